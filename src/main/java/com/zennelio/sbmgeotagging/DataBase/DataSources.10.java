package com.zennelio.sbmgeotagging.DataBase;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import com.zennelio.sbmgeotagging.SBM_DataCollectionWork.Entity.IndicatorOptionofOption;
import com.zennelio.sbmgeotagging.SBM_DataCollectionWork.Entity.SBM_CallSurvey;
import com.zennelio.sbmgeotagging.SBM_DataCollectionWork.Entity.SBM_Indicator;
import com.zennelio.sbmgeotagging.SBM_DataCollectionWork.Entity.SBM_IndicatorOption;
import com.zennelio.sbmgeotagging.SBM_DataCollectionWork.Entity.SBM_Section;
import java.util.ArrayList;
import java.util.List;

/**
 * Data-access helper for the survey tables, working through the sqLiteDatabase field. The list
 * readers return an empty list when that field is null. The insert and delete methods dereference
 * it directly, so they throw NullPointerException if it is null.
 */
public class DataSources {
    SQLiteDatabase sqLiteDatabase;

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

}
