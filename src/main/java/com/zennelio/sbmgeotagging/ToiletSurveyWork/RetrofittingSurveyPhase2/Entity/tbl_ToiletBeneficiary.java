/*
 * Holds one beneficiary record as a plain set of String properties, each read and written through
 * its own getter and setter with no validation, conversion or defaults. Every field starts as null
 * and keeps whatever value was last passed in, including null. Because it implements Serializable
 * and every field is a String, a whole instance can go through standard Java object serialization.
 */
package com.zennelio.sbmgeotagging.ToiletSurveyWork.RetrofittingSurveyPhase2.Entity;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM computes one from the class's shape, and adding,
 * removing or renaming a field changes it; instances serialized under the old shape then fail to
 * deserialize.
 */
public class tbl_ToiletBeneficiary implements Serializable {

    /**
     * All properties are Strings, including the id, flag and date-like ones, so callers must do
     * any number, boolean or date parsing themselves.
     */
    private String TB_ID;

    private String Statename;

    private String DistrictName;

    private String Blockname;

    private String grampanchayatname;

    private String Villagename;

    private String email;

    private String SepticTankStatus;

    private String SubCategory;

    public String getGrampanchayatname() {
        return grampanchayatname;
    }

    /**
     * The parameter has the same name as the field, so the assignment needs the this. prefix to
     * reach the field.
     */
    public void setGrampanchayatname(String grampanchayatname) {
        this.grampanchayatname = grampanchayatname;
    }

    public String getSubCategory() {
        return SubCategory;
    }

    /**
     * This works without this. only because the parameter name differs from the field in the case
     * of its first letter; renaming the parameter to match the field exactly would turn this into
     * a self-assignment that leaves the field unchanged.
     */
    public void setSubCategory(String subCategory) {
        SubCategory = subCategory;
    }

    public String getSepticTankStatus() {
        return SepticTankStatus;
    }

    public void setSepticTankStatus(String septicTankStatus) {
        SepticTankStatus = septicTankStatus;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getIsSync() {
        return IsSync;
    }

    public void setIsSync(String isSync) {
        IsSync = isSync;
    }

    /**
     * Declared after its accessors, which Java allows; field order has no effect on how the class
     * behaves or is serialized.
     */
    private String IsSync;

    public String getBlockname() {
        return Blockname;
    }

    public void setBlockname(String blockname) {
        Blockname = blockname;
    }

    public String getVillagename() {
        return Villagename;
    }

    public void setVillagename(String villagename) {
        Villagename = villagename;
    }

    public String getTB_ID() {
        return TB_ID;
    }

    /**
     * Same-name parameter, so this. is needed here as in setGrampanchayatname.
     */
    public void setTB_ID(String TB_ID) {
        this.TB_ID = TB_ID;
    }

    public String getStatename() {
        return Statename;
    }

    public void setStatename(String statename) {
        Statename = statename;
    }

    public String getDistrictName() {
        return DistrictName;
    }

    public void setDistrictName(String districtName) {
        DistrictName = districtName;
    }

    /**
     * These follow the same pattern as the fields above: each is only read and written through its
     * plain accessor pair.
     */
    private String BenefId;
    private String FamilyHead;
    private String FatherHusbandName;
    private String Gender;
    private String ToiletConstructedFromScheme;
    private String Category;
    private String TltType;
    private String Mobile;
    private String G04_District_ID;
    private String G05_Block_ID;
    private String G06_Panchayat_ID;
    private String VillageRemoved;
    private String IsNewEntry;
    private String AddedOn;
    private String AddedBy;
    private String ResultString;

    public String getBenefId() {
        return BenefId;
    }

    public void setBenefId(String benefId) {
        BenefId = benefId;
    }

    public String getFamilyHead() {
        return FamilyHead;
    }

    public void setFamilyHead(String familyHead) {
        FamilyHead = familyHead;
    }

    public String getFatherHusbandName() {
        return FatherHusbandName;
    }

    public void setFatherHusbandName(String fatherHusbandName) {
        FatherHusbandName = fatherHusbandName;
    }

    public String getGender() {
        return Gender;
    }

    public void setGender(String gender) {
        Gender = gender;
    }

    public String getToiletConstructedFromScheme() {
        return ToiletConstructedFromScheme;
    }

    public void setToiletConstructedFromScheme(String toiletConstructedFromScheme) {
        ToiletConstructedFromScheme = toiletConstructedFromScheme;
    }

    public String getCategory() {
        return Category;
    }

    public void setCategory(String category) {
        Category = category;
    }

    public String getTltType() {
        return TltType;
    }

    public void setTltType(String tltType) {
        TltType = tltType;
    }

    public String getMobile() {
        return Mobile;
    }

    public void setMobile(String mobile) {
        Mobile = mobile;
    }

    public String getG04_District_ID() {
        return G04_District_ID;
    }

    public void setG04_District_ID(String g04_District_ID) {
        G04_District_ID = g04_District_ID;
    }

    public String getG05_Block_ID() {
        return G05_Block_ID;
    }

    public void setG05_Block_ID(String g05_Block_ID) {
        G05_Block_ID = g05_Block_ID;
    }

    public String getG06_Panchayat_ID() {
        return G06_Panchayat_ID;
    }

    public void setG06_Panchayat_ID(String g06_Panchayat_ID) {
        G06_Panchayat_ID = g06_Panchayat_ID;
    }

    public String getVillageRemoved() {
        return VillageRemoved;
    }

    public void setVillageRemoved(String villageRemoved) {
        VillageRemoved = villageRemoved;
    }

    public String getIsNewEntry() {
        return IsNewEntry;
    }

    public void setIsNewEntry(String isNewEntry) {
        IsNewEntry = isNewEntry;
    }

    public String getAddedOn() {
        return AddedOn;
    }

    public void setAddedOn(String addedOn) {
        AddedOn = addedOn;
    }

    public String getAddedBy() {
        return AddedBy;
    }

    public void setAddedBy(String addedBy) {
        AddedBy = addedBy;
    }

    public String getResultString() {
        return ResultString;
    }

    public void setResultString(String resultString) {
        // Stored as given with no check, like every other setter here.
        ResultString = resultString;
    }
}
