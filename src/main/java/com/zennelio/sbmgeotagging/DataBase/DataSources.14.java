package com.zennelio.sbmgeotagging.DataBase;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import com.zennelio.sbmgeotagging.SBM_DataCollectionWork.Entity.SBM_AnswerEntry;
import com.zennelio.sbmgeotagging.SBM_DataCollectionWork.Entity.SBM_CallSurvey;
import java.util.ArrayList;
import java.util.List;

/**
 * This holds the reads and writes for the Khand Prerak survey and answer tables, and it routes
 * answers on to the main survey tables or the DC tables by their option text.
 */
public class DataSources {

    /**
     * This must be set to an open database before any insert or delete, because those calls use it
     * without a null check.
     */
    SQLiteDatabase sqLiteDatabase;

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
}
