/*
 * Describes one photo taken for a survey: the survey and indicator it belongs to, its file name
 * and path, the capture time and coordinates, plus sync and grouping fields. It is the element
 * type of T01_ToiletSurvey's objPhoto list, so Gson reads and writes it through that class with
 * these field names as keys. The image itself is not held in the object, only its name and path as
 * text.
 */
package com.zennelio.sbmgeotagging.Entity;

import java.io.Serializable;

public class T06_ToiletPhoto implements Serializable {
    
    private String ToiletPhoto_ID;
    private String ToiletPhoto_SurveyID;
    private String ToiletPhoto_IndicatorID;
    private String ToiletPhoto_FileName;
    private String ToiletPhoto_FilePath;
    private String ToiletPhoto_ClickedAt;
    /**
     * Coordinates and capture time are Strings, so their format is whatever the setter received;
     * nothing here parses or range-checks them.
     */
    private String ToiletPhoto_Lattitude;
    private String ToiletPhoto_Longitude;

    /**
     * These fields map to the keys CommonId and DataCommonId, spelled differently from
     * T01_ToiletSurvey's commonID, so matching records across types must use each class's own key.
     */
    private String CommonId;
    /**
     * The key here is Is_Sync, unlike isSync in the answer and survey classes.
     */
    private String Is_Sync;
    private String DataCommonId;

    public String getDataCommonId() {
        return DataCommonId;
    }

    public void setDataCommonId(String dataCommonId) {
        DataCommonId = dataCommonId;
    }

    public String getCommonId() {
        return CommonId;
    }

    public void setCommonId(String commonId) {
        CommonId = commonId;
    }

    public String getIs_Sync() {
        return Is_Sync;
    }

    public void setIs_Sync(String is_Sync) {
        Is_Sync = is_Sync;
    }

    public String getToiletPhoto_ID() {
        return ToiletPhoto_ID;
    }

    public void setToiletPhoto_ID(String toiletPhoto_ID) {
        ToiletPhoto_ID = toiletPhoto_ID;
    }

    public String getToiletPhoto_SurveyID() {
        return ToiletPhoto_SurveyID;
    }

    public void setToiletPhoto_SurveyID(String toiletPhoto_SurveyID) {
        ToiletPhoto_SurveyID = toiletPhoto_SurveyID;
    }

    public String getToiletPhoto_IndicatorID() {
        return ToiletPhoto_IndicatorID;
    }

    public void setToiletPhoto_IndicatorID(String toiletPhoto_IndicatorID) {
        ToiletPhoto_IndicatorID = toiletPhoto_IndicatorID;
    }

    public String getToiletPhoto_FileName() {
        return ToiletPhoto_FileName;
    }

    public void setToiletPhoto_FileName(String toiletPhoto_FileName) {
        ToiletPhoto_FileName = toiletPhoto_FileName;
    }

    public String getToiletPhoto_FilePath() {
        return ToiletPhoto_FilePath;
    }

    public void setToiletPhoto_FilePath(String toiletPhoto_FilePath) {
        ToiletPhoto_FilePath = toiletPhoto_FilePath;
    }

    public String getToiletPhoto_ClickedAt() {
        return ToiletPhoto_ClickedAt;
    }

    public void setToiletPhoto_ClickedAt(String toiletPhoto_ClickedAt) {
        ToiletPhoto_ClickedAt = toiletPhoto_ClickedAt;
    }

    public String getToiletPhoto_Lattitude() {
        return ToiletPhoto_Lattitude;
    }

    public void setToiletPhoto_Lattitude(String toiletPhoto_Lattitude) {
        ToiletPhoto_Lattitude = toiletPhoto_Lattitude;
    }

    public String getToiletPhoto_Longitude() {
        return ToiletPhoto_Longitude;
    }

    public void setToiletPhoto_Longitude(String toiletPhoto_Longitude) {
        ToiletPhoto_Longitude = toiletPhoto_Longitude;
    }
}
