/*
 * Records one answer in a survey: the indicator it belongs to, the chosen option and sub-option as
 * both ID and text, plus an active flag and a sync flag. It is the element type of
 * T01_ToiletSurvey's objAnswer list, so Gson reads and writes it through that class, using these
 * field names as JSON keys. Every accessor copies one value with no checks.
 */
package com.zennelio.sbmgeotagging.Entity;

import java.io.Serializable;

public class T05_ToiletAnswer implements Serializable {
    
    private String ToiletAnswer_ID;
    /**
     * The survey link is by ID only; when the answer is nested in a survey, nothing here keeps
     * this value equal to that survey's ToiletSurvey_ID.
     */
    private String ToiletAnswer_ToiletSurveyID;
    private String ToiletAnswer_IndicatorID;
    private String ToiletAnswer_OptionID;
    /**
     * The option text is stored next to its ID so the answer can be read without looking up the
     * option, but the two can disagree if only one is set.
     */
    private String ToiletAnswer_OptionText;
    private String ToiletAnswer_OptionOfOptionID;
    private String ToiletAnswer_OptionOfOptionText;
    private String ToiletAnswer_IsActive;

    /**
     * The JSON key is isSync, matching T01_ToiletSurvey but not T06_ToiletPhoto, which uses
     * Is_Sync.
     */
    private String isSync;
    public String getIsSync() {
        return isSync;
    }

    public void setIsSync(String isSync) {
        this.isSync = isSync;
    }

    public String getToiletAnswer_ID() {
        return ToiletAnswer_ID;
    }

    public void setToiletAnswer_ID(String toiletAnswer_ID) {
        ToiletAnswer_ID = toiletAnswer_ID;
    }

    public String getToiletAnswer_ToiletSurveyID() {
        return ToiletAnswer_ToiletSurveyID;
    }

    public void setToiletAnswer_ToiletSurveyID(String toiletAnswer_ToiletSurveyID) {
        ToiletAnswer_ToiletSurveyID = toiletAnswer_ToiletSurveyID;
    }

    public String getToiletAnswer_IndicatorID() {
        return ToiletAnswer_IndicatorID;
    }

    public void setToiletAnswer_IndicatorID(String toiletAnswer_IndicatorID) {
        ToiletAnswer_IndicatorID = toiletAnswer_IndicatorID;
    }

    public String getToiletAnswer_OptionID() {
        return ToiletAnswer_OptionID;
    }

    public void setToiletAnswer_OptionID(String toiletAnswer_OptionID) {
        ToiletAnswer_OptionID = toiletAnswer_OptionID;
    }

    public String getToiletAnswer_OptionText() {
        return ToiletAnswer_OptionText;
    }

    public void setToiletAnswer_OptionText(String toiletAnswer_OptionText) {
        ToiletAnswer_OptionText = toiletAnswer_OptionText;
    }

    public String getToiletAnswer_OptionOfOptionID() {
        return ToiletAnswer_OptionOfOptionID;
    }

    public void setToiletAnswer_OptionOfOptionID(String toiletAnswer_OptionOfOptionID) {
        ToiletAnswer_OptionOfOptionID = toiletAnswer_OptionOfOptionID;
    }

    public String getToiletAnswer_OptionOfOptionText() {
        return ToiletAnswer_OptionOfOptionText;
    }

    public void setToiletAnswer_OptionOfOptionText(String toiletAnswer_OptionOfOptionText) {
        ToiletAnswer_OptionOfOptionText = toiletAnswer_OptionOfOptionText;
    }

    public String getToiletAnswer_IsActive() {
        return ToiletAnswer_IsActive;
    }

    public void setToiletAnswer_IsActive(String toiletAnswer_IsActive) {
        ToiletAnswer_IsActive = toiletAnswer_IsActive;
    }
    
    
    
}
