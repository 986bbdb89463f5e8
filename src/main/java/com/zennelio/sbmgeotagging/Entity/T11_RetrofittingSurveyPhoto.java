/*
 * Describes one retrofitting survey photo entry (file name and path, coordinates, capture details
 * and a sync flag) and converts lists of these entries to and from JSON with Gson.
 * createListFromJson and convert_T11_RetrofittingSurveyPhotoListDatatoJson are inverses: Gson maps
 * each JSON key to the field with exactly the same name, so a list written by one reads back
 * through the other. Each call builds its own Gson instance, so calls share no state.
 */
package com.zennelio.sbmgeotagging.Entity;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.List;

public class T11_RetrofittingSurveyPhoto implements Serializable {
    //CommonId
    private String CommonId,isSync;
    private String RFP_ID, RFP_RFID, RFP_PhotoType, RFP_FileName, RFP_FilePath, RFP_Lattitude, RFP_Longitude;
    private String RFP_ClickedAt, RFP_ClickedBy;
    //Result
    private String ResultString;

    /**
     * The anonymous TypeToken subclass keeps the generic element type at runtime, so Gson builds
     * T11_RetrofittingSurveyPhoto objects instead of generic maps. A null string yields null, keys
     * with no matching field are ignored, and malformed JSON makes Gson throw JsonSyntaxException.
     */
    public static List<T11_RetrofittingSurveyPhoto> createListFromJson(String jsonVille1) {
        Gson gson = new Gson();
        List<T11_RetrofittingSurveyPhoto> listObjectFromJson = null;
        Type type = new TypeToken<List<T11_RetrofittingSurveyPhoto>>() {
        }.getType();
        listObjectFromJson = gson.fromJson(jsonVille1, type);
        return listObjectFromJson;
    }

    public String getIsSync() {
        return isSync;
    }

    public void setIsSync(String isSync) {
        this.isSync = isSync;
    }

    /**
     * Under Gson's default settings fields holding null are left out, so a photo with no
     * coordinates produces no RFP_Lattitude or RFP_Longitude keys; a null list gives the text
     * null.
     */
    public static String convert_T11_RetrofittingSurveyPhotoListDatatoJson(List<T11_RetrofittingSurveyPhoto> t11_retrofittingSurveyPhotoList) {
        Gson gson = new Gson();
        Type type = new TypeToken<List<T11_RetrofittingSurveyPhoto>>() {
        }.getType();
        String valJson = gson.toJson(t11_retrofittingSurveyPhotoList, type);
        return valJson;
    }

    public String getCommonId() {
        return this.CommonId;
    }

    public void setCommonId(String value) {
        this.CommonId = value;
    }

    public String getRFP_ID() {
        return this.RFP_ID;
    }

    public void setRFP_ID(String value) {
        this.RFP_ID = value;
    }

    public String getRFP_RFID() {
        return this.RFP_RFID;
    }

    public void setRFP_RFID(String value) {
        this.RFP_RFID = value;
    }

    public String getRFP_PhotoType() {
        return this.RFP_PhotoType;
    }

    public void setRFP_PhotoType(String value) {
        this.RFP_PhotoType = value;
    }

    public String getRFP_FileName() {
        return this.RFP_FileName;
    }

    public void setRFP_FileName(String value) {
        this.RFP_FileName = value;
    }

    public String getRFP_FilePath() {
        return this.RFP_FilePath;
    }

    public void setRFP_FilePath(String value) {
        this.RFP_FilePath = value;
    }

    /**
     * The getter keeps the field's spelling, which is also the JSON key that must be used to fill
     * it.
     */
    public String getRFP_Lattitude() {
        return this.RFP_Lattitude;
    }

    public void setRFP_Lattitude(String value) {
        this.RFP_Lattitude = value;
    }

    public String getRFP_Longitude() {
        return this.RFP_Longitude;
    }

    public void setRFP_Longitude(String value) {
        this.RFP_Longitude = value;
    }

    public String getRFP_ClickedAt() {
        return this.RFP_ClickedAt;
    }

    public void setRFP_ClickedAt(String value) {
        this.RFP_ClickedAt = value;
    }

    public String getRFP_ClickedBy() {
        return this.RFP_ClickedBy;
    }

    public void setRFP_ClickedBy(String value) {
        this.RFP_ClickedBy = value;
    }

    public String getResultString() {
        return this.ResultString;
    }

    public void setResultString(String value) {
        this.ResultString = value;
    }
}
