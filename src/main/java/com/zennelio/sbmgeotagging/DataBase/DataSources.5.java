package com.zennelio.sbmgeotagging.DataBase;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import com.zennelio.sbmgeotagging.Entity.T01_ToiletSurvey;
import java.util.ArrayList;
import java.util.List;

/**
 * Data access for tbl_T01_ToiletSurvey. Every method works through sqLiteDatabase, which must be
 * open before any call. The insert uses it without a null check, while the two readers return an
 * empty list when it is null.
 */
public class DataSources {

	/**
	 * Package-private and never assigned here, so the class reads and writes whatever database
	 * handle it is given.
	 */
	SQLiteDatabase sqLiteDatabase;

	//-----------------------------------------------------------------------------------------------------------------
	// T01_ToiletSurvey - Insert
	//-----------------------------------------------------------------------------------------------------------------
	public long insertT01_ToiletSurvey(T01_ToiletSurvey t01_toiletSurvey) {

		// Each key must match a column name exactly. A misspelled key makes the insert fail rather
		// than be dropped on its own. commonID is not written here, but both readers expect it in
		// every row.
		ContentValues values = new ContentValues();
		                                values.put("ToiletSurvey_ID",t01_toiletSurvey.getToiletSurvey_ID());
										values.put("ToiletSurvey_DistrictID",t01_toiletSurvey.getToiletSurvey_DistrictID());
										values.put("ToiletSurvey_BlockID",t01_toiletSurvey.getToiletSurvey_BlockID());
										values.put("ToiletSurvey_GPID",t01_toiletSurvey.getToiletSurvey_GPID());
										values.put("ToiletSurvey_RevenueVillage",t01_toiletSurvey.getToiletSurvey_RevenueVillage());
										values.put("ToiletSurvey_BeneficiaryName",t01_toiletSurvey.getToiletSurvey_BeneficiaryName());
										values.put("ToiletSurvey_GuradianName",t01_toiletSurvey.getToiletSurvey_GuradianName());
										values.put("ToiletSurvey_BeneficiaryNo",t01_toiletSurvey.getToiletSurvey_BeneficiaryNo());
										values.put("ToiletSurvey_Year",t01_toiletSurvey.getToiletSurvey_Year());
										values.put("ToiletSurvey_Month",t01_toiletSurvey.getToiletSurvey_Month());
										values.put("ToiletSurvey_AddedBy",t01_toiletSurvey.getToiletSurvey_AddedBy());
										values.put("ToiletSurvey_AddedOn",t01_toiletSurvey.getToiletSurvey_AddedOn());
										values.put("ToiletSurvey_IsActive",t01_toiletSurvey.getToiletSurvey_IsActive());
										values.put("isSync", t01_toiletSurvey.getIsSync());
										values.put("EntryType", t01_toiletSurvey.getEntryType());
                                        values.put("ToiletSurvey_SBNAvailable",t01_toiletSurvey.getToiletSurvey_SBNAvailable());
        values.put("ToiletSurvey_SBNNO",t01_toiletSurvey.getToiletSurvey_SBNNO());
        values.put("ToiletSurvey_IsToiletFacilityPreviouslyAvailed",t01_toiletSurvey.getToiletSurvey_IsToiletFacilityPreviouslyAvailed());
        values.put("ToiletSurvey_PriorBenficiary",t01_toiletSurvey.getToiletSurvey_PriorBenficiary());
        values.put("ToiletSurvey_BeneficiaryAge",t01_toiletSurvey.getToiletSurvey_BeneficiaryAge());
        values.put("ToiletSurvey_RelationWithPriorBenficiary",t01_toiletSurvey.getToiletSurvey_RelationWithPriorBenficiary());
        values.put("ToiletSurvey_MobileNo",t01_toiletSurvey.getToiletSurvey_MobileNo());
        values.put("ToiletSurvey_TypeOfIdentityCertificate",t01_toiletSurvey.getToiletSurvey_TypeOfIdentityCertificate());
        values.put("ToiletSurvey_NoofIdentity",t01_toiletSurvey.getToiletSurvey_NoofIdentity());
        values.put("ToiletSurvey_AccountHolderName",t01_toiletSurvey.getToiletSurvey_AccountHolderName());
        values.put("ToiletSurvey_BankName",t01_toiletSurvey.getToiletSurvey_BankName());
        values.put("ToiletSurvey_BranchName",t01_toiletSurvey.getToiletSurvey_BranchName());
        values.put("ToiletSurvey_IFSCCode",t01_toiletSurvey.getToiletSurvey_IFSCCode());
        values.put("ToiletSurvey_AccountNumber",t01_toiletSurvey.getToiletSurvey_AccountNumber());
        values.put("ToiletSurvey_IsNewApplication",t01_toiletSurvey.getToiletSurvey_IsNewApplication());
        values.put("ToiletSurvey_APLORBPL",t01_toiletSurvey.getToiletSurvey_APLORBPL());
        values.put("ToiletSurvey_ApplicantMaritalStatus",t01_toiletSurvey.getToiletSurvey_ApplicantMaritalStatus());
        // This column has no ToiletSurvey_ prefix even though the getter does. The readers use the
        // same bare name, so all three must change together.
        values.put("CountOfFamilyMember",t01_toiletSurvey.getToiletSurvey_CountOfFamilyMember());
        values.put("ToiletSurvey_EligibilityCategory",t01_toiletSurvey.getToiletSurvey_EligibilityCategory());
        values.put("ToiletSurvey_IsInUse",t01_toiletSurvey.getToiletSurvey_IsInUse());
        values.put("RetrofittingSaturation_ID",t01_toiletSurvey.getRetrofittingSaturation_ID());
        values.put("ToiletSurvey_CurrentStatus",t01_toiletSurvey.getToiletSurvey_CurrentStatus());
        values.put("ToiletSurvey_PhaseID", t01_toiletSurvey.getToiletSurvey_PhaseID());

		// SQLiteDatabase.insert returns the new row id, or -1 if the row could not be written, so
		// callers should check for -1 rather than expect an exception.
		return sqLiteDatabase.insert("tbl_T01_ToiletSurvey", null, values);
	}
	//-----------------------------------------------------------------------------------------------------------------
	// T01_ToiletSurvey - Get - by current status
	//-----------------------------------------------------------------------------------------------------------------
	public List<T01_ToiletSurvey> getT01_ToiletSurveyList(String currentStatus) {
		List<T01_ToiletSurvey> tbl_T01_ToiletSurveyList = new ArrayList<T01_ToiletSurvey>();
		// The value is bound through the ? placeholder, so quotes in the status cannot change the
		// query text.
		String selectQuery = "select  *  from tbl_T01_ToiletSurvey where ToiletSurvey_CurrentStatus=?";
		if (this.sqLiteDatabase != null) {
			// String.valueOf keeps a null status matching the text 'null'
			Cursor cursor = this.sqLiteDatabase.rawQuery(selectQuery, new String[]{String.valueOf(currentStatus)});

			// moveToFirst is false for an empty result, so the loop is skipped and the empty list
			// is returned.
			if(cursor.moveToFirst()){
				do{
					// The loop reads the current row, then advances. It stops once moveToNext
					// steps past the last row, so each row is read exactly once.
					if(!cursor.isAfterLast()){
						T01_ToiletSurvey t =new T01_ToiletSurvey();
						// getColumnIndex gives -1 for a name that is not in the result.
						// getString(-1) then throws, so every name below must exist in the table.
						t.setCommonID(cursor.getString(cursor.getColumnIndex("commonID")));
						t.setToiletSurvey_ID(cursor.getString(cursor.getColumnIndex("ToiletSurvey_ID")));
						t.setToiletSurvey_DistrictID(cursor.getString(cursor.getColumnIndex("ToiletSurvey_DistrictID")));
						t.setToiletSurvey_BlockID(cursor.getString(cursor.getColumnIndex("ToiletSurvey_BlockID")));
						t.setToiletSurvey_GPID(cursor.getString(cursor.getColumnIndex("ToiletSurvey_GPID")));
						t.setToiletSurvey_RevenueVillage(cursor.getString(cursor.getColumnIndex("ToiletSurvey_RevenueVillage")));
						t.setToiletSurvey_BeneficiaryName(cursor.getString(cursor.getColumnIndex("ToiletSurvey_BeneficiaryName")));
						t.setToiletSurvey_GuradianName(cursor.getString(cursor.getColumnIndex("ToiletSurvey_GuradianName")));
						t.setToiletSurvey_BeneficiaryNo(cursor.getString(cursor.getColumnIndex("ToiletSurvey_BeneficiaryNo")));
						t.setToiletSurvey_Year(cursor.getString(cursor.getColumnIndex("ToiletSurvey_Year")));
						t.setToiletSurvey_Month(cursor.getString(cursor.getColumnIndex("ToiletSurvey_Month")));
						t.setToiletSurvey_AddedBy(cursor.getString(cursor.getColumnIndex("ToiletSurvey_AddedBy")));
						t.setToiletSurvey_AddedOn(cursor.getString(cursor.getColumnIndex("ToiletSurvey_AddedOn")));
						t.setToiletSurvey_IsActive(cursor.getString(cursor.getColumnIndex("ToiletSurvey_IsActive")));
						t.setIsSync(cursor.getString(cursor.getColumnIndex("isSync")));
                        t.setEntryType(cursor.getString(cursor.getColumnIndex("EntryType")));
                        t.setToiletSurvey_SBNAvailable(cursor.getString(cursor.getColumnIndex("ToiletSurvey_SBNAvailable")));
                        t.setToiletSurvey_SBNNO(cursor.getString(cursor.getColumnIndex("ToiletSurvey_SBNNO")));
                        t.setToiletSurvey_IsToiletFacilityPreviouslyAvailed(cursor.getString(cursor.getColumnIndex("ToiletSurvey_IsToiletFacilityPreviouslyAvailed")));
                        t.setToiletSurvey_PriorBenficiary(cursor.getString(cursor.getColumnIndex("ToiletSurvey_PriorBenficiary")));
                        t.setToiletSurvey_BeneficiaryAge(cursor.getString(cursor.getColumnIndex("ToiletSurvey_BeneficiaryAge")));
                        t.setToiletSurvey_RelationWithPriorBenficiary(cursor.getString(cursor.getColumnIndex("ToiletSurvey_RelationWithPriorBenficiary")));
                        t.setToiletSurvey_MobileNo(cursor.getString(cursor.getColumnIndex("ToiletSurvey_MobileNo")));
                        t.setToiletSurvey_TypeOfIdentityCertificate(cursor.getString(cursor.getColumnIndex("ToiletSurvey_TypeOfIdentityCertificate")));
                        t.setToiletSurvey_NoofIdentity(cursor.getString(cursor.getColumnIndex("ToiletSurvey_NoofIdentity")));
                        t.setToiletSurvey_AccountHolderName(cursor.getString(cursor.getColumnIndex("ToiletSurvey_AccountHolderName")));
                        t.setToiletSurvey_BankName(cursor.getString(cursor.getColumnIndex("ToiletSurvey_BankName")));
                        t.setToiletSurvey_BranchName(cursor.getString(cursor.getColumnIndex("ToiletSurvey_BranchName")));
                        t.setToiletSurvey_IFSCCode(cursor.getString(cursor.getColumnIndex("ToiletSurvey_IFSCCode")));
                        t.setToiletSurvey_AccountNumber(cursor.getString(cursor.getColumnIndex("ToiletSurvey_AccountNumber")));
                        t.setToiletSurvey_IsNewApplication(cursor.getString(cursor.getColumnIndex("ToiletSurvey_IsNewApplication")));
                        t.setToiletSurvey_APLORBPL(cursor.getString(cursor.getColumnIndex("ToiletSurvey_APLORBPL")));
                        t.setToiletSurvey_ApplicantMaritalStatus(cursor.getString(cursor.getColumnIndex("ToiletSurvey_ApplicantMaritalStatus")));
                        // The bare column name here matches the key used by the insert above.
                        t.setToiletSurvey_CountOfFamilyMember(cursor.getString(cursor.getColumnIndex("CountOfFamilyMember")));
                        t.setToiletSurvey_EligibilityCategory(cursor.getString(cursor.getColumnIndex("ToiletSurvey_EligibilityCategory")));
                        t.setToiletSurvey_IsInUse(cursor.getString(cursor.getColumnIndex("ToiletSurvey_IsInUse")));

                        t.setToiletSurvey_PhaseID(cursor.getString(cursor.getColumnIndex("ToiletSurvey_PhaseID")));
						// The answer and photo lookups run only for rows that have a commonID. For
						// other rows, objAnswer and objPhoto keep the values the T01_ToiletSurvey
						// constructor gave them.
						if (cursor.getString(cursor.getColumnIndex("commonID")) != null) {
							// This lookup and the one below run for each matching row while this
							// cursor is still open. Their cost grows with the number of rows
							// returned.
							t.setObjAnswer(getT05_ToiletAnswer(cursor.getString(cursor.getColumnIndex("commonID"))));
						}
						if (cursor.getString(cursor.getColumnIndex("commonID")) != null) {
							t.setObjPhoto(getT06_ToiletPhotoOfflineList(cursor.getString(cursor.getColumnIndex("commonID"))));
						}
                        t.setRetrofittingSaturation_ID(cursor.getString(cursor.getColumnIndex("RetrofittingSaturation_ID")));
                        t.setToiletSurvey_CurrentStatus(cursor.getString(cursor.getColumnIndex("ToiletSurvey_CurrentStatus")));
						tbl_T01_ToiletSurveyList.add(t);
						cursor.moveToNext();
					}
				}while(!cursor.isAfterLast());
			}
			// The cursor is closed only on the normal path. An exception thrown while mapping a
			// row leaves it open.
			if (cursor != null) {
				cursor.close(); // Closing the cursor
			}
		}
		// The list holds new objects built from the rows. Changing them does not change the table
		// until they are written back.
		return tbl_T01_ToiletSurveyList;
	}

    /**
     * Same mapping as getT01_ToiletSurveyList, but filtered on EntryType. Any column added to one
     * reader has to be added to the other and to the insert.
     */
    public List<T01_ToiletSurvey> getT01_ToiletSurveyListEntryType(String entryType) {
        List<T01_ToiletSurvey> tbl_T01_ToiletSurveyList = new ArrayList<T01_ToiletSurvey>();
        // The value is bound through the ? placeholder, the same way as the status query.
        String selectQuery = "select  *  from tbl_T01_ToiletSurvey where EntryType=?";
        if (this.sqLiteDatabase != null) {
            // String.valueOf keeps a null entry type matching the text 'null'
            Cursor cursor = this.sqLiteDatabase.rawQuery(selectQuery, new String[]{String.valueOf(entryType)});

            // An empty result skips the loop and leaves the list empty.
            if(cursor.moveToFirst()){
                do{
                    // Same read-then-advance loop as above. It ends when the cursor moves past the
                    // last row.
                    if(!cursor.isAfterLast()){
                        T01_ToiletSurvey t =new T01_ToiletSurvey();
                        // Every column name read below must exist in the table, because
                        // getString(-1) throws.
                        t.setCommonID(cursor.getString(cursor.getColumnIndex("commonID")));
                        t.setToiletSurvey_ID(cursor.getString(cursor.getColumnIndex("ToiletSurvey_ID")));
                        t.setToiletSurvey_DistrictID(cursor.getString(cursor.getColumnIndex("ToiletSurvey_DistrictID")));
                        t.setToiletSurvey_BlockID(cursor.getString(cursor.getColumnIndex("ToiletSurvey_BlockID")));
                        t.setToiletSurvey_GPID(cursor.getString(cursor.getColumnIndex("ToiletSurvey_GPID")));
                        t.setToiletSurvey_RevenueVillage(cursor.getString(cursor.getColumnIndex("ToiletSurvey_RevenueVillage")));
                        t.setToiletSurvey_BeneficiaryName(cursor.getString(cursor.getColumnIndex("ToiletSurvey_BeneficiaryName")));
                        t.setToiletSurvey_GuradianName(cursor.getString(cursor.getColumnIndex("ToiletSurvey_GuradianName")));
                        t.setToiletSurvey_BeneficiaryNo(cursor.getString(cursor.getColumnIndex("ToiletSurvey_BeneficiaryNo")));
                        t.setToiletSurvey_Year(cursor.getString(cursor.getColumnIndex("ToiletSurvey_Year")));
                        t.setToiletSurvey_Month(cursor.getString(cursor.getColumnIndex("ToiletSurvey_Month")));
                        t.setToiletSurvey_AddedBy(cursor.getString(cursor.getColumnIndex("ToiletSurvey_AddedBy")));
                        t.setToiletSurvey_AddedOn(cursor.getString(cursor.getColumnIndex("ToiletSurvey_AddedOn")));
                        t.setToiletSurvey_IsActive(cursor.getString(cursor.getColumnIndex("ToiletSurvey_IsActive")));
                        t.setIsSync(cursor.getString(cursor.getColumnIndex("isSync")));
                        t.setEntryType(cursor.getString(cursor.getColumnIndex("EntryType")));
                        t.setToiletSurvey_SBNAvailable(cursor.getString(cursor.getColumnIndex("ToiletSurvey_SBNAvailable")));
                        t.setToiletSurvey_SBNNO(cursor.getString(cursor.getColumnIndex("ToiletSurvey_SBNNO")));
                        t.setToiletSurvey_IsToiletFacilityPreviouslyAvailed(cursor.getString(cursor.getColumnIndex("ToiletSurvey_IsToiletFacilityPreviouslyAvailed")));
                        t.setToiletSurvey_PriorBenficiary(cursor.getString(cursor.getColumnIndex("ToiletSurvey_PriorBenficiary")));
                        t.setToiletSurvey_BeneficiaryAge(cursor.getString(cursor.getColumnIndex("ToiletSurvey_BeneficiaryAge")));
                        t.setToiletSurvey_RelationWithPriorBenficiary(cursor.getString(cursor.getColumnIndex("ToiletSurvey_RelationWithPriorBenficiary")));
                        t.setToiletSurvey_MobileNo(cursor.getString(cursor.getColumnIndex("ToiletSurvey_MobileNo")));
                        t.setToiletSurvey_TypeOfIdentityCertificate(cursor.getString(cursor.getColumnIndex("ToiletSurvey_TypeOfIdentityCertificate")));
                        t.setToiletSurvey_NoofIdentity(cursor.getString(cursor.getColumnIndex("ToiletSurvey_NoofIdentity")));
                        t.setToiletSurvey_AccountHolderName(cursor.getString(cursor.getColumnIndex("ToiletSurvey_AccountHolderName")));
                        t.setToiletSurvey_BankName(cursor.getString(cursor.getColumnIndex("ToiletSurvey_BankName")));
                        t.setToiletSurvey_BranchName(cursor.getString(cursor.getColumnIndex("ToiletSurvey_BranchName")));
                        t.setToiletSurvey_IFSCCode(cursor.getString(cursor.getColumnIndex("ToiletSurvey_IFSCCode")));
                        t.setToiletSurvey_AccountNumber(cursor.getString(cursor.getColumnIndex("ToiletSurvey_AccountNumber")));
                        t.setToiletSurvey_IsNewApplication(cursor.getString(cursor.getColumnIndex("ToiletSurvey_IsNewApplication")));
                        t.setToiletSurvey_APLORBPL(cursor.getString(cursor.getColumnIndex("ToiletSurvey_APLORBPL")));
                        t.setToiletSurvey_ApplicantMaritalStatus(cursor.getString(cursor.getColumnIndex("ToiletSurvey_ApplicantMaritalStatus")));
                        // The bare column name here matches the insert.
                        t.setToiletSurvey_CountOfFamilyMember(cursor.getString(cursor.getColumnIndex("CountOfFamilyMember")));
                        t.setToiletSurvey_EligibilityCategory(cursor.getString(cursor.getColumnIndex("ToiletSurvey_EligibilityCategory")));
                        t.setToiletSurvey_IsInUse(cursor.getString(cursor.getColumnIndex("ToiletSurvey_IsInUse")));
                        t.setToiletSurvey_PhaseID(cursor.getString(cursor.getColumnIndex("ToiletSurvey_PhaseID")));
                        // The answer and photo lookups are skipped when commonID is null. They run
                        // once per matching row while this cursor is open.
                        if (cursor.getString(cursor.getColumnIndex("commonID")) != null) {
                            t.setObjAnswer(getT05_ToiletAnswer(cursor.getString(cursor.getColumnIndex("commonID"))));
                        }
                        if (cursor.getString(cursor.getColumnIndex("commonID")) != null) {
                            t.setObjPhoto(getT06_ToiletPhotoOfflineList(cursor.getString(cursor.getColumnIndex("commonID"))));
                        }
                        t.setRetrofittingSaturation_ID(cursor.getString(cursor.getColumnIndex("RetrofittingSaturation_ID")));
                        t.setToiletSurvey_CurrentStatus(cursor.getString(cursor.getColumnIndex("ToiletSurvey_CurrentStatus")));
                        tbl_T01_ToiletSurveyList.add(t);
                        cursor.moveToNext();
                    }
                }while(!cursor.isAfterLast());
            }
            // The cursor is closed only when mapping finishes without an exception.
            if (cursor != null) {
                cursor.close(); // Closing the cursor
            }
        }
        // Returns an empty list when the database is null or no row has this EntryType.
        return tbl_T01_ToiletSurveyList;
    }

}
