package com.zennelio.sbmgeotagging.DataBase;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import com.zennelio.sbmgeotagging.Entity.T01_ToiletSurvey;
import com.zennelio.sbmgeotagging.Entity.T06_ToiletPhoto;
import java.util.ArrayList;
import java.util.List;

public class DataSources {
    SQLiteDatabase sqLiteDatabase;

    /**
     * Returns up to 50 survey rows whose EntryType equals entryType, each with its answers and
     * photos attached. Every row runs one answer query and one photo query, so a full page of 50
     * costs up to 101 queries.
     */
    public List<T01_ToiletSurvey> getT01_ToiletSurveyListTrueEntryType(String entryType, int i) {
        List<T01_ToiletSurvey> arrDataT01_Visit = new ArrayList<>();
        String selectQuery = "";
        String where_And = "";
        selectQuery = "select  * ";
        selectQuery += " from tbl_T01_ToiletSurvey where EntryType=?";
        selectQuery += where_And;
        // The offset counts rows, not pages: i = 0 reads rows 1–50 and i = 100 reads rows 101–150.
        // Callers step i by 50 to walk the table.
        selectQuery += " limit 50 offset '" + i + "'";
        // With no database set, this returns an empty list instead of throwing.
        if (sqLiteDatabase != null) {
            // String.valueOf on a null entryType gives the text "null", so it matches only rows
            // storing that text and never rows where EntryType is SQL NULL.
            Cursor cursor = sqLiteDatabase.rawQuery(selectQuery, new String[]{String.valueOf(entryType)});
            if (cursor.moveToFirst()) {
                while (!cursor.isAfterLast()) {
                    T01_ToiletSurvey objT01_Visit = new T01_ToiletSurvey();
                    // getColumnIndex gives -1 for a column the table lacks, and getString(-1)
                    // throws. Every column named below must exist in tbl_T01_ToiletSurvey.
                    objT01_Visit.setCommonID(cursor.getString(cursor.getColumnIndex("commonID")));
                    objT01_Visit.setToiletSurvey_ID(cursor.getString(cursor.getColumnIndex("ToiletSurvey_ID")));
                    objT01_Visit.setToiletSurvey_DistrictID(cursor.getString(cursor.getColumnIndex("ToiletSurvey_DistrictID")));
                    objT01_Visit.setToiletSurvey_BlockID(cursor.getString(cursor.getColumnIndex("ToiletSurvey_BlockID")));
                    objT01_Visit.setToiletSurvey_GPID(cursor.getString(cursor.getColumnIndex("ToiletSurvey_GPID")));
                    objT01_Visit.setToiletSurvey_RevenueVillage(cursor.getString(cursor.getColumnIndex("ToiletSurvey_RevenueVillage")));
                    objT01_Visit.setToiletSurvey_BeneficiaryName(cursor.getString(cursor.getColumnIndex("ToiletSurvey_BeneficiaryName")));
                    objT01_Visit.setToiletSurvey_GuradianName(cursor.getString(cursor.getColumnIndex("ToiletSurvey_GuradianName")));
                    objT01_Visit.setToiletSurvey_BeneficiaryNo(cursor.getString(cursor.getColumnIndex("ToiletSurvey_BeneficiaryNo")));
                    objT01_Visit.setToiletSurvey_Year(cursor.getString(cursor.getColumnIndex("ToiletSurvey_Year")));
                    objT01_Visit.setToiletSurvey_Month(cursor.getString(cursor.getColumnIndex("ToiletSurvey_Month")));
                    objT01_Visit.setToiletSurvey_AddedBy(cursor.getString(cursor.getColumnIndex("ToiletSurvey_AddedBy")));
                    objT01_Visit.setToiletSurvey_AddedOn(cursor.getString(cursor.getColumnIndex("ToiletSurvey_AddedOn")));
                    objT01_Visit.setToiletSurvey_IsActive(cursor.getString(cursor.getColumnIndex("ToiletSurvey_IsActive")));
                    objT01_Visit.setIsSync(cursor.getString(cursor.getColumnIndex("isSync")));
                    objT01_Visit.setEntryType(cursor.getString(cursor.getColumnIndex("EntryType")));

                    objT01_Visit.setToiletSurvey_SBNAvailable(cursor.getString(cursor.getColumnIndex("ToiletSurvey_SBNAvailable")));
                    objT01_Visit.setToiletSurvey_SBNNO(cursor.getString(cursor.getColumnIndex("ToiletSurvey_SBNNO")));
                    objT01_Visit.setToiletSurvey_IsToiletFacilityPreviouslyAvailed(cursor.getString(cursor.getColumnIndex("ToiletSurvey_IsToiletFacilityPreviouslyAvailed")));
                    objT01_Visit.setToiletSurvey_PriorBenficiary(cursor.getString(cursor.getColumnIndex("ToiletSurvey_PriorBenficiary")));
                    objT01_Visit.setToiletSurvey_BeneficiaryAge(cursor.getString(cursor.getColumnIndex("ToiletSurvey_BeneficiaryAge")));


                    objT01_Visit.setToiletSurvey_RelationWithPriorBenficiary(cursor.getString(cursor.getColumnIndex("ToiletSurvey_RelationWithPriorBenficiary")));
                    objT01_Visit.setToiletSurvey_MobileNo(cursor.getString(cursor.getColumnIndex("ToiletSurvey_MobileNo")));
                    objT01_Visit.setToiletSurvey_TypeOfIdentityCertificate(cursor.getString(cursor.getColumnIndex("ToiletSurvey_TypeOfIdentityCertificate")));
                    objT01_Visit.setToiletSurvey_NoofIdentity(cursor.getString(cursor.getColumnIndex("ToiletSurvey_NoofIdentity")));

                    objT01_Visit.setToiletSurvey_AccountHolderName(cursor.getString(cursor.getColumnIndex("ToiletSurvey_AccountHolderName")));
                    objT01_Visit.setToiletSurvey_BankName(cursor.getString(cursor.getColumnIndex("ToiletSurvey_BankName")));
                    objT01_Visit.setToiletSurvey_BranchName(cursor.getString(cursor.getColumnIndex("ToiletSurvey_BranchName")));
                    objT01_Visit.setToiletSurvey_IFSCCode(cursor.getString(cursor.getColumnIndex("ToiletSurvey_IFSCCode")));
                    objT01_Visit.setToiletSurvey_AccountNumber(cursor.getString(cursor.getColumnIndex("ToiletSurvey_AccountNumber")));
                    objT01_Visit.setToiletSurvey_IsNewApplication(cursor.getString(cursor.getColumnIndex("ToiletSurvey_IsNewApplication")));

                    objT01_Visit.setToiletSurvey_APLORBPL(cursor.getString(cursor.getColumnIndex("ToiletSurvey_APLORBPL")));
                    objT01_Visit.setToiletSurvey_ApplicantMaritalStatus(cursor.getString(cursor.getColumnIndex("ToiletSurvey_ApplicantMaritalStatus")));

                    // This column is read under its plain name, without the ToiletSurvey_ prefix
                    // the other fields use.
                    objT01_Visit.setToiletSurvey_CountOfFamilyMember(cursor.getString(cursor.getColumnIndex("CountOfFamilyMember")));
                    objT01_Visit.setToiletSurvey_EligibilityCategory(cursor.getString(cursor.getColumnIndex("ToiletSurvey_EligibilityCategory")));
                    objT01_Visit.setToiletSurvey_IsInUse(cursor.getString(cursor.getColumnIndex("ToiletSurvey_IsInUse")));
                    objT01_Visit.setToiletSurvey_PhaseID(cursor.getString(cursor.getColumnIndex("ToiletSurvey_PhaseID")));
                    // Answers are keyed by ToiletSurvey_ID when it is non-empty, else by commonID.
                    // If both are null or empty, objAnswer is left unset rather than set to an
                    // empty value.
                    if (cursor.getString(cursor.getColumnIndex("ToiletSurvey_ID")) != null && !cursor.getString(cursor.getColumnIndex("ToiletSurvey_ID")).equalsIgnoreCase("")) {

                        objT01_Visit.setObjAnswer(getT05_ToiletAnswerTrue(cursor.getString(cursor.getColumnIndex("ToiletSurvey_ID"))));
                    } else if (cursor.getString(cursor.getColumnIndex("commonID")) != null && !cursor.getString(cursor.getColumnIndex("commonID")).equalsIgnoreCase("")) {

                        objT01_Visit.setObjAnswer(getT05_ToiletAnswerTrue(cursor.getString(cursor.getColumnIndex("commonID"))));
                    }

                    // Unlike the answer lookup above, this checks only for null. An empty-string
                    // ToiletSurvey_ID still wins over commonID and is used as the photo key.
                    if (cursor.getString(cursor.getColumnIndex("ToiletSurvey_ID")) != null) {

                        objT01_Visit.setObjPhoto(getT06_ToiletPhotoOfflineListTrue(cursor.getString(cursor.getColumnIndex("ToiletSurvey_ID"))));
                    } else if (cursor.getString(cursor.getColumnIndex("commonID")) != null) {

                        objT01_Visit.setObjPhoto(getT06_ToiletPhotoOfflineListTrue(cursor.getString(cursor.getColumnIndex("commonID"))));
                    }
                    objT01_Visit.setRetrofittingSaturation_ID(cursor.getString(cursor.getColumnIndex("RetrofittingSaturation_ID")));
                    objT01_Visit.setToiletSurvey_CurrentStatus(cursor.getString(cursor.getColumnIndex("ToiletSurvey_CurrentStatus")));


                    // The cursor advances only after the row is added, so each row is read exactly
                    // once.
                    arrDataT01_Visit.add(objT01_Visit);
                    cursor.moveToNext();
                }

            }
            if (cursor != null) {
                cursor.close();
            }
        }
        return arrDataT01_Visit;
    }

    /**
     * Same paging and row mapping as getT01_ToiletSurveyListTrueEntryType, narrowed to one
     * ToiletSurvey_PhaseID. Photos are found by DataCommonId first here, not by survey ID.
     */
    public List<T01_ToiletSurvey> getT01_ToiletSurveyListTrueEntryTypePhase2(String entryType, int i, String Phase) {
        List<T01_ToiletSurvey> arrDataT01_Visit = new ArrayList<>();
        String selectQuery = "";
        String where_And = "";
        selectQuery = "select  * ";
        selectQuery += " from tbl_T01_ToiletSurvey where EntryType=? and ToiletSurvey_PhaseID=?";
        selectQuery += where_And;
        selectQuery += " limit 50 offset '" + i + "'";
        if (sqLiteDatabase != null) {
            // Both filters are bound as text. A null Phase becomes the text "null" and matches
            // only rows storing that text.
            Cursor cursor = sqLiteDatabase.rawQuery(selectQuery, new String[]{String.valueOf(entryType), String.valueOf(Phase)});
            if (cursor.moveToFirst()) {
                while (!cursor.isAfterLast()) {
                    T01_ToiletSurvey objT01_Visit = new T01_ToiletSurvey();
                    objT01_Visit.setCommonID(cursor.getString(cursor.getColumnIndex("commonID")));
                    objT01_Visit.setToiletSurvey_ID(cursor.getString(cursor.getColumnIndex("ToiletSurvey_ID")));
                    objT01_Visit.setToiletSurvey_DistrictID(cursor.getString(cursor.getColumnIndex("ToiletSurvey_DistrictID")));
                    objT01_Visit.setToiletSurvey_BlockID(cursor.getString(cursor.getColumnIndex("ToiletSurvey_BlockID")));
                    objT01_Visit.setToiletSurvey_GPID(cursor.getString(cursor.getColumnIndex("ToiletSurvey_GPID")));
                    objT01_Visit.setToiletSurvey_RevenueVillage(cursor.getString(cursor.getColumnIndex("ToiletSurvey_RevenueVillage")));
                    objT01_Visit.setToiletSurvey_BeneficiaryName(cursor.getString(cursor.getColumnIndex("ToiletSurvey_BeneficiaryName")));
                    objT01_Visit.setToiletSurvey_GuradianName(cursor.getString(cursor.getColumnIndex("ToiletSurvey_GuradianName")));
                    objT01_Visit.setToiletSurvey_BeneficiaryNo(cursor.getString(cursor.getColumnIndex("ToiletSurvey_BeneficiaryNo")));
                    objT01_Visit.setToiletSurvey_Year(cursor.getString(cursor.getColumnIndex("ToiletSurvey_Year")));
                    objT01_Visit.setToiletSurvey_Month(cursor.getString(cursor.getColumnIndex("ToiletSurvey_Month")));
                    objT01_Visit.setToiletSurvey_AddedBy(cursor.getString(cursor.getColumnIndex("ToiletSurvey_AddedBy")));
                    objT01_Visit.setToiletSurvey_AddedOn(cursor.getString(cursor.getColumnIndex("ToiletSurvey_AddedOn")));
                    objT01_Visit.setToiletSurvey_IsActive(cursor.getString(cursor.getColumnIndex("ToiletSurvey_IsActive")));
                    objT01_Visit.setIsSync(cursor.getString(cursor.getColumnIndex("isSync")));
                    objT01_Visit.setEntryType(cursor.getString(cursor.getColumnIndex("EntryType")));

                    objT01_Visit.setToiletSurvey_SBNAvailable(cursor.getString(cursor.getColumnIndex("ToiletSurvey_SBNAvailable")));
                    objT01_Visit.setToiletSurvey_SBNNO(cursor.getString(cursor.getColumnIndex("ToiletSurvey_SBNNO")));
                    objT01_Visit.setToiletSurvey_IsToiletFacilityPreviouslyAvailed(cursor.getString(cursor.getColumnIndex("ToiletSurvey_IsToiletFacilityPreviouslyAvailed")));
                    objT01_Visit.setToiletSurvey_PriorBenficiary(cursor.getString(cursor.getColumnIndex("ToiletSurvey_PriorBenficiary")));
                    objT01_Visit.setToiletSurvey_BeneficiaryAge(cursor.getString(cursor.getColumnIndex("ToiletSurvey_BeneficiaryAge")));


                    objT01_Visit.setToiletSurvey_RelationWithPriorBenficiary(cursor.getString(cursor.getColumnIndex("ToiletSurvey_RelationWithPriorBenficiary")));
                    objT01_Visit.setToiletSurvey_MobileNo(cursor.getString(cursor.getColumnIndex("ToiletSurvey_MobileNo")));
                    objT01_Visit.setToiletSurvey_TypeOfIdentityCertificate(cursor.getString(cursor.getColumnIndex("ToiletSurvey_TypeOfIdentityCertificate")));
                    objT01_Visit.setToiletSurvey_NoofIdentity(cursor.getString(cursor.getColumnIndex("ToiletSurvey_NoofIdentity")));

                    objT01_Visit.setToiletSurvey_AccountHolderName(cursor.getString(cursor.getColumnIndex("ToiletSurvey_AccountHolderName")));
                    objT01_Visit.setToiletSurvey_BankName(cursor.getString(cursor.getColumnIndex("ToiletSurvey_BankName")));
                    objT01_Visit.setToiletSurvey_BranchName(cursor.getString(cursor.getColumnIndex("ToiletSurvey_BranchName")));
                    objT01_Visit.setToiletSurvey_IFSCCode(cursor.getString(cursor.getColumnIndex("ToiletSurvey_IFSCCode")));
                    objT01_Visit.setToiletSurvey_AccountNumber(cursor.getString(cursor.getColumnIndex("ToiletSurvey_AccountNumber")));
                    objT01_Visit.setToiletSurvey_IsNewApplication(cursor.getString(cursor.getColumnIndex("ToiletSurvey_IsNewApplication")));

                    objT01_Visit.setToiletSurvey_APLORBPL(cursor.getString(cursor.getColumnIndex("ToiletSurvey_APLORBPL")));
                    objT01_Visit.setToiletSurvey_ApplicantMaritalStatus(cursor.getString(cursor.getColumnIndex("ToiletSurvey_ApplicantMaritalStatus")));

                    objT01_Visit.setToiletSurvey_CountOfFamilyMember(cursor.getString(cursor.getColumnIndex("CountOfFamilyMember")));
                    objT01_Visit.setToiletSurvey_EligibilityCategory(cursor.getString(cursor.getColumnIndex("ToiletSurvey_EligibilityCategory")));
                    objT01_Visit.setToiletSurvey_IsInUse(cursor.getString(cursor.getColumnIndex("ToiletSurvey_IsInUse")));
                    objT01_Visit.setToiletSurvey_PhaseID(cursor.getString(cursor.getColumnIndex("ToiletSurvey_PhaseID")));
                    // Answers are keyed by ToiletSurvey_ID when it is non-empty, else by commonID.
                    // If neither is usable, objAnswer stays unset.
                    if (cursor.getString(cursor.getColumnIndex("ToiletSurvey_ID")) != null && !cursor.getString(cursor.getColumnIndex("ToiletSurvey_ID")).equalsIgnoreCase("")) {

                        objT01_Visit.setObjAnswer(getT05_ToiletAnswerTrue(cursor.getString(cursor.getColumnIndex("ToiletSurvey_ID"))));
                    } else if (cursor.getString(cursor.getColumnIndex("commonID")) != null && !cursor.getString(cursor.getColumnIndex("commonID")).equalsIgnoreCase("")) {

                        objT01_Visit.setObjAnswer(getT05_ToiletAnswerTrue(cursor.getString(cursor.getColumnIndex("commonID"))));
                    }

                    // Photos linked by DataCommonId first, else those linked by survey ID
                    List<T06_ToiletPhoto> listPhoto = new ArrayList<>();
                    // An empty-string commonID still runs the DataCommonId query. If that query
                    // finds nothing, the survey ID fallback below still applies.
                    if (cursor.getString(cursor.getColumnIndex("commonID")) != null) {
                        listPhoto = getT06_ToiletPhotoOfflineListTrueDataCommonId(cursor.getString(cursor.getColumnIndex("commonID")));
                        objT01_Visit.setObjPhoto(listPhoto);
                    }
                    // listPhoto is still the empty list when commonID is null or the DataCommonId
                    // query found no rows, so the survey ID lookup runs only in those cases. When
                    // both come up empty, objPhoto ends up as an empty list, or stays unset when
                    // both IDs are null.
                    if (listPhoto.size() == 0 && cursor.getString(cursor.getColumnIndex("ToiletSurvey_ID")) != null) {
                        objT01_Visit.setObjPhoto(getT06_ToiletPhotoOfflineListTrue(cursor.getString(cursor.getColumnIndex("ToiletSurvey_ID"))));
                    }
                    objT01_Visit.setRetrofittingSaturation_ID(cursor.getString(cursor.getColumnIndex("RetrofittingSaturation_ID")));
                    objT01_Visit.setToiletSurvey_CurrentStatus(cursor.getString(cursor.getColumnIndex("ToiletSurvey_CurrentStatus")));


                    arrDataT01_Visit.add(objT01_Visit);
                    cursor.moveToNext();
                }

            }
            if (cursor != null) {
                cursor.close();
            }
        }
        return arrDataT01_Visit;
    }

    /**
     * Returns only photos not yet synced, matched on DataCommonId. isSync is compared as the text
     * 'false', so rows storing any other value, such as 0, are left out. sqLiteDatabase must be
     * set before this is called; there is no null check here.
     */
    public List<T06_ToiletPhoto> getT06_ToiletPhotoOfflineList(String dataCommonId) {
        List<T06_ToiletPhoto> arrDataT06_ToiletPhoto = new ArrayList<>();
        String selectQuery = "select  * ";
        selectQuery += " from tbl_T06_ToiletPhoto where isSync='false' and DataCommonId=?";
        Cursor cursor = sqLiteDatabase.rawQuery(selectQuery, new String[]{String.valueOf(dataCommonId)});
        // On an empty result, moveToFirst leaves the cursor after the last row, so the loop is
        // skipped and an empty list is returned.
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            T06_ToiletPhoto objT06_ToiletPhoto = new T06_ToiletPhoto();
            objT06_ToiletPhoto.setCommonId(cursor.getString(cursor.getColumnIndex("commonID")));
            objT06_ToiletPhoto.setDataCommonId(cursor.getString(cursor.getColumnIndex("DataCommonId")));
            objT06_ToiletPhoto.setToiletPhoto_ID(cursor.getString(cursor.getColumnIndex("ToiletPhoto_ID")));
            objT06_ToiletPhoto.setToiletPhoto_SurveyID(cursor.getString(cursor.getColumnIndex("ToiletPhoto_SurveyID")));
            objT06_ToiletPhoto.setToiletPhoto_IndicatorID(cursor.getString(cursor.getColumnIndex("ToiletPhoto_IndicatorID")));
            objT06_ToiletPhoto.setToiletPhoto_FileName(cursor.getString(cursor.getColumnIndex("ToiletPhoto_FileName")));
            objT06_ToiletPhoto.setToiletPhoto_FilePath(cursor.getString(cursor.getColumnIndex("ToiletPhoto_FilePath")));
            objT06_ToiletPhoto.setToiletPhoto_ClickedAt(cursor.getString(cursor.getColumnIndex("ToiletPhoto_ClickedAt")));
            objT06_ToiletPhoto.setToiletPhoto_Lattitude(cursor.getString(cursor.getColumnIndex("ToiletPhoto_Lattitude")));
            objT06_ToiletPhoto.setToiletPhoto_Lattitude(cursor.getString(cursor.getColumnIndex("ToiletPhoto_Longitude")));
            // isSync is copied as stored text, not as a boolean.
            objT06_ToiletPhoto.setIs_Sync(cursor.getString(cursor.getColumnIndex("isSync")));
            cursor.moveToNext();
            arrDataT06_ToiletPhoto.add(objT06_ToiletPhoto);
        }
        // The cursor is closed before returning. The objects built from it hold plain strings, so
        // they stay usable afterwards.
        cursor.close();
        return arrDataT06_ToiletPhoto;
    }

    /**
     * Returns every photo for one survey ID, synced or not. update_tbl_T06_ToiletPhotoSurveyID is
     * what links photos to a survey ID. sqLiteDatabase must be set; there is no null check here.
     */
    public List<T06_ToiletPhoto> getT06_ToiletPhotoOfflineListTrue(String surveyId) {
        List<T06_ToiletPhoto> arrDataT06_ToiletPhoto = new ArrayList<>();
        String selectQuery = "select  * ";
        selectQuery += " from tbl_T06_ToiletPhoto where ToiletPhoto_SurveyID=?";
        // A null surveyId is bound as the text "null", so it never matches rows whose
        // ToiletPhoto_SurveyID is SQL NULL.
        Cursor cursor = sqLiteDatabase.rawQuery(selectQuery, new String[]{String.valueOf(surveyId)});
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            T06_ToiletPhoto objT06_ToiletPhoto = new T06_ToiletPhoto();
            objT06_ToiletPhoto.setCommonId(cursor.getString(cursor.getColumnIndex("commonID")));
            objT06_ToiletPhoto.setDataCommonId(cursor.getString(cursor.getColumnIndex("DataCommonId")));
            objT06_ToiletPhoto.setToiletPhoto_ID(cursor.getString(cursor.getColumnIndex("ToiletPhoto_ID")));
            objT06_ToiletPhoto.setToiletPhoto_SurveyID(cursor.getString(cursor.getColumnIndex("ToiletPhoto_SurveyID")));
            objT06_ToiletPhoto.setToiletPhoto_IndicatorID(cursor.getString(cursor.getColumnIndex("ToiletPhoto_IndicatorID")));
            objT06_ToiletPhoto.setToiletPhoto_FileName(cursor.getString(cursor.getColumnIndex("ToiletPhoto_FileName")));
            objT06_ToiletPhoto.setToiletPhoto_FilePath(cursor.getString(cursor.getColumnIndex("ToiletPhoto_FilePath")));
            objT06_ToiletPhoto.setToiletPhoto_ClickedAt(cursor.getString(cursor.getColumnIndex("ToiletPhoto_ClickedAt")));
            objT06_ToiletPhoto.setToiletPhoto_Lattitude(cursor.getString(cursor.getColumnIndex("ToiletPhoto_Lattitude")));
            objT06_ToiletPhoto.setToiletPhoto_Lattitude(cursor.getString(cursor.getColumnIndex("ToiletPhoto_Longitude")));
            objT06_ToiletPhoto.setIs_Sync(cursor.getString(cursor.getColumnIndex("isSync")));
            cursor.moveToNext();
            arrDataT06_ToiletPhoto.add(objT06_ToiletPhoto);
        }
        cursor.close();
        return arrDataT06_ToiletPhoto;
    }

    /**
     * Returns every photo whose DataCommonId equals commonId, synced or not. The survey readers
     * try this before the survey ID lookup in the phase variant. sqLiteDatabase must be set.
     */
    public List<T06_ToiletPhoto> getT06_ToiletPhotoOfflineListTrueDataCommonId(String commonId) {
        List<T06_ToiletPhoto> arrDataT06_ToiletPhoto = new ArrayList<>();
        String selectQuery = "select  * ";
        selectQuery += " from tbl_T06_ToiletPhoto where DataCommonId=?";
        // The value is bound to DataCommonId, not to the photo's own commonID column.
        Cursor cursor = sqLiteDatabase.rawQuery(selectQuery, new String[]{String.valueOf(commonId)});
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            T06_ToiletPhoto objT06_ToiletPhoto = new T06_ToiletPhoto();
            objT06_ToiletPhoto.setCommonId(cursor.getString(cursor.getColumnIndex("commonID")));
            objT06_ToiletPhoto.setDataCommonId(cursor.getString(cursor.getColumnIndex("DataCommonId")));
            objT06_ToiletPhoto.setToiletPhoto_ID(cursor.getString(cursor.getColumnIndex("ToiletPhoto_ID")));
            objT06_ToiletPhoto.setToiletPhoto_SurveyID(cursor.getString(cursor.getColumnIndex("ToiletPhoto_SurveyID")));
            objT06_ToiletPhoto.setToiletPhoto_IndicatorID(cursor.getString(cursor.getColumnIndex("ToiletPhoto_IndicatorID")));
            objT06_ToiletPhoto.setToiletPhoto_FileName(cursor.getString(cursor.getColumnIndex("ToiletPhoto_FileName")));
            objT06_ToiletPhoto.setToiletPhoto_FilePath(cursor.getString(cursor.getColumnIndex("ToiletPhoto_FilePath")));
            objT06_ToiletPhoto.setToiletPhoto_ClickedAt(cursor.getString(cursor.getColumnIndex("ToiletPhoto_ClickedAt")));
            objT06_ToiletPhoto.setToiletPhoto_Lattitude(cursor.getString(cursor.getColumnIndex("ToiletPhoto_Lattitude")));
            objT06_ToiletPhoto.setToiletPhoto_Lattitude(cursor.getString(cursor.getColumnIndex("ToiletPhoto_Longitude")));
            objT06_ToiletPhoto.setIs_Sync(cursor.getString(cursor.getColumnIndex("isSync")));
            cursor.moveToNext();
            arrDataT06_ToiletPhoto.add(objT06_ToiletPhoto);
        }
        cursor.close();
        return arrDataT06_ToiletPhoto;
    }
    /**
     * Sets ToiletPhoto_SurveyID on every photo row whose own commonID equals commonId. After this,
     * getT06_ToiletPhotoOfflineListTrue finds those rows by surveyId. Returns the count of rows
     * changed, 0 when nothing matched.
     */
    public long update_tbl_T06_ToiletPhotoSurveyID(String commonId, String surveyId) {
        ContentValues objContentValues_Update = new ContentValues();
        objContentValues_Update.put("ToiletPhoto_SurveyID", surveyId);

        // This matches the photo's own commonID, not DataCommonId, so it targets specific photo
        // rows rather than every photo of one survey record.
        String where = "commonID=? ";
        String whereArgs[] = {commonId};

        // Only ToiletPhoto_SurveyID is written; the other columns of the matched rows keep their
        // values.
        return sqLiteDatabase.update("tbl_T06_ToiletPhoto", objContentValues_Update,
                where,
                whereArgs);
    }
}
