/*
 * Carries a user profile as String fields covering location identifiers, organisation and
 * designation details and login data, and converts it to and from a single JSON object with Gson.
 * Gson matches each JSON key to the field of exactly the same name, case included, so
 * near-duplicate fields such as UserName, username and name, or TownId, townid and Town_Id, are
 * independent and only the one whose spelling the JSON uses gets a value. The two serializers have
 * identical bodies, as do the two parsers, so either of a pair may be called. No method validates
 * fields or copies one into another; each getter returns exactly what its setter or Gson stored.
 */
package com.zennelio.sbmgeotagging.Entity;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.lang.reflect.Type;

/**
 * Gson reads and writes public and private fields alike, so every field below takes part in the
 * JSON form.
 */
public class User implements Serializable {
    private String Post_Id;
    /**
     * User_Password and Password are separate fields with separate JSON keys, and Gson writes each
     * into the output whenever it is non-null.
     */
    private String User_Password;
    /**
     * Block_Id, Panchayat_Id and Village_Id are public, so code can assign them directly without
     * the setters; Gson treats them exactly like the private fields.
     */
    public String Block_Id;
    public String Panchayat_Id;
    public String Village_Id;
    /**
     * WordId is a different field from WardId below; each is reached only through its own getter
     * and JSON key.
     */
    private String WordId;
    private String State_Id;
    private String AWC_ID;
    private String School_Name;
    private String Person_Name;
    private String WardName;
    private String AreaType;
    private String Division_Name;
    private String Panchayat_Name;
    private String GramPanchayatName;
    private String School_Code;
    private String Division_Id;
    private String UserType_Id;
    private String Designation_Name;
    private String Password;
    private String IsLogin;
    /**
     * VillageId is separate from Village_Id above, and the class never makes the two mirror each
     * other.
     */
    private String VillageId;
    private String WardId;
    /**
     * UserName, username and name are three independent fields; a JSON key "username" fills only
     * username because Gson keys are case-sensitive.
     */
    private String UserName;
    private String User_MobileNumber;
    private String User_DistName;
    private String User_DistId;
    private String User_login;
    private String User_UserType;
    private String User_Id;
    /**
     * Person_Id and Persion_Id are distinct fields with distinct JSON keys, as are Person_Name and
     * Persion_Name.
     */
    private String Person_Id;
    private String Persion_Id;
    private String Persion_Name;
    private String Persion_Desc;
    private String Organisations_Name;
    private String Organisations_Code;
    private String User_LastPassswordChangedate;
    private String Designation_Id;
    /**
     * mobileno, depart_ID and desig_ID share one declaration, and each maps to a JSON key spelled
     * exactly as the field.
     */
    private String mobileno, depart_ID, desig_ID;
    private String name;
    private String username;
    private String Office_Name;
    private String OrgDept_DepartmentName;
    private String OrgDept_DeptShortName;
    private String OrgDept_DeptCode;
    private String Designation_DesignationName;
    private String GeoRegion;
    /**
     * CoutryId is filled only from a JSON key with this exact spelling.
     */
    private String CoutryId;
    /**
     * StateId, DistrictId and GramPanchayatId sit alongside State_Id, District_Id and User_DistId;
     * each pair differs only in name and holds its own value.
     */
    private String StateId;
    private String DistrictId;
    private String GramPanchayatId;
    private String Mandalid;
    /**
     * The Town_ and Block_ fields, dates and status values included, are stored as unparsed text,
     * so no format is checked here.
     */
    private String Town_Createddate, Town_Status, Town_OldCode;
    private String Town_CurrentStatus, Town_AddedBy, Town_AddedOn, Town_Comments, Town_Id_Old, Town_MdmId, Town_NICCode;
    private String Block_Code, Block_Name, District_Code, State_Code, Block_CurrentStatus, Block_AddedBy, Block_AddedOn, Block_Comments;
    private String Block_NregaCode, Block_Code_Old, Block_mdmid;
    /**
     * TownId and BlockId are distinct from townid, Town_Id and Block_Id, which are declared
     * elsewhere in the class.
     */
    private String TownId;
    private String BlockId;
    private String TahsilId;
    private String UrbanOrRural;
    private String UserType;
    private String District_Id;
    private String District_Name;

    /**
     * The TypeToken resolves to plain User, so this acts like gson.fromJson(jsonStr, User.class).
     * A null string returns null, unknown keys are ignored, missing keys leave fields null, and
     * malformed JSON throws JsonSyntaxException.
     */
    public static User getUserObjectFromJsonString(String jsonStr) {
        Gson gson = new Gson();
        User userobj = null;
        Type type = new TypeToken<User>() {
        }.getType();
        userobj = gson.fromJson(jsonStr, type);
        return userobj;
    }

    /**
     * Writes each non-null field under its exact field name and omits null fields under Gson's
     * defaults, so parsing the result with getUserObjectFromJsonString restores the same values.
     */
    public static String getJsonStringFormUserObject(User userObject) {
        Gson gson = new Gson();
        Type type = new TypeToken<User>() {
        }.getType();
        String jsonStr = gson.toJson(userObject, type);
        return jsonStr;
    }

    /**
     * Has the same body as getJsonStringFormUserObject, so both return identical text for the same
     * object; a null userObject yields the text null.
     */
    public static String createJsonFromObj(User userObject) {
        Gson gson = new Gson();
        Type type = new TypeToken<User>() {
        }.getType();
        String jsonStr = gson.toJson(userObject, type);
        return jsonStr;
    }

    /**
     * Behaves exactly like getUserObjectFromJsonString, so either parser reads the output of
     * either serializer.
     */
    public static User createObjectFromJson(String jsonStr) {
        Gson gson = new Gson();
        User userObject = null;
        Type type = new TypeToken<User>() {
        }.getType();
        userObject = gson.fromJson(jsonStr, type);
        return userObject;
    }

    public String getPost_Id() {
        return this.Post_Id;
    }

    public void setPost_Id(String value) {
        this.Post_Id = value;
    }

    public String getUser_Password() {
        return this.User_Password;
    }

    /**
     * Setters store the value as given, null included, with no trimming or checks.
     */
    public void setUser_Password(String value) {
        this.User_Password = value;
    }

    public String getAreaType() {
        return this.AreaType;
    }

    public void setAreaType(String value) {
        this.AreaType = value;
    }

    public String getBlock_Id() {
        return this.Block_Id;
    }

    public void setBlock_Id(String value) {
        this.Block_Id = value;
    }

    public String getVillage_Id() {
        return this.Village_Id;
    }

    public void setVillage_Id(String value) {
        this.Village_Id = value;
    }

    public String getPanchayat_Id() {
        return this.Panchayat_Id;
    }

    public void setPanchayat_Id(String value) {
        this.Panchayat_Id = value;
    }

    public String getWordId() {
        return this.WordId;
    }

    public void setWordId(String value) {
        this.WordId = value;
    }

    public String getState_Id() {
        return this.State_Id;
    }

    public void setState_Id(String value) {
        this.State_Id = value;
    }

    public String getAWC_ID() {
        return this.AWC_ID;
    }

    public void setAWC_ID(String value) {
        this.AWC_ID = value;
    }

    public String getSchool_Name() {
        return School_Name;
    }

    public void setSchool_Name(String value) {
        this.School_Name = value;
    }

    public String getWardName() {
        return WardName;
    }

    public void setWardName(String value) {
        this.WardName = value;
    }

    public String getDivision_Name() {
        return this.Division_Name;
    }

    public void setDivision_Name(String value) {
        this.Division_Name = value;
    }

    public String getPanchayat_Name() {
        return this.Panchayat_Name;
    }

    public void setPanchayat_Name(String value) {
        this.Panchayat_Name = value;
    }

    public String getGramPanchayatName() {
        return this.GramPanchayatName;
    }

    public void setGramPanchayatName(String value) {
        this.GramPanchayatName = value;
    }

    public String getSchool_Code() {
        return this.School_Code;
    }

    public void setSchool_Code(String value) {
        this.School_Code = value;
    }

    public String getDivision_Id() {
        return this.Division_Id;
    }

    public void setDivision_Id(String value) {
        this.Division_Id = value;
    }

    public String getUserType_Id() {
        return this.UserType_Id;
    }

    public void setUserType_Id(String value) {
        this.UserType_Id = value;
    }

    public String getDesignation_Name() {
        return this.Designation_Name;
    }

    public void setDesignation_Name(String value) {
        this.Designation_Name = value;
    }

    public String getPerson_Id() {
        return this.Person_Id;
    }

    public void setPerson_Id(String value) {
        this.Person_Id = value;
    }

    /**
     * Reads User_LoginName, which is declared near the end of the class; Java resolves fields
     * regardless of position, and this field is independent of User_login.
     */
    public String getUser_LoginName() {
        return this.User_LoginName;
    }

    public void setUser_LoginName(String value) {
        this.User_LoginName = value;
    }

    public String getPerson_Name() {
        return this.Person_Name;
    }

    public void setPerson_Name(String value) {
        this.Person_Name = value;
    }

    public String getPassword() {
        return this.Password;
    }

    public void setPassword(String value) {
        this.Password = value;
    }

    /**
     * IsLogin is text, so a login check must compare strings; nothing in this class sets it on its
     * own.
     */
    public String getIsLogin() {
        return this.IsLogin;
    }

    public void setIsLogin(String value) {
        this.IsLogin = value;
    }

    public String getVillageId() {
        return this.VillageId;
    }

    public void setVillageId(String value) {
        this.VillageId = value;
    }

    public String getWardId() {
        return this.WardId;
    }

    public void setWardId(String value) {
        this.WardId = value;
    }

    public String getUserName() {
        return this.UserName;
    }

    public void setUserName(String value) {
        this.UserName = value;
    }

    public String getUser_MobileNumber() {
        return this.User_MobileNumber;
    }

    public void setUser_MobileNumber(String value) {
        this.User_MobileNumber = value;
    }

    public String getUser_DistName() {
        return this.User_DistName;
    }

    public void setUser_DistName(String value) {
        this.User_DistName = value;
    }

    public String getUser_DistId() {
        return this.User_DistId;
    }

    public void setUser_DistId(String value) {
        this.User_DistId = value;
    }

    public String getUser_login() {
        return this.User_login;
    }

    public void setUser_login(String value) {
        this.User_login = value;
    }

    public String getUser_UserType() {
        return this.User_UserType;
    }

    public void setUser_UserType(String value) {
        this.User_UserType = value;
    }

    public String getUser_Id() {
        return this.User_Id;
    }

    public void setUser_Id(String value) {
        this.User_Id = value;
    }

    public String getPersion_Id() {
        return this.Persion_Id;
    }

    public void setPersion_Id(String value) {
        this.Persion_Id = value;
    }

    /**
     * Country_Name is declared near the end of the class and is independent of CoutryId.
     */
    public String getCountry_Name() {
        return this.Country_Name;
    }

    public void setCountry_Name(String value) {
        this.Country_Name = value;
    }

    public String getPersion_Name() {
        return this.Persion_Name;
    }

    public void setPersion_Name(String value) {
        this.Persion_Name = value;
    }

    public String getPersion_Desc() {
        return this.Persion_Desc;
    }

    public void setPersion_Desc(String value) {
        this.Persion_Desc = value;
    }

    public String getOrganisations_Name() {
        return this.Organisations_Name;
    }

    public void setOrganisations_Name(String value) {
        this.Organisations_Name = value;
    }

    /**
     * The field keeps its spelling as the JSON key and is stored as unparsed text rather than a
     * date.
     */
    public String getUser_LastPassswordChangedate() {
        return this.User_LastPassswordChangedate;
    }

    public void setUser_LastPassswordChangedate(String value) {
        this.User_LastPassswordChangedate = value;
    }

    public String getDesignation_Id() {
        return this.Designation_Id;
    }

    public void setDesignation_Id(String value) {
        this.Designation_Id = value;
    }

    public String getOrganisations_Code() {
        return this.Organisations_Code;
    }

    public void setOrganisations_Code(String value) {
        this.Organisations_Code = value;
    }

    public String getOffice_Name() {
        return this.Office_Name;
    }

    public void setOffice_Name(String value) {
        this.Office_Name = value;
    }

    public String getOrgDept_DepartmentName() {
        return this.OrgDept_DepartmentName;
    }

    public void setOrgDept_DepartmentName(String value) {
        this.OrgDept_DepartmentName = value;
    }

    public String getOrgDept_DeptShortName() {
        return this.OrgDept_DeptShortName;
    }

    public void setOrgDept_DeptShortName(String value) {
        this.OrgDept_DeptShortName = value;
    }

    public String getOrgDept_DeptCode() {
        return this.OrgDept_DeptCode;
    }

    public void setOrgDept_DeptCode(String value) {
        this.OrgDept_DeptCode = value;
    }

    public String getDesignation_DesignationName() {
        return this.Designation_DesignationName;
    }

    public void setDesignation_DesignationName(String value) {
        this.Designation_DesignationName = value;
    }

    public String getGeoRegion() {
        return this.GeoRegion;
    }

    public void setGeoRegion(String value) {
        this.GeoRegion = value;
    }

    public String getCoutryId() {
        return this.CoutryId;
    }

    public void setCoutryId(String value) {
        this.CoutryId = value;

    }

    public String getStateId() {
        return this.StateId;
    }

    public void setStateId(String value) {
        this.StateId = value;
    }

    public String getDistrictId() {
        return this.DistrictId;
    }

    public void setDistrictId(String value) {
        this.DistrictId = value;
    }

    public String getGramPanchayatId() {
        return this.GramPanchayatId;
    }

    public void setGramPanchayatId(String value) {
        this.GramPanchayatId = value;
    }

    public String getMandalid() {
        return this.Mandalid;
    }

    public void setMandalid(String value) {
        this.Mandalid = value;
    }

    public String getTown_Createddate() {
        return this.Town_Createddate;
    }

    /**
     * Town_Id, Town_Name and Town_DistrictId are declared on the last line of the class; Town_Id
     * holds its own value, apart from TownId and townid.
     */
    public String getTown_Id() {
        return Town_Id;
    }

    public void setTown_Id(String town_Id) {
        Town_Id = town_Id;
    }

    public String getTown_Name() {
        return Town_Name;
    }

    public void setTown_Name(String town_Name) {
        Town_Name = town_Name;
    }

    public String getTown_DistrictId() {
        return Town_DistrictId;
    }

    public void setTown_DistrictId(String town_DistrictId) {
        Town_DistrictId = town_DistrictId;
    }

    /**
     * This setter pairs with getTown_Createddate above even though the Town_Id accessors sit
     * between them; the order of methods has no effect.
     */
    public void setTown_Createddate(String value) {
        this.Town_Createddate = value;
    }

    public String getTown_Status() {
        return this.Town_Status;
    }

    public void setTown_Status(String value) {
        this.Town_Status = value;
    }

    public String getTown_OldCode() {
        return this.Town_OldCode;
    }

    public void setTown_OldCode(String value) {
        this.Town_OldCode = value;
    }

    public String getTown_CurrentStatus() {
        return this.Town_CurrentStatus;
    }

    public void setTown_CurrentStatus(String value) {
        this.Town_CurrentStatus = value;
    }

    public String getTown_AddedBy() {
        return this.Town_AddedBy;
    }

    public void setTown_AddedBy(String value) {
        this.Town_AddedBy = value;
    }

    public String getTown_AddedOn() {
        return this.Town_AddedOn;
    }

    public void setTown_AddedOn(String value) {
        this.Town_AddedOn = value;
    }

    public String getTown_Comments() {
        return this.Town_Comments;
    }

    public void setTown_Comments(String value) {
        this.Town_Comments = value;
    }

    public String getTown_Id_Old() {
        return this.Town_Id_Old;
    }

    public void setTown_Id_Old(String value) {
        this.Town_Id_Old = value;
    }

    public String getTown_MdmId() {
        return this.Town_MdmId;
    }

    public void setTown_MdmId(String value) {
        this.Town_MdmId = value;
    }

    public String getTown_NICCode() {
        return this.Town_NICCode;
    }

    public void setTown_NICCode(String value) {
        this.Town_NICCode = value;
    }

    public String getBlock_Code() {
        return this.Block_Code;
    }

    public void setBlock_Code(String value) {
        this.Block_Code = value;
    }

    public String getBlock_Name() {
        return this.Block_Name;
    }

    public void setBlock_Name(String value) {
        this.Block_Name = value;
    }

    public String getDistrict_Code() {
        return this.District_Code;
    }

    public void setDistrict_Code(String value) {
        this.District_Code = value;
    }

    public String getState_Code() {
        return this.State_Code;
    }

    public void setState_Code(String value) {
        this.State_Code = value;
    }

    public String getBlock_CurrentStatus() {
        return this.Block_CurrentStatus;
    }

    public void setBlock_CurrentStatus(String value) {
        this.Block_CurrentStatus = value;
    }

    public String getBlock_AddedBy() {
        return this.Block_AddedBy;
    }

    public void setBlock_AddedBy(String value) {
        this.Block_AddedBy = value;
    }

    public String getBlock_AddedOn() {
        return this.Block_AddedOn;
    }

    public void setBlock_AddedOn(String value) {
        this.Block_AddedOn = value;
    }

    public String getBlock_Comments() {
        return this.Block_Comments;
    }

    public void setBlock_Comments(String value) {
        this.Block_Comments = value;
    }

    public String getBlock_NregaCode() {
        return this.Block_NregaCode;
    }

    public void setBlock_NregaCode(String value) {
        this.Block_NregaCode = value;
    }

    public String getBlock_Code_Old() {
        return this.Block_Code_Old;
    }

    public void setBlock_Code_Old(String value) {
        this.Block_Code_Old = value;
    }

    public String getBlock_mdmid() {
        return this.Block_mdmid;
    }

    public void setBlock_mdmid(String value) {
        this.Block_mdmid = value;
    }

    public String getTownId() {
        return this.TownId;
    }

    public void setTownId(String value) {
        this.TownId = value;
    }

    public String getBlockId() {
        return this.BlockId;
    }

    public void setBlockId(String value) {
        this.BlockId = value;
    }

    public String getTahsilId() {
        return this.TahsilId;
    }

    public void setTahsilId(String value) {
        this.TahsilId = value;
    }

    public String getUrbanOrRural() {
        return this.UrbanOrRural;
    }

    public void setUrbanOrRural(String value) {
        this.UrbanOrRural = value;
    }

    public String getUserType() {
        return this.UserType;
    }

    public void setUserType(String value) {
        this.UserType = value;
    }

    /**
     * Returns District_Id only; DistrictId and User_DistId must be read through their own getters.
     */
    public String getDistrict_Id() {
        return this.District_Id;
    }

    public void setDistrict_Id(String value) {
        this.District_Id = value;
    }

    public String getDistrict_Name() {
        return this.District_Name;
    }

    public void setDistrict_Name(String value) {
        this.District_Name = value;
    }

    /**
     * ResultString, Country_Name and User_LoginName are declared after accessors that already use
     * them, which Java permits; Gson includes them like any other field.
     */
    private String ResultString;
    private String Country_Name;
    private String User_LoginName;

    /**
     * name has no prefix and is separate from UserName, username and Person_Name.
     */
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * For JSON {"UserName":"a","username":"b"}, getUserName returns "a", getUsername returns "b"
     * and getName returns null, since each key fills only its exact field.
     */
    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getDesig_ID() {
        return desig_ID;
    }

    public void setDesig_ID(String desig_ID) {
        this.desig_ID = desig_ID;
    }

    public String getDepart_ID() {
        return depart_ID;
    }

    public void setDepart_ID(String depart_ID) {
        this.depart_ID = depart_ID;
    }

    /**
     * ResultString is serialized along with the profile fields whenever it is non-null.
     */
    public String getResultString() {
        return this.ResultString;
    }

    public void setResultString(String value) {
        this.ResultString = value;
    }

    public String getMobileno() {
        return mobileno;
    }

    public void setMobileno(String mobileno) {
        this.mobileno = mobileno;
    }

    /**
     * townid, all lowercase, is a third town identifier next to TownId and Town_Id; the JSON key
     * decides which of them receives a value.
     */
    private String townid;


    public String getTownid() {
        return townid;
    }

    public void setTownid(String townid) {
        this.townid = townid;
    }
    private String Town_Id, Town_Name, Town_DistrictId;
}
