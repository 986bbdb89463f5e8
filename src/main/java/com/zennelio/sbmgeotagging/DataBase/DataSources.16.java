package com.zennelio.sbmgeotagging.DataBase;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import com.zennelio.sbmgeotagging.Entity.T01_ToiletSurvey;
import com.zennelio.sbmgeotagging.ToiletSurveyWork.RetrofittingSurveyPhase2.Entity.tbl_ToiletBeneficiary;
import java.util.ArrayList;
import java.util.List;

/**
 * Maps rows of the survey and beneficiary tables to entity objects and back through the shared
 * sqLiteDatabase handle.
 */
public class DataSources {

    /**
     * The query methods return an empty list when this is null; the insert, update and delete
     * methods call it directly, so it must be assigned before they run.
     */
    SQLiteDatabase sqLiteDatabase;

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
