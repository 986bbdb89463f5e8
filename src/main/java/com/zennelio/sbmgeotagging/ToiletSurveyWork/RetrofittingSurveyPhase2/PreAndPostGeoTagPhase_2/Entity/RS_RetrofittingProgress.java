/*
 * Describes one retrofitting action on a survey, with scalar String fields, the pre-work and
 * post-work photo lists, a nested list of further RS_RetrofittingProgress objects, and a
 * ResultString. Setters store list references as given and getters hand the same list back, so
 * changing a returned list changes this object. Every list field is null until its setter runs.
 * Java serialization of an instance also serializes each list and its elements, so every list
 * implementation and element placed in them must be serializable.
 */
package com.zennelio.sbmgeotagging.ToiletSurveyWork.RetrofittingSurveyPhase2.PreAndPostGeoTagPhase_2.Entity;

import java.io.Serializable;
import java.util.List;

public class RS_RetrofittingProgress implements Serializable {




    private String RS_ID;
    private String RS_SurveyID;
    private String RS_ActionID;
    private String RS_ActionDate;
    private String RS_ApprovedBy;
    private String RS_IsActive;
    private List<RS_PreGeoTaggedPhoto> lstPreTagPhoto;
    private List<RS_PostGeoTaggedPhoto> lstPostTagPhoto;
    /**
     * This field has the same name as the class. Java tells them apart by context: in a type
     * position RS_RetrofittingProgress names the class, and in an expression it names this field.
     */
    private List<RS_RetrofittingProgress> RS_RetrofittingProgress;
    private String ResultString;

  public List<RS_PostGeoTaggedPhoto> getLstPostTagPhoto() { return lstPostTagPhoto; }
    public void setLstPostTagPhoto(List<RS_PostGeoTaggedPhoto> lstPostTagPhoto) { this.lstPostTagPhoto = lstPostTagPhoto; }



   public List<RS_RetrofittingProgress> getRS_RetrofittingProgress() { return RS_RetrofittingProgress; }
    public void setRS_RetrofittingProgress(List<RS_RetrofittingProgress> value) { this.RS_RetrofittingProgress = value; }


    public String getRS_ApprovedBy() { return RS_ApprovedBy; }
    public void setRS_ApprovedBy(String value) { this.RS_ApprovedBy = value; }

    public String getRS_ID() { return RS_ID; }
    public void setRS_ID(String value) { this.RS_ID = value; }

    public String getRS_SurveyID() { return RS_SurveyID; }
    public void setRS_SurveyID(String value) { this.RS_SurveyID = value; }

    public String getRS_ActionID() { return RS_ActionID; }
    public void setRS_ActionID(String value) { this.RS_ActionID = value; }

    public String getRS_ActionDate() { return RS_ActionDate; }
    public void setRS_ActionDate(String value) { this.RS_ActionDate = value; }

    public String getRS_IsActive() { return RS_IsActive; }
    public void setRS_IsActive(String value) { this.RS_IsActive = value; }

    public List<RS_PreGeoTaggedPhoto> getLstPreTagPhoto() { return lstPreTagPhoto; }
    public void setLstPreTagPhoto(List<RS_PreGeoTaggedPhoto> lstPreTagPhoto) { this.lstPreTagPhoto = lstPreTagPhoto; }



    public String getResultString() { return ResultString; }
    public void setResultString(String value) { this.ResultString = value; }
}
