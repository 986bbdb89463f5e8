/*
 * Holds one survey record as Strings: district, block, panchayat and village ids and names,
 * submitter, designation, coordinates, mobile number, app version, date, status and flags. It also
 * carries a list of SBM_AnswerEntry and a list of SBM_SurveyPhoto. WifiWatcherForDataCollection
 * fills objAnswer on surveys loaded as unsynced and posts the list. The reply comes back as the
 * same type, where ResultString, SurveyCommonId and SBMSurvey_ID decide which local row is marked
 * synced. Nothing is validated or converted, and every field is null until set.
 */
package com.zennelio.sbmgeotagging.SBM_DataCollectionWork.Entity;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable, so Java serialization of a whole record succeeds only if the answer and photo
 * lists and their elements are serializable too; SBM_AnswerEntry is.
 */
public class SBM_CallSurvey implements Serializable{
    /**
     * Paired with SBMSurvey_ID when the watcher marks a row synced, and used as the key for
     * loading answers when Post_Id is "7".
     */
    private String SurveyCommonId;
    private String IsSync;
    private String SBMSurvey_DistrictID;
    private String SBMSurvey_BlockID;
    private String SBMSurvey_BlockName;
    private String SBMSurvey_PanchayatID;
    private String SBMSurvey_PanchayatName;
    private String SBMSurvey_AddedBy;

    public String getSurveyStatus() {
        return SurveyStatus;
    }

    public void setSurveyStatus(String surveyStatus) {
        SurveyStatus = surveyStatus;
    }

    /**
     * Status, IsActive and the sync flag are free-form Strings; no set of allowed values is
     * enforced here.
     */
    private String SurveyStatus;
    public String getIsActive() {
        return IsActive;
    }

    public void setIsActive(String isActive) {
        IsActive = isActive;
    }

    private String IsActive;

    public String getSBMSurvey_SurveyDate() {
        return SBMSurvey_SurveyDate;
    }

    public void setSBMSurvey_SurveyDate(String SBMSurvey_SurveyDate) {
        this.SBMSurvey_SurveyDate = SBMSurvey_SurveyDate;
    }

    /**
     * The date is stored as text with no format check.
     */
    private String SBMSurvey_SurveyDate;
    public String getSBMSurvey_BlockName() {
        return SBMSurvey_BlockName;
    }

    public void setSBMSurvey_BlockName(String SBMSurvey_BlockName) {
        this.SBMSurvey_BlockName = SBMSurvey_BlockName;
    }

    public String getSBMSurvey_PanchayatName() {
        return SBMSurvey_PanchayatName;
    }

    public void setSBMSurvey_PanchayatName(String SBMSurvey_PanchayatName) {
        this.SBMSurvey_PanchayatName = SBMSurvey_PanchayatName;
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

    /**
     * Null until set. The watcher assigns it only when a survey has at least one answer, so a
     * survey with none keeps whatever value it was loaded with.
     */
    private List<SBM_AnswerEntry> objAnswer;

    public List<SBM_AnswerEntry> getObjAnswer() {
        return objAnswer;
    }

    public void setObjAnswer(List<SBM_AnswerEntry> objAnswer) {
        this.objAnswer = objAnswer;
    }

    public List<SBM_SurveyPhoto> getObjPhoto() {
        return objPhoto;
    }

    public void setObjPhoto(List<SBM_SurveyPhoto> objPhoto) {
        this.objPhoto = objPhoto;
    }

    /**
     * The watcher never sets this list, so it is uploaded exactly as loaded.
     */
    private List<SBM_SurveyPhoto> objPhoto;

    public String getSBMSurvey_DistrictID() {
        return SBMSurvey_DistrictID;
    }

    public void setSBMSurvey_DistrictID(String SBMSurvey_DistrictID) {
        this.SBMSurvey_DistrictID = SBMSurvey_DistrictID;
    }

    public String getSBMSurvey_BlockID() {
        return SBMSurvey_BlockID;
    }

    public void setSBMSurvey_BlockID(String SBMSurvey_BlockID) {
        this.SBMSurvey_BlockID = SBMSurvey_BlockID;
    }

    public String getSBMSurvey_PanchayatID() {
        return SBMSurvey_PanchayatID;
    }

    public void setSBMSurvey_PanchayatID(String SBMSurvey_PanchayatID) {
        this.SBMSurvey_PanchayatID = SBMSurvey_PanchayatID;
    }

    public String getSBMSurvey_AddedBy() {
        return SBMSurvey_AddedBy;
    }

    public void setSBMSurvey_AddedBy(String SBMSurvey_AddedBy) {
        this.SBMSurvey_AddedBy = SBMSurvey_AddedBy;
    }

    public String getSBMSurvey_DesignationID() {
        return SBMSurvey_DesignationID;
    }

    public void setSBMSurvey_DesignationID(String SBMSurvey_DesignationID) {
        this.SBMSurvey_DesignationID = SBMSurvey_DesignationID;
    }

    public String getSBMSurvey_Lattitude() {
        return SBMSurvey_Lattitude;
    }

    public void setSBMSurvey_Lattitude(String SBMSurvey_Lattitude) {
        this.SBMSurvey_Lattitude = SBMSurvey_Lattitude;
    }

    public String getSBMSurvey_Longitude() {
        return SBMSurvey_Longitude;
    }

    public void setSBMSurvey_Longitude(String SBMSurvey_Longitude) {
        this.SBMSurvey_Longitude = SBMSurvey_Longitude;
    }

    public String getSBMSurvey_MobileNo() {
        return SBMSurvey_MobileNo;
    }

    public void setSBMSurvey_MobileNo(String SBMSurvey_MobileNo) {
        this.SBMSurvey_MobileNo = SBMSurvey_MobileNo;
    }

    public String getSBMSurvey_AppVersion() {
        return SBMSurvey_AppVersion;
    }

    public void setSBMSurvey_AppVersion(String SBMSurvey_AppVersion) {
        this.SBMSurvey_AppVersion = SBMSurvey_AppVersion;
    }

    private String SBMSurvey_DesignationID;
    /**
     * Coordinates are kept as Strings and never parsed here, so any text, including an empty one,
     * is accepted.
     */
    private String SBMSurvey_Lattitude;
    private String SBMSurvey_Longitude;
    private String SBMSurvey_MobileNo;
    private String SBMSurvey_AppVersion;

    public String getSBMSurvey_VillageName() {
        return SBMSurvey_VillageName;
    }

    public void setSBMSurvey_VillageName(String SBMSurvey_VillageName) {
        this.SBMSurvey_VillageName = SBMSurvey_VillageName;
    }

    public String getSBMSurvey_VillageID() {
        return SBMSurvey_VillageID;
    }

    public void setSBMSurvey_VillageID(String SBMSurvey_VillageID) {
        this.SBMSurvey_VillageID = SBMSurvey_VillageID;
    }

    private String SBMSurvey_VillageName;
    private String SBMSurvey_VillageID;

    public String getResultString() {
        return ResultString;
    }

    public void setResultString(String resultString) {
        ResultString = resultString;
    }

    /**
     * Read from server replies: the watcher marks a survey synced only when this equals "Success",
     * ignoring case.
     */
    private String ResultString;

    public String getSBMSurvey_ID() {
        return SBMSurvey_ID;
    }

    public void setSBMSurvey_ID(String SBMSurvey_ID) {
        this.SBMSurvey_ID = SBMSurvey_ID;
    }

    /**
     * Key for loading answers when Post_Id is not "7", and echoed back in the reply to select the
     * row for the synced update.
     */
    private String SBMSurvey_ID;
}
