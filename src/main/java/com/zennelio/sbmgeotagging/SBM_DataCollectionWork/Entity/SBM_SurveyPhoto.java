/*
 * Carries one photo record as eight strings: the survey and indicator it belongs to, where the
 * file is kept by path and by URL, when it was taken and at what position. The fields are public,
 * so code can read or write them directly as well as through the accessors, and both routes reach
 * the same value.
 */
package com.zennelio.sbmgeotagging.SBM_DataCollectionWork.Entity;

import java.io.Serializable;

public class SBM_SurveyPhoto implements Serializable {

    /**
     * The capture time is plain text, so its format is whatever the writer supplied; nothing here
     * parses or checks it.
     */
    public String SBMPhoto_ClickedAT;
    public String SBMPhoto_FIleURL;
    public String SBMPhoto_FileName;
    public String SBMPhoto_FilePath;
    public String SBMPhoto_IndicatorID;
    /**
     * Latitude and longitude are strings rather than numbers, so any arithmetic or range check
     * must parse them first, and both are null until set.
     */
    public String SBMPhoto_Lattitude;
    public String SBMPhoto_Longitude;
    public String SBMPhoto_SurveyID;

    public String getSBMPhoto_SurveyID() {
        return SBMPhoto_SurveyID;
    }

    public void setSBMPhoto_SurveyID(String sBMPhoto_SurveyID) {
        SBMPhoto_SurveyID = sBMPhoto_SurveyID;
    }

    public String getSBMPhoto_IndicatorID() {
        return SBMPhoto_IndicatorID;
    }

    public void setSBMPhoto_IndicatorID(String sBMPhoto_IndicatorID) {
        SBMPhoto_IndicatorID = sBMPhoto_IndicatorID;
    }

    public String getSBMPhoto_FIleURL() {
        return SBMPhoto_FIleURL;
    }

    public void setSBMPhoto_FIleURL(String sBMPhoto_FIleURL) {
        SBMPhoto_FIleURL = sBMPhoto_FIleURL;
    }

    public String getSBMPhoto_FileName() {
        return SBMPhoto_FileName;
    }

    public void setSBMPhoto_FileName(String sBMPhoto_FileName) {
        SBMPhoto_FileName = sBMPhoto_FileName;
    }

    public String getSBMPhoto_FilePath() {
        return SBMPhoto_FilePath;
    }

    public void setSBMPhoto_FilePath(String sBMPhoto_FilePath) {
        SBMPhoto_FilePath = sBMPhoto_FilePath;
    }

    public String getSBMPhoto_ClickedAT() {
        return SBMPhoto_ClickedAT;
    }

    public void setSBMPhoto_ClickedAT(String sBMPhoto_ClickedAT) {
        SBMPhoto_ClickedAT = sBMPhoto_ClickedAT;
    }

    public String getSBMPhoto_Lattitude() {
        return SBMPhoto_Lattitude;
    }

    public void setSBMPhoto_Lattitude(String sBMPhoto_Lattitude) {
        SBMPhoto_Lattitude = sBMPhoto_Lattitude;
    }

    public String getSBMPhoto_Longitude() {
        return SBMPhoto_Longitude;
    }

    public void setSBMPhoto_Longitude(String sBMPhoto_Longitude) {
        SBMPhoto_Longitude = sBMPhoto_Longitude;
    }

}
