/*
 * Holds one post-work geo-tagged photo record as nine String fields, each with a plain getter and
 * setter and no validation or conversion. Numbers, flags and the date in RSPostGeoTag_AddedOn are
 * all kept as text, so any parsing happens in the caller. RS_RetrofittingProgress carries lists of
 * these records next to its RS_PreGeoTaggedPhoto lists. There is no explicit serialVersionUID, so
 * Java serialization derives one from the class shape. Adding, removing or renaming a field
 * therefore changes it, and instances serialized before the change no longer deserialize.
 */
package com.zennelio.sbmgeotagging.ToiletSurveyWork.RetrofittingSurveyPhase2.PreAndPostGeoTagPhase_2.Entity;

import java.io.Serializable;

public class RS_PostGeoTaggedPhoto implements Serializable {
   


    /**
     * Record identifier. RS_PreGeoTaggedPhoto has no matching field, so the two photo types are
     * not interchangeable.
     */
    private String RSPostGeoTag_ID;
    private String RSPostGeoTag_ToiletSurvey;
    private String RSPostGeoTag_IndicatorID;
    private String RSPostGeoTag_PhotoUrl;
    private String RSPostGeoTag_FileName;
    private String RSPostGeoTag_FullPath;
    private String RSPostGeoTag_IsActive;
    private String RSPostGeoTag_AddedOn;
    /**
     * Post-work spend kept as text. It is the counterpart of the approved figure held on
     * RS_PreGeoTaggedPhoto.
     */
    private String RSPostGeoTag_ActualExpenditure;
    private String IsSync;

    public String getIsSync() { return IsSync; }
    public void setIsSync(String value) { this.IsSync = value; }

    public String getRSPostGeoTag_ID() { return RSPostGeoTag_ID; }
    public void setRSPostGeoTag_ID(String value) { this.RSPostGeoTag_ID = value; }

    public String getRSPostGeoTag_ToiletSurvey() { return RSPostGeoTag_ToiletSurvey; }
    public void setRSPostGeoTag_ToiletSurvey(String value) { this.RSPostGeoTag_ToiletSurvey = value; }

    public String getRSPostGeoTag_IndicatorID() { return RSPostGeoTag_IndicatorID; }
    public void setRSPostGeoTag_IndicatorID(String value) { this.RSPostGeoTag_IndicatorID = value; }

    public String getRSPostGeoTag_PhotoUrl() { return RSPostGeoTag_PhotoUrl; }
    public void setRSPostGeoTag_PhotoUrl(String value) { this.RSPostGeoTag_PhotoUrl = value; }

    public String getRSPostGeoTag_FileName() { return RSPostGeoTag_FileName; }
    public void setRSPostGeoTag_FileName(String value) { this.RSPostGeoTag_FileName = value; }

    public String getRSPostGeoTag_FullPath() { return RSPostGeoTag_FullPath; }
    public void setRSPostGeoTag_FullPath(String value) { this.RSPostGeoTag_FullPath = value; }

    public String getRSPostGeoTag_IsActive() { return RSPostGeoTag_IsActive; }
    public void setRSPostGeoTag_IsActive(String value) { this.RSPostGeoTag_IsActive = value; }

    public String getRSPostGeoTag_AddedOn() { return RSPostGeoTag_AddedOn; }
    public void setRSPostGeoTag_AddedOn(String value) { this.RSPostGeoTag_AddedOn = value; }

    public String getRSPostGeoTag_ActualExpenditure() { return RSPostGeoTag_ActualExpenditure; }
    public void setRSPostGeoTag_ActualExpenditure(String value) { this.RSPostGeoTag_ActualExpenditure = value; }
}
