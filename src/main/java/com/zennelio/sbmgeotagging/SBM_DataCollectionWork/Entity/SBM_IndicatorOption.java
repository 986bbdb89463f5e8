/*
 * Holds one selectable option record as five strings with plain getters and setters and no checks,
 * so every field stays null until set. Being Serializable, a whole instance can be written out as
 * one object, for example inside a surrounding survey object.
 */
package com.zennelio.sbmgeotagging.SBM_DataCollectionWork.Entity;

import java.io.Serializable;

public class SBM_IndicatorOption implements Serializable {

    /**
     * Every value is kept as a String, including the ID fields and the flag-like HavingOption and
     * IsActive, so callers compare text rather than numbers or booleans.
     */
    private String SBMIndOption_HavingOption;
    private String SBMIndOption_ID;
    private String SBMIndOption_IndicatorID;
    private String SBMIndOption_IsActive;
    private String SBMIndOption_OptionText;

    public String getSBMIndOption_HavingOption() {
        return SBMIndOption_HavingOption;
    }

    public void setSBMIndOption_HavingOption(String sBMIndOption_HavingOption) {
        SBMIndOption_HavingOption = sBMIndOption_HavingOption;
    }

    public String getSBMIndOption_ID() {
        return SBMIndOption_ID;
    }

    public void setSBMIndOption_ID(String sBMIndOption_ID) {
        SBMIndOption_ID = sBMIndOption_ID;
    }

    public String getSBMIndOption_IndicatorID() {
        return SBMIndOption_IndicatorID;
    }

    public void setSBMIndOption_IndicatorID(String sBMIndOption_IndicatorID) {
        SBMIndOption_IndicatorID = sBMIndOption_IndicatorID;
    }

    public String getSBMIndOption_OptionText() {
        return SBMIndOption_OptionText;
    }

    public void setSBMIndOption_OptionText(String sBMIndOption_OptionText) {
        SBMIndOption_OptionText = sBMIndOption_OptionText;
    }

    public String getSBMIndOption_IsActive() {
        return SBMIndOption_IsActive;
    }

    public void setSBMIndOption_IsActive(String sBMIndOption_IsActive) {
        SBMIndOption_IsActive = sBMIndOption_IsActive;
    }

}
