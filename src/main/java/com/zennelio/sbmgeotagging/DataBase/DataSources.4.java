package com.zennelio.sbmgeotagging.DataBase;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import com.zennelio.sbmgeotagging.Entity.T01_ToiletSurvey;

/**
 * Data access for tbl_T01_ToiletSurvey, plus one row count on tbl_T06_ToiletPhoto. Column names
 * are string literals repeated in each method, so renaming a column means editing every read and
 * both updates.
 */
public class DataSources {

    /**
     * Every method uses this directly, so it must refer to an open database before any call, or
     * the call throws NullPointerException.
     */
    SQLiteDatabase sqLiteDatabase;



    /**
     * Despite the method name, this matches ToiletSurvey_ID, not the beneficiary number. It never
     * returns null: if no row matches, the result is a freshly constructed T01_ToiletSurvey with
     * no setter called. If several rows match, each one overwrites the same object. The query has
     * no ORDER BY, so which row ends up in the result is not defined.
     */
    public T01_ToiletSurvey getT01_ToiletSurveyObjectAccToBeneficiaryId(String beneficiaryno) {
        Cursor cursor = null;
        String selectToiletSurveyQuery = "select  *  from tbl_T01_ToiletSurvey where ToiletSurvey_ID=?";
        T01_ToiletSurvey t01_toiletSurveyObj = new T01_ToiletSurvey();
        // String.valueOf on a null String gives the text "null", so a null id searches for that
        // literal text rather than for SQL NULL.
        cursor = sqLiteDatabase.rawQuery(selectToiletSurveyQuery, new String[]{String.valueOf(beneficiaryno)});
        cursor.moveToFirst();
        // On an empty cursor, isAfterLast is already true after moveToFirst, so the loop body is
        // skipped.
        while (!cursor.isAfterLast()) {
            // getColumnIndex returns -1 for a name that is not in the result set, and -1 is not a
            // valid index for getString. Each literal here must therefore match the table's column
            // name exactly.
            t01_toiletSurveyObj.setCommonID(cursor.getString(cursor.getColumnIndex("commonID")));
            t01_toiletSurveyObj.setToiletSurvey_ID(cursor.getString(cursor.getColumnIndex("ToiletSurvey_ID")));
            t01_toiletSurveyObj.setToiletSurvey_DistrictID(cursor.getString(cursor.getColumnIndex("ToiletSurvey_DistrictID")));
            t01_toiletSurveyObj.setToiletSurvey_BlockID(cursor.getString(cursor.getColumnIndex("ToiletSurvey_BlockID")));
            t01_toiletSurveyObj.setToiletSurvey_GPID(cursor.getString(cursor.getColumnIndex("ToiletSurvey_GPID")));
            t01_toiletSurveyObj.setToiletSurvey_RevenueVillage(cursor.getString(cursor.getColumnIndex("ToiletSurvey_RevenueVillage")));
            t01_toiletSurveyObj.setToiletSurvey_BeneficiaryName(cursor.getString(cursor.getColumnIndex("ToiletSurvey_BeneficiaryName")));
            t01_toiletSurveyObj.setToiletSurvey_GuradianName(cursor.getString(cursor.getColumnIndex("ToiletSurvey_GuradianName")));
            t01_toiletSurveyObj.setToiletSurvey_BeneficiaryNo(cursor.getString(cursor.getColumnIndex("ToiletSurvey_BeneficiaryNo")));
            t01_toiletSurveyObj.setToiletSurvey_Year(cursor.getString(cursor.getColumnIndex("ToiletSurvey_Year")));
            t01_toiletSurveyObj.setToiletSurvey_Month(cursor.getString(cursor.getColumnIndex("ToiletSurvey_Month")));
            t01_toiletSurveyObj.setToiletSurvey_AddedBy(cursor.getString(cursor.getColumnIndex("ToiletSurvey_AddedBy")));
            t01_toiletSurveyObj.setToiletSurvey_AddedOn(cursor.getString(cursor.getColumnIndex("ToiletSurvey_AddedOn")));
            t01_toiletSurveyObj.setToiletSurvey_IsActive(cursor.getString(cursor.getColumnIndex("ToiletSurvey_IsActive")));
            t01_toiletSurveyObj.setIsSync(cursor.getString(cursor.getColumnIndex("isSync")));
            t01_toiletSurveyObj.setEntryType(cursor.getString(cursor.getColumnIndex("EntryType")));
            t01_toiletSurveyObj.setToiletSurvey_SBNAvailable(cursor.getString(cursor.getColumnIndex("ToiletSurvey_SBNAvailable")));
            t01_toiletSurveyObj.setToiletSurvey_SBNNO(cursor.getString(cursor.getColumnIndex("ToiletSurvey_SBNNO")));
            t01_toiletSurveyObj.setToiletSurvey_IsToiletFacilityPreviouslyAvailed(cursor.getString(cursor.getColumnIndex("ToiletSurvey_IsToiletFacilityPreviouslyAvailed")));
            t01_toiletSurveyObj.setToiletSurvey_PriorBenficiary(cursor.getString(cursor.getColumnIndex("ToiletSurvey_PriorBenficiary")));
            t01_toiletSurveyObj.setToiletSurvey_BeneficiaryAge(cursor.getString(cursor.getColumnIndex("ToiletSurvey_BeneficiaryAge")));
            t01_toiletSurveyObj.setToiletSurvey_RelationWithPriorBenficiary(cursor.getString(cursor.getColumnIndex("ToiletSurvey_RelationWithPriorBenficiary")));
            t01_toiletSurveyObj.setToiletSurvey_MobileNo(cursor.getString(cursor.getColumnIndex("ToiletSurvey_MobileNo")));
            t01_toiletSurveyObj.setToiletSurvey_TypeOfIdentityCertificate(cursor.getString(cursor.getColumnIndex("ToiletSurvey_TypeOfIdentityCertificate")));
            t01_toiletSurveyObj.setToiletSurvey_NoofIdentity(cursor.getString(cursor.getColumnIndex("ToiletSurvey_NoofIdentity")));
            t01_toiletSurveyObj.setToiletSurvey_AccountHolderName(cursor.getString(cursor.getColumnIndex("ToiletSurvey_AccountHolderName")));
            t01_toiletSurveyObj.setToiletSurvey_BankName(cursor.getString(cursor.getColumnIndex("ToiletSurvey_BankName")));
            t01_toiletSurveyObj.setToiletSurvey_BranchName(cursor.getString(cursor.getColumnIndex("ToiletSurvey_BranchName")));
            t01_toiletSurveyObj.setToiletSurvey_IFSCCode(cursor.getString(cursor.getColumnIndex("ToiletSurvey_IFSCCode")));
            t01_toiletSurveyObj.setToiletSurvey_AccountNumber(cursor.getString(cursor.getColumnIndex("ToiletSurvey_AccountNumber")));
            t01_toiletSurveyObj.setToiletSurvey_IsNewApplication(cursor.getString(cursor.getColumnIndex("ToiletSurvey_IsNewApplication")));
            t01_toiletSurveyObj.setToiletSurvey_APLORBPL(cursor.getString(cursor.getColumnIndex("ToiletSurvey_APLORBPL")));
            t01_toiletSurveyObj.setToiletSurvey_ApplicantMaritalStatus(cursor.getString(cursor.getColumnIndex("ToiletSurvey_ApplicantMaritalStatus")));
            // The stored column is CountOfFamilyMember without the ToiletSurvey_ prefix, even
            // though the setter has it. Keep this name in step with both update methods.
            t01_toiletSurveyObj.setToiletSurvey_CountOfFamilyMember(cursor.getString(cursor.getColumnIndex("CountOfFamilyMember")));
            t01_toiletSurveyObj.setToiletSurvey_EligibilityCategory(cursor.getString(cursor.getColumnIndex("ToiletSurvey_EligibilityCategory")));
            t01_toiletSurveyObj.setToiletSurvey_IsInUse(cursor.getString(cursor.getColumnIndex("ToiletSurvey_IsInUse")));
            t01_toiletSurveyObj.setRetrofittingSaturation_ID(cursor.getString(cursor.getColumnIndex("RetrofittingSaturation_ID")));
            // ToiletSurvey_PhaseID is written by both update methods but is not read here. An
            // object loaded by this method does not carry the row's phase value.
            t01_toiletSurveyObj.setToiletSurvey_CurrentStatus(cursor.getString(cursor.getColumnIndex("ToiletSurvey_CurrentStatus")));
            cursor.moveToNext();
        }
        cursor.close();

        return t01_toiletSurveyObj;

    }

    /**
     * Same mapping as the lookup above, but keyed on ToiletSurvey_BeneficiaryNo. When several
     * surveys share a beneficiary number, the fields come from whichever row the cursor returns
     * last.
     */
    public T01_ToiletSurvey getT01_ToiletSurveyObjectByBeneficiaryId(String beneficiaryno) {
        Cursor cursor = null;
        String selectToiletSurveyQuery = "select  *  from tbl_T01_ToiletSurvey where ToiletSurvey_BeneficiaryNo=?";
        T01_ToiletSurvey t01_toiletSurveyObj = new T01_ToiletSurvey();
        cursor = sqLiteDatabase.rawQuery(selectToiletSurveyQuery, new String[]{String.valueOf(beneficiaryno)});
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            t01_toiletSurveyObj.setCommonID(cursor.getString(cursor.getColumnIndex("commonID")));
            t01_toiletSurveyObj.setToiletSurvey_ID(cursor.getString(cursor.getColumnIndex("ToiletSurvey_ID")));
            t01_toiletSurveyObj.setToiletSurvey_DistrictID(cursor.getString(cursor.getColumnIndex("ToiletSurvey_DistrictID")));
            t01_toiletSurveyObj.setToiletSurvey_BlockID(cursor.getString(cursor.getColumnIndex("ToiletSurvey_BlockID")));
            t01_toiletSurveyObj.setToiletSurvey_GPID(cursor.getString(cursor.getColumnIndex("ToiletSurvey_GPID")));
            t01_toiletSurveyObj.setToiletSurvey_RevenueVillage(cursor.getString(cursor.getColumnIndex("ToiletSurvey_RevenueVillage")));
            t01_toiletSurveyObj.setToiletSurvey_BeneficiaryName(cursor.getString(cursor.getColumnIndex("ToiletSurvey_BeneficiaryName")));
            t01_toiletSurveyObj.setToiletSurvey_GuradianName(cursor.getString(cursor.getColumnIndex("ToiletSurvey_GuradianName")));
            t01_toiletSurveyObj.setToiletSurvey_BeneficiaryNo(cursor.getString(cursor.getColumnIndex("ToiletSurvey_BeneficiaryNo")));
            t01_toiletSurveyObj.setToiletSurvey_Year(cursor.getString(cursor.getColumnIndex("ToiletSurvey_Year")));
            t01_toiletSurveyObj.setToiletSurvey_Month(cursor.getString(cursor.getColumnIndex("ToiletSurvey_Month")));
            t01_toiletSurveyObj.setToiletSurvey_AddedBy(cursor.getString(cursor.getColumnIndex("ToiletSurvey_AddedBy")));
            t01_toiletSurveyObj.setToiletSurvey_AddedOn(cursor.getString(cursor.getColumnIndex("ToiletSurvey_AddedOn")));
            t01_toiletSurveyObj.setToiletSurvey_IsActive(cursor.getString(cursor.getColumnIndex("ToiletSurvey_IsActive")));
            t01_toiletSurveyObj.setIsSync(cursor.getString(cursor.getColumnIndex("isSync")));
            t01_toiletSurveyObj.setEntryType(cursor.getString(cursor.getColumnIndex("EntryType")));
            t01_toiletSurveyObj.setToiletSurvey_SBNAvailable(cursor.getString(cursor.getColumnIndex("ToiletSurvey_SBNAvailable")));
            t01_toiletSurveyObj.setToiletSurvey_SBNNO(cursor.getString(cursor.getColumnIndex("ToiletSurvey_SBNNO")));
            t01_toiletSurveyObj.setToiletSurvey_IsToiletFacilityPreviouslyAvailed(cursor.getString(cursor.getColumnIndex("ToiletSurvey_IsToiletFacilityPreviouslyAvailed")));
            t01_toiletSurveyObj.setToiletSurvey_PriorBenficiary(cursor.getString(cursor.getColumnIndex("ToiletSurvey_PriorBenficiary")));
            t01_toiletSurveyObj.setToiletSurvey_BeneficiaryAge(cursor.getString(cursor.getColumnIndex("ToiletSurvey_BeneficiaryAge")));
            t01_toiletSurveyObj.setToiletSurvey_RelationWithPriorBenficiary(cursor.getString(cursor.getColumnIndex("ToiletSurvey_RelationWithPriorBenficiary")));
            t01_toiletSurveyObj.setToiletSurvey_MobileNo(cursor.getString(cursor.getColumnIndex("ToiletSurvey_MobileNo")));
            t01_toiletSurveyObj.setToiletSurvey_TypeOfIdentityCertificate(cursor.getString(cursor.getColumnIndex("ToiletSurvey_TypeOfIdentityCertificate")));
            t01_toiletSurveyObj.setToiletSurvey_NoofIdentity(cursor.getString(cursor.getColumnIndex("ToiletSurvey_NoofIdentity")));
            t01_toiletSurveyObj.setToiletSurvey_AccountHolderName(cursor.getString(cursor.getColumnIndex("ToiletSurvey_AccountHolderName")));
            t01_toiletSurveyObj.setToiletSurvey_BankName(cursor.getString(cursor.getColumnIndex("ToiletSurvey_BankName")));
            t01_toiletSurveyObj.setToiletSurvey_BranchName(cursor.getString(cursor.getColumnIndex("ToiletSurvey_BranchName")));
            t01_toiletSurveyObj.setToiletSurvey_IFSCCode(cursor.getString(cursor.getColumnIndex("ToiletSurvey_IFSCCode")));
            t01_toiletSurveyObj.setToiletSurvey_AccountNumber(cursor.getString(cursor.getColumnIndex("ToiletSurvey_AccountNumber")));
            t01_toiletSurveyObj.setToiletSurvey_IsNewApplication(cursor.getString(cursor.getColumnIndex("ToiletSurvey_IsNewApplication")));
            t01_toiletSurveyObj.setToiletSurvey_APLORBPL(cursor.getString(cursor.getColumnIndex("ToiletSurvey_APLORBPL")));
            t01_toiletSurveyObj.setToiletSurvey_ApplicantMaritalStatus(cursor.getString(cursor.getColumnIndex("ToiletSurvey_ApplicantMaritalStatus")));
            t01_toiletSurveyObj.setToiletSurvey_CountOfFamilyMember(cursor.getString(cursor.getColumnIndex("CountOfFamilyMember")));
            t01_toiletSurveyObj.setToiletSurvey_EligibilityCategory(cursor.getString(cursor.getColumnIndex("ToiletSurvey_EligibilityCategory")));
            t01_toiletSurveyObj.setToiletSurvey_IsInUse(cursor.getString(cursor.getColumnIndex("ToiletSurvey_IsInUse")));
            t01_toiletSurveyObj.setRetrofittingSaturation_ID(cursor.getString(cursor.getColumnIndex("RetrofittingSaturation_ID")));
            t01_toiletSurveyObj.setToiletSurvey_CurrentStatus(cursor.getString(cursor.getColumnIndex("ToiletSurvey_CurrentStatus")));
            cursor.moveToNext();
        }
        cursor.close();

        return t01_toiletSurveyObj;

    }





    /**
     * Overwrites every listed column of the row whose commonID matches. commonID itself is not in
     * the values, so the row keeps its key. Returns the number of rows changed, 0 when nothing
     * matches.
     */
    public long update_T01_ToiletSurvey(T01_ToiletSurvey t01_toiletSurveyObj, String commonID) {
        ContentValues cv = new ContentValues();
        String where = "commonID=?";
        // ToiletSurvey_ID is taken from the object, so this can change the row's survey id.
        // Lookups and photo counts keyed on the old id will then no longer find it.
        cv.put("ToiletSurvey_ID", t01_toiletSurveyObj.getToiletSurvey_ID());
        // A null getter value is stored as NULL. The object needs all fields filled, for example
        // by loading it first, or those columns get cleared.
        cv.put("ToiletSurvey_DistrictID", t01_toiletSurveyObj.getToiletSurvey_DistrictID());
        cv.put("ToiletSurvey_BlockID", t01_toiletSurveyObj.getToiletSurvey_BlockID());
        cv.put("ToiletSurvey_GPID", t01_toiletSurveyObj.getToiletSurvey_GPID());
        cv.put("ToiletSurvey_RevenueVillage", t01_toiletSurveyObj.getToiletSurvey_RevenueVillage());
        cv.put("ToiletSurvey_BeneficiaryName", t01_toiletSurveyObj.getToiletSurvey_BeneficiaryName());
        cv.put("ToiletSurvey_GuradianName", t01_toiletSurveyObj.getToiletSurvey_GuradianName());
        cv.put("ToiletSurvey_BeneficiaryNo", t01_toiletSurveyObj.getToiletSurvey_BeneficiaryNo());
        cv.put("ToiletSurvey_Year", t01_toiletSurveyObj.getToiletSurvey_Year());
        cv.put("ToiletSurvey_Month", t01_toiletSurveyObj.getToiletSurvey_Month());
        cv.put("ToiletSurvey_AddedBy", t01_toiletSurveyObj.getToiletSurvey_AddedBy());
        cv.put("ToiletSurvey_AddedOn", t01_toiletSurveyObj.getToiletSurvey_AddedOn());
        cv.put("ToiletSurvey_IsActive", t01_toiletSurveyObj.getToiletSurvey_IsActive());
        // isSync is forced to "true" here, whatever the object holds. The edit update below writes
        // the object's own isSync instead.
        cv.put("isSync", "true");
        cv.put("EntryType", t01_toiletSurveyObj.getEntryType());
        cv.put("ToiletSurvey_SBNAvailable", t01_toiletSurveyObj.getToiletSurvey_SBNAvailable());
        cv.put("ToiletSurvey_SBNNO", t01_toiletSurveyObj.getToiletSurvey_SBNNO());
        cv.put("ToiletSurvey_IsToiletFacilityPreviouslyAvailed", t01_toiletSurveyObj.getToiletSurvey_IsToiletFacilityPreviouslyAvailed());
        cv.put("ToiletSurvey_PriorBenficiary", t01_toiletSurveyObj.getToiletSurvey_PriorBenficiary());
        cv.put("ToiletSurvey_BeneficiaryAge", t01_toiletSurveyObj.getToiletSurvey_BeneficiaryAge());
        cv.put("ToiletSurvey_RelationWithPriorBenficiary", t01_toiletSurveyObj.getToiletSurvey_RelationWithPriorBenficiary());
        cv.put("ToiletSurvey_MobileNo", t01_toiletSurveyObj.getToiletSurvey_MobileNo());
        cv.put("ToiletSurvey_TypeOfIdentityCertificate", t01_toiletSurveyObj.getToiletSurvey_TypeOfIdentityCertificate());
        cv.put("ToiletSurvey_NoofIdentity", t01_toiletSurveyObj.getToiletSurvey_NoofIdentity());
        cv.put("ToiletSurvey_AccountHolderName", t01_toiletSurveyObj.getToiletSurvey_AccountHolderName());
        cv.put("ToiletSurvey_BankName", t01_toiletSurveyObj.getToiletSurvey_BankName());
        cv.put("ToiletSurvey_BranchName", t01_toiletSurveyObj.getToiletSurvey_BranchName());
        cv.put("ToiletSurvey_IFSCCode", t01_toiletSurveyObj.getToiletSurvey_IFSCCode());
        cv.put("ToiletSurvey_AccountNumber", t01_toiletSurveyObj.getToiletSurvey_AccountNumber());
        cv.put("ToiletSurvey_IsNewApplication", t01_toiletSurveyObj.getToiletSurvey_IsNewApplication());
        cv.put("ToiletSurvey_APLORBPL", t01_toiletSurveyObj.getToiletSurvey_APLORBPL());
        cv.put("ToiletSurvey_ApplicantMaritalStatus", t01_toiletSurveyObj.getToiletSurvey_ApplicantMaritalStatus());
        // Same unprefixed column name as in the reads.
        cv.put("CountOfFamilyMember", t01_toiletSurveyObj.getToiletSurvey_CountOfFamilyMember());
        cv.put("ToiletSurvey_EligibilityCategory", t01_toiletSurveyObj.getToiletSurvey_EligibilityCategory());
        cv.put("ToiletSurvey_IsInUse", t01_toiletSurveyObj.getToiletSurvey_IsInUse());
        cv.put("RetrofittingSaturation_ID", t01_toiletSurveyObj.getRetrofittingSaturation_ID());
        cv.put("ToiletSurvey_CurrentStatus", t01_toiletSurveyObj.getToiletSurvey_CurrentStatus());
        cv.put("ToiletSurvey_PhaseID", t01_toiletSurveyObj.getToiletSurvey_PhaseID());


        // The id is passed as a bound argument. A null commonID becomes the text "null" through
        // String.valueOf, which matches only a row holding that literal text.
        return sqLiteDatabase.update("tbl_T01_ToiletSurvey", cv, where, new String[]{String.valueOf(commonID)});

    }

    /**
     * Number of survey rows whose ToiletSurvey_ID equals the argument. 0 means none exists; more
     * than 1 means the lookup by id above keeps only one of them.
     */
    public int GetbeneficiaryidCountForToiletSurvey(String ToiletSurvey_ID) {
        String CheckidExists = "select * from " + "tbl_T01_ToiletSurvey" + " where " + "ToiletSurvey_ID" +
                "=?";
        Cursor c = sqLiteDatabase.rawQuery(CheckidExists, new String[]{String.valueOf(ToiletSurvey_ID)});
        return c.getCount();
    }

    /**
     * Number of photo rows in tbl_T06_ToiletPhoto linked to the given survey id through
     * ToiletPhoto_SurveyID. 0 when the survey has no photos.
     */
    public int GetbeneficiaryidCountForT06_ToiletPhoto(String ToiletPhoto_SurveyID) {
        String CheckidExists = "select * from " + "tbl_T06_ToiletPhoto" + " where " + "ToiletPhoto_SurveyID" +
                "=?";
        Cursor c = sqLiteDatabase.rawQuery(CheckidExists, new String[]{String.valueOf(ToiletPhoto_SurveyID)});
        return c.getCount();
    }

    /**
     * Edit path: locates the row by ToiletSurvey_ID rather than commonID, and writes the same
     * column set as update_T01_ToiletSurvey. Returns the number of rows changed. Every row sharing
     * that id is overwritten with identical values.
     */
    public long update_T01_ToiletSurveyDuringEdit(T01_ToiletSurvey t01_toiletSurveyObj, String toiletsurveyID) {
        ContentValues cv = new ContentValues();
        String where = "ToiletSurvey_ID=?";
        // If the object's id differs from toiletsurveyID, the matched row is moved to the new id.
        // With matching values, the row keeps its id.
        cv.put("ToiletSurvey_ID", t01_toiletSurveyObj.getToiletSurvey_ID());
        cv.put("ToiletSurvey_DistrictID", t01_toiletSurveyObj.getToiletSurvey_DistrictID());
        cv.put("ToiletSurvey_BlockID", t01_toiletSurveyObj.getToiletSurvey_BlockID());
        cv.put("ToiletSurvey_GPID", t01_toiletSurveyObj.getToiletSurvey_GPID());
        cv.put("ToiletSurvey_RevenueVillage", t01_toiletSurveyObj.getToiletSurvey_RevenueVillage());
        cv.put("ToiletSurvey_BeneficiaryName", t01_toiletSurveyObj.getToiletSurvey_BeneficiaryName());
        cv.put("ToiletSurvey_GuradianName", t01_toiletSurveyObj.getToiletSurvey_GuradianName());
        cv.put("ToiletSurvey_BeneficiaryNo", t01_toiletSurveyObj.getToiletSurvey_BeneficiaryNo());
        cv.put("ToiletSurvey_Year", t01_toiletSurveyObj.getToiletSurvey_Year());
        cv.put("ToiletSurvey_Month", t01_toiletSurveyObj.getToiletSurvey_Month());
        cv.put("ToiletSurvey_AddedBy", t01_toiletSurveyObj.getToiletSurvey_AddedBy());
        cv.put("ToiletSurvey_AddedOn", t01_toiletSurveyObj.getToiletSurvey_AddedOn());
        cv.put("ToiletSurvey_IsActive", t01_toiletSurveyObj.getToiletSurvey_IsActive());
        // Unlike update_T01_ToiletSurvey, the caller's isSync value is kept. A null here clears
        // the column.
        cv.put("isSync", t01_toiletSurveyObj.getIsSync());
        cv.put("EntryType", t01_toiletSurveyObj.getEntryType());
        cv.put("ToiletSurvey_SBNAvailable", t01_toiletSurveyObj.getToiletSurvey_SBNAvailable());
        cv.put("ToiletSurvey_SBNNO", t01_toiletSurveyObj.getToiletSurvey_SBNNO());
        cv.put("ToiletSurvey_IsToiletFacilityPreviouslyAvailed", t01_toiletSurveyObj.getToiletSurvey_IsToiletFacilityPreviouslyAvailed());
        cv.put("ToiletSurvey_PriorBenficiary", t01_toiletSurveyObj.getToiletSurvey_PriorBenficiary());
        cv.put("ToiletSurvey_BeneficiaryAge", t01_toiletSurveyObj.getToiletSurvey_BeneficiaryAge());
        cv.put("ToiletSurvey_RelationWithPriorBenficiary", t01_toiletSurveyObj.getToiletSurvey_RelationWithPriorBenficiary());
        cv.put("ToiletSurvey_MobileNo", t01_toiletSurveyObj.getToiletSurvey_MobileNo());
        cv.put("ToiletSurvey_TypeOfIdentityCertificate", t01_toiletSurveyObj.getToiletSurvey_TypeOfIdentityCertificate());
        cv.put("ToiletSurvey_NoofIdentity", t01_toiletSurveyObj.getToiletSurvey_NoofIdentity());
        cv.put("ToiletSurvey_AccountHolderName", t01_toiletSurveyObj.getToiletSurvey_AccountHolderName());
        cv.put("ToiletSurvey_BankName", t01_toiletSurveyObj.getToiletSurvey_BankName());
        cv.put("ToiletSurvey_BranchName", t01_toiletSurveyObj.getToiletSurvey_BranchName());
        cv.put("ToiletSurvey_IFSCCode", t01_toiletSurveyObj.getToiletSurvey_IFSCCode());
        cv.put("ToiletSurvey_AccountNumber", t01_toiletSurveyObj.getToiletSurvey_AccountNumber());
        cv.put("ToiletSurvey_IsNewApplication", t01_toiletSurveyObj.getToiletSurvey_IsNewApplication());
        cv.put("ToiletSurvey_APLORBPL", t01_toiletSurveyObj.getToiletSurvey_APLORBPL());
        cv.put("ToiletSurvey_ApplicantMaritalStatus", t01_toiletSurveyObj.getToiletSurvey_ApplicantMaritalStatus());
        cv.put("CountOfFamilyMember", t01_toiletSurveyObj.getToiletSurvey_CountOfFamilyMember());
        cv.put("ToiletSurvey_EligibilityCategory", t01_toiletSurveyObj.getToiletSurvey_EligibilityCategory());
        cv.put("ToiletSurvey_IsInUse", t01_toiletSurveyObj.getToiletSurvey_IsInUse());
        cv.put("RetrofittingSaturation_ID", t01_toiletSurveyObj.getRetrofittingSaturation_ID());
        cv.put("ToiletSurvey_CurrentStatus", t01_toiletSurveyObj.getToiletSurvey_CurrentStatus());
        // Written on both update paths, although neither read method loads it into the object.
        cv.put("ToiletSurvey_PhaseID", t01_toiletSurveyObj.getToiletSurvey_PhaseID());

        return sqLiteDatabase.update("tbl_T01_ToiletSurvey", cv, where, new String[]{String.valueOf(toiletsurveyID)});

    }



    /**
     * Counts every row in the survey table, with no filter on IsActive, isSync or EntryType.
     */
    public int getCountOfToiletSurveyReport(){
        String CheckidExists = "select * from " + "tbl_T01_ToiletSurvey";
        Cursor c = sqLiteDatabase.rawQuery(CheckidExists, null);
        return c.getCount();
    }



}
