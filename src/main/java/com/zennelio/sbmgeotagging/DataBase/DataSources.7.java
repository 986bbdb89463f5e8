package com.zennelio.sbmgeotagging.DataBase;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import com.zennelio.sbmgeotagging.Entity.EligibilityCategory;
import com.zennelio.sbmgeotagging.Entity.Identity_Type;
import com.zennelio.sbmgeotagging.Entity.T01_ToiletSurvey;
import com.zennelio.sbmgeotagging.Entity.T06_ToiletPhoto;
import com.zennelio.sbmgeotagging.Entity.T10_RetrofittingSaturation;
import com.zennelio.sbmgeotagging.Entity.T11_RetrofittingSurveyPhoto;
import java.util.ArrayList;
import java.util.List;

//Manages all Database related transaction
public class DataSources {

    /**
     * Every method except getAllT10_RetrofittingSaturationData dereferences this without a null
     * check, so it must hold an open database before any other call.
     */
    SQLiteDatabase sqLiteDatabase;
    
/*******************************************************************************
   ----------------------Table_T06_ToiletPhoto------------------------

********************************************************************************/
    public long update_tbl_T06_ToiletPhotoSurveyID(T06_ToiletPhoto objT06_ToiletPhoto,String ToiletPhoto_SurveyID, String commonId) {
        ContentValues contentValues = new ContentValues();
        contentValues.put("DataCommonId", commonId);
        contentValues.put("ToiletPhoto_ID", objT06_ToiletPhoto.getToiletPhoto_ID());
        contentValues.put("ToiletPhoto_SurveyID", ToiletPhoto_SurveyID);
        contentValues.put("ToiletPhoto_IndicatorID", objT06_ToiletPhoto.getToiletPhoto_IndicatorID());
        contentValues.put("ToiletPhoto_FileName", objT06_ToiletPhoto.getToiletPhoto_FileName());
        contentValues.put("ToiletPhoto_FilePath", objT06_ToiletPhoto.getToiletPhoto_FilePath());
        contentValues.put("ToiletPhoto_ClickedAt", objT06_ToiletPhoto.getToiletPhoto_ClickedAt());
        // isSync is stored as the text "true", not a boolean, and the queries that read it compare
        // against text.
        contentValues.put("isSync", "true");
        // Matches on DataCommonId, so only the rows of that one common ID are rewritten. The
        // return value is the number of rows changed, 0 when the ID is unknown.
        String strFilter = "DataCommonId=? ";
        String[] args = new String[]
                {commonId};
        return sqLiteDatabase.update("tbl_T06_ToiletPhoto", contentValues, strFilter, args);
    }

    public long update_tblT06_ToiletPhotoFileIsAlreadyUpload(T06_ToiletPhoto objT06_ToiletPhoto,String ToiletPhoto_SurveyID, String commonId) {
        ContentValues contentValues = new ContentValues();
        contentValues.put("DataCommonId", commonId);
        contentValues.put("ToiletPhoto_ID", objT06_ToiletPhoto.getToiletPhoto_ID());
        contentValues.put("ToiletPhoto_SurveyID", ToiletPhoto_SurveyID);
        contentValues.put("ToiletPhoto_IndicatorID", objT06_ToiletPhoto.getToiletPhoto_IndicatorID());
        contentValues.put("ToiletPhoto_FileName", objT06_ToiletPhoto.getToiletPhoto_FileName());
        contentValues.put("ToiletPhoto_FilePath", objT06_ToiletPhoto.getToiletPhoto_FilePath());
        contentValues.put("ToiletPhoto_ClickedAt", objT06_ToiletPhoto.getToiletPhoto_ClickedAt());
        contentValues.put("isSync", "true");
        // Every photo row of the survey receives the same ToiletPhoto_ID, indicator, file name,
        // path and time taken from objT06_ToiletPhoto. A survey with several photos ends up with
        // identical rows apart from DataCommonId.
        String strFilter = "ToiletPhoto_SurveyID=? ";
        String[] args = new String[]
                {ToiletPhoto_SurveyID};
        return sqLiteDatabase.update("tbl_T06_ToiletPhoto", contentValues, strFilter, args);
    }

    public int getPhotoCount(String DataCommonId) {
        String sqlQuery = "select * from tbl_T06_ToiletPhoto where DataCommonId=?";
        // String.valueOf on a null ID yields the text "null", which matches only a literal "null"
        // value and never an SQL NULL. The count is 0 when no row matches.
        Cursor mCursor = sqLiteDatabase.rawQuery(sqlQuery, new String[]{String.valueOf(DataCommonId)});
        return mCursor.getCount();
    }

    public int getPhotoCountForSurvey(String ToiletPhoto_SurveyID) {
        String sqlQuery = "select * from tbl_T06_ToiletPhoto where ToiletPhoto_SurveyID=?";
        Cursor mCursor = sqLiteDatabase.rawQuery(sqlQuery, new String[]{String.valueOf(ToiletPhoto_SurveyID)});
        return mCursor.getCount();
    }


 /*******************************************************************************
                          Tbl_EligibilityCategory
  *******************************************************************************/

    public long inserttbl_tbl_EligibilityCategory(EligibilityCategory objEligibilityCategory) {
            ContentValues contentValues = new ContentValues();

            contentValues.put("EligibilityCategory_ID", validateString(objEligibilityCategory.getEligibilityCategory_ID()));
            contentValues.put("EligibilityCategory_Text", validateString(objEligibilityCategory.getEligibilityCategory_Text()));

        return sqLiteDatabase.insert("Tbl_EligibilityCategory", null, contentValues);
    }
    /**
     * No ORDER BY is used, so list order is whatever order SQLite scans the table in.
     */
    public List<EligibilityCategory> gettbl_tbl_EligibilityCategory() {
        List<EligibilityCategory> list = new ArrayList<EligibilityCategory>();

        String sqlQuery = "select * from Tbl_EligibilityCategory";
        Cursor cursor = sqLiteDatabase.rawQuery(sqlQuery, null);

        // On an empty cursor moveToFirst leaves the position after the last row, so the loop is
        // skipped and an empty list is returned.
        cursor.moveToFirst();
        while (cursor.isAfterLast() == false) {
            EligibilityCategory objeligibilitycategory=new EligibilityCategory();

            // getColumnIndex returns -1 for a missing column and getString(-1) throws, so these
            // names must match the table's columns exactly.
            objeligibilitycategory.setEligibilityCategory_ID(cursor.getString(cursor.getColumnIndex("EligibilityCategory_ID")));
            objeligibilitycategory.setEligibilityCategory_Text(cursor.getString(cursor.getColumnIndex("EligibilityCategory_Text")));

            // Advancing before add is harmless because the object is already filled from the
            // current row.
            cursor.moveToNext();
            list.add(objeligibilitycategory);
        }
        cursor.close();
        return list;
    }

    /**
     * Counts every row of the table; 0 means the category list has not been loaded.
     */
    public int getEligibilityCategoryCount() {
        String count = "select * from Tbl_EligibilityCategory";
        Cursor mCursor = sqLiteDatabase.rawQuery(count, null);
        return mCursor.getCount();
    }

/*******************************************************************************
                                    tbl_Identity_Type
 *******************************************************************************/
    public long inserttbl_tbl_Identity_Type(Identity_Type objIdentity_Type)
    {

        ContentValues contentValues = new ContentValues();
        contentValues.put("IdentityType_ID", validateString(objIdentity_Type.getIdentityType_ID()));
        contentValues.put("IdentityType_Text", validateString(objIdentity_Type.getIdentityType_Text()));
        contentValues.put("IdentityType_IsActive", validateString(objIdentity_Type.getIdentityType_IsActive()));

        return sqLiteDatabase.insert("tbl_Identity_Type", null, contentValues);

    }
    /**
     * Returns every identity type including inactive ones, so callers must filter on
     * IdentityType_IsActive themselves.
     */
    public List<Identity_Type> getAllIdentity_Type() {
        List<Identity_Type> list = new ArrayList<Identity_Type>();
        Identity_Type objIdentity_Type;

        String sqlQuery = "select * from tbl_Identity_Type";
        Cursor cursor = sqLiteDatabase.rawQuery(sqlQuery, null);

        cursor.moveToFirst();
        while (cursor.isAfterLast() == false) {
            objIdentity_Type=new Identity_Type();


            objIdentity_Type.setIdentityType_ID(cursor.getString(cursor.getColumnIndex("IdentityType_ID")));
            objIdentity_Type.setIdentityType_Text(cursor.getString(cursor.getColumnIndex("IdentityType_Text")));
            objIdentity_Type.setIdentityType_IsActive(cursor.getString(cursor.getColumnIndex("IdentityType_IsActive")));


            cursor.moveToNext();
            list.add(objIdentity_Type);
        }
        cursor.close();
        return list;
    }
    /**
     * Counts every identity type row, active or not; IdentityType_IsActive is not filtered.
     */
    public int getAllIdentity_TypeCount() {
        String count = "select * from tbl_Identity_Type";
        Cursor mCursor = sqLiteDatabase.rawQuery(count, null);
        return mCursor.getCount();
    }
/*******************************************************************************
 tbl_Beneficiary_Details
     *******************************************************************************/

    public long update_tbl_Beneficiary_Details(String commonID) {
        ContentValues contentValues = new ContentValues();
        contentValues.put("Is_Sync", "true");

        // Only rows still marked "false" are flipped. The result is 0 when the commonID is unknown
        // or already synced, so a repeat call is harmless.
        String strFilter = "commonID=? and Is_Sync=? ";
        String[] args = new String[]
                {commonID, "false"};
        return sqLiteDatabase.update("tbl_Beneficiary_Details", contentValues, strFilter, args);
    }

    public int GetBenificiaryDetailsCountForToiletSurvey() {
        // isSurveyDone is compared as text '0'. This counts pending surveys across all villages
        // and phases.
        String count = "select * from tbl_Beneficiary_Details where isSurveyDone='0'";
        Cursor mCursor = sqLiteDatabase.rawQuery(count, null);
        return mCursor.getCount();
    }


    public int GetBenificiaryDetailsCountForToiletSurveyPhase2() {
        // Same as the pending count above, but only for rows whose Phase_ID is the text '2'.
        String count = "select * from tbl_Beneficiary_Details where isSurveyDone='0' AND Phase_ID='2'";
        Cursor mCursor = sqLiteDatabase.rawQuery(count, null);
        return mCursor.getCount();

    }

    public int GetBenificiaryDetailsWhoseSurveyIsDone(String VillageName) {
        // The village name is bound as a parameter, so names containing quotes need no escaping.
        // Matching is exact, with no trimming or case folding.
        String count = "select * from tbl_Beneficiary_Details where VillageName=?" + " AND isSurveyDone='1'";
        Cursor mCursor = sqLiteDatabase.rawQuery(count, new String[]{String.valueOf(VillageName)});
        return mCursor.getCount();
    }

    public int GetBenificiaryDetailsWhoseSurveyIsDonePhaseII(String VillageName) {
        String count = "select * from tbl_Beneficiary_Details where VillageName=?" + " AND isSurveyDone='1' AND Phase_ID='2'";
        Cursor mCursor = sqLiteDatabase.rawQuery(count, new String[]{String.valueOf(VillageName)});
        return mCursor.getCount();
    }

    /*******************************************************************************
                            Delete Record
     *******************************************************************************/
    public long deleteTbl_T10_RetrofittingSaturation() {
        // A null where clause removes every row but keeps the table, so later inserts need no
        // schema work.
        return sqLiteDatabase.delete("Tbl_T10_RetrofittingSaturation", null, null);

    }

    public long delete_tbl_T11_RetrofittingSurveyPhoto() {
        return sqLiteDatabase.delete("tbl_T11_RetrofittingSurveyPhoto", null, null);

    }

    public long delete_tbl_Beneficiary_Details() {
        return sqLiteDatabase.delete("tbl_Beneficiary_Details", null, null);
    }

    public long delete_tbl_Identity_Type() {
        return sqLiteDatabase.delete("tbl_Identity_Type", null, null);
    }

    public long delete_Tbl_EligibilityCategory() {
        return sqLiteDatabase.delete("Tbl_EligibilityCategory", null, null);
    }

    public long delete_tbl_T01_ToiletSurvey() {
        return sqLiteDatabase.delete("tbl_T01_ToiletSurvey", null, null);
    }

    public long delete_tbl_T02_ToiletIndicator() {
        return sqLiteDatabase.delete("Tbl_T02_ToiletIndicator", null, null);
    }

    public long delete_tbl_T03_ToiletOption() {
        return sqLiteDatabase.delete("Tbl_T03_ToiletOption", null, null);
    }

    public long delete_tbl_T04_ToiletOptionOfOption() {
        return sqLiteDatabase.delete("Tbl_T04_ToiletOptionOfOption", null, null);
    }

    public long delete_tbl_T05_ToiletAnswer() {
        return sqLiteDatabase.delete("tbl_T05_ToiletAnswer", null, null);
    }

    public long delete_tbl_T06_ToiletPhoto() {
        return sqLiteDatabase.delete("tbl_T06_ToiletPhoto", null, null);
    }

    public long delete_tbl_Villege_Details() {
        // The method name says Villege_Details but the table cleared is
        // tbl_VillegeForToiletSurvey.
        return sqLiteDatabase.delete("tbl_VillegeForToiletSurvey", null, null);
    }

    public long deletetbl_VillageInfo() {
        return sqLiteDatabase.delete("tbl_VillageInfo", null, null);
    }

    public long deleteTbl_Relation() {
        return sqLiteDatabase.delete("Tbl_Relation", null, null);
    }

    public long deletetbl_category() {
        return sqLiteDatabase.delete("tbl_category", null, null);
    }

    public long deletetbl_SA05_UserDetails() {
        // The method name says SA05_UserDetails but the table cleared is tbl_userDetails.
        return sqLiteDatabase.delete("tbl_userDetails", null, null);
    }
    public long deletetbl_P02_Person() {
        return sqLiteDatabase.delete("tbl_P02_Person", null, null);
    }

/*******************************************************************************
                             Table  T11_RetrofittingSurveyPhoto

********************************************************************************/

    public long insert_tbl_T11_RetrofittingSurveyPhoto(T11_RetrofittingSurveyPhoto objPhoto) {
        ContentValues contentValues = new ContentValues();
        // Returns from insert follow the same rule: the new row ID, or -1 on failure.
        contentValues.put("commonID", validateString(objPhoto.getCommonId()));
        contentValues.put("RFP_ID", validateString(objPhoto.getRFP_ID()));
        contentValues.put("RFP_RFID", validateString(objPhoto.getRFP_RFID()));
        contentValues.put("RFP_PhotoType", validateString(objPhoto.getRFP_PhotoType()));
        contentValues.put("RFP_FileName", validateString(objPhoto.getRFP_FileName()));
        contentValues.put("RFP_FilePath", validateString(objPhoto.getRFP_FilePath()));
        contentValues.put("RFP_Lattitude", validateString(objPhoto.getRFP_Lattitude()));
        contentValues.put("RFP_Longitude", validateString(objPhoto.getRFP_Longitude()));
        contentValues.put("RFP_ClickedAt", validateString(objPhoto.getRFP_ClickedAt()));

        contentValues.put("RFP_ClickedBy", validateString(objPhoto.getRFP_ClickedBy()));
        contentValues.put("ResultString", validateString(objPhoto.getResultString()));
        contentValues.put("isSync", validateString(objPhoto.getIsSync()));

        return sqLiteDatabase.insert("tbl_T11_RetrofittingSurveyPhoto", null, contentValues);

    }

    /**
     * isSync is matched as text, so callers pass "true" or "false" as stored by the insert above.
     */
    public List<T11_RetrofittingSurveyPhoto> get_tbl_T11_RetrofittingSurveyPhotoList(String isSync ) {
        List<T11_RetrofittingSurveyPhoto> list = new ArrayList<T11_RetrofittingSurveyPhoto>();

        String sqlQuery = "select * from tbl_T11_RetrofittingSurveyPhoto where isSync=?";
        Cursor cursor = sqLiteDatabase.rawQuery(sqlQuery, new String[]{String.valueOf(isSync)});

        cursor.moveToFirst();
        while (cursor.isAfterLast() == false) {
            T11_RetrofittingSurveyPhoto objFilePath_ResponseList = new T11_RetrofittingSurveyPhoto();

            objFilePath_ResponseList.setCommonId(cursor.getString(cursor.getColumnIndex("commonID")));
            objFilePath_ResponseList.setRFP_ID(cursor.getString(cursor.getColumnIndex("RFP_ID")));
            objFilePath_ResponseList.setRFP_RFID(cursor.getString(cursor.getColumnIndex("RFP_RFID")));
            objFilePath_ResponseList.setRFP_PhotoType(cursor.getString(cursor.getColumnIndex("RFP_PhotoType")));
            objFilePath_ResponseList.setRFP_FileName(cursor.getString(cursor.getColumnIndex("RFP_FileName")));
            objFilePath_ResponseList.setRFP_FilePath(cursor.getString(cursor.getColumnIndex("RFP_FilePath")));
            objFilePath_ResponseList.setRFP_Lattitude(cursor.getString(cursor.getColumnIndex("RFP_Lattitude")));
            objFilePath_ResponseList.setRFP_Longitude(cursor.getString(cursor.getColumnIndex("RFP_Longitude")));
            objFilePath_ResponseList.setRFP_ClickedAt(cursor.getString(cursor.getColumnIndex("RFP_ClickedAt")));

            objFilePath_ResponseList.setRFP_ClickedBy(cursor.getString(cursor.getColumnIndex("RFP_ClickedBy")));
            objFilePath_ResponseList.setResultString(cursor.getString(cursor.getColumnIndex("ResultString")));
            objFilePath_ResponseList.setIsSync(cursor.getString(cursor.getColumnIndex("isSync")));

            cursor.moveToNext();
            list.add(objFilePath_ResponseList);
        }
        cursor.close();
        return list;
    }

    public long update_T11_RetrofittingSurveyPhotoDetails(T11_RetrofittingSurveyPhoto objPhoto, String isSync) {
        ContentValues contentValues = new ContentValues();

        // Only rows still marked 'false' match. Once a row has been set to "true", calling this
        // again for the same file name matches nothing and returns 0. Every unsynced row sharing
        // the file name is updated together.
        String strFilter = "RFP_FileName=?" + " and isSync=" + "'false'" + " ";
        String[] args = new String[]
                {String.valueOf(objPhoto.getRFP_FileName())};
        contentValues.put("isSync", isSync);
        contentValues.put("RFP_FilePath", objPhoto.getRFP_FilePath());

        return sqLiteDatabase.update("tbl_T11_RetrofittingSurveyPhoto", contentValues, strFilter, args);
    }
/*******************************************************************************
                           tbl_T01_ToiletSurveyGeoTagging
 *******************************************************************************/

    public long update_T01_ToiletSurveyAfterApproval(String localSurveyId,String currentStatus, String status,String retrofittingSaturationID) {
        ContentValues contentValues = new ContentValues();
        // Rows whose ToiletSurvey_CurrentStatus is NULL never match, so a survey inserted with a
        // null status can never be moved to a new status by this method.
        String strFilter = "ToiletSurvey_ID=?" + " and ToiletSurvey_CurrentStatus is not null";
        String[] args = new String[]
                {String.valueOf(localSurveyId)};
        // Writing the ID back to its own value keeps contentValues non-empty.
        // SQLiteDatabase.update rejects empty values, so without this an unmatched status would
        // throw instead of returning a row count.
        contentValues.put("ToiletSurvey_ID", localSurveyId);



        // Status names are compared ignoring case. The first one is spelled "RetrofitingApproval"
        // with a single t and must be sent that way. The mapping is RetrofitingApproval=1,
        // ApprovalFinalized=2, PreGeoTag=3, PostGeoTag=4. A null or unknown status changes nothing
        // but still returns the matched row count.
        if (status != null && status.equalsIgnoreCase("RetrofitingApproval")) {
            contentValues.put("ToiletSurvey_CurrentStatus", "1");
            // A null retrofittingSaturationID writes NULL into the column; it does not leave the
            // old value in place.
            contentValues.put("RetrofittingSaturation_ID", retrofittingSaturationID);
        } else if (status != null && status.equalsIgnoreCase("ApprovalFinalized")) {
            contentValues.put("ToiletSurvey_CurrentStatus", "2");
            contentValues.put("RetrofittingSaturation_ID", retrofittingSaturationID);
        } else if (status != null && status.equalsIgnoreCase("PreGeoTag")) {
            contentValues.put("ToiletSurvey_CurrentStatus", "3");
            contentValues.put("RetrofittingSaturation_ID", retrofittingSaturationID);

        } else if (status != null && status.equalsIgnoreCase("PostGeoTag")) {
            contentValues.put("ToiletSurvey_CurrentStatus", "4");
            contentValues.put("RetrofittingSaturation_ID", retrofittingSaturationID);

        }


        return sqLiteDatabase.update("tbl_T01_ToiletSurveyGeoTagging", contentValues, strFilter, args);
    }
    /*******************************************************************************
                                    Tbl_T10_RetrofittingSaturation

     *******************************************************************************/
    public long insert_T10_RetrofittingSaturation(T10_RetrofittingSaturation objT10_RetrofittingSaturation) {
        ContentValues contentValues = new ContentValues();
        contentValues.put("RetrofittingSaturation_ID", objT10_RetrofittingSaturation.getRetrofittingSaturation_ID());
        contentValues.put("RetrofittingSaturation_ToiletSurveyID", objT10_RetrofittingSaturation.getRetrofittingSaturation_ToiletSurveyID());
        contentValues.put("RetrofittingSaturation_ApprovedOn",objT10_RetrofittingSaturation.getRetrofittingSaturation_ApprovedOn());
        contentValues.put("RetrofittingSaturation_ApprovedBy", objT10_RetrofittingSaturation.getRetrofittingSaturation_ApprovedBy());
        contentValues.put("RetrofittingSaturation_PriorGeoTagging", objT10_RetrofittingSaturation.getRetrofittingSaturation_PriorGeoTagging());
        // The column is really named with a trailing "c". Both this insert and the read in
        // getAllT10_RetrofittingSaturationData must keep that exact spelling.
        contentValues.put("RetrofittingSaturation_CompletionGeoTaggingc", objT10_RetrofittingSaturation.getRetrofittingSaturation_CompletionGeoTagging());
        contentValues.put("RetrofittingSaturation_IsActive",objT10_RetrofittingSaturation.getRetrofittingSaturation_IsActive());
        contentValues.put("RetrofittingSaturation_CompletionDate", objT10_RetrofittingSaturation.getRetrofittingSaturation_CompletionDate());
        contentValues.put("RetrofittingSaturation_CurrentStatus",objT10_RetrofittingSaturation.getRetrofittingSaturation_CurrentStatus());
        contentValues.put("ResultString",objT10_RetrofittingSaturation.getResultString());

        return sqLiteDatabase.insert("Tbl_T10_RetrofittingSaturation", null, contentValues);

    }
    public List<T10_RetrofittingSaturation> getAllT10_RetrofittingSaturationData() {
        List<T10_RetrofittingSaturation> list = new ArrayList<T10_RetrofittingSaturation>();

        // A null database yields an empty list rather than an exception. This is the only method
        // in the class that checks.
        if (sqLiteDatabase != null) {

            String sqlQuery = "select  *  from Tbl_T10_RetrofittingSaturation";
            Cursor cursor = sqLiteDatabase.rawQuery(sqlQuery, null);

            // The loop runs only when there is at least one row. Here each object is added before
            // the cursor advances.
            if (cursor.moveToFirst()) {
                while (cursor.isAfterLast() == false) {
                    T10_RetrofittingSaturation obj = new T10_RetrofittingSaturation();


                    obj.setRetrofittingSaturation_ID(cursor.getString(cursor.getColumnIndex("RetrofittingSaturation_ID")));
                    obj.setRetrofittingSaturation_ToiletSurveyID(cursor.getString(cursor.getColumnIndex("RetrofittingSaturation_ToiletSurveyID")));
                    obj.setRetrofittingSaturation_ApprovedOn(cursor.getString(cursor.getColumnIndex("RetrofittingSaturation_ApprovedOn")));
                    obj.setRetrofittingSaturation_ApprovedBy(cursor.getString(cursor.getColumnIndex("RetrofittingSaturation_ApprovedBy")));
                    obj.setRetrofittingSaturation_PriorGeoTagging(cursor.getString(cursor.getColumnIndex("RetrofittingSaturation_PriorGeoTagging")));
                    obj.setRetrofittingSaturation_CompletionGeoTagging(cursor.getString(cursor.getColumnIndex("RetrofittingSaturation_CompletionGeoTaggingc")));
                    obj.setRetrofittingSaturation_IsActive(cursor.getString(cursor.getColumnIndex("RetrofittingSaturation_IsActive")));
                    obj.setRetrofittingSaturation_CompletionDate(cursor.getString(cursor.getColumnIndex("RetrofittingSaturation_CompletionDate")));
                    obj.setRetrofittingSaturation_CurrentStatus(cursor.getString(cursor.getColumnIndex("RetrofittingSaturation_CurrentStatus")));
                    obj.setResultString(cursor.getString(cursor.getColumnIndex("ResultString")));


                    list.add(obj);
                    cursor.moveToNext();
                }
            }
            if (cursor != null) {
                cursor.close();
            }
        }
        return list;

    }


    /**
     * Writes a survey into tbl_T01_ToiletSurveyGeoTagging, the table the approval update above
     * works on, not into tbl_T01_ToiletSurvey.
     */
    public long insertT01_ToiletSurveyGeoTagging(T01_ToiletSurvey objToiletSurvey) {
        ContentValues contentValues = new ContentValues();
        contentValues.put("ToiletSurvey_ID", objToiletSurvey.getToiletSurvey_ID());
        contentValues.put("ToiletSurvey_DistrictID", objToiletSurvey.getToiletSurvey_DistrictID());
        contentValues.put("ToiletSurvey_BlockID", objToiletSurvey.getToiletSurvey_BlockID());
        contentValues.put("ToiletSurvey_GPID", objToiletSurvey.getToiletSurvey_GPID());
        contentValues.put("ToiletSurvey_RevenueVillage", objToiletSurvey.getToiletSurvey_RevenueVillage());
        contentValues.put("ToiletSurvey_BeneficiaryName", objToiletSurvey.getToiletSurvey_BeneficiaryName());
        contentValues.put("ToiletSurvey_GuradianName", objToiletSurvey.getToiletSurvey_GuradianName());
        contentValues.put("ToiletSurvey_BeneficiaryNo", objToiletSurvey.getToiletSurvey_BeneficiaryNo());
        contentValues.put("ToiletSurvey_Year", objToiletSurvey.getToiletSurvey_Year());
        contentValues.put("ToiletSurvey_Month", objToiletSurvey.getToiletSurvey_Month());
        contentValues.put("ToiletSurvey_AddedBy", objToiletSurvey.getToiletSurvey_AddedBy());
        contentValues.put("ToiletSurvey_AddedOn", objToiletSurvey.getToiletSurvey_AddedOn());
        contentValues.put("ToiletSurvey_IsActive", objToiletSurvey.getToiletSurvey_IsActive());
        contentValues.put("isSync", objToiletSurvey.getIsSync());
        contentValues.put("EntryType", objToiletSurvey.getEntryType());
        contentValues.put("ToiletSurvey_SBNAvailable", objToiletSurvey.getToiletSurvey_SBNAvailable());
        contentValues.put("ToiletSurvey_SBNNO", objToiletSurvey.getToiletSurvey_SBNNO());
        contentValues.put("ToiletSurvey_IsToiletFacilityPreviouslyAvailed", objToiletSurvey.getToiletSurvey_IsToiletFacilityPreviouslyAvailed());
        contentValues.put("ToiletSurvey_PriorBenficiary", objToiletSurvey.getToiletSurvey_PriorBenficiary());
        contentValues.put("ToiletSurvey_BeneficiaryAge", objToiletSurvey.getToiletSurvey_BeneficiaryAge());
        contentValues.put("ToiletSurvey_RelationWithPriorBenficiary", objToiletSurvey.getToiletSurvey_RelationWithPriorBenficiary());
        contentValues.put("ToiletSurvey_MobileNo", objToiletSurvey.getToiletSurvey_MobileNo());
        contentValues.put("ToiletSurvey_TypeOfIdentityCertificate", objToiletSurvey.getToiletSurvey_TypeOfIdentityCertificate());
        contentValues.put("ToiletSurvey_NoofIdentity", objToiletSurvey.getToiletSurvey_NoofIdentity());
        contentValues.put("ToiletSurvey_AccountHolderName", objToiletSurvey.getToiletSurvey_AccountHolderName());
        contentValues.put("ToiletSurvey_BankName", objToiletSurvey.getToiletSurvey_BankName());
        contentValues.put("ToiletSurvey_BranchName", objToiletSurvey.getToiletSurvey_BranchName());
        contentValues.put("ToiletSurvey_IFSCCode", objToiletSurvey.getToiletSurvey_IFSCCode());
        contentValues.put("ToiletSurvey_AccountNumber", objToiletSurvey.getToiletSurvey_AccountNumber());
        contentValues.put("ToiletSurvey_IsNewApplication", objToiletSurvey.getToiletSurvey_IsNewApplication());
        contentValues.put("ToiletSurvey_APLORBPL", objToiletSurvey.getToiletSurvey_APLORBPL());
        contentValues.put("ToiletSurvey_ApplicantMaritalStatus", objToiletSurvey.getToiletSurvey_ApplicantMaritalStatus());
        // This column has no ToiletSurvey_ prefix, unlike its getter and the other columns.
        contentValues.put("CountOfFamilyMember", objToiletSurvey.getToiletSurvey_CountOfFamilyMember());
        contentValues.put("ToiletSurvey_EligibilityCategory", objToiletSurvey.getToiletSurvey_EligibilityCategory());
        contentValues.put("ToiletSurvey_IsInUse", objToiletSurvey.getToiletSurvey_IsInUse());
        contentValues.put("RetrofittingSaturation_ID", objToiletSurvey.getRetrofittingSaturation_ID());
        // A null status stored here means update_T01_ToiletSurveyAfterApproval can never change
        // this row afterwards.
        contentValues.put("ToiletSurvey_CurrentStatus", objToiletSurvey.getToiletSurvey_CurrentStatus());

        // Returns the new row ID, or -1 if SQLite rejects the insert.
        return sqLiteDatabase.insert("tbl_T01_ToiletSurveyGeoTagging", null, contentValues);
    }
}
