/*
 * Defines the local SQLite schema for toilet surveys, retrofitting geotagging and the SBM
 * indicator surveys, and creates or upgrades that schema on the device. Public string constants
 * hold table and column names, and each table has its own CREATE TABLE string built from those
 * same names. The platform calls onCreate for a new file, and it calls onUpgrade when the stored
 * version is lower than VERSION. onUpgrade re-runs every create one at a time and ignores
 * failures, then adds newer columns with ALTER TABLE, so rows already stored are kept. The
 * constants and create strings are the only shared state, and neither method drops a table.
 */
package com.zennelio.sbmgeotagging.DataBase;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Creating this helper opens nothing. The platform opens or creates the file on the first
 * getReadableDatabase or getWritableDatabase call, then calls onCreate or onUpgrade as the stored
 * version requires.
 */
public class SqliteHelper extends SQLiteOpenHelper {
    /**
     * File name passed to the superclass. The platform keeps the file in the app's database
     * directory under this name, so renaming it starts a new, empty database and leaves the old
     * file in place.
     */
    public final static String DATABASE = "SBMGeoTagging.db";
    /**
     * Saved in the database file as its user version. If a file stamped 26 is opened with 27, the
     * platform calls onUpgrade(db, 26, 27). A new file goes through onCreate and is stamped 27
     * afterwards, so no onUpgrade follows for it. Raising this number is the only thing that makes
     * the ALTER statements below run on existing installs. A stored number above this one goes to
     * the platform's default onDowngrade, which this class does not override.
     */
    public final static int VERSION = 27;

    /**
     * Table name. Its create statement is create_tbl_userDetails, and most of the scalar column
     * constants below name columns of that table.
     */
    public final static String tbl_userDetails = "tbl_userDetails";
    /**
     * Every create statement below has a commonID column. In all of them except
     * tbl_T11_RetrofittingSurveyPhoto it is the integer primary key autoincrement, so SQLite fills
     * it with rising values that are not reused after deletes. In tbl_T11 it is a plain text
     * column, and the inserting code must supply it.
     */
    public final static String commonID = "commonID";
    public final static String name = "name";
    public final static String desig_ID = "desig_ID";
    public final static String depart_ID = "depart_ID";
    /**
     * Column of tbl_ToiletBeneficiary, not of tbl_userDetails.
     */
    public final static String grampanchyatname = "grampanchyatname";
    /**
     * Column found in tbl_userDetails, the four SBM survey header tables,
     * Tbl_RS_RetrofittingProgress, Tbl_T10_RetrofittingSaturation, tbl_T11_RetrofittingSurveyPhoto
     * and tbl_ToiletBeneficiary. None of the answer tables has it.
     */
    public static final String ResultString = "ResultString";
    public static final String User_ID = "User_ID";
    /**
     * Column of tbl_userDetails.
     */
    public final static String mobileno = "mobileno";
    /**
     * Column of tbl_ToiletBeneficiary only. No user or person table declares it.
     */
    public final static String email = "email";
    /**
     * Person_ID, UserType, District_ID and BlockId are all columns of tbl_userDetails.
     */
    public static final String Person_ID = "Person_ID";
    public static final String UserType = "UserType";
    public static final String District_ID = "District_ID";
    public static final String BlockId = "BlockId";
    /**
     * Declared in create_tbl_userDetails, and also added by an ALTER in onUpgrade for databases
     * whose tbl_userDetails predates the column.
     */
    public static final String Post_Id = "Post_Id";

    /**
     * Both columns of Tbl_Relation, whose create is create_tbl_Relation.
     */
    public static final String RelationType_ID = "RelationType_ID";
    public static final String RelationType_Name = "RelationType_Name";

    /**
     * Table of caste category id and name pairs. Its create is create_tbl_category.
     */
    public static final String tbl_category = "tbl_category";
    public static final String CasteCategoryType_Id = "CasteCategoryType_Id";
    public static final String CasteCategoryType_Name = "CasteCategoryType_Name";

    //tbl_Identity_Type
    public static final String tbl_Identity_Type = "tbl_Identity_Type";
    /**
     * Columns of tbl_Identity_Type. Like the other ids and flags in this schema they are declared
     * text, so comparisons on them are string comparisons.
     */
    public static final String IdentityType_ID = "IdentityType_ID";
    public static final String IdentityType_Text = "IdentityType_Text";
    public static final String IdentityType_IsActive = "IdentityType_IsActive";

    //Tbl_EligibilityCategory
    public static final String Tbl_EligibilityCategory = "Tbl_EligibilityCategory";
    /**
     * In create_tbl_EligibilityCategory the text column comes before the id column. Inserts that
     * go by column name are unaffected, but positional reads by index must follow that order.
     */
    public static final String EligibilityCategory_Text = "EligibilityCategory_Text";
    public static final String EligibilityCategory_ID = "EligibilityCategory_ID";

    /**
     * Table and columns for retrofitting progress actions. RS_ActionID also appears as a column of
     * tbl_T01_ToiletSurveyGeoTagging.
     */
    public static final String Tbl_RS_RetrofittingProgress = "Tbl_RS_RetrofittingProgress";
    public static final String RS_ID = "RS_ID";
    public static final String RS_SurveyID = "RS_SurveyID";
    public static final String RS_ActionID = "RS_ActionID";
    public static final String RS_ActionDate = "RS_ActionDate";
    public static final String RS_ApprovedBy = "RS_ApprovedBy";
    public static final String RS_IsActive = "RS_IsActive";

    /**
     * Names of the base toilet indicator, option and option-of-option tables and of the
     * retrofitting saturation table. Their creates are the create_Tbl_T02 to T04 and
     * create_Tbl_T10 strings.
     */
    public static final String Tbl_T02_ToiletIndicator = "Tbl_T02_ToiletIndicator";
    public static final String Tbl_T03_ToiletOption = "Tbl_T03_ToiletOption";
    public static final String Tbl_T04_ToiletOptionOfOption = "Tbl_T04_ToiletOptionOfOption";
    public static final String Tbl_T10_RetrofittingSaturation = "Tbl_T10_RetrofittingSaturation";

    /**
     * Copies of the T02 to T04 tables. T03RF and T04RF have the same columns as T03 and T04. T02RF
     * adds IndicatorValue_OptionID and Sanctioned_Amount.
     */
    public static final String Tbl_T02_ToiletIndicatorRF = "Tbl_T02_ToiletIndicatorRF";
    public static final String Tbl_T03_ToiletOptionRF = "Tbl_T03_ToiletOptionRF";
    public static final String Tbl_T04_ToiletOptionOfOptionRF = "Tbl_T04_ToiletOptionOfOptionRF";

    /**
     * Columns shared by Tbl_T02_ToiletIndicator and Tbl_T02_ToiletIndicatorRF.
     */
    public static final String ToiletIndicator_ID = "ToiletIndicator_ID";
    public static final String ToiletIndicator_Text = "ToiletIndicator_Text";
    public static final String ToiletIndicator_IsActive = "ToiletIndicator_IsActive";
    public static final String ToiletIndicator_PhotoRequired = "ToiletIndicator_PhotoRequired";
    /**
     * The value is spelled AnserMode exactly as in both T02 create statements. The constant and
     * the create strings must change together, or queries will name a column that does not exist.
     */
    public static final String ToiletIndicator_AnserMode = "ToiletIndicator_AnserMode";

    /**
     * Columns shared by Tbl_T03_ToiletOption and Tbl_T03_ToiletOptionRF. ToiletOption_IndicatorID
     * holds the ToiletIndicator_ID the option belongs to, stored as text.
     */
    public static final String ToiletOption_ID = "ToiletOption_ID";
    public static final String ToiletOption_IndicatorID = "ToiletOption_IndicatorID";
    public static final String ToiletOption_Text = "ToiletOption_Text";
    public static final String ToiletOption_IsActive = "ToiletOption_IsActive";
    public static final String ToiletOption_HavingOption = "ToiletOption_HavingOption";

    /**
     * Columns of the two T04 tables. The prefix uses a lowercase "of" (ToiletOptionofOption),
     * unlike the answer columns ToiletAnswer_OptionOfOption*. SQLite matches names without regard
     * to case, but Java string comparisons against these constants do not.
     */
    public static final String ToiletOptionofOption_ID = "ToiletOptionofOption_ID";
    public static final String ToiletOptionofOption_OptionID = "ToiletOptionofOption_OptionID";
    public static final String ToiletOptionofOption_Text = "ToiletOptionofOption_Text";
    public static final String ToiletOptionofOption_IsActive = "ToiletOptionofOption_IsActive";

    /**
     * Answer table whose columns match tbl_T05_ToiletAnswerGeoTagging one for one. In both,
     * ToiletAnswer_ID is declared before commonID.
     */
    public final static String tbl_T05_ToiletAnswer = "tbl_T05_ToiletAnswer";
    public static final String ToiletAnswer_ID = "ToiletAnswer_ID";
    public static final String ToiletAnswer_ToiletSurveyID = "ToiletAnswer_ToiletSurveyID";
    public static final String ToiletAnswer_IndicatorID = "ToiletAnswer_IndicatorID";
    public static final String ToiletAnswer_OptionID = "ToiletAnswer_OptionID";
    public static final String ToiletAnswer_OptionText = "ToiletAnswer_OptionText";
    public static final String ToiletAnswer_OptionOfOptionID = "ToiletAnswer_OptionOfOptionID";
    public static final String ToiletAnswer_OptionOfOptionText = "ToiletAnswer_OptionOfOptionText";

    /**
     * Photo table with the same columns as tbl_T06_ToiletPhotoGeoTagging, including DataCommonId,
     * which has no ToiletPhoto_ prefix.
     */
    public final static String tbl_T06_ToiletPhoto = "tbl_T06_ToiletPhoto";
    public static final String ToiletPhoto_ID = "ToiletPhoto_ID";
    public static final String ToiletPhoto_SurveyID = "ToiletPhoto_SurveyID";
    public static final String ToiletPhoto_IndicatorID = "ToiletPhoto_IndicatorID";
    public static final String ToiletPhoto_FileName = "ToiletPhoto_FileName";
    public static final String ToiletPhoto_FilePath = "ToiletPhoto_FilePath";
    public static final String ToiletPhoto_ClickedAt = "ToiletPhoto_ClickedAt";
    /**
     * Lattitude is spelled this way in every photo and survey create statement that uses it, so
     * the value must stay as it is.
     */
    public static final String ToiletPhoto_Lattitude = "ToiletPhoto_Lattitude";
    public static final String ToiletPhoto_Longitude = "ToiletPhoto_Longitude";

    /**
     * Option-of-option table for the SBM indicators, created by
     * create_Tbl_IndicatorOptionofOption.
     */
    public static final String Tbl_IndicatorOptionofOption = "Tbl_IndicatorOptionofOption";
    public static final String SBMOptionOfOption_ID = "SBMOptionOfOption_ID";
    public static final String SBMOptionOfOption_IsActive = "SBMOptionOfOption_IsActive";
    public static final String SBMOptionOfOption_OptionID = "SBMOptionOfOption_OptionID";
    public static final String SBMOptionOfOption_OptionText = "SBMOptionOfOption_OptionText";
    /**
     * The SBM answer tables other than Tbl_SBM_AnswerEntryPrevious reuse SBMOptionOfOption_ID and
     * SBMOptionOfOption_OptionText as their own column names.
     */
    public static final String SBMOptionOfOption_AnswerMode = "SBMOptionOfOption_AnswerMode";


    /**
     * Columns of Tbl_SBM_Indicator. The DependsOn fields sit next to the question and option ids
     * they refer to.
     */
    public static final String SBMInd_AnswerMode = "SBMInd_AnswerMode";
    public static final String SBMInd_DependsOn = "SBMInd_DependsOn";
    public static final String SBMInd_DependsOnQuestion_ID = "SBMInd_DependsOnQuestion_ID";
    public static final String SBMInd_DependsOnOption_ID = "SBMInd_DependsOnOption_ID";



    /**
     * Both are columns of Tbl_T02_ToiletIndicatorRF only. IndicatorValue_OptionID is also added to
     * that table by an ALTER in onUpgrade.
     */
    public static final String Sanctioned_Amount = "Sanctioned_Amount";
    public static final String IndicatorValue_OptionID = "IndicatorValue_OptionID";

    /**
     * The pre-geotag photo table has no RSPreGeoTag_ID column, so rows are told apart only by
     * commonID. The post-geotag table does carry RSPostGeoTag_ID.
     */
    public static final String Tbl_RS_PreGeoTaggedPhoto = "Tbl_RS_PreGeoTaggedPhoto";
    public static final String RSPreGeoTag_ToiletSurvey = "RSPreGeoTag_ToiletSurvey";
    public static final String RSPreGeoTag_IndicatorID = "RSPreGeoTag_IndicatorID";
    public static final String RSPreGeoTag_PhotoUrl = "RSPreGeoTag_PhotoUrl";
    public static final String RSPreGeoTag_FileName = "RSPreGeoTag_FileName";
    public static final String RSPreGeoTag_FullPath = "RSPreGeoTag_FullPath";
    public static final String RSPreGeoTag_AddedOn = "RSPreGeoTag_AddedOn";
    public static final String RSPreGeoTag_ApprovedExpenditure = "RSPreGeoTag_ApprovedExpenditure";
    public static final String RSPreGeoTag_IsActive = "RSPreGeoTag_IsActive";

    /**
     * Post-completion photo table. It mirrors the pre-geotag one, with ActualExpenditure in place
     * of ApprovedExpenditure.
     */
    public static final String Tbl_RS_PostGeoTaggedPhoto = "Tbl_RS_PostGeoTaggedPhoto";
    public static final String RSPostGeoTag_ID = "RSPostGeoTag_ID";
    public static final String RSPostGeoTag_ToiletSurvey = "RSPostGeoTag_ToiletSurvey";
    public static final String RSPostGeoTag_IndicatorID = "RSPostGeoTag_IndicatorID";
    public static final String RSPostGeoTag_PhotoUrl = "RSPostGeoTag_PhotoUrl";
    public static final String RSPostGeoTag_FileName = "RSPostGeoTag_FileName";
    public static final String RSPostGeoTag_FullPath = "RSPostGeoTag_FullPath";
    public static final String RSPostGeoTag_AddedOn = "RSPostGeoTag_AddedOn";
    public static final String RSPostGeoTag_ActualExpenditure = "RSPostGeoTag_ActualExpenditure";
    public static final String RSPostGeoTag_IsActive = "RSPostGeoTag_IsActive";

    /**
     * Columns of Tbl_T10_RetrofittingSaturation. RetrofittingSaturation_ID is also a column of
     * tbl_T01_ToiletSurvey and tbl_T01_ToiletSurveyGeoTagging.
     */
    public static final String RetrofittingSaturation_ID = "RetrofittingSaturation_ID";
    public static final String RetrofittingSaturation_ToiletSurveyID = "RetrofittingSaturation_ToiletSurveyID";
    public static final String RetrofittingSaturation_ApprovedOn = "RetrofittingSaturation_ApprovedOn";
    public static final String RetrofittingSaturation_ApprovedBy = "RetrofittingSaturation_ApprovedBy";
    public static final String RetrofittingSaturation_PriorGeoTagging = "RetrofittingSaturation_PriorGeoTagging";
    /**
     * The value ends in "c", and create_Tbl_T10_RetrofittingSaturation declares a column with that
     * same trailing letter. The constant and the create string must stay identical.
     */
    public static final String RetrofittingSaturation_CompletionGeoTagging = "RetrofittingSaturation_CompletionGeoTaggingc";
    public static final String RetrofittingSaturation_IsActive = "RetrofittingSaturation_IsActive";
    public static final String RetrofittingSaturation_CompletionDate = "RetrofittingSaturation_CompletionDate";
    public static final String RetrofittingSaturation_CurrentStatus = "RetrofittingSaturation_CurrentStatus";

    /**
     * Retrofitting photo table. Its create gives commonID no key, so rows are told apart only by
     * the values the caller inserts.
     */
    public static final String tbl_T11_RetrofittingSurveyPhoto = "tbl_T11_RetrofittingSurveyPhoto";
    public static final String RFP_ID = "RFP_ID";
    public static final String RFP_RFID = "RFP_RFID";
    public static final String RFP_PhotoType = "RFP_PhotoType";
    public static final String RFP_FileName = "RFP_FileName";
    public static final String RFP_FilePath = "RFP_FilePath";
    public static final String RFP_Lattitude = "RFP_Lattitude";
    public static final String RFP_Longitude = "RFP_Longitude";
    public static final String RFP_ClickedAt = "RFP_ClickedAt";
    public static final String RFP_ClickedBy = "RFP_ClickedBy";


    //TBl_Beneficiary_detail
    public static final String tbl_Beneficiary_Details = "tbl_Beneficiary_Details";
    /**
     * Columns of tbl_Beneficiary_Details. That table also has isSurveyDone and
     * BeneficiaryGuardian, whose constants are declared further down.
     */
    public static final String Beneficiary_ID = "Beneficiary_ID";
    public static final String SBN_ID = "SBN_ID";
    public static final String VillageName = "VillageName";
    public static final String Panchayat_ID = "Panchayat_ID";
    public static final String BeneficiaryName = "BeneficiaryName";
    public static final String BeneficiaryGender = "BeneficiaryGender";
    /**
     * In create_tbl_Beneficiary_Details, and added by an ALTER in onUpgrade for older copies of
     * that table.
     */
    public static final String Phase_ID = "Phase_ID";

    /**
     * Both isSync and IsSync are declared, because some creates spell the column one way and some
     * the other. SQLite treats column names case-insensitively, so either constant names the same
     * column in any table.
     */
    public static final String isSync = "isSync";
    public static final String Is_Sync = "Is_Sync";
    public static final String IsActive = "IsActive";
    public static final String UserName = "UserName";
    public static final String Password = "Password";
    /**
     * IsLogin, Password, UserName, AreaType, WardName and WardId are all columns of
     * tbl_userDetails.
     */
    public static final String IsLogin = "IsLogin";
    public static final String AreaType = "AreaType";
    public static final String WardName = "WardName";
    public static final String WardId = "WardId";
    /**
     * GramPanchayatId is a column of both tbl_userDetails and tbl_P02_Person. District_Name is the
     * last column of tbl_userDetails, and Blockname belongs to tbl_ToiletBeneficiary.
     */
    public static final String GramPanchayatName = "GramPanchayatName";
    public static final String GramPanchayatId = "GramPanchayatId";
    public static final String District_Name = "District_Name";
    public static final String Blockname = "Blockname";
    public static final String Mandalid = "Mandalid";

    /**
     * Table with a local key and two text columns. Village_Id maps to its WaterSourceName column,
     * and Village_Name to the other.
     */
    public static final String tbl_VillageInfo = "tbl_VillageInfo";
    public static final String Villagename = "Villagename";
    public static final String Village_Name = "Village_Name";
    // Column name kept as stored in tbl_VillageInfo
    public static final String Village_Id = "WaterSourceName";

    /**
     * Columns of tbl_T01_ToiletSurvey and its GeoTagging copy. ToiletSurvey_ID is a text column
     * separate from the local commonID key.
     */
    public static final String ToiletSurvey_ID = "ToiletSurvey_ID";
    public static final String ToiletSurvey_DistrictID = "ToiletSurvey_DistrictID";
    public static final String ToiletSurvey_BlockID = "ToiletSurvey_BlockID";
    public static final String ToiletSurvey_GPID = "ToiletSurvey_GPID";
    public static final String ToiletSurvey_RevenueVillage = "ToiletSurvey_RevenueVillage";
    public static final String ToiletSurvey_BeneficiaryName = "ToiletSurvey_BeneficiaryName";
    /**
     * Guradian is spelled this way in both T01 create statements.
     */
    public static final String ToiletSurvey_GuradianName = "ToiletSurvey_GuradianName";
    public static final String ToiletSurvey_BeneficiaryNo = "ToiletSurvey_BeneficiaryNo";
    public static final String ToiletSurvey_SBNAvailable = "ToiletSurvey_SBNAvailable";
    public static final String ToiletSurvey_SBNNO = "ToiletSurvey_SBNNO";
    public static final String ToiletSurvey_Month = "ToiletSurvey_Month";
    public static final String ToiletSurvey_Year = "ToiletSurvey_Year";
    public static final String ToiletSurvey_AddedBy = "ToiletSurvey_AddedBy";
    public static final String ToiletSurvey_IsToiletFacilityPreviouslyAvailed = "ToiletSurvey_IsToiletFacilityPreviouslyAvailed";
    public static final String ToiletSurvey_PriorBenficiary = "ToiletSurvey_PriorBenficiary";
    public static final String ToiletSurvey_BeneficiaryAge = "ToiletSurvey_BeneficiaryAge";
    public static final String ToiletSurvey_RelationWithPriorBenficiary = "ToiletSurvey_RelationWithPriorBenficiary";
    public static final String ToiletSurvey_MobileNo = "ToiletSurvey_MobileNo";
    public static final String ToiletSurvey_TypeOfIdentityCertificate = "ToiletSurvey_TypeOfIdentityCertificate";
    public static final String ToiletSurvey_NoofIdentity = "ToiletSurvey_NoofIdentity";
    public static final String ToiletSurvey_AccountHolderName = "ToiletSurvey_AccountHolderName";
    public static final String ToiletSurvey_BankName = "ToiletSurvey_BankName";
    public static final String ToiletSurvey_BranchName = "ToiletSurvey_BranchName";
    public static final String ToiletSurvey_IFSCCode = "ToiletSurvey_IFSCCode";
    public static final String ToiletSurvey_AccountNumber = "ToiletSurvey_AccountNumber";
    public static final String ToiletSurvey_IsNewApplication = "ToiletSurvey_IsNewApplication";
    public static final String ToiletSurvey_AddedOn = "ToiletSurvey_AddedOn";
    /**
     * Column of tbl_ToiletBeneficiary.
     */
    public static final String AddedBy = "AddedBy";
    /**
     * Created last in onCreate. In onUpgrade it is created after all the ALTERs, outside the outer
     * try, through execIgnoringError.
     */
    public static final String tbl_ToiletBeneficiary = "tbl_ToiletBeneficiary";
    /**
     * The create string spells this table Tbl_Relation with a capital T, the same as this value.
     */
    public static final String Tbl_Relation = "Tbl_Relation";
    public static final String Mobile = "Mobile";
    public static final String IsEnroll = "IsEnroll";
    /**
     * Column of both T01 survey tables.
     */
    public static final String CountOfFamilyMember = "CountOfFamilyMember";

    /**
     * Differs from commonID only in case. In SQL it names the same column, but Java code that
     * compares it to cursor column names must match case exactly.
     */
    public static final String commonId = "commonId";


    /**
     * Column of tbl_T06_ToiletPhoto and tbl_T06_ToiletPhotoGeoTagging.
     */
    public static final String DataCommonId = "DataCommonId";
    public static final String BeneficiaryGuardian = "BeneficiaryGuardian";

    /**
     * Column of all eight SBM survey and answer tables: the current pair, plus the Previous, DC
     * and KhandPrerak pairs. A header row and its answer rows can therefore share one value.
     */
    public final static String SurveyCommonId = "SurveyCommonId";
    /**
     * Names of the three pairs of previous-survey tables. Each pair is one header table and one
     * answer table, with columns close to Tbl_SBM_CallSurvey and Tbl_SBM_AnswerEntry.
     */
    public final static String Tbl_SBM_CallSurveyPreviousDataKhandPrerak = "Tbl_SBM_CallSurveyPreviousDataKhandPrerak";
    public final static String Tbl_SBM_AnswerEntryPreviousKhandPrerak = "Tbl_SBM_AnswerEntryPreviousKhandPrerak";
    public final static String Tbl_SBM_CallSurveyPreviousDataDC = "Tbl_SBM_CallSurveyPreviousDataDC";
    public final static String Tbl_SBM_AnswerEntryPreviousDC = "Tbl_SBM_AnswerEntryPreviousDC";
    public final static String Tbl_SBM_CallSurveyPrevious = "Tbl_SBM_CallSurveyPrevious";
    public final static String Tbl_SBM_AnswerEntryPrevious = "Tbl_SBM_AnswerEntryPrevious";

    /**
     * Header table for the current SBM survey. Besides the SBMSurvey_ columns it has
     * SurveyCommonId, ResultString, IsSync and SurveyStatus.
     */
    public final static String Tbl_SBM_CallSurvey = "Tbl_SBM_CallSurvey";
    public final static String SBMSurvey_ID = "SBMSurvey_ID";
    public final static String SBMSurvey_DistrictID = "SBMSurvey_DistrictID";
    public final static String SBMSurvey_BlockID = "SBMSurvey_BlockID";
    public final static String SBMSurvey_VillageID = "SBMSurvey_VillageID";
    public final static String SBMSurvey_PanchayatID = "SBMSurvey_PanchayatID";
    public final static String SBMSurvey_AddedBy = "SBMSurvey_AddedBy";
    public final static String SBMSurvey_DesignationID = "SBMSurvey_DesignationID";
    public final static String SBMSurvey_Lattitude = "SBMSurvey_Lattitude";
    public final static String SBMSurvey_Longitude = "SBMSurvey_Longitude";
    public final static String SBMSurvey_MobileNo = "SBMSurvey_MobileNo";
    public final static String SBMSurvey_AppVersion = "SBMSurvey_AppVersion";
    public final static String SBMSurvey_VillageName = "SBMSurvey_VillageName";
    /**
     * Column of Tbl_SBM_CallSurvey only. None of the previous-survey headers has it.
     */
    public final static String SurveyStatus = "SurveyStatus";
    public final static String SBMSurvey_BlockName = "SBMSurvey_BlockName";
    public final static String SBMSurvey_PanchayatName = "SBMSurvey_PanchayatName";
    /**
     * In the creates for Tbl_SBM_CallSurvey and Tbl_SBM_CallSurveyPrevious, and added to both by
     * ALTERs in onUpgrade. The DC and KhandPrerak header tables do not have it.
     */
    public final static String SBMSurvey_SurveyDate = "SBMSurvey_SurveyDate";


    // Survey Previous Fields
    public final static String SBMAnswer_IsBlockDone = "SBMAnswer_IsBlockDone";
    /**
     * Both flags are columns of Tbl_SBM_AnswerEntry, of all three previous answer tables and of
     * Tbl_SBM_CallSurveyPrevious. The DC and KhandPrerak header tables do not have them.
     */
    public final static String SBMAnswer_IsDistrictDone = "SBMAnswer_IsDistrictDone";


    /**
     * Current answer table. It has an SBMAnswer_SectionId column, which the previous answer tables
     * do not have.
     */
    public final static String Tbl_SBM_AnswerEntry = "Tbl_SBM_AnswerEntry";
    public final static String SBMAnswer_SurveyID = "SBMAnswer_SurveyID";
    public final static String SBMAnswer_IndicatorID = "SBMAnswer_IndicatorID";
    public final static String SBMAnswer_OptionText = "SBMAnswer_OptionText";
    public final static String SBMAnswer_OptionID = "SBMAnswer_OptionID";
    public final static String SBMAnswer_AddedBy = "SBMAnswer_AddedBy";
    public final static String SBMAnswer_AddedOn = "SBMAnswer_AddedOn";
    public final static String SBMAnswer_SectionId = "SBMAnswer_SectionId";
    /**
     * Only Tbl_SBM_AnswerEntryPrevious has this column. Tbl_SBM_AnswerEntry and the DC and
     * KhandPrerak answer tables store the sub-option as SBMOptionOfOption_ID and
     * SBMOptionOfOption_OptionText instead.
     */
    public final static String SBMAnswer_OptionOfOptionID = "SBMAnswer_OptionOfOptionID";
    /**
     * Column of all four SBM answer tables.
     */
    public final static String SBMAnswer_AnswerText = "SBMAnswer_AnswerText";


    /**
     * Section table. Each section row carries a designation id, stored as text.
     */
    public final static String Tbl_SBM_Section = "Tbl_SBM_Section";
    public final static String SBMSection_ID = "SBMSection_ID";
    public final static String SBMSection_SectionName = "SBMSection_SectionName";
    public final static String SBMSection_DesignationID = "SBMSection_DesignationID";
    public final static String SBMSection_IsActive = "SBMSection_IsActive";

    /**
     * Option table for SBM indicators. SBMIndOption_IndicatorID holds the SBMInd_ID the option
     * belongs to.
     */
    public final static String Tbl_SBM_IndicatorOption = "Tbl_SBM_IndicatorOption";
    public final static String SBMIndOption_ID = "SBMIndOption_ID";
    public final static String SBMIndOption_IndicatorID = "SBMIndOption_IndicatorID";
    public final static String SBMIndOption_OptionText = "SBMIndOption_OptionText";
    /**
     * HavingOption is a text column, so any test on it is a string comparison.
     */
    public final static String SBMIndOption_HavingOption = "SBMIndOption_HavingOption";
    public final static String SBMIndOption_IsActive = "SBMIndOption_IsActive";


    /**
     * Indicator table. Its create also declares the AnswerMode and DependsOn columns whose
     * constants are declared above.
     */
    public final static String Tbl_SBM_Indicator = "Tbl_SBM_Indicator";
    public final static String SBMInd_ID = "SBMInd_ID";
    public final static String SBMInd_SectionID = "SBMInd_SectionID";
    public final static String SBMInd_Text = "SBMInd_Text";
    /**
     * DisplayTex is spelled this way in create_Tbl_SBM_Indicator.
     */
    public final static String SBMInd_DisplayTex = "SBMInd_DisplayTex";
    public final static String SBMInd_IsPhoto = "SBMInd_IsPhoto";
    public final static String SBMInd_IsActive = "SBMInd_IsActive";
    public final static String SBMInd_DesignationID = "SBMInd_DesignationID";


    /**
     * Name as spelled in create_tbl_Villege ("Villege").
     */
    public final static String tbl_VillegeForToiletSurvey = "tbl_VillegeForToiletSurvey";
    /**
     * Declares WaterSourceName, the column that Village_Id names, and Village_Name. Like every
     * create here it has no IF NOT EXISTS, so running it against an existing table throws "table
     * already exists".
     */
    public static final String create_tbl_VillageInfo = "create table tbl_VillageInfo(commonID integer primary key autoincrement,WaterSourceName text,Village_Name text)";

    /**
     * The create strings not marked static are instance fields. onCreate and onUpgrade can read
     * them, but code without an instance of this helper cannot.
     */
    public final String create_Tbl_IndicatorOptionofOption="create table Tbl_IndicatorOptionofOption(commonID integer primary key autoincrement,SBMOptionOfOption_AnswerMode text,SBMOptionOfOption_ID text,SBMOptionOfOption_IsActive text,SBMOptionOfOption_OptionID text,SBMOptionOfOption_OptionText text)";

    /**
     * Every column after commonID is text, including ids, flags and modes. Numeric ordering or
     * math on these values needs a cast.
     */
    public final String create_Tbl_SBM_Indicator = "create table Tbl_SBM_Indicator(commonID integer primary key autoincrement,SBMInd_ID text,SBMInd_SectionID text,SBMInd_Text text,SBMInd_DisplayTex text,SBMInd_AnswerMode text,SBMInd_IsPhoto text,SBMInd_IsActive text,SBMInd_DependsOn text,SBMInd_DependsOnQuestion_ID text,SBMInd_DependsOnOption_ID text,SBMInd_DesignationID text)";
    /**
     * One row per option. The indicator link is SBMIndOption_IndicatorID, with no foreign key
     * declared.
     */
    public final String create_Tbl_SBM_IndicatorOption = "create table Tbl_SBM_IndicatorOption(commonID integer primary key autoincrement,SBMIndOption_ID text,SBMIndOption_IndicatorID text,SBMIndOption_OptionText text,SBMIndOption_HavingOption text,SBMIndOption_IsActive text)";
    /**
     * Sections keyed locally by commonID, and carrying their own SBMSection_ID as text.
     */
    public final String create_Tbl_SBM_Section = "create table Tbl_SBM_Section(commonID integer primary key autoincrement,SBMSection_ID text,SBMSection_SectionName text,SBMSection_DesignationID text,SBMSection_IsActive text)";
    /**
     * SBMSurvey_ID is the last column, separate from commonID. SurveyStatus and
     * SBMSurvey_SurveyDate appear here, and SurveyDate is also added by ALTER.
     */
    public final String create_Tbl_SBM_CallSurvey = "create table Tbl_SBM_CallSurvey(commonID integer primary key autoincrement,SBMSurvey_DistrictID text,SBMSurvey_BlockID text,SBMSurvey_PanchayatID text,SBMSurvey_AddedBy text,SBMSurvey_DesignationID text,SBMSurvey_Lattitude text,SBMSurvey_Longitude text,SBMSurvey_MobileNo text,SBMSurvey_AppVersion text,SBMSurvey_VillageName text,SurveyCommonId text,SBMSurvey_VillageID text,ResultString text,SBMSurvey_BlockName text,SBMSurvey_PanchayatName text,IsSync text,SBMSurvey_SurveyDate text,SurveyStatus text,SBMSurvey_ID text)";
    /**
     * Answer rows carry SurveyCommonId and SBMAnswer_SurveyID, either of which can tie them to a
     * header row. No foreign key is declared.
     */
    public final String create_Tbl_SBM_AnswerEntry = "create table Tbl_SBM_AnswerEntry(commonID integer primary key autoincrement,SBMAnswer_SurveyID text,SBMAnswer_IndicatorID text,SBMAnswer_OptionText text,SurveyCommonId text,SBMAnswer_OptionID text,IsSync text,SBMAnswer_AddedBy text,SBMAnswer_AddedOn text,SBMAnswer_IsBlockDone text,SBMAnswer_IsDistrictDone text,SBMAnswer_SectionId text,SBMOptionOfOption_ID text,SBMOptionOfOption_OptionText text,SBMAnswer_AnswerText text)";

    /**
     * Same shape as the current header, plus SBMAnswer_IsBlockDone and SBMAnswer_IsDistrictDone
     * and minus SurveyStatus.
     */
    public final String create_Tbl_SBM_CallSurveyPrevious = "create table Tbl_SBM_CallSurveyPrevious(commonID integer primary key autoincrement,SBMSurvey_DistrictID text,SBMSurvey_BlockID text,SBMSurvey_PanchayatID text,SBMSurvey_AddedBy text,SBMSurvey_DesignationID text,SBMSurvey_Lattitude text,SBMSurvey_Longitude text,SBMSurvey_MobileNo text,SBMSurvey_AppVersion text,SBMSurvey_VillageName text,SurveyCommonId text,SBMSurvey_VillageID text,ResultString text,SBMAnswer_IsBlockDone text,SBMAnswer_IsDistrictDone text,SBMSurvey_BlockName text,SBMSurvey_PanchayatName text,SBMSurvey_SurveyDate text,IsSync text,SBMSurvey_ID text)";
    /**
     * The only SBM answer table that stores the sub-option as SBMAnswer_OptionOfOptionID rather
     * than SBMOptionOfOption_ID.
     */
    public final String create_Tbl_SBM_AnswerEntryPrevious = "create table Tbl_SBM_AnswerEntryPrevious(commonID integer primary key autoincrement,SBMAnswer_SurveyID text,SBMAnswer_IndicatorID text,SBMAnswer_OptionText text,SurveyCommonId text,SBMAnswer_OptionID text,SBMAnswer_IsBlockDone text,SBMAnswer_IsDistrictDone text,IsSync text,SBMAnswer_OptionOfOptionID text,SBMAnswer_AnswerText text)";

    /**
     * DC header. It has IsActive and no SurveyDate, SurveyStatus or Done flags.
     */
    public final String create_Tbl_SBM_CallSurveyPreviousDataDC = "create table Tbl_SBM_CallSurveyPreviousDataDC(commonID integer primary key autoincrement,SBMSurvey_DistrictID text,SBMSurvey_BlockID text,SBMSurvey_PanchayatID text,SBMSurvey_AddedBy text,SBMSurvey_DesignationID text,SBMSurvey_Lattitude text,SBMSurvey_Longitude text,SBMSurvey_MobileNo text,SBMSurvey_AppVersion text,SBMSurvey_VillageName text,SurveyCommonId text,SBMSurvey_VillageID text,ResultString text,SBMSurvey_BlockName text,SBMSurvey_PanchayatName text,IsSync text,IsActive text,SBMSurvey_ID text)";
    /**
     * DC answers. They have the Done flags and the SBMOptionOfOption_ID and OptionText pair.
     */
    public final String create_Tbl_SBM_AnswerEntryPreviousDC = "create table Tbl_SBM_AnswerEntryPreviousDC(commonID integer primary key autoincrement,SBMAnswer_SurveyID text,SBMAnswer_IndicatorID text,SBMAnswer_OptionText text,SurveyCommonId text,SBMAnswer_OptionID text,SBMAnswer_IsBlockDone text,SBMAnswer_IsDistrictDone text,IsSync text,SBMOptionOfOption_ID text,SBMOptionOfOption_OptionText text,SBMAnswer_AnswerText text)";

    /**
     * KhandPrerak header with the same columns as the DC header. Only the position of ResultString
     * differs, which matters only to positional reads.
     */
    public final String create_Tbl_SBM_CallSurveyPreviousDataKhandPrerak = "create table Tbl_SBM_CallSurveyPreviousDataKhandPrerak(commonID integer primary key autoincrement,SBMSurvey_DistrictID text,SBMSurvey_BlockID text,SBMSurvey_PanchayatID text,SBMSurvey_AddedBy text,SBMSurvey_DesignationID text,SBMSurvey_Lattitude text,SBMSurvey_Longitude text,SBMSurvey_MobileNo text,SBMSurvey_AppVersion text,SBMSurvey_VillageName text,SurveyCommonId text,SBMSurvey_VillageID text,SBMSurvey_BlockName text,SBMSurvey_PanchayatName text,ResultString text,IsSync text,IsActive text,SBMSurvey_ID text)";
    /**
     * KhandPrerak answers, with columns identical to the DC answer table.
     */
    public final String create_Tbl_SBM_AnswerEntryPreviousKhandPrerak = "create table Tbl_SBM_AnswerEntryPreviousKhandPrerak(commonID integer primary key autoincrement,SBMAnswer_SurveyID text,SBMAnswer_IndicatorID text,SBMAnswer_OptionText text,SurveyCommonId text,SBMAnswer_OptionID text,SBMAnswer_IsBlockDone text,SBMAnswer_IsDistrictDone text,IsSync text,SBMOptionOfOption_ID text,SBMOptionOfOption_OptionText text,SBMAnswer_AnswerText text)";


    /**
     * Like Tbl_T02_ToiletIndicator, plus IndicatorValue_OptionID and Sanctioned_Amount in the
     * middle. Positional column indexes therefore differ between the two tables.
     */
    public final String create_Tbl_T02_ToiletIndicatorRF = "create table Tbl_T02_ToiletIndicatorRF(commonID integer primary key autoincrement,ToiletIndicator_ID text,ToiletIndicator_Text text,ToiletIndicator_IsActive text,IndicatorValue_OptionID text,Sanctioned_Amount text,ToiletIndicator_PhotoRequired text,ToiletIndicator_AnserMode text)";
    /**
     * Same columns as create_Tbl_T03_ToiletOption.
     */
    public final String create_Tbl_T03_ToiletOptionRF = "create table Tbl_T03_ToiletOptionRF(commonID integer primary key autoincrement,ToiletOption_ID text,ToiletOption_IndicatorID text,ToiletOption_Text text,ToiletOption_IsActive text,ToiletOption_HavingOption text)";
    /**
     * Same columns as create_Tbl_T04_ToiletOptionOfOption.
     */
    public final String create_Tbl_T04_ToiletOptionOfOptionRF = "create table Tbl_T04_ToiletOptionOfOptionRF(commonID integer primary key autoincrement,ToiletOptionofOption_ID text,ToiletOptionofOption_OptionID text,ToiletOptionofOption_Text text,ToiletOptionofOption_IsActive text)";


    /**
     * Pre-work photo rows, carrying an IsSync column and an approved expenditure.
     */
    public final String create_Tbl_RS_PreGeoTaggedPhoto = "create table Tbl_RS_PreGeoTaggedPhoto(commonID integer primary key autoincrement,RSPreGeoTag_ToiletSurvey text,RSPreGeoTag_IndicatorID text,RSPreGeoTag_PhotoUrl text,RSPreGeoTag_FileName text,RSPreGeoTag_FullPath text,RSPreGeoTag_AddedOn text,RSPreGeoTag_ApprovedExpenditure text,IsSync text,RSPreGeoTag_IsActive text)";
    /**
     * Post-work photo rows. Unlike the pre-work table, they also carry their own RSPostGeoTag_ID.
     */
    public final String create_Tbl_RS_PostGeoTaggedPhoto = "create table Tbl_RS_PostGeoTaggedPhoto(commonID integer primary key autoincrement,RSPostGeoTag_ID text,RSPostGeoTag_ToiletSurvey text,RSPostGeoTag_IndicatorID text,RSPostGeoTag_PhotoUrl text,RSPostGeoTag_FileName text,RSPostGeoTag_FullPath text,RSPostGeoTag_AddedOn text,RSPostGeoTag_ActualExpenditure text,IsSync text,RSPostGeoTag_IsActive text)";
    /**
     * Progress actions. RS_ActionDate is text, so any date ordering depends on the string format
     * stored.
     */
    public final String create_Tbl_RS_RetrofittingProgress = "create table Tbl_RS_RetrofittingProgress(commonID integer primary key autoincrement,RS_ID text,RS_SurveyID text,RS_ActionID text,RS_ActionDate text,RS_ApprovedBy text,RS_IsActive text,ResultString text)";
    /**
     * The completion geotagging column ends in "c", matching
     * RetrofittingSaturation_CompletionGeoTagging.
     */
    public final String create_Tbl_T10_RetrofittingSaturation = "create table Tbl_T10_RetrofittingSaturation(commonID integer primary key autoincrement,RetrofittingSaturation_ID text,RetrofittingSaturation_ToiletSurveyID text,RetrofittingSaturation_ApprovedOn text,RetrofittingSaturation_ApprovedBy text,RetrofittingSaturation_PriorGeoTagging text,RetrofittingSaturation_CompletionGeoTaggingc text,RetrofittingSaturation_IsActive text,RetrofittingSaturation_CompletionDate text,RetrofittingSaturation_CurrentStatus text,ResultString text)";
    /**
     * The only create here without a primary key. Duplicate commonID values are accepted, and rows
     * are found only by the values the caller writes.
     */
    public final String create_tbl_T11_RetrofittingSurveyPhoto = "create table tbl_T11_RetrofittingSurveyPhoto(commonID text,RFP_ID text,RFP_RFID text,RFP_PhotoType text,RFP_FileName text,RFP_FilePath text,RFP_Lattitude text,isSync text,RFP_Longitude text,RFP_ClickedAt text,RFP_ClickedBy text,ResultString text)";


    /**
     * Base indicator table, without the Sanctioned_Amount and IndicatorValue_OptionID columns of
     * the RF copy.
     */
    public final String create_Tbl_T02_ToiletIndicator = "create table Tbl_T02_ToiletIndicator(commonID integer primary key autoincrement,ToiletIndicator_ID text,ToiletIndicator_Text text,ToiletIndicator_IsActive text,ToiletIndicator_PhotoRequired text,ToiletIndicator_AnserMode text)";
    /**
     * Options of an indicator, linked through ToiletOption_IndicatorID.
     */
    public final String create_Tbl_T03_ToiletOption = "create table Tbl_T03_ToiletOption(commonID integer primary key autoincrement,ToiletOption_ID text,ToiletOption_IndicatorID text,ToiletOption_Text text,ToiletOption_IsActive text,ToiletOption_HavingOption text)";
    /**
     * Sub-options, linked to an option through ToiletOptionofOption_OptionID.
     */
    public final String create_Tbl_T04_ToiletOptionOfOption = "create table Tbl_T04_ToiletOptionOfOption(commonID integer primary key autoincrement,ToiletOptionofOption_ID text,ToiletOptionofOption_OptionID text,ToiletOptionofOption_Text text,ToiletOptionofOption_IsActive text)";
    /**
     * Declares ToiletAnswer_ID before the commonID key. Positional reads see ToiletAnswer_ID at
     * index 0.
     */
    public static final String create_tbl_T05_ToiletAnswer = "create table tbl_T05_ToiletAnswer(ToiletAnswer_ID text,commonID integer primary key autoincrement,ToiletAnswer_ToiletSurveyID text,ToiletAnswer_IndicatorID text,ToiletAnswer_OptionID text,ToiletAnswer_OptionText text,ToiletAnswer_OptionOfOptionID text,isSync text,ToiletAnswer_OptionOfOptionText text )";
    /**
     * Photo rows keep the capture time and coordinates as text, along with the file name and path.
     */
    public static final String create_tbl_T06_ToiletPhoto = "create table tbl_T06_ToiletPhoto(ToiletPhoto_ID text,commonID integer primary key autoincrement,DataCommonId text,ToiletPhoto_SurveyID text,ToiletPhoto_IndicatorID text,ToiletPhoto_FileName text,ToiletPhoto_FilePath text,ToiletPhoto_ClickedAt text,ToiletPhoto_Lattitude text,isSync text,ToiletPhoto_Longitude text )";

    /**
     * Static, like the other lookup creates near it, so it can be read without an instance.
     */
    public static final String create_tbl_Relation = "create table Tbl_Relation(commonID integer primary key autoincrement,RelationType_ID text,RelationType_Name text)";
    /**
     * Category lookup with a local key and two text columns.
     */
    public static final String create_tbl_category = "create table tbl_category(commonID integer primary key autoincrement,CasteCategoryType_Id text,CasteCategoryType_Name text)";
    /**
     * Identity type lookup including an IsActive text flag.
     */
    public final String create_tbl_Identity_Type = "create table tbl_Identity_Type(commonID integer primary key autoincrement,IdentityType_ID text,IdentityType_Text text,IdentityType_IsActive text)";

    /**
     * Eligibility lookup. Text is declared before ID here.
     */
    public final String create_tbl_EligibilityCategory = "create table Tbl_EligibilityCategory(commonID integer primary key autoincrement,EligibilityCategory_Text text,EligibilityCategory_ID text)";

    // SBeneficiary Beneficiary Data
    public static final String TB_ID = "TB_ID";
    /**
     * The G04, G05 and G06 ids are columns of tbl_ToiletBeneficiary. So are FamilyHead,
     * FatherHusbandName, Gender, Category, SubCategory, TltType and SepticTankStatus.
     */
    public static final String G04_District_ID = "G04_District_ID";
    public static final String G05_Block_ID = "G05_Block_ID";
    public static final String G06_Panchayat_ID = "G06_Panchayat_ID";
    public static final String FamilyHead = "FamilyHead";
    public static final String FatherHusbandName = "FatherHusbandName";
    public static final String Gender = "Gender";
    public static final String Head_Gender = "Head_Gender";
    public static final String Head_MarritalStatus = "Head_MarritalStatus";
    public static final String Head_DOB = "Head_DOB";
    public static final String Category = "Category";
    public static final String SubCategory = "SubCategory";
    public static final String TltType = "TltType";
    public static final String SepticTankStatus = "SepticTankStatus";
    /**
     * EntryType is a column of the two T01 survey tables, not of tbl_ToiletBeneficiary.
     */
    public static final String EntryType = "EntryType";
    /**
     * VillageRemoved, IsNewEntry, AddedOn, IsSync, BenefId and ToiletConstructedFromScheme are
     * columns of tbl_ToiletBeneficiary.
     */
    public static final String VillageRemoved = "VillageRemoved";
    public static final String EnrollIsEnrollInSchool = "EnrollIsEnrollInSchool";
    public static final String IsNewEntry = "IsNewEntry";
    public static final String AddedOn = "AddedOn";
    public static final String IsSync = "IsSync";
    public static final String BenefId = "BenefId";
    public static final String ToiletConstructedFromScheme = "ToiletConstructedFromScheme";
    /**
     * AWC_ID, School_Name and School_Code are columns of tbl_userDetails.
     */
    public static final String AWC_ID = "AWC_ID";
    public static final String School_Name = "School_Name";
    public static final String School_Code = "School_Code";
    public static final String IsFollowUp = "IsFollowUp";

    /**
     * CoutryId is spelled this way in create_tbl_userDetails. Country_Name, State_Id, Division_Id
     * and Division_Name are also user columns, while Statename and DistrictName belong to
     * tbl_ToiletBeneficiary.
     */
    public static final String CoutryId = "CoutryId";
    public static final String Country_Name = "Country_Name";
    public static final String State_Id = "State_Id";
    public static final String Statename = "Statename";
    public static final String Division_Id = "Division_Id";
    public static final String Division_Name = "Division_Name";
    public static final String DistrictId = "DistrictId";
    public static final String DistrictName = "DistrictName";

    /**
     * Survey table that uses ToiletSurvey_PhaseID. The GeoTagging copy uses RS_ActionID in its
     * place.
     */
    public final static String tbl_T01_ToiletSurvey = "tbl_T01_ToiletSurvey";

    /**
     * All five are columns of both T01 survey tables.
     */
    public static final String ToiletSurvey_APLORBPL = "ToiletSurvey_APLORBPL";
    public static final String ToiletSurvey_ApplicantMaritalStatus = "ToiletSurvey_ApplicantMaritalStatus";
    public static final String ToiletSurvey_EligibilityCategory = "ToiletSurvey_EligibilityCategory";
    public static final String ToiletSurvey_CurrentStatus = "ToiletSurvey_CurrentStatus";
    public static final String ToiletSurvey_IsInUse = "ToiletSurvey_IsInUse";

    /**
     * PhaseID is in tbl_T01_ToiletSurvey only, and onUpgrade also adds it by ALTER. IsActive is in
     * both T01 tables.
     */
    public static final String ToiletSurvey_PhaseID = "ToiletSurvey_PhaseID";
    public static final String ToiletSurvey_IsActive = "ToiletSurvey_IsActive";


    /**
     * GeoTagging copies of the survey, answer and photo tables. Each has its own create string
     * below.
     */
    public final static String tbl_T01_ToiletSurveyGeoTagging = "tbl_T01_ToiletSurveyGeoTagging";

    public final static String tbl_T05_ToiletAnswerGeoTagging = "tbl_T05_ToiletAnswerGeoTagging";
    public final static String tbl_T06_ToiletPhotoGeoTagging = "tbl_T06_ToiletPhotoGeoTagging";


    /**
     * ToiletSurvey_ID comes before commonID. The last two columns are ToiletSurvey_PhaseID and
     * ToiletSurvey_IsActive.
     */
    public static final String create_tbl_T01_ToiletSurvey = "create table tbl_T01_ToiletSurvey(ToiletSurvey_ID text,commonID integer primary key autoincrement,ToiletSurvey_DistrictID text,ToiletSurvey_BlockID text,ToiletSurvey_GPID text,ToiletSurvey_RevenueVillage text,ToiletSurvey_BeneficiaryName text,ToiletSurvey_GuradianName text,ToiletSurvey_BeneficiaryNo text,ToiletSurvey_Year text,isSync text,ToiletSurvey_SBNAvailable text,ToiletSurvey_SBNNO text,ToiletSurvey_Month text,ToiletSurvey_AddedBy text,ToiletSurvey_IsToiletFacilityPreviouslyAvailed text,ToiletSurvey_PriorBenficiary text,ToiletSurvey_BeneficiaryAge text,ToiletSurvey_RelationWithPriorBenficiary text,ToiletSurvey_MobileNo text,ToiletSurvey_TypeOfIdentityCertificate text,ToiletSurvey_NoofIdentity text,ToiletSurvey_AccountHolderName text,ToiletSurvey_BankName text,ToiletSurvey_BranchName text,ToiletSurvey_IFSCCode text,ToiletSurvey_AccountNumber text,ToiletSurvey_IsNewApplication text,ToiletSurvey_AddedOn text,EntryType text,ToiletSurvey_APLORBPL text,ToiletSurvey_ApplicantMaritalStatus text,CountOfFamilyMember text,ToiletSurvey_EligibilityCategory text,ToiletSurvey_CurrentStatus text,RetrofittingSaturation_ID text,ToiletSurvey_IsInUse text,ToiletSurvey_PhaseID text,ToiletSurvey_IsActive text )";
    /**
     * Differs from the base survey create by having RS_ActionID before ToiletSurvey_CurrentStatus
     * and by lacking ToiletSurvey_PhaseID. Positional indexes from CurrentStatus onward are
     * shifted by one.
     */
    public static final String create_tbl_T01_ToiletSurveyGeoTagging = "create table tbl_T01_ToiletSurveyGeoTagging(ToiletSurvey_ID text,commonID integer primary key autoincrement,ToiletSurvey_DistrictID text,ToiletSurvey_BlockID text,ToiletSurvey_GPID text,ToiletSurvey_RevenueVillage text,ToiletSurvey_BeneficiaryName text,ToiletSurvey_GuradianName text,ToiletSurvey_BeneficiaryNo text,ToiletSurvey_Year text,isSync text,ToiletSurvey_SBNAvailable text,ToiletSurvey_SBNNO text,ToiletSurvey_Month text,ToiletSurvey_AddedBy text,ToiletSurvey_IsToiletFacilityPreviouslyAvailed text,ToiletSurvey_PriorBenficiary text,ToiletSurvey_BeneficiaryAge text,ToiletSurvey_RelationWithPriorBenficiary text,ToiletSurvey_MobileNo text,ToiletSurvey_TypeOfIdentityCertificate text,ToiletSurvey_NoofIdentity text,ToiletSurvey_AccountHolderName text,ToiletSurvey_BankName text,ToiletSurvey_BranchName text,ToiletSurvey_IFSCCode text,ToiletSurvey_AccountNumber text,ToiletSurvey_IsNewApplication text,ToiletSurvey_AddedOn text,EntryType text,ToiletSurvey_APLORBPL text,ToiletSurvey_ApplicantMaritalStatus text,CountOfFamilyMember text,ToiletSurvey_EligibilityCategory text,RS_ActionID text,ToiletSurvey_CurrentStatus text,RetrofittingSaturation_ID text,ToiletSurvey_IsInUse text,ToiletSurvey_IsActive text )";

    /**
     * Column list identical to create_tbl_T05_ToiletAnswer.
     */
    public static final String create_tbl_T05_ToiletAnswerGeoTagging = "create table tbl_T05_ToiletAnswerGeoTagging(ToiletAnswer_ID text,commonID integer primary key autoincrement,ToiletAnswer_ToiletSurveyID text,ToiletAnswer_IndicatorID text,ToiletAnswer_OptionID text,ToiletAnswer_OptionText text,ToiletAnswer_OptionOfOptionID text,isSync text,ToiletAnswer_OptionOfOptionText text )";
    /**
     * Column list identical to create_tbl_T06_ToiletPhoto.
     */
    public static final String create_tbl_T06_ToiletPhotoGeoTagging = "create table tbl_T06_ToiletPhotoGeoTagging(ToiletPhoto_ID text,commonID integer primary key autoincrement,DataCommonId text,ToiletPhoto_SurveyID text,ToiletPhoto_IndicatorID text,ToiletPhoto_FileName text,ToiletPhoto_FilePath text,ToiletPhoto_ClickedAt text,ToiletPhoto_Lattitude text,isSync text,ToiletPhoto_Longitude text )";


    /**
     * Person table. Its column names use the prefixes exactly as written, including the double
     * underscores.
     */
    public final static String tbl_P02_Person = "tbl_P02_Person";
    /**
     * The two underscores in each of these values match create_tbl_P02_Person. A single underscore
     * would name a column that does not exist.
     */
    public final static String P02_Person__ServerId = "P02_Person__ServerId";
    public final static String P02__Person_Name = "P02__Person_Name";
    public final static String Person_FirstName = "Person_FirstName";
    public final static String Person_MiddleName = "Person_MiddleName";
    public final static String Person_LastName = "Person_LastName";
    public final static String Person_Code = "Person_Code";
    public final static String Person_DesignationName = "Person_DesignationName";
    public final static String Person_region = "Person_region";
    public final static String Person_District_Id = "Person_District_Id";
    public final static String Person_IsActive = "Person_IsActive";
    public final static String Person_DesignationId = "Person_DesignationId";
    public final static String Person_Mobile1_CountryCode = "Person_Mobile1_CountryCode";
    public final static String Person_Mobile1 = "Person_Mobile1";
    public final static String Person_Email_Personal = "Person_Email_Personal";
    public final static String Person_Email_Work = "Person_Email_Work";
    public final static String P01_Gender = "P01_Gender";
    public final static String Person_AADHAARNo = "Person_AADHAARNo";

    /**
     * Includes GramPanchayatId, which onUpgrade also adds by ALTER to older person tables.
     */
    public final static String create_tbl_P02_Person = "create table tbl_P02_Person(commonID integer primary key autoincrement,P02_Person__ServerId text,P02__Person_Name text,Person_FirstName text,Person_MiddleName text,Person_LastName text,Person_Code text,Person_DesignationName text,Person_region text,GramPanchayatId text,Person_District_Id text,Person_IsActive text,Person_DesignationId text,Person_Mobile1_CountryCode text,Person_Mobile1 text,Person_Email_Personal text,Person_Email_Work text,P01_Gender text,Person_AADHAARNo text )";


    /**
     * User_Id and username differ from User_ID and UserName only in case, so in SQL they name the
     * same tbl_userDetails columns.
     */
    public static final String User_Id = "User_Id";
    public static final String username = "username";
    /**
     * Persion is spelled this way in create_tbl_userDetails, as a separate set of columns from
     * Person_ID.
     */
    public static final String Persion_Id = "Persion_Id";
    public static final String Persion_Name = "Persion_Name";
    public static final String Persion_Desc = "Persion_Desc";
    public static final String Organisations_Name = "Organisations_Name";
    /**
     * Passsword with three s's matches the column in create_tbl_userDetails.
     */
    public static final String User_LastPassswordChangedate = "User_LastPassswordChangedate";
    public static final String Designation_Id = "Designation_Id";
    public static final String Organisations_Code = "Organisations_Code";
    public static final String Office_Name = "Office_Name";
    public static final String OrgDept_DepartmentName = "OrgDept_DepartmentName";
    public static final String OrgDept_DeptShortName = "OrgDept_DeptShortName";
    public static final String OrgDept_DeptCode = "OrgDept_DeptCode";
    public static final String Designation_DesignationName = "Designation_DesignationName";
    public static final String GeoRegion = "GeoRegion";
    public static final String Panchayat_Name = "Panchayat_Name";
    public static final String Town_Id = "Town_Id";
    public static final String Town_Name = "Town_Name";
    public static final String Town_DistrictId = "Town_DistrictId";
    public static final String Town_Createddate = "Town_Createddate";
    public static final String Block_Code = "Block_Code";
    public static final String Block_Name = "Block_Name";

    /**
     * The widest table here. It holds login fields, designation, organisation, region, town and
     * block data in one row. Every column is text apart from the commonID key.
     */
    public final static String create_tbl_userDetails = "create table tbl_userDetails(commonID integer primary key autoincrement,name text,desig_ID text,depart_ID text,ResultString text,User_ID text,mobileno text,Person_ID text,UserType text,District_ID text,BlockId text,Post_Id text,IsLogin text,Password text,AreaType text,WardName text,WardId text,UserName text,Persion_Id text,Division_Name text,Country_Name text,Persion_Name text,Persion_Desc text,Organisations_Name text,User_LastPassswordChangedate text,Designation_Id text,Organisations_Code text,Office_Name text,OrgDept_DepartmentName text,OrgDept_DeptShortName text,OrgDept_DeptCode text,Designation_DesignationName text,GeoRegion text,CoutryId text,State_Id text,Division_Id text,GramPanchayatId text,Panchayat_Name text,Mandalid text,Town_Id text,Town_Name text,Town_DistrictId text,Town_Createddate text,Block_Code text,Block_Name text,School_Name text,School_Code text,AWC_ID text,District_Name text)";

    /**
     * Village list table, keyed to a panchayat by Panchayat_ID stored as text.
     */
    public final String create_tbl_Villege = "create table tbl_VillegeForToiletSurvey(commonID integer primary key autoincrement,VillageName text,Panchayat_ID text)";
    /**
     * Includes isSurveyDone and BeneficiaryGuardian. Phase_ID is also added by ALTER in onUpgrade.
     */
    public final String create_tbl_Beneficiary_Details = "create table tbl_Beneficiary_Details(commonID integer primary key autoincrement,Beneficiary_ID text,SBN_ID text,VillageName text,Panchayat_ID text,BeneficiaryName text,BeneficiaryGender text,Phase_ID text,isSurveyDone text,BeneficiaryGuardian text)";
    /**
     * The only creates for this table are in onCreate and at the very end of onUpgrade.
     */
    public final String create_tbl_ToiletBeneficiary = "create table tbl_ToiletBeneficiary(commonID integer primary key autoincrement,TB_ID text,Statename text,DistrictName text,Blockname text,grampanchyatname text,Villagename text,BenefId text,FamilyHead text,FatherHusbandName text,Gender text,ToiletConstructedFromScheme text,Category text,TltType text,Mobile text,email text,G04_District_ID text,G05_Block_ID text,G06_Panchayat_ID text,VillageRemoved text,IsNewEntry text,AddedOn text,AddedBy text,SubCategory text,SepticTankStatus text,ResultString text,IsSync text)";


    /**
     * Column of tbl_Beneficiary_Details.
     */
    public static final String isSurveyDone = "isSurveyDone";


    /**
     * Passing null as the cursor factory makes the platform use its default cursors. The name and
     * version fixed here decide which of onCreate or onUpgrade runs when the file is first opened.
     */
    public SqliteHelper(Context context) {
        super(context, DATABASE, null, VERSION);
    }

    /**
     * Runs once per new database file. The platform wraps it in a transaction and stamps the file
     * with VERSION only after it returns, so exceptions swallowed here still leave a database
     * stamped 27.
     */
    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
        // One try wraps every create, so if one statement throws, none of the statements after it
        // run, and nothing reports the failure.
        try {

            // No create declares REFERENCES, so the order of these statements does not matter to
            // SQLite.
            sqLiteDatabase.execSQL(create_tbl_userDetails);

            sqLiteDatabase.execSQL(create_tbl_P02_Person);

            sqLiteDatabase.execSQL(create_tbl_VillageInfo);

            sqLiteDatabase.execSQL(create_tbl_Relation);

            sqLiteDatabase.execSQL(create_tbl_category);
            sqLiteDatabase.execSQL(create_tbl_Identity_Type);

            sqLiteDatabase.execSQL(create_tbl_EligibilityCategory);

            sqLiteDatabase.execSQL(create_tbl_Villege);

            sqLiteDatabase.execSQL(create_tbl_Beneficiary_Details);

            // The survey, indicator, option, answer, photo and retrofitting tables are created
            // together. The T11 photo table comes before T10 here, and the order has no effect.
            sqLiteDatabase.execSQL(create_tbl_T01_ToiletSurvey);
            sqLiteDatabase.execSQL(create_Tbl_T02_ToiletIndicator);
            sqLiteDatabase.execSQL(create_Tbl_T03_ToiletOption);
            sqLiteDatabase.execSQL(create_Tbl_T04_ToiletOptionOfOption);
            sqLiteDatabase.execSQL(create_tbl_T05_ToiletAnswer);
            sqLiteDatabase.execSQL(create_tbl_T06_ToiletPhoto);
            sqLiteDatabase.execSQL(create_tbl_T11_RetrofittingSurveyPhoto);
            sqLiteDatabase.execSQL(create_Tbl_T10_RetrofittingSaturation);

            // GeoTagging copies of the T01, T05 and T06 tables.
            sqLiteDatabase.execSQL(create_tbl_T01_ToiletSurveyGeoTagging);
            sqLiteDatabase.execSQL(create_tbl_T05_ToiletAnswerGeoTagging);
            sqLiteDatabase.execSQL(create_tbl_T06_ToiletPhotoGeoTagging);


            // Retrofitting progress, the RF copies of T02 to T04, and the pre and post geotag
            // photo tables.
            sqLiteDatabase.execSQL(create_Tbl_RS_RetrofittingProgress);
            sqLiteDatabase.execSQL(create_Tbl_T02_ToiletIndicatorRF);
            sqLiteDatabase.execSQL(create_Tbl_T03_ToiletOptionRF);
            sqLiteDatabase.execSQL(create_Tbl_T04_ToiletOptionOfOptionRF);
            sqLiteDatabase.execSQL(create_Tbl_RS_PreGeoTaggedPhoto);
            sqLiteDatabase.execSQL(create_Tbl_RS_PostGeoTaggedPhoto);


            // SBM indicator metadata first, then the current survey header and answer tables.
            sqLiteDatabase.execSQL(create_Tbl_SBM_Indicator);
            sqLiteDatabase.execSQL(create_Tbl_SBM_IndicatorOption);
            sqLiteDatabase.execSQL(create_Tbl_SBM_Section);
            sqLiteDatabase.execSQL(create_Tbl_SBM_CallSurvey);
            sqLiteDatabase.execSQL(create_Tbl_SBM_AnswerEntry);

            // Previous-data table pairs. Each header create is followed by its answer create.
            sqLiteDatabase.execSQL(create_Tbl_SBM_CallSurveyPrevious);
            sqLiteDatabase.execSQL(create_Tbl_SBM_AnswerEntryPrevious);

            sqLiteDatabase.execSQL(create_Tbl_SBM_CallSurveyPreviousDataDC);
            sqLiteDatabase.execSQL(create_Tbl_SBM_AnswerEntryPreviousDC);

            sqLiteDatabase.execSQL(create_Tbl_SBM_CallSurveyPreviousDataKhandPrerak);
            sqLiteDatabase.execSQL(create_Tbl_SBM_AnswerEntryPreviousKhandPrerak);


            // Option-of-option table for SBM indicators.
            sqLiteDatabase.execSQL(create_Tbl_IndicatorOptionofOption);

            // Created last. An exception in any earlier statement leaves this table missing on the
            // new file, because of the single try.
            sqLiteDatabase.execSQL(create_tbl_ToiletBeneficiary);


        } catch (Exception e) {
        }
    }

    /**
     * Runs when the file's stored version is below VERSION, inside a transaction the platform
     * opens. It keeps every existing table and row. It only adds missing tables and missing
     * columns.
     */
    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int i, int newVersion) {
        // The platform calls onUpgrade only when the stored version is lower, so this check holds
        // whenever the platform is the caller.
        if (i < newVersion) {
            // Each create runs on its own. A create for a table that already exists fails alone,
            // and the statements after it still run in that pass.
            try {
                // On an existing table each create throws "table already exists", and the helper
                // discards that. The table keeps its old columns. Only the ALTERs below add
                // columns, so a column that appears only in a create string never reaches an older
                // existing table.
                execIgnoringError(sqLiteDatabase, create_tbl_userDetails);
                execIgnoringError(sqLiteDatabase, create_tbl_P02_Person);
                execIgnoringError(sqLiteDatabase, create_tbl_VillageInfo);
                execIgnoringError(sqLiteDatabase, create_tbl_Relation);
                execIgnoringError(sqLiteDatabase, create_tbl_category);
                execIgnoringError(sqLiteDatabase, create_tbl_Identity_Type);
                execIgnoringError(sqLiteDatabase, create_tbl_EligibilityCategory);
                execIgnoringError(sqLiteDatabase, create_tbl_Villege);
                execIgnoringError(sqLiteDatabase, create_tbl_Beneficiary_Details);
                // Worked example: a file at version 26 that already has tbl_T01_ToiletSurvey but
                // no Tbl_T10_RetrofittingSaturation. The T01 create fails and is skipped. The T10
                // create builds the table with all its current columns.
                execIgnoringError(sqLiteDatabase, create_tbl_T01_ToiletSurvey);
                execIgnoringError(sqLiteDatabase, create_Tbl_T02_ToiletIndicator);
                execIgnoringError(sqLiteDatabase, create_Tbl_T03_ToiletOption);
                execIgnoringError(sqLiteDatabase, create_Tbl_T04_ToiletOptionOfOption);
                execIgnoringError(sqLiteDatabase, create_tbl_T05_ToiletAnswer);
                execIgnoringError(sqLiteDatabase, create_tbl_T06_ToiletPhoto);
                execIgnoringError(sqLiteDatabase, create_tbl_T11_RetrofittingSurveyPhoto);
                execIgnoringError(sqLiteDatabase, create_Tbl_T10_RetrofittingSaturation);

                execIgnoringError(sqLiteDatabase, create_tbl_T01_ToiletSurveyGeoTagging);
                execIgnoringError(sqLiteDatabase, create_tbl_T05_ToiletAnswerGeoTagging);
                execIgnoringError(sqLiteDatabase, create_tbl_T06_ToiletPhotoGeoTagging);

                execIgnoringError(sqLiteDatabase, create_Tbl_RS_RetrofittingProgress);
                execIgnoringError(sqLiteDatabase, create_Tbl_T02_ToiletIndicatorRF);
                execIgnoringError(sqLiteDatabase, create_Tbl_T03_ToiletOptionRF);
                execIgnoringError(sqLiteDatabase, create_Tbl_T04_ToiletOptionOfOptionRF);
                execIgnoringError(sqLiteDatabase, create_Tbl_RS_PreGeoTaggedPhoto);
                execIgnoringError(sqLiteDatabase, create_Tbl_RS_PostGeoTaggedPhoto);


                execIgnoringError(sqLiteDatabase, create_Tbl_SBM_Indicator);
                execIgnoringError(sqLiteDatabase, create_Tbl_SBM_IndicatorOption);
                execIgnoringError(sqLiteDatabase, create_Tbl_SBM_Section);
                execIgnoringError(sqLiteDatabase, create_Tbl_SBM_CallSurvey);
                execIgnoringError(sqLiteDatabase, create_Tbl_SBM_AnswerEntry);

                execIgnoringError(sqLiteDatabase, create_Tbl_SBM_CallSurveyPrevious);
                execIgnoringError(sqLiteDatabase, create_Tbl_SBM_AnswerEntryPrevious);

                execIgnoringError(sqLiteDatabase, create_Tbl_SBM_CallSurveyPreviousDataDC);
                execIgnoringError(sqLiteDatabase, create_Tbl_SBM_AnswerEntryPreviousDC);

                execIgnoringError(sqLiteDatabase, create_Tbl_SBM_CallSurveyPreviousDataKhandPrerak);
                execIgnoringError(sqLiteDatabase, create_Tbl_SBM_AnswerEntryPreviousKhandPrerak);

                // tbl_ToiletBeneficiary is not in this block. It is created after the ALTERs.
                execIgnoringError(sqLiteDatabase, create_Tbl_IndicatorOptionofOption);


            } catch (Exception e) {
            }

            // Each ALTER has its own try, so a failure leaves the later ALTERs free to run. The
            // usual failure is "duplicate column name", when the table already has the column.
            // That includes tables the block above has just created from the current strings.
            try {
                // No type follows the column name. SQLite accepts that and gives the column no
                // declared type. Existing rows read NULL in the new column.
                String aa = "ALTER TABLE tbl_T01_ToiletSurvey ADD ToiletSurvey_PhaseID";
                sqLiteDatabase.execSQL(aa);
            } catch (Exception e) {
            }

            try {
                // Phase_ID is already in create_tbl_Beneficiary_Details, so this ALTER succeeds
                // only on tables made before that column existed.
                String aa = "ALTER TABLE tbl_Beneficiary_Details ADD Phase_ID";
                sqLiteDatabase.execSQL(aa);
            } catch (Exception e) {
            }

            try {
                // Adds the GeoTagging-only RS_ActionID column to older
                // tbl_T01_ToiletSurveyGeoTagging tables.
                String aa = "ALTER TABLE tbl_T01_ToiletSurveyGeoTagging ADD RS_ActionID";
                sqLiteDatabase.execSQL(aa);
            } catch (Exception e) {
            }

            try {
                // Adds the indicator value column to older Tbl_T02_ToiletIndicatorRF tables.
                // Sanctioned_Amount has no matching ALTER.
                String aa = "ALTER TABLE Tbl_T02_ToiletIndicatorRF ADD IndicatorValue_OptionID";
                sqLiteDatabase.execSQL(aa);
            } catch (Exception e) {
            }
            try {
                // Adds GramPanchayatId to older person tables. tbl_userDetails already declares it
                // in its create string.
                String aa = "ALTER TABLE tbl_P02_Person ADD GramPanchayatId";
                sqLiteDatabase.execSQL(aa);
            } catch (Exception e) {
            }

            try {
                // Post_Id is near the middle of create_tbl_userDetails. An ALTER appends it as the
                // last column, so column positions differ between upgraded and newly created user
                // tables.
                String aa = "ALTER TABLE tbl_userDetails ADD Post_Id";
                sqLiteDatabase.execSQL(aa);
            } catch (Exception e) {
            }

            try {
                // Example: upgrading from 26, the create block above has just built
                // Tbl_SBM_CallSurveyPrevious if it was missing. This ALTER then hits "duplicate
                // column name", and the catch discards the error.
                String aa = "ALTER TABLE Tbl_SBM_CallSurveyPrevious ADD SBMSurvey_SurveyDate";
                sqLiteDatabase.execSQL(aa);
            } catch (Exception e) {
            }

            try {
                // Same pattern for the current survey header table.
                String aa = "ALTER TABLE Tbl_SBM_CallSurvey ADD SBMSurvey_SurveyDate";
                sqLiteDatabase.execSQL(aa);
            } catch (Exception e) {
            }
            // Runs outside the outer try. execIgnoringError already swallows any exception, so
            // this line cannot stop onUpgrade.
            execIgnoringError(sqLiteDatabase, create_tbl_ToiletBeneficiary);

        }

    }

    /**
     * Runs one statement and discards any exception, including "table already exists". The caller
     * learns nothing about failures, and the next statement still runs.
     */
    private static void execIgnoringError(SQLiteDatabase db, String sql) {
        try {
            // execSQL runs a single statement that returns no rows, which is why each create
            // string holds exactly one CREATE TABLE.
            db.execSQL(sql);
        } catch (Exception e) {
        }
    }
}
