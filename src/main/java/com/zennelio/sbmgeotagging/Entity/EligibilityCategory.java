/*
 * Holds the pairing of an eligibility category identifier with its display text as two String
 * fields behind plain accessors.
 */
package com.zennelio.sbmgeotagging.Entity;

import java.io.Serializable;

public class EligibilityCategory implements Serializable {

    private String EligibilityCategory_ID;
    /**
     * The setter assigns without "this" because the parameter's lower-case name does not hide this
     * field.
     */
    private String EligibilityCategory_Text;

    public String getEligibilityCategory_Text() {
        return EligibilityCategory_Text;
    }

    public void setEligibilityCategory_Text(String eligibilityCategory_Text) {
        EligibilityCategory_Text = eligibilityCategory_Text;
    }

    public String getEligibilityCategory_ID() {
        return EligibilityCategory_ID;
    }

    public void setEligibilityCategory_ID(String eligibilityCategory_ID) {
        EligibilityCategory_ID = eligibilityCategory_ID;
    }
}
