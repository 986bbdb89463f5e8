/*
 * Holds one app-update record and converts such records to and from JSON with Gson. Every
 * attribute is a String, including the version code and the update flags, so callers compare these
 * values as text and nothing here checks them. Gson matches JSON keys to field names exactly,
 * because no serialization annotations are used, so keys such as "SA05_UserID" and "AppID" must
 * match these declarations letter for letter. The three static helpers each build a fresh Gson
 * instance and share no state, so they can be called in any order.
 */
package com.zennelio.sbmgeotagging.Entity;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.List;

public class AppsUpdateInfo implements Serializable {

    /**
     * Gson reads and writes this field under its exact name, so renaming it changes the JSON key
     * that is expected and produced.
     */
    private String SA05_UserID;
    private String AppID;
    private  String deviceUpdateRequestID;
    private String appName;
    private String versionCode;
    private String versionName;
    /**
     * autoUpdate, forceUpdate and isUpdateAvailable are stored as raw strings, and what values
     * count as true is left to the caller.
     */
    private String autoUpdate;
    private String forceUpdate;
    private String apkFileName;
    private String apkUrl;
    private String packageName;
    private String updateMessage;
    private String appDescription;
    private String isUpdateAvailable;

    /**
     * These two identifiers are kept apart from SA05_UserID and are serialized under their own
     * keys.
     */
    private String appDeviceID;
    private String appUserID;

    /**
     * The anonymous TypeToken subclass keeps the generic element type, which erasure would
     * otherwise drop, so Gson builds AppsUpdateInfo elements rather than generic maps. A null or
     * empty input string returns null rather than an empty list, and malformed JSON makes Gson
     * throw a JsonSyntaxException.
     */
    public static List<AppsUpdateInfo> getAppsUpdateInfoListFromJson(String listInJson)
    {
        Gson gson = new Gson();
        Type type = new TypeToken<List<AppsUpdateInfo>>(){}.getType();
        List<AppsUpdateInfo> mobileNoList = gson.fromJson(listInJson,type);
        return mobileNoList;
    }
    /**
     * Parses a single JSON object, not a list, despite the method name, and returns null for null
     * or empty input. The TypeToken is not strictly needed here because the type is not generic.
     */
    public static AppsUpdateInfo getAppsObjectUpdateInfoListFromJson(String objInJson){
        Gson gson = new Gson();
        Type type = new TypeToken<AppsUpdateInfo>(){}.getType();
        AppsUpdateInfo appsUpdateInfo = gson.fromJson(objInJson,type);
        return appsUpdateInfo;
    }
    /**
     * Passing the list type makes Gson serialize each element as an AppsUpdateInfo. Gson's
     * defaults leave out null fields, so an entry with only appName set becomes a one-key object,
     * and a null list becomes the text "null".
     */
    public static String getJsonFromAppInformationList(List<AppsUpdateInfo> appsUpdateInfoList)
    {
        String listInJson;
        Gson gson = new Gson();
        Type type = new TypeToken<List<AppsUpdateInfo>>(){}.getType();
        listInJson = gson.toJson(appsUpdateInfoList, type);
        return listInJson;
    }

    public String getAppID() {
        return AppID;
    }

    public String getSA05_UserID() {
        return SA05_UserID;
    }

    public void setSA05_UserID(String SA05_UserID) {
        this.SA05_UserID = SA05_UserID;
    }

    /**
     * The parameter name differs in case from the field, so the unqualified assignment reaches the
     * field that Gson writes as "AppID".
     */
    public void setAppID(String appID) {

        AppID = appID;
    }

    public String getDeviceUpdateRequestID() {
        return deviceUpdateRequestID;
    }

    public void setDeviceUpdateRequestID(String deviceUpdateRequestID) {
        this.deviceUpdateRequestID = deviceUpdateRequestID;
    }

    public String getApkFileName() {
        return apkFileName;
    }

    public void setApkFileName(String apkFileName) {
        this.apkFileName = apkFileName;
    }

    public String getApkUrl() {
        return apkUrl;
    }

    public void setApkUrl(String apkUrl) {
        this.apkUrl = apkUrl;
    }

    public String getAppDescription() {
        return appDescription;
    }

    public void setAppDescription(String appDescription) {
        this.appDescription = appDescription;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getAutoUpdate() {
        return autoUpdate;
    }

    public void setAutoUpdate(String autoUpdate) {
        this.autoUpdate = autoUpdate;
    }

    public String getForceUpdate() {
        return forceUpdate;
    }

    public void setForceUpdate(String forceUpdate) {
        this.forceUpdate = forceUpdate;
    }

    public String getIsUpdateAvailable() {
        return isUpdateAvailable;
    }

    public void setIsUpdateAvailable(String isUpdateAvailable) {
        this.isUpdateAvailable = isUpdateAvailable;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getUpdateMessage() {
        return updateMessage;
    }

    public void setUpdateMessage(String updateMessage) {
        this.updateMessage = updateMessage;
    }

    public String getVersionCode() {
        return versionCode;
    }

    public void setVersionCode(String versionCode) {
        this.versionCode = versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }
    public String getAppDeviceID() {
        return appDeviceID;
    }

    public void setAppDeviceID(String appDeviceID) {
        this.appDeviceID = appDeviceID;
    }

    public String getAppUserID() {
        return appUserID;
    }

    public void setAppUserID(String appUserID) {
        this.appUserID = appUserID;
    }

}
