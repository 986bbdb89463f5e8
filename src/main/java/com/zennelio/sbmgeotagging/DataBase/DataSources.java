package com.zennelio.sbmgeotagging.DataBase;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;

import com.zennelio.sbmgeotagging.Entity.BeneficiaryDetails;
import com.zennelio.sbmgeotagging.Entity.Relation;
import com.zennelio.sbmgeotagging.Entity.T02_ToiletIndicator;
import com.zennelio.sbmgeotagging.Entity.User;
import com.zennelio.sbmgeotagging.Entity.Village;
import com.zennelio.sbmgeotagging.Entity.VillageData;
import com.zennelio.sbmgeotagging.Entity.tbl_CasteCategoryType;

import java.nio.charset.Charset;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Wraps the SqliteHelper database for the app's tables. open() must be called before any insert or
 * query, because sqLiteDatabase stays null until then; only getT02_ToiletIndicator checks for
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
		return cursor.getCount();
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
		return cursor.getCount();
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

}
