/*
 * Holds one pre-work geo-tagged photo record as eight String fields with plain getters and
 * setters, and no validation or conversion. It mirrors RS_PostGeoTaggedPhoto except that it has no
 * ID field and carries an approved rather than an actual expenditure, so code copying between the
 * two must map those fields by hand. Instances travel in the lstPreTagPhoto list of
 * RS_RetrofittingProgress. Because that class is Serializable, this class must stay Serializable
 * for a progress object holding pre-photos to serialize.
 */
package com.zennelio.sbmgeotagging.ToiletSurveyWork.RetrofittingSurveyPhase2.PreAndPostGeoTagPhase_2.Entity;

import java.io.Serializable;

public class RS_PreGeoTaggedPhoto implements Serializable {
   


    private String RSPreGeoTag_ToiletSurvey;
    private String RSPreGeoTag_IndicatorID;
    private String RSPreGeoTag_PhotoUrl;
    private String RSPreGeoTag_FileName;
    private String RSPreGeoTag_FullPath;
    private String RSPreGeoTag_IsActive;
    private String RSPreGeoTag_AddedOn;
    private String RSPreGeoTag_ApprovedExpenditure;
    /**
     * Sync marker kept as text. Its accessors are named getIsSync and setIsSync, the same names
     * the post-photo class uses.
     */
    private String IsSync;

    public String getIsSync() { return IsSync; }
    public void setIsSync(String value) { this.IsSync = value; }

    public String getRSPreGeoTag_ToiletSurvey() { return RSPreGeoTag_ToiletSurvey; }
    public void setRSPreGeoTag_ToiletSurvey(String value) { this.RSPreGeoTag_ToiletSurvey = value; }

    public String getRSPreGeoTag_IndicatorID() { return RSPreGeoTag_IndicatorID; }
    public void setRSPreGeoTag_IndicatorID(String value) { this.RSPreGeoTag_IndicatorID = value; }

    public String getRSPreGeoTag_PhotoUrl() { return RSPreGeoTag_PhotoUrl; }
    public void setRSPreGeoTag_PhotoUrl(String value) { this.RSPreGeoTag_PhotoUrl = value; }

    public String getRSPreGeoTag_FileName() { return RSPreGeoTag_FileName; }
    public void setRSPreGeoTag_FileName(String value) { this.RSPreGeoTag_FileName = value; }

    public String getRSPreGeoTag_FullPath() { return RSPreGeoTag_FullPath; }
    public void setRSPreGeoTag_FullPath(String value) { this.RSPreGeoTag_FullPath = value; }

    public String getRSPreGeoTag_IsActive() { return RSPreGeoTag_IsActive; }
    public void setRSPreGeoTag_IsActive(String value) { this.RSPreGeoTag_IsActive = value; }

    public String getRSPreGeoTag_AddedOn() { return RSPreGeoTag_AddedOn; }
    public void setRSPreGeoTag_AddedOn(String value) { this.RSPreGeoTag_AddedOn = value; }

    public String getRSPreGeoTag_ApprovedExpenditure() { return RSPreGeoTag_ApprovedExpenditure; }
    public void setRSPreGeoTag_ApprovedExpenditure(String value) { this.RSPreGeoTag_ApprovedExpenditure = value; }
}
