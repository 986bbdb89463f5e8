/*
 * Keeps one retrofitting saturation record as a flat set of String fields, each with a plain
 * getter and setter that neither validates nor parses. Dates, the approver, the geotagging values,
 * the status and the active flag are all held as text, so whatever format the producer wrote is
 * returned unchanged. Implementing Serializable with only String fields lets standard Java
 * serialization write an instance with no extra handling.
 */
package com.zennelio.sbmgeotagging.Entity;

import java.io.Serializable;

public class T10_RetrofittingSaturation implements Serializable {

    /**
     * Two fields share one declaration; like every field here they start as null and stay null
     * until their setter runs, since no getter substitutes a default.
     */
    private String RetrofittingSaturation_ID, RetrofittingSaturation_ToiletSurveyID;
    private String RetrofittingSaturation_ApprovedOn;
    private String RetrofittingSaturation_ApprovedBy;
    private String RetrofittingSaturation_PriorGeoTagging;
    private String RetrofittingSaturation_CompletionGeoTagging;
    /**
     * The active flag is a String rather than a boolean, so any check against it must compare the
     * exact stored text, case included.
     */
    private String RetrofittingSaturation_IsActive;
    /**
     * CompletionDate, like ApprovedOn, is unparsed text, so comparing two dates here is textual
     * rather than chronological; "9" sorts after "10", for example.
     */
    private String RetrofittingSaturation_CompletionDate;
    private String RetrofittingSaturation_CurrentStatus;
    //Result
    private String ResultString;

    public String getRetrofittingSaturation_ID() {
        return this.RetrofittingSaturation_ID;
    }

    public void setRetrofittingSaturation_ID(String value) {
        this.RetrofittingSaturation_ID = value;
    }

    public String getRetrofittingSaturation_ToiletSurveyID() {
        return this.RetrofittingSaturation_ToiletSurveyID;
    }

    public void setRetrofittingSaturation_ToiletSurveyID(String value) {
        this.RetrofittingSaturation_ToiletSurveyID = value;
    }

    public String getRetrofittingSaturation_ApprovedOn() {
        return this.RetrofittingSaturation_ApprovedOn;
    }

    public void setRetrofittingSaturation_ApprovedOn(String value) {
        this.RetrofittingSaturation_ApprovedOn = value;
    }

    public String getRetrofittingSaturation_ApprovedBy() {
        return this.RetrofittingSaturation_ApprovedBy;
    }

    public void setRetrofittingSaturation_ApprovedBy(String value) {
        this.RetrofittingSaturation_ApprovedBy = value;
    }

    public String getRetrofittingSaturation_PriorGeoTagging() {
        return this.RetrofittingSaturation_PriorGeoTagging;
    }

    public void setRetrofittingSaturation_PriorGeoTagging(String value) {
        this.RetrofittingSaturation_PriorGeoTagging = value;
    }

    public String getRetrofittingSaturation_CompletionGeoTagging() {
        return this.RetrofittingSaturation_CompletionGeoTagging;
    }

    public void setRetrofittingSaturation_CompletionGeoTagging(String value) {
        this.RetrofittingSaturation_CompletionGeoTagging = value;
    }

    public String getRetrofittingSaturation_IsActive() {
        return this.RetrofittingSaturation_IsActive;
    }

    public void setRetrofittingSaturation_IsActive(String value) {
        this.RetrofittingSaturation_IsActive = value;
    }

    public String getRetrofittingSaturation_CompletionDate() {
        return this.RetrofittingSaturation_CompletionDate;
    }

    public void setRetrofittingSaturation_CompletionDate(String value) {
        this.RetrofittingSaturation_CompletionDate = value;
    }

    public String getRetrofittingSaturation_CurrentStatus() {
        return this.RetrofittingSaturation_CurrentStatus;
    }

    /**
     * Setters accept null and any text without checks, so an invalid status is stored as given.
     */
    public void setRetrofittingSaturation_CurrentStatus(String value) {
        this.RetrofittingSaturation_CurrentStatus = value;
    }

    public String getResultString() {
        return this.ResultString;
    }

    /**
     * ResultString is kept apart from the record fields and is set on its own; setting it changes
     * no other field.
     */
    public void setResultString(String value) {
        this.ResultString = value;
    }
}
