package com.zennelio.sbmgeotagging.DataBase;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;

import com.zennelio.sbmgeotagging.Entity.BeneficiaryDetails;
import com.zennelio.sbmgeotagging.Entity.EligibilityCategory;
import com.zennelio.sbmgeotagging.Entity.Identity_Type;
import com.zennelio.sbmgeotagging.Entity.Relation;
import com.zennelio.sbmgeotagging.Entity.T01_ToiletSurvey;
import com.zennelio.sbmgeotagging.Entity.T02_ToiletIndicator;
import com.zennelio.sbmgeotagging.Entity.T03_ToiletOption;
import com.zennelio.sbmgeotagging.Entity.T04_ToiletOptionOfOption;
import com.zennelio.sbmgeotagging.Entity.T05_ToiletAnswer;
import com.zennelio.sbmgeotagging.Entity.T06_ToiletPhoto;
import com.zennelio.sbmgeotagging.Entity.T10_RetrofittingSaturation;
import com.zennelio.sbmgeotagging.Entity.T11_RetrofittingSurveyPhoto;
import com.zennelio.sbmgeotagging.Entity.User;
import com.zennelio.sbmgeotagging.Entity.Village;
import com.zennelio.sbmgeotagging.Entity.VillageData;
import com.zennelio.sbmgeotagging.Entity.tbl_CasteCategoryType;
import com.zennelio.sbmgeotagging.SBM_DataCollectionWork.Entity.IndicatorOptionofOption;
import com.zennelio.sbmgeotagging.SBM_DataCollectionWork.Entity.SBM_AnswerEntry;
import com.zennelio.sbmgeotagging.SBM_DataCollectionWork.Entity.SBM_CallSurvey;
import com.zennelio.sbmgeotagging.SBM_DataCollectionWork.Entity.SBM_Indicator;
import com.zennelio.sbmgeotagging.SBM_DataCollectionWork.Entity.SBM_IndicatorOption;
import com.zennelio.sbmgeotagging.SBM_DataCollectionWork.Entity.SBM_Section;
import com.zennelio.sbmgeotagging.ToiletSurveyWork.RetrofittingSurveyPhase2.Entity.tbl_ToiletBeneficiary;
import com.zennelio.sbmgeotagging.ToiletSurveyWork.RetrofittingSurveyPhase2.PreAndPostGeoTagPhase_2.Entity.RS_PostGeoTaggedPhoto;
import com.zennelio.sbmgeotagging.ToiletSurveyWork.RetrofittingSurveyPhase2.PreAndPostGeoTagPhase_2.Entity.RS_PreGeoTaggedPhoto;
import com.zennelio.sbmgeotagging.ToiletSurveyWork.RetrofittingSurveyPhase2.PreAndPostGeoTagPhase_2.Entity.RS_RetrofittingProgress;

import java.nio.charset.Charset;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Wraps the SqliteHelper database for the app's tables. open() must be called before any insert or
 * query, because sqLiteDatabase stays null until then; only some of the list readers check for
 * that.
 */
public class DataSources {

	SQLiteDatabase sqLiteDatabase;
	SqliteHelper sqLiteHelper;
	Context context;

	public DataSources(Context context) {
		this.context = context;
		sqLiteHelper = new SqliteHelper(context);
	}

	/**
	 * getBytes uses the platform default charset, while the result is read back as UTF-8.
	 * Base64.DEFAULT wraps long output and ends it with a newline, so "abc" becomes "YWJj\n".
	 */
	public static String base64Encode(String text) {
		return new String(Base64.encode(text.getBytes(), Base64.DEFAULT),
				Charset.forName("UTF-8"));
	}

	/**
	 * The line breaks that Base64.DEFAULT adds on encode are accepted here, so the output of
	 * base64Encode can be passed in as it is.
	 */
	public static String base64Decode(String text) {
		return new String(Base64.decode(text.getBytes(), Base64.DEFAULT),
				Charset.forName("UTF-8"));
	}

	public void open() {
		sqLiteDatabase = sqLiteHelper.getWritableDatabase();
	}

	/**
	 * Closing the helper closes the database it opened, so open() has to be called again before
	 * further use.
	 */
	public void close() {
		sqLiteHelper.close();
	}

	/**
	 * Returns the new row id, or -1 if SQLite rejects the insert. Each field goes through
	 * validateString, so an empty value is stored as "0".
	 */
	public long insertUserDetailsIntbl_SA05_UserDetails(User user) {
		ContentValues values;
		long row;
		try {
			values = new ContentValues();
			values.put("name",
					validateString(user.getPerson_Name()));
			values.put("User_ID",
					validateString(user.getUser_Id()));
			values.put("UserName",
					validateString(user.getUser_LoginName()));
			values.put("desig_ID",
					validateString(user.getDesig_ID()));
			values.put("depart_ID",
					validateString(user.getDepart_ID()));
			values.put("mobileno",
					validateString(user.getMobileno()));
			values.put("Persion_Id",
					validateString(user.getPerson_Id()));
			values.put("AreaType",
					validateString(user.getAreaType()));

			// When getPassword is null or empty, the value from getUser_Password is stored in the
			// one Password column instead.
			if (user.getPassword() == null
					|| user.getPassword().equalsIgnoreCase("")) {
				values.put("Password",
						validateString(user.getUser_Password()));
			} else {
				values.put("Password",
						validateString(user.getPassword()));
			}
			values.put("User_Id",
					validateString(user.getUser_Id()));
			values.put("GeoRegion",
					validateString(user.getGeoRegion()));
			values.put("CoutryId",
					validateString(user.getCoutryId()));
			values.put("State_Id",
					validateString(user.getState_Id()));
			values.put("Division_Id",
					validateString(user.getDivision_Id()));
			values.put("Division_Name",
					validateString(user.getDivision_Name()));
			values.put("School_Name",
					validateString(user.getSchool_Name()));
			values.put("School_Code",
					validateString(user.getSchool_Code()));
			values.put("Office_Name",
					validateString(user.getOffice_Name()));
			values.put("Designation_DesignationName",
					validateString(user.getDesignation_Name()));
			values.put("Designation_Id",
					validateString(user.getDesignation_Id()));
			values.put("WardName",
					validateString(user.getWardName()));
			// An empty ward id is also caught here, because validateString turns "" into "0". Only
			// then is the other ward getter used.
			if (user.getWardId() == null
					|| validateString(user.getWardId()).equalsIgnoreCase("0")) {
				values.put("WardId",
						validateString(user.getWordId()));
			} else {
				values.put("WardId",
						validateString(user.getWardId()));
			}
			values.put("Town_Id",
					validateString(user.getTown_Id()));
			values.put("Town_Name",
					validateString(user.getTown_Name()));
			values.put("AWC_ID",
					validateString(user.getAWC_ID()));
			values.put("District_Name",
					validateString(user.getDistrict_Name()));
			values.put("District_ID",
					validateString(user.getDistrict_Id()));
			values.put("BlockId",
					validateString(user.getBlock_Id()));
			values.put("Block_Name",
					validateString(user.getBlock_Name()));
			values.put("GramPanchayatId",
					validateString(user.getPanchayat_Id()));
			values.put("Panchayat_Name",
					validateString(user.getPanchayat_Name()));
			values.put("Post_Id",
					validateString(user.getPost_Id()));
			row = sqLiteDatabase.insert(
					"tbl_userDetails", null, values);
		} finally {
			values = null;
		}

		return row;
	}

	/*
	 * check String whether "" then replace with 0
	 */
	public String validateString(String str) {
		if (str == null) {

		} else if (str.equalsIgnoreCase("")) {
			str = "0";
		}
		return str;
	}

	/**
	 * These values do not go through validateString, so empty strings stay empty and nulls are
	 * stored as NULL.
	 */
	public long insertPersonDetailsIntbl_P02_Person(User user) {
		ContentValues values;
		long row;
		try {
			values = new ContentValues();

			values.put("Person_FirstName",
					user.getPerson_Name());
			values.put("P02_Person__ServerId",
					user.getPerson_Id());
			values.put("Person_Mobile1",
					user.getUser_MobileNumber());
			values.put("Person_District_Id",
					user.getDistrict_Id());
			values.put(
					"Person_DesignationName",
					user.getDesignation_Name());
			values.put("GramPanchayatId",
					user.getPanchayat_Id());

			row = sqLiteDatabase.insert("tbl_P02_Person",
					null, values);
		} finally {
			values = null;
		}
		return row;
	}

	/*
	 * Read the stored Sa05 user details
	 */
	public User getSA05Details() {
		// Every row writes into the same User, so with several rows the last one wins. An empty
		// table gives a User with nothing set, because isAfterLast is already true.
		User user = new User();
		Cursor cursor = sqLiteDatabase.rawQuery(
				"select  *  from tbl_userDetails",
				null);
		cursor.moveToFirst();
		while (!cursor.isAfterLast()) {

			user.setName(cursor.getString(cursor
					.getColumnIndex("name")));
			user.setPerson_Name(cursor.getString(cursor
					.getColumnIndex("name")));

			user.setUser_LoginName(cursor
					.getString(cursor
							.getColumnIndex("UserName")));

			user.setDesig_ID(cursor.getString(cursor
					.getColumnIndex("desig_ID")));
			user.setDepart_ID(cursor
					.getString(cursor
							.getColumnIndex("depart_ID")));

			user.setUser_Id(cursor.getString(cursor
					.getColumnIndex("User_ID")));
			user.setPerson_Id(cursor
					.getString(cursor
							.getColumnIndex("Person_ID")));
			// The insert stores the person id under Persion_Id, so this later read is the value
			// that ends up in Person_Id.
			user.setPerson_Id(cursor
					.getString(cursor
							.getColumnIndex("Persion_Id")));
			user.setUserType(cursor.getString(cursor
					.getColumnIndex("UserType")));
			user.setAreaType(cursor.getString(cursor
					.getColumnIndex("AreaType")));

			user.setTown_Id(cursor.getString(cursor
					.getColumnIndex("Town_Id")));

			user.setTown_Name(cursor.getString(cursor
					.getColumnIndex("Town_Name")));

			user.setSchool_Name(cursor
					.getString(cursor
							.getColumnIndex("School_Name")));
			user.setSchool_Code(cursor
					.getString(cursor
							.getColumnIndex("School_Code")));

			// One Password column feeds both password fields, matching the insert that stores only
			// one of them.
			user.setPassword(cursor.getString(cursor
					.getColumnIndex("Password")));
			user.setUser_Password(cursor.getString(cursor
					.getColumnIndex("Password")));
			user.setWardId(cursor.getString(cursor
					.getColumnIndex("WardId")));
			user.setDesignation_Id(cursor
					.getString(cursor
							.getColumnIndex("Designation_Id")));
			user.setDesignation_Name(cursor
					.getString(cursor
							.getColumnIndex("Designation_DesignationName")));
			user.setAWC_ID(cursor.getString(cursor
					.getColumnIndex("AWC_ID")));
			user.setState_Id(cursor.getString(cursor
					.getColumnIndex("State_Id")));
			user.setDivision_Id(cursor
					.getString(cursor
							.getColumnIndex("Division_Id")));
			user.setDivision_Name(cursor
					.getString(cursor
							.getColumnIndex("Division_Name")));
			user.setDistrict_Id(cursor
					.getString(cursor
							.getColumnIndex("District_ID")));
			
			user.setDistrict_Name(cursor
					.getString(cursor
							.getColumnIndex("District_Name")));
			
			user.setBlockId(cursor
					.getString(cursor
							.getColumnIndex("BlockId")));
			user.setBlock_Name(cursor
					.getString(cursor
							.getColumnIndex("Block_Name")));
			user.setPanchayat_Id(cursor
					.getString(cursor
							.getColumnIndex("GramPanchayatId")));
			user.setPanchayat_Name(cursor
					.getString(cursor
							.getColumnIndex("Panchayat_Name")));
			user.setPost_Id(cursor.getString(cursor
					.getColumnIndex("Post_Id")));
			cursor.moveToNext();
		}
		cursor.close();
		return user;
	}

	/*
	 * to get the Person Name From table tbl_P02_Person
	 */
	public String UserPersonName() {
		// Returns the name from the last row, or "" when the table is empty.
		String person_name = "";
		Cursor cursor = sqLiteDatabase.rawQuery(
				"select Person_FirstName from tbl_P02_Person", null);
		cursor.moveToFirst();
		while (!cursor.isAfterLast()) {
			person_name = cursor.getString(0);
			cursor.moveToNext();
		}
		cursor.close();
		return person_name;
	}
	
	/*
	 * to get the Person Designation Name From table tbl_P02_Person
	 */
	public String UserPersonDesigName() {
		String person_name = "";
		Cursor cursor = sqLiteDatabase.rawQuery(
				"select Person_DesignationName from tbl_P02_Person", null);
		cursor.moveToFirst();
		while (!cursor.isAfterLast()) {
			person_name = cursor.getString(0);
			cursor.moveToNext();
		}
		cursor.close();
		return person_name;
	}

	/**
	 * The where clause is null, so every row in tbl_userDetails gets the new password. The return
	 * value is the number of rows changed.
	 */
	public long updateSa05User(String password) {
		long updated = 0;

		String format = "yyyy-MM-dd";
		SimpleDateFormat simpleDate = new SimpleDateFormat(format, new Locale(
				"en"));
		String today = simpleDate.format(new Date());

		ContentValues values = new ContentValues();
		values.put("Password", password);
		String where = null;
		String[] whereArgs = null;
		updated = sqLiteDatabase.update(
				"tbl_userDetails", values, where,
				whereArgs);
		return updated;

	}

	/*
	 * village list
	 */

	public long insert_into_tbl_VillageData(VillageData villageData) {
		ContentValues values;
		long row;
		try {
			values = new ContentValues();
			// The village id is kept in the WaterSourceName column. getListForVillage reads it
			// back from that same column, so both must change together.
			values.put("WaterSourceName",
					villageData.getVillage_Id());
			values.put("Village_Name",
					villageData.getVillage_Name());

			row = sqLiteDatabase.insert(
					"tbl_VillageInfo", null, values);
		} finally {
			values = null;
		}
		return row;
	}

	public List<VillageData> getListForVillage() {
		List<VillageData> list = new ArrayList<VillageData>();
		Cursor cursor = sqLiteDatabase.rawQuery(
				"select * from tbl_VillageInfo",
				null);
		cursor.moveToFirst();
		while (!cursor.isAfterLast()) {
			VillageData villageData = new VillageData();
			villageData
					.setVillage_Id(cursor
							.getString(cursor
									.getColumnIndex("WaterSourceName")));
			villageData
					.setVillage_Name(cursor
							.getString(cursor
									.getColumnIndex("Village_Name")));
			list.add(villageData);
			cursor.moveToNext();
		}
		return list;
	}

	public int getCountForVillages() {
		int count = 0;
		Cursor cursor = sqLiteDatabase.rawQuery(
				"select * from tbl_VillageInfo",
				null);
		cursor.moveToFirst();
		while (!cursor.isAfterLast()) {
			// Each pass sets count to the full row count, so the result is the number of rows, or
			// 0 when the loop never runs.
			count = cursor.getCount();
			cursor.moveToNext();
		}
		return count;
	}

	/*
	 * Relation type
	 */

	public int getCountForRelation() {
		int count = 0;
		Cursor cursor = sqLiteDatabase.rawQuery("select * from Tbl_Relation", null);
		cursor.moveToFirst();
		while (!cursor.isAfterLast()) {
			count = cursor.getCount();
			cursor.moveToNext();
		}
		return count;
	}

	public long insert_into_tbl_Relation(Relation relation) {
		ContentValues values;
		long row;
		try {
			values = new ContentValues();
			values.put("RelationType_ID",
					relation.getRelationType_ID());
			values.put("RelationType_Name",
					relation.getRelationType_Name());

			row = sqLiteDatabase.insert(
					"Tbl_Relation", null, values);
		} finally {
			values = null;
		}
		return row;
	}

	public List<Relation> getListForRelationData() {
		List<Relation> list = new ArrayList<Relation>();
		Cursor cursor = sqLiteDatabase.rawQuery(
				"select * from Tbl_Relation", null);
		cursor.moveToFirst();
		while (!cursor.isAfterLast()) {
			Relation relation = new Relation();
			relation.setRelationType_ID(cursor
					.getString(cursor
							.getColumnIndex("RelationType_ID")));

			relation.setRelationType_Name(cursor
					.getString(cursor
							.getColumnIndex("RelationType_Name")));
			list.add(relation);
			cursor.moveToNext();
		}
		return list;
	}

	/*
	 * Category or CasteType
	 */

	public int getCountForCategory() {
		int count = 0;
		Cursor cursor = sqLiteDatabase.rawQuery("select * from tbl_category", null);
		cursor.moveToFirst();
		while (!cursor.isAfterLast()) {
			count = cursor.getCount();
			cursor.moveToNext();
		}
		return count;
	}

	public long insert_into_tbl_CasteCategoryType(
			tbl_CasteCategoryType category) {
		ContentValues values;
		long row;
		try {
			values = new ContentValues();
			values.put(
					"CasteCategoryType_Id",
					category.getCasteCategoryType_Id());
			values.put(
					"CasteCategoryType_Name",
					category.getCasteCategoryType_Name());

			row = sqLiteDatabase.insert(
					"tbl_category", null, values);
		} finally {
			values = null;
		}
		return row;
	}

	public List<tbl_CasteCategoryType> getListForCastCategory() {
		List<tbl_CasteCategoryType> list = new ArrayList<tbl_CasteCategoryType>();
		Cursor cursor = sqLiteDatabase.rawQuery(
				"select * from tbl_category",
				null);
		cursor.moveToFirst();
		while (!cursor.isAfterLast()) {
			tbl_CasteCategoryType category = new tbl_CasteCategoryType();
			category.setCasteCategoryType_Id(cursor
					.getString(cursor
							.getColumnIndex("CasteCategoryType_Id")));
			category.setCasteCategoryType_Name(cursor
					.getString(cursor
							.getColumnIndex("CasteCategoryType_Name")));
			list.add(category);
			cursor.moveToNext();
		}
		return list;
	}

	/*
	 * Tbl_T02_ToiletIndicator
	 */

	public int Tbl_T02_ToiletIndicator_count() {
		int rowCount = 0;
		Cursor cursor = null;
		try {

			cursor = sqLiteDatabase.rawQuery("select  *  from  Tbl_T02_ToiletIndicator", null);
			cursor.moveToFirst();
			// rowCount stays 0 for an empty table, and also when the query throws, since the
			// exception is dropped.
			if (cursor != null && cursor.getCount() > 0) {
				rowCount = cursor.getCount();
			}
		} catch (Exception e) {
		}
		if(cursor != null){
			cursor.close();
		}
		return rowCount;
	}

	public long insert_into_Tbl_T02_ToiletIndicator(
			T02_ToiletIndicator toiletIndicator) {

		ContentValues values;
		long result;
		try {
			values = new ContentValues();

			values.put("ToiletIndicator_ID",
					toiletIndicator.getToiletIndicator_ID());
			values.put(
					"ToiletIndicator_Text",
					toiletIndicator.getToiletIndicator_Text());

			values.put(
					"ToiletIndicator_IsActive",
					toiletIndicator.getToiletIndicator_IsActive());

			values.put(
					"ToiletIndicator_PhotoRequired",
					toiletIndicator.getToiletIndicator_PhotoRequired());
			values.put(
					"ToiletIndicator_AnserMode",
					toiletIndicator.getToiletIndicator_AnserMode());
			// values always holds five columns, so the null-column argument never takes effect.
			result = sqLiteDatabase.insert(
					"Tbl_T02_ToiletIndicator", "", values);
		} finally {
			values = null;
		}

		return result;

	}
	
	
	public List<T02_ToiletIndicator> getT02_ToiletIndicator() {
		List<T02_ToiletIndicator> list = new ArrayList<T02_ToiletIndicator>();
		Cursor cursor;
		// Without open() the database is null, and an empty list is returned instead of querying.
		if(sqLiteDatabase!=null){
			cursor = sqLiteDatabase.rawQuery("select  *  from Tbl_T02_ToiletIndicator", null);
			// moveToFirst is false on an empty table, so the loop is skipped and the list stays
			// empty.
			if (cursor.moveToFirst()) {

			while (!cursor.isAfterLast()) {
				T02_ToiletIndicator toiletIndicator = new T02_ToiletIndicator();
				toiletIndicator
						.setToiletIndicator_ID(cursor
								.getString(cursor
										.getColumnIndex("ToiletIndicator_ID")));
				toiletIndicator
						.setToiletIndicator_Text(cursor
								.getString(cursor
										.getColumnIndex("ToiletIndicator_Text")));
				toiletIndicator
						.setToiletIndicator_IsActive(cursor
								.getString(cursor
										.getColumnIndex("ToiletIndicator_IsActive")));
				toiletIndicator
						.setToiletIndicator_PhotoRequired(cursor
								.getString(cursor
										.getColumnIndex("ToiletIndicator_PhotoRequired")));
				toiletIndicator
						.setToiletIndicator_AnserMode(cursor
								.getString(cursor
										.getColumnIndex("ToiletIndicator_AnserMode")));
				list.add(toiletIndicator);
				cursor.moveToNext();
			}
			}
			if(cursor !=null){
			cursor.close();
			}
		}
		return list;
	}
	
	//toilet survey village list
	public long inserttbl_Villege_Details(Village village) {
		ContentValues values;
		long row;
		try {
			values = new ContentValues();
			values.put("VillageName",
					validateString(village.getVillageName()));
			values.put("Panchayat_ID",
					validateString(village.getPanchayat_ID()));

			row = sqLiteDatabase.insert(
					"tbl_VillegeForToiletSurvey", null, values);
		} finally {
			values = null;
		}
		return row;
	}
	
	public List<Village> getListvillageDetailsForToiletSurvey() {
		List<Village> list = new ArrayList<Village>();
		Cursor cursor;
		cursor = sqLiteDatabase.rawQuery("select * from tbl_VillegeForToiletSurvey", null);
		cursor.moveToFirst();
		while (!cursor.isAfterLast()) {
			Village vill = new Village();

			vill.setVillageName(cursor
					.getString(cursor
							.getColumnIndex("VillageName")));
			vill.setPanchayat_ID(cursor
					.getString(cursor
							.getColumnIndex("Panchayat_ID")));

			// The cursor moves on before the add, which is harmless because vill is already filled
			// from the current row.
			cursor.moveToNext();
			list.add(vill);
		}
		cursor.close();
		return list;
	}
	
	public int GetVillageCountForToiletSurvey() {
		Cursor cursor = sqLiteDatabase.rawQuery("select * from tbl_VillegeForToiletSurvey", null);
		// Counts every row in the table, whatever its sync state.
		int count = cursor.getCount();
		cursor.close();
		return count;
	}
	/**
	 * Only rows with the given commonID that are still "false" are set to "true". A second call
	 * for the same id therefore returns 0.
	 */
	public long update_tbl_Villege_Details(String CommanID)
	{
		long result;
        ContentValues values;
        
		values = new ContentValues();
		String where="commonID=? and Is_Sync=? ";
		values.put("Is_Sync", "true");
		String[] whereArg = {CommanID,"false"};
		result = sqLiteDatabase.update("tbl_VillegeForToiletSurvey", values,
				where, whereArg);
		return result;
	}

	public long inserttbl_Beneficiary_Details(BeneficiaryDetails beneficiaryDetails) {
		ContentValues values;
		long row;
		try {
			values = new ContentValues();
			values.put("Beneficiary_ID",
					validateString(beneficiaryDetails.getBeneficiary_ID()));
			values.put("SBN_ID",
					validateString(beneficiaryDetails.getSBN_ID()));
			values.put("VillageName",
					validateString(beneficiaryDetails.getVillageName()));
			values.put("Panchayat_ID",
					validateString(beneficiaryDetails.getPanchayat_ID()));
			values.put("BeneficiaryName",
					validateString(beneficiaryDetails.getBeneficiaryName()));
			values.put("BeneficiaryGender",
					validateString(beneficiaryDetails.getBeneficiaryGender()));
			values.put("BeneficiaryGuardian",
					validateString(beneficiaryDetails.getBeneficiaryGuardian()));
			// An empty survey flag is stored as "0", which is the value the pending-beneficiary
			// queries select on.
			values.put("isSurveyDone",
					validateString(beneficiaryDetails.getIsSurveyDone()));
			values.put("Phase_ID",
					validateString(beneficiaryDetails.getPhase_ID()));
			

			row = sqLiteDatabase.insert(
					"tbl_Beneficiary_Details", null, values);
		} finally {
			values = null;
		}
		return row;
	}
	
	public int totalCountOfBeneficiary() {
		Cursor cursor = sqLiteDatabase.rawQuery(
				"select * from tbl_Beneficiary_Details where isSurveyDone='0'", null);
		int count = cursor.getCount();
		cursor.close();
		return count;
	}
	
	public List<BeneficiaryDetails> getbeneficiaryDetailsAccToVillagePhase2(
			String VillageName) {
		List<BeneficiaryDetails> list = new ArrayList<BeneficiaryDetails>();
		Cursor cursor;
		String sql ;
		// The name is wrapped in % on both sides, so "Nagar" matches both "Nagar" and "Navi
		// Nagar". LIKE ignores ASCII case, and any % or _ inside the name acts as a wildcard. Only
		// pending phase-2 rows are returned.
		sql = "select * from tbl_Beneficiary_Details"
				+ " where VillageName like ?"
				+ " AND isSurveyDone='0'"
				+ " AND Phase_ID='2'";
		// the village name is bound as an argument, not written into the SQL
		cursor = sqLiteDatabase.rawQuery(sql, new String[] {"%" + VillageName + "%"});
		cursor.moveToFirst();
		while (!cursor.isAfterLast()) {
			BeneficiaryDetails beneficiaryDetails = new BeneficiaryDetails();
			beneficiaryDetails
					.setBeneficiary_ID(cursor
							.getString(cursor.getColumnIndex("Beneficiary_ID")));
			beneficiaryDetails
					.setSBN_ID(cursor
							.getString(cursor.getColumnIndex("SBN_ID")));
			beneficiaryDetails
					.setVillageName(cursor
							.getString(cursor
									.getColumnIndex("VillageName")));
			beneficiaryDetails
					.setPanchayat_ID(cursor
							.getString(cursor
									.getColumnIndex("Panchayat_ID")));
			beneficiaryDetails
					.setBeneficiaryName(cursor
							.getString(cursor
									.getColumnIndex("BeneficiaryName")));
			beneficiaryDetails
					.setBeneficiaryGender(cursor
							.getString(cursor
									.getColumnIndex("BeneficiaryGender")));
			beneficiaryDetails
					.setBeneficiaryGuardian(cursor
							.getString(cursor
									.getColumnIndex("BeneficiaryGuardian")));
			beneficiaryDetails
					.setIsSurveyDone(cursor
							.getString(cursor
									.getColumnIndex("isSurveyDone")));
			beneficiaryDetails
					.setPhase_ID(cursor
							.getString(cursor
									.getColumnIndex("Phase_ID")));

			cursor.moveToNext();
			list.add(beneficiaryDetails);
		}
		cursor.close();
		return list;
	}
	public List<BeneficiaryDetails> getbeneficiaryDetailsAccToVillagePhase2ForEdit(
			String villageName) {
		List<BeneficiaryDetails> list = new ArrayList<BeneficiaryDetails>();
		Cursor cursor;
		String sql ;
		// Same match as the pending list, but it selects phase-2 rows already surveyed ('1') so
		// they can be edited.
		sql = "select * from tbl_Beneficiary_Details"
				+ " where VillageName like ?"
				+ " AND isSurveyDone='1'"
				+ " AND Phase_ID='2'";
		// the village name is bound as an argument, not written into the SQL
		cursor = sqLiteDatabase.rawQuery(sql, new String[] {"%" + villageName + "%"});
		cursor.moveToFirst();
		while (!cursor.isAfterLast()) {
			BeneficiaryDetails beneficiaryDetails = new BeneficiaryDetails();
			beneficiaryDetails
					.setBeneficiary_ID(cursor
							.getString(cursor.getColumnIndex("Beneficiary_ID")));
			beneficiaryDetails
					.setSBN_ID(cursor
							.getString(cursor.getColumnIndex("SBN_ID")));
			beneficiaryDetails
					.setVillageName(cursor
							.getString(cursor
									.getColumnIndex("VillageName")));
			beneficiaryDetails
					.setPanchayat_ID(cursor
							.getString(cursor
									.getColumnIndex("Panchayat_ID")));
			beneficiaryDetails
					.setBeneficiaryName(cursor
							.getString(cursor
									.getColumnIndex("BeneficiaryName")));
			beneficiaryDetails
					.setBeneficiaryGender(cursor
							.getString(cursor
									.getColumnIndex("BeneficiaryGender")));
			beneficiaryDetails
					.setBeneficiaryGuardian(cursor
							.getString(cursor
									.getColumnIndex("BeneficiaryGuardian")));
			beneficiaryDetails
					.setIsSurveyDone(cursor
							.getString(cursor
									.getColumnIndex("isSurveyDone")));
			beneficiaryDetails
					.setPhase_ID(cursor
							.getString(cursor
									.getColumnIndex("Phase_ID")));

			cursor.moveToNext();
			list.add(beneficiaryDetails);
		}
		cursor.close();
		return list;
	}


    public List<BeneficiaryDetails> getbeneficiaryDetailsAccToVillage(String villageName) {
        List<BeneficiaryDetails> list = new ArrayList<>();
        // LIKE with wildcards on both sides matches any village whose name contains the argument:
        // "pur" matches "Rampur" and "Purna". SQLite LIKE ignores ASCII case, and a % or _ inside
        // the argument also acts as a wildcard. An empty argument gives "%%", which matches every
        // non-null village. Only rows whose isSurveyDone is the text '0' are returned.
        String selectQuery = "select * from tbl_Beneficiary_Details where VillageName like ? AND isSurveyDone='0'";
        Cursor cursor = sqLiteDatabase.rawQuery(selectQuery, new String[]{"%" + villageName + "%"});
        // On an empty result moveToFirst fails and isAfterLast is already true, so the loop is
        // skipped and an empty list is returned.
        cursor.moveToFirst();

        while (!cursor.isAfterLast()) {

            BeneficiaryDetails beneficiaryDetails = new BeneficiaryDetails();
            // getColumnIndex returns -1 for a name not in the result, and getString(-1) throws, so
            // these names must match the table's columns exactly.
            beneficiaryDetails.setBeneficiary_ID(cursor.getString(cursor.getColumnIndex("Beneficiary_ID")));
            beneficiaryDetails.setSBN_ID(cursor.getString(cursor.getColumnIndex("SBN_ID")));
            beneficiaryDetails.setVillageName(cursor.getString(cursor.getColumnIndex("VillageName")));
            beneficiaryDetails.setPanchayat_ID(cursor.getString(cursor.getColumnIndex("Panchayat_ID")));
            beneficiaryDetails.setBeneficiaryName(cursor.getString(cursor.getColumnIndex("BeneficiaryName")));
            beneficiaryDetails.setBeneficiaryGender(cursor.getString(cursor.getColumnIndex("BeneficiaryGender")));
            beneficiaryDetails.setBeneficiaryGuardian(cursor.getString(cursor.getColumnIndex("BeneficiaryGuardian")));
            beneficiaryDetails.setIsSurveyDone(cursor.getString(cursor.getColumnIndex("isSurveyDone")));
            // The object is already fully filled, so advancing before adding it does not change
            // what is stored.
            cursor.moveToNext();
            list.add(beneficiaryDetails);

        }
        cursor.close();
        return list;
    }

    public List<BeneficiaryDetails> getbeneficiaryDetailsAccToVillageForEditSurvey(String villageName) {
        List<BeneficiaryDetails> list = new ArrayList<>();
        // This is an exact match on VillageName, unlike the substring match above, and it has no
        // isSurveyDone filter, so surveyed and unsurveyed beneficiaries both come back.
        String selectQuery = "select * from tbl_Beneficiary_Details where VillageName=?";
        Cursor cursor = sqLiteDatabase.rawQuery(selectQuery, new String[]{String.valueOf(villageName)});
        cursor.moveToFirst();

        while (!cursor.isAfterLast()) {

            BeneficiaryDetails beneficiaryDetails = new BeneficiaryDetails();
            beneficiaryDetails.setBeneficiary_ID(cursor.getString(cursor.getColumnIndex("Beneficiary_ID")));
            beneficiaryDetails.setSBN_ID(cursor.getString(cursor.getColumnIndex("SBN_ID")));
            beneficiaryDetails.setVillageName(cursor.getString(cursor.getColumnIndex("VillageName")));
            beneficiaryDetails.setPanchayat_ID(cursor.getString(cursor.getColumnIndex("Panchayat_ID")));
            beneficiaryDetails.setBeneficiaryName(cursor.getString(cursor.getColumnIndex("BeneficiaryName")));
            beneficiaryDetails.setBeneficiaryGender(cursor.getString(cursor.getColumnIndex("BeneficiaryGender")));
            beneficiaryDetails.setBeneficiaryGuardian(cursor.getString(cursor.getColumnIndex("BeneficiaryGuardian")));
            beneficiaryDetails.setIsSurveyDone(cursor.getString(cursor.getColumnIndex("isSurveyDone")));
            cursor.moveToNext();
            list.add(beneficiaryDetails);

        }
        cursor.close();
        return list;
    }


    /**
     * Returns every beneficiary row with no filter at all.
     */
    public List<BeneficiaryDetails> getbeneficiaryDetailsForEditSurvey() {
        List<BeneficiaryDetails> list = new ArrayList<>();
        String selectQuery = "select * from tbl_Beneficiary_Details";
        Cursor cursor = sqLiteDatabase.rawQuery(selectQuery, null);
        cursor.moveToFirst();

        while (!cursor.isAfterLast()) {

            BeneficiaryDetails beneficiaryDetails = new BeneficiaryDetails();
            beneficiaryDetails.setBeneficiary_ID(cursor.getString(cursor.getColumnIndex("Beneficiary_ID")));
            beneficiaryDetails.setSBN_ID(cursor.getString(cursor.getColumnIndex("SBN_ID")));
            beneficiaryDetails.setVillageName(cursor.getString(cursor.getColumnIndex("VillageName")));
            beneficiaryDetails.setPanchayat_ID(cursor.getString(cursor.getColumnIndex("Panchayat_ID")));
            beneficiaryDetails.setBeneficiaryName(cursor.getString(cursor.getColumnIndex("BeneficiaryName")));
            beneficiaryDetails.setBeneficiaryGender(cursor.getString(cursor.getColumnIndex("BeneficiaryGender")));
            beneficiaryDetails.setBeneficiaryGuardian(cursor.getString(cursor.getColumnIndex("BeneficiaryGuardian")));
            beneficiaryDetails.setIsSurveyDone(cursor.getString(cursor.getColumnIndex("isSurveyDone")));

            list.add(beneficiaryDetails);
            cursor.moveToNext();
        }
        cursor.close();
        return list;
    }

    /**
     * Only a row matching both SBN_ID and Beneficiary_ID changes. The result is the number of rows
     * updated, 0 when no pair matches. The flag is stored exactly as passed, and the village
     * lookup above only picks up rows holding '0'.
     */
    public long update_BenificiaryWhoseSurveyIsDone(String sbnId, String beneficiaryId, String isSurveyDone)
    {
        ContentValues cv = new ContentValues();
        String[] whrereArg = new String[]{sbnId, beneficiaryId};
        cv.put("isSurveyDone", isSurveyDone);
        long rows = sqLiteDatabase.update("tbl_Beneficiary_Details", cv, "SBN_ID=? and Beneficiary_ID=? ", whrereArg);
        return rows;
    }

    /**
     * DataCommonId comes from the parameter, not from the entity. insert returns the new row ID,
     * or -1 when the insert fails.
     */
    public long insertT06_ToiletPhoto(T06_ToiletPhoto t06_toiletPhoto, String dataCommonId) {
        ContentValues values = new ContentValues();
        values.put("DataCommonId", dataCommonId);
        values.put("ToiletPhoto_ID", t06_toiletPhoto.getToiletPhoto_ID());
        values.put("ToiletPhoto_SurveyID", t06_toiletPhoto.getToiletPhoto_SurveyID());
        values.put("ToiletPhoto_IndicatorID", t06_toiletPhoto.getToiletPhoto_IndicatorID());
        values.put("ToiletPhoto_FileName", t06_toiletPhoto.getToiletPhoto_FileName());
        values.put("ToiletPhoto_FilePath", t06_toiletPhoto.getToiletPhoto_FilePath());
        values.put("ToiletPhoto_ClickedAt", t06_toiletPhoto.getToiletPhoto_ClickedAt());
        values.put("ToiletPhoto_Lattitude", t06_toiletPhoto.getToiletPhoto_Lattitude());
        values.put("ToiletPhoto_Longitude", t06_toiletPhoto.getToiletPhoto_Longitude());
        values.put("isSync", t06_toiletPhoto.getIs_Sync());
        long rows = sqLiteDatabase.insert("tbl_T06_ToiletPhoto", null, values);
        return rows;
    }

    /**
     * Writes the same columns and values as insertT06_ToiletPhoto(T06_ToiletPhoto, String).
     */
    public long insertT06_ToiletPhotoForEdit(T06_ToiletPhoto t06_toiletPhoto, String dataCommonId) {
        ContentValues values = new ContentValues();
        values.put("DataCommonId", dataCommonId);
        values.put("ToiletPhoto_ID", t06_toiletPhoto.getToiletPhoto_ID());
        values.put("ToiletPhoto_SurveyID", t06_toiletPhoto.getToiletPhoto_SurveyID());
        values.put("ToiletPhoto_IndicatorID", t06_toiletPhoto.getToiletPhoto_IndicatorID());
        values.put("ToiletPhoto_FileName", t06_toiletPhoto.getToiletPhoto_FileName());
        values.put("ToiletPhoto_FilePath", t06_toiletPhoto.getToiletPhoto_FilePath());
        values.put("ToiletPhoto_ClickedAt", t06_toiletPhoto.getToiletPhoto_ClickedAt());
        values.put("ToiletPhoto_Lattitude", t06_toiletPhoto.getToiletPhoto_Lattitude());
        values.put("ToiletPhoto_Longitude", t06_toiletPhoto.getToiletPhoto_Longitude());
        values.put("isSync", t06_toiletPhoto.getIs_Sync());
        long rows = sqLiteDatabase.insert("tbl_T06_ToiletPhoto", null, values);
        return rows;
    }

    public List<T06_ToiletPhoto> getT06_ToiletPhotoList(String dataCommonId) {
        List<T06_ToiletPhoto> listToiletPhoto = new ArrayList<>();
        // isSync is compared as the text 'false', so only rows holding exactly that string count
        // as unsynced.
        String selectQuery = "select  *  from tbl_T06_ToiletPhoto where isSync='false' and DataCommonId=?";
        Cursor cursor = sqLiteDatabase.rawQuery(selectQuery, new String[]{String.valueOf(dataCommonId)});
        cursor.moveToFirst();

        while (!cursor.isAfterLast()) {
            T06_ToiletPhoto t06ToiletPhoto = new T06_ToiletPhoto();
            t06ToiletPhoto.setCommonId(cursor.getString(cursor.getColumnIndex("commonID")));
            t06ToiletPhoto.setDataCommonId(cursor.getString(cursor.getColumnIndex("DataCommonId")));
            t06ToiletPhoto.setToiletPhoto_ID(cursor.getString(cursor.getColumnIndex("ToiletPhoto_ID")));
            t06ToiletPhoto.setToiletPhoto_SurveyID(cursor.getString(cursor.getColumnIndex("ToiletPhoto_SurveyID")));
            t06ToiletPhoto.setToiletPhoto_IndicatorID(cursor.getString(cursor.getColumnIndex("ToiletPhoto_IndicatorID")));
            t06ToiletPhoto.setToiletPhoto_FileName(cursor.getString(cursor.getColumnIndex("ToiletPhoto_FileName")));
            t06ToiletPhoto.setToiletPhoto_FilePath(cursor.getString(cursor.getColumnIndex("ToiletPhoto_FilePath")));
            t06ToiletPhoto.setToiletPhoto_ClickedAt(cursor.getString(cursor.getColumnIndex("ToiletPhoto_ClickedAt")));
            t06ToiletPhoto.setToiletPhoto_Lattitude(cursor.getString(cursor.getColumnIndex("ToiletPhoto_Lattitude")));
            t06ToiletPhoto.setToiletPhoto_Longitude(cursor.getString(cursor.getColumnIndex("ToiletPhoto_Longitude")));
            t06ToiletPhoto.setIs_Sync(cursor.getString(cursor.getColumnIndex("isSync")));
            // adding to toiletPhoto list
            cursor.moveToNext();
            listToiletPhoto.add(t06ToiletPhoto);

        }
        cursor.close();
        return listToiletPhoto;
    }

    /**
     * Returns every photo of the survey whatever its isSync value, the same rows as
     * getT06_ToiletPhotoListTrue.
     */
    public List<T06_ToiletPhoto> getT06_ToiletPhotoListNotPhotoUpload(String surveyId) {
        List<T06_ToiletPhoto> listToiletPhoto = new ArrayList<>();
        String selectQuery = "select  *  from tbl_T06_ToiletPhoto where ToiletPhoto_SurveyID=?";
        Cursor cursor = sqLiteDatabase.rawQuery(selectQuery, new String[]{String.valueOf(surveyId)});
        cursor.moveToFirst();

        while (!cursor.isAfterLast()) {
            T06_ToiletPhoto t06ToiletPhoto = new T06_ToiletPhoto();
            t06ToiletPhoto.setCommonId(cursor.getString(cursor.getColumnIndex("commonID")));
            t06ToiletPhoto.setDataCommonId(cursor.getString(cursor.getColumnIndex("DataCommonId")));
            t06ToiletPhoto.setToiletPhoto_ID(cursor.getString(cursor.getColumnIndex("ToiletPhoto_ID")));
            t06ToiletPhoto.setToiletPhoto_SurveyID(cursor.getString(cursor.getColumnIndex("ToiletPhoto_SurveyID")));
            t06ToiletPhoto.setToiletPhoto_IndicatorID(cursor.getString(cursor.getColumnIndex("ToiletPhoto_IndicatorID")));
            t06ToiletPhoto.setToiletPhoto_FileName(cursor.getString(cursor.getColumnIndex("ToiletPhoto_FileName")));
            t06ToiletPhoto.setToiletPhoto_FilePath(cursor.getString(cursor.getColumnIndex("ToiletPhoto_FilePath")));
            t06ToiletPhoto.setToiletPhoto_ClickedAt(cursor.getString(cursor.getColumnIndex("ToiletPhoto_ClickedAt")));
            t06ToiletPhoto.setToiletPhoto_Lattitude(cursor.getString(cursor.getColumnIndex("ToiletPhoto_Lattitude")));
            t06ToiletPhoto.setToiletPhoto_Longitude(cursor.getString(cursor.getColumnIndex("ToiletPhoto_Longitude")));
            t06ToiletPhoto.setIs_Sync(cursor.getString(cursor.getColumnIndex("isSync")));
            // adding to toiletPhoto list
            cursor.moveToNext();
            listToiletPhoto.add(t06ToiletPhoto);

        }
        cursor.close();
        return listToiletPhoto;
    }
    /**
     * Same query and mapping as getT06_ToiletPhotoListNotPhotoUpload.
     */
    public List<T06_ToiletPhoto> getT06_ToiletPhotoListTrue(String surveyId) {
        List<T06_ToiletPhoto> listToiletPhoto = new ArrayList<>();
        String selectQuery = "select  *  from tbl_T06_ToiletPhoto where ToiletPhoto_SurveyID=?";
        Cursor cursor = sqLiteDatabase.rawQuery(selectQuery, new String[]{String.valueOf(surveyId)});
        cursor.moveToFirst();

        while (!cursor.isAfterLast()) {
            T06_ToiletPhoto t06ToiletPhoto = new T06_ToiletPhoto();
            t06ToiletPhoto.setCommonId(cursor.getString(cursor.getColumnIndex("commonID")));
            t06ToiletPhoto.setDataCommonId(cursor.getString(cursor.getColumnIndex("DataCommonId")));
            t06ToiletPhoto.setToiletPhoto_ID(cursor.getString(cursor.getColumnIndex("ToiletPhoto_ID")));
            t06ToiletPhoto.setToiletPhoto_SurveyID(cursor.getString(cursor.getColumnIndex("ToiletPhoto_SurveyID")));
            t06ToiletPhoto.setToiletPhoto_IndicatorID(cursor.getString(cursor.getColumnIndex("ToiletPhoto_IndicatorID")));
            t06ToiletPhoto.setToiletPhoto_FileName(cursor.getString(cursor.getColumnIndex("ToiletPhoto_FileName")));
            t06ToiletPhoto.setToiletPhoto_FilePath(cursor.getString(cursor.getColumnIndex("ToiletPhoto_FilePath")));
            t06ToiletPhoto.setToiletPhoto_ClickedAt(cursor.getString(cursor.getColumnIndex("ToiletPhoto_ClickedAt")));
            t06ToiletPhoto.setToiletPhoto_Lattitude(cursor.getString(cursor.getColumnIndex("ToiletPhoto_Lattitude")));
            t06ToiletPhoto.setToiletPhoto_Longitude(cursor.getString(cursor.getColumnIndex("ToiletPhoto_Longitude")));
            t06ToiletPhoto.setIs_Sync(cursor.getString(cursor.getColumnIndex("isSync")));
            // adding to toiletPhoto list
            cursor.moveToNext();
            listToiletPhoto.add(t06ToiletPhoto);

        }
        cursor.close();
        return listToiletPhoto;
    }
    /**
     * Unlike the two-argument overload, DataCommonId is read from the entity itself. Returns the
     * new row ID or -1.
     */
    public long insertT06_ToiletPhoto(T06_ToiletPhoto toiletPhoto) {
        ContentValues values = new ContentValues();
        values.put("DataCommonId", toiletPhoto.getDataCommonId());
        values.put("ToiletPhoto_ID", toiletPhoto.getToiletPhoto_ID());
        values.put("ToiletPhoto_SurveyID", toiletPhoto.getToiletPhoto_SurveyID());
        values.put("ToiletPhoto_IndicatorID", toiletPhoto.getToiletPhoto_IndicatorID());
        values.put("ToiletPhoto_FileName", toiletPhoto.getToiletPhoto_FileName());
        values.put("ToiletPhoto_FilePath", toiletPhoto.getToiletPhoto_FilePath());
        values.put("ToiletPhoto_ClickedAt", toiletPhoto.getToiletPhoto_ClickedAt());
        values.put("ToiletPhoto_Lattitude", toiletPhoto.getToiletPhoto_Lattitude());
        values.put("ToiletPhoto_Longitude", toiletPhoto.getToiletPhoto_Longitude());
        values.put("isSync", toiletPhoto.getIs_Sync());
        long rows = sqLiteDatabase.insert("tbl_T06_ToiletPhoto", null, values);
        return rows;
    }

    /**
     * Counts every photo row of the survey regardless of sync state; 0 when the survey has none.
     */
    public int GetCountPhotoCountForUpdate(String surveyId)
    {


        String selectQuery = "select * from tbl_T06_ToiletPhoto where ToiletPhoto_SurveyID=?";
        Cursor cursor = sqLiteDatabase.rawQuery(selectQuery, new String[]{String.valueOf(surveyId)});
        int count = cursor.getCount();
        cursor.close();
        return  count;
    }

    /**
     * Only the photo's own fields are filled; commonId, DataCommonId and isSync stay unset on the
     * returned objects.
     */
    public List<T06_ToiletPhoto> getT06_ToiletPhoto(String surveyId) {
        List<T06_ToiletPhoto> listToiletPhoto = new ArrayList<>();
        String selectQuery = "select  *  from tbl_T06_ToiletPhoto where ToiletPhoto_SurveyID=?";
        Cursor cursor = sqLiteDatabase.rawQuery(selectQuery, new String[]{String.valueOf(surveyId)});
        cursor.moveToFirst();

        while (!cursor.isAfterLast()) {
            T06_ToiletPhoto t06ToiletPhoto = new T06_ToiletPhoto();
            t06ToiletPhoto.setToiletPhoto_ID(cursor.getString(cursor.getColumnIndex("ToiletPhoto_ID")));
            t06ToiletPhoto.setToiletPhoto_SurveyID(cursor.getString(cursor.getColumnIndex("ToiletPhoto_SurveyID")));
            t06ToiletPhoto.setToiletPhoto_IndicatorID(cursor.getString(cursor.getColumnIndex("ToiletPhoto_IndicatorID")));
            t06ToiletPhoto.setToiletPhoto_FileName(cursor.getString(cursor.getColumnIndex("ToiletPhoto_FileName")));
            t06ToiletPhoto.setToiletPhoto_FilePath(cursor.getString(cursor.getColumnIndex("ToiletPhoto_FilePath")));
            t06ToiletPhoto.setToiletPhoto_ClickedAt(cursor.getString(cursor.getColumnIndex("ToiletPhoto_ClickedAt")));
            t06ToiletPhoto.setToiletPhoto_Lattitude(cursor.getString(cursor.getColumnIndex("ToiletPhoto_Lattitude")));
            t06ToiletPhoto.setToiletPhoto_Longitude(cursor.getString(cursor.getColumnIndex("ToiletPhoto_Longitude")));
            // adding to toiletPhoto list
            cursor.moveToNext();
            listToiletPhoto.add(t06ToiletPhoto);

        }
        cursor.close();
        return listToiletPhoto;
    }



    /**
     * The WHERE clause matches on survey ID and file name, so only that photo's row gets these
     * values, including ToiletPhoto_ID, path and coordinates. The row count returned tells how
     * many were overwritten.
     */
    public long update_tbl_T06_ToiletPhotoObjects(T06_ToiletPhoto toiletPhoto, String dataCommonId) {

        ContentValues values = new ContentValues();
        values.put("isSync", toiletPhoto.getIs_Sync());
        values.put("ToiletPhoto_ID", toiletPhoto.getToiletPhoto_ID());
        values.put("ToiletPhoto_SurveyID", toiletPhoto.getToiletPhoto_SurveyID());
        values.put("ToiletPhoto_IndicatorID", toiletPhoto.getToiletPhoto_IndicatorID());
        values.put("ToiletPhoto_FileName", toiletPhoto.getToiletPhoto_FileName());
        values.put("ToiletPhoto_FilePath", toiletPhoto.getToiletPhoto_FilePath());
        values.put("ToiletPhoto_ClickedAt", toiletPhoto.getToiletPhoto_ClickedAt());
        values.put("ToiletPhoto_Lattitude", toiletPhoto.getToiletPhoto_Lattitude());
        values.put("ToiletPhoto_Longitude", toiletPhoto.getToiletPhoto_Longitude());
        values.put("DataCommonId", dataCommonId);
        String[] whrereArg = new String[]{toiletPhoto.getToiletPhoto_SurveyID(), String.valueOf(toiletPhoto.getToiletPhoto_FileName())};
        long rows = sqLiteDatabase.update("tbl_T06_ToiletPhoto", values, "ToiletPhoto_SurveyID=? and ToiletPhoto_FileName=? ", whrereArg);
        return rows;

    }

    /**
     * Marks the photo row with this commonID as synced if it was not, and stores the second
     * argument in ToiletPhoto_FilePath, not in ToiletPhoto_ID. A second call returns 0.
     */
    public long update_tbl_T06_ToiletPhoto(String dataCommonID, String toiletPhoto_id) {
        ContentValues cv = new ContentValues();
        String[] whrereArg = new String[]{dataCommonID, "false"};
        cv.put("isSync", "true");
        cv.put("ToiletPhoto_FilePath", toiletPhoto_id);
        long rows = sqLiteDatabase.update("tbl_T06_ToiletPhoto", cv, "commonID=? and isSync=? ", whrereArg);
        return rows;
    }


    /**
     * isSync is stored as whatever the entity holds; getT05_ToiletAnswer later finds this row only
     * if that value is the text 'false'. Returns the new row ID or -1.
     */
    public long insertT05_ToiletAnswer(T05_ToiletAnswer t05ToiletAnswer) {
        ContentValues values = new ContentValues();
        values.put("ToiletAnswer_ID", t05ToiletAnswer.getToiletAnswer_ID());
        values.put("ToiletAnswer_ToiletSurveyID", t05ToiletAnswer.getToiletAnswer_ToiletSurveyID());
        values.put("ToiletAnswer_IndicatorID", t05ToiletAnswer.getToiletAnswer_IndicatorID());
        values.put("ToiletAnswer_OptionID", t05ToiletAnswer.getToiletAnswer_OptionID());
        values.put("ToiletAnswer_OptionText", t05ToiletAnswer.getToiletAnswer_OptionText());
        values.put("ToiletAnswer_OptionOfOptionID", t05ToiletAnswer.getToiletAnswer_OptionOfOptionID());
        values.put("ToiletAnswer_OptionOfOptionText", t05ToiletAnswer.getToiletAnswer_OptionOfOptionText());
        values.put("isSync", t05ToiletAnswer.getIsSync());

        long rows = sqLiteDatabase.insert("tbl_T05_ToiletAnswer", null, values);
        return rows;

    }

    /**
     * Returns only answers of the survey whose isSync is the text 'false'.
     */
    public List<T05_ToiletAnswer> getT05_ToiletAnswer(String surveyId) {
        List<T05_ToiletAnswer> listToiletAnswer = new ArrayList<>();
        String selectQuery = "select  *  from tbl_T05_ToiletAnswer where ToiletAnswer_ToiletSurveyID=? AND isSync='false'";
        Cursor cursor = sqLiteDatabase.rawQuery(selectQuery, new String[]{String.valueOf(surveyId)});
        cursor.moveToFirst();

        while (!cursor.isAfterLast()) {
            T05_ToiletAnswer t05ToiletAnswer = new T05_ToiletAnswer();
            t05ToiletAnswer.setToiletAnswer_ID(cursor.getString(cursor.getColumnIndex("ToiletAnswer_ID")));
            t05ToiletAnswer.setToiletAnswer_ToiletSurveyID(cursor.getString(cursor.getColumnIndex("ToiletAnswer_ToiletSurveyID")));
            t05ToiletAnswer.setToiletAnswer_IndicatorID(cursor.getString(cursor.getColumnIndex("ToiletAnswer_IndicatorID")));
            t05ToiletAnswer.setToiletAnswer_OptionID(cursor.getString(cursor.getColumnIndex("ToiletAnswer_OptionID")));
            t05ToiletAnswer.setToiletAnswer_OptionText(cursor.getString(cursor.getColumnIndex("ToiletAnswer_OptionText")));
            t05ToiletAnswer.setToiletAnswer_OptionOfOptionID(cursor.getString(cursor.getColumnIndex("ToiletAnswer_OptionOfOptionID")));
            t05ToiletAnswer.setToiletAnswer_OptionOfOptionText(cursor.getString(cursor.getColumnIndex("ToiletAnswer_OptionOfOptionText")));
            t05ToiletAnswer.setIsSync(cursor.getString(cursor.getColumnIndex("isSync")));
            // adding to toiletAnswer list
            cursor.moveToNext();
            listToiletAnswer.add(t05ToiletAnswer);

        }
        cursor.close();
        return listToiletAnswer;
    }
    /**
     * Returns every answer of the survey, synced or not.
     */
    public List<T05_ToiletAnswer> getT05_ToiletAnswerTrue(String surveyId) {
        List<T05_ToiletAnswer> listToiletAnswer = new ArrayList<>();
        String selectQuery = "select  *  from tbl_T05_ToiletAnswer where ToiletAnswer_ToiletSurveyID=?";
        Cursor cursor = sqLiteDatabase.rawQuery(selectQuery, new String[]{String.valueOf(surveyId)});
        cursor.moveToFirst();

        while (!cursor.isAfterLast()) {
            T05_ToiletAnswer t05ToiletAnswer = new T05_ToiletAnswer();
            t05ToiletAnswer.setToiletAnswer_ID(cursor.getString(cursor.getColumnIndex("ToiletAnswer_ID")));
            t05ToiletAnswer.setToiletAnswer_ToiletSurveyID(cursor.getString(cursor.getColumnIndex("ToiletAnswer_ToiletSurveyID")));
            t05ToiletAnswer.setToiletAnswer_IndicatorID(cursor.getString(cursor.getColumnIndex("ToiletAnswer_IndicatorID")));
            t05ToiletAnswer.setToiletAnswer_OptionID(cursor.getString(cursor.getColumnIndex("ToiletAnswer_OptionID")));
            t05ToiletAnswer.setToiletAnswer_OptionText(cursor.getString(cursor.getColumnIndex("ToiletAnswer_OptionText")));
            t05ToiletAnswer.setToiletAnswer_OptionOfOptionID(cursor.getString(cursor.getColumnIndex("ToiletAnswer_OptionOfOptionID")));
            t05ToiletAnswer.setToiletAnswer_OptionOfOptionText(cursor.getString(cursor.getColumnIndex("ToiletAnswer_OptionOfOptionText")));
            t05ToiletAnswer.setIsSync(cursor.getString(cursor.getColumnIndex("isSync")));
            // adding to toiletAnswer list
            cursor.moveToNext();
            listToiletAnswer.add(t05ToiletAnswer);

        }
        cursor.close();
        return listToiletAnswer;
    }

    /**
     * Returns every answer row for one survey, or an empty list when none match, because
     * moveToFirst on an empty cursor leaves isAfterLast true.
     */
    public List<T05_ToiletAnswer> getT05_ToiletAnswerNew(String ToiletSurveyId) {
        List<T05_ToiletAnswer> list = new ArrayList<>();
        String selectQuery = "select  *  from tbl_T05_ToiletAnswer where ToiletAnswer_ToiletSurveyID=?";
        // String.valueOf on a null String yields the text "null", so a null id matches no real
        // survey rather than failing.
        Cursor cursor = sqLiteDatabase.rawQuery(selectQuery, new String[]{String.valueOf(ToiletSurveyId)});
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            T05_ToiletAnswer t05_ToiletAnswer = new T05_ToiletAnswer();
            // Every column read here must exist in the table, since getColumnIndex returns -1 for
            // an unknown name and the read then fails.
            t05_ToiletAnswer.setToiletAnswer_ID(cursor.getString(cursor.getColumnIndex("ToiletAnswer_ID")));
            t05_ToiletAnswer.setToiletAnswer_ToiletSurveyID(cursor.getString(cursor.getColumnIndex("ToiletAnswer_ToiletSurveyID")));
            t05_ToiletAnswer.setToiletAnswer_IndicatorID(cursor.getString(cursor.getColumnIndex("ToiletAnswer_IndicatorID")));
            t05_ToiletAnswer.setToiletAnswer_OptionID(cursor.getString(cursor.getColumnIndex("ToiletAnswer_OptionID")));
            t05_ToiletAnswer.setToiletAnswer_OptionText(cursor.getString(cursor.getColumnIndex("ToiletAnswer_OptionText")));
            t05_ToiletAnswer.setToiletAnswer_OptionOfOptionID(cursor.getString(cursor.getColumnIndex("ToiletAnswer_OptionOfOptionID")));
            t05_ToiletAnswer.setToiletAnswer_OptionOfOptionText(cursor.getString(cursor.getColumnIndex("ToiletAnswer_OptionOfOptionText")));
            t05_ToiletAnswer.setIsSync(cursor.getString(cursor.getColumnIndex("isSync")));

            // Advancing before the add is harmless because the object is already filled from the
            // current row.
            cursor.moveToNext();
            list.add(t05_ToiletAnswer);
        }
        cursor.close();
        return list;
    }

    /**
     * Counts answer rows for one survey and indicator, so a result above 1 means duplicate answers
     * for that indicator.
     */
    public int GetCountAnswerSurvey(String IndicatorID, String surveyID) {
        String selectQuery = "select * from tbl_T05_ToiletAnswer where ToiletAnswer_ToiletSurveyID=? AND ToiletAnswer_IndicatorID=?";
        // The bind order is survey first, then indicator, to match the placeholders, which is the
        // reverse of the parameter order.
        Cursor cursor = sqLiteDatabase.rawQuery(selectQuery, new String[]{String.valueOf(surveyID), String.valueOf(IndicatorID)});
        int count = cursor.getCount();
        cursor.close();
        return count;
    }

    /**
     * Overwrites every column of the matching answer rows and returns the number of rows changed.
     * A result of 0 means no row matched; nothing is inserted.
     */
    public long update_tbl_UpdateAnswerTasble(T05_ToiletAnswer t05_ToiletAnswer, String ToiletSurvey_ID) {
        ContentValues values = new ContentValues();
        values.put("ToiletAnswer_ID", t05_ToiletAnswer.getToiletAnswer_ID());
        // The row is found by ToiletSurvey_ID but rewritten with the answer's own survey id, so
        // the row moves to another survey when the two differ.
        values.put("ToiletAnswer_ToiletSurveyID", t05_ToiletAnswer.getToiletAnswer_ToiletSurveyID());
        values.put("ToiletAnswer_IndicatorID", t05_ToiletAnswer.getToiletAnswer_IndicatorID());
        values.put("ToiletAnswer_OptionID", t05_ToiletAnswer.getToiletAnswer_OptionID());
        values.put("ToiletAnswer_OptionText", t05_ToiletAnswer.getToiletAnswer_OptionText());
        values.put("ToiletAnswer_OptionOfOptionID", t05_ToiletAnswer.getToiletAnswer_OptionOfOptionID());
        values.put("ToiletAnswer_OptionOfOptionText", t05_ToiletAnswer.getToiletAnswer_OptionOfOptionText());
        values.put("isSync", t05_ToiletAnswer.getIsSync());
        String whereClause = "ToiletAnswer_ToiletSurveyID=? and ToiletAnswer_IndicatorID=? ";

        // These arguments are passed as given, without String.valueOf, so both ids must be
        // non-null; Android rejects a null bind argument.
        String whereArgs[] = new String[]{ToiletSurvey_ID, t05_ToiletAnswer.getToiletAnswer_IndicatorID()};

        long result = sqLiteDatabase.update("tbl_T05_ToiletAnswer", values, whereClause,
                whereArgs);
        return result;
    }

    /**
     * Never returns null. When no row matches, the result is a fresh object with nothing set. When
     * several match, the fields of the last row win.
     */
    public T05_ToiletAnswer getToiletAnswerAccToQuestionId(String ToiletSurvey_ID, String indicatorId) {
        T05_ToiletAnswer t05_ToiletAnswer = new T05_ToiletAnswer();
        String selectQuery = "select  *  from tbl_T05_ToiletAnswer where ToiletAnswer_ToiletSurveyID=? AND ToiletAnswer_IndicatorID=?";
        Cursor cursor = sqLiteDatabase.rawQuery(selectQuery, new String[]{String.valueOf(ToiletSurvey_ID), String.valueOf(indicatorId)});
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            t05_ToiletAnswer.setToiletAnswer_ID(cursor.getString(cursor.getColumnIndex("ToiletAnswer_ID")));
            t05_ToiletAnswer.setToiletAnswer_ToiletSurveyID(cursor.getString(cursor.getColumnIndex("ToiletAnswer_ToiletSurveyID")));
            t05_ToiletAnswer.setToiletAnswer_IndicatorID(cursor.getString(cursor.getColumnIndex("ToiletAnswer_IndicatorID")));
            t05_ToiletAnswer.setToiletAnswer_OptionID(cursor.getString(cursor.getColumnIndex("ToiletAnswer_OptionID")));
            t05_ToiletAnswer.setToiletAnswer_OptionText(cursor.getString(cursor.getColumnIndex("ToiletAnswer_OptionText")));
            t05_ToiletAnswer.setToiletAnswer_OptionOfOptionID(cursor.getString(cursor.getColumnIndex("ToiletAnswer_OptionOfOptionID")));
            t05_ToiletAnswer.setToiletAnswer_OptionOfOptionText(cursor.getString(cursor.getColumnIndex("ToiletAnswer_OptionOfOptionText")));
            t05_ToiletAnswer.setIsSync(cursor.getString(cursor.getColumnIndex("isSync")));

            cursor.moveToNext();
        }
        cursor.close();
        return t05_ToiletAnswer;
    }

    /**
     * Changes only the two answer texts, the survey id and the sync flag. The option ids stay as
     * stored, so a caller that changes the chosen option must update those separately.
     */
    public long update_Toilet_Answer(T05_ToiletAnswer t05_ToiletAnswer, String toilet_survey_id, String isSynch) {
        ContentValues values = new ContentValues();
        String whereClause = "ToiletAnswer_ToiletSurveyID=? and ToiletAnswer_IndicatorID=?";
        // Rows are selected by the toilet_survey_id argument, while the stored survey id comes
        // from the answer object; the row moves when these differ.
        String whereArgs[] = new String[]{String.valueOf(toilet_survey_id), String.valueOf(t05_ToiletAnswer.getToiletAnswer_IndicatorID())};
        values.put("ToiletAnswer_OptionText", t05_ToiletAnswer.getToiletAnswer_OptionText());
        values.put("ToiletAnswer_OptionOfOptionText", t05_ToiletAnswer.getToiletAnswer_OptionOfOptionText());
        values.put("ToiletAnswer_ToiletSurveyID", t05_ToiletAnswer.getToiletAnswer_ToiletSurveyID());
        values.put("isSync", isSynch);
        return sqLiteDatabase.update("tbl_T05_ToiletAnswer", values, whereClause, whereArgs);
    }

    /**
     * The body matches update_Toilet_Answer exactly: same where clause, same four columns and the
     * same count of updated rows returned.
     */
    public long update_Toilet_AnswerAccSurveyId(T05_ToiletAnswer t05_ToiletAnswer, String toilet_survey_id, String isSynch) {
        ContentValues values = new ContentValues();
        String whereClause = "ToiletAnswer_ToiletSurveyID=? and ToiletAnswer_IndicatorID=?";
        String whereArgs[] = new String[]{String.valueOf(toilet_survey_id), String.valueOf(t05_ToiletAnswer.getToiletAnswer_IndicatorID())};
        values.put("ToiletAnswer_OptionText", t05_ToiletAnswer.getToiletAnswer_OptionText());
        values.put("ToiletAnswer_OptionOfOptionText", t05_ToiletAnswer.getToiletAnswer_OptionOfOptionText());
        values.put("ToiletAnswer_ToiletSurveyID", t05_ToiletAnswer.getToiletAnswer_ToiletSurveyID());
        values.put("isSync", isSynch);
        return sqLiteDatabase.update("tbl_T05_ToiletAnswer", values, whereClause, whereArgs);
    }

    /**
     * Returns the new row id, or -1 when the insert fails, for example on a constraint violation.
     */
    public long insert_into_Tbl_T04_ToiletOptionOfOption(T04_ToiletOptionOfOption t04_toiletOptionOfOption) {
        ContentValues values = new ContentValues();
        values.put("ToiletOptionofOption_ID", t04_toiletOptionOfOption.getToiletOptionofOption_ID());
        values.put("ToiletOptionofOption_OptionID", t04_toiletOptionOfOption.getToiletOptionofOption_OptionID());
        values.put("ToiletOptionofOption_Text", t04_toiletOptionOfOption.getToiletOptionofOption_Text());
        values.put("ToiletOptionofOption_IsActive", t04_toiletOptionOfOption.getToiletOptionofOption_IsActive());
        // The null column hack is only consulted for an empty ContentValues, which cannot happen
        // here because four keys are always put.
        return sqLiteDatabase.insert("Tbl_T04_ToiletOptionOfOption", null, values);
    }

    /**
     * Returns every sub-option linked to one option, whether active or not, or an empty list when
     * none match.
     */
    public List<T04_ToiletOptionOfOption> getT04_ToiletOptionOfOption(String optionId) {
        List<T04_ToiletOptionOfOption> list = new ArrayList<>();
        String selectQuery = "select  *  from Tbl_T04_ToiletOptionOfOption where ToiletOptionofOption_OptionID=?";
        Cursor cursor = sqLiteDatabase.rawQuery(selectQuery, new String[]{String.valueOf(optionId)});
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            T04_ToiletOptionOfOption toiletOptionOfOption = new T04_ToiletOptionOfOption();
            toiletOptionOfOption.setToiletOptionofOption_ID(cursor.getString(cursor.getColumnIndex("ToiletOptionofOption_ID")));
            toiletOptionOfOption.setToiletOptionofOption_OptionID(cursor.getString(cursor.getColumnIndex("ToiletOptionofOption_OptionID")));
            toiletOptionOfOption.setToiletOptionofOption_Text(cursor.getString(cursor.getColumnIndex("ToiletOptionofOption_Text")));
            toiletOptionOfOption.setToiletOptionofOption_IsActive(cursor.getString(cursor.getColumnIndex("ToiletOptionofOption_IsActive")));

            cursor.moveToNext();
            list.add(toiletOptionOfOption);
        }
        cursor.close();
        return list;
    }

    /**
     * Returns the new row id, or -1 on failure. Five keys are always put, even when a value is
     * null, so the "" column hack is never used.
     */
    public long insert_into_T03_ToiletOption(T03_ToiletOption toiletOption) {
        ContentValues values = new ContentValues();
        values.put("ToiletOption_ID", toiletOption.getToiletOption_ID());
        values.put("ToiletOption_IndicatorID", toiletOption.getToiletOption_IndicatorID());
        values.put("ToiletOption_Text", toiletOption.getToiletOption_Text());
        values.put("ToiletOption_IsActive", toiletOption.getToiletOption_IsActive());
        values.put("ToiletOption_HavingOption", toiletOption.getToiletOption_HavingOption());
        return sqLiteDatabase.insert("Tbl_T03_ToiletOption", "", values);
    }

    /**
     * Returns an empty list rather than failing when the database is unset or no option has this
     * indicator. No filter is applied on IsActive.
     */
    public List<T03_ToiletOption> getT03_ToiletOptionByIndicatorId(String indicatorId) {
        List<T03_ToiletOption> list = new ArrayList<>();
        String selectQuery = "select  *  from Tbl_T03_ToiletOption where ToiletOption_IndicatorID=?";
        if (sqLiteDatabase != null) {
            Cursor cursor = sqLiteDatabase.rawQuery(selectQuery, new String[]{String.valueOf(indicatorId)});
            // Reading starts only when the first move succeeds, so an empty result skips the loop
            // and still reaches close.
            if (cursor.moveToFirst()) {
                while (!cursor.isAfterLast()) {
                    T03_ToiletOption t03_toiletOption = new T03_ToiletOption();
                    t03_toiletOption.setToiletOption_ID(cursor.getString(cursor.getColumnIndex("ToiletOption_ID")));
                    t03_toiletOption.setToiletOption_IndicatorID(cursor.getString(cursor.getColumnIndex("ToiletOption_IndicatorID")));
                    t03_toiletOption.setToiletOption_Text(cursor.getString(cursor.getColumnIndex("ToiletOption_Text")));
                    t03_toiletOption.setToiletOption_IsActive(cursor.getString(cursor.getColumnIndex("ToiletOption_IsActive")));
                    t03_toiletOption.setToiletOption_HavingOption(cursor.getString(cursor.getColumnIndex("ToiletOption_HavingOption")));
                    list.add(t03_toiletOption);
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
     * Loads every option in the table, active and inactive, in whatever order SQLite returns them.
     */
    public List<T03_ToiletOption> getT03_ToiletOption() {
        List<T03_ToiletOption> list = new ArrayList<>();
        if (sqLiteDatabase != null) {
            Cursor cursor = sqLiteDatabase.rawQuery("select  *  from Tbl_T03_ToiletOption", null);
            if (cursor.moveToFirst()) {
                while (!cursor.isAfterLast()) {
                    T03_ToiletOption t03_toiletOption = new T03_ToiletOption();
                    t03_toiletOption.setToiletOption_ID(cursor.getString(cursor.getColumnIndex("ToiletOption_ID")));
                    t03_toiletOption.setToiletOption_IndicatorID(cursor.getString(cursor.getColumnIndex("ToiletOption_IndicatorID")));
                    t03_toiletOption.setToiletOption_Text(cursor.getString(cursor.getColumnIndex("ToiletOption_Text")));
                    t03_toiletOption.setToiletOption_IsActive(cursor.getString(cursor.getColumnIndex("ToiletOption_IsActive")));
                    t03_toiletOption.setToiletOption_HavingOption(cursor.getString(cursor.getColumnIndex("ToiletOption_HavingOption")));
                    list.add(t03_toiletOption);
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
     * Matches on both indicator and option id, so a list longer than one means that pair is stored
     * more than once.
     */
    public List<T03_ToiletOption> getT03_ToiletOptionTextAccOptionId(String indicatorId, String optionId) {
        List<T03_ToiletOption> list = new ArrayList<>();
        String selectQuery = "select  *  from Tbl_T03_ToiletOption where ToiletOption_IndicatorID=? AND ToiletOption_ID=?";
        if (sqLiteDatabase != null) {
            Cursor cursor = sqLiteDatabase.rawQuery(selectQuery, new String[]{String.valueOf(indicatorId), String.valueOf(optionId)});
            if (cursor.moveToFirst()) {
                while (!cursor.isAfterLast()) {
                    T03_ToiletOption t03_toiletOption = new T03_ToiletOption();
                    t03_toiletOption.setToiletOption_ID(cursor.getString(cursor.getColumnIndex("ToiletOption_ID")));
                    t03_toiletOption.setToiletOption_IndicatorID(cursor.getString(cursor.getColumnIndex("ToiletOption_IndicatorID")));
                    t03_toiletOption.setToiletOption_Text(cursor.getString(cursor.getColumnIndex("ToiletOption_Text")));
                    t03_toiletOption.setToiletOption_IsActive(cursor.getString(cursor.getColumnIndex("ToiletOption_IsActive")));
                    t03_toiletOption.setToiletOption_HavingOption(cursor.getString(cursor.getColumnIndex("ToiletOption_HavingOption")));
                    list.add(t03_toiletOption);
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
     * Picks a survey whose isSync holds the text 'false'; rows storing any other form of false are
     * not selected. With several unsynced surveys, the fields of the last row read win. With none,
     * an empty object is returned, never null.
     */
    public T01_ToiletSurvey getT01_ToiletSurveyObject() {
        T01_ToiletSurvey t01_toiletSurvey = new T01_ToiletSurvey();
        String selectQuery = "select  *  from tbl_T01_ToiletSurvey where isSync='false'";
        Cursor cursor = sqLiteDatabase.rawQuery(selectQuery, null);
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            t01_toiletSurvey.setCommonID(cursor.getString(cursor.getColumnIndex("commonID")));
            t01_toiletSurvey.setToiletSurvey_ID(cursor.getString(cursor.getColumnIndex("ToiletSurvey_ID")));
            t01_toiletSurvey.setToiletSurvey_DistrictID(cursor.getString(cursor.getColumnIndex("ToiletSurvey_DistrictID")));
            t01_toiletSurvey.setToiletSurvey_BlockID(cursor.getString(cursor.getColumnIndex("ToiletSurvey_BlockID")));
            t01_toiletSurvey.setToiletSurvey_GPID(cursor.getString(cursor.getColumnIndex("ToiletSurvey_GPID")));
            t01_toiletSurvey.setToiletSurvey_RevenueVillage(cursor.getString(cursor.getColumnIndex("ToiletSurvey_RevenueVillage")));
            t01_toiletSurvey.setToiletSurvey_BeneficiaryName(cursor.getString(cursor.getColumnIndex("ToiletSurvey_BeneficiaryName")));
            t01_toiletSurvey.setToiletSurvey_GuradianName(cursor.getString(cursor.getColumnIndex("ToiletSurvey_GuradianName")));
            t01_toiletSurvey.setToiletSurvey_BeneficiaryNo(cursor.getString(cursor.getColumnIndex("ToiletSurvey_BeneficiaryNo")));
            t01_toiletSurvey.setToiletSurvey_Year(cursor.getString(cursor.getColumnIndex("ToiletSurvey_Year")));
            t01_toiletSurvey.setToiletSurvey_Month(cursor.getString(cursor.getColumnIndex("ToiletSurvey_Month")));
            t01_toiletSurvey.setToiletSurvey_AddedBy(cursor.getString(cursor.getColumnIndex("ToiletSurvey_AddedBy")));
            t01_toiletSurvey.setToiletSurvey_AddedOn(cursor.getString(cursor.getColumnIndex("ToiletSurvey_AddedOn")));
            t01_toiletSurvey.setToiletSurvey_IsActive(cursor.getString(cursor.getColumnIndex("ToiletSurvey_IsActive")));
            t01_toiletSurvey.setIsSync(cursor.getString(cursor.getColumnIndex("isSync")));
            t01_toiletSurvey.setEntryType(cursor.getString(cursor.getColumnIndex("EntryType")));
            t01_toiletSurvey.setToiletSurvey_SBNAvailable(cursor.getString(cursor.getColumnIndex("ToiletSurvey_SBNAvailable")));
            t01_toiletSurvey.setToiletSurvey_SBNNO(cursor.getString(cursor.getColumnIndex("ToiletSurvey_SBNNO")));
            t01_toiletSurvey.setToiletSurvey_IsToiletFacilityPreviouslyAvailed(cursor.getString(cursor.getColumnIndex("ToiletSurvey_IsToiletFacilityPreviouslyAvailed")));
            t01_toiletSurvey.setToiletSurvey_PriorBenficiary(cursor.getString(cursor.getColumnIndex("ToiletSurvey_PriorBenficiary")));
            t01_toiletSurvey.setToiletSurvey_BeneficiaryAge(cursor.getString(cursor.getColumnIndex("ToiletSurvey_BeneficiaryAge")));
            t01_toiletSurvey.setToiletSurvey_RelationWithPriorBenficiary(cursor.getString(cursor.getColumnIndex("ToiletSurvey_RelationWithPriorBenficiary")));
            t01_toiletSurvey.setToiletSurvey_MobileNo(cursor.getString(cursor.getColumnIndex("ToiletSurvey_MobileNo")));
            t01_toiletSurvey.setToiletSurvey_TypeOfIdentityCertificate(cursor.getString(cursor.getColumnIndex("ToiletSurvey_TypeOfIdentityCertificate")));
            t01_toiletSurvey.setToiletSurvey_NoofIdentity(cursor.getString(cursor.getColumnIndex("ToiletSurvey_NoofIdentity")));
            t01_toiletSurvey.setToiletSurvey_AccountHolderName(cursor.getString(cursor.getColumnIndex("ToiletSurvey_AccountHolderName")));
            t01_toiletSurvey.setToiletSurvey_BankName(cursor.getString(cursor.getColumnIndex("ToiletSurvey_BankName")));
            t01_toiletSurvey.setToiletSurvey_BranchName(cursor.getString(cursor.getColumnIndex("ToiletSurvey_BranchName")));
            t01_toiletSurvey.setToiletSurvey_IFSCCode(cursor.getString(cursor.getColumnIndex("ToiletSurvey_IFSCCode")));
            t01_toiletSurvey.setToiletSurvey_AccountNumber(cursor.getString(cursor.getColumnIndex("ToiletSurvey_AccountNumber")));
            t01_toiletSurvey.setToiletSurvey_IsNewApplication(cursor.getString(cursor.getColumnIndex("ToiletSurvey_IsNewApplication")));
            t01_toiletSurvey.setToiletSurvey_APLORBPL(cursor.getString(cursor.getColumnIndex("ToiletSurvey_APLORBPL")));
            t01_toiletSurvey.setToiletSurvey_ApplicantMaritalStatus(cursor.getString(cursor.getColumnIndex("ToiletSurvey_ApplicantMaritalStatus")));
            // This column name has no ToiletSurvey_ prefix, unlike its neighbours, and must be
            // read as written.
            t01_toiletSurvey.setToiletSurvey_CountOfFamilyMember(cursor.getString(cursor.getColumnIndex("CountOfFamilyMember")));
            t01_toiletSurvey.setToiletSurvey_EligibilityCategory(cursor.getString(cursor.getColumnIndex("ToiletSurvey_EligibilityCategory")));
            t01_toiletSurvey.setToiletSurvey_IsInUse(cursor.getString(cursor.getColumnIndex("ToiletSurvey_IsInUse")));
            t01_toiletSurvey.setRetrofittingSaturation_ID(cursor.getString(cursor.getColumnIndex("RetrofittingSaturation_ID")));
            t01_toiletSurvey.setToiletSurvey_CurrentStatus(cursor.getString(cursor.getColumnIndex("ToiletSurvey_CurrentStatus")));
            t01_toiletSurvey.setToiletSurvey_PhaseID(cursor.getString(cursor.getColumnIndex("ToiletSurvey_PhaseID")));
            cursor.moveToNext();
        }
        cursor.close();
        return t01_toiletSurvey;
    }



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
     * Sets isSync of the row whose commonID matches (update_T01_ToiletSurvey forces "true"; a
     * local edit that is not yet sent sets it back to "false").
     */
    public long update_T01_ToiletSurveyIsSync(String commonID, String isSync) {
        ContentValues cv = new ContentValues();
        cv.put("isSync", isSync);
        return sqLiteDatabase.update("tbl_T01_ToiletSurvey", cv, "commonID=?", new String[]{String.valueOf(commonID)});
    }

    /**
     * Number of survey rows whose ToiletSurvey_ID equals the argument. 0 means none exists; more
     * than 1 means the lookup by id above keeps only one of them.
     */
    public int GetbeneficiaryidCountForToiletSurvey(String ToiletSurvey_ID) {
        String CheckidExists = "select * from " + "tbl_T01_ToiletSurvey" + " where " + "ToiletSurvey_ID" +
                "=?";
        Cursor c = sqLiteDatabase.rawQuery(CheckidExists, new String[]{String.valueOf(ToiletSurvey_ID)});
        int rowCount = c.getCount();
        c.close();
        return rowCount;
    }

    /**
     * Number of photo rows in tbl_T06_ToiletPhoto linked to the given survey id through
     * ToiletPhoto_SurveyID. 0 when the survey has no photos.
     */
    public int GetbeneficiaryidCountForT06_ToiletPhoto(String ToiletPhoto_SurveyID) {
        String CheckidExists = "select * from " + "tbl_T06_ToiletPhoto" + " where " + "ToiletPhoto_SurveyID" +
                "=?";
        Cursor c = sqLiteDatabase.rawQuery(CheckidExists, new String[]{String.valueOf(ToiletPhoto_SurveyID)});
        int rowCount = c.getCount();
        c.close();
        return rowCount;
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
        int rowCount = c.getCount();
        c.close();
        return rowCount;
    }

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
            objT06_ToiletPhoto.setToiletPhoto_Longitude(cursor.getString(cursor.getColumnIndex("ToiletPhoto_Longitude")));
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
            objT06_ToiletPhoto.setToiletPhoto_Longitude(cursor.getString(cursor.getColumnIndex("ToiletPhoto_Longitude")));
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
            objT06_ToiletPhoto.setToiletPhoto_Longitude(cursor.getString(cursor.getColumnIndex("ToiletPhoto_Longitude")));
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
        // Matches the survey's DataCommonId and the photo's file name, so only that photo's row
        // is rewritten. The return value is the number of rows changed, 0 when nothing matches.
        String strFilter = "DataCommonId=? and ToiletPhoto_FileName=? ";
        String[] args = new String[]
                {commonId, String.valueOf(objT06_ToiletPhoto.getToiletPhoto_FileName())};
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
        String strFilter = "ToiletPhoto_SurveyID=? and ToiletPhoto_FileName=? ";
        String[] args = new String[]
                {ToiletPhoto_SurveyID, String.valueOf(objT06_ToiletPhoto.getToiletPhoto_FileName())};
        return sqLiteDatabase.update("tbl_T06_ToiletPhoto", contentValues, strFilter, args);
    }

    public int getPhotoCount(String DataCommonId) {
        String sqlQuery = "select * from tbl_T06_ToiletPhoto where DataCommonId=?";
        // String.valueOf on a null ID yields the text "null", which matches only a literal "null"
        // value and never an SQL NULL. The count is 0 when no row matches.
        Cursor mCursor = sqLiteDatabase.rawQuery(sqlQuery, new String[]{String.valueOf(DataCommonId)});
        int rowCount = mCursor.getCount();
        mCursor.close();
        return rowCount;
    }

    public int getPhotoCountForSurvey(String ToiletPhoto_SurveyID) {
        String sqlQuery = "select * from tbl_T06_ToiletPhoto where ToiletPhoto_SurveyID=?";
        Cursor mCursor = sqLiteDatabase.rawQuery(sqlQuery, new String[]{String.valueOf(ToiletPhoto_SurveyID)});
        int rowCount = mCursor.getCount();
        mCursor.close();
        return rowCount;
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
        int rowCount = mCursor.getCount();
        mCursor.close();
        return rowCount;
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
        int rowCount = mCursor.getCount();
        mCursor.close();
        return rowCount;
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
        int rowCount = mCursor.getCount();
        mCursor.close();
        return rowCount;
    }


    public int GetBenificiaryDetailsCountForToiletSurveyPhase2() {
        // Same as the pending count above, but only for rows whose Phase_ID is the text '2'.
        String count = "select * from tbl_Beneficiary_Details where isSurveyDone='0' AND Phase_ID='2'";
        Cursor mCursor = sqLiteDatabase.rawQuery(count, null);
        int rowCount = mCursor.getCount();
        mCursor.close();
        return rowCount;

    }

    public int GetBenificiaryDetailsWhoseSurveyIsDone(String VillageName) {
        // The village name is bound as a parameter, so names containing quotes need no escaping.
        // Matching is exact, with no trimming or case folding.
        String count = "select * from tbl_Beneficiary_Details where VillageName=?" + " AND isSurveyDone='1'";
        Cursor mCursor = sqLiteDatabase.rawQuery(count, new String[]{String.valueOf(VillageName)});
        int rowCount = mCursor.getCount();
        mCursor.close();
        return rowCount;
    }

    public int GetBenificiaryDetailsWhoseSurveyIsDonePhaseII(String VillageName) {
        String count = "select * from tbl_Beneficiary_Details where VillageName=?" + " AND isSurveyDone='1' AND Phase_ID='2'";
        Cursor mCursor = sqLiteDatabase.rawQuery(count, new String[]{String.valueOf(VillageName)});
        int rowCount = mCursor.getCount();
        mCursor.close();
        return rowCount;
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

    /**
     * Returns one page of at most 50 surveys whose ToiletSurvey_CurrentStatus equals
     * surveysStatus, skipping offset rows; for example, offset 100 returns matches 101 to 150.
     * surveysStatus must not be null, because it is dereferenced below once a row is found.
     */
    public List<T01_ToiletSurvey> getT01_ToiletSurveyListGeoTagging(String surveysStatus, int offset) {
        List<T01_ToiletSurvey> selectT01_toiletSurveysession = new ArrayList<>();
        String selectToiletSurveyQuery = "select  *  from "
                + "tbl_T01_ToiletSurveyGeoTagging" + " where "
                + "ToiletSurvey_CurrentStatus" + "=? limit 50 offset '" + offset + "'";
        if (sqLiteDatabase != null) {

            // The status is bound as a parameter, but the offset is concatenated into the SQL
            // text.
            Cursor cursor = sqLiteDatabase.rawQuery(selectToiletSurveyQuery, new String[]{String.valueOf(surveysStatus)});
            if (cursor.moveToFirst()) {
                while (!cursor.isAfterLast()) {
                    T01_ToiletSurvey objSurvey = new T01_ToiletSurvey();
                    // Every column named in this loop must exist in
                    // tbl_T01_ToiletSurveyGeoTagging, since getColumnIndex gives -1 for an unknown
                    // name.
                    objSurvey.setCommonID(cursor.getString(cursor.getColumnIndex("commonID")));
                    objSurvey.setToiletSurvey_ID(cursor.getString(cursor.getColumnIndex("ToiletSurvey_ID")));
                    objSurvey.setToiletSurvey_DistrictID(cursor.getString(cursor.getColumnIndex("ToiletSurvey_DistrictID")));
                    objSurvey.setToiletSurvey_BlockID(cursor.getString(cursor.getColumnIndex("ToiletSurvey_BlockID")));
                    objSurvey.setToiletSurvey_GPID(cursor.getString(cursor.getColumnIndex("ToiletSurvey_GPID")));
                    objSurvey.setToiletSurvey_RevenueVillage(cursor.getString(cursor.getColumnIndex("ToiletSurvey_RevenueVillage")));
                    objSurvey.setToiletSurvey_BeneficiaryName(cursor.getString(cursor.getColumnIndex("ToiletSurvey_BeneficiaryName")));
                    objSurvey.setToiletSurvey_GuradianName(cursor.getString(cursor.getColumnIndex("ToiletSurvey_GuradianName")));
                    objSurvey.setToiletSurvey_BeneficiaryNo(cursor.getString(cursor.getColumnIndex("ToiletSurvey_BeneficiaryNo")));
                    objSurvey.setToiletSurvey_Year(cursor.getString(cursor.getColumnIndex("ToiletSurvey_Year")));
                    objSurvey.setToiletSurvey_Month(cursor.getString(cursor.getColumnIndex("ToiletSurvey_Month")));
                    objSurvey.setToiletSurvey_AddedBy(cursor.getString(cursor.getColumnIndex("ToiletSurvey_AddedBy")));
                    objSurvey.setToiletSurvey_AddedOn(cursor.getString(cursor.getColumnIndex("ToiletSurvey_AddedOn")));
                    objSurvey.setToiletSurvey_IsActive(cursor.getString(cursor.getColumnIndex("ToiletSurvey_IsActive")));
                    objSurvey.setIsSync(cursor.getString(cursor.getColumnIndex("isSync")));
                    objSurvey.setEntryType(cursor.getString(cursor.getColumnIndex("EntryType")));
                    objSurvey.setToiletSurvey_SBNAvailable(cursor.getString(cursor.getColumnIndex("ToiletSurvey_SBNAvailable")));
                    objSurvey.setToiletSurvey_SBNNO(cursor.getString(cursor.getColumnIndex("ToiletSurvey_SBNNO")));
                    objSurvey.setToiletSurvey_IsToiletFacilityPreviouslyAvailed(cursor.getString(cursor.getColumnIndex("ToiletSurvey_IsToiletFacilityPreviouslyAvailed")));
                    objSurvey.setToiletSurvey_PriorBenficiary(cursor.getString(cursor.getColumnIndex("ToiletSurvey_PriorBenficiary")));
                    objSurvey.setToiletSurvey_BeneficiaryAge(cursor.getString(cursor.getColumnIndex("ToiletSurvey_BeneficiaryAge")));
                    objSurvey.setToiletSurvey_RelationWithPriorBenficiary(cursor.getString(cursor.getColumnIndex("ToiletSurvey_RelationWithPriorBenficiary")));
                    objSurvey.setToiletSurvey_MobileNo(cursor.getString(cursor.getColumnIndex("ToiletSurvey_MobileNo")));
                    objSurvey.setToiletSurvey_TypeOfIdentityCertificate(cursor.getString(cursor.getColumnIndex("ToiletSurvey_TypeOfIdentityCertificate")));
                    objSurvey.setToiletSurvey_NoofIdentity(cursor.getString(cursor.getColumnIndex("ToiletSurvey_NoofIdentity")));
                    objSurvey.setToiletSurvey_AccountHolderName(cursor.getString(cursor.getColumnIndex("ToiletSurvey_AccountHolderName")));
                    objSurvey.setToiletSurvey_BankName(cursor.getString(cursor.getColumnIndex("ToiletSurvey_BankName")));
                    objSurvey.setToiletSurvey_BranchName(cursor.getString(cursor.getColumnIndex("ToiletSurvey_BranchName")));
                    objSurvey.setToiletSurvey_IFSCCode(cursor.getString(cursor.getColumnIndex("ToiletSurvey_IFSCCode")));
                    objSurvey.setToiletSurvey_AccountNumber(cursor.getString(cursor.getColumnIndex("ToiletSurvey_AccountNumber")));
                    objSurvey.setToiletSurvey_IsNewApplication(cursor.getString(cursor.getColumnIndex("ToiletSurvey_IsNewApplication")));
                    objSurvey.setToiletSurvey_APLORBPL(cursor.getString(cursor.getColumnIndex("ToiletSurvey_APLORBPL")));
                    objSurvey.setToiletSurvey_ApplicantMaritalStatus(cursor.getString(cursor.getColumnIndex("ToiletSurvey_ApplicantMaritalStatus")));
                    // The column here is CountOfFamilyMember, without the ToiletSurvey_ prefix
                    // that the setter name suggests.
                    objSurvey.setToiletSurvey_CountOfFamilyMember(cursor.getString(cursor.getColumnIndex("CountOfFamilyMember")));
                    objSurvey.setToiletSurvey_EligibilityCategory(cursor.getString(cursor.getColumnIndex("ToiletSurvey_EligibilityCategory")));
                    objSurvey.setToiletSurvey_IsInUse(cursor.getString(cursor.getColumnIndex("ToiletSurvey_IsInUse")));

                    // Answers and photos are attached only for statuses 0 to 4; rows with any
                    // other status come back with both left unset. Each attached row runs two more
                    // queries while this cursor is still open, so a full page of 50 can issue up
                    // to 100 extra queries.
                    if (surveysStatus.equalsIgnoreCase("0") || surveysStatus.equalsIgnoreCase("1") || surveysStatus.equalsIgnoreCase("2")
                            || surveysStatus.equalsIgnoreCase("3") || surveysStatus.equalsIgnoreCase("4")) {
                        // attach answers and photos, keyed by survey id or else by common id
                        if (cursor.getString(cursor.getColumnIndex("ToiletSurvey_ID")) != null && !cursor.getString(cursor.getColumnIndex("ToiletSurvey_ID")).equalsIgnoreCase("")) {
                            // Answers are looked up by ToiletAnswer_ToiletSurveyID. The commonID
                            // fallback therefore only finds answers whose survey-id column holds
                            // that commonID.
                            objSurvey.setObjAnswer(getT05_ToiletAnswerTrueGeoTagging(cursor.getString(cursor.getColumnIndex("ToiletSurvey_ID"))));
                        } else if (cursor.getString(cursor.getColumnIndex("commonID")) != null && !cursor.getString(cursor.getColumnIndex("commonID")).equalsIgnoreCase("")) {
                            objSurvey.setObjAnswer(getT05_ToiletAnswerTrueGeoTagging(cursor.getString(cursor.getColumnIndex("commonID"))));
                        }

                        // Unlike the answer lookup above, this only tests for null. An empty
                        // ToiletSurvey_ID is still used as the photo key, and commonID is tried
                        // only when the ID is null.
                        if (cursor.getString(cursor.getColumnIndex("ToiletSurvey_ID")) != null) {
                            objSurvey.setObjPhoto(getT06_ToiletPhotoOfflineListTrueGeoTagging(cursor.getString(cursor.getColumnIndex("ToiletSurvey_ID"))));
                        } else if (cursor.getString(cursor.getColumnIndex("commonID")) != null) {
                            objSurvey.setObjPhoto(getT06_ToiletPhotoOfflineListTrueGeoTagging(cursor.getString(cursor.getColumnIndex("commonID"))));
                        }
                    }
                    // These two fields are set after the child lookups. The lookups read only
                    // their own cursors, so this order does not change the result.
                    objSurvey.setRetrofittingSaturation_ID(cursor.getString(cursor.getColumnIndex("RetrofittingSaturation_ID")));
                    objSurvey.setToiletSurvey_CurrentStatus(cursor.getString(cursor.getColumnIndex("ToiletSurvey_CurrentStatus")));

                    selectT01_toiletSurveysession.add(objSurvey);
                    cursor.moveToNext();
                }

            }
            // The cursor is closed only inside the null-handle branch. An empty result set still
            // reaches this point because moveToFirst merely returns false.
            if (cursor != null) {
                cursor.close();
            }
        }
        return selectT01_toiletSurveysession;
    }

    /**
     * Same mapping as the paged version, but it returns every matching row with no limit. Children
     * are attached only for statuses 0 and 1.
     */
    public List<T01_ToiletSurvey> getT01_ToiletSurveyListGeoTaggingNew(String surveysStatus) {
        List<T01_ToiletSurvey> selectT01_toiletSurveysession = new ArrayList<>();
        String selectToiletSurveyQuery = "select  *  from "
                + "tbl_T01_ToiletSurveyGeoTagging" + " where "
                + "ToiletSurvey_CurrentStatus" + "=? ";
        if (sqLiteDatabase != null) {

            Cursor cursor = sqLiteDatabase.rawQuery(selectToiletSurveyQuery, new String[]{String.valueOf(surveysStatus)});
            if (cursor.moveToFirst()) {
                while (!cursor.isAfterLast()) {
                    T01_ToiletSurvey objSurvey = new T01_ToiletSurvey();
                    objSurvey.setCommonID(cursor.getString(cursor.getColumnIndex("commonID")));
                    objSurvey.setToiletSurvey_ID(cursor.getString(cursor.getColumnIndex("ToiletSurvey_ID")));
                    objSurvey.setToiletSurvey_DistrictID(cursor.getString(cursor.getColumnIndex("ToiletSurvey_DistrictID")));
                    objSurvey.setToiletSurvey_BlockID(cursor.getString(cursor.getColumnIndex("ToiletSurvey_BlockID")));
                    objSurvey.setToiletSurvey_GPID(cursor.getString(cursor.getColumnIndex("ToiletSurvey_GPID")));
                    objSurvey.setToiletSurvey_RevenueVillage(cursor.getString(cursor.getColumnIndex("ToiletSurvey_RevenueVillage")));
                    objSurvey.setToiletSurvey_BeneficiaryName(cursor.getString(cursor.getColumnIndex("ToiletSurvey_BeneficiaryName")));
                    objSurvey.setToiletSurvey_GuradianName(cursor.getString(cursor.getColumnIndex("ToiletSurvey_GuradianName")));
                    objSurvey.setToiletSurvey_BeneficiaryNo(cursor.getString(cursor.getColumnIndex("ToiletSurvey_BeneficiaryNo")));
                    objSurvey.setToiletSurvey_Year(cursor.getString(cursor.getColumnIndex("ToiletSurvey_Year")));
                    objSurvey.setToiletSurvey_Month(cursor.getString(cursor.getColumnIndex("ToiletSurvey_Month")));
                    objSurvey.setToiletSurvey_AddedBy(cursor.getString(cursor.getColumnIndex("ToiletSurvey_AddedBy")));
                    objSurvey.setToiletSurvey_AddedOn(cursor.getString(cursor.getColumnIndex("ToiletSurvey_AddedOn")));
                    objSurvey.setToiletSurvey_IsActive(cursor.getString(cursor.getColumnIndex("ToiletSurvey_IsActive")));
                    objSurvey.setIsSync(cursor.getString(cursor.getColumnIndex("isSync")));
                    objSurvey.setEntryType(cursor.getString(cursor.getColumnIndex("EntryType")));
                    objSurvey.setToiletSurvey_SBNAvailable(cursor.getString(cursor.getColumnIndex("ToiletSurvey_SBNAvailable")));
                    objSurvey.setToiletSurvey_SBNNO(cursor.getString(cursor.getColumnIndex("ToiletSurvey_SBNNO")));
                    objSurvey.setToiletSurvey_IsToiletFacilityPreviouslyAvailed(cursor.getString(cursor.getColumnIndex("ToiletSurvey_IsToiletFacilityPreviouslyAvailed")));
                    objSurvey.setToiletSurvey_PriorBenficiary(cursor.getString(cursor.getColumnIndex("ToiletSurvey_PriorBenficiary")));
                    objSurvey.setToiletSurvey_BeneficiaryAge(cursor.getString(cursor.getColumnIndex("ToiletSurvey_BeneficiaryAge")));
                    objSurvey.setToiletSurvey_RelationWithPriorBenficiary(cursor.getString(cursor.getColumnIndex("ToiletSurvey_RelationWithPriorBenficiary")));
                    objSurvey.setToiletSurvey_MobileNo(cursor.getString(cursor.getColumnIndex("ToiletSurvey_MobileNo")));
                    objSurvey.setToiletSurvey_TypeOfIdentityCertificate(cursor.getString(cursor.getColumnIndex("ToiletSurvey_TypeOfIdentityCertificate")));
                    objSurvey.setToiletSurvey_NoofIdentity(cursor.getString(cursor.getColumnIndex("ToiletSurvey_NoofIdentity")));
                    objSurvey.setToiletSurvey_AccountHolderName(cursor.getString(cursor.getColumnIndex("ToiletSurvey_AccountHolderName")));
                    objSurvey.setToiletSurvey_BankName(cursor.getString(cursor.getColumnIndex("ToiletSurvey_BankName")));
                    objSurvey.setToiletSurvey_BranchName(cursor.getString(cursor.getColumnIndex("ToiletSurvey_BranchName")));
                    objSurvey.setToiletSurvey_IFSCCode(cursor.getString(cursor.getColumnIndex("ToiletSurvey_IFSCCode")));
                    objSurvey.setToiletSurvey_AccountNumber(cursor.getString(cursor.getColumnIndex("ToiletSurvey_AccountNumber")));
                    objSurvey.setToiletSurvey_IsNewApplication(cursor.getString(cursor.getColumnIndex("ToiletSurvey_IsNewApplication")));
                    objSurvey.setToiletSurvey_APLORBPL(cursor.getString(cursor.getColumnIndex("ToiletSurvey_APLORBPL")));
                    objSurvey.setToiletSurvey_ApplicantMaritalStatus(cursor.getString(cursor.getColumnIndex("ToiletSurvey_ApplicantMaritalStatus")));
                    objSurvey.setToiletSurvey_CountOfFamilyMember(cursor.getString(cursor.getColumnIndex("CountOfFamilyMember")));
                    objSurvey.setToiletSurvey_EligibilityCategory(cursor.getString(cursor.getColumnIndex("ToiletSurvey_EligibilityCategory")));
                    objSurvey.setToiletSurvey_IsInUse(cursor.getString(cursor.getColumnIndex("ToiletSurvey_IsInUse")));

                    // Narrower than the paged method: statuses 2 to 4 return surveys without
                    // answers or photos here.
                    if (surveysStatus.equalsIgnoreCase("0") || surveysStatus.equalsIgnoreCase("1")) {
                        // attach answers and photos, keyed by survey id or else by common id
                        if (cursor.getString(cursor.getColumnIndex("ToiletSurvey_ID")) != null && !cursor.getString(cursor.getColumnIndex("ToiletSurvey_ID")).equalsIgnoreCase("")) {
                            objSurvey.setObjAnswer(getT05_ToiletAnswerTrueGeoTagging(cursor.getString(cursor.getColumnIndex("ToiletSurvey_ID"))));
                        } else if (cursor.getString(cursor.getColumnIndex("commonID")) != null && !cursor.getString(cursor.getColumnIndex("commonID")).equalsIgnoreCase("")) {
                            objSurvey.setObjAnswer(getT05_ToiletAnswerTrueGeoTagging(cursor.getString(cursor.getColumnIndex("commonID"))));
                        }

                        // As in the paged method, an empty but non-null ToiletSurvey_ID is used
                        // for photos without falling back to commonID.
                        if (cursor.getString(cursor.getColumnIndex("ToiletSurvey_ID")) != null) {
                            objSurvey.setObjPhoto(getT06_ToiletPhotoOfflineListTrueGeoTagging(cursor.getString(cursor.getColumnIndex("ToiletSurvey_ID"))));
                        } else if (cursor.getString(cursor.getColumnIndex("commonID")) != null) {
                            objSurvey.setObjPhoto(getT06_ToiletPhotoOfflineListTrueGeoTagging(cursor.getString(cursor.getColumnIndex("commonID"))));
                        }
                    }
                    objSurvey.setRetrofittingSaturation_ID(cursor.getString(cursor.getColumnIndex("RetrofittingSaturation_ID")));
                    objSurvey.setToiletSurvey_CurrentStatus(cursor.getString(cursor.getColumnIndex("ToiletSurvey_CurrentStatus")));

                    selectT01_toiletSurveysession.add(objSurvey);
                    cursor.moveToNext();
                }

            }
            if (cursor != null) {
                cursor.close();
            }
        }
        return selectT01_toiletSurveysession;
    }

    /**
     * Returns the new row id, or -1 if SQLiteDatabase.insert fails. ToiletAnswer_ToiletSurveyID
     * must hold the same key the survey list methods pass to getT05_ToiletAnswerTrueGeoTagging, or
     * the answer will never be attached.
     */
    public long insertT05_ToiletAnswerGeoTagging(T05_ToiletAnswer objT05ToiletAnswer) {
        ContentValues values = new ContentValues();
        values.put("ToiletAnswer_ID", objT05ToiletAnswer.getToiletAnswer_ID());
        values.put("ToiletAnswer_ToiletSurveyID", objT05ToiletAnswer.getToiletAnswer_ToiletSurveyID());
        values.put("ToiletAnswer_IndicatorID", objT05ToiletAnswer.getToiletAnswer_IndicatorID());
        values.put("ToiletAnswer_OptionID", objT05ToiletAnswer.getToiletAnswer_OptionID());
        values.put("ToiletAnswer_OptionText", objT05ToiletAnswer.getToiletAnswer_OptionText());
        values.put("ToiletAnswer_OptionOfOptionID", objT05ToiletAnswer.getToiletAnswer_OptionOfOptionID());
        values.put("ToiletAnswer_OptionOfOptionText", objT05ToiletAnswer.getToiletAnswer_OptionOfOptionText());
        values.put("isSync", objT05ToiletAnswer.getIsSync());
        // insert row
        return sqLiteDatabase.insert("tbl_T05_ToiletAnswerGeoTagging", null, values);
    }

    /**
     * Returns the new row id, or -1 on failure. ToiletPhoto_SurveyID is the only column the photo
     * lookup filters on; DataCommonId is stored but not used for matching.
     */
    public long insertT06_ToiletPhotoGeoTagging(T06_ToiletPhoto objT06ToiletPhoto) {
        ContentValues values = new ContentValues();
        values.put("DataCommonId", objT06ToiletPhoto.getDataCommonId());
        values.put("ToiletPhoto_ID", objT06ToiletPhoto.getToiletPhoto_ID());
        values.put("ToiletPhoto_SurveyID", objT06ToiletPhoto.getToiletPhoto_SurveyID());
        values.put("ToiletPhoto_IndicatorID", objT06ToiletPhoto.getToiletPhoto_IndicatorID());
        values.put("ToiletPhoto_FileName", objT06ToiletPhoto.getToiletPhoto_FileName());
        values.put("ToiletPhoto_FilePath", objT06ToiletPhoto.getToiletPhoto_FilePath());
        values.put("ToiletPhoto_ClickedAt", objT06ToiletPhoto.getToiletPhoto_ClickedAt());
        values.put("ToiletPhoto_Lattitude", objT06ToiletPhoto.getToiletPhoto_Lattitude());
        values.put("ToiletPhoto_Longitude", objT06ToiletPhoto.getToiletPhoto_Longitude());
        values.put("isSync", objT06ToiletPhoto.getIs_Sync());
        // insert row
        return sqLiteDatabase.insert("tbl_T06_ToiletPhotoGeoTagging", null, values);
    }

    /**
     * Returns all answers whose ToiletAnswer_ToiletSurveyID equals the given key. The result is an
     * empty list when nothing matches.
     */
    public List<T05_ToiletAnswer> getT05_ToiletAnswerTrueGeoTagging(String toiletSurveyID) {
        List<T05_ToiletAnswer> listToiletAnswer = new ArrayList<>();
        String selectToiletAnswerQuery = "select  *  from "
                + "tbl_T05_ToiletAnswerGeoTagging" + " where "
                + "ToiletAnswer_ToiletSurveyID" + "=?";
        Cursor cursor = sqLiteDatabase.rawQuery(selectToiletAnswerQuery, new String[]{String.valueOf(toiletSurveyID)});
        // The return value is ignored. On an empty result the cursor is already after the last
        // row, so the loop body never runs.
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            T05_ToiletAnswer objT03_getStudent = new T05_ToiletAnswer();
            objT03_getStudent.setToiletAnswer_ID(cursor.getString(cursor.getColumnIndex("ToiletAnswer_ID")));
            objT03_getStudent.setToiletAnswer_ToiletSurveyID(cursor.getString(cursor.getColumnIndex("ToiletAnswer_ToiletSurveyID")));
            objT03_getStudent.setToiletAnswer_IndicatorID(cursor.getString(cursor.getColumnIndex("ToiletAnswer_IndicatorID")));
            objT03_getStudent.setToiletAnswer_OptionID(cursor.getString(cursor.getColumnIndex("ToiletAnswer_OptionID")));
            objT03_getStudent.setToiletAnswer_OptionText(cursor.getString(cursor.getColumnIndex("ToiletAnswer_OptionText")));
            objT03_getStudent.setToiletAnswer_OptionOfOptionID(cursor.getString(cursor.getColumnIndex("ToiletAnswer_OptionOfOptionID")));
            objT03_getStudent.setToiletAnswer_OptionOfOptionText(cursor.getString(cursor.getColumnIndex("ToiletAnswer_OptionOfOptionText")));
            objT03_getStudent.setIsSync(cursor.getString(cursor.getColumnIndex("isSync")));

            // Advancing before the add is harmless, because the object was fully filled from the
            // current row first.
            cursor.moveToNext();
            listToiletAnswer.add(objT03_getStudent);
        }
        cursor.close();
        return listToiletAnswer;
    }

    /**
     * Despite the parameter name, the key is matched against ToiletPhoto_SurveyID, not the
     * DataCommonId column.
     */
    public List<T06_ToiletPhoto> getT06_ToiletPhotoOfflineListTrueGeoTagging(String DataCommonId) {
        List<T06_ToiletPhoto> listToiletPhotos = new ArrayList<>();
        String SelectToiletPhotoOfflineQuerySBM = "select  *  from "
                + "tbl_T06_ToiletPhotoGeoTagging" + " where "
                + "ToiletPhoto_SurveyID" + "=?";
        Cursor cursor = sqLiteDatabase.rawQuery(SelectToiletPhotoOfflineQuerySBM, new String[]{String.valueOf(DataCommonId)});

        // An empty result leaves the cursor after the last row, so an empty list is returned.
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            T06_ToiletPhoto objT04_ToiletPhoto = new T06_ToiletPhoto();
            // commonID is read back here but is not written by insertT06_ToiletPhotoGeoTagging, so
            // its value comes from however the table fills that column.
            objT04_ToiletPhoto.setCommonId(cursor.getString(cursor.getColumnIndex("commonID")));
            objT04_ToiletPhoto.setDataCommonId(cursor.getString(cursor.getColumnIndex("DataCommonId")));
            objT04_ToiletPhoto.setToiletPhoto_ID(cursor.getString(cursor.getColumnIndex("ToiletPhoto_ID")));
            objT04_ToiletPhoto.setToiletPhoto_SurveyID(cursor.getString(cursor.getColumnIndex("ToiletPhoto_SurveyID")));
            objT04_ToiletPhoto.setToiletPhoto_IndicatorID(cursor.getString(cursor.getColumnIndex("ToiletPhoto_IndicatorID")));
            objT04_ToiletPhoto.setToiletPhoto_FileName(cursor.getString(cursor.getColumnIndex("ToiletPhoto_FileName")));
            objT04_ToiletPhoto.setToiletPhoto_FilePath(cursor.getString(cursor.getColumnIndex("ToiletPhoto_FilePath")));
            objT04_ToiletPhoto.setToiletPhoto_ClickedAt(cursor.getString(cursor.getColumnIndex("ToiletPhoto_ClickedAt")));
            objT04_ToiletPhoto.setToiletPhoto_Lattitude(cursor.getString(cursor.getColumnIndex("ToiletPhoto_Lattitude")));
            objT04_ToiletPhoto.setToiletPhoto_Longitude(cursor.getString(cursor.getColumnIndex("ToiletPhoto_Longitude")));
            objT04_ToiletPhoto.setIs_Sync(cursor.getString(cursor.getColumnIndex("isSync")));
            cursor.moveToNext();
            listToiletPhotos.add(objT04_ToiletPhoto);
        }
        cursor.close();
        return listToiletPhotos;
    }

    /**
     * A null where clause removes every row; the return value is the number of rows deleted.
     * Answers and photos in their own tables are not touched.
     */
    public long delete_tbl_T01_ToiletSurveyGeoTagging() {
        return sqLiteDatabase.delete("tbl_T01_ToiletSurveyGeoTagging", null, null);

    }

    /**
     * Removes every answer row regardless of survey and returns how many were deleted.
     */
    public long delete_tbl_T05_ToiletAnswerGeoTagging() {
        return sqLiteDatabase.delete(
                "tbl_T05_ToiletAnswerGeoTagging", null, null);

    }

    /**
     * A null where clause removes every row. The return value is how many rows were deleted.
     */
    public long delete_tbl_T06_ToiletPhotoGeoTagging() {
        return sqLiteDatabase.delete("tbl_T06_ToiletPhotoGeoTagging", null, null);
    }

    /**
     * Removes the surveys with that status together with their answer and photo rows; surveys of
     * other statuses stay. Returns how many surveys were deleted.
     */
    public long delete_tbl_T01_ToiletSurveyGeoTagging(String currentStatus) {
        String[] status = new String[]{currentStatus};
        String surveys = "(select ToiletSurvey_ID from tbl_T01_ToiletSurveyGeoTagging where ToiletSurvey_CurrentStatus=?)";
        sqLiteDatabase.delete("tbl_T05_ToiletAnswerGeoTagging", "ToiletAnswer_ToiletSurveyID in " + surveys, status);
        sqLiteDatabase.delete("tbl_T06_ToiletPhotoGeoTagging", "ToiletPhoto_SurveyID in " + surveys, status);
        return sqLiteDatabase.delete("tbl_T01_ToiletSurveyGeoTagging", "ToiletSurvey_CurrentStatus=?", status);
    }

    /**
     * Counts by running the full select and reading the cursor size. Returns 0 when no survey has
     * that status.
     */
    public int countToitelSurveyGeoTagging(String currentstatus) {
        int count = 0;
        String selectQuery = "select  *  from tbl_T01_ToiletSurveyGeoTagging where ToiletSurvey_CurrentStatus=?";
        // String.valueOf binds a null status as the text "null", so it matches only rows holding
        // that text and never NULL ones.
        Cursor cursor = sqLiteDatabase.rawQuery(selectQuery, new String[]{String.valueOf(currentstatus)});
        count = cursor.getCount();
        return count;
    }

    /********************************************Tbl_RS_RetrofittingProgress*************************************************/
    public long insert_RS_RetrofittingProgress(RS_RetrofittingProgress tObj) {
        ContentValues parameter = new ContentValues();
        parameter.put("RS_ID", tObj.getRS_ID());
        parameter.put("RS_SurveyID", tObj.getRS_SurveyID());
        parameter.put("RS_ActionID", tObj.getRS_ActionID());
        parameter.put("RS_ActionDate", tObj.getRS_ActionDate());
        parameter.put("RS_ApprovedBy", tObj.getRS_ApprovedBy());
        parameter.put("RS_IsActive", tObj.getRS_IsActive());
        parameter.put("ResultString", tObj.getResultString());
        return sqLiteDatabase.insert("Tbl_RS_RetrofittingProgress", null, parameter);
    }

    /**
     * Returns every retrofitting progress row. The list is empty, never null, when the database
     * field is null or the table has no rows.
     */
    public List<RS_RetrofittingProgress> getTbl_RS_RetrofittingProgressList() {
        List<RS_RetrofittingProgress> list = new ArrayList<RS_RetrofittingProgress>();
        if (sqLiteDatabase != null) {
            String selectQuery = "select  *  from Tbl_RS_RetrofittingProgress";
            Cursor cursor = sqLiteDatabase.rawQuery(selectQuery, null);

            if (cursor.moveToFirst()) {
                while (!cursor.isAfterLast()) {
                    RS_RetrofittingProgress aRS_RetrofittingProgress = new RS_RetrofittingProgress();
                    // getColumnIndex gives -1 for an unknown name and getString then throws, so
                    // these names must match the table columns exactly.
                    aRS_RetrofittingProgress.setRS_ID(cursor.getString(cursor.getColumnIndex("RS_ID")));
                    aRS_RetrofittingProgress.setRS_SurveyID(cursor.getString(cursor.getColumnIndex("RS_SurveyID")));
                    aRS_RetrofittingProgress.setRS_ActionID(cursor.getString(cursor.getColumnIndex("RS_ActionID")));
                    aRS_RetrofittingProgress.setRS_ActionDate(cursor.getString(cursor.getColumnIndex("RS_ActionDate")));
                    aRS_RetrofittingProgress.setRS_ApprovedBy(cursor.getString(cursor.getColumnIndex("RS_ApprovedBy")));
                    aRS_RetrofittingProgress.setResultString(cursor.getString(cursor.getColumnIndex("ResultString")));
                    aRS_RetrofittingProgress.setRS_IsActive(cursor.getString(cursor.getColumnIndex("RS_IsActive")));
                    list.add(aRS_RetrofittingProgress);
                    // This step is what ends the loop once the cursor passes the last row. Without
                    // it the same row would be added forever.
                    cursor.moveToNext();
                }
            }
            // The cursor is closed only inside the database check. The list is returned either
            // way.
            if (cursor != null) {
                cursor.close();
            }
        }
        return list;
    }

    /********************************************Tbl_RS_PreGeoTaggedPhotoPhaseII*************************************************/
    public long insert_Tbl_RS_PreGeoTaggedPhoto(RS_PreGeoTaggedPhoto tObj) {
        ContentValues parameter = new ContentValues();
        parameter.put("RSPreGeoTag_ToiletSurvey", tObj.getRSPreGeoTag_ToiletSurvey());
        parameter.put("RSPreGeoTag_IndicatorID", tObj.getRSPreGeoTag_IndicatorID());
        parameter.put("RSPreGeoTag_PhotoUrl", tObj.getRSPreGeoTag_PhotoUrl());
        parameter.put("RSPreGeoTag_FileName", tObj.getRSPreGeoTag_FileName());
        parameter.put("RSPreGeoTag_FullPath", tObj.getRSPreGeoTag_FullPath());
        parameter.put("RSPreGeoTag_AddedOn", tObj.getRSPreGeoTag_AddedOn());
        parameter.put("RSPreGeoTag_ApprovedExpenditure", tObj.getRSPreGeoTag_ApprovedExpenditure());
        parameter.put("RSPreGeoTag_IsActive", tObj.getRSPreGeoTag_IsActive());
        parameter.put("IsSync", tObj.getIsSync());
        return sqLiteDatabase.insert("Tbl_RS_PreGeoTaggedPhoto", null, parameter);
    }

    /**
     * Returns only the pre photos of one survey. The list is empty when none match or no database
     * is set.
     */
    public List<RS_PreGeoTaggedPhoto> getTbl_RS_PreGeoTaggedPhotoList(String RSPreGeoTag_ToiletSurvey) {
        List<RS_PreGeoTaggedPhoto> list = new ArrayList<RS_PreGeoTaggedPhoto>();
        String selectQuery = "select  *  from Tbl_RS_PreGeoTaggedPhoto where RSPreGeoTag_ToiletSurvey=?";
        if (sqLiteDatabase != null) {
            // The survey id goes in as a bound argument, so quotes inside it cannot change the
            // query.
            Cursor cursor = sqLiteDatabase.rawQuery(selectQuery, new String[]{String.valueOf(RSPreGeoTag_ToiletSurvey)});
            if (cursor.moveToFirst()) {
                while (!cursor.isAfterLast()) {
                    RS_PreGeoTaggedPhoto tObj = new RS_PreGeoTaggedPhoto();

                    tObj.setRSPreGeoTag_ToiletSurvey(cursor.getString(cursor.getColumnIndex("RSPreGeoTag_ToiletSurvey")));
                    tObj.setRSPreGeoTag_IndicatorID(cursor.getString(cursor.getColumnIndex("RSPreGeoTag_IndicatorID")));
                    tObj.setRSPreGeoTag_PhotoUrl(cursor.getString(cursor.getColumnIndex("RSPreGeoTag_PhotoUrl")));
                    tObj.setRSPreGeoTag_FileName(cursor.getString(cursor.getColumnIndex("RSPreGeoTag_FileName")));
                    tObj.setRSPreGeoTag_FullPath(cursor.getString(cursor.getColumnIndex("RSPreGeoTag_FullPath")));

                    tObj.setRSPreGeoTag_AddedOn(cursor.getString(cursor.getColumnIndex("RSPreGeoTag_AddedOn")));
                    tObj.setRSPreGeoTag_ApprovedExpenditure(cursor.getString(cursor.getColumnIndex("RSPreGeoTag_ApprovedExpenditure")));
                    tObj.setRSPreGeoTag_IsActive(cursor.getString(cursor.getColumnIndex("RSPreGeoTag_IsActive")));
                    tObj.setIsSync(cursor.getString(cursor.getColumnIndex("IsSync")));
                    list.add(tObj);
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
     * Returns the new row id, or -1 when the insert fails. Unlike the pre photo insert, this one
     * also writes the row id column.
     */
    public long insert_Tbl_RS_PostGeoTaggedPhoto(RS_PostGeoTaggedPhoto tObj) {
        ContentValues parameter = new ContentValues();
        parameter.put("RSPostGeoTag_ID", tObj.getRSPostGeoTag_ID());
        parameter.put("RSPostGeoTag_ToiletSurvey", tObj.getRSPostGeoTag_ToiletSurvey());
        parameter.put("RSPostGeoTag_IndicatorID", tObj.getRSPostGeoTag_IndicatorID());
        parameter.put("RSPostGeoTag_PhotoUrl", tObj.getRSPostGeoTag_PhotoUrl());
        parameter.put("RSPostGeoTag_FileName", tObj.getRSPostGeoTag_FileName());
        parameter.put("RSPostGeoTag_FullPath", tObj.getRSPostGeoTag_FullPath());
        parameter.put("RSPostGeoTag_AddedOn", tObj.getRSPostGeoTag_AddedOn());
        parameter.put("RSPostGeoTag_ActualExpenditure", tObj.getRSPostGeoTag_ActualExpenditure());
        parameter.put("RSPostGeoTag_IsActive", tObj.getRSPostGeoTag_IsActive());
        parameter.put("IsSync", tObj.getIsSync());

        return sqLiteDatabase.insert("Tbl_RS_PostGeoTaggedPhoto", null, parameter);
    }

    /**
     * Same contract as the pre photo list, keyed by RSPostGeoTag_ToiletSurvey.
     */
    public List<RS_PostGeoTaggedPhoto> getTbl_RS_PostGeoTaggedPhotoList(String RSPostGeoTag_ToiletSurvey) {
        List<RS_PostGeoTaggedPhoto> list = new ArrayList<RS_PostGeoTaggedPhoto>();
        String selectQuery = "select  *  from Tbl_RS_PostGeoTaggedPhoto where RSPostGeoTag_ToiletSurvey=?";
        if (sqLiteDatabase != null) {
            Cursor cursor = sqLiteDatabase.rawQuery(selectQuery, new String[]{String.valueOf(RSPostGeoTag_ToiletSurvey)});
            if (cursor.moveToFirst()) {
                while (!cursor.isAfterLast()) {
                    RS_PostGeoTaggedPhoto tObj = new RS_PostGeoTaggedPhoto();

                    tObj.setRSPostGeoTag_ID(cursor.getString(cursor.getColumnIndex("RSPostGeoTag_ID")));
                    tObj.setRSPostGeoTag_ToiletSurvey(cursor.getString(cursor.getColumnIndex("RSPostGeoTag_ToiletSurvey")));
                    tObj.setRSPostGeoTag_IndicatorID(cursor.getString(cursor.getColumnIndex("RSPostGeoTag_IndicatorID")));
                    tObj.setRSPostGeoTag_PhotoUrl(cursor.getString(cursor.getColumnIndex("RSPostGeoTag_PhotoUrl")));
                    tObj.setRSPostGeoTag_FileName(cursor.getString(cursor.getColumnIndex("RSPostGeoTag_FileName")));

                    tObj.setRSPostGeoTag_FullPath(cursor.getString(cursor.getColumnIndex("RSPostGeoTag_FullPath")));
                    tObj.setRSPostGeoTag_AddedOn(cursor.getString(cursor.getColumnIndex("RSPostGeoTag_AddedOn")));
                    tObj.setRSPostGeoTag_ActualExpenditure(cursor.getString(cursor.getColumnIndex("RSPostGeoTag_ActualExpenditure")));
                    tObj.setRSPostGeoTag_IsActive(cursor.getString(cursor.getColumnIndex("RSPostGeoTag_IsActive")));
                    tObj.setIsSync(cursor.getString(cursor.getColumnIndex("IsSync")));
                    list.add(tObj);
                    cursor.moveToNext();
                }
            }
            if (cursor != null) {
                cursor.close();
            }
        }
        return list;
    }

    // ---------------- delete tables
    public long delete_Tbl_RS_RetrofittingProgress() {
        return sqLiteDatabase.delete("Tbl_RS_RetrofittingProgress", null, null);
    }

    public long delete_Tbl_RS_PostGeoTaggedPhoto() {
        return sqLiteDatabase.delete("Tbl_RS_PostGeoTaggedPhoto", null, null);
    }

    public long delete_Tbl_RS_PreGeoTaggedPhoto() {
        return sqLiteDatabase.delete("Tbl_RS_PreGeoTaggedPhoto", null, null);
    }

    /**
     * Moves one survey to the retrofitting status that matches Method and stores RS_ActionID with
     * it. Returns the number of rows changed, which is 0 when no row has that id with a non-null
     * status.
     */
    public long update_T01_ToiletSurveyAfterApprovalPhaseII(String ToiletSurvey_ID, String Method, String RS_ActionID) {
        // Rows whose ToiletSurvey_CurrentStatus is NULL are never updated, so a survey must
        // already carry a status before any phase II step can move it.
        String where = "ToiletSurvey_ID=? and ToiletSurvey_CurrentStatus is not null";
        ContentValues cv = new ContentValues();
        // Writes back the same id the where clause matched, so the row keeps its key.
        cv.put("ToiletSurvey_ID", ToiletSurvey_ID);
        // Method is compared ignoring case, so "pregeotag" and "PreGeoTag" both give status "3".
        // The null check comes first, so a null Method never throws here.
        if (Method != null && Method.equalsIgnoreCase("RetrofitingApproval")) {
            cv.put("ToiletSurvey_CurrentStatus", "1");
            cv.put("RS_ActionID", RS_ActionID);
        } else if (Method != null && Method.equalsIgnoreCase("ApprovalFinalized")) {
            cv.put("ToiletSurvey_CurrentStatus", "2");
            cv.put("RS_ActionID", RS_ActionID);
        } else if (Method != null && Method.equalsIgnoreCase("PreGeoTag")) {
            cv.put("ToiletSurvey_CurrentStatus", "3");
            cv.put("RS_ActionID", RS_ActionID);
        } else if (Method != null && Method.equalsIgnoreCase("PostGeoTag")) {
            cv.put("ToiletSurvey_CurrentStatus", "4");
            cv.put("RS_ActionID", RS_ActionID);
        } else {
            cv.put("ToiletSurvey_CurrentStatus", "4");
            cv.put("RS_ActionID", RS_ActionID);
        }
        return sqLiteDatabase.update("tbl_T01_ToiletSurveyGeoTagging", cv, where, new String[]{String.valueOf(ToiletSurvey_ID)});
    }


    /********************************************Tbl_T02_ToiletIndicatorPhaseII_RF Table******************************************************/
    public long insert_into_Tbl_T02_ToiletIndicatorPhaseII_RF(T02_ToiletIndicator tObj) {
        ContentValues parameter = new ContentValues();
        parameter.put("ToiletIndicator_ID", tObj.getToiletIndicator_ID());
        parameter.put("ToiletIndicator_Text", tObj.getToiletIndicator_Text());
        parameter.put("ToiletIndicator_IsActive", tObj.getToiletIndicator_IsActive());
        parameter.put("ToiletIndicator_PhotoRequired", tObj.getToiletIndicator_PhotoRequired());
        parameter.put("ToiletIndicator_AnserMode", tObj.getToiletIndicator_AnserMode());
        parameter.put("Sanctioned_Amount", tObj.getSanctioned_Amount());
        parameter.put("IndicatorValue_OptionID", tObj.getIndicatorValue_OptionID());
        return sqLiteDatabase.insert("Tbl_T02_ToiletIndicatorRF", "", parameter);
    }

    /**
     * Returns all rows of Tbl_T02_ToiletIndicatorRF. The list is empty when there are none or no
     * database is set.
     */
    public List<T02_ToiletIndicator> getT02_ToiletIndicatorPhaseII_RF() {

        List<T02_ToiletIndicator> list = new ArrayList<T02_ToiletIndicator>();
        if (sqLiteDatabase != null) {
            String selectQuery = "select  *  from Tbl_T02_ToiletIndicatorRF";
            Cursor cursor = sqLiteDatabase.rawQuery(selectQuery, null);

            if (cursor.moveToFirst()) {
                while (!cursor.isAfterLast()) {
                    T02_ToiletIndicator obj = new T02_ToiletIndicator();
                    obj.setToiletIndicator_ID(cursor.getString(cursor.getColumnIndex("ToiletIndicator_ID")));
                    obj.setToiletIndicator_Text(cursor.getString(cursor.getColumnIndex("ToiletIndicator_Text")));
                    obj.setToiletIndicator_IsActive(cursor.getString(cursor.getColumnIndex("ToiletIndicator_IsActive")));
                    obj.setToiletIndicator_PhotoRequired(cursor.getString(cursor.getColumnIndex("ToiletIndicator_PhotoRequired")));
                    obj.setToiletIndicator_AnserMode(cursor.getString(cursor.getColumnIndex("ToiletIndicator_AnserMode")));
                    obj.setSanctioned_Amount(cursor.getString(cursor.getColumnIndex("Sanctioned_Amount")));
                    obj.setIndicatorValue_OptionID(cursor.getString(cursor.getColumnIndex("IndicatorValue_OptionID")));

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

    /********************************************Tbl_T03_ToiletOptionPhaseII_RF Table******************************************************/
    public long insert_into_T03_ToiletOptionPhaseII_RF(T03_ToiletOption tObj) {
        ContentValues parameter = new ContentValues();
        parameter.put("ToiletOption_ID", tObj.getToiletOption_ID());
        parameter.put("ToiletOption_IndicatorID", tObj.getToiletOption_IndicatorID());
        parameter.put("ToiletOption_Text", tObj.getToiletOption_Text());
        parameter.put("ToiletOption_IsActive", tObj.getToiletOption_IsActive());
        parameter.put("ToiletOption_HavingOption", tObj.getToiletOption_HavingOption());
        return sqLiteDatabase.insert("Tbl_T03_ToiletOptionRF", "", parameter);
    }

    /********************************************Tbl_T04_ToiletOptionOfOption Table******************************************************/
    public long insert_into_Tbl_T04_ToiletOptionOfOptionPhaseII_RF(T04_ToiletOptionOfOption tObj) {
        ContentValues parameter = new ContentValues();
        parameter.put("ToiletOptionofOption_ID", tObj.getToiletOptionofOption_ID());
        parameter.put("ToiletOptionofOption_OptionID", tObj.getToiletOptionofOption_OptionID());
        parameter.put("ToiletOptionofOption_Text", tObj.getToiletOptionofOption_Text());
        parameter.put("ToiletOptionofOption_IsActive", tObj.getToiletOptionofOption_IsActive());

        return sqLiteDatabase.insert("Tbl_T04_ToiletOptionOfOptionRF", null, parameter);
    }


    /**
     * Returns the row count of Tbl_T02_ToiletIndicatorRF. It returns 0 when the table is empty or
     * when anything in the try throws, because the exception is swallowed.
     */
    public int Tbl_T02_ToiletIndicator_countRF() {
        Cursor cur = null;
        int count = 0;
        try {
            String query = "select  *  from  Tbl_T02_ToiletIndicatorRF";
            cur = sqLiteDatabase.rawQuery(query, null);
            cur.moveToFirst();
            if (cur != null) {
                if (cur.getCount() > 0) {
                    count = cur.getCount();
                }
            }
        } catch (Exception ex) {

        }
        // Sits after the try so the cursor is closed on both the normal path and the exception
        // path.
        if (cur != null) {
            cur.close();
        }
        return count;
    }

    /**
     * The three deletes below clear the RF indicator, option and option-of-option tables in full.
     */
    public long delete_tbl_T02_ToiletIndicatorRF() {
        return sqLiteDatabase.delete("Tbl_T02_ToiletIndicatorRF", null, null);
    }

    public long delete_tbl_T03_ToiletOptionRF() {
        return sqLiteDatabase.delete("Tbl_T03_ToiletOptionRF", null, null);
    }

    public long delete_tbl_T04_ToiletOptionOfOptionRF() {
        return sqLiteDatabase.delete("Tbl_T04_ToiletOptionOfOptionRF", null, null);
    }

    /**
     * Marks every pre geo-tag photo of the survey as synced with the text "true", whatever its
     * indicator. Returns the number of rows changed, which is 0 for an unknown survey.
     */
    public long update_Tbl_RS_PreGeoTaggedPhoto(String RSPreGeoTag_ToiletSurvey) {
        String where = "RSPreGeoTag_ToiletSurvey=?";
        ContentValues cv = new ContentValues();

        cv.put("IsSync", "true");
        return sqLiteDatabase.update("Tbl_RS_PreGeoTaggedPhoto", cv, where, new String[]{String.valueOf(RSPreGeoTag_ToiletSurvey)});
    }

    /**
     * Same rule as the pre photo update, applied to Tbl_RS_PostGeoTaggedPhoto.
     */
    public long update_Tbl_RS_PostGeoTaggedPhoto(String RSPostGeoTag_ToiletSurvey) {
        String where = "RSPostGeoTag_ToiletSurvey=?";
        ContentValues cv = new ContentValues();

        cv.put("IsSync", "true");
        return sqLiteDatabase.update("Tbl_RS_PostGeoTaggedPhoto", cv, where, new String[]{String.valueOf(RSPostGeoTag_ToiletSurvey)});
    }

    /**
     * Table SBM_Indicator
     */
    public long insert_Tbl_SBM_Indicator(SBM_Indicator tObj) {
        ContentValues parameter = new ContentValues();
        parameter.put("SBMInd_ID", tObj.getSBMInd_ID());
        parameter.put("SBMInd_SectionID", tObj.getSBMInd_SectionID());
        parameter.put("SBMInd_Text", tObj.getSBMInd_Text());
        parameter.put("SBMInd_DisplayTex", tObj.getSBMInd_DisplayTex());
        parameter.put("SBMInd_AnswerMode", tObj.getSBMInd_AnswerMode());
        parameter.put("SBMInd_IsPhoto", tObj.getSBMInd_IsPhoto());
        parameter.put("SBMInd_IsActive", tObj.getSBMInd_IsActive());
        parameter.put("SBMInd_DependsOn", tObj.getSBMInd_DependsOn());
        parameter.put("SBMInd_DesignationID", tObj.getSBMInd_DesignationID());
        parameter.put("SBMInd_DependsOnQuestion_ID", tObj.getSBMInd_DependsOnQuestion_ID());
        parameter.put("SBMInd_DependsOnOption_ID", tObj.getSBMInd_DependsOnOption_ID());

        return sqLiteDatabase.insert("Tbl_SBM_Indicator", null, parameter);
    }

    public long delete_Tbl_SBM_Indicator() {
        return sqLiteDatabase.delete("Tbl_SBM_Indicator", null, null);
    }

    /**
     * Returns all SBM indicator rows in the order the table yields them. The list is empty when
     * there are none or no database is set.
     */
    public List<SBM_Indicator> getTbl_SBM_Indicator() {
        List<SBM_Indicator> list = new ArrayList<SBM_Indicator>();
        if (sqLiteDatabase != null) {
            String selectQuery = "select  *  from Tbl_SBM_Indicator";
            Cursor cursor = sqLiteDatabase.rawQuery(selectQuery, null);

            if (cursor.moveToFirst()) {
                while (!cursor.isAfterLast()) {
                    SBM_Indicator tObj = new SBM_Indicator();
                    tObj.setSBMInd_ID(cursor.getString(cursor.getColumnIndex("SBMInd_ID")));
                    tObj.setSBMInd_SectionID(cursor.getString(cursor.getColumnIndex("SBMInd_SectionID")));
                    tObj.setSBMInd_Text(cursor.getString(cursor.getColumnIndex("SBMInd_Text")));
                    tObj.setSBMInd_DisplayTex(cursor.getString(cursor.getColumnIndex("SBMInd_DisplayTex")));
                    tObj.setSBMInd_AnswerMode(cursor.getString(cursor.getColumnIndex("SBMInd_AnswerMode")));
                    tObj.setSBMInd_IsPhoto(cursor.getString(cursor.getColumnIndex("SBMInd_IsPhoto")));
                    tObj.setSBMInd_IsActive(cursor.getString(cursor.getColumnIndex("SBMInd_IsActive")));
                    tObj.setSBMInd_DependsOn(cursor.getString(cursor.getColumnIndex("SBMInd_DependsOn")));
                    tObj.setSBMInd_DesignationID(cursor.getString(cursor.getColumnIndex("SBMInd_DesignationID")));
                    tObj.setSBMInd_DependsOnQuestion_ID(cursor.getString(cursor.getColumnIndex("SBMInd_DependsOnQuestion_ID")));
                    tObj.setSBMInd_DependsOnOption_ID(cursor.getString(cursor.getColumnIndex("SBMInd_DependsOnOption_ID")));
                    list.add(tObj);
                    cursor.moveToNext();
                }
            }
            if (cursor != null) {
                cursor.close();
            }
        }
        return list;
    }

    //region Table_SBM_Indicator Materialization

    public List<SBM_Indicator> getTbl_SBM_IndicatorSectionWise(String Designation_ID, String SBMSection_ID ) {
        String sql = "";
        String[] args = null;
        List<SBM_Indicator> lst = new ArrayList<SBM_Indicator>();
        // Designation "7" sees only its own indicators, so both the section and the designation
        // are bound as parameters.
        if (Designation_ID.equalsIgnoreCase("7"))
        {
            sql = "select  *  from Tbl_SBM_Indicator where SBMInd_SectionID = ? and SBMInd_DesignationID= ?" ;
            args = new String[]{String.valueOf(SBMSection_ID), String.valueOf(Designation_ID)};
        }

        // Designation "52" also sees the rows for "7". The designation IDs are literals in the
        // SQL, so only the section is bound.
        if (Designation_ID.equalsIgnoreCase("52"))
        {
            sql = "select  *  from Tbl_SBM_Indicator where (SBMInd_DesignationID = '52' or SBMInd_DesignationID= '7') and SBMInd_SectionID=? " ;
            args = new String[]{String.valueOf(SBMSection_ID)};
        }

        // Designation "48" sees the rows for "48", "7" and "52". The checks are separate ifs
        // rather than else-ifs, which is harmless because the three values cannot match together.
        if (Designation_ID.equalsIgnoreCase("48"))
        {
            sql = "select  *  from Tbl_SBM_Indicator where (SBMInd_DesignationID = '48' or SBMInd_DesignationID= '7' or SBMInd_DesignationID= '52') and SBMInd_SectionID=? " ;
            args = new String[]{String.valueOf(SBMSection_ID)};
        }
        // With no open database, no query runs and the caller gets an empty list.
        if (sqLiteDatabase != null) {
            Cursor cur = sqLiteDatabase.rawQuery(sql, args);
            // moveToFirst returns false when the result is empty, which again yields an empty
            // list.
            if (cur.moveToFirst()) {
                while (cur.isAfterLast() == false) {
                    SBM_Indicator obj = new SBM_Indicator();

                    // Every column is read as a String whatever its stored type. getColumnIndex
                    // returns -1 for an unknown column name, and getString(-1) then throws, so
                    // these names must match the table schema exactly.
                    obj.setSBMInd_ID(cur.getString(cur.getColumnIndex("SBMInd_ID")));
                    obj.setSBMInd_SectionID(cur.getString(cur.getColumnIndex("SBMInd_SectionID")));
                    obj.setSBMInd_Text(cur.getString(cur.getColumnIndex("SBMInd_Text")));
                    obj.setSBMInd_DisplayTex(cur.getString(cur.getColumnIndex("SBMInd_DisplayTex")));
                    obj.setSBMInd_AnswerMode(cur.getString(cur.getColumnIndex("SBMInd_AnswerMode")));
                    obj.setSBMInd_IsPhoto(cur.getString(cur.getColumnIndex("SBMInd_IsPhoto")));
                    obj.setSBMInd_IsActive(cur.getString(cur.getColumnIndex("SBMInd_IsActive")));
                    obj.setSBMInd_DependsOn(cur.getString(cur.getColumnIndex("SBMInd_DependsOn")));
                    obj.setSBMInd_DesignationID(cur.getString(cur.getColumnIndex("SBMInd_DesignationID")));
                    obj.setSBMInd_DependsOnQuestion_ID(cur.getString(cur.getColumnIndex("SBMInd_DependsOnQuestion_ID")));
                    obj.setSBMInd_DependsOnOption_ID(cur.getString(cur.getColumnIndex("SBMInd_DependsOnOption_ID")));


                    lst.add(obj);
                    cur.moveToNext();

                }
            }
            if (cur != null) {
                cur.close();
            }
        }
        return lst;
    }

    //endregion

    //region Table_IndicatorOption Materialization
    public long insert_Tbl_SBM_IndicatorOption(SBM_IndicatorOption obj) {
        ContentValues values = new ContentValues();
        values.put("SBMIndOption_ID", obj.getSBMIndOption_ID());
        values.put("SBMIndOption_IndicatorID", obj.getSBMIndOption_IndicatorID());
        values.put("SBMIndOption_OptionText", obj.getSBMIndOption_OptionText());
        values.put("SBMIndOption_IsActive", obj.getSBMIndOption_IsActive());
        values.put("SBMIndOption_HavingOption", obj.getSBMIndOption_HavingOption());

        return sqLiteDatabase.insert("Tbl_SBM_IndicatorOption", null, values);
    }

    /**
     * A null where clause removes every row. The return value is the number of rows deleted,
     * widened from int to long.
     */
    public long delete_Tbl_SBM_IndicatorOption() {
        return sqLiteDatabase.delete("Tbl_SBM_IndicatorOption", null, null);
    }

    /**
     * Returns every option row with no ORDER BY, so callers must not rely on row order.
     */
    public List<SBM_IndicatorOption> getTbl_SBM_IndicatorOptionr() {
        String sql = "";
        List<SBM_IndicatorOption> lst = new ArrayList<SBM_IndicatorOption>();
        sql = "select  *  from Tbl_SBM_IndicatorOption";
        if (sqLiteDatabase != null) {
            Cursor cur = sqLiteDatabase.rawQuery(sql, null);
            if (cur.moveToFirst()) {
                while (cur.isAfterLast() == false) {
                    SBM_IndicatorOption obj = new SBM_IndicatorOption();

                    obj.setSBMIndOption_ID(cur.getString(cur.getColumnIndex("SBMIndOption_ID")));
                    obj.setSBMIndOption_IndicatorID(cur.getString(cur.getColumnIndex("SBMIndOption_IndicatorID")));
                    obj.setSBMIndOption_OptionText(cur.getString(cur.getColumnIndex("SBMIndOption_OptionText")));
                    obj.setSBMIndOption_IsActive(cur.getString(cur.getColumnIndex("SBMIndOption_IsActive")));
                    obj.setSBMIndOption_HavingOption(cur.getString(cur.getColumnIndex("SBMIndOption_HavingOption")));

                    lst.add(obj);
                    cur.moveToNext();

                }
            }
            if (cur != null) {
                cur.close();
            }
        }
        return lst;
    }

    /**
     * A null IndicatorID becomes the text "null" through String.valueOf. The query then matches
     * that literal instead of SQL NULL, and normally returns an empty list.
     */
    public List<SBM_IndicatorOption> getTbl_SBM_IndicatorOptionIndicaterWise(String IndicatorID) {
        String sql = "";
        List<SBM_IndicatorOption> lst = new ArrayList<SBM_IndicatorOption>();
        sql = "select  *  from Tbl_SBM_IndicatorOption where SBMIndOption_IndicatorID = ?";
        if (sqLiteDatabase != null) {
            Cursor cur = sqLiteDatabase.rawQuery(sql, new String[]{String.valueOf(IndicatorID)});
            if (cur.moveToFirst()) {
                while (cur.isAfterLast() == false) {
                    SBM_IndicatorOption obj = new SBM_IndicatorOption();

                    obj.setSBMIndOption_ID(cur.getString(cur.getColumnIndex("SBMIndOption_ID")));
                    obj.setSBMIndOption_IndicatorID(cur.getString(cur.getColumnIndex("SBMIndOption_IndicatorID")));
                    obj.setSBMIndOption_OptionText(cur.getString(cur.getColumnIndex("SBMIndOption_OptionText")));
                    obj.setSBMIndOption_IsActive(cur.getString(cur.getColumnIndex("SBMIndOption_IsActive")));
                    obj.setSBMIndOption_HavingOption(cur.getString(cur.getColumnIndex("SBMIndOption_HavingOption")));

                    lst.add(obj);
                    cur.moveToNext();

                }
            }
            if (cur != null) {
                cur.close();
            }
        }
        return lst;
    }

    //endregion

    //region Table_IndicatorOptionofOption Materialization
    public long insert_Tbl_IndicatorOptionofOption(IndicatorOptionofOption obj) {
        ContentValues values = new ContentValues();
        values.put("SBMOptionOfOption_AnswerMode", obj.getSBMOptionOfOption_AnswerMode());
        values.put("SBMOptionOfOption_ID", obj.getSBMOptionOfOption_ID());
        values.put("SBMOptionOfOption_IsActive", obj.getSBMOptionOfOption_IsActive());
        values.put("SBMOptionOfOption_OptionID", obj.getSBMOptionOfOption_OptionID());
        values.put("SBMOptionOfOption_OptionText", obj.getSBMOptionOfOption_OptionText());

        return sqLiteDatabase.insert("Tbl_IndicatorOptionofOption", null, values);
    }

    /**
     * Clears the whole table. The count of deleted rows is returned.
     */
    public long delete_Tbl_IndicatorOptionofOption() {
        return sqLiteDatabase.delete("Tbl_IndicatorOptionofOption", null, null);
    }

    /**
     * Unfiltered overload. The overload below restricts the result to one parent option.
     */
    public List<IndicatorOptionofOption> getTbl_IndicatorOptionofOption() {
        String sql = "";
        List<IndicatorOptionofOption> lst = new ArrayList<IndicatorOptionofOption>();
        sql = "select  *  from Tbl_IndicatorOptionofOption";
        if (sqLiteDatabase != null) {
            Cursor cur = sqLiteDatabase.rawQuery(sql, null);
            if (cur.moveToFirst()) {
                while (cur.isAfterLast() == false) {
                    IndicatorOptionofOption obj = new IndicatorOptionofOption();

                    obj.setSBMOptionOfOption_AnswerMode(cur.getString(cur.getColumnIndex("SBMOptionOfOption_AnswerMode")));
                    obj.setSBMOptionOfOption_ID(cur.getString(cur.getColumnIndex("SBMOptionOfOption_ID")));
                    obj.setSBMOptionOfOption_IsActive(cur.getString(cur.getColumnIndex("SBMOptionOfOption_IsActive")));
                    obj.setSBMOptionOfOption_OptionID(cur.getString(cur.getColumnIndex("SBMOptionOfOption_OptionID")));
                    obj.setSBMOptionOfOption_OptionText(cur.getString(cur.getColumnIndex("SBMOptionOfOption_OptionText")));

                    lst.add(obj);
                    cur.moveToNext();

                }
            }
            if (cur != null) {
                cur.close();
            }
        }
        return lst;
    }

    /**
     * Filters on SBMOptionOfOption_OptionID. A null OptionID is bound as the text "null", as in
     * the indicator-wise option lookup.
     */
    public List<IndicatorOptionofOption> getTbl_IndicatorOptionofOption(String OptionID) {
        String sql = "";
        List<IndicatorOptionofOption> lst = new ArrayList<IndicatorOptionofOption>();
        sql = "select  *  from Tbl_IndicatorOptionofOption where SBMOptionOfOption_OptionID = ?";
        if (sqLiteDatabase != null) {
            Cursor cur = sqLiteDatabase.rawQuery(sql, new String[]{String.valueOf(OptionID)});
            if (cur.moveToFirst()) {
                while (cur.isAfterLast() == false) {
                    IndicatorOptionofOption obj = new IndicatorOptionofOption();

                    obj.setSBMOptionOfOption_AnswerMode(cur.getString(cur.getColumnIndex("SBMOptionOfOption_AnswerMode")));
                    obj.setSBMOptionOfOption_ID(cur.getString(cur.getColumnIndex("SBMOptionOfOption_ID")));
                    obj.setSBMOptionOfOption_IsActive(cur.getString(cur.getColumnIndex("SBMOptionOfOption_IsActive")));
                    obj.setSBMOptionOfOption_OptionID(cur.getString(cur.getColumnIndex("SBMOptionOfOption_OptionID")));
                    obj.setSBMOptionOfOption_OptionText(cur.getString(cur.getColumnIndex("SBMOptionOfOption_OptionText")));

                    lst.add(obj);
                    cur.moveToNext();

                }
            }
            if (cur != null) {
                cur.close();
            }
        }
        return lst;
    }
    //endregion

    //region Table_SBM_Section Materialization
    public long insert_Tbl_SBM_Section(SBM_Section obj) {
        ContentValues values = new ContentValues();
        values.put("SBMSection_ID", obj.getSBMSection_ID());
        values.put("SBMSection_SectionName", obj.getSBMSection_SectionName());
        values.put("SBMSection_DesignationID", obj.getSBMSection_DesignationID());
        values.put("SBMSection_IsActive", obj.getSBMSection_IsActive());
        return sqLiteDatabase.insert("Tbl_SBM_Section", null, values);
    }

    /**
     * Clears every section row.
     */
    public long delete_Tbl_SBM_Section() {
        return sqLiteDatabase.delete("Tbl_SBM_Section", null, null);
    }

    /**
     * No filter on designation or active flag; every stored section is returned.
     */
    public List<SBM_Section> getTbl_SBM_Section() {
        String sql = "";
        List<SBM_Section> lst = new ArrayList<SBM_Section>();
        sql = "select  *  from Tbl_SBM_Section";
        if (sqLiteDatabase != null) {
            Cursor cur = sqLiteDatabase.rawQuery(sql, null);
            if (cur.moveToFirst()) {
                while (cur.isAfterLast() == false) {
                    SBM_Section obj = new SBM_Section();

                    obj.setSBMSection_ID(cur.getString(cur.getColumnIndex("SBMSection_ID")));
                    obj.setSBMSection_SectionName(cur.getString(cur.getColumnIndex("SBMSection_SectionName")));
                    obj.setSBMSection_DesignationID(cur.getString(cur.getColumnIndex("SBMSection_DesignationID")));
                    obj.setSBMSection_IsActive(cur.getString(cur.getColumnIndex("SBMSection_IsActive")));

                    lst.add(obj);
                    cur.moveToNext();

                }
            }
            if (cur != null) {
                cur.close();
            }
        }
        return lst;
    }
    //endregion

    public long insert_Tbl_SBM_CallSurvey(SBM_CallSurvey obj) {
        ContentValues values = new ContentValues();


        values.put("SBMSurvey_DistrictID", obj.getSBMSurvey_DistrictID());
        values.put("SBMSurvey_BlockID", obj.getSBMSurvey_BlockID());
        values.put("SBMSurvey_PanchayatID", obj.getSBMSurvey_PanchayatID());
        values.put("SBMSurvey_AddedBy", obj.getSBMSurvey_AddedBy());
        values.put("SBMSurvey_DesignationID", obj.getSBMSurvey_DesignationID());
        values.put("SBMSurvey_Lattitude", obj.getSBMSurvey_Lattitude());
        values.put("SBMSurvey_Longitude", obj.getSBMSurvey_Longitude());
        values.put("SBMSurvey_MobileNo", obj.getSBMSurvey_MobileNo());
        values.put("SBMSurvey_AppVersion", obj.getSBMSurvey_AppVersion());
        values.put("SBMSurvey_VillageName", obj.getSBMSurvey_VillageName());
        values.put("SBMSurvey_VillageID", obj.getSBMSurvey_VillageID());
        values.put("ResultString", obj.getResultString());
        values.put("IsSync", obj.getIsSync());
        values.put("SBMSurvey_ID", obj.getSBMSurvey_ID());
        values.put("SurveyCommonId", obj.getSurveyCommonId());
        values.put("SBMSurvey_BlockName", obj.getSBMSurvey_BlockName());
        values.put("SBMSurvey_PanchayatName", obj.getSBMSurvey_PanchayatName());
        values.put("SurveyStatus", obj.getSurveyStatus());
        values.put("SBMSurvey_SurveyDate", obj.getSBMSurvey_SurveyDate());


        return sqLiteDatabase.insert("Tbl_SBM_CallSurvey", null, values);
    }
    /**
     * Clears every survey row regardless of its IsSync or SurveyStatus value.
     */
    public long delete_Tbl_SBM_CallSurvey() {
        return sqLiteDatabase.delete("Tbl_SBM_CallSurvey", null, null);
    }

    /**
     * Deletes only the rows whose SurveyCommonId matches and returns how many went. Zero means
     * nothing matched. A null ID is bound as the text "null".
     */
    public long delete_Tbl_SBM_CallSurveyIdWise(String SurveyCommonId) {
        String selection = "SurveyCommonId= ?";
        String[] selectionArgs = {String.valueOf(SurveyCommonId)};
        return sqLiteDatabase.delete("Tbl_SBM_CallSurvey", selection, selectionArgs);
    }
    /**
     * Loads every survey along with its answers. Each row triggers one more query through
     * getTbl_SBM_AnswerEntry while this cursor is still open, so N surveys cost N + 1 queries.
     */
    public List<SBM_CallSurvey> getTbl_SBM_CallSurvey() {
        String sql = "";
        List<SBM_CallSurvey> lst = new ArrayList<SBM_CallSurvey>();
        sql = "select  *  from Tbl_SBM_CallSurvey";
        if (sqLiteDatabase != null) {
            Cursor cur = sqLiteDatabase.rawQuery(sql, null);
            if (cur.moveToFirst()) {
                while (cur.isAfterLast() == false) {
                    SBM_CallSurvey obj = new SBM_CallSurvey();


                    obj.setSBMSurvey_DistrictID(cur.getString(cur.getColumnIndex("SBMSurvey_DistrictID")));
                    obj.setSBMSurvey_BlockID(cur.getString(cur.getColumnIndex("SBMSurvey_BlockID")));
                    obj.setSBMSurvey_PanchayatID(cur.getString(cur.getColumnIndex("SBMSurvey_PanchayatID")));
                    obj.setSBMSurvey_AddedBy(cur.getString(cur.getColumnIndex("SBMSurvey_AddedBy")));
                    obj.setSBMSurvey_DesignationID(cur.getString(cur.getColumnIndex("SBMSurvey_DesignationID")));
                    obj.setSBMSurvey_Lattitude(cur.getString(cur.getColumnIndex("SBMSurvey_Lattitude")));
                    obj.setSBMSurvey_Longitude(cur.getString(cur.getColumnIndex("SBMSurvey_Longitude")));
                    obj.setSBMSurvey_MobileNo(cur.getString(cur.getColumnIndex("SBMSurvey_MobileNo")));
                    obj.setSBMSurvey_AppVersion(cur.getString(cur.getColumnIndex("SBMSurvey_AppVersion")));
                    obj.setSBMSurvey_VillageName(cur.getString(cur.getColumnIndex("SBMSurvey_VillageName")));
                    obj.setSBMSurvey_VillageID(cur.getString(cur.getColumnIndex("SBMSurvey_VillageID")));
                    obj.setResultString(cur.getString(cur.getColumnIndex("ResultString")));
                    obj.setSBMSurvey_ID(cur.getString(cur.getColumnIndex("SBMSurvey_ID")));
                    obj.setSurveyCommonId(cur.getString(cur.getColumnIndex("SurveyCommonId")));
                    obj.setIsSync(cur.getString(cur.getColumnIndex("IsSync")));
                    obj.setSBMSurvey_BlockName(cur.getString(cur.getColumnIndex("SBMSurvey_BlockName")));
                    obj.setSBMSurvey_PanchayatName(cur.getString(cur.getColumnIndex("SBMSurvey_PanchayatName")));
                    obj.setSurveyStatus(cur.getString(cur.getColumnIndex("SurveyStatus")));
                    obj.setSBMSurvey_SurveyDate(cur.getString(cur.getColumnIndex("SBMSurvey_SurveyDate")));

                    // Answers are looked up by the SurveyCommonId re-read from the current row,
                    // which must match the key the answers were saved under.
                    obj.setObjAnswer(getTbl_SBM_AnswerEntry(cur.getString(cur.getColumnIndex("SurveyCommonId"))));
                    lst.add(obj);
                    cur.moveToNext();

                }
            }
            if (cur != null) {
                cur.close();
            }
        }
        return lst;
    }
    /**
     * Same mapping as the full survey reader, but only rows whose SurveyStatus equals the text '1'
     * are returned.
     */
    public List<SBM_CallSurvey> getTbl_SBM_CallCompleteSurvey() {
        String sql = "";
        List<SBM_CallSurvey> lst = new ArrayList<SBM_CallSurvey>();
        sql = "select  *  from Tbl_SBM_CallSurvey where SurveyStatus = '1'";
        if (sqLiteDatabase != null) {
            Cursor cur = sqLiteDatabase.rawQuery(sql, null);
            if (cur.moveToFirst()) {
                while (cur.isAfterLast() == false) {
                    SBM_CallSurvey obj = new SBM_CallSurvey();


                    obj.setSBMSurvey_DistrictID(cur.getString(cur.getColumnIndex("SBMSurvey_DistrictID")));
                    obj.setSBMSurvey_BlockID(cur.getString(cur.getColumnIndex("SBMSurvey_BlockID")));
                    obj.setSBMSurvey_PanchayatID(cur.getString(cur.getColumnIndex("SBMSurvey_PanchayatID")));
                    obj.setSBMSurvey_AddedBy(cur.getString(cur.getColumnIndex("SBMSurvey_AddedBy")));
                    obj.setSBMSurvey_DesignationID(cur.getString(cur.getColumnIndex("SBMSurvey_DesignationID")));
                    obj.setSBMSurvey_Lattitude(cur.getString(cur.getColumnIndex("SBMSurvey_Lattitude")));
                    obj.setSBMSurvey_Longitude(cur.getString(cur.getColumnIndex("SBMSurvey_Longitude")));
                    obj.setSBMSurvey_MobileNo(cur.getString(cur.getColumnIndex("SBMSurvey_MobileNo")));
                    obj.setSBMSurvey_AppVersion(cur.getString(cur.getColumnIndex("SBMSurvey_AppVersion")));
                    obj.setSBMSurvey_VillageName(cur.getString(cur.getColumnIndex("SBMSurvey_VillageName")));
                    obj.setSBMSurvey_VillageID(cur.getString(cur.getColumnIndex("SBMSurvey_VillageID")));
                    obj.setResultString(cur.getString(cur.getColumnIndex("ResultString")));
                    obj.setSBMSurvey_ID(cur.getString(cur.getColumnIndex("SBMSurvey_ID")));
                    obj.setSurveyCommonId(cur.getString(cur.getColumnIndex("SurveyCommonId")));
                    obj.setIsSync(cur.getString(cur.getColumnIndex("IsSync")));
                    obj.setSBMSurvey_BlockName(cur.getString(cur.getColumnIndex("SBMSurvey_BlockName")));
                    obj.setSBMSurvey_PanchayatName(cur.getString(cur.getColumnIndex("SBMSurvey_PanchayatName")));
                    obj.setSurveyStatus(cur.getString(cur.getColumnIndex("SurveyStatus")));
                    obj.setSBMSurvey_SurveyDate(cur.getString(cur.getColumnIndex("SBMSurvey_SurveyDate")));

                    // As in the full reader, answers are fetched per row by SurveyCommonId,
                    // costing one extra query for each survey returned.
                    obj.setObjAnswer(getTbl_SBM_AnswerEntry(cur.getString(cur.getColumnIndex("SurveyCommonId"))));
                    lst.add(obj);
                    cur.moveToNext();

                }
            }
            if (cur != null) {
                cur.close();
            }
        }
        return lst;
    }

    //********************** SBM Table SQLite********************

    public List<SBM_CallSurvey> getTbl_SBM_CallCompleteSurveyOther()
    {
        List<SBM_CallSurvey> _getTbl_SBM_CallSurveyList = new ArrayList<SBM_CallSurvey>();

        if(sqLiteDatabase!=null)
        {
                // SurveyStatus is stored as text. '1' marks a completed survey and '0' an
                // incomplete one, matching the values the status updates write.
                String selectQuery = "select  *  from Tbl_SBM_CallSurvey where SurveyStatus = '1'";
                Cursor cursor = sqLiteDatabase.rawQuery(selectQuery,null);
                // moveToFirst is false for an empty result, so no matching rows gives an empty
                // list. The loop calls moveToNext before testing isAfterLast, so each row is read
                // exactly once.
                if (cursor.moveToFirst())
                {
                    do
                    {
                        SBM_CallSurvey tbl_sbm_callsurvey = new SBM_CallSurvey();

                        tbl_sbm_callsurvey.setSBMSurvey_DistrictID(cursor.getString(cursor.getColumnIndex("SBMSurvey_DistrictID")));
                        tbl_sbm_callsurvey.setSBMSurvey_BlockID(cursor.getString(cursor.getColumnIndex("SBMSurvey_BlockID")));
                        tbl_sbm_callsurvey.setSBMSurvey_PanchayatID(cursor.getString(cursor.getColumnIndex("SBMSurvey_PanchayatID")));
                        tbl_sbm_callsurvey.setSBMSurvey_AddedBy(cursor.getString(cursor.getColumnIndex("SBMSurvey_AddedBy")));
                        tbl_sbm_callsurvey.setSBMSurvey_DesignationID(cursor.getString(cursor.getColumnIndex("SBMSurvey_DesignationID")));
                        tbl_sbm_callsurvey.setSBMSurvey_Lattitude(cursor.getString(cursor.getColumnIndex("SBMSurvey_Lattitude")));
                        tbl_sbm_callsurvey.setSBMSurvey_Longitude(cursor.getString(cursor.getColumnIndex("SBMSurvey_Longitude")));
                        tbl_sbm_callsurvey.setSBMSurvey_MobileNo(cursor.getString(cursor.getColumnIndex("SBMSurvey_MobileNo")));
                        tbl_sbm_callsurvey.setSBMSurvey_AppVersion(cursor.getString(cursor.getColumnIndex("SBMSurvey_AppVersion")));
                        tbl_sbm_callsurvey.setSBMSurvey_VillageName(cursor.getString(cursor.getColumnIndex("SBMSurvey_VillageName")));
                        tbl_sbm_callsurvey.setSBMSurvey_VillageID(cursor.getString(cursor.getColumnIndex("SBMSurvey_VillageID")));
                        tbl_sbm_callsurvey.setResultString(cursor.getString(cursor.getColumnIndex("ResultString")));
                        tbl_sbm_callsurvey.setSBMSurvey_ID(cursor.getString(cursor.getColumnIndex("SBMSurvey_ID")));
                        tbl_sbm_callsurvey.setSurveyCommonId(cursor.getString(cursor.getColumnIndex("SurveyCommonId")));
                        tbl_sbm_callsurvey.setIsSync(cursor.getString(cursor.getColumnIndex("IsSync")));
                        tbl_sbm_callsurvey.setSBMSurvey_BlockName(cursor.getString(cursor.getColumnIndex("SBMSurvey_BlockName")));
                        tbl_sbm_callsurvey.setSBMSurvey_PanchayatName(cursor.getString(cursor.getColumnIndex("SBMSurvey_PanchayatName")));
                        tbl_sbm_callsurvey.setSurveyStatus(cursor.getString(cursor.getColumnIndex("SurveyStatus")));

                        // Answers are looked up by this row's SBMSurvey_ID, not by SurveyCommonId.
                        // Each survey row runs its own answer query while this cursor stays open.
                        tbl_sbm_callsurvey.setObjAnswer(getTbl_SBM_AnswerEntryOthers(cursor.getString(cursor.getColumnIndex("SBMSurvey_ID"))));

                        _getTbl_SBM_CallSurveyList.add(tbl_sbm_callsurvey);
                        cursor.moveToNext();
                    }
                    while (!cursor.isAfterLast());
                }
            if (cursor != null)
            {
                cursor.close();
            }
        }
        return _getTbl_SBM_CallSurveyList;
    }

    //Get Done Survey on the behalf of SurveyIDs
    public List<SBM_CallSurvey> getTbl_SBM_CallSurveySurveyIdsWise(String surveyCommonId)
    {
        List<SBM_CallSurvey> _getTbl_SBM_CallSurveyList = new ArrayList<SBM_CallSurvey>();

        String selectQuery = "select  *  from Tbl_SBM_CallSurvey where SurveyCommonId=?";

        if(sqLiteDatabase!=null)
        {
            // String.valueOf on a null id yields the text "null", so a null id matches only rows
            // holding that literal text, never rows whose column is SQL NULL.
            Cursor cursor = sqLiteDatabase.rawQuery(selectQuery,new String[]{String.valueOf(surveyCommonId)});
            if (cursor.moveToFirst())
            {
                do
                {
                    SBM_CallSurvey tbl_sbm_callsurvey = new SBM_CallSurvey();

                    tbl_sbm_callsurvey.setSBMSurvey_DistrictID(cursor.getString(cursor.getColumnIndex("SBMSurvey_DistrictID")));
                    tbl_sbm_callsurvey.setSBMSurvey_BlockID(cursor.getString(cursor.getColumnIndex("SBMSurvey_BlockID")));
                    tbl_sbm_callsurvey.setSBMSurvey_PanchayatID(cursor.getString(cursor.getColumnIndex("SBMSurvey_PanchayatID")));
                    tbl_sbm_callsurvey.setSBMSurvey_AddedBy(cursor.getString(cursor.getColumnIndex("SBMSurvey_AddedBy")));
                    tbl_sbm_callsurvey.setSBMSurvey_DesignationID(cursor.getString(cursor.getColumnIndex("SBMSurvey_DesignationID")));
                    tbl_sbm_callsurvey.setSBMSurvey_Lattitude(cursor.getString(cursor.getColumnIndex("SBMSurvey_Lattitude")));
                    tbl_sbm_callsurvey.setSBMSurvey_Longitude(cursor.getString(cursor.getColumnIndex("SBMSurvey_Longitude")));
                    tbl_sbm_callsurvey.setSBMSurvey_MobileNo(cursor.getString(cursor.getColumnIndex("SBMSurvey_MobileNo")));
                    tbl_sbm_callsurvey.setSBMSurvey_AppVersion(cursor.getString(cursor.getColumnIndex("SBMSurvey_AppVersion")));
                    tbl_sbm_callsurvey.setSBMSurvey_VillageName(cursor.getString(cursor.getColumnIndex("SBMSurvey_VillageName")));
                    tbl_sbm_callsurvey.setSBMSurvey_VillageID(cursor.getString(cursor.getColumnIndex("SBMSurvey_VillageID")));
                    tbl_sbm_callsurvey.setResultString(cursor.getString(cursor.getColumnIndex("ResultString")));
                    tbl_sbm_callsurvey.setSBMSurvey_ID(cursor.getString(cursor.getColumnIndex("SBMSurvey_ID")));
                    tbl_sbm_callsurvey.setSurveyCommonId(cursor.getString(cursor.getColumnIndex("SurveyCommonId")));
                    tbl_sbm_callsurvey.setIsSync(cursor.getString(cursor.getColumnIndex("IsSync")));
                    tbl_sbm_callsurvey.setSBMSurvey_BlockName(cursor.getString(cursor.getColumnIndex("SBMSurvey_BlockName")));
                    tbl_sbm_callsurvey.setSBMSurvey_PanchayatName(cursor.getString(cursor.getColumnIndex("SBMSurvey_PanchayatName")));
                    tbl_sbm_callsurvey.setSurveyStatus(cursor.getString(cursor.getColumnIndex("SurveyStatus")));

                    // Answers here are looked up by SurveyCommonId. The other readers look them up
                    // by SBMSurvey_ID or by the method argument, so changing the key here changes
                    // which answers come back.
                    tbl_sbm_callsurvey.setObjAnswer(getTbl_SBM_AnswerEntry(cursor.getString(cursor.getColumnIndex("SurveyCommonId"))));
                    _getTbl_SBM_CallSurveyList.add(tbl_sbm_callsurvey);
                    cursor.moveToNext();
                }
                while (!cursor.isAfterLast());
            }
            if (cursor != null)
            {
                cursor.close();
            }
        }
        return _getTbl_SBM_CallSurveyList;
    }

    //Get Done Survey on the behalf of SurveyIDs
    public List<SBM_CallSurvey> getTbl_SBM_CallSurveySurveyIdsWiseKD(String surveyCommonId)
    {
        List<SBM_CallSurvey> _getTbl_SBM_CallSurveyList = new ArrayList<SBM_CallSurvey>();

        // Same mapping as the SurveyCommonId reader, but it matches on SBMSurvey_ID.
        String selectQuery = "select  *  from Tbl_SBM_CallSurvey where SBMSurvey_ID=?";

        if(sqLiteDatabase!=null)
        {
            Cursor cursor = sqLiteDatabase.rawQuery(selectQuery,new String[]{String.valueOf(surveyCommonId)});
            if (cursor.moveToFirst())
            {
                do
                {
                    SBM_CallSurvey tbl_sbm_callsurvey = new SBM_CallSurvey();

                    tbl_sbm_callsurvey.setSBMSurvey_DistrictID(cursor.getString(cursor.getColumnIndex("SBMSurvey_DistrictID")));
                    tbl_sbm_callsurvey.setSBMSurvey_BlockID(cursor.getString(cursor.getColumnIndex("SBMSurvey_BlockID")));
                    tbl_sbm_callsurvey.setSBMSurvey_PanchayatID(cursor.getString(cursor.getColumnIndex("SBMSurvey_PanchayatID")));
                    tbl_sbm_callsurvey.setSBMSurvey_AddedBy(cursor.getString(cursor.getColumnIndex("SBMSurvey_AddedBy")));
                    tbl_sbm_callsurvey.setSBMSurvey_DesignationID(cursor.getString(cursor.getColumnIndex("SBMSurvey_DesignationID")));
                    tbl_sbm_callsurvey.setSBMSurvey_Lattitude(cursor.getString(cursor.getColumnIndex("SBMSurvey_Lattitude")));
                    tbl_sbm_callsurvey.setSBMSurvey_Longitude(cursor.getString(cursor.getColumnIndex("SBMSurvey_Longitude")));
                    tbl_sbm_callsurvey.setSBMSurvey_MobileNo(cursor.getString(cursor.getColumnIndex("SBMSurvey_MobileNo")));
                    tbl_sbm_callsurvey.setSBMSurvey_AppVersion(cursor.getString(cursor.getColumnIndex("SBMSurvey_AppVersion")));
                    tbl_sbm_callsurvey.setSBMSurvey_VillageName(cursor.getString(cursor.getColumnIndex("SBMSurvey_VillageName")));
                    tbl_sbm_callsurvey.setSBMSurvey_VillageID(cursor.getString(cursor.getColumnIndex("SBMSurvey_VillageID")));
                    tbl_sbm_callsurvey.setResultString(cursor.getString(cursor.getColumnIndex("ResultString")));
                    tbl_sbm_callsurvey.setSBMSurvey_ID(cursor.getString(cursor.getColumnIndex("SBMSurvey_ID")));
                    tbl_sbm_callsurvey.setSurveyCommonId(cursor.getString(cursor.getColumnIndex("SurveyCommonId")));
                    tbl_sbm_callsurvey.setIsSync(cursor.getString(cursor.getColumnIndex("IsSync")));
                    tbl_sbm_callsurvey.setSBMSurvey_BlockName(cursor.getString(cursor.getColumnIndex("SBMSurvey_BlockName")));
                    tbl_sbm_callsurvey.setSBMSurvey_PanchayatName(cursor.getString(cursor.getColumnIndex("SBMSurvey_PanchayatName")));
                    tbl_sbm_callsurvey.setSurveyStatus(cursor.getString(cursor.getColumnIndex("SurveyStatus")));

                    // Answers are looked up with the method argument, not a column from this row.
                    // This gives the same result only because the query matched on SBMSurvey_ID
                    // equal to that argument.
                    tbl_sbm_callsurvey.setObjAnswer(getTbl_SBM_AnswerEntryKD(surveyCommonId));
                    _getTbl_SBM_CallSurveyList.add(tbl_sbm_callsurvey);
                    cursor.moveToNext();
                }
                while (!cursor.isAfterLast());
            }
            if (cursor != null)
            {
                cursor.close();
            }
        }
        return _getTbl_SBM_CallSurveyList;
    }


    //Get PDC wise the Done Survey
    public List<SBM_CallSurvey> getTbl_SBM_CallSurveySurveyIdsWiseDC(String surveyCommonId)
    {
        List<SBM_CallSurvey> _getTbl_SBM_CallSurveyList = new ArrayList<SBM_CallSurvey>();

        // Reads from Tbl_SBM_CallSurveyPreviousDataDC, not Tbl_SBM_CallSurvey. SurveyStatus is not
        // copied from this table.
        String selectQuery = "select  *  from Tbl_SBM_CallSurveyPreviousDataDC where SBMSurvey_ID=?";

        if(sqLiteDatabase!=null)
        {
            Cursor cursor = sqLiteDatabase.rawQuery(selectQuery,new String[]{String.valueOf(surveyCommonId)});
            if (cursor.moveToFirst())
            {
                do
                {
                    SBM_CallSurvey tbl_sbm_callsurvey = new SBM_CallSurvey();

                    tbl_sbm_callsurvey.setSBMSurvey_DistrictID(cursor.getString(cursor.getColumnIndex("SBMSurvey_DistrictID")));
                    tbl_sbm_callsurvey.setSBMSurvey_BlockID(cursor.getString(cursor.getColumnIndex("SBMSurvey_BlockID")));
                    tbl_sbm_callsurvey.setSBMSurvey_PanchayatID(cursor.getString(cursor.getColumnIndex("SBMSurvey_PanchayatID")));
                    tbl_sbm_callsurvey.setSBMSurvey_AddedBy(cursor.getString(cursor.getColumnIndex("SBMSurvey_AddedBy")));
                    tbl_sbm_callsurvey.setSBMSurvey_DesignationID(cursor.getString(cursor.getColumnIndex("SBMSurvey_DesignationID")));
                    tbl_sbm_callsurvey.setSBMSurvey_Lattitude(cursor.getString(cursor.getColumnIndex("SBMSurvey_Lattitude")));
                    tbl_sbm_callsurvey.setSBMSurvey_Longitude(cursor.getString(cursor.getColumnIndex("SBMSurvey_Longitude")));
                    tbl_sbm_callsurvey.setSBMSurvey_MobileNo(cursor.getString(cursor.getColumnIndex("SBMSurvey_MobileNo")));
                    tbl_sbm_callsurvey.setSBMSurvey_AppVersion(cursor.getString(cursor.getColumnIndex("SBMSurvey_AppVersion")));
                    tbl_sbm_callsurvey.setSBMSurvey_VillageName(cursor.getString(cursor.getColumnIndex("SBMSurvey_VillageName")));
                    tbl_sbm_callsurvey.setSBMSurvey_VillageID(cursor.getString(cursor.getColumnIndex("SBMSurvey_VillageID")));
                    tbl_sbm_callsurvey.setResultString(cursor.getString(cursor.getColumnIndex("ResultString")));
                    tbl_sbm_callsurvey.setSBMSurvey_ID(cursor.getString(cursor.getColumnIndex("SBMSurvey_ID")));
                    tbl_sbm_callsurvey.setSurveyCommonId(cursor.getString(cursor.getColumnIndex("SurveyCommonId")));
                    tbl_sbm_callsurvey.setIsSync(cursor.getString(cursor.getColumnIndex("IsSync")));
                    tbl_sbm_callsurvey.setSBMSurvey_BlockName(cursor.getString(cursor.getColumnIndex("SBMSurvey_BlockName")));
                    tbl_sbm_callsurvey.setSBMSurvey_PanchayatName(cursor.getString(cursor.getColumnIndex("SBMSurvey_PanchayatName")));

                    // As in the KD reader, answers are keyed by the method argument, which equals
                    // this row's SBMSurvey_ID.
                    tbl_sbm_callsurvey.setObjAnswer(getTbl_SBM_AnswerEntryDC(surveyCommonId));
                    _getTbl_SBM_CallSurveyList.add(tbl_sbm_callsurvey);
                    cursor.moveToNext();
                }
                while (!cursor.isAfterLast());
            }
            if (cursor != null)
            {
                cursor.close();
            }
        }
        return _getTbl_SBM_CallSurveyList;
    }

    //Get completed surveys that are not yet synced
    public List<SBM_CallSurvey> getTbl_SBM_CallSurveyNotSync()
    {
        List<SBM_CallSurvey> _getTbl_SBM_CallSurveyList = new ArrayList<SBM_CallSurvey>();

        if(sqLiteDatabase!=null)
        {
            // IsSync is compared as the text 'false', and update_Tbl_SBM_CallSurvey writes the
            // text "true". A row leaves this list once that update succeeds, and only if it is
            // also complete (SurveyStatus '1').
            String selectQuery = "select  *  from Tbl_SBM_CallSurvey where IsSync='false' and SurveyStatus='1' ";
            Cursor cursor = sqLiteDatabase.rawQuery(selectQuery,null);

            if (cursor.moveToFirst())
            {
                do
                {
                    // Unlike the other readers, no answers are attached here. objAnswer stays
                    // whatever SBM_CallSurvey's constructor leaves.
                    SBM_CallSurvey tbl_sbm_callsurvey = new SBM_CallSurvey();

                    tbl_sbm_callsurvey.setSBMSurvey_DistrictID(cursor.getString(cursor.getColumnIndex("SBMSurvey_DistrictID")));
                    tbl_sbm_callsurvey.setSBMSurvey_BlockID(cursor.getString(cursor.getColumnIndex("SBMSurvey_BlockID")));
                    tbl_sbm_callsurvey.setSBMSurvey_PanchayatID(cursor.getString(cursor.getColumnIndex("SBMSurvey_PanchayatID")));
                    tbl_sbm_callsurvey.setSBMSurvey_AddedBy(cursor.getString(cursor.getColumnIndex("SBMSurvey_AddedBy")));
                    tbl_sbm_callsurvey.setSBMSurvey_DesignationID(cursor.getString(cursor.getColumnIndex("SBMSurvey_DesignationID")));
                    tbl_sbm_callsurvey.setSBMSurvey_Lattitude(cursor.getString(cursor.getColumnIndex("SBMSurvey_Lattitude")));
                    tbl_sbm_callsurvey.setSBMSurvey_Longitude(cursor.getString(cursor.getColumnIndex("SBMSurvey_Longitude")));
                    tbl_sbm_callsurvey.setSBMSurvey_MobileNo(cursor.getString(cursor.getColumnIndex("SBMSurvey_MobileNo")));
                    tbl_sbm_callsurvey.setSBMSurvey_AppVersion(cursor.getString(cursor.getColumnIndex("SBMSurvey_AppVersion")));
                    tbl_sbm_callsurvey.setSBMSurvey_VillageName(cursor.getString(cursor.getColumnIndex("SBMSurvey_VillageName")));
                    tbl_sbm_callsurvey.setSBMSurvey_VillageID(cursor.getString(cursor.getColumnIndex("SBMSurvey_VillageID")));
                    tbl_sbm_callsurvey.setResultString(cursor.getString(cursor.getColumnIndex("ResultString")));
                    tbl_sbm_callsurvey.setSBMSurvey_ID(cursor.getString(cursor.getColumnIndex("SBMSurvey_ID")));
                    tbl_sbm_callsurvey.setSurveyCommonId(cursor.getString(cursor.getColumnIndex("SurveyCommonId")));
                    tbl_sbm_callsurvey.setIsSync(cursor.getString(cursor.getColumnIndex("IsSync")));
                    tbl_sbm_callsurvey.setSurveyStatus(cursor.getString(cursor.getColumnIndex("SurveyStatus")));
                    tbl_sbm_callsurvey.setSBMSurvey_BlockName(cursor.getString(cursor.getColumnIndex("SBMSurvey_BlockName")));
                    tbl_sbm_callsurvey.setSBMSurvey_PanchayatName(cursor.getString(cursor.getColumnIndex("SBMSurvey_PanchayatName")));
                    tbl_sbm_callsurvey.setSBMSurvey_SurveyDate(cursor.getString(cursor.getColumnIndex("SBMSurvey_SurveyDate")));

                    _getTbl_SBM_CallSurveyList.add(tbl_sbm_callsurvey);
                    cursor.moveToNext();
                }
                while (!cursor.isAfterLast());
            }
            if (cursor != null)
            {
                cursor.close();
            }
        }
        return _getTbl_SBM_CallSurveyList;
    }

    /**
     * Returns the number of incomplete surveys ('0'), not the rows themselves. It requires
     * sqLiteDatabase to be set.
     */
    public int getTbl_SBM_CallIncompleteSurvey()
    {
        String selectQuery = "select  *  from Tbl_SBM_CallSurvey where  SurveyStatus='0'";
        Cursor cursor = sqLiteDatabase.rawQuery(selectQuery,null);
        int count = cursor.getCount();
        cursor.close();
        return count;
    }

    /**
     * Marks every survey with this SurveyCommonId as complete. It returns the number of rows
     * changed, which is 0 when none match.
     */
    public long update_Tbl_SBM_CallSurveyStatus(String surveyCommonId) {
        ContentValues updatecv = new ContentValues();
        String updatefilter = "SurveyCommonId=? ";
        String[] updateArgs = {surveyCommonId};
        updatecv.put("SurveyStatus", "1");
        return sqLiteDatabase.update("Tbl_SBM_CallSurvey", updatecv, updatefilter, updateArgs);
    }

    /**
     * Same as the SurveyCommonId variant, but matched on SBMSurvey_ID.
     */
    public long update_Tbl_SBM_CallSurveyStatusKD(String surveyCommonId) {
        ContentValues updatecv = new ContentValues();
        String updatefilter = "SBMSurvey_ID=? ";
        String[] updateArgs = {surveyCommonId};
        updatecv.put("SurveyStatus", "1");
        return sqLiteDatabase.update("Tbl_SBM_CallSurvey", updatecv, updatefilter, updateArgs);
    }

    /**
     * Survey rows are updated first. Answers are restamped only if at least one survey row
     * changed, so an unknown SurveyCommonId leaves the answers untouched. Only the survey row
     * count is returned; the answer update's count is dropped.
     */
    public long update_Tbl_SBM_CallSurvey(String surveyCommonId,String SBMSurvey_ID)
    {
        ContentValues updatecv = new ContentValues();
        String updatefilter = "SurveyCommonId=? ";
        String[] updateArgs = {surveyCommonId};
        updatecv.put("IsSync", "true");
        // The given SBMSurvey_ID is written onto the survey row. update_Tbl_SBM_AnswerEntry then
        // copies it into SBMAnswer_SurveyID, which is the link the SurveyID-keyed answer queries
        // and deletes depend on.
        updatecv.put("SBMSurvey_ID", SBMSurvey_ID);

        long result = sqLiteDatabase.update("Tbl_SBM_CallSurvey", updatecv, updatefilter, updateArgs);

        if(result>0)
            update_Tbl_SBM_AnswerEntry(surveyCommonId,SBMSurvey_ID);
        return result;
    }

    /**
     * Every answer sharing the SurveyCommonId gets IsSync "true" and the given SBMAnswer_SurveyID.
     */
    public long update_Tbl_SBM_AnswerEntry(String surveyCommonId,String SBMSurvey_ID) {
        ContentValues updatecv = new ContentValues();
        String updatefilter = "SurveyCommonId=? ";
        String[] updateArgs = {surveyCommonId};
        updatecv.put("IsSync", "true");
        updatecv.put("SBMAnswer_SurveyID", SBMSurvey_ID);
        return sqLiteDatabase.update("Tbl_SBM_AnswerEntry", updatecv, updatefilter, updateArgs);
    }

    //Update CallSurvey Khand Prerak
    public long update_Tbl_SBM_CallSurveyKhandPrerak(String surveyCommonId)
    {
        ContentValues updatecv = new ContentValues();
        String updatefilter = "SBMSurvey_ID=? ";
        String[] updateArgs = {surveyCommonId};
        updatecv.put("IsSync", "true");
        updatecv.put("SBMSurvey_ID", surveyCommonId);

        long result = sqLiteDatabase.update("Tbl_SBM_CallSurvey", updatecv, updatefilter, updateArgs);

        if(result>0)
            update_Tbl_SBM_AnswerEntryKhandPrerak(surveyCommonId);
        return result;
    }

    //Update Answer Entry Khand Prerak
    public long update_Tbl_SBM_AnswerEntryKhandPrerak(String surveyCommonId) {
        ContentValues updatecv = new ContentValues();
        String updatefilter = "SBMAnswer_SurveyID=? ";
        String[] updateArgs = {surveyCommonId};
        updatecv.put("IsSync", "true");
        updatecv.put("SBMAnswer_SurveyID",surveyCommonId);
        return sqLiteDatabase.update("Tbl_SBM_AnswerEntry", updatecv, updatefilter, updateArgs);
    }

    /**
     * Despite its name, nullColumnHack holds the row's values. The real null-column argument
     * passed to insert is null. insert returns the new row id, or -1 if the insert fails.
     */
    public long insert_Tbl_SBM_AnswerEntry(SBM_AnswerEntry sbm_answerEntry)
    {
        ContentValues nullColumnHack = new ContentValues();
        nullColumnHack.put("SBMAnswer_IndicatorID", sbm_answerEntry.getSBMAnswer_IndicatorID());
        nullColumnHack.put("SBMAnswer_OptionText", sbm_answerEntry.getSBMAnswer_OptionText());
        nullColumnHack.put("SBMAnswer_OptionID", sbm_answerEntry.getSBMAnswer_OptionID());
        nullColumnHack.put("SBMAnswer_AnswerText", sbm_answerEntry.getSBMAnswer_AnswerText());
        nullColumnHack.put("IsSync", sbm_answerEntry.getIsSync());
        nullColumnHack.put("SurveyCommonId", sbm_answerEntry.getSurveyCommonId());
        nullColumnHack.put("SBMAnswer_SurveyID",sbm_answerEntry.getSBMAnswer_SurveyID());
        nullColumnHack.put("SBMAnswer_AddedBy",sbm_answerEntry.getSBMAnswer_AddedBy());
        nullColumnHack.put("SBMAnswer_AddedOn",sbm_answerEntry.getSBMAnswer_AddedOn());
        nullColumnHack.put("SBMAnswer_IsBlockDone",sbm_answerEntry.getSBMAnswer_IsBlockDone());
        nullColumnHack.put("SBMAnswer_IsDistrictDone",sbm_answerEntry.getSBMAnswer_IsDistrictDone());
        // The value from getSBMAnswer_OptionofoptionID is stored in the column
        // SBMOptionOfOption_ID.
        nullColumnHack.put("SBMOptionOfOption_ID", sbm_answerEntry.getSBMAnswer_OptionofoptionID());
        nullColumnHack.put("SBMOptionOfOption_OptionText", sbm_answerEntry.getSBMOptionOfOption_OptionText());
        nullColumnHack.put("SBMAnswer_SectionId", sbm_answerEntry.getSBMAnswer_SectionId());
        return sqLiteDatabase.insert("Tbl_SBM_AnswerEntry", null, nullColumnHack);
    }

    /**
     * A null where clause removes every answer for every survey.
     */
    public long delete_Tbl_SBM_AnswerEntry() {
        return sqLiteDatabase.delete("Tbl_SBM_AnswerEntry", null, null);
    }

    /**
     * Only answers linked by SBMAnswer_SurveyID are removed. Answers whose SurveyID was never
     * stamped stay.
     */
    public long delete_Tbl_SBM_AnswerEntrySurveyIdWise(String surveyID_ToDelete) {
        String deleteFilter = "SBMAnswer_SurveyID= ?";
        String[] deleteArgs = {String.valueOf(surveyID_ToDelete)};
        return sqLiteDatabase.delete("Tbl_SBM_AnswerEntry", deleteFilter, deleteArgs);
    }

    /**
     * Removes the survey rows only. Their answers must be deleted separately.
     */
    public long delete_Tbl_Tbl_SBM_CallSurveySurveyIdWise(String SBMSurvey_ID) {
        String deleteFilter = "SBMSurvey_ID= ?";
        String[] deleteArgs = {String.valueOf(SBMSurvey_ID)};
        return sqLiteDatabase.delete("Tbl_SBM_CallSurvey", deleteFilter, deleteArgs);
    }

    /**
     * Removes all answers sharing the SurveyCommonId across all sections.
     */
    public long delete_Tbl_SBM_AnswerEntryIdWise(String surveyCommonID_ToDelete) {
        String deleteFilter = "SurveyCommonId= ?";
        String[] deleteArgs = {String.valueOf(surveyCommonID_ToDelete)};
        return sqLiteDatabase.delete("Tbl_SBM_AnswerEntry", deleteFilter, deleteArgs);
    }


    /**
     * Only the answers for one section of the survey go. The survey's other sections keep their
     * answers.
     */
    public long delete_Tbl_SBM_AnswerEntryIdSectionWise(String surveyCommonID_ToDelete,String sectionId) {
        String deleteFilter = "SurveyCommonId= ? and SBMAnswer_SectionId= ?";
        String[] deleteArgs = {String.valueOf(surveyCommonID_ToDelete),sectionId};
        return sqLiteDatabase.delete("Tbl_SBM_AnswerEntry", deleteFilter, deleteArgs);
    }

    /**
     * Same section-scoped delete, keyed by SBMAnswer_SurveyID instead of SurveyCommonId.
     */
    public long delete_Tbl_SBM_AnswerEntryIdSectionWiseKD(String surveyCommonID_ToDelete,String sectionId) {
        String deleteFilter = "SBMAnswer_SurveyID= ? and SBMAnswer_SectionId= ?";
        String[] deleteArgs = {String.valueOf(surveyCommonID_ToDelete),sectionId};
        return sqLiteDatabase.delete("Tbl_SBM_AnswerEntry", deleteFilter, deleteArgs);
    }

    /**
     * Deletes every Tbl_SBM_CallSurvey row with this SurveyCommonId. No section filter is applied,
     * and answers are not touched.
     */
    public long delete_Tbl_SBM_CallSurveyIdSectionWise(String surveyCommonID_ToDelete) {
        String deleteFilter = "SurveyCommonId= ?";
        String[] deleteArgs = {surveyCommonID_ToDelete};
        return sqLiteDatabase.delete("Tbl_SBM_CallSurvey", deleteFilter, deleteArgs);
    }

    /**
     * Deletes every Tbl_SBM_CallSurvey row with this SBMSurvey_ID and returns how many were
     * removed, 0 if none.
     */
    public long delete_Tbl_SBM_CallSurveyIdSectionWiseKD(String SBMSurvey_ID) {

        String whereClause = "SBMSurvey_ID= ?";

        String whereArgs[] = {SBMSurvey_ID};
        return sqLiteDatabase.delete("Tbl_SBM_CallSurvey", whereClause, whereArgs);
    }

    /**
     * Returns all answers sharing one SurveyCommonId, which can span several surveys and sections.
     */
    public List<SBM_AnswerEntry> getTbl_SBM_AnswerEntry(String SurveyCommonId) {
        List<SBM_AnswerEntry> objResult = new ArrayList<SBM_AnswerEntry>();
        String selectQuery = "select  *  from Tbl_SBM_AnswerEntry where  SurveyCommonId=?";

        // Every list reader returns an empty list, not null, when no database is set or no row
        // matches.
        if (sqLiteDatabase != null)

        {
            // String.valueOf on a null id gives the text "null". That text is bound as the
            // parameter, so a null id matches only rows whose column holds that text, usually
            // none.
            Cursor cursor = sqLiteDatabase.rawQuery(selectQuery, new String[]{String.valueOf(SurveyCommonId)});
            // looping through all  records and adding to list

            if (cursor.moveToFirst()) {
                do {

                    SBM_AnswerEntry objAns = new SBM_AnswerEntry();

                    objAns.setSurveyCommonId(cursor.getString(cursor.getColumnIndex("SurveyCommonId")));
                    objAns.setSBMAnswer_SurveyID(cursor.getString(cursor.getColumnIndex("SBMAnswer_SurveyID")));
                    objAns.setSBMAnswer_IndicatorID(cursor.getString(cursor.getColumnIndex("SBMAnswer_IndicatorID")));
                    objAns.setSBMAnswer_OptionText(cursor.getString(cursor.getColumnIndex("SBMAnswer_OptionText")));
                    objAns.setSBMAnswer_OptionID(cursor.getString(cursor.getColumnIndex("SBMAnswer_OptionID")));
                    objAns.setSBMAnswer_AnswerText(cursor.getString(cursor.getColumnIndex("SBMAnswer_AnswerText")));
                    objAns.setIsSync(cursor.getString(cursor.getColumnIndex("IsSync")));
                    objAns.setSBMAnswer_AddedOn(cursor.getString(cursor.getColumnIndex("SBMAnswer_AddedOn")));
                    objAns.setSBMAnswer_AddedBy(cursor.getString(cursor.getColumnIndex("SBMAnswer_AddedBy")));
                    objAns.setSBMAnswer_IsBlockDone(cursor.getString(cursor.getColumnIndex("SBMAnswer_IsBlockDone")));
                    objAns.setSBMAnswer_SectionId(cursor.getString(cursor.getColumnIndex("SBMAnswer_SectionId")));
                    objAns.setSBMAnswer_IsDistrictDone(cursor.getString(cursor.getColumnIndex("SBMAnswer_IsDistrictDone")));
                    // The live table's column is SBMOptionOfOption_ID. A name missing from the
                    // table makes getColumnIndex return -1, and getString then throws.
                    objAns.setSBMAnswer_OptionofoptionID(cursor.getString(cursor.getColumnIndex("SBMOptionOfOption_ID")));
                    objAns.setSBMOptionOfOption_OptionText(cursor.getString(cursor.getColumnIndex("SBMOptionOfOption_OptionText")));
                    objResult.add(objAns);

                } while (cursor.moveToNext());
            }

            if (cursor != null) {
                cursor.close();

            }
        }
        return objResult;
    }

    /**
     * Filters by SBMAnswer_SurveyID, with the same query and mapping as getTbl_SBM_AnswerEntryKD.
     */
    public List<SBM_AnswerEntry> getTbl_SBM_AnswerEntryOthers(String surveyID) {
        List<SBM_AnswerEntry> objResult = new ArrayList<SBM_AnswerEntry>();
        String selectQuery = "select  *  from Tbl_SBM_AnswerEntry where  SBMAnswer_SurveyID=?";

        if (sqLiteDatabase != null)

        {
            Cursor cursor = sqLiteDatabase.rawQuery(selectQuery, new String[]{String.valueOf(surveyID)});
            // looping through all  records and adding to list

            if (cursor.moveToFirst()) {
                do {

                    SBM_AnswerEntry objAns = new SBM_AnswerEntry();

                    objAns.setSurveyCommonId(cursor.getString(cursor.getColumnIndex("SurveyCommonId")));
                    objAns.setSBMAnswer_SurveyID(cursor.getString(cursor.getColumnIndex("SBMAnswer_SurveyID")));
                    objAns.setSBMAnswer_IndicatorID(cursor.getString(cursor.getColumnIndex("SBMAnswer_IndicatorID")));
                    objAns.setSBMAnswer_OptionText(cursor.getString(cursor.getColumnIndex("SBMAnswer_OptionText")));
                    objAns.setSBMAnswer_OptionID(cursor.getString(cursor.getColumnIndex("SBMAnswer_OptionID")));
                    objAns.setSBMAnswer_AnswerText(cursor.getString(cursor.getColumnIndex("SBMAnswer_AnswerText")));
                    objAns.setIsSync(cursor.getString(cursor.getColumnIndex("IsSync")));
                    objAns.setSBMAnswer_AddedOn(cursor.getString(cursor.getColumnIndex("SBMAnswer_AddedOn")));
                    objAns.setSBMAnswer_AddedBy(cursor.getString(cursor.getColumnIndex("SBMAnswer_AddedBy")));
                    objAns.setSBMAnswer_IsBlockDone(cursor.getString(cursor.getColumnIndex("SBMAnswer_IsBlockDone")));
                    objAns.setSBMAnswer_SectionId(cursor.getString(cursor.getColumnIndex("SBMAnswer_SectionId")));
                    objAns.setSBMAnswer_IsDistrictDone(cursor.getString(cursor.getColumnIndex("SBMAnswer_IsDistrictDone")));
                    objAns.setSBMAnswer_OptionofoptionID(cursor.getString(cursor.getColumnIndex("SBMOptionOfOption_ID")));
                    objAns.setSBMOptionOfOption_OptionText(cursor.getString(cursor.getColumnIndex("SBMOptionOfOption_OptionText")));

                    objResult.add(objAns);

                } while (cursor.moveToNext());
            }

            if (cursor != null) {
                cursor.close();

            }
        }
        return objResult;
    }

    /**
     * Returns the answers of one survey, selected by SBMAnswer_SurveyID.
     */
    public List<SBM_AnswerEntry> getTbl_SBM_AnswerEntryKD(String SBMSurvey_ID) {
        List<SBM_AnswerEntry> objResult = new ArrayList<SBM_AnswerEntry>();
        String selectQuery = "select  *  from Tbl_SBM_AnswerEntry where  SBMAnswer_SurveyID=?";

        if (sqLiteDatabase != null)

        {
            Cursor cursor = sqLiteDatabase.rawQuery(selectQuery, new String[]{String.valueOf(SBMSurvey_ID)});
            // looping through all  records and adding to list

            if (cursor.moveToFirst()) {
                do {

                    SBM_AnswerEntry objAns = new SBM_AnswerEntry();

                    objAns.setSurveyCommonId(cursor.getString(cursor.getColumnIndex("SurveyCommonId")));
                    objAns.setSBMAnswer_SurveyID(cursor.getString(cursor.getColumnIndex("SBMAnswer_SurveyID")));
                    objAns.setSBMAnswer_IndicatorID(cursor.getString(cursor.getColumnIndex("SBMAnswer_IndicatorID")));
                    objAns.setSBMAnswer_OptionText(cursor.getString(cursor.getColumnIndex("SBMAnswer_OptionText")));
                    objAns.setSBMAnswer_OptionID(cursor.getString(cursor.getColumnIndex("SBMAnswer_OptionID")));
                    objAns.setSBMAnswer_AnswerText(cursor.getString(cursor.getColumnIndex("SBMAnswer_AnswerText")));
                    objAns.setIsSync(cursor.getString(cursor.getColumnIndex("IsSync")));
                    objAns.setSBMAnswer_AddedOn(cursor.getString(cursor.getColumnIndex("SBMAnswer_AddedOn")));
                    objAns.setSBMAnswer_AddedBy(cursor.getString(cursor.getColumnIndex("SBMAnswer_AddedBy")));
                    objAns.setSBMAnswer_IsBlockDone(cursor.getString(cursor.getColumnIndex("SBMAnswer_IsBlockDone")));
                    objAns.setSBMAnswer_SectionId(cursor.getString(cursor.getColumnIndex("SBMAnswer_SectionId")));
                    objAns.setSBMAnswer_IsDistrictDone(cursor.getString(cursor.getColumnIndex("SBMAnswer_IsDistrictDone")));
                    objAns.setSBMAnswer_OptionofoptionID(cursor.getString(cursor.getColumnIndex("SBMOptionOfOption_ID")));
                    objAns.setSBMOptionOfOption_OptionText(cursor.getString(cursor.getColumnIndex("SBMOptionOfOption_OptionText")));

                    objResult.add(objAns);

                } while (cursor.moveToNext());
            }

            if (cursor != null) {
                cursor.close();

            }
        }
        return objResult;
    }


    // section wise complete or not
    public int getTbl_SBM_AnswerEntryCount(String SurveyCommonId, String SBMAnswer_SectionId) {
        List<SBM_AnswerEntry> objResult = new ArrayList<SBM_AnswerEntry>();
        String selectQuery = "select  *  from Tbl_SBM_AnswerEntry where  SurveyCommonId=? and SBMAnswer_SectionId=?";

        // getCount runs the query and counts matching rows. For example, 5 stored answers for this
        // id and section give 5.
        Cursor cursor = sqLiteDatabase.rawQuery(selectQuery, new String[]{String.valueOf(SurveyCommonId), String.valueOf(SBMAnswer_SectionId)});
        int rowCount = cursor.getCount();
        cursor.close();
        return rowCount;
    }

    /**
     * Like getTbl_SBM_AnswerEntryCount, but keyed by SBMAnswer_SurveyID instead of SurveyCommonId.
     */
    public int getTbl_SBM_AnswerEntryCountKd(String SBMSurvey_ID, String SBMAnswer_SectionId) {

        String selectQuery = "select  *  from Tbl_SBM_AnswerEntry where  SBMAnswer_SurveyID=? and SBMAnswer_SectionId=?";

        Cursor cursor = sqLiteDatabase.rawQuery(selectQuery, new String[]{String.valueOf(SBMSurvey_ID), String.valueOf(SBMAnswer_SectionId)});
        int rowCount = cursor.getCount();
        cursor.close();
        return rowCount;
    }


    /**
     * Counts Tbl_SBM_CallSurvey rows with this SurveyCommonId. 0 means no survey is stored under
     * it.
     */
    public int getTbl_SBM_CallSurveyCount(String SurveyCommonId) {
        List<SBM_CallSurvey> objResult = new ArrayList<SBM_CallSurvey>();
        String selectQuery = "select  *  from Tbl_SBM_CallSurvey where  SurveyCommonId=?";

        Cursor cursor = sqLiteDatabase.rawQuery(selectQuery, new String[]{String.valueOf(SurveyCommonId)});
        int rowCount = cursor.getCount();
        cursor.close();
        return rowCount;
    }

    /**
     * Counts Tbl_SBM_CallSurvey rows with this SBMSurvey_ID.
     */
    public int getTbl_SBM_CallSurveyCountKD(String SBMSurvey_ID) {
        List<SBM_CallSurvey> objResult = new ArrayList<SBM_CallSurvey>();
        String selectQuery = "select  *  from Tbl_SBM_CallSurvey where  SBMSurvey_ID=?";

        Cursor cursor = sqLiteDatabase.rawQuery(selectQuery, new String[]{String.valueOf(SBMSurvey_ID)});
        int rowCount = cursor.getCount();
        cursor.close();
        return rowCount;
    }


    /**
     * Copies a survey and its answers into the *Previous tables. The survey row goes first, then
     * each answer.
     */
    public long insert_Tbl_SBM_CallSurveyPreviousData(SBM_CallSurvey objData) {

        ContentValues cv = new ContentValues();
        cv.put("SBMSurvey_DistrictID", objData.getSBMSurvey_DistrictID());
        cv.put("SBMSurvey_BlockID", objData.getSBMSurvey_BlockID());
        cv.put("SBMSurvey_PanchayatID", objData.getSBMSurvey_PanchayatID());
        cv.put("SBMSurvey_AddedBy", objData.getSBMSurvey_AddedBy());
        cv.put("SBMSurvey_DesignationID", objData.getSBMSurvey_DesignationID());
        cv.put("SBMSurvey_Lattitude", objData.getSBMSurvey_Lattitude());
        cv.put("SBMSurvey_Longitude", objData.getSBMSurvey_Longitude());
        cv.put("SBMSurvey_MobileNo", objData.getSBMSurvey_MobileNo());
        cv.put("SBMSurvey_AppVersion", objData.getSBMSurvey_AppVersion());
        cv.put("SBMSurvey_VillageName", objData.getSBMSurvey_VillageName());

        cv.put("SBMSurvey_VillageName", objData.getSBMSurvey_VillageName());
        cv.put("SBMSurvey_VillageID", objData.getSBMSurvey_VillageID());
        cv.put("ResultString", objData.getResultString());
        cv.put("SBMSurvey_ID", objData.getSBMSurvey_ID());
        cv.put("SurveyCommonId", objData.getSurveyCommonId());
        cv.put("SBMSurvey_BlockName", objData.getSBMSurvey_BlockName());
        cv.put("SBMSurvey_PanchayatName", objData.getSBMSurvey_PanchayatName());
        cv.put("SBMSurvey_SurveyDate", objData.getSBMSurvey_SurveyDate());

        // Rows in the *Previous tables are always marked synced with the text "true".
        cv.put("IsSync", "true");

        long result = sqLiteDatabase.insert("Tbl_SBM_CallSurveyPrevious", null, cv);
        // SQLiteDatabase.insert returns the new row ID, or -1 on failure. Answers are written only
        // when the survey row went in, and each answer's own insert result is ignored.
        if (result > 0) {
            SBM_AnswerEntry objAns = null;
            // The answer list is read again on every pass, so it must not be null. An empty list
            // stores the survey with no answers.
            for (int i = 0; i < objData.getObjAnswer().size(); i++) {
                objAns = (SBM_AnswerEntry) objData.getObjAnswer().get(i);
                insert_Tbl_SBM_AnswerEntryPreviousData(objAns);
            }

        }

        return result;

    }

    /**
     * Loads every stored previous survey, each with its previous answers attached.
     */
    public List<SBM_CallSurvey> getTbl_SBM_CallSurveyPreviousData() {
        List<SBM_CallSurvey> objResult = new ArrayList<SBM_CallSurvey>();
        String selectQuery = "select  *  from Tbl_SBM_CallSurveyPrevious";

        if (sqLiteDatabase != null)

        {
            Cursor cursor = sqLiteDatabase.rawQuery(selectQuery, null);
            // looping through all  records and adding to list

            if (cursor.moveToFirst()) {
                do {

                    SBM_CallSurvey objData = new SBM_CallSurvey();
                    objData.setSBMSurvey_DistrictID(cursor.getString(cursor.getColumnIndex("SBMSurvey_DistrictID")));
                    objData.setSBMSurvey_BlockID(cursor.getString(cursor.getColumnIndex("SBMSurvey_BlockID")));
                    objData.setSBMSurvey_PanchayatID(cursor.getString(cursor.getColumnIndex("SBMSurvey_PanchayatID")));
                    objData.setSBMSurvey_AddedBy(cursor.getString(cursor.getColumnIndex("SBMSurvey_AddedBy")));
                    objData.setSBMSurvey_DesignationID(cursor.getString(cursor.getColumnIndex("SBMSurvey_DesignationID")));
                    objData.setSBMSurvey_Lattitude(cursor.getString(cursor.getColumnIndex("SBMSurvey_Lattitude")));

                    objData.setSBMSurvey_Longitude(cursor.getString(cursor.getColumnIndex("SBMSurvey_Longitude")));
                    objData.setSBMSurvey_MobileNo(cursor.getString(cursor.getColumnIndex("SBMSurvey_MobileNo")));
                    objData.setSBMSurvey_AppVersion(cursor.getString(cursor.getColumnIndex("SBMSurvey_AppVersion")));
                    objData.setSBMSurvey_VillageName(cursor.getString(cursor.getColumnIndex("SBMSurvey_VillageName")));
                    objData.setSBMSurvey_VillageID(cursor.getString(cursor.getColumnIndex("SBMSurvey_VillageID")));
                    objData.setResultString(cursor.getString(cursor.getColumnIndex("ResultString")));

                    objData.setSBMSurvey_ID(cursor.getString(cursor.getColumnIndex("SBMSurvey_ID")));
                    objData.setSurveyCommonId(cursor.getString(cursor.getColumnIndex("SurveyCommonId")));
                    objData.setIsSync(cursor.getString(cursor.getColumnIndex("IsSync")));
                    objData.setSBMSurvey_BlockName(cursor.getString(cursor.getColumnIndex("SBMSurvey_BlockName")));
                    objData.setSBMSurvey_PanchayatName(cursor.getString(cursor.getColumnIndex("SBMSurvey_PanchayatName")));
                    objData.setSBMSurvey_SurveyDate(cursor.getString(cursor.getColumnIndex("SBMSurvey_SurveyDate")));
                    // This runs a second query per survey while the outer cursor is still open.
                    // Each survey's answers are looked up by its SBMSurvey_ID.
                    objData.setObjAnswer(getTbl_SBM_AnswerEntryPreviousData(cursor.getString(cursor.getColumnIndex("SBMSurvey_ID"))));

                    objResult.add(objData);

                } while (cursor.moveToNext());
            }

            if (cursor != null) {
                cursor.close();

            }
        }
        return objResult;
    }

    /**
     * A null where clause removes every row. The return value is the number of rows deleted.
     */
    public long delete_Tbl_SBM_CallSurveyPrevious() {
        return sqLiteDatabase.delete("Tbl_SBM_CallSurveyPrevious", null, null);
    }

    /**
     * Stores only the id, option, answer, survey and done-flag columns of an answer.
     */
    public long insert_Tbl_SBM_AnswerEntryPreviousData(SBM_AnswerEntry objData) {

        ContentValues cv = new ContentValues();
        cv.put("SBMAnswer_IndicatorID", objData.getSBMAnswer_IndicatorID());
        cv.put("SBMAnswer_OptionText", objData.getSBMAnswer_OptionText());
        cv.put("SBMAnswer_OptionID", objData.getSBMAnswer_OptionID());
        cv.put("SBMAnswer_AnswerText", objData.getSBMAnswer_AnswerText());
        cv.put("SurveyCommonId", objData.getSurveyCommonId());
        cv.put("SBMAnswer_SurveyID", objData.getSBMAnswer_SurveyID());
        cv.put("SBMAnswer_IsBlockDone", objData.getSBMAnswer_IsBlockDone());
        cv.put("SBMAnswer_IsDistrictDone", objData.getSBMAnswer_IsDistrictDone());
        // This table stores the option-of-option id as SBMAnswer_OptionOfOptionID, while
        // Tbl_SBM_AnswerEntry uses SBMOptionOfOption_ID. Insert and read-back must use the same
        // spelling for each table.
        cv.put("SBMAnswer_OptionOfOptionID", objData.getSBMAnswer_OptionofoptionID());
        cv.put("IsSync", "true");

        return sqLiteDatabase.insert("Tbl_SBM_AnswerEntryPrevious", null, cv);


    }

    /**
     * Returns the previous answers of one survey.
     */
    public List<SBM_AnswerEntry> getTbl_SBM_AnswerEntryPreviousData(String SurveyCommonId) {
        List<SBM_AnswerEntry> objResult = new ArrayList<SBM_AnswerEntry>();
        // The argument is matched against SBMAnswer_SurveyID, not SurveyCommonId.
        // getTbl_SBM_CallSurveyPreviousData passes each survey's SBMSurvey_ID here, so previous
        // answers link to their survey only through that id.
        String selectQuery = "select  *  from Tbl_SBM_AnswerEntryPrevious where  SBMAnswer_SurveyID=?";

        if (sqLiteDatabase != null)

        {
            Cursor cursor = sqLiteDatabase.rawQuery(selectQuery, new String[]{String.valueOf(SurveyCommonId)});
            // looping through all  records and adding to list

            if (cursor.moveToFirst()) {
                do {

                    SBM_AnswerEntry objAns = new SBM_AnswerEntry();

                    objAns.setSurveyCommonId(cursor.getString(cursor.getColumnIndex("SurveyCommonId")));
                    objAns.setSBMAnswer_SurveyID(cursor.getString(cursor.getColumnIndex("SBMAnswer_SurveyID")));
                    objAns.setSBMAnswer_IndicatorID(cursor.getString(cursor.getColumnIndex("SBMAnswer_IndicatorID")));
                    objAns.setSBMAnswer_OptionText(cursor.getString(cursor.getColumnIndex("SBMAnswer_OptionText")));
                    objAns.setSBMAnswer_OptionID(cursor.getString(cursor.getColumnIndex("SBMAnswer_OptionID")));
                    objAns.setSBMAnswer_AnswerText(cursor.getString(cursor.getColumnIndex("SBMAnswer_AnswerText")));
                    objAns.setIsSync(cursor.getString(cursor.getColumnIndex("IsSync")));
                    objAns.setSBMAnswer_IsBlockDone(cursor.getString(cursor.getColumnIndex("SBMAnswer_IsBlockDone")));
                    objAns.setSBMAnswer_IsDistrictDone(cursor.getString(cursor.getColumnIndex("SBMAnswer_IsDistrictDone")));
                    // Reads back the SBMAnswer_OptionOfOptionID column written by
                    // insert_Tbl_SBM_AnswerEntryPreviousData. Section, added-on, added-by and
                    // option-of-option text are never stored here, so they stay unset on these
                    // entries.
                    objAns.setSBMAnswer_OptionofoptionID(cursor.getString(cursor.getColumnIndex("SBMAnswer_OptionOfOptionID")));

                    objResult.add(objAns);

                } while (cursor.moveToNext());
            }

            if (cursor != null) {
                cursor.close();

            }
        }
        return objResult;
    }

    /**
     * Removes every previous answer. Clearing Tbl_SBM_CallSurveyPrevious alone leaves these rows
     * in place.
     */
    public long delete_Tbl_SBM_AnswerEntryPrevious() {
        return sqLiteDatabase.delete("Tbl_SBM_AnswerEntryPrevious", null, null);
    }

    /**
     * Insert Query for table Tbl_SBM_CallSurveyPreviousDataDC; its answers are spread over the
     * khand prerak, own and previous DC answer tables
     **/
    public long insert_Tbl_SBM_CallSurveyPreviousDataDC(SBM_CallSurvey _obj_SBM_CallSurvey) {
        // The answer list is not a column of the header row. It is spread over the answer tables
        // after the header insert succeeds.
        ContentValues _objContentValue = new ContentValues();

        _objContentValue.put("SBMSurvey_DistrictID", _obj_SBM_CallSurvey.getSBMSurvey_DistrictID());
        _objContentValue.put("SBMSurvey_BlockID", _obj_SBM_CallSurvey.getSBMSurvey_BlockID());
        _objContentValue.put("SBMSurvey_PanchayatID", _obj_SBM_CallSurvey.getSBMSurvey_PanchayatID());
        _objContentValue.put("SBMSurvey_AddedBy", _obj_SBM_CallSurvey.getSBMSurvey_AddedBy());
        _objContentValue.put("SBMSurvey_DesignationID", _obj_SBM_CallSurvey.getSBMSurvey_DesignationID());
        _objContentValue.put("SBMSurvey_Lattitude", _obj_SBM_CallSurvey.getSBMSurvey_Lattitude());
        _objContentValue.put("SBMSurvey_Longitude", _obj_SBM_CallSurvey.getSBMSurvey_Longitude());
        _objContentValue.put("SBMSurvey_MobileNo", _obj_SBM_CallSurvey.getSBMSurvey_MobileNo());
        _objContentValue.put("SBMSurvey_AppVersion", _obj_SBM_CallSurvey.getSBMSurvey_AppVersion());
        _objContentValue.put("SBMSurvey_VillageName", _obj_SBM_CallSurvey.getSBMSurvey_VillageName());
        _objContentValue.put("SBMSurvey_VillageID", _obj_SBM_CallSurvey.getSBMSurvey_VillageID());
        _objContentValue.put("ResultString", _obj_SBM_CallSurvey.getResultString());
        _objContentValue.put("SBMSurvey_ID", _obj_SBM_CallSurvey.getSBMSurvey_ID());
        _objContentValue.put("SurveyCommonId", _obj_SBM_CallSurvey.getSurveyCommonId());

        _objContentValue.put("SBMSurvey_BlockName", _obj_SBM_CallSurvey.getSBMSurvey_BlockName());
        _objContentValue.put("SBMSurvey_PanchayatName", _obj_SBM_CallSurvey.getSBMSurvey_PanchayatName());

        _objContentValue.put("IsActive", _obj_SBM_CallSurvey.getIsActive());

        _objContentValue.put("IsSync", _obj_SBM_CallSurvey.getIsSync());
        long _long = sqLiteDatabase.insert("Tbl_SBM_CallSurveyPreviousDataDC", null, _objContentValue);

        // insert returns -1 when the header row cannot be written. Answers are routed only once
        // the header row exists. An empty or null answer list leaves just the header row.
        if (_long > 0) {
            if (_obj_SBM_CallSurvey != null) {
                if (_obj_SBM_CallSurvey.getObjAnswer() != null) {
                    if (_obj_SBM_CallSurvey.getObjAnswer().size() > 0) {
                        List<SBM_AnswerEntry> answerlist = _obj_SBM_CallSurvey.getObjAnswer();

                        if (answerlist.size() > 0) {
                            boolean isFirstKhandPerakInsertion = false;
                            boolean isFirstOwnAadminInsertion = false;

                            // Each answer is written to exactly one answer table: the khand prerak
                            // table, the own table or Tbl_SBM_AnswerEntryPreviousDC.
                            for (int i = 0; i < answerlist.size(); i++) {
                                if (answerlist.get(i).getSBMAnswer_OptionText() != null) {
                                    // This fixed option-text check runs before the AddedBy check.
                                    // An answer whose option text contains it goes to the khand
                                    // prerak tables even when the current user added it. Answers
                                    // with null option text skip this test and go straight to the
                                    // AddedBy test further down.
                                    if (answerlist.get(i).getSBMAnswer_OptionText().contains("\u0938\u0939\u092e\u0924")) {

                                        // insert into khand prerak
                                        if (!isFirstKhandPerakInsertion) {
                                            // The flag makes the header copy happen only for the
                                            // first matching answer. Later matches add only their
                                            // answer row. If some answers reach this branch and
                                            // others reach the own branch, the header is copied
                                            // into both places, each time with a null answer list.
                                            isFirstKhandPerakInsertion = true;
                                            // The header copy is written with its answer list set
                                            // to null. The loop still walks answerlist, which
                                            // keeps pointing at the original list. The caller's
                                            // survey object is left with a null answer list after
                                            // this method returns.
                                            _obj_SBM_CallSurvey.setObjAnswer(null);
                                            insert_Tbl_SBM_CallSurveyPreviousDataKhandPrerak(_obj_SBM_CallSurvey);

                                            if (answerlist != null) {
                                                if (answerlist.get(i) != null)
                                                    insert_Tbl_SBM_AnswerEntryPreviousKhandPrerak(answerlist.get(i));
                                            }
                                        } else {
                                            insert_Tbl_SBM_AnswerEntryPreviousKhandPrerak(answerlist.get(i));
                                        }
                                    } else if (answerlist.get(i).getSBMAnswer_AddedBy() != null) {
                                        // getSA05Details() is called again for every answer tested
                                        // here, and the comparison ignores case. Answers added by
                                        // anyone else, or with a null AddedBy, go to
                                        // Tbl_SBM_AnswerEntryPreviousDC.
                                        if (answerlist.get(i).getSBMAnswer_AddedBy().equalsIgnoreCase(getSA05Details().getPerson_Id())) {
                                            //insert into own aadmin
                                            if (!isFirstOwnAadminInsertion) {
                                                isFirstOwnAadminInsertion = true;
                                                _obj_SBM_CallSurvey.setObjAnswer(null);
                                                insert_Tbl_SBM_CallSurvey(_obj_SBM_CallSurvey);

                                                if (answerlist != null) {
                                                    if (answerlist.get(i) != null)
                                                        insert_Tbl_SBM_AnswerEntry(answerlist.get(i));
                                                }
                                            } else {
                                                insert_Tbl_SBM_AnswerEntry(answerlist.get(i));
                                            }
                                        } else {
                                            // Insert into previous_dc ans not of own
                                            insert_Tbl_SBM_AnswerEntryPreviousDC(answerlist.get(i));
                                        }
                                    } else {
                                        // Insert into previous_dc when is addedby null
                                        insert_Tbl_SBM_AnswerEntryPreviousDC(answerlist.get(i));
                                    }
                                } else if (answerlist.get(i).getSBMAnswer_AddedBy() != null) {
                                    if (answerlist.get(i).getSBMAnswer_AddedBy().equalsIgnoreCase(getSA05Details().getPerson_Id())) {
                                        //insert into own aadmin
                                        if (!isFirstOwnAadminInsertion) {
                                            isFirstOwnAadminInsertion = true;
                                            _obj_SBM_CallSurvey.setObjAnswer(null);
                                            insert_Tbl_SBM_CallSurvey(_obj_SBM_CallSurvey);

                                            if (answerlist != null) {
                                                if (answerlist.get(i) != null)
                                                    insert_Tbl_SBM_AnswerEntry(answerlist.get(i));
                                            }
                                        } else {
                                            insert_Tbl_SBM_AnswerEntry(answerlist.get(i));
                                        }
                                    } else {
                                        // Insert into previous_dc ans not of own
                                        insert_Tbl_SBM_AnswerEntryPreviousDC(answerlist.get(i));
                                    }
                                } else {
                                    // Insert into previous_dc when it is null
                                    insert_Tbl_SBM_AnswerEntryPreviousDC(answerlist.get(i));
                                }
                            }
                        }
                    }
                }
            }
        }
        // Only the header row id is returned. Results of the header copies and answer inserts are
        // not checked, so the caller sees a positive id even if one of those writes failed.
        return _long;
    }

    /**
     * Select All Query for table Tbl_SBM_CallSurveyPreviousDataDC
     **/
    public List<SBM_CallSurvey> getTbl_SBM_CallSurveyPreviousDataDC() {

        List<SBM_CallSurvey> CallSurvey = new ArrayList<>();
        String selectQuery = "select  *  from Tbl_SBM_CallSurveyPreviousDataDC";
        Cursor cursor = null;
        if (sqLiteDatabase != null) {
            cursor = sqLiteDatabase.rawQuery(selectQuery, null);
            // moveToFirst is false on an empty result, so an empty table gives an empty list.
            if (cursor.moveToFirst()) {
                while (!cursor.isAfterLast()) {
                    SBM_CallSurvey _obj_SBM_CallSurvey = new SBM_CallSurvey();

                    // getColumnIndex returns -1 for a column the table lacks, and getString then
                    // fails. The names read here must match the columns written by
                    // insert_Tbl_SBM_CallSurveyPreviousDataDC.
                    _obj_SBM_CallSurvey.setSBMSurvey_DistrictID(cursor.getString(cursor.getColumnIndex("SBMSurvey_DistrictID")));
                    _obj_SBM_CallSurvey.setSBMSurvey_BlockID(cursor.getString(cursor.getColumnIndex("SBMSurvey_BlockID")));
                    _obj_SBM_CallSurvey.setSBMSurvey_PanchayatID(cursor.getString(cursor.getColumnIndex("SBMSurvey_PanchayatID")));
                    _obj_SBM_CallSurvey.setSBMSurvey_AddedBy(cursor.getString(cursor.getColumnIndex("SBMSurvey_AddedBy")));
                    _obj_SBM_CallSurvey.setSBMSurvey_DesignationID(cursor.getString(cursor.getColumnIndex("SBMSurvey_DesignationID")));
                    _obj_SBM_CallSurvey.setSBMSurvey_Lattitude(cursor.getString(cursor.getColumnIndex("SBMSurvey_Lattitude")));
                    _obj_SBM_CallSurvey.setSBMSurvey_Longitude(cursor.getString(cursor.getColumnIndex("SBMSurvey_Longitude")));
                    _obj_SBM_CallSurvey.setSBMSurvey_MobileNo(cursor.getString(cursor.getColumnIndex("SBMSurvey_MobileNo")));
                    _obj_SBM_CallSurvey.setSBMSurvey_AppVersion(cursor.getString(cursor.getColumnIndex("SBMSurvey_AppVersion")));
                    _obj_SBM_CallSurvey.setSBMSurvey_VillageName(cursor.getString(cursor.getColumnIndex("SBMSurvey_VillageName")));
                    _obj_SBM_CallSurvey.setSBMSurvey_VillageID(cursor.getString(cursor.getColumnIndex("SBMSurvey_VillageID")));
                    _obj_SBM_CallSurvey.setResultString(cursor.getString(cursor.getColumnIndex("ResultString")));
                    _obj_SBM_CallSurvey.setSBMSurvey_ID(cursor.getString(cursor.getColumnIndex("SBMSurvey_ID")));
                    _obj_SBM_CallSurvey.setSurveyCommonId(cursor.getString(cursor.getColumnIndex("SurveyCommonId")));
                    _obj_SBM_CallSurvey.setIsSync(cursor.getString(cursor.getColumnIndex("IsSync")));

                    _obj_SBM_CallSurvey.setSBMSurvey_BlockName(cursor.getString(cursor.getColumnIndex("SBMSurvey_BlockName")));
                    _obj_SBM_CallSurvey.setSBMSurvey_PanchayatName(cursor.getString(cursor.getColumnIndex("SBMSurvey_PanchayatName")));

                    // This runs a second query for each header row while the outer cursor is still
                    // open. Answers are matched on SBMSurvey_ID, not on SurveyCommonId.
                    _obj_SBM_CallSurvey.setObjAnswer(getTbl_SBM_AnswerEntryPreviousDC(cursor.getString(cursor
                            .getColumnIndex("SBMSurvey_ID"))));

                    _obj_SBM_CallSurvey.setIsActive(cursor.getString(cursor.getColumnIndex("IsActive")));

                    // adding a survey to list
                    CallSurvey.add(_obj_SBM_CallSurvey);
                    cursor.moveToNext();
                }
            }
        }
        // The cursor stays null when sqLiteDatabase is null, so it is closed only if a query
        // actually ran.
        if (cursor != null) {
            cursor.close();
        }
        // return survey list
        return CallSurvey;
    }

    /**
     * Delete All Surveys
     **/
    public long delete_Tbl_SBM_CallSurveyPreviousDataDC() {
        // A null where clause deletes every header row and returns the count removed. Rows in
        // Tbl_SBM_AnswerEntryPreviousDC stay until delete_Tbl_SBM_AnswerEntryPreviousDC is run.
        return sqLiteDatabase.delete("Tbl_SBM_CallSurveyPreviousDataDC", null, null);
    }

    /**
     * Insert Query for table Tbl_SBM_AnswerEntryPreviousDC
     **/
    public long insert_Tbl_SBM_AnswerEntryPreviousDC(SBM_AnswerEntry _obj_SBMAnswer) {
        ContentValues _objContentValue = new ContentValues();
        _objContentValue.put("SBMAnswer_IndicatorID", _obj_SBMAnswer.getSBMAnswer_IndicatorID());
        _objContentValue.put("SBMAnswer_OptionText", _obj_SBMAnswer.getSBMAnswer_OptionText());
        _objContentValue.put("SBMAnswer_OptionID", _obj_SBMAnswer.getSBMAnswer_OptionID());
        _objContentValue.put("SBMAnswer_AnswerText", _obj_SBMAnswer.getSBMAnswer_AnswerText());
        _objContentValue.put("SurveyCommonId", _obj_SBMAnswer.getSurveyCommonId());
        _objContentValue.put("SBMAnswer_SurveyID", _obj_SBMAnswer.getSBMAnswer_SurveyID());
        _objContentValue.put("SBMAnswer_IsBlockDone", _obj_SBMAnswer.getSBMAnswer_IsBlockDone());
        _objContentValue.put("SBMAnswer_IsDistrictDone", _obj_SBMAnswer.getSBMAnswer_IsDistrictDone());
        // The column SBMOptionOfOption_ID is filled from getSBMAnswer_OptionofoptionID, and the
        // select below maps it back the same way. Keep both sides in step if either name changes.
        _objContentValue.put("SBMOptionOfOption_ID", _obj_SBMAnswer.getSBMAnswer_OptionofoptionID());
        _objContentValue.put("SBMOptionOfOption_OptionText", _obj_SBMAnswer.getSBMOptionOfOption_OptionText());


        // Every answer row is stored as synced ("true"), whatever the entry's own IsSync holds.
        // AddedBy is not stored, so answers read back from this table carry no AddedBy.
        _objContentValue.put("IsSync", "true");

        return sqLiteDatabase.insert("Tbl_SBM_AnswerEntryPreviousDC", null, _objContentValue);
    }

    /**
     * Select Query for table Tbl_SBM_AnswerEntryPreviousDC
     **/
    public List<SBM_AnswerEntry> getTbl_SBM_AnswerEntryPreviousDC(String surveyID) {
        List<SBM_AnswerEntry> Answer = new ArrayList<>();
        String selectQuery = "select  *  from Tbl_SBM_AnswerEntryPreviousDC where  SBMAnswer_SurveyID=?";
        Cursor cursor = null;
        if (sqLiteDatabase != null) {
            // A non-null id is bound unchanged. A null id becomes the text "null" and matches only
            // rows stored with that text.
            cursor = sqLiteDatabase.rawQuery(selectQuery, new String[]{String.valueOf(surveyID)});
            if (cursor.moveToFirst()) {
                while (!cursor.isAfterLast()) {
                    SBM_AnswerEntry _obj_SBMAnswer = new SBM_AnswerEntry();
                    _obj_SBMAnswer.setSurveyCommonId(cursor.getString(cursor.getColumnIndex("SurveyCommonId")));
                    _obj_SBMAnswer.setSBMAnswer_SurveyID(cursor.getString(cursor.getColumnIndex("SBMAnswer_SurveyID")));
                    _obj_SBMAnswer.setSBMAnswer_IndicatorID(cursor.getString(cursor.getColumnIndex("SBMAnswer_IndicatorID")));
                    _obj_SBMAnswer.setSBMAnswer_OptionText(cursor.getString(cursor.getColumnIndex("SBMAnswer_OptionText")));
                    _obj_SBMAnswer.setSBMAnswer_OptionID(cursor.getString(cursor.getColumnIndex("SBMAnswer_OptionID")));
                    _obj_SBMAnswer.setSBMAnswer_AnswerText(cursor.getString(cursor.getColumnIndex("SBMAnswer_AnswerText")));

                    _obj_SBMAnswer.setIsSync(cursor.getString(cursor.getColumnIndex("IsSync")));
                    _obj_SBMAnswer.setSBMAnswer_IsBlockDone(cursor.getString(cursor.getColumnIndex("SBMAnswer_IsBlockDone")));
                    _obj_SBMAnswer.setSBMAnswer_IsDistrictDone(cursor.getString(cursor.getColumnIndex("SBMAnswer_IsDistrictDone")));

                    _obj_SBMAnswer.setSBMAnswer_OptionofoptionID(cursor.getString(cursor.getColumnIndex("SBMOptionOfOption_ID")));
                    _obj_SBMAnswer.setSBMOptionOfOption_OptionText(cursor.getString(cursor.getColumnIndex("SBMOptionOfOption_OptionText")));


                    // adding an answer to list
                    Answer.add(_obj_SBMAnswer);
                    cursor.moveToNext();
                }
            }
        }
        if (cursor != null) {
            cursor.close();
        }
        // return answer list
        return Answer;
    }

    /**
     * Delete All Answers
     **/
    public long delete_Tbl_SBM_AnswerEntryPreviousDC() {
        // Removes all answer rows for every survey and returns the count deleted.
        return sqLiteDatabase.delete("Tbl_SBM_AnswerEntryPreviousDC", null, null);
    }


    public List<SBM_CallSurvey> getTbl_SBM_CallSurveyPreviousDataDCIdWise(String surveyID) {

        List<SBM_CallSurvey> CallSurvey = new ArrayList<>();
        // SQLite accepts a single-quoted table name as an identifier here, so this reads the same
        // table as the unquoted queries.
        String selectQuery = "select  *  from 'Tbl_SBM_CallSurveyPreviousDataDC' where SBMSurvey_ID=?";
        Cursor cursor = null;
        if (sqLiteDatabase != null) {
            // A null surveyID becomes the text "null" here. More than one row can come back if
            // SBMSurvey_ID repeats, since this method builds a list.
            cursor = sqLiteDatabase.rawQuery(selectQuery, new String[]{String.valueOf(surveyID)});
            if (cursor.moveToFirst()) {
                while (!cursor.isAfterLast()) {
                    SBM_CallSurvey _obj_SBM_CallSurvey = new SBM_CallSurvey();
                    _obj_SBM_CallSurvey.setSBMSurvey_DistrictID(cursor.getString(cursor.getColumnIndex("SBMSurvey_DistrictID")));
                    _obj_SBM_CallSurvey.setSBMSurvey_BlockID(cursor.getString(cursor.getColumnIndex("SBMSurvey_BlockID")));
                    _obj_SBM_CallSurvey.setSBMSurvey_PanchayatID(cursor.getString(cursor.getColumnIndex("SBMSurvey_PanchayatID")));
                    _obj_SBM_CallSurvey.setSBMSurvey_AddedBy(cursor.getString(cursor.getColumnIndex("SBMSurvey_AddedBy")));
                    _obj_SBM_CallSurvey.setSBMSurvey_DesignationID(cursor.getString(cursor.getColumnIndex("SBMSurvey_DesignationID")));
                    _obj_SBM_CallSurvey.setSBMSurvey_Lattitude(cursor.getString(cursor.getColumnIndex("SBMSurvey_Lattitude")));
                    _obj_SBM_CallSurvey.setSBMSurvey_Longitude(cursor.getString(cursor.getColumnIndex("SBMSurvey_Longitude")));
                    _obj_SBM_CallSurvey.setSBMSurvey_MobileNo(cursor.getString(cursor.getColumnIndex("SBMSurvey_MobileNo")));
                    _obj_SBM_CallSurvey.setSBMSurvey_AppVersion(cursor.getString(cursor.getColumnIndex("SBMSurvey_AppVersion")));
                    _obj_SBM_CallSurvey.setSBMSurvey_VillageName(cursor.getString(cursor.getColumnIndex("SBMSurvey_VillageName")));
                    _obj_SBM_CallSurvey.setSBMSurvey_VillageID(cursor.getString(cursor.getColumnIndex("SBMSurvey_VillageID")));
                    _obj_SBM_CallSurvey.setResultString(cursor.getString(cursor.getColumnIndex("ResultString")));
                    _obj_SBM_CallSurvey.setSBMSurvey_ID(cursor.getString(cursor.getColumnIndex("SBMSurvey_ID")));
                    _obj_SBM_CallSurvey.setSurveyCommonId(cursor.getString(cursor.getColumnIndex("SurveyCommonId")));
                    _obj_SBM_CallSurvey.setIsSync(cursor.getString(cursor.getColumnIndex("IsSync")));

                    _obj_SBM_CallSurvey.setSBMSurvey_BlockName(cursor.getString(cursor.getColumnIndex("SBMSurvey_BlockName")));
                    _obj_SBM_CallSurvey.setSBMSurvey_PanchayatName(cursor.getString(cursor.getColumnIndex("SBMSurvey_PanchayatName")));


                    _obj_SBM_CallSurvey.setIsActive(cursor.getString(cursor.getColumnIndex("IsActive")));

                    // Answers here are loaded through getTbl_SBM_AnswerEntryDC, as in the
                    // IsActive='0' query. The all-rows and IsActive='1' queries read
                    // Tbl_SBM_AnswerEntryPreviousDC instead.
                    _obj_SBM_CallSurvey.setObjAnswer(getTbl_SBM_AnswerEntryDC(cursor.getString(cursor.getColumnIndex("SBMSurvey_ID"))));


                    // adding a survey to list
                    CallSurvey.add(_obj_SBM_CallSurvey);
                    cursor.moveToNext();
                }
            }
        }
        if (cursor != null) {
            cursor.close();
        }
        // return survey list
        return CallSurvey;
    }

    public List<SBM_CallSurvey> getTbl_SBM_CallSurveyPreviousDataDCIsActiveTrue() {

        List<SBM_CallSurvey> CallSurvey = new ArrayList<>();
        // IsActive is compared as the text '1', and update_Tbl_SBM_AnswerEntryPreviousDC writes
        // "0" to deactivate a row. A row whose IsActive is null or any other value shows up in
        // neither this query nor the IsActiveFalse query.
        String selectQuery = "select  *  from 'Tbl_SBM_CallSurveyPreviousDataDC' where IsActive='1'";
        Cursor cursor = null;
        if (sqLiteDatabase != null) {
            cursor = sqLiteDatabase.rawQuery(selectQuery, null);
            if (cursor.moveToFirst()) {
                while (!cursor.isAfterLast()) {
                    SBM_CallSurvey _obj_SBM_CallSurvey = new SBM_CallSurvey();

                    _obj_SBM_CallSurvey.setSBMSurvey_DistrictID(cursor.getString(cursor.getColumnIndex("SBMSurvey_DistrictID")));
                    _obj_SBM_CallSurvey.setSBMSurvey_BlockID(cursor.getString(cursor.getColumnIndex("SBMSurvey_BlockID")));
                    _obj_SBM_CallSurvey.setSBMSurvey_PanchayatID(cursor.getString(cursor.getColumnIndex("SBMSurvey_PanchayatID")));
                    _obj_SBM_CallSurvey.setSBMSurvey_AddedBy(cursor.getString(cursor.getColumnIndex("SBMSurvey_AddedBy")));
                    _obj_SBM_CallSurvey.setSBMSurvey_DesignationID(cursor.getString(cursor.getColumnIndex("SBMSurvey_DesignationID")));
                    _obj_SBM_CallSurvey.setSBMSurvey_Lattitude(cursor.getString(cursor.getColumnIndex("SBMSurvey_Lattitude")));
                    _obj_SBM_CallSurvey.setSBMSurvey_Longitude(cursor.getString(cursor.getColumnIndex("SBMSurvey_Longitude")));
                    _obj_SBM_CallSurvey.setSBMSurvey_MobileNo(cursor.getString(cursor.getColumnIndex("SBMSurvey_MobileNo")));
                    _obj_SBM_CallSurvey.setSBMSurvey_AppVersion(cursor.getString(cursor.getColumnIndex("SBMSurvey_AppVersion")));
                    _obj_SBM_CallSurvey.setSBMSurvey_VillageName(cursor.getString(cursor.getColumnIndex("SBMSurvey_VillageName")));
                    _obj_SBM_CallSurvey.setSBMSurvey_VillageID(cursor.getString(cursor.getColumnIndex("SBMSurvey_VillageID")));
                    _obj_SBM_CallSurvey.setResultString(cursor.getString(cursor.getColumnIndex("ResultString")));
                    _obj_SBM_CallSurvey.setSBMSurvey_ID(cursor.getString(cursor.getColumnIndex("SBMSurvey_ID")));
                    _obj_SBM_CallSurvey.setSurveyCommonId(cursor.getString(cursor.getColumnIndex("SurveyCommonId")));
                    _obj_SBM_CallSurvey.setIsSync(cursor.getString(cursor.getColumnIndex("IsSync")));

                    _obj_SBM_CallSurvey.setSBMSurvey_BlockName(cursor.getString(cursor.getColumnIndex("SBMSurvey_BlockName")));
                    _obj_SBM_CallSurvey.setSBMSurvey_PanchayatName(cursor.getString(cursor.getColumnIndex("SBMSurvey_PanchayatName")));

                    _obj_SBM_CallSurvey.setIsActive(cursor.getString(cursor.getColumnIndex("IsActive")));

                    _obj_SBM_CallSurvey.setObjAnswer(getTbl_SBM_AnswerEntryPreviousDC(cursor.getString(cursor
                            .getColumnIndex("SBMSurvey_ID"))));

                    // adding a survey to list
                    CallSurvey.add(_obj_SBM_CallSurvey);
                    cursor.moveToNext();
                }
            }
        }
        if (cursor != null) {
            cursor.close();
        }
        // return survey list
        return CallSurvey;
    }

    public List<SBM_CallSurvey> getTbl_SBM_CallSurveyPreviousDataDCIsActiveFalse() {

        List<SBM_CallSurvey> CallSurvey = new ArrayList<>();
        String selectQuery = "select  *  from Tbl_SBM_CallSurveyPreviousDataDC where IsActive='0'";
        Cursor cursor = null;
        if (sqLiteDatabase != null) {
            cursor = sqLiteDatabase.rawQuery(selectQuery, null);
            if (cursor.moveToFirst()) {
                while (!cursor.isAfterLast()) {
                    SBM_CallSurvey _obj_SBM_CallSurvey = new SBM_CallSurvey();
                    _obj_SBM_CallSurvey.setSBMSurvey_DistrictID(cursor.getString(cursor.getColumnIndex("SBMSurvey_DistrictID")));
                    _obj_SBM_CallSurvey.setSBMSurvey_BlockID(cursor.getString(cursor.getColumnIndex("SBMSurvey_BlockID")));
                    _obj_SBM_CallSurvey.setSBMSurvey_PanchayatID(cursor.getString(cursor.getColumnIndex("SBMSurvey_PanchayatID")));
                    _obj_SBM_CallSurvey.setSBMSurvey_AddedBy(cursor.getString(cursor.getColumnIndex("SBMSurvey_AddedBy")));
                    _obj_SBM_CallSurvey.setSBMSurvey_DesignationID(cursor.getString(cursor.getColumnIndex("SBMSurvey_DesignationID")));
                    _obj_SBM_CallSurvey.setSBMSurvey_Lattitude(cursor.getString(cursor.getColumnIndex("SBMSurvey_Lattitude")));
                    _obj_SBM_CallSurvey.setSBMSurvey_Longitude(cursor.getString(cursor.getColumnIndex("SBMSurvey_Longitude")));
                    _obj_SBM_CallSurvey.setSBMSurvey_MobileNo(cursor.getString(cursor.getColumnIndex("SBMSurvey_MobileNo")));
                    _obj_SBM_CallSurvey.setSBMSurvey_AppVersion(cursor.getString(cursor.getColumnIndex("SBMSurvey_AppVersion")));
                    _obj_SBM_CallSurvey.setSBMSurvey_VillageName(cursor.getString(cursor.getColumnIndex("SBMSurvey_VillageName")));
                    _obj_SBM_CallSurvey.setSBMSurvey_VillageID(cursor.getString(cursor.getColumnIndex("SBMSurvey_VillageID")));
                    _obj_SBM_CallSurvey.setResultString(cursor.getString(cursor.getColumnIndex("ResultString")));
                    _obj_SBM_CallSurvey.setSBMSurvey_ID(cursor.getString(cursor.getColumnIndex("SBMSurvey_ID")));
                    _obj_SBM_CallSurvey.setSurveyCommonId(cursor.getString(cursor.getColumnIndex("SurveyCommonId")));
                    _obj_SBM_CallSurvey.setIsSync(cursor.getString(cursor.getColumnIndex("IsSync")));

                    _obj_SBM_CallSurvey.setSBMSurvey_BlockName(cursor.getString(cursor.getColumnIndex("SBMSurvey_BlockName")));
                    _obj_SBM_CallSurvey.setSBMSurvey_PanchayatName(cursor.getString(cursor.getColumnIndex("SBMSurvey_PanchayatName")));

                    _obj_SBM_CallSurvey.setIsActive(cursor.getString(cursor.getColumnIndex("IsActive")));

                    _obj_SBM_CallSurvey.setObjAnswer(getTbl_SBM_AnswerEntryDC(cursor.getString(cursor.getColumnIndex("SBMSurvey_ID"))));


                    // adding a survey to list
                    CallSurvey.add(_obj_SBM_CallSurvey);
                    cursor.moveToNext();
                }
            }
        }
        if (cursor != null) {
            cursor.close();
        }
        // return survey list
        return CallSurvey;
    }

    /**
     * This updates the header table Tbl_SBM_CallSurveyPreviousDataDC, not an answer table. It sets
     * IsActive to "0" for every row with the given SBMSurvey_ID and returns the number of rows
     * changed, which is 0 when none match.
     */
    public long update_Tbl_SBM_AnswerEntryPreviousDC(String SBMSurvey_ID) {
        ContentValues _objContentValue = new ContentValues();
        String[] Id = {SBMSurvey_ID};
        _objContentValue.put("IsActive", "0");

        return sqLiteDatabase.update("Tbl_SBM_CallSurveyPreviousDataDC", _objContentValue,
                "SBMSurvey_ID=? ", Id);
    }

    /**************************************Insert Methods********************************************/

    public long insert_Tbl_SBM_CallSurveyPreviousDataKhandPrerak(SBM_CallSurvey sbm_callSurvey) {
        ContentValues content = new ContentValues();
        content.put("SBMSurvey_DistrictID", sbm_callSurvey.getSBMSurvey_DistrictID());
        content.put("SBMSurvey_BlockID", sbm_callSurvey.getSBMSurvey_BlockID());
        content.put("SBMSurvey_PanchayatID", sbm_callSurvey.getSBMSurvey_PanchayatID());
        content.put("SBMSurvey_AddedBy", sbm_callSurvey.getSBMSurvey_AddedBy());
        content.put("SBMSurvey_DesignationID", sbm_callSurvey.getSBMSurvey_DesignationID());
        content.put("SBMSurvey_Lattitude", sbm_callSurvey.getSBMSurvey_Lattitude());
        content.put("SBMSurvey_Longitude", sbm_callSurvey.getSBMSurvey_Longitude());
        content.put("SBMSurvey_MobileNo", sbm_callSurvey.getSBMSurvey_MobileNo());
        content.put("SBMSurvey_AppVersion", sbm_callSurvey.getSBMSurvey_AppVersion());
        content.put("SBMSurvey_VillageName", sbm_callSurvey.getSBMSurvey_VillageName());
        content.put("SBMSurvey_VillageID", sbm_callSurvey.getSBMSurvey_VillageID());
        content.put("ResultString", sbm_callSurvey.getResultString());
        content.put("SBMSurvey_ID", sbm_callSurvey.getSBMSurvey_ID());
        content.put("SurveyCommonId", sbm_callSurvey.getSurveyCommonId());
        content.put("SBMSurvey_BlockName", sbm_callSurvey.getSBMSurvey_BlockName());
        content.put("SBMSurvey_PanchayatName", sbm_callSurvey.getSBMSurvey_PanchayatName());
        content.put("IsActive", sbm_callSurvey.getIsActive());
        content.put("IsSync", sbm_callSurvey.getIsSync());

        long k = sqLiteDatabase.insert("Tbl_SBM_CallSurveyPreviousDataKhandPrerak", null, content);

        // Android's insert returns -1 when the row cannot be written. The answers are routed only
        // after the survey row went in, so a failed insert leaves no orphan answer rows from this
        // call.
        if (k > 0) {
            if (sbm_callSurvey != null && sbm_callSurvey.getObjAnswer() != null
                    && sbm_callSurvey.getObjAnswer().size() > 0) {
                // The flag is 0 until the first routed answer has triggered the one-off survey-row
                // copy, and 1 afterwards.
                int j = 0;
                List<SBM_AnswerEntry> answer = sbm_callSurvey.getObjAnswer();
                // Agreed answers go to the main survey tables, the others to the Khand Prerak answer table
                for (int ja = 0; ja < answer.size(); ja++) {
                    // Each answer's option text must be read before the match test, so a null
                    // entry in the list fails here. Null option text counts as no match and takes
                    // the else branch.
                    if (answer.size() > 0 && answer.get(ja).getSBMAnswer_OptionText() != null
                            && answer.get(ja).getSBMAnswer_OptionText().contains("सहमत")) {

                        // The survey row is copied to the main survey tables only once, just
                        // before the first answer whose option text contains the match string. If
                        // no answer matches, nothing is written there.
                        if (j == 0) {
                            // The caller's survey object loses its answer list here and keeps it
                            // null after this method returns. The loop still has every entry
                            // through the local answer reference, so the routing of later answers
                            // does not change.
                            sbm_callSurvey.setObjAnswer(null);
                            insert_Tbl_SBM_CallSurvey(sbm_callSurvey);

                            if (answer != null && answer.get(ja) != null) {
                                insert_Tbl_SBM_AnswerEntry(answer.get(ja));
                            }
                            j = 1;
                        } else {
                            insert_Tbl_SBM_AnswerEntry(answer.get(ja));

                        }
                    } else {
                        if (answer.get(ja) != null) {
                            insert_Tbl_SBM_AnswerEntryPreviousKhandPrerak(answer.get(ja));
                        }
                    }
                }
            }

        }
        return k;
    }

    /**
     * This writes the survey into the Khand Prerak table and then splits its answers by option
     * text for the DC tables. The database must be open.
     */
    public long insert_Tbl_SBM_CallSurveyPreviousDataKhandPrerakForDC(SBM_CallSurvey sbm_callSurvey) {
        ContentValues content = new ContentValues();
        content.put("SBMSurvey_DistrictID", sbm_callSurvey.getSBMSurvey_DistrictID());
        content.put("SBMSurvey_BlockID", sbm_callSurvey.getSBMSurvey_BlockID());
        content.put("SBMSurvey_PanchayatID", sbm_callSurvey.getSBMSurvey_PanchayatID());
        content.put("SBMSurvey_AddedBy", sbm_callSurvey.getSBMSurvey_AddedBy());
        content.put("SBMSurvey_DesignationID", sbm_callSurvey.getSBMSurvey_DesignationID());
        content.put("SBMSurvey_Lattitude", sbm_callSurvey.getSBMSurvey_Lattitude());
        content.put("SBMSurvey_Longitude", sbm_callSurvey.getSBMSurvey_Longitude());
        content.put("SBMSurvey_MobileNo", sbm_callSurvey.getSBMSurvey_MobileNo());
        content.put("SBMSurvey_AppVersion", sbm_callSurvey.getSBMSurvey_AppVersion());
        content.put("SBMSurvey_VillageName", sbm_callSurvey.getSBMSurvey_VillageName());
        content.put("SBMSurvey_VillageID", sbm_callSurvey.getSBMSurvey_VillageID());
        content.put("ResultString", sbm_callSurvey.getResultString());
        content.put("SBMSurvey_ID", sbm_callSurvey.getSBMSurvey_ID());
        content.put("SurveyCommonId", sbm_callSurvey.getSurveyCommonId());
        content.put("SBMSurvey_BlockName", sbm_callSurvey.getSBMSurvey_BlockName());
        content.put("SBMSurvey_PanchayatName", sbm_callSurvey.getSBMSurvey_PanchayatName());
        content.put("IsActive", sbm_callSurvey.getIsActive());
        content.put("IsSync", sbm_callSurvey.getIsSync());

        long k = sqLiteDatabase.insert("Tbl_SBM_CallSurveyPreviousDataKhandPrerak", null, content);

        // The answers are routed only after the Khand Prerak survey row was inserted. A return of
        // -1 skips all DC and answer writes.
        if (k > 0) {
            if (sbm_callSurvey != null && sbm_callSurvey.getObjAnswer() != null
                    && sbm_callSurvey.getObjAnswer().size() > 0) {
                // The flag is 0 until the first unmatched answer has triggered the one-off DC
                // survey-row copy, and 1 afterwards.
                int j = 0;
                List<SBM_AnswerEntry> answer = sbm_callSurvey.getObjAnswer();
                // Agreed answers stay in the Khand Prerak answer table, the others go to the DC tables
                for (int ja = 0; ja < answer.size(); ja++) {
                    // This uses the same match test as the non-DC insert with the branches
                    // swapped. Each answer lands in exactly one table, and which one depends only
                    // on its own option text.
                    if (answer.size() > 0 && answer.get(ja).getSBMAnswer_OptionText() != null
                            && answer.get(ja).getSBMAnswer_OptionText().contains("सहमत")) {

                        if (answer.get(ja) != null) {
                            insert_Tbl_SBM_AnswerEntryPreviousKhandPrerak(answer.get(ja));
                        }
                    } else {
                        // The DC survey row is written only once, just before the first answer
                        // whose option text lacks the match string. If every answer matches, no DC
                        // survey row is written and all answers stay in the Khand Prerak answer
                        // table.
                        if (j == 0) {
                            sbm_callSurvey.setObjAnswer(null);
                            insert_Tbl_SBM_CallSurveyPreviousDataDC(sbm_callSurvey);

                            insert_Tbl_SBM_AnswerEntryPreviousDC(answer.get(ja));

                            j = 1;
                        } else {
                            insert_Tbl_SBM_AnswerEntryPreviousDC(answer.get(ja));

                        }
                    }
                }
            }

        }
        return k;
    }

    /**
     * This returns every stored Khand Prerak survey with its answers attached.
     */
    public List<SBM_CallSurvey> getTbl_SBM_CallSurveyPreviousDataKhandPrerak() {

        List<SBM_CallSurvey> lstSBM_CallSurveys = new ArrayList<SBM_CallSurvey>();

        // While no database is set, every read returns an empty list instead of failing.
        if (sqLiteDatabase != null) {
            // getColumnIndex gives -1 for a column the table lacks, and getString then throws.
            // Every column read below must exist in this table.
            Cursor myCursor = sqLiteDatabase.rawQuery("select  *  from Tbl_SBM_CallSurveyPreviousDataKhandPrerak", null);

            // An empty table leaves moveToFirst false, and the method returns an empty list.
            if (myCursor.moveToFirst()) {
                while (myCursor.isAfterLast() == false) {
                    SBM_CallSurvey sbm_callSurvey = new SBM_CallSurvey();
                    sbm_callSurvey.setSBMSurvey_DistrictID(myCursor.getString(myCursor.getColumnIndex("SBMSurvey_DistrictID")));
                    sbm_callSurvey.setSBMSurvey_BlockID(myCursor.getString(myCursor.getColumnIndex("SBMSurvey_BlockID")));
                    sbm_callSurvey.setSBMSurvey_PanchayatID(myCursor.getString(myCursor.getColumnIndex("SBMSurvey_PanchayatID")));
                    sbm_callSurvey.setSBMSurvey_AddedBy(myCursor.getString(myCursor.getColumnIndex("SBMSurvey_AddedBy")));
                    sbm_callSurvey.setSBMSurvey_DesignationID(myCursor.getString(myCursor.getColumnIndex("SBMSurvey_DesignationID")));
                    sbm_callSurvey.setSBMSurvey_Lattitude(myCursor.getString(myCursor.getColumnIndex("SBMSurvey_Lattitude")));
                    sbm_callSurvey.setSBMSurvey_Longitude(myCursor.getString(myCursor.getColumnIndex("SBMSurvey_Longitude")));
                    sbm_callSurvey.setSBMSurvey_MobileNo(myCursor.getString(myCursor.getColumnIndex("SBMSurvey_MobileNo")));
                    sbm_callSurvey.setSBMSurvey_AppVersion(myCursor.getString(myCursor.getColumnIndex("SBMSurvey_AppVersion")));
                    sbm_callSurvey.setSBMSurvey_VillageName(myCursor.getString(myCursor.getColumnIndex("SBMSurvey_VillageName")));
                    sbm_callSurvey.setSBMSurvey_VillageID(myCursor.getString(myCursor.getColumnIndex("SBMSurvey_VillageID")));
                    sbm_callSurvey.setResultString(myCursor.getString(myCursor.getColumnIndex("ResultString")));
                    sbm_callSurvey.setSBMSurvey_ID(myCursor.getString(myCursor.getColumnIndex("SBMSurvey_ID")));
                    sbm_callSurvey.setSurveyCommonId(myCursor.getString(myCursor.getColumnIndex("SurveyCommonId")));
                    sbm_callSurvey.setIsSync(myCursor.getString(myCursor.getColumnIndex("IsSync")));
                    sbm_callSurvey.setSBMSurvey_BlockName(myCursor.getString(myCursor.getColumnIndex("SBMSurvey_BlockName")));
                    sbm_callSurvey.setSBMSurvey_PanchayatName(myCursor.getString(myCursor.getColumnIndex("SBMSurvey_PanchayatName")));
                    sbm_callSurvey.setIsActive(myCursor.getString(myCursor.getColumnIndex("IsActive")));

                    // This opens a second query for this survey's answers while the outer cursor
                    // is still open, so it runs once per survey row. The answers are joined on
                    // SBMSurvey_ID.
                    sbm_callSurvey.setObjAnswer(getTbl_SBM_AnswerEntryPreviousKhandPrerak(myCursor.getString(myCursor.getColumnIndex("SBMSurvey_ID"))));

                    lstSBM_CallSurveys.add(sbm_callSurvey);

                    myCursor.moveToNext();
                }
            }
            // The cursor is never null past rawQuery, so the cursor is always closed on this path.
            if (myCursor != null)
                myCursor.close();
        }


        return lstSBM_CallSurveys;
    }

    /**
     * This returns only the surveys whose IsActive text is '1', with their answers attached.
     */
    public List<SBM_CallSurvey> getTbl_SBM_CallSurveyPreviousDataKhandPrerakIsActiveTrue() {

        List<SBM_CallSurvey> lstSBM_CallSurveys = new ArrayList<SBM_CallSurvey>();

        if (sqLiteDatabase != null) {
            // IsActive is compared as the text '1'. Rows holding any other value appear in neither
            // this list nor the IsActive='0' list.
            Cursor myCursor = sqLiteDatabase.rawQuery("select  *  from Tbl_SBM_CallSurveyPreviousDataKhandPrerak where IsActive='1'", null);

            if (myCursor.moveToFirst()) {
                while (myCursor.isAfterLast() == false) {
                    SBM_CallSurvey sbm_callSurvey = new SBM_CallSurvey();
                    sbm_callSurvey.setSBMSurvey_DistrictID(myCursor.getString(myCursor.getColumnIndex("SBMSurvey_DistrictID")));
                    sbm_callSurvey.setSBMSurvey_BlockID(myCursor.getString(myCursor.getColumnIndex("SBMSurvey_BlockID")));
                    sbm_callSurvey.setSBMSurvey_PanchayatID(myCursor.getString(myCursor.getColumnIndex("SBMSurvey_PanchayatID")));
                    sbm_callSurvey.setSBMSurvey_AddedBy(myCursor.getString(myCursor.getColumnIndex("SBMSurvey_AddedBy")));
                    sbm_callSurvey.setSBMSurvey_DesignationID(myCursor.getString(myCursor.getColumnIndex("SBMSurvey_DesignationID")));
                    sbm_callSurvey.setSBMSurvey_Lattitude(myCursor.getString(myCursor.getColumnIndex("SBMSurvey_Lattitude")));
                    sbm_callSurvey.setSBMSurvey_Longitude(myCursor.getString(myCursor.getColumnIndex("SBMSurvey_Longitude")));
                    sbm_callSurvey.setSBMSurvey_MobileNo(myCursor.getString(myCursor.getColumnIndex("SBMSurvey_MobileNo")));
                    sbm_callSurvey.setSBMSurvey_AppVersion(myCursor.getString(myCursor.getColumnIndex("SBMSurvey_AppVersion")));
                    sbm_callSurvey.setSBMSurvey_VillageName(myCursor.getString(myCursor.getColumnIndex("SBMSurvey_VillageName")));
                    sbm_callSurvey.setSBMSurvey_VillageID(myCursor.getString(myCursor.getColumnIndex("SBMSurvey_VillageID")));
                    sbm_callSurvey.setResultString(myCursor.getString(myCursor.getColumnIndex("ResultString")));
                    sbm_callSurvey.setSBMSurvey_ID(myCursor.getString(myCursor.getColumnIndex("SBMSurvey_ID")));
                    sbm_callSurvey.setSurveyCommonId(myCursor.getString(myCursor.getColumnIndex("SurveyCommonId")));
                    sbm_callSurvey.setIsSync(myCursor.getString(myCursor.getColumnIndex("IsSync")));
                    sbm_callSurvey.setSBMSurvey_BlockName(myCursor.getString(myCursor.getColumnIndex("SBMSurvey_BlockName")));
                    sbm_callSurvey.setSBMSurvey_PanchayatName(myCursor.getString(myCursor.getColumnIndex("SBMSurvey_PanchayatName")));
                    sbm_callSurvey.setIsActive(myCursor.getString(myCursor.getColumnIndex("IsActive")));

                    sbm_callSurvey.setObjAnswer(getTbl_SBM_AnswerEntryPreviousKhandPrerak(myCursor.getString(myCursor.getColumnIndex("SBMSurvey_ID"))));

                    lstSBM_CallSurveys.add(sbm_callSurvey);

                    myCursor.moveToNext();
                }
            }
            if (myCursor != null)
                myCursor.close();
        }


        return lstSBM_CallSurveys;
    }

    /**
     * This returns only the surveys whose IsActive text is '0', with their answers attached.
     */
    public List<SBM_CallSurvey> getTbl_SBM_CallSurveyPreviousDataKhandPrerakIsActiveFalse() {

        List<SBM_CallSurvey> lstSBM_CallSurveys = new ArrayList<SBM_CallSurvey>();

        if (sqLiteDatabase != null) {
            // IsActive is compared as the text '0'. Rows holding '1' or any other value are left
            // out.
            Cursor myCursor = sqLiteDatabase.rawQuery("select  *  from Tbl_SBM_CallSurveyPreviousDataKhandPrerak where IsActive='0'", null);

            if (myCursor.moveToFirst()) {
                while (myCursor.isAfterLast() == false) {
                    SBM_CallSurvey sbm_callSurvey = new SBM_CallSurvey();
                    sbm_callSurvey.setSBMSurvey_DistrictID(myCursor.getString(myCursor.getColumnIndex("SBMSurvey_DistrictID")));
                    sbm_callSurvey.setSBMSurvey_BlockID(myCursor.getString(myCursor.getColumnIndex("SBMSurvey_BlockID")));
                    sbm_callSurvey.setSBMSurvey_PanchayatID(myCursor.getString(myCursor.getColumnIndex("SBMSurvey_PanchayatID")));
                    sbm_callSurvey.setSBMSurvey_AddedBy(myCursor.getString(myCursor.getColumnIndex("SBMSurvey_AddedBy")));
                    sbm_callSurvey.setSBMSurvey_DesignationID(myCursor.getString(myCursor.getColumnIndex("SBMSurvey_DesignationID")));
                    sbm_callSurvey.setSBMSurvey_Lattitude(myCursor.getString(myCursor.getColumnIndex("SBMSurvey_Lattitude")));
                    sbm_callSurvey.setSBMSurvey_Longitude(myCursor.getString(myCursor.getColumnIndex("SBMSurvey_Longitude")));
                    sbm_callSurvey.setSBMSurvey_MobileNo(myCursor.getString(myCursor.getColumnIndex("SBMSurvey_MobileNo")));
                    sbm_callSurvey.setSBMSurvey_AppVersion(myCursor.getString(myCursor.getColumnIndex("SBMSurvey_AppVersion")));
                    sbm_callSurvey.setSBMSurvey_VillageName(myCursor.getString(myCursor.getColumnIndex("SBMSurvey_VillageName")));
                    sbm_callSurvey.setSBMSurvey_VillageID(myCursor.getString(myCursor.getColumnIndex("SBMSurvey_VillageID")));
                    sbm_callSurvey.setResultString(myCursor.getString(myCursor.getColumnIndex("ResultString")));
                    sbm_callSurvey.setSBMSurvey_ID(myCursor.getString(myCursor.getColumnIndex("SBMSurvey_ID")));
                    sbm_callSurvey.setSurveyCommonId(myCursor.getString(myCursor.getColumnIndex("SurveyCommonId")));
                    sbm_callSurvey.setIsSync(myCursor.getString(myCursor.getColumnIndex("IsSync")));
                    sbm_callSurvey.setSBMSurvey_BlockName(myCursor.getString(myCursor.getColumnIndex("SBMSurvey_BlockName")));
                    sbm_callSurvey.setSBMSurvey_PanchayatName(myCursor.getString(myCursor.getColumnIndex("SBMSurvey_PanchayatName")));
                    sbm_callSurvey.setIsActive(myCursor.getString(myCursor.getColumnIndex("IsActive")));

                    sbm_callSurvey.setObjAnswer(getTbl_SBM_AnswerEntryPreviousKhandPrerak(myCursor.getString(myCursor.getColumnIndex("SBMSurvey_ID"))));

                    lstSBM_CallSurveys.add(sbm_callSurvey);

                    myCursor.moveToNext();
                }
            }
            if (myCursor != null)
                myCursor.close();
        }


        return lstSBM_CallSurveys;
    }

    /**
     * This returns the surveys whose SBMSurvey_ID equals the given ID, each with its answers
     * attached.
     */
    public List<SBM_CallSurvey> getTbl_SBM_CallSurveyPreviousDataKhandPrerakIdWise(String SBMSurvey_ID) {

        List<SBM_CallSurvey> lstSBM_CallSurveys = new ArrayList<SBM_CallSurvey>();
        String query = "select  *  from Tbl_SBM_CallSurveyPreviousDataKhandPrerak where SBMSurvey_ID=?";
        if (sqLiteDatabase != null) {
            // String.valueOf turns a null ID into the text "null", which then matches only rows
            // whose SBMSurvey_ID is that text. The result is a list because the column is not
            // assumed to be unique.
            Cursor myCursor = sqLiteDatabase.rawQuery(query, new String[]{String.valueOf(SBMSurvey_ID)});

            if (myCursor.moveToFirst()) {
                while (myCursor.isAfterLast() == false) {
                    SBM_CallSurvey sbm_callSurvey = new SBM_CallSurvey();
                    sbm_callSurvey.setSBMSurvey_DistrictID(myCursor.getString(myCursor.getColumnIndex("SBMSurvey_DistrictID")));
                    sbm_callSurvey.setSBMSurvey_BlockID(myCursor.getString(myCursor.getColumnIndex("SBMSurvey_BlockID")));
                    sbm_callSurvey.setSBMSurvey_PanchayatID(myCursor.getString(myCursor.getColumnIndex("SBMSurvey_PanchayatID")));
                    sbm_callSurvey.setSBMSurvey_AddedBy(myCursor.getString(myCursor.getColumnIndex("SBMSurvey_AddedBy")));
                    sbm_callSurvey.setSBMSurvey_DesignationID(myCursor.getString(myCursor.getColumnIndex("SBMSurvey_DesignationID")));
                    sbm_callSurvey.setSBMSurvey_Lattitude(myCursor.getString(myCursor.getColumnIndex("SBMSurvey_Lattitude")));
                    sbm_callSurvey.setSBMSurvey_Longitude(myCursor.getString(myCursor.getColumnIndex("SBMSurvey_Longitude")));
                    sbm_callSurvey.setSBMSurvey_MobileNo(myCursor.getString(myCursor.getColumnIndex("SBMSurvey_MobileNo")));
                    sbm_callSurvey.setSBMSurvey_AppVersion(myCursor.getString(myCursor.getColumnIndex("SBMSurvey_AppVersion")));
                    sbm_callSurvey.setSBMSurvey_VillageName(myCursor.getString(myCursor.getColumnIndex("SBMSurvey_VillageName")));
                    sbm_callSurvey.setSBMSurvey_VillageID(myCursor.getString(myCursor.getColumnIndex("SBMSurvey_VillageID")));
                    sbm_callSurvey.setResultString(myCursor.getString(myCursor.getColumnIndex("ResultString")));
                    sbm_callSurvey.setSBMSurvey_ID(myCursor.getString(myCursor.getColumnIndex("SBMSurvey_ID")));
                    sbm_callSurvey.setSurveyCommonId(myCursor.getString(myCursor.getColumnIndex("SurveyCommonId")));
                    sbm_callSurvey.setIsSync(myCursor.getString(myCursor.getColumnIndex("IsSync")));
                    sbm_callSurvey.setSBMSurvey_BlockName(myCursor.getString(myCursor.getColumnIndex("SBMSurvey_BlockName")));
                    sbm_callSurvey.setSBMSurvey_PanchayatName(myCursor.getString(myCursor.getColumnIndex("SBMSurvey_PanchayatName")));
                    sbm_callSurvey.setIsActive(myCursor.getString(myCursor.getColumnIndex("IsActive")));


                    // The answers are loaded by the ID read back from the row, which is the same
                    // value as the bound argument.
                    sbm_callSurvey.setObjAnswer(getTbl_SBM_AnswerEntryPreviousKhandPrerak(myCursor.getString(myCursor.getColumnIndex("SBMSurvey_ID"))));

                    lstSBM_CallSurveys.add(sbm_callSurvey);

                    myCursor.moveToNext();
                }
            }
            if (myCursor != null)
                myCursor.close();
        }


        return lstSBM_CallSurveys;
    }

    public long delete_Tbl_SBM_CallSurveyPreviousDataKhandPrerak() {

        // Every survey row is removed and the count of deleted rows is returned. The Khand Prerak
        // answer table is not touched.
        return sqLiteDatabase.delete("Tbl_SBM_CallSurveyPreviousDataKhandPrerak", null, null);
    }

    /**
     * Each answer field is copied one to one, except that the option-of-option ID getter feeds the
     * SBMOptionOfOption_ID column. The result is the new row id, or -1 on failure.
     */
    public long insert_Tbl_SBM_AnswerEntryPreviousKhandPrerak(SBM_AnswerEntry sbm_answerentry) {
        ContentValues content = new ContentValues();
        content.put("SBMAnswer_IndicatorID", sbm_answerentry.getSBMAnswer_IndicatorID());
        content.put("SBMAnswer_OptionText", sbm_answerentry.getSBMAnswer_OptionText());
        content.put("SBMAnswer_OptionID", sbm_answerentry.getSBMAnswer_OptionID());
        content.put("SBMAnswer_AnswerText", sbm_answerentry.getSBMAnswer_AnswerText());
        content.put("SurveyCommonId", sbm_answerentry.getSurveyCommonId());
        content.put("SBMAnswer_SurveyID", sbm_answerentry.getSBMAnswer_SurveyID());
        content.put("SBMAnswer_IsBlockDone", sbm_answerentry.getSBMAnswer_IsBlockDone());
        content.put("SBMAnswer_IsDistrictDone", sbm_answerentry.getSBMAnswer_IsDistrictDone());
        content.put("SBMOptionOfOption_ID", sbm_answerentry.getSBMAnswer_OptionofoptionID());
        content.put("SBMOptionOfOption_OptionText", sbm_answerentry.getSBMOptionOfOption_OptionText());
        // The stored sync flag is always the text "true", whatever the entry itself carries.
        content.put("IsSync", "true");

        return sqLiteDatabase.insert("Tbl_SBM_AnswerEntryPreviousKhandPrerak", null, content);
    }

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
				.update("Tbl_SBM_CallSurveyPreviousDataDC", value, where,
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

    /**
     * Returns every survey whose EntryType equals the argument, each with its answers and photos
     * attached where a key is present; the list is empty when no row matches or the database is
     * null.
     */
    public List<T01_ToiletSurvey> getSearch_T01_ToiletSurveyListEntryType(String EntryType){
        List<T01_ToiletSurvey> objList = new ArrayList<T01_ToiletSurvey>();
        String sqlQuery = "select  *  from tbl_T01_ToiletSurvey where EntryType=?";
        if(sqLiteDatabase!=null) {
            // String.valueOf keeps the old behaviour for a null value (matched as 'null')
            Cursor cursor = sqLiteDatabase.rawQuery(sqlQuery, new String[]{String.valueOf(EntryType)});
            // moveToFirst returns false for an empty result, so the loop is skipped and the empty
            // list is returned.
            if (cursor.moveToFirst()) {
                while (!cursor.isAfterLast()) {
                    T01_ToiletSurvey obj = new T01_ToiletSurvey();

                    // getColumnIndex gives -1 for a column absent from the result, and reading
                    // index -1 throws, so every name read here must exist in tbl_T01_ToiletSurvey.
                    obj.setCommonID(cursor.getString(cursor.getColumnIndex("commonID")));
                    obj.setToiletSurvey_ID(cursor.getString(cursor.getColumnIndex("ToiletSurvey_ID")));
                    obj.setToiletSurvey_DistrictID(cursor.getString(cursor.getColumnIndex("ToiletSurvey_DistrictID")));
                    obj.setToiletSurvey_BlockID(cursor.getString(cursor.getColumnIndex("ToiletSurvey_BlockID")));
                    obj.setToiletSurvey_GPID(cursor.getString(cursor.getColumnIndex("ToiletSurvey_GPID")));
                    obj.setToiletSurvey_RevenueVillage(cursor.getString(cursor.getColumnIndex("ToiletSurvey_RevenueVillage")));
                    obj.setToiletSurvey_BeneficiaryName(cursor.getString(cursor.getColumnIndex("ToiletSurvey_BeneficiaryName")));
                    obj.setToiletSurvey_GuradianName(cursor.getString(cursor.getColumnIndex("ToiletSurvey_GuradianName")));
                    obj.setToiletSurvey_BeneficiaryNo(cursor.getString(cursor.getColumnIndex("ToiletSurvey_BeneficiaryNo")));
                    obj.setToiletSurvey_Year(cursor.getString(cursor.getColumnIndex("ToiletSurvey_Year")));
                    obj.setToiletSurvey_Month(cursor.getString(cursor.getColumnIndex("ToiletSurvey_Month")));
                    obj.setToiletSurvey_AddedBy(cursor.getString(cursor.getColumnIndex("ToiletSurvey_AddedBy")));
                    obj.setToiletSurvey_AddedOn(cursor.getString(cursor.getColumnIndex("ToiletSurvey_AddedOn")));
                    obj.setToiletSurvey_IsActive(cursor.getString(cursor.getColumnIndex("ToiletSurvey_IsActive")));
                    obj.setIsSync(cursor.getString(cursor.getColumnIndex("isSync")));
                    obj.setEntryType(cursor.getString(cursor.getColumnIndex("EntryType")));
                    obj.setToiletSurvey_SBNAvailable(cursor.getString(cursor.getColumnIndex("ToiletSurvey_SBNAvailable")));
                    obj.setToiletSurvey_SBNNO(cursor.getString(cursor.getColumnIndex("ToiletSurvey_SBNNO")));
                    obj.setToiletSurvey_IsToiletFacilityPreviouslyAvailed(cursor.getString(cursor.getColumnIndex("ToiletSurvey_IsToiletFacilityPreviouslyAvailed")));
                    obj.setToiletSurvey_PriorBenficiary(cursor.getString(cursor.getColumnIndex("ToiletSurvey_PriorBenficiary")));
                    obj.setToiletSurvey_BeneficiaryAge(cursor.getString(cursor.getColumnIndex("ToiletSurvey_BeneficiaryAge")));
                    obj.setToiletSurvey_RelationWithPriorBenficiary(cursor.getString(cursor.getColumnIndex("ToiletSurvey_RelationWithPriorBenficiary")));
                    obj.setToiletSurvey_MobileNo(cursor.getString(cursor.getColumnIndex("ToiletSurvey_MobileNo")));
                    obj.setToiletSurvey_TypeOfIdentityCertificate(cursor.getString(cursor.getColumnIndex("ToiletSurvey_TypeOfIdentityCertificate")));
                    obj.setToiletSurvey_NoofIdentity(cursor.getString(cursor.getColumnIndex("ToiletSurvey_NoofIdentity")));
                    obj.setToiletSurvey_AccountHolderName(cursor.getString(cursor.getColumnIndex("ToiletSurvey_AccountHolderName")));
                    obj.setToiletSurvey_BankName(cursor.getString(cursor.getColumnIndex("ToiletSurvey_BankName")));
                    obj.setToiletSurvey_BranchName(cursor.getString(cursor.getColumnIndex("ToiletSurvey_BranchName")));
                    obj.setToiletSurvey_IFSCCode(cursor.getString(cursor.getColumnIndex("ToiletSurvey_IFSCCode")));
                    obj.setToiletSurvey_AccountNumber(cursor.getString(cursor.getColumnIndex("ToiletSurvey_AccountNumber")));
                    obj.setToiletSurvey_IsNewApplication(cursor.getString(cursor.getColumnIndex("ToiletSurvey_IsNewApplication")));
                    obj.setToiletSurvey_APLORBPL(cursor.getString(cursor.getColumnIndex("ToiletSurvey_APLORBPL")));
                    obj.setToiletSurvey_ApplicantMaritalStatus(cursor.getString(cursor.getColumnIndex("ToiletSurvey_ApplicantMaritalStatus")));
                    // The column is CountOfFamilyMember, without the ToiletSurvey_ prefix the
                    // setter carries; a rename of the column must change this name too.
                    obj.setToiletSurvey_CountOfFamilyMember(cursor.getString(cursor.getColumnIndex("CountOfFamilyMember")));
                    obj.setToiletSurvey_EligibilityCategory(cursor.getString(cursor.getColumnIndex("ToiletSurvey_EligibilityCategory")));
                    obj.setToiletSurvey_IsInUse(cursor.getString(cursor.getColumnIndex("ToiletSurvey_IsInUse")));
                    // PhaseID is read only in this method; objects built by
                    // getSearch_T01_ToiletSurveyListGeoTagging leave it unset.
                    obj.setToiletSurvey_PhaseID(cursor.getString(cursor.getColumnIndex("ToiletSurvey_PhaseID")));

                    // Answers are keyed by ToiletSurvey_ID when it is non-empty, otherwise by
                    // commonID; when both are null or empty the answer field stays unset.
                    if (cursor.getString(cursor.getColumnIndex("ToiletSurvey_ID")) != null &&
                            !cursor.getString(cursor.getColumnIndex("ToiletSurvey_ID")).equalsIgnoreCase("")) {
                        obj.setObjAnswer(getT05_ToiletAnswerTrue(cursor.getString(cursor.getColumnIndex("ToiletSurvey_ID"))));
                    } else if (cursor.getString(cursor.getColumnIndex("commonID")) != null &&
                            !cursor.getString(cursor.getColumnIndex("commonID")).equalsIgnoreCase("")) {
                        obj.setObjAnswer(getT05_ToiletAnswerTrue(cursor.getString(cursor.getColumnIndex("commonID"))));
                    }
                    // This tests only for null, unlike the answer lookup above, so an empty
                    // ToiletSurvey_ID is still used as the photo key and commonID is tried only
                    // when ToiletSurvey_ID is null.
                    if (cursor.getString(cursor.getColumnIndex("ToiletSurvey_ID")) != null) {
                        obj.setObjPhoto(getT06_ToiletPhotoOfflineListTrue(cursor.getString(cursor.getColumnIndex("ToiletSurvey_ID"))));
                    } else if (cursor.getString(cursor.getColumnIndex("commonID")) != null) {
                        obj.setObjPhoto(getT06_ToiletPhotoOfflineListTrue(cursor.getString(cursor.getColumnIndex("commonID"))));
                    }
                    obj.setRetrofittingSaturation_ID(cursor.getString(cursor.getColumnIndex("RetrofittingSaturation_ID")));
                    obj.setToiletSurvey_CurrentStatus(cursor.getString(cursor.getColumnIndex("ToiletSurvey_CurrentStatus")));
                    objList.add(obj);
                    cursor.moveToNext();
                }
            }
            // Closed only after every row has been copied into plain objects, so nothing returned
            // still reads from the cursor.
            if(cursor!=null) {
                cursor.close();
            }
        }
        return objList;
    }

    /**
     * Same mapping as getSearch_T01_ToiletSurveyListEntryType, but from
     * tbl_T01_ToiletSurveyGeoTagging filtered on ToiletSurvey_CurrentStatus, with answers and
     * photos taken from the geo-tagging lookups.
     */
    public List<T01_ToiletSurvey> getSearch_T01_ToiletSurveyListGeoTagging(String ToiletSurvey_CrrentStatus){
        List<T01_ToiletSurvey> objList = new ArrayList<T01_ToiletSurvey>();
        String sqlQuery = "select  *  from tbl_T01_ToiletSurveyGeoTagging where ToiletSurvey_CurrentStatus=?";
        if(sqLiteDatabase!=null) {
            // String.valueOf keeps the old behaviour for a null value (matched as 'null')
            Cursor cursor = sqLiteDatabase.rawQuery(sqlQuery, new String[]{String.valueOf(ToiletSurvey_CrrentStatus)});
            if (cursor.moveToFirst()) {
                while (!cursor.isAfterLast()) {
                    T01_ToiletSurvey obj = new T01_ToiletSurvey();

                    obj.setCommonID(cursor.getString(cursor.getColumnIndex("commonID")));
                    obj.setToiletSurvey_ID(cursor.getString(cursor.getColumnIndex("ToiletSurvey_ID")));
                    obj.setToiletSurvey_DistrictID(cursor.getString(cursor.getColumnIndex("ToiletSurvey_DistrictID")));
                    obj.setToiletSurvey_BlockID(cursor.getString(cursor.getColumnIndex("ToiletSurvey_BlockID")));
                    obj.setToiletSurvey_GPID(cursor.getString(cursor.getColumnIndex("ToiletSurvey_GPID")));
                    obj.setToiletSurvey_RevenueVillage(cursor.getString(cursor.getColumnIndex("ToiletSurvey_RevenueVillage")));
                    obj.setToiletSurvey_BeneficiaryName(cursor.getString(cursor.getColumnIndex("ToiletSurvey_BeneficiaryName")));
                    obj.setToiletSurvey_GuradianName(cursor.getString(cursor.getColumnIndex("ToiletSurvey_GuradianName")));
                    obj.setToiletSurvey_BeneficiaryNo(cursor.getString(cursor.getColumnIndex("ToiletSurvey_BeneficiaryNo")));
                    obj.setToiletSurvey_Year(cursor.getString(cursor.getColumnIndex("ToiletSurvey_Year")));
                    obj.setToiletSurvey_Month(cursor.getString(cursor.getColumnIndex("ToiletSurvey_Month")));
                    obj.setToiletSurvey_AddedBy(cursor.getString(cursor.getColumnIndex("ToiletSurvey_AddedBy")));
                    obj.setToiletSurvey_AddedOn(cursor.getString(cursor.getColumnIndex("ToiletSurvey_AddedOn")));
                    obj.setToiletSurvey_IsActive(cursor.getString(cursor.getColumnIndex("ToiletSurvey_IsActive")));
                    obj.setIsSync(cursor.getString(cursor.getColumnIndex("isSync")));
                    obj.setEntryType(cursor.getString(cursor.getColumnIndex("EntryType")));
                    obj.setToiletSurvey_SBNAvailable(cursor.getString(cursor.getColumnIndex("ToiletSurvey_SBNAvailable")));
                    obj.setToiletSurvey_SBNNO(cursor.getString(cursor.getColumnIndex("ToiletSurvey_SBNNO")));
                    obj.setToiletSurvey_IsToiletFacilityPreviouslyAvailed(cursor.getString(cursor.getColumnIndex("ToiletSurvey_IsToiletFacilityPreviouslyAvailed")));
                    obj.setToiletSurvey_PriorBenficiary(cursor.getString(cursor.getColumnIndex("ToiletSurvey_PriorBenficiary")));
                    obj.setToiletSurvey_BeneficiaryAge(cursor.getString(cursor.getColumnIndex("ToiletSurvey_BeneficiaryAge")));
                    obj.setToiletSurvey_RelationWithPriorBenficiary(cursor.getString(cursor.getColumnIndex("ToiletSurvey_RelationWithPriorBenficiary")));
                    obj.setToiletSurvey_MobileNo(cursor.getString(cursor.getColumnIndex("ToiletSurvey_MobileNo")));
                    obj.setToiletSurvey_TypeOfIdentityCertificate(cursor.getString(cursor.getColumnIndex("ToiletSurvey_TypeOfIdentityCertificate")));
                    obj.setToiletSurvey_NoofIdentity(cursor.getString(cursor.getColumnIndex("ToiletSurvey_NoofIdentity")));
                    obj.setToiletSurvey_AccountHolderName(cursor.getString(cursor.getColumnIndex("ToiletSurvey_AccountHolderName")));
                    obj.setToiletSurvey_BankName(cursor.getString(cursor.getColumnIndex("ToiletSurvey_BankName")));
                    obj.setToiletSurvey_BranchName(cursor.getString(cursor.getColumnIndex("ToiletSurvey_BranchName")));
                    obj.setToiletSurvey_IFSCCode(cursor.getString(cursor.getColumnIndex("ToiletSurvey_IFSCCode")));
                    obj.setToiletSurvey_AccountNumber(cursor.getString(cursor.getColumnIndex("ToiletSurvey_AccountNumber")));
                    obj.setToiletSurvey_IsNewApplication(cursor.getString(cursor.getColumnIndex("ToiletSurvey_IsNewApplication")));
                    obj.setToiletSurvey_APLORBPL(cursor.getString(cursor.getColumnIndex("ToiletSurvey_APLORBPL")));
                    obj.setToiletSurvey_ApplicantMaritalStatus(cursor.getString(cursor.getColumnIndex("ToiletSurvey_ApplicantMaritalStatus")));
                    obj.setToiletSurvey_CountOfFamilyMember(cursor.getString(cursor.getColumnIndex("CountOfFamilyMember")));
                    obj.setToiletSurvey_EligibilityCategory(cursor.getString(cursor.getColumnIndex("ToiletSurvey_EligibilityCategory")));
                    obj.setToiletSurvey_IsInUse(cursor.getString(cursor.getColumnIndex("ToiletSurvey_IsInUse")));

                    // Answers and photos are loaded only for the statuses "0" to "4"; rows fetched
                    // with any other status come back with both left unset. The test uses the
                    // argument, not the row, so it gives the same result for every row in the
                    // loop.
                    if(ToiletSurvey_CrrentStatus.equalsIgnoreCase("0") ||
                            ToiletSurvey_CrrentStatus.equalsIgnoreCase("1") ||
                            ToiletSurvey_CrrentStatus.equalsIgnoreCase("2") ||
                            ToiletSurvey_CrrentStatus.equalsIgnoreCase("3") ||
                            ToiletSurvey_CrrentStatus.equalsIgnoreCase("4")){
                        // Same key choice as the entry-type search: ToiletSurvey_ID when
                        // non-empty, otherwise commonID, otherwise no answers.
                        if (cursor.getString(cursor.getColumnIndex("ToiletSurvey_ID")) != null &&
                                !cursor.getString(cursor.getColumnIndex("ToiletSurvey_ID")).equalsIgnoreCase("")) {
                            obj.setObjAnswer(getT05_ToiletAnswerTrueGeoTagging(cursor.getString(cursor.getColumnIndex("ToiletSurvey_ID"))));
                        } else if (cursor.getString(cursor.getColumnIndex("commonID")) != null &&
                                !cursor.getString(cursor.getColumnIndex("commonID")).equalsIgnoreCase("")) {
                            obj.setObjAnswer(getT05_ToiletAnswerTrueGeoTagging(cursor.getString(cursor.getColumnIndex("commonID"))));
                        }
                        // Same null-only test as the entry-type search, so an empty
                        // ToiletSurvey_ID still wins over commonID for photos.
                        if (cursor.getString(cursor.getColumnIndex("ToiletSurvey_ID")) != null) {
                            obj.setObjPhoto(getT06_ToiletPhotoOfflineListTrueGeoTagging(cursor.getString(cursor.getColumnIndex("ToiletSurvey_ID"))));
                        } else if (cursor.getString(cursor.getColumnIndex("commonID")) != null) {
                            obj.setObjPhoto(getT06_ToiletPhotoOfflineListTrueGeoTagging(cursor.getString(cursor.getColumnIndex("commonID"))));
                        }
                    }

                    obj.setRetrofittingSaturation_ID(cursor.getString(cursor.getColumnIndex("RetrofittingSaturation_ID")));
                    obj.setToiletSurvey_CurrentStatus(cursor.getString(cursor.getColumnIndex("ToiletSurvey_CurrentStatus")));
                    objList.add(obj);
                    cursor.moveToNext();
                }
            }
            if(cursor!=null) {
                cursor.close();
            }
        }
        return objList;
    }

    /**
     * Keys must match the names read back in gettbl_ToiletBeneficiaryUnsync, including the
     * spelling grampanchyatname. The row is picked up for sync only if getIsSync() gives exactly
     * "false". SQLiteDatabase.insert returns the new row id, or -1 when the insert fails.
     */
    public long insert_tbl_ToiletBeneficiary(tbl_ToiletBeneficiary objCC){
        ContentValues cv = new ContentValues();
        cv.put("TB_ID",objCC.getTB_ID());
        cv.put("Statename",objCC.getStatename());
        cv.put("DistrictName",objCC.getDistrictName());
        cv.put("Blockname",objCC.getBlockname());
        cv.put("grampanchyatname",objCC.getGrampanchayatname());
        cv.put("Villagename",objCC.getVillagename());
        cv.put("BenefId",objCC.getBenefId());
        cv.put("FamilyHead",objCC.getFamilyHead());
        cv.put("FatherHusbandName",objCC.getFatherHusbandName());
        cv.put("Gender",objCC.getGender());
        cv.put("ToiletConstructedFromScheme",objCC.getToiletConstructedFromScheme());
        cv.put("Category",objCC.getCategory());
        cv.put("TltType",objCC.getTltType());
        cv.put("Mobile",objCC.getMobile());
        cv.put("email",objCC.getEmail());
        cv.put("G04_District_ID",objCC.getG04_District_ID());
        cv.put("G05_Block_ID",objCC.getG05_Block_ID());
        cv.put("G06_Panchayat_ID",objCC.getG06_Panchayat_ID());
        cv.put("VillageRemoved",objCC.getVillageRemoved());
        cv.put("IsNewEntry",objCC.getIsNewEntry());
        cv.put("AddedOn",objCC.getAddedOn());
        cv.put("AddedBy",objCC.getAddedBy());
        cv.put("ResultString",objCC.getResultString());
        cv.put("IsSync",objCC.getIsSync());
        cv.put("SubCategory",objCC.getSubCategory());
        cv.put("SepticTankStatus",objCC.getSepticTankStatus());
        return sqLiteDatabase.insert("tbl_ToiletBeneficiary",null,cv);
    }

    /**
     * Only rows whose IsSync holds the exact text 'false' count as unsynced; rows with NULL or any
     * other value never appear here. Returns an empty list when nothing matches or the database is
     * null.
     */
    public List<tbl_ToiletBeneficiary> gettbl_ToiletBeneficiaryUnsync(){
        List<tbl_ToiletBeneficiary> lstCC = new ArrayList<tbl_ToiletBeneficiary>();
        String selectQuery = "select  *  from  tbl_ToiletBeneficiary where IsSync='false'";
        if(sqLiteDatabase!=null) {
            // The query has no bound arguments, so null is passed for the selection args.
            Cursor cursor = sqLiteDatabase.rawQuery(selectQuery, null);
            if (cursor.moveToFirst()) {
                while (!cursor.isAfterLast()) {
                    tbl_ToiletBeneficiary objCC = new tbl_ToiletBeneficiary();
                    objCC.setTB_ID(cursor.getString(cursor.getColumnIndex("TB_ID")));
                    objCC.setStatename(cursor.getString(cursor.getColumnIndex("Statename")));
                    objCC.setDistrictName(cursor.getString(cursor.getColumnIndex("DistrictName")));
                    objCC.setBlockname(cursor.getString(cursor.getColumnIndex("Blockname")));
                    objCC.setGrampanchayatname(cursor.getString(cursor.getColumnIndex("grampanchyatname")));
                    objCC.setVillagename(cursor.getString(cursor.getColumnIndex("Villagename")));
                    objCC.setBenefId(cursor.getString(cursor.getColumnIndex("BenefId")));
                    objCC.setFamilyHead(cursor.getString(cursor.getColumnIndex("FamilyHead")));
                    objCC.setFatherHusbandName(cursor.getString(cursor.getColumnIndex("FatherHusbandName")));
                    objCC.setGender(cursor.getString(cursor.getColumnIndex("Gender")));
                    objCC.setToiletConstructedFromScheme(cursor.getString(cursor.getColumnIndex("ToiletConstructedFromScheme")));
                    objCC.setCategory(cursor.getString(cursor.getColumnIndex("Category")));
                    objCC.setTltType(cursor.getString(cursor.getColumnIndex("TltType")));
                    objCC.setMobile(cursor.getString(cursor.getColumnIndex("Mobile")));
                    objCC.setEmail(cursor.getString(cursor.getColumnIndex("email")));
                    objCC.setG04_District_ID(cursor.getString(cursor.getColumnIndex("G04_District_ID")));
                    objCC.setG05_Block_ID(cursor.getString(cursor.getColumnIndex("G05_Block_ID")));
                    objCC.setG06_Panchayat_ID(cursor.getString(cursor.getColumnIndex("G06_Panchayat_ID")));
                    objCC.setVillageRemoved(cursor.getString(cursor.getColumnIndex("VillageRemoved")));
                    objCC.setIsNewEntry(cursor.getString(cursor.getColumnIndex("IsNewEntry")));
                    objCC.setAddedOn(cursor.getString(cursor.getColumnIndex("AddedOn")));
                    objCC.setAddedBy(cursor.getString(cursor.getColumnIndex("AddedBy")));
                    objCC.setResultString(cursor.getString(cursor.getColumnIndex("ResultString")));
                    objCC.setIsSync(cursor.getString(cursor.getColumnIndex("IsSync")));
                    objCC.setSubCategory(cursor.getString(cursor.getColumnIndex("SubCategory")));
                    objCC.setSepticTankStatus(cursor.getString(cursor.getColumnIndex("SepticTankStatus")));

                    lstCC.add(objCC);
                    cursor.moveToNext();
                }
            }
            // Closed after the copy loop; the returned objects hold only strings taken from the
            // cursor.
            if(cursor!=null) {
                cursor.close();
            }
        }
        return lstCC;
    }

    /**
     * Writing the text 'true' takes this row out of gettbl_ToiletBeneficiaryUnsync. A null tbId is
     * bound as the text 'null', so it matches only a row whose TB_ID holds that text. The database
     * is used without a null check, so it must be set first.
     */
    public void update_ALongtbl_ToiletBeneficiary(String tbId){
        String selectQuery = "update tbl_ToiletBeneficiary set IsSync='true' where TB_ID=?";
        sqLiteDatabase.execSQL(selectQuery, new Object[]{String.valueOf(tbId)});
    }

    /**
     * Removes every row, synced or not, so rows still marked 'false' drop out of the sync list as
     * well.
     */
    public long deletetbl_ToiletBeneficiary(){
        return sqLiteDatabase.delete("tbl_ToiletBeneficiary",null,null);
    }

}
