package com.zennelio.sbmgeotagging.DataBase;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import com.zennelio.sbmgeotagging.Entity.T02_ToiletIndicator;
import com.zennelio.sbmgeotagging.Entity.T03_ToiletOption;
import com.zennelio.sbmgeotagging.Entity.T04_ToiletOptionOfOption;
import com.zennelio.sbmgeotagging.SBM_DataCollectionWork.Entity.SBM_Indicator;
import com.zennelio.sbmgeotagging.ToiletSurveyWork.RetrofittingSurveyPhase2.PreAndPostGeoTagPhase_2.Entity.RS_PostGeoTaggedPhoto;
import com.zennelio.sbmgeotagging.ToiletSurveyWork.RetrofittingSurveyPhase2.PreAndPostGeoTagPhase_2.Entity.RS_PreGeoTaggedPhoto;
import com.zennelio.sbmgeotagging.ToiletSurveyWork.RetrofittingSurveyPhase2.PreAndPostGeoTagPhase_2.Entity.RS_RetrofittingProgress;
import java.util.ArrayList;
import java.util.List;

public class DataSources {
    SQLiteDatabase sqLiteDatabase;

    /**
     * A null where clause removes every row. The return value is how many rows were deleted.
     */
    public long delete_tbl_T06_ToiletPhotoGeoTagging() {
        return sqLiteDatabase.delete("tbl_T06_ToiletPhotoGeoTagging", null, null);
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
}
