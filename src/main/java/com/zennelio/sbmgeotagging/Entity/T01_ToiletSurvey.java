/*
 * Holds one survey record as a flat set of String fields plus two child lists, answers
 * (T05_ToiletAnswer) and photos (T06_ToiletPhoto), and converts it to and from JSON with Gson.
 * Gson reads and writes the private fields directly by reflection, so each JSON key is the exact,
 * case-sensitive field name, such as ToiletSurvey_ID or objAnswer. The getters and setters serve
 * only Java callers. The static helpers build a fresh Gson on every call and keep no state, so
 * they can be called in any order. Keys missing from incoming JSON leave the matching field null.
 */
package com.zennelio.sbmgeotagging.Entity;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.List;

/**
 * Java serialization covers every field here, so the element types of the two lists must stay
 * Serializable, as T05_ToiletAnswer and T06_ToiletPhoto are. No serialVersionUID is declared, so
 * the JVM derives one from the class members, and adding, removing or retyping a field can make
 * previously serialized instances fail to load.
 */
public class T01_ToiletSurvey implements Serializable {

    /**
     * Every value, IDs, year and month included, is a String, so this class does no parsing or
     * range checking and keeps an empty string and null as distinct values.
     */
    private String ToiletSurvey_ID;
    private String ToiletSurvey_DistrictID;
    private String ToiletSurvey_BlockID;
    private String ToiletSurvey_GPID;
    private String ToiletSurvey_RevenueVillage;
    private String ToiletSurvey_BeneficiaryName;
    private String ToiletSurvey_GuradianName;
    private String ToiletSurvey_BeneficiaryNo;
    private String ToiletSurvey_Year;
    private String ToiletSurvey_Month;

    /**
     * Nothing in this class fills these audit and status fields; they hold whatever a caller or
     * incoming JSON put there.
     */
    private String ToiletSurvey_AddedBy;
    private String ToiletSurvey_AddedOn;
    private String ToiletSurvey_IsActive;

    /**
     * Serialized like any other field, so it appears in outgoing JSON whenever it is non-null.
     */
    private String ResultString;
    /**
     * Gson fills this from a JSON array under the key objAnswer, building one T05_ToiletAnswer per
     * element from the declared element type; it stays null, not empty, when the key is absent.
     */
    private List<T05_ToiletAnswer> objAnswer;
    /**
     * Filled the same way from an array under the key objPhoto, and likewise null when that key is
     * missing.
     */
    private List<T06_ToiletPhoto> objPhoto;

    private String EntryType;

    public String getToiletSurvey_PhaseID() {
        return ToiletSurvey_PhaseID;
    }

    public void setToiletSurvey_PhaseID(String toiletSurvey_PhaseID) {
        ToiletSurvey_PhaseID = toiletSurvey_PhaseID;
    }


    /**
     * Declared after its accessors, which Java allows anywhere in the class body; Gson still maps
     * it under the key ToiletSurvey_PhaseID.
     */
    private String ToiletSurvey_PhaseID;

    public String getToiletSurvey_CurrentStatus() {
        return ToiletSurvey_CurrentStatus;
    }

    public void setToiletSurvey_CurrentStatus(String toiletSurvey_CurrentStatus) {
        ToiletSurvey_CurrentStatus = toiletSurvey_CurrentStatus;
    }


    private String ToiletSurvey_CurrentStatus;

    /**
     * Its JSON key is RetrofittingSaturation_ID exactly as written, without the ToiletSurvey_
     * prefix that most fields carry.
     */
    private String RetrofittingSaturation_ID;



    public String getRetrofittingSaturation_ID() {
        return RetrofittingSaturation_ID;
    }

    public void setRetrofittingSaturation_ID(String retrofittingSaturation_ID) {
        RetrofittingSaturation_ID = retrofittingSaturation_ID;
    }


    /**
     * The lower-case name is the JSON key range, so renaming it to match the other fields would
     * change that key.
     */
    private String range;

    public String getRange() {
        return range;
    }

    public void setRange(String range) {
        this.range = range;
    }

    public String getToiletSurvey_IsInUse() {
        return ToiletSurvey_IsInUse;
    }

    public void setToiletSurvey_IsInUse(String toiletSurvey_IsInUse) {
        ToiletSurvey_IsInUse = toiletSurvey_IsInUse;
    }


    private String ToiletSurvey_IsInUse;

    public String getToiletSurvey_APLORBPL() {
        return ToiletSurvey_APLORBPL;
    }

    public void setToiletSurvey_APLORBPL(String toiletSurvey_APLORBPL) {
        ToiletSurvey_APLORBPL = toiletSurvey_APLORBPL;
    }

    public String getToiletSurvey_ApplicantMaritalStatus() {
        return ToiletSurvey_ApplicantMaritalStatus;
    }

    public void setToiletSurvey_ApplicantMaritalStatus(String toiletSurvey_ApplicantMaritalStatus) {
        ToiletSurvey_ApplicantMaritalStatus = toiletSurvey_ApplicantMaritalStatus;
    }

    public String getToiletSurvey_CountOfFamilyMember() {
        return ToiletSurvey_CountOfFamilyMember;
    }

    public void setToiletSurvey_CountOfFamilyMember(String toiletSurvey_CountOfFamilyMember) {
        ToiletSurvey_CountOfFamilyMember = toiletSurvey_CountOfFamilyMember;
    }

    public String getToiletSurvey_EligibilityCategory() {
        return ToiletSurvey_EligibilityCategory;
    }

    public void setToiletSurvey_EligibilityCategory(String toiletSurvey_EligibilityCategory) {
        ToiletSurvey_EligibilityCategory = toiletSurvey_EligibilityCategory;
    }

    public String getToiletSurvey_IsToiletFacilityPreviouslyAvailed() {
        return ToiletSurvey_IsToiletFacilityPreviouslyAvailed;
    }

    public void setToiletSurvey_IsToiletFacilityPreviouslyAvailed(String toiletSurvey_IsToiletFacilityPreviouslyAvailed) {
        ToiletSurvey_IsToiletFacilityPreviouslyAvailed = toiletSurvey_IsToiletFacilityPreviouslyAvailed;
    }


    public String getToiletSurvey_PriorBenficiary() {
        return ToiletSurvey_PriorBenficiary;
    }

    public void setToiletSurvey_PriorBenficiary(String toiletSurvey_PriorBenficiary) {
        ToiletSurvey_PriorBenficiary = toiletSurvey_PriorBenficiary;
    }

    public String getToiletSurvey_BeneficiaryAge() {
        return ToiletSurvey_BeneficiaryAge;
    }

    public void setToiletSurvey_BeneficiaryAge(String toiletSurvey_BeneficiaryAge) {
        ToiletSurvey_BeneficiaryAge = toiletSurvey_BeneficiaryAge;
    }

    public String getToiletSurvey_RelationWithPriorBenficiary() {
        return ToiletSurvey_RelationWithPriorBenficiary;
    }

    public void setToiletSurvey_RelationWithPriorBenficiary(String toiletSurvey_RelationWithPriorBenficiary) {
        ToiletSurvey_RelationWithPriorBenficiary = toiletSurvey_RelationWithPriorBenficiary;
    }

    public String getToiletSurvey_MobileNo() {
        return ToiletSurvey_MobileNo;
    }

    public void setToiletSurvey_MobileNo(String toiletSurvey_MobileNo) {
        ToiletSurvey_MobileNo = toiletSurvey_MobileNo;
    }

    public String getToiletSurvey_TypeOfIdentityCertificate() {
        return ToiletSurvey_TypeOfIdentityCertificate;
    }

    public void setToiletSurvey_TypeOfIdentityCertificate(String toiletSurvey_TypeOfIdentityCertificate) {
        ToiletSurvey_TypeOfIdentityCertificate = toiletSurvey_TypeOfIdentityCertificate;
    }


    public String getToiletSurvey_NoofIdentity() {
        return ToiletSurvey_NoofIdentity;
    }

    public void setToiletSurvey_NoofIdentity(String toiletSurvey_NoofIdentity) {
        ToiletSurvey_NoofIdentity = toiletSurvey_NoofIdentity;
    }

    public String getToiletSurvey_AccountHolderName() {
        return ToiletSurvey_AccountHolderName;
    }

    public void setToiletSurvey_AccountHolderName(String toiletSurvey_AccountHolderName) {
        ToiletSurvey_AccountHolderName = toiletSurvey_AccountHolderName;
    }

    public String getToiletSurvey_BankName() {
        return ToiletSurvey_BankName;
    }

    public void setToiletSurvey_BankName(String toiletSurvey_BankName) {
        ToiletSurvey_BankName = toiletSurvey_BankName;
    }

    public String getToiletSurvey_BranchName() {
        return ToiletSurvey_BranchName;
    }

    public void setToiletSurvey_BranchName(String toiletSurvey_BranchName) {
        ToiletSurvey_BranchName = toiletSurvey_BranchName;
    }

    public String getToiletSurvey_IFSCCode() {
        return ToiletSurvey_IFSCCode;
    }

    public void setToiletSurvey_IFSCCode(String toiletSurvey_IFSCCode) {
        ToiletSurvey_IFSCCode = toiletSurvey_IFSCCode;
    }

    public String getToiletSurvey_AccountNumber() {
        return ToiletSurvey_AccountNumber;
    }

    public void setToiletSurvey_AccountNumber(String toiletSurvey_AccountNumber) {
        ToiletSurvey_AccountNumber = toiletSurvey_AccountNumber;
    }

    public String getToiletSurvey_IsNewApplication() {
        return ToiletSurvey_IsNewApplication;
    }

    public void setToiletSurvey_IsNewApplication(String toiletSurvey_IsNewApplication) {
        ToiletSurvey_IsNewApplication = toiletSurvey_IsNewApplication;
    }

    public String getToiletSurvey_SBNAvailable() {
        return ToiletSurvey_SBNAvailable;
    }

    public void setToiletSurvey_SBNAvailable(String toiletSurvey_SBNAvailable) {
        ToiletSurvey_SBNAvailable = toiletSurvey_SBNAvailable;
    }

    public String getToiletSurvey_SBNNO() {
        return ToiletSurvey_SBNNO;
    }

    public void setToiletSurvey_SBNNO(String toiletSurvey_SBNNO) {
        ToiletSurvey_SBNNO = toiletSurvey_SBNNO;
    }


    /**
     * These fields back the accessors above. Their names, spelled exactly as written, are the JSON
     * keys, so renaming any of them changes what Gson reads and writes.
     */
    private String ToiletSurvey_APLORBPL;
    private String ToiletSurvey_ApplicantMaritalStatus;
    private String ToiletSurvey_CountOfFamilyMember;
    private String ToiletSurvey_EligibilityCategory;
    private String ToiletSurvey_IsToiletFacilityPreviouslyAvailed;
    private String ToiletSurvey_PriorBenficiary;
    private String ToiletSurvey_BeneficiaryAge;
    private String ToiletSurvey_RelationWithPriorBenficiary;
    private String ToiletSurvey_MobileNo;
    private String ToiletSurvey_TypeOfIdentityCertificate;
    private String ToiletSurvey_NoofIdentity;

    private String ToiletSurvey_AccountHolderName;
    private String ToiletSurvey_IsNewApplication;

    private String ToiletSurvey_BankName;
    private String ToiletSurvey_BranchName;
    private String ToiletSurvey_IFSCCode;
    private String ToiletSurvey_AccountNumber;

    private String ToiletSurvey_SBNAvailable;
    private String ToiletSurvey_SBNNO;


    public String getEntryType() {
        return EntryType;
    }

    /**
     * The parameter has the same name as the field, so this. is what makes the assignment reach
     * the field; the other setters avoid this by using a lower-case parameter name.
     */
    public void setEntryType(String EntryType) {
        this.EntryType = EntryType;
    }

    /**
     * The JSON key is commonID, with a lower-case c and an upper-case ID, which differs from the
     * CommonId key used in T06_ToiletPhoto.
     */
    private String commonID;
    public String getCommonID() {
        return commonID;
    }

    public void setCommonID(String commonID) {
        this.commonID = commonID;
    }

    /**
     * Written under the key isSync. T05_ToiletAnswer uses the same key, but T06_ToiletPhoto uses
     * Is_Sync, so code reading sync flags across these types must use each type's own name.
     */
    private String isSync;

    public String getIsSync() {
        return isSync;
    }

    public void setIsSync(String isSync) {
        this.isSync = isSync;
    }

    public String getToiletSurvey_ID() {
        return ToiletSurvey_ID;
    }

    public void setToiletSurvey_ID(String toiletSurvey_ID) {
        ToiletSurvey_ID = toiletSurvey_ID;
    }

    public String getToiletSurvey_DistrictID() {
        return ToiletSurvey_DistrictID;
    }

    public void setToiletSurvey_DistrictID(String toiletSurvey_DistrictID) {
        ToiletSurvey_DistrictID = toiletSurvey_DistrictID;
    }

    public String getToiletSurvey_BlockID() {
        return ToiletSurvey_BlockID;
    }

    public void setToiletSurvey_BlockID(String toiletSurvey_BlockID) {
        ToiletSurvey_BlockID = toiletSurvey_BlockID;
    }

    public String getToiletSurvey_GPID() {
        return ToiletSurvey_GPID;
    }

    public void setToiletSurvey_GPID(String toiletSurvey_GPID) {
        ToiletSurvey_GPID = toiletSurvey_GPID;
    }

    public String getToiletSurvey_RevenueVillage() {
        return ToiletSurvey_RevenueVillage;
    }

    public void setToiletSurvey_RevenueVillage(String toiletSurvey_RevenueVillage) {
        ToiletSurvey_RevenueVillage = toiletSurvey_RevenueVillage;
    }

    public String getToiletSurvey_BeneficiaryName() {
        return ToiletSurvey_BeneficiaryName;
    }

    public void setToiletSurvey_BeneficiaryName(String toiletSurvey_BeneficiaryName) {
        ToiletSurvey_BeneficiaryName = toiletSurvey_BeneficiaryName;
    }

    public String getToiletSurvey_GuradianName() {
        return ToiletSurvey_GuradianName;
    }

    public void setToiletSurvey_GuradianName(String toiletSurvey_GuradianName) {
        ToiletSurvey_GuradianName = toiletSurvey_GuradianName;
    }

    public String getToiletSurvey_BeneficiaryNo() {
        return ToiletSurvey_BeneficiaryNo;
    }

    public void setToiletSurvey_BeneficiaryNo(String toiletSurvey_BeneficiaryNo) {
        ToiletSurvey_BeneficiaryNo = toiletSurvey_BeneficiaryNo;
    }

    public String getToiletSurvey_Year() {
        return ToiletSurvey_Year;
    }

    public void setToiletSurvey_Year(String toiletSurvey_Year) {
        ToiletSurvey_Year = toiletSurvey_Year;
    }

    public String getToiletSurvey_Month() {
        return ToiletSurvey_Month;
    }

    public void setToiletSurvey_Month(String toiletSurvey_Month) {
        ToiletSurvey_Month = toiletSurvey_Month;
    }

    public String getToiletSurvey_AddedBy() {
        return ToiletSurvey_AddedBy;
    }

    public void setToiletSurvey_AddedBy(String toiletSurvey_AddedBy) {
        ToiletSurvey_AddedBy = toiletSurvey_AddedBy;
    }

    public String getToiletSurvey_AddedOn() {
        return ToiletSurvey_AddedOn;
    }

    public void setToiletSurvey_AddedOn(String toiletSurvey_AddedOn) {
        ToiletSurvey_AddedOn = toiletSurvey_AddedOn;
    }

    public String getToiletSurvey_IsActive() {
        return ToiletSurvey_IsActive;
    }

    public void setToiletSurvey_IsActive(String toiletSurvey_IsActive) {
        ToiletSurvey_IsActive = toiletSurvey_IsActive;
    }

    public String getResultString() {
        return ResultString;
    }

    public void setResultString(String resultString) {
        ResultString = resultString;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it are seen by this
     * survey and by later serialization.
     */
    public List<T05_ToiletAnswer> getObjAnswer() {
        return objAnswer;
    }

    /**
     * Stores the given reference as is; a null list is accepted and is left out of serialized
     * output.
     */
    public void setObjAnswer(List<T05_ToiletAnswer> objAnswer) {
        this.objAnswer = objAnswer;
    }

    public List<T06_ToiletPhoto> getObjPhoto() {
        return objPhoto;
    }

    public void setObjPhoto(List<T06_ToiletPhoto> objPhoto) {
        this.objPhoto = objPhoto;
    }

    //------------------------Convert Server Json to Object--------------------------

    public static T01_ToiletSurvey getObjectFromServerJson(String strObject) {
        // A new Gson is built on each call, so no configuration or cache is shared between
        // conversions.
        Gson gson = new Gson();
        // For this non-generic class the TypeToken yields the same Type as T01_ToiletSurvey.class;
        // the anonymous subclass braces are what let TypeToken capture the type.
        Type type = new TypeToken<T01_ToiletSurvey>() {
        }.getType();
        // A null input string gives null. Malformed JSON makes Gson throw JsonSyntaxException,
        // which this method does not catch.
        T01_ToiletSurvey objRetutn = gson.fromJson(strObject, type);
        return objRetutn;
    }

    public static List<T01_ToiletSurvey> createListFromJson(String jsonText) {
        Gson gson = new Gson();
        // Here the TypeToken matters: it carries the element type, so each array element becomes a
        // T01_ToiletSurvey with its nested answer and photo lists. With a plain List.class, Gson
        // would build generic maps instead.
        Type listType = new TypeToken<List<T01_ToiletSurvey>>() {
        }.getType();
        // The input [] gives an empty list, while a null input gives null, so callers should check
        // for both.
        List<T01_ToiletSurvey> list = gson.fromJson(jsonText, listType);
        return list;
    }

    public static String convert_T01_ToiletSurveyDatatoJson(T01_ToiletSurvey tempObject) {
        Gson gson = new Gson();
        Type type = new TypeToken<T01_ToiletSurvey>() {
        }.getType();
        // Null-valued fields are left out of the output because this Gson does not enable null
        // serialization; a null object produces the text null.
        String strObjectToJson = gson.toJson(tempObject, type);
        return strObjectToJson;
    }

    public static String convert_T01_ToiletSurveyListDatatoJson(List<T01_ToiletSurvey> tempObject) {
        Gson gson = new Gson();
        // The list type makes Gson write each element with T01_ToiletSurvey's fields, nested
        // answers and photos included.
        Type type = new TypeToken<List<T01_ToiletSurvey>>() {
        }.getType();
        // An empty list gives [] and a null list gives the text null.
        String strObjectToJson = gson.toJson(tempObject, type);
        return strObjectToJson;
    }
}
