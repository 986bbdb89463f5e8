package com.zennelio.sbmgeotagging.DataBase;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import com.zennelio.sbmgeotagging.SBM_DataCollectionWork.Entity.SBM_AnswerEntry;
import com.zennelio.sbmgeotagging.SBM_DataCollectionWork.Entity.SBM_CallSurvey;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads and writes the survey tables through sqLiteDatabase. The list readers return an empty list
 * when it is null. The count, update, insert and delete methods call it directly, so they need it
 * to be set.
 */
public class DataSources
{
    SQLiteDatabase sqLiteDatabase;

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
}
