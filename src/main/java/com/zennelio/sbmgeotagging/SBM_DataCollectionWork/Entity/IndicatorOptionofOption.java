/*
 * A plain holder for five String values with a getter and setter for each. There is no constructor
 * logic or validation, so every field stays null until its setter is called.
 */
package com.zennelio.sbmgeotagging.SBM_DataCollectionWork.Entity;

/**
 * Unlike SBM_AnswerEntry, SBM_CallSurvey and SBM_Indicator, this class does not implement
 * Serializable, so it cannot go through Java serialization the way they can.
 */
public class IndicatorOptionofOption {

    private String SBMOptionOfOption_AnswerMode;
    private String SBMOptionOfOption_ID;
    /**
     * The active flag is kept as a String, so callers compare text rather than a boolean.
     */
    private String SBMOptionOfOption_IsActive;
    private String SBMOptionOfOption_OptionID;
    private String SBMOptionOfOption_OptionText;

    public String getSBMOptionOfOption_AnswerMode() {
        return SBMOptionOfOption_AnswerMode;
    }

    public void setSBMOptionOfOption_AnswerMode(String SBMOptionOfOption_AnswerMode) {
        this.SBMOptionOfOption_AnswerMode = SBMOptionOfOption_AnswerMode;
    }

    public String getSBMOptionOfOption_ID() {
        return SBMOptionOfOption_ID;
    }

    public void setSBMOptionOfOption_ID(String SBMOptionOfOption_ID) {
        this.SBMOptionOfOption_ID = SBMOptionOfOption_ID;
    }

    public String getSBMOptionOfOption_IsActive() {
        return SBMOptionOfOption_IsActive;
    }

    public void setSBMOptionOfOption_IsActive(String SBMOptionOfOption_IsActive) {
        this.SBMOptionOfOption_IsActive = SBMOptionOfOption_IsActive;
    }

    public String getSBMOptionOfOption_OptionID() {
        return SBMOptionOfOption_OptionID;
    }

    public void setSBMOptionOfOption_OptionID(String SBMOptionOfOption_OptionID) {
        this.SBMOptionOfOption_OptionID = SBMOptionOfOption_OptionID;
    }

    public String getSBMOptionOfOption_OptionText() {
        return SBMOptionOfOption_OptionText;
    }

    public void setSBMOptionOfOption_OptionText(String SBMOptionOfOption_OptionText) {
        this.SBMOptionOfOption_OptionText = SBMOptionOfOption_OptionText;
    }
}
