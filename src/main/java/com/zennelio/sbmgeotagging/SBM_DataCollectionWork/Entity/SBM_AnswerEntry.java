/*
 * Carries one answer row as fourteen String fields, each public and also reachable through a
 * getter and setter. WifiWatcherForDataCollection loads a list of these per survey and
 * Base64-encodes the answer and option text in place. It then either attaches the list to an
 * SBM_CallSurvey or posts the list on its own, and it reads SBMAnswer_SurveyID back from the
 * server's reply to flag the survey locally.
 */
package com.zennelio.sbmgeotagging.SBM_DataCollectionWork.Entity;

import java.io.Serializable;

/**
 * Serializable, matching SBM_CallSurvey, which holds a List of these entries.
 */
public class SBM_AnswerEntry implements Serializable {
    /**
     * SurveyCommonId and IsSync share their names with fields on SBM_CallSurvey. The watcher loads
     * answer lists by the survey's SurveyCommonId when the user's Post_Id is "7".
     */
    public String SurveyCommonId;
    public String IsSync;
    /**
     * The watcher reads this only from the first entry of a successful server reply and uses it
     * alone to set the survey's flags in the local tables.
     */
    public String SBMAnswer_SurveyID;
    public String SBMAnswer_IndicatorID;
    /**
     * After the watcher's encoding pass, a non-empty value here holds Base64 text rather than what
     * was entered. Null and empty values are left as they are.
     */
    public String SBMAnswer_OptionText;
    public String SBMAnswer_OptionID;
    public String SBMAnswer_AnswerText;
    public String SBMAnswer_IsBlockDone;
    public String SBMAnswer_IsDistrictDone;
    public String SBMAnswer_AddedBy;
    public String SBMAnswer_AddedOn;
    public String SBMAnswer_SectionId;
    /**
     * Same name as the text field in IndicatorOptionofOption; this class only stores the value.
     */
    public String SBMOptionOfOption_OptionText;

    public String getSBMAnswer_OptionofoptionID() {
        return SBMAnswer_OptionofoptionID;
    }

    public void setSBMAnswer_OptionofoptionID(String SBMAnswer_OptionofoptionID) {
        this.SBMAnswer_OptionofoptionID = SBMAnswer_OptionofoptionID;
    }

    /**
     * Declared after its accessors, which Java allows because field references inside methods do
     * not depend on declaration order.
     */
    public String SBMAnswer_OptionofoptionID;

    public String getSBMOptionOfOption_OptionText() {
        return SBMOptionOfOption_OptionText;
    }

    public void setSBMOptionOfOption_OptionText(String SBMOptionOfOption_OptionText) {
        this.SBMOptionOfOption_OptionText = SBMOptionOfOption_OptionText;
    }

    public String getSBMAnswer_SectionId() {
        return SBMAnswer_SectionId;
    }

    public void setSBMAnswer_SectionId(String SBMAnswer_SectionId) {
        this.SBMAnswer_SectionId = SBMAnswer_SectionId;
    }

    public String getSBMAnswer_IsBlockDone() {
        return SBMAnswer_IsBlockDone;
    }

    public void setSBMAnswer_IsBlockDone(String SBMAnswer_IsBlockDone) {
        this.SBMAnswer_IsBlockDone = SBMAnswer_IsBlockDone;
    }

    public String getSBMAnswer_IsDistrictDone() {
        return SBMAnswer_IsDistrictDone;
    }

    public void setSBMAnswer_IsDistrictDone(String SBMAnswer_IsDistrictDone) {
        this.SBMAnswer_IsDistrictDone = SBMAnswer_IsDistrictDone;
    }

    public String getSBMAnswer_AddedBy() {
        return SBMAnswer_AddedBy;
    }

    public void setSBMAnswer_AddedBy(String SBMAnswer_AddedBy) {
        this.SBMAnswer_AddedBy = SBMAnswer_AddedBy;
    }

    public String getSBMAnswer_AddedOn() {
        return SBMAnswer_AddedOn;
    }

    public void setSBMAnswer_AddedOn(String SBMAnswer_AddedOn) {
        this.SBMAnswer_AddedOn = SBMAnswer_AddedOn;
    }

    public String getSurveyCommonId() {
        return SurveyCommonId;
    }

    public void setSurveyCommonId(String surveyCommonId) {
        SurveyCommonId = surveyCommonId;
    }

    public String getIsSync() {
        return IsSync;
    }

    public void setIsSync(String is_Sync) {
        IsSync = is_Sync;
    }

    public String getSBMAnswer_SurveyID() {
        return SBMAnswer_SurveyID;
    }

    public void setSBMAnswer_SurveyID(String SBMAnswer_SurveyID) {
        this.SBMAnswer_SurveyID = SBMAnswer_SurveyID;
    }

    public String getSBMAnswer_IndicatorID() {
        return SBMAnswer_IndicatorID;
    }

    public void setSBMAnswer_IndicatorID(String SBMAnswer_IndicatorID) {
        this.SBMAnswer_IndicatorID = SBMAnswer_IndicatorID;
    }

    public String getSBMAnswer_OptionText() {
        return SBMAnswer_OptionText;
    }

    public void setSBMAnswer_OptionText(String SBMAnswer_OptionText) {
        this.SBMAnswer_OptionText = SBMAnswer_OptionText;
    }

    public String getSBMAnswer_OptionID() {
        return SBMAnswer_OptionID;
    }

    public void setSBMAnswer_OptionID(String SBMAnswer_OptionID) {
        this.SBMAnswer_OptionID = SBMAnswer_OptionID;
    }

    public String getSBMAnswer_AnswerText() {
        return SBMAnswer_AnswerText;
    }

    public void setSBMAnswer_AnswerText(String SBMAnswer_AnswerText) {
        this.SBMAnswer_AnswerText = SBMAnswer_AnswerText;
    }
}
