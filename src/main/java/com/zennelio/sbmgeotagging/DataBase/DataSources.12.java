package com.zennelio.sbmgeotagging.DataBase;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import com.zennelio.sbmgeotagging.SBM_DataCollectionWork.Entity.SBM_AnswerEntry;
import com.zennelio.sbmgeotagging.SBM_DataCollectionWork.Entity.SBM_CallSurvey;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads and writes the survey and answer tables through sqLiteDatabase. Current answers live in
 * Tbl_SBM_AnswerEntry, and already-synced copies in the *Previous tables.
 */
public class DataSources {
    SQLiteDatabase sqLiteDatabase;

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
        return cursor.getCount();
    }

    /**
     * Like getTbl_SBM_AnswerEntryCount, but keyed by SBMAnswer_SurveyID instead of SurveyCommonId.
     */
    public int getTbl_SBM_AnswerEntryCountKd(String SBMSurvey_ID, String SBMAnswer_SectionId) {

        String selectQuery = "select  *  from Tbl_SBM_AnswerEntry where  SBMAnswer_SurveyID=? and SBMAnswer_SectionId=?";

        Cursor cursor = sqLiteDatabase.rawQuery(selectQuery, new String[]{String.valueOf(SBMSurvey_ID), String.valueOf(SBMAnswer_SectionId)});
        return cursor.getCount();
    }


    /**
     * Counts Tbl_SBM_CallSurvey rows with this SurveyCommonId. 0 means no survey is stored under
     * it.
     */
    public int getTbl_SBM_CallSurveyCount(String SurveyCommonId) {
        List<SBM_CallSurvey> objResult = new ArrayList<SBM_CallSurvey>();
        String selectQuery = "select  *  from Tbl_SBM_CallSurvey where  SurveyCommonId=?";

        Cursor cursor = sqLiteDatabase.rawQuery(selectQuery, new String[]{String.valueOf(SurveyCommonId)});
        return cursor.getCount();
    }

    /**
     * Counts Tbl_SBM_CallSurvey rows with this SBMSurvey_ID.
     */
    public int getTbl_SBM_CallSurveyCountKD(String SBMSurvey_ID) {
        List<SBM_CallSurvey> objResult = new ArrayList<SBM_CallSurvey>();
        String selectQuery = "select  *  from Tbl_SBM_CallSurvey where  SBMSurvey_ID=?";

        Cursor cursor = sqLiteDatabase.rawQuery(selectQuery, new String[]{String.valueOf(SBMSurvey_ID)});
        return cursor.getCount();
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


}
