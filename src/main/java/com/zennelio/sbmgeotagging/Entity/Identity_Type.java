/*
 * Holds one identity type as a String identifier, display text and active marker, each behind a
 * plain getter and setter.
 */
package com.zennelio.sbmgeotagging.Entity;

import java.io.Serializable;

public class Identity_Type implements Serializable {
    private String IdentityType_ID;
    private String IdentityType_Text;
    /**
     * The active state is stored as text, not a boolean, so any filtering on it has to compare
     * strings.
     */
    private String IdentityType_IsActive;

    public String getIdentityType_ID() {
        return IdentityType_ID;
    }

    public void setIdentityType_ID(String identityType_ID) {
        IdentityType_ID = identityType_ID;
    }

    public String getIdentityType_Text() {
        return IdentityType_Text;
    }

    public void setIdentityType_Text(String identityType_Text) {
        IdentityType_Text = identityType_Text;
    }

    public String getIdentityType_IsActive() {
        return IdentityType_IsActive;
    }

    public void setIdentityType_IsActive(String identityType_IsActive) {
        IdentityType_IsActive = identityType_IsActive;
    }
}
