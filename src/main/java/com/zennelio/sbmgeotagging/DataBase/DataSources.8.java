package com.zennelio.sbmgeotagging.DataBase;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import com.zennelio.sbmgeotagging.Entity.T01_ToiletSurvey;
import com.zennelio.sbmgeotagging.Entity.T05_ToiletAnswer;
import com.zennelio.sbmgeotagging.Entity.T06_ToiletPhoto;
import java.util.ArrayList;
import java.util.List;

/**
 * Data access for the geotagging survey tables, built around one SQLiteDatabase handle. Only the
 * two survey list methods check the handle for null; every other method uses it directly, so it
 * must be set before they are called.
 */
public class DataSources {
    /**
     * When this is null, both survey list methods return an empty list instead of querying.
     */
    SQLiteDatabase sqLiteDatabase;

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
}
