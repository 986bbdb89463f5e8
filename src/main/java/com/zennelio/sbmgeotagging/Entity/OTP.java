/*
 * Carries the user, device and OTP details that are passed around as a single JSON document. Every
 * field is public, so callers can set values directly or through the accessors, and both paths
 * change the same state. createObjectFromJson and createJsonFromOTPobject convert between the
 * object and JSON with Gson, using the field names as the JSON keys. All values are Strings,
 * including status and flag values such as OTP_Status and Is_next.
 */
package com.zennelio.sbmgeotagging.Entity;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.lang.reflect.Type;

public class OTP implements Serializable {

    /**
     * These fields are public, so code can bypass the setters, and nothing keeps related fields
     * such as the OTP number and its status consistent.
     */
    public String SenderID;
    public String Person_ServerId;
    public String PNO_No;
    public String Person_Name;
    public String O10_PostId;
    public String Designation_ServerId;
    public String Designation_Name;
    public String User_Mobile;
    public String User_LoginName;
    public String User_Password;
    public String OTP_Number;
    public String OTP_Status;
    public String EmailID;
    public String UserName;
    public String OrgID;
    public String OrgName;
    public String DistrictID;
    public String ZoneID;
    public String WardID;
    public String LocalityID;
    public String Address;
    public String LandMark;
    public String ResultString;
    public String Device_Id;
    /**
     * This is an ordinary String field, unrelated to Object.hashCode.
     */
    public String HashCodeString;
    public String Pin;
    public String Is_next;

    public String getPerson_Name() {
        return Person_Name;
    }

    public void setPerson_Name(String person_Name) {
        Person_Name = person_Name;
    }

    public String getO10_PostId() {
        return O10_PostId;
    }

    public String getPNO_No() {
        return PNO_No;
    }

    public void setPNO_No(String PNO_No) {
        this.PNO_No = PNO_No;
    }

    public void setO10_PostId(String o10_PostId) {
        O10_PostId = o10_PostId;
    }

    public String getIs_next() {
        return Is_next;
    }

    public void setIs_next(String is_next) {
        Is_next = is_next;
    }

    /**
     * Serializes every non-null field under its exact name. For example, an object with only
     * User_Mobile and OTP_Number set becomes a two-key JSON object, because Gson skips null fields
     * by default.
     */
    public static  String createJsonFromOTPobject(OTP otpObject) {
        Gson gson = new Gson();
        Type type = new TypeToken<OTP>() {
        }.getType();
        String jsonData = gson.toJson(otpObject, type);
        return jsonData;
    }
    /**
     * AppVersion is declared further down the class, which Java allows for instance fields used
     * inside methods.
     */
    public String getAppVersion() {
        return AppVersion;
    }

    /**
     * Keys that match no field are ignored and fields with no matching key stay null. Null or
     * empty input returns null, and malformed JSON throws a JsonSyntaxException.
     */
    public static OTP createObjectFromJson(String jsonData)
    {
        Gson gson=new Gson();
        Type type=new TypeToken<OTP>(){}.getType();
        OTP otpObject=gson.fromJson(jsonData,type);
        return otpObject;

    }

    public void setAppVersion(String appVersion) {


        AppVersion = appVersion;

    }


    public String getHashCodeString() {
        return HashCodeString;
    }

    public void setHashCodeString(String hashCodeString) {
        HashCodeString = hashCodeString;
    }

    public String getOrgName() {
        return OrgName;
    }

    public void setOrgName(String orgName) {
        OrgName = orgName;
    }

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }

    public String getEmailID() {
        return EmailID;
    }

    public void setEmailID(String emailID) {
        EmailID = emailID;
    }

    public String getDistrictID() {
        return DistrictID;
    }

    public void setDistrictID(String districtID) {
        DistrictID = districtID;
    }

    public String getOrgID() {
        return OrgID;
    }

    public void setOrgID(String orgID) {
        OrgID = orgID;
    }

    public String getZoneID() {
        return ZoneID;
    }

    public void setZoneID(String zoneID) {
        ZoneID = zoneID;
    }

    public String getWardID() {
        return WardID;
    }

    public void setWardID(String wardID) {
        WardID = wardID;
    }

    public String getLocalityID() {
        return LocalityID;
    }

    public void setLocalityID(String localityID) {
        LocalityID = localityID;
    }

    public String getAddress() {
        return Address;
    }

    public void setAddress(String address) {
        Address = address;
    }

    public String getLandMark() {
        return LandMark;
    }

    public void setLandMark(String landMark) {
        LandMark = landMark;
    }

    /**
     * These two fields are declared after most of the methods but are ordinary instance fields, so
     * Gson serializes them like all the others.
     */
    public String AppVersion;
    public String SA10_UserType_Id;

    public String getSA10_UserType_Id() {
        return SA10_UserType_Id;
    }

    public void setSA10_UserType_Id(String SA10_UserType_Id) {
        this.SA10_UserType_Id = SA10_UserType_Id;
    }

    public String getPin() {
        return Pin;
    }

    public void setPin(String pin) {
        Pin = pin;
    }

    public String getResultString() {
        return ResultString;
    }

    public void setResultString(String resultString) {
        ResultString = resultString;
    }

    public String getDesignation_Name() {
        return Designation_Name;
    }

    public void setDesignation_Name(String designation_Name) {
        Designation_Name = designation_Name;
    }

    public String getUser_Mobile() {
        return User_Mobile;
    }

    public void setUser_Mobile(String user_Mobile) {
        User_Mobile = user_Mobile;
    }

    public String getUser_LoginName() {
        return User_LoginName;
    }

    public void setUser_LoginName(String user_LoginName) {
        User_LoginName = user_LoginName;
    }

    public String getUser_Password() {
        return User_Password;
    }

    public void setUser_Password(String user_Password) {
        User_Password = user_Password;
    }

    public String getOTP_Number() {
        return OTP_Number;
    }

    public void setOTP_Number(String OTP_Number) {
        this.OTP_Number = OTP_Number;
    }

    public String getOTP_Status() {
        return OTP_Status;
    }

    public void setOTP_Status(String OTP_Status) {
        this.OTP_Status = OTP_Status;
    }

    public String getDevice_Id() {
        return Device_Id;
    }

    /**
     * Qualifying with "this" behaves the same as the unqualified assignments elsewhere, because
     * the parameter's lower-case name does not hide the field.
     */
    public void setDevice_Id(String device_Id) {
        this.Device_Id = device_Id;
    }

    public String getPerson_ServerId() {
        return Person_ServerId;
    }

    public void setPerson_ServerId(String person_ServerId) {
        Person_ServerId = person_ServerId;
    }

    public String getDesignation_ServerId() {
        return Designation_ServerId;
    }

    public void setDesignation_ServerId(String designation_ServerId) {
        Designation_ServerId = designation_ServerId;
    }

    public String getSenderID() {
        return SenderID;
    }

    public void setSenderID(String senderID) {
        this.SenderID = senderID;
    }
}
