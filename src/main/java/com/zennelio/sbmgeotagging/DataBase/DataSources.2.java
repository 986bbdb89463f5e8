package com.zennelio.sbmgeotagging.DataBase;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.zennelio.sbmgeotagging.Entity.BeneficiaryDetails;
import com.zennelio.sbmgeotagging.Entity.T05_ToiletAnswer;
import com.zennelio.sbmgeotagging.Entity.T06_ToiletPhoto;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads and writes the beneficiary, toilet photo and toilet answer tables. Each read loads the
 * whole result into a list and closes its cursor before returning.
 */
public class DataSources {

    /**
     * Every method dereferences this field, so it must hold an open database before any call;
     * while it is null each method throws NullPointerException.
     */
    SQLiteDatabase sqLiteDatabase;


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
     * The WHERE clause matches on survey ID alone, so every photo row of that survey gets these
     * same values, including ToiletPhoto_ID, file name, path and coordinates. With three photos
     * under one survey, all three rows end up identical. The row count returned tells how many
     * were overwritten.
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
        String[] whrereArg = new String[]{toiletPhoto.getToiletPhoto_SurveyID()};
        long rows = sqLiteDatabase.update("tbl_T06_ToiletPhoto", values, "ToiletPhoto_SurveyID=? ", whrereArg);
        return rows;

    }

    /**
     * Marks every still-unsynced photo of this DataCommonId as synced and stores the second
     * argument in ToiletPhoto_FilePath, not in ToiletPhoto_ID. Rows already holding 'true' are
     * left alone, so a second call returns 0.
     */
    public long update_tbl_T06_ToiletPhoto(String dataCommonID, String toiletPhoto_id) {
        ContentValues cv = new ContentValues();
        String[] whrereArg = new String[]{dataCommonID, "false"};
        cv.put("isSync", "true");
        cv.put("ToiletPhoto_FilePath", toiletPhoto_id);
        long rows = sqLiteDatabase.update("tbl_T06_ToiletPhoto", cv, "DataCommonId=? and isSync=? ", whrereArg);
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

}
