/*
 * Serializable holder for one section record: four string fields whose getters and setters store
 * and return values unchanged, with no validation and no defaults.
 */
package com.zennelio.sbmgeotagging.SBM_DataCollectionWork.Entity;

import java.io.Serializable;

public class SBM_Section implements Serializable {

    /**
     * The designation ID is stored as text like the other fields, so matching it against another
     * ID is a string comparison, and it is null until its setter runs.
     */
    private String SBMSection_DesignationID;
    private String SBMSection_ID;
    private String SBMSection_IsActive;
    private String SBMSection_SectionName;

    public String getSBMSection_ID() {
        return SBMSection_ID;
    }

    public void setSBMSection_ID(String sBMSection_ID) {
        SBMSection_ID = sBMSection_ID;
    }

    public String getSBMSection_SectionName() {
        return SBMSection_SectionName;
    }

    public void setSBMSection_SectionName(String sBMSection_SectionName) {
        SBMSection_SectionName = sBMSection_SectionName;
    }

    public String getSBMSection_DesignationID() {
        return SBMSection_DesignationID;
    }

    public void setSBMSection_DesignationID(String sBMSection_DesignationID) {
        SBMSection_DesignationID = sBMSection_DesignationID;
    }

    public String getSBMSection_IsActive() {
        return SBMSection_IsActive;
    }

    public void setSBMSection_IsActive(String sBMSection_IsActive) {
        SBMSection_IsActive = sBMSection_IsActive;
    }

}
