package com.zennelio.sbmgeotagging.DataBase;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import com.zennelio.sbmgeotagging.SBM_DataCollectionWork.Entity.SBM_AnswerEntry;
import com.zennelio.sbmgeotagging.SBM_DataCollectionWork.Entity.SBM_CallSurvey;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads and writes the previous-data DC tables through sqLiteDatabase. The select methods return
 * an empty list when sqLiteDatabase is null. The insert, update and delete methods use it without
 * that check.
 */
public class DataSources {
    /**
     * SQL Database
     */
    SQLiteDatabase sqLiteDatabase;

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

}
