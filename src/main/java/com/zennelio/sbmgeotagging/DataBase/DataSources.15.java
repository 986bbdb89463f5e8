package com.zennelio.sbmgeotagging.DataBase;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import com.zennelio.sbmgeotagging.Entity.T01_ToiletSurvey;
import com.zennelio.sbmgeotagging.Entity.T06_ToiletPhoto;
import com.zennelio.sbmgeotagging.SBM_DataCollectionWork.Entity.SBM_AnswerEntry;
import java.util.ArrayList;
import java.util.List;

/*
 * Database accessors for the previous-survey and toilet-survey tables: reading
 * answer and survey rows into entity lists, and updating or deleting rows by
 * survey id.
 */
public class DataSources {

	/**
	 * The readers return an empty list when this is null. The update and delete methods call it
	 * directly, so it must be set before any of them runs.
	 */
	SQLiteDatabase sqLiteDatabase;

	/**
	 * Returns one entry per answer row for the survey id, in cursor order, and an empty list when
	 * the database is unset or no row matches; never null.
	 */
	public List<SBM_AnswerEntry> getTbl_SBM_AnswerEntryPreviousKhandPrerak(
			String surveyId) {
		List<SBM_AnswerEntry> listMembers = new ArrayList<>();
		// The id is bound, not concatenated. A null id becomes "null" through String.valueOf and
		// matches no ordinary row.
		String query = "select  *  from Tbl_SBM_AnswerEntryPreviousKhandPrerak where  SBMAnswer_SurveyID=?";
		if (sqLiteDatabase != null) {
			Cursor cursor = sqLiteDatabase.rawQuery(query,
					new String[] { String.valueOf(surveyId) });
			// moveToFirst is false on an empty result, which skips the loop and leaves the list
			// empty.
			if (cursor.moveToFirst()) {
				while (!cursor.isAfterLast()) {
					SBM_AnswerEntry member = new SBM_AnswerEntry();
					member.setSurveyCommonId(cursor.getString(cursor
							.getColumnIndex("SurveyCommonId")));
					member.setSBMAnswer_SurveyID(cursor.getString(cursor
							.getColumnIndex("SBMAnswer_SurveyID")));
					member.setSBMAnswer_IndicatorID(cursor.getString(cursor
							.getColumnIndex("SBMAnswer_IndicatorID")));
					member.setSBMAnswer_OptionText(cursor.getString(cursor
							.getColumnIndex("SBMAnswer_OptionText")));
					member.setSBMAnswer_OptionID(cursor.getString(cursor
							.getColumnIndex("SBMAnswer_OptionID")));
					member.setSBMAnswer_AnswerText(cursor.getString(cursor
							.getColumnIndex("SBMAnswer_AnswerText")));
					member.setSBMAnswer_OptionID(cursor.getString(cursor
							.getColumnIndex("SBMAnswer_OptionID")));
					member.setSBMAnswer_AnswerText(cursor.getString(cursor
							.getColumnIndex("SBMAnswer_AnswerText")));
					member.setIsSync(cursor.getString(cursor
							.getColumnIndex("IsSync")));
					member.setSBMAnswer_OptionofoptionID(cursor.getString(cursor
							.getColumnIndex("SBMOptionOfOption_ID")));
					member.setSBMOptionOfOption_OptionText(cursor.getString(cursor
							.getColumnIndex("SBMOptionOfOption_OptionText")));
					listMembers.add(member);
					cursor.moveToNext();
				}
			}
			if (cursor != null)
				cursor.close();
		}
		return listMembers;
	}
	/**
	 * Same mapping as the previous reader, but over the DC answer table.
	 */
	public List<SBM_AnswerEntry> getTbl_SBM_AnswerEntryDC(String surveyId) {
		List<SBM_AnswerEntry> listMembers = new ArrayList<>();
		String query = "select  *  from Tbl_SBM_AnswerEntryPreviousDC where  SBMAnswer_SurveyID=?";
		if (sqLiteDatabase != null) {
			Cursor cursor = sqLiteDatabase.rawQuery(query,
					new String[] { String.valueOf(surveyId) });
			if (cursor.moveToFirst()) {
				while (!cursor.isAfterLast()) {
					SBM_AnswerEntry member = new SBM_AnswerEntry();
					member.setSurveyCommonId(cursor.getString(cursor
							.getColumnIndex("SurveyCommonId")));
					member.setSBMAnswer_SurveyID(cursor.getString(cursor
							.getColumnIndex("SBMAnswer_SurveyID")));
					member.setSBMAnswer_IndicatorID(cursor.getString(cursor
							.getColumnIndex("SBMAnswer_IndicatorID")));
					member.setSBMAnswer_OptionText(cursor.getString(cursor
							.getColumnIndex("SBMAnswer_OptionText")));
					member.setSBMAnswer_OptionID(cursor.getString(cursor
							.getColumnIndex("SBMAnswer_OptionID")));
					member.setSBMAnswer_AnswerText(cursor.getString(cursor
							.getColumnIndex("SBMAnswer_AnswerText")));
					member.setSBMAnswer_OptionID(cursor.getString(cursor
							.getColumnIndex("SBMAnswer_OptionID")));
					member.setSBMAnswer_AnswerText(cursor.getString(cursor
							.getColumnIndex("SBMAnswer_AnswerText")));
					member.setSBMAnswer_OptionText(cursor.getString(cursor
							.getColumnIndex("SBMAnswer_OptionText")));
					member.setSBMAnswer_OptionID(cursor.getString(cursor
							.getColumnIndex("SBMAnswer_OptionID")));
					member.setSBMAnswer_OptionofoptionID(cursor.getString(cursor
							.getColumnIndex("SBMOptionOfOption_ID")));
					member.setSBMOptionOfOption_OptionText(cursor.getString(cursor
							.getColumnIndex("SBMOptionOfOption_OptionText")));
					member.setIsSync(cursor.getString(cursor
							.getColumnIndex("IsSync")));
					listMembers.add(member);
					cursor.moveToNext();
				}
			}
			if (cursor != null)
				cursor.close();
		}
		return listMembers;
	}

	/**
	 * Clears every row of the table regardless of survey. The return value is the number of rows
	 * removed.
	 */
	public long delete_Tbl_SBM_AnswerEntryPreviousKhandPrerak() {
		return sqLiteDatabase
				.delete("Tbl_SBM_AnswerEntryPreviousKhandPrerak", null, null);
	}
	/**
	 * The argument is matched against SBMSurvey_ID. IsActive is written as the text "0". Returns
	 * the count of rows changed, 0 when the id is absent.
	 */
	public long update_Tbl_SBM_CallSurveyPreviousDataKhandPrerak(String surveycommonid) {

		ContentValues value = new ContentValues();
		String[] arguments = { surveycommonid };

		String where = "SBMSurvey_ID=? ";

		value.put("IsActive", "0");
		return sqLiteDatabase
				.update("Tbl_SBM_CallSurveyPreviousDataKhandPrerak", value, where,
						arguments);

	}
	public long update_Tbl_SBM_CallSurveyPreviousDataKhandPrerakTrue(String surveycommonid) {

		ContentValues value = new ContentValues();
		String[] arguments = { surveycommonid };

		String where = "SBMSurvey_ID=? ";

		// IsSync is stored as the text "true", not as a boolean or integer, so readers compare it
		// as a string.
		value.put("IsSync", "true");
		return sqLiteDatabase
				.update("Tbl_SBM_CallSurveyPreviousDataKhandPrerak", value, where,
						arguments);

	}
	public long update_Tbl_SBM_CallSurveyPreviousDataDCTrue(String surveycommonid) {

		ContentValues value = new ContentValues();
		String[] arguments = { surveycommonid };

		String where = "SBMSurvey_ID=? ";

		value.put("IsSync", "true");
		return sqLiteDatabase
				.update("Tbl_SBM_CallSurveyPreviousDataDC", value, where,
						arguments);

	}
	/**
	 * Marks the row with this survey id in Tbl_SBM_CallSurvey as synced. Duplicate ids are all
	 * updated.
	 */
	public long update_Tbl_SBM_CallSurveyPreviousDataCallSurveyTrue(String surveyid) {

		ContentValues value = new ContentValues();
		String[] arguments = { surveyid };
		String where = "SBMSurvey_ID=? ";
		value.put("IsSync", "true");
		return sqLiteDatabase
				.update("Tbl_SBM_CallSurvey", value, where,
						arguments);

	}

	/**
	 * Removes only the answers whose SBMAnswer_SurveyID equals the given id. The return value is
	 * the count deleted.
	 */
	public long delete_Tbl_SBM_AnswerEntryPreviousKhandPrerakIdWise(String surveyid) {

		String[] arguments = { String.valueOf(surveyid) };
		String where = "SBMAnswer_SurveyID= ?";

		return sqLiteDatabase
				.delete("Tbl_SBM_AnswerEntryPreviousKhandPrerak", where, arguments);

	}

	/**
	 * Deletes the header rows keyed by SBMSurvey_ID. The answer rows for the same survey are
	 * removed by the separate IdWise answer delete.
	 */
	public long delete_Tbl_SBM_CallSurveyPreviousDataKhandPrerakIdWise(String surveyid) {

		String[] arguments = { String.valueOf(surveyid) };
		String where = "SBMSurvey_ID= ?";

		return sqLiteDatabase
				.delete("Tbl_SBM_CallSurveyPreviousDataKhandPrerak", where, arguments);

	}
	public long delete_Tbl_SBM_AnswerEntryPreviousDCIdWise(String surveyid) {

		String[] arguments = { String.valueOf(surveyid) };
		String where = "SBMAnswer_SurveyID= ?";

		return sqLiteDatabase
				.delete("Tbl_SBM_AnswerEntryPreviousDC", where, arguments);

	}
	/**
	 * Sets IsActive to "0" where SBMSurvey_ID equals the argument, in the table named in the
	 * update call below.
	 */
	public long update_Tbl_SBM_CallSurveyPreviousDataDC(String surveycommonid) {
		ContentValues value = new ContentValues();
		String[] arguments = { surveycommonid };
		String where = "SBMSurvey_ID=? ";
		value.put("IsActive", "0");
		return sqLiteDatabase
				.update("Tbl_SBM_AnswerEntryPreviousDC", value, where,
						arguments);
	}
	/**
	 * Deletes by SBMSurvey_ID. A null id is turned into "null" and deletes nothing ordinary.
	 */
	public long delete_Tbl_SBM_CallSurveyPreviousDataDCIdWise(String surveyid) {
		String[] arguments = { String.valueOf(surveyid) };
		String where = "SBMSurvey_ID= ?";

		return sqLiteDatabase
				.delete("Tbl_SBM_CallSurveyPreviousDataDC", where, arguments);

	}

	//Get Toilet Survey - For Phase2 GetData
	public List<T01_ToiletSurvey> getSearch_T01_ToiletSurveyListEntryTypePhase2(String entrytypesearch,String phaseid) {
		List<T01_ToiletSurvey> listMembers = new ArrayList<>();
			// Both filters are passed as bound arguments through String.valueOf. A null entry type
			// or phase id becomes the text "null" and matches only rows holding that literal,
			// never SQL NULL rows.
			String query = "select  *  from tbl_T01_ToiletSurvey where EntryType=? and ToiletSurvey_PhaseID=?";

		if (sqLiteDatabase != null) {
			Cursor cursor = sqLiteDatabase.rawQuery(query,
					new String[] { String.valueOf(entrytypesearch), String.valueOf(phaseid) });
			if (cursor.moveToFirst()) {
				while (!cursor.isAfterLast()) {
					T01_ToiletSurvey toiletsurvey = new T01_ToiletSurvey();

					toiletsurvey.setCommonID(cursor.getString(cursor.getColumnIndex("commonID")));
					toiletsurvey.setToiletSurvey_ID(cursor.getString(cursor
							.getColumnIndex("ToiletSurvey_ID")));
					toiletsurvey.setToiletSurvey_DistrictID(cursor.getString(cursor
							.getColumnIndex("ToiletSurvey_DistrictID")));
					toiletsurvey.setToiletSurvey_BlockID(cursor.getString(cursor
							.getColumnIndex("ToiletSurvey_BlockID")));
					toiletsurvey.setToiletSurvey_GPID(cursor.getString(cursor
							.getColumnIndex("ToiletSurvey_GPID")));
					toiletsurvey.setToiletSurvey_RevenueVillage(cursor.getString(cursor
							.getColumnIndex("ToiletSurvey_RevenueVillage")));
					toiletsurvey.setToiletSurvey_BeneficiaryName(cursor.getString(cursor
							.getColumnIndex("ToiletSurvey_BeneficiaryName")));
					toiletsurvey.setToiletSurvey_GuradianName(cursor.getString(cursor
							.getColumnIndex("ToiletSurvey_GuradianName")));
					toiletsurvey.setToiletSurvey_BeneficiaryNo(cursor.getString(cursor
							.getColumnIndex("ToiletSurvey_BeneficiaryNo")));
					toiletsurvey.setToiletSurvey_Year(cursor.getString(cursor
							.getColumnIndex("ToiletSurvey_Year")));
					toiletsurvey.setToiletSurvey_Month(cursor.getString(cursor
							.getColumnIndex("ToiletSurvey_Month")));
					toiletsurvey.setToiletSurvey_AddedBy(cursor.getString(cursor
							.getColumnIndex("ToiletSurvey_AddedBy")));
					toiletsurvey.setToiletSurvey_AddedOn(cursor.getString(cursor
							.getColumnIndex("ToiletSurvey_AddedOn")));
					toiletsurvey.setToiletSurvey_IsActive(cursor.getString(cursor
							.getColumnIndex("ToiletSurvey_IsActive")));
					toiletsurvey.setIsSync(cursor.getString(cursor
							.getColumnIndex("isSync")));
					toiletsurvey.setEntryType(cursor.getString(cursor
							.getColumnIndex("EntryType")));
					toiletsurvey.setToiletSurvey_SBNAvailable(cursor.getString(cursor
							.getColumnIndex("ToiletSurvey_SBNAvailable")));
					toiletsurvey.setToiletSurvey_SBNNO(cursor.getString(cursor
							.getColumnIndex("ToiletSurvey_SBNNO")));
					toiletsurvey.setToiletSurvey_IsToiletFacilityPreviouslyAvailed(cursor.getString(cursor
							.getColumnIndex("ToiletSurvey_IsToiletFacilityPreviouslyAvailed")));
					toiletsurvey.setToiletSurvey_PriorBenficiary(cursor.getString(cursor
							.getColumnIndex("ToiletSurvey_PriorBenficiary")));
					toiletsurvey.setToiletSurvey_BeneficiaryAge(cursor.getString(cursor
							.getColumnIndex("ToiletSurvey_BeneficiaryAge")));
					toiletsurvey.setToiletSurvey_RelationWithPriorBenficiary(cursor.getString(cursor
							.getColumnIndex("ToiletSurvey_RelationWithPriorBenficiary")));
					toiletsurvey.setToiletSurvey_MobileNo(cursor.getString(cursor
							.getColumnIndex("ToiletSurvey_MobileNo")));

					toiletsurvey.setToiletSurvey_TypeOfIdentityCertificate(cursor.getString(cursor
							.getColumnIndex("ToiletSurvey_TypeOfIdentityCertificate")));
					toiletsurvey.setToiletSurvey_NoofIdentity(cursor.getString(cursor
							.getColumnIndex("ToiletSurvey_NoofIdentity")));
					toiletsurvey.setToiletSurvey_AccountHolderName(cursor.getString(cursor
							.getColumnIndex("ToiletSurvey_AccountHolderName")));
					toiletsurvey.setToiletSurvey_BankName(cursor.getString(cursor
							.getColumnIndex("ToiletSurvey_BankName")));
					toiletsurvey.setToiletSurvey_BranchName(cursor.getString(cursor
							.getColumnIndex("ToiletSurvey_BranchName")));
					toiletsurvey.setToiletSurvey_IFSCCode(cursor.getString(cursor
							.getColumnIndex("ToiletSurvey_IFSCCode")));
					toiletsurvey.setToiletSurvey_AccountNumber(cursor.getString(cursor
							.getColumnIndex("ToiletSurvey_AccountNumber")));
					toiletsurvey.setToiletSurvey_IsNewApplication(cursor.getString(cursor
							.getColumnIndex("ToiletSurvey_IsNewApplication")));
					toiletsurvey.setToiletSurvey_APLORBPL(cursor.getString(cursor
							.getColumnIndex("ToiletSurvey_APLORBPL")));
					toiletsurvey.setToiletSurvey_ApplicantMaritalStatus(cursor.getString(cursor
							.getColumnIndex("ToiletSurvey_ApplicantMaritalStatus")));
					// The column read here has no ToiletSurvey_ prefix, unlike its neighbours. The
					// name must match the table exactly, or getColumnIndex returns -1 and
					// getString fails.
					toiletsurvey.setToiletSurvey_CountOfFamilyMember(cursor.getString(cursor
							.getColumnIndex("CountOfFamilyMember")));
					toiletsurvey.setToiletSurvey_EligibilityCategory(cursor.getString(cursor
							.getColumnIndex("ToiletSurvey_EligibilityCategory")));
					toiletsurvey.setToiletSurvey_IsInUse(cursor.getString(cursor
							.getColumnIndex("ToiletSurvey_IsInUse")));
					toiletsurvey.setToiletSurvey_PhaseID(cursor.getString(cursor
							.getColumnIndex("ToiletSurvey_PhaseID")));

					// Answers are looked up by survey id, falling back to the common id
					if (cursor.getString(cursor
							.getColumnIndex("ToiletSurvey_ID")) != null
							&& !(cursor.getString(cursor
							.getColumnIndex("ToiletSurvey_ID"))
							.equalsIgnoreCase(""))) {
						toiletsurvey
								.setObjAnswer(getT05_ToiletAnswerTrue(cursor.getString(cursor
										.getColumnIndex("ToiletSurvey_ID"))));
					} else if (cursor
							.getString(cursor
									.getColumnIndex("commonID")) != null
							&& !(cursor
							.getString(
									cursor.getColumnIndex("commonID"))
							.equalsIgnoreCase(""))) {
						toiletsurvey
								.setObjAnswer(getT05_ToiletAnswerTrue(cursor.getString(cursor
										.getColumnIndex("commonID"))));

					}

					// Photos are looked up by common id, falling back to the survey id
					List<T06_ToiletPhoto> photo = new ArrayList<>();

					// Only null is checked here, so an empty commonID still runs the photo query.
					// It usually returns nothing, which then triggers the ToiletSurvey_ID fallback
					// below.
					if (cursor.getString(cursor
							.getColumnIndex("commonID")) != null) {
						photo = getT06_ToiletPhotoOfflineListTrueDataCommonId(cursor.getString(cursor
								.getColumnIndex("commonID")));
						toiletsurvey.setObjPhoto(photo);

					}
					// The photo list must not be null, since its size is read here. The survey-id
					// lookup runs only when the common-id lookup found no photos or was skipped.
					// If both ids are null, objPhoto is left unset.
					if (photo.size() == 0
							&& cursor
							.getString(cursor
									.getColumnIndex("ToiletSurvey_ID")) != null) {
						toiletsurvey.setObjPhoto(getT06_ToiletPhotoOfflineListTrue(cursor.getString(cursor
								.getColumnIndex("ToiletSurvey_ID"))));

					}


					// These two fields are read after the nested lookups. The nested queries use
					// their own cursors, so this cursor's position is unchanged.
					toiletsurvey.setRetrofittingSaturation_ID(cursor.getString(cursor
							.getColumnIndex("RetrofittingSaturation_ID")));
					toiletsurvey.setToiletSurvey_CurrentStatus(cursor.getString(cursor
							.getColumnIndex("ToiletSurvey_CurrentStatus")));
					listMembers.add(toiletsurvey);
					cursor.moveToNext();
				}
			}
			if (cursor != null)
				cursor.close();
		}
		return listMembers;
	}

}
