package com.zennelio.sbmgeotagging.DataBase;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import com.zennelio.sbmgeotagging.Entity.T01_ToiletSurvey;
import com.zennelio.sbmgeotagging.Entity.T03_ToiletOption;
import com.zennelio.sbmgeotagging.Entity.T04_ToiletOptionOfOption;
import com.zennelio.sbmgeotagging.Entity.T05_ToiletAnswer;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads and writes the survey, option, option-of-option and answer tables through one
 * SQLiteDatabase. No method opens, closes or wraps work in a transaction, so the caller owns the
 * database's lifetime.
 */
public class DataSources {

    /**
     * Must be set before any call. Only the three T03 readers check it for null; every other
     * method dereferences it and throws NullPointerException while it is unset.
     */
    SQLiteDatabase sqLiteDatabase;

    /**
     * Returns every answer row for one survey, or an empty list when none match, because
     * moveToFirst on an empty cursor leaves isAfterLast true.
     */
    public List<T05_ToiletAnswer> getT05_ToiletAnswerNew(String ToiletSurveyId) {
        List<T05_ToiletAnswer> list = new ArrayList<>();
        String selectQuery = "select  *  from tbl_T05_ToiletAnswer where ToiletAnswer_ToiletSurveyID=?";
        // String.valueOf on a null String yields the text "null", so a null id matches no real
        // survey rather than failing.
        Cursor cursor = sqLiteDatabase.rawQuery(selectQuery, new String[]{String.valueOf(ToiletSurveyId)});
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            T05_ToiletAnswer t05_ToiletAnswer = new T05_ToiletAnswer();
            // Every column read here must exist in the table, since getColumnIndex returns -1 for
            // an unknown name and the read then fails.
            t05_ToiletAnswer.setToiletAnswer_ID(cursor.getString(cursor.getColumnIndex("ToiletAnswer_ID")));
            t05_ToiletAnswer.setToiletAnswer_ToiletSurveyID(cursor.getString(cursor.getColumnIndex("ToiletAnswer_ToiletSurveyID")));
            t05_ToiletAnswer.setToiletAnswer_IndicatorID(cursor.getString(cursor.getColumnIndex("ToiletAnswer_IndicatorID")));
            t05_ToiletAnswer.setToiletAnswer_OptionID(cursor.getString(cursor.getColumnIndex("ToiletAnswer_OptionID")));
            t05_ToiletAnswer.setToiletAnswer_OptionText(cursor.getString(cursor.getColumnIndex("ToiletAnswer_OptionText")));
            t05_ToiletAnswer.setToiletAnswer_OptionOfOptionID(cursor.getString(cursor.getColumnIndex("ToiletAnswer_OptionOfOptionID")));
            t05_ToiletAnswer.setToiletAnswer_OptionOfOptionText(cursor.getString(cursor.getColumnIndex("ToiletAnswer_OptionOfOptionText")));
            t05_ToiletAnswer.setIsSync(cursor.getString(cursor.getColumnIndex("isSync")));

            // Advancing before the add is harmless because the object is already filled from the
            // current row.
            cursor.moveToNext();
            list.add(t05_ToiletAnswer);
        }
        cursor.close();
        return list;
    }

    /**
     * Counts answer rows for one survey and indicator, so a result above 1 means duplicate answers
     * for that indicator.
     */
    public int GetCountAnswerSurvey(String IndicatorID, String surveyID) {
        String selectQuery = "select * from tbl_T05_ToiletAnswer where ToiletAnswer_ToiletSurveyID=? AND ToiletAnswer_IndicatorID=?";
        // The bind order is survey first, then indicator, to match the placeholders, which is the
        // reverse of the parameter order.
        Cursor cursor = sqLiteDatabase.rawQuery(selectQuery, new String[]{String.valueOf(surveyID), String.valueOf(IndicatorID)});
        return cursor.getCount();
    }

    /**
     * Overwrites every column of the matching answer rows and returns the number of rows changed.
     * A result of 0 means no row matched; nothing is inserted.
     */
    public long update_tbl_UpdateAnswerTasble(T05_ToiletAnswer t05_ToiletAnswer, String ToiletSurvey_ID) {
        ContentValues values = new ContentValues();
        values.put("ToiletAnswer_ID", t05_ToiletAnswer.getToiletAnswer_ID());
        // The row is found by ToiletSurvey_ID but rewritten with the answer's own survey id, so
        // the row moves to another survey when the two differ.
        values.put("ToiletAnswer_ToiletSurveyID", t05_ToiletAnswer.getToiletAnswer_ToiletSurveyID());
        values.put("ToiletAnswer_IndicatorID", t05_ToiletAnswer.getToiletAnswer_IndicatorID());
        values.put("ToiletAnswer_OptionID", t05_ToiletAnswer.getToiletAnswer_OptionID());
        values.put("ToiletAnswer_OptionText", t05_ToiletAnswer.getToiletAnswer_OptionText());
        values.put("ToiletAnswer_OptionOfOptionID", t05_ToiletAnswer.getToiletAnswer_OptionOfOptionID());
        values.put("ToiletAnswer_OptionOfOptionText", t05_ToiletAnswer.getToiletAnswer_OptionOfOptionText());
        values.put("isSync", t05_ToiletAnswer.getIsSync());
        String whereClause = "ToiletAnswer_ToiletSurveyID=? and ToiletAnswer_IndicatorID=? ";

        // These arguments are passed as given, without String.valueOf, so both ids must be
        // non-null; Android rejects a null bind argument.
        String whereArgs[] = new String[]{ToiletSurvey_ID, t05_ToiletAnswer.getToiletAnswer_IndicatorID()};

        long result = sqLiteDatabase.update("tbl_T05_ToiletAnswer", values, whereClause,
                whereArgs);
        return result;
    }

    /**
     * Never returns null. When no row matches, the result is a fresh object with nothing set. When
     * several match, the fields of the last row win.
     */
    public T05_ToiletAnswer getToiletAnswerAccToQuestionId(String ToiletSurvey_ID, String indicatorId) {
        T05_ToiletAnswer t05_ToiletAnswer = new T05_ToiletAnswer();
        String selectQuery = "select  *  from tbl_T05_ToiletAnswer where ToiletAnswer_ToiletSurveyID=? AND ToiletAnswer_IndicatorID=?";
        Cursor cursor = sqLiteDatabase.rawQuery(selectQuery, new String[]{String.valueOf(ToiletSurvey_ID), String.valueOf(indicatorId)});
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            t05_ToiletAnswer.setToiletAnswer_ID(cursor.getString(cursor.getColumnIndex("ToiletAnswer_ID")));
            t05_ToiletAnswer.setToiletAnswer_ToiletSurveyID(cursor.getString(cursor.getColumnIndex("ToiletAnswer_ToiletSurveyID")));
            t05_ToiletAnswer.setToiletAnswer_IndicatorID(cursor.getString(cursor.getColumnIndex("ToiletAnswer_IndicatorID")));
            t05_ToiletAnswer.setToiletAnswer_OptionID(cursor.getString(cursor.getColumnIndex("ToiletAnswer_OptionID")));
            t05_ToiletAnswer.setToiletAnswer_OptionText(cursor.getString(cursor.getColumnIndex("ToiletAnswer_OptionText")));
            t05_ToiletAnswer.setToiletAnswer_OptionOfOptionID(cursor.getString(cursor.getColumnIndex("ToiletAnswer_OptionOfOptionID")));
            t05_ToiletAnswer.setToiletAnswer_OptionOfOptionText(cursor.getString(cursor.getColumnIndex("ToiletAnswer_OptionOfOptionText")));
            t05_ToiletAnswer.setIsSync(cursor.getString(cursor.getColumnIndex("isSync")));

            cursor.moveToNext();
        }
        cursor.close();
        return t05_ToiletAnswer;
    }

    /**
     * Changes only the two answer texts, the survey id and the sync flag. The option ids stay as
     * stored, so a caller that changes the chosen option must update those separately.
     */
    public long update_Toilet_Answer(T05_ToiletAnswer t05_ToiletAnswer, String toilet_survey_id, String isSynch) {
        ContentValues values = new ContentValues();
        String whereClause = "ToiletAnswer_ToiletSurveyID=? and ToiletAnswer_IndicatorID=?";
        // Rows are selected by the toilet_survey_id argument, while the stored survey id comes
        // from the answer object; the row moves when these differ.
        String whereArgs[] = new String[]{String.valueOf(toilet_survey_id), String.valueOf(t05_ToiletAnswer.getToiletAnswer_IndicatorID())};
        values.put("ToiletAnswer_OptionText", t05_ToiletAnswer.getToiletAnswer_OptionText());
        values.put("ToiletAnswer_OptionOfOptionText", t05_ToiletAnswer.getToiletAnswer_OptionOfOptionText());
        values.put("ToiletAnswer_ToiletSurveyID", t05_ToiletAnswer.getToiletAnswer_ToiletSurveyID());
        values.put("isSync", isSynch);
        return sqLiteDatabase.update("tbl_T05_ToiletAnswer", values, whereClause, whereArgs);
    }

    /**
     * The body matches update_Toilet_Answer exactly: same where clause, same four columns and the
     * same count of updated rows returned.
     */
    public long update_Toilet_AnswerAccSurveyId(T05_ToiletAnswer t05_ToiletAnswer, String toilet_survey_id, String isSynch) {
        ContentValues values = new ContentValues();
        String whereClause = "ToiletAnswer_ToiletSurveyID=? and ToiletAnswer_IndicatorID=?";
        String whereArgs[] = new String[]{String.valueOf(toilet_survey_id), String.valueOf(t05_ToiletAnswer.getToiletAnswer_IndicatorID())};
        values.put("ToiletAnswer_OptionText", t05_ToiletAnswer.getToiletAnswer_OptionText());
        values.put("ToiletAnswer_OptionOfOptionText", t05_ToiletAnswer.getToiletAnswer_OptionOfOptionText());
        values.put("ToiletAnswer_ToiletSurveyID", t05_ToiletAnswer.getToiletAnswer_ToiletSurveyID());
        values.put("isSync", isSynch);
        return sqLiteDatabase.update("tbl_T05_ToiletAnswer", values, whereClause, whereArgs);
    }

    /**
     * Returns the new row id, or -1 when the insert fails, for example on a constraint violation.
     */
    public long insert_into_Tbl_T04_ToiletOptionOfOption(T04_ToiletOptionOfOption t04_toiletOptionOfOption) {
        ContentValues values = new ContentValues();
        values.put("ToiletOptionofOption_ID", t04_toiletOptionOfOption.getToiletOptionofOption_ID());
        values.put("ToiletOptionofOption_OptionID", t04_toiletOptionOfOption.getToiletOptionofOption_OptionID());
        values.put("ToiletOptionofOption_Text", t04_toiletOptionOfOption.getToiletOptionofOption_Text());
        values.put("ToiletOptionofOption_IsActive", t04_toiletOptionOfOption.getToiletOptionofOption_IsActive());
        // The null column hack is only consulted for an empty ContentValues, which cannot happen
        // here because four keys are always put.
        return sqLiteDatabase.insert("Tbl_T04_ToiletOptionOfOption", null, values);
    }

    /**
     * Returns every sub-option linked to one option, whether active or not, or an empty list when
     * none match.
     */
    public List<T04_ToiletOptionOfOption> getT04_ToiletOptionOfOption(String optionId) {
        List<T04_ToiletOptionOfOption> list = new ArrayList<>();
        String selectQuery = "select  *  from Tbl_T04_ToiletOptionOfOption where ToiletOptionofOption_OptionID=?";
        Cursor cursor = sqLiteDatabase.rawQuery(selectQuery, new String[]{String.valueOf(optionId)});
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            T04_ToiletOptionOfOption toiletOptionOfOption = new T04_ToiletOptionOfOption();
            toiletOptionOfOption.setToiletOptionofOption_ID(cursor.getString(cursor.getColumnIndex("ToiletOptionofOption_ID")));
            toiletOptionOfOption.setToiletOptionofOption_OptionID(cursor.getString(cursor.getColumnIndex("ToiletOptionofOption_OptionID")));
            toiletOptionOfOption.setToiletOptionofOption_Text(cursor.getString(cursor.getColumnIndex("ToiletOptionofOption_Text")));
            toiletOptionOfOption.setToiletOptionofOption_IsActive(cursor.getString(cursor.getColumnIndex("ToiletOptionofOption_IsActive")));

            cursor.moveToNext();
            list.add(toiletOptionOfOption);
        }
        cursor.close();
        return list;
    }

    /**
     * Returns the new row id, or -1 on failure. Five keys are always put, even when a value is
     * null, so the "" column hack is never used.
     */
    public long insert_into_T03_ToiletOption(T03_ToiletOption toiletOption) {
        ContentValues values = new ContentValues();
        values.put("ToiletOption_ID", toiletOption.getToiletOption_ID());
        values.put("ToiletOption_IndicatorID", toiletOption.getToiletOption_IndicatorID());
        values.put("ToiletOption_Text", toiletOption.getToiletOption_Text());
        values.put("ToiletOption_IsActive", toiletOption.getToiletOption_IsActive());
        values.put("ToiletOption_HavingOption", toiletOption.getToiletOption_HavingOption());
        return sqLiteDatabase.insert("Tbl_T03_ToiletOption", "", values);
    }

    /**
     * Returns an empty list rather than failing when the database is unset or no option has this
     * indicator. No filter is applied on IsActive.
     */
    public List<T03_ToiletOption> getT03_ToiletOptionByIndicatorId(String indicatorId) {
        List<T03_ToiletOption> list = new ArrayList<>();
        String selectQuery = "select  *  from Tbl_T03_ToiletOption where ToiletOption_IndicatorID=?";
        if (sqLiteDatabase != null) {
            Cursor cursor = sqLiteDatabase.rawQuery(selectQuery, new String[]{String.valueOf(indicatorId)});
            // Reading starts only when the first move succeeds, so an empty result skips the loop
            // and still reaches close.
            if (cursor.moveToFirst()) {
                while (!cursor.isAfterLast()) {
                    T03_ToiletOption t03_toiletOption = new T03_ToiletOption();
                    t03_toiletOption.setToiletOption_ID(cursor.getString(cursor.getColumnIndex("ToiletOption_ID")));
                    t03_toiletOption.setToiletOption_IndicatorID(cursor.getString(cursor.getColumnIndex("ToiletOption_IndicatorID")));
                    t03_toiletOption.setToiletOption_Text(cursor.getString(cursor.getColumnIndex("ToiletOption_Text")));
                    t03_toiletOption.setToiletOption_IsActive(cursor.getString(cursor.getColumnIndex("ToiletOption_IsActive")));
                    t03_toiletOption.setToiletOption_HavingOption(cursor.getString(cursor.getColumnIndex("ToiletOption_HavingOption")));
                    list.add(t03_toiletOption);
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
     * Loads every option in the table, active and inactive, in whatever order SQLite returns them.
     */
    public List<T03_ToiletOption> getT03_ToiletOption() {
        List<T03_ToiletOption> list = new ArrayList<>();
        if (sqLiteDatabase != null) {
            Cursor cursor = sqLiteDatabase.rawQuery("select  *  from Tbl_T03_ToiletOption", null);
            if (cursor.moveToFirst()) {
                while (!cursor.isAfterLast()) {
                    T03_ToiletOption t03_toiletOption = new T03_ToiletOption();
                    t03_toiletOption.setToiletOption_ID(cursor.getString(cursor.getColumnIndex("ToiletOption_ID")));
                    t03_toiletOption.setToiletOption_IndicatorID(cursor.getString(cursor.getColumnIndex("ToiletOption_IndicatorID")));
                    t03_toiletOption.setToiletOption_Text(cursor.getString(cursor.getColumnIndex("ToiletOption_Text")));
                    t03_toiletOption.setToiletOption_IsActive(cursor.getString(cursor.getColumnIndex("ToiletOption_IsActive")));
                    t03_toiletOption.setToiletOption_HavingOption(cursor.getString(cursor.getColumnIndex("ToiletOption_HavingOption")));
                    list.add(t03_toiletOption);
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
     * Matches on both indicator and option id, so a list longer than one means that pair is stored
     * more than once.
     */
    public List<T03_ToiletOption> getT03_ToiletOptionTextAccOptionId(String indicatorId, String optionId) {
        List<T03_ToiletOption> list = new ArrayList<>();
        String selectQuery = "select  *  from Tbl_T03_ToiletOption where ToiletOption_IndicatorID=? AND ToiletOption_ID=?";
        if (sqLiteDatabase != null) {
            Cursor cursor = sqLiteDatabase.rawQuery(selectQuery, new String[]{String.valueOf(indicatorId), String.valueOf(optionId)});
            if (cursor.moveToFirst()) {
                while (!cursor.isAfterLast()) {
                    T03_ToiletOption t03_toiletOption = new T03_ToiletOption();
                    t03_toiletOption.setToiletOption_ID(cursor.getString(cursor.getColumnIndex("ToiletOption_ID")));
                    t03_toiletOption.setToiletOption_IndicatorID(cursor.getString(cursor.getColumnIndex("ToiletOption_IndicatorID")));
                    t03_toiletOption.setToiletOption_Text(cursor.getString(cursor.getColumnIndex("ToiletOption_Text")));
                    t03_toiletOption.setToiletOption_IsActive(cursor.getString(cursor.getColumnIndex("ToiletOption_IsActive")));
                    t03_toiletOption.setToiletOption_HavingOption(cursor.getString(cursor.getColumnIndex("ToiletOption_HavingOption")));
                    list.add(t03_toiletOption);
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
     * Picks a survey whose isSync holds the text 'false'; rows storing any other form of false are
     * not selected. With several unsynced surveys, the fields of the last row read win. With none,
     * an empty object is returned, never null.
     */
    public T01_ToiletSurvey getT01_ToiletSurveyObject() {
        T01_ToiletSurvey t01_toiletSurvey = new T01_ToiletSurvey();
        String selectQuery = "select  *  from tbl_T01_ToiletSurvey where isSync='false'";
        Cursor cursor = sqLiteDatabase.rawQuery(selectQuery, null);
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            t01_toiletSurvey.setCommonID(cursor.getString(cursor.getColumnIndex("commonID")));
            t01_toiletSurvey.setToiletSurvey_ID(cursor.getString(cursor.getColumnIndex("ToiletSurvey_ID")));
            t01_toiletSurvey.setToiletSurvey_DistrictID(cursor.getString(cursor.getColumnIndex("ToiletSurvey_DistrictID")));
            t01_toiletSurvey.setToiletSurvey_BlockID(cursor.getString(cursor.getColumnIndex("ToiletSurvey_BlockID")));
            t01_toiletSurvey.setToiletSurvey_GPID(cursor.getString(cursor.getColumnIndex("ToiletSurvey_GPID")));
            t01_toiletSurvey.setToiletSurvey_RevenueVillage(cursor.getString(cursor.getColumnIndex("ToiletSurvey_RevenueVillage")));
            t01_toiletSurvey.setToiletSurvey_BeneficiaryName(cursor.getString(cursor.getColumnIndex("ToiletSurvey_BeneficiaryName")));
            t01_toiletSurvey.setToiletSurvey_GuradianName(cursor.getString(cursor.getColumnIndex("ToiletSurvey_GuradianName")));
            t01_toiletSurvey.setToiletSurvey_BeneficiaryNo(cursor.getString(cursor.getColumnIndex("ToiletSurvey_BeneficiaryNo")));
            t01_toiletSurvey.setToiletSurvey_Year(cursor.getString(cursor.getColumnIndex("ToiletSurvey_Year")));
            t01_toiletSurvey.setToiletSurvey_Month(cursor.getString(cursor.getColumnIndex("ToiletSurvey_Month")));
            t01_toiletSurvey.setToiletSurvey_AddedBy(cursor.getString(cursor.getColumnIndex("ToiletSurvey_AddedBy")));
            t01_toiletSurvey.setToiletSurvey_AddedOn(cursor.getString(cursor.getColumnIndex("ToiletSurvey_AddedOn")));
            t01_toiletSurvey.setToiletSurvey_IsActive(cursor.getString(cursor.getColumnIndex("ToiletSurvey_IsActive")));
            t01_toiletSurvey.setIsSync(cursor.getString(cursor.getColumnIndex("isSync")));
            t01_toiletSurvey.setEntryType(cursor.getString(cursor.getColumnIndex("EntryType")));
            t01_toiletSurvey.setToiletSurvey_SBNAvailable(cursor.getString(cursor.getColumnIndex("ToiletSurvey_SBNAvailable")));
            t01_toiletSurvey.setToiletSurvey_SBNNO(cursor.getString(cursor.getColumnIndex("ToiletSurvey_SBNNO")));
            t01_toiletSurvey.setToiletSurvey_IsToiletFacilityPreviouslyAvailed(cursor.getString(cursor.getColumnIndex("ToiletSurvey_IsToiletFacilityPreviouslyAvailed")));
            t01_toiletSurvey.setToiletSurvey_PriorBenficiary(cursor.getString(cursor.getColumnIndex("ToiletSurvey_PriorBenficiary")));
            t01_toiletSurvey.setToiletSurvey_BeneficiaryAge(cursor.getString(cursor.getColumnIndex("ToiletSurvey_BeneficiaryAge")));
            t01_toiletSurvey.setToiletSurvey_RelationWithPriorBenficiary(cursor.getString(cursor.getColumnIndex("ToiletSurvey_RelationWithPriorBenficiary")));
            t01_toiletSurvey.setToiletSurvey_MobileNo(cursor.getString(cursor.getColumnIndex("ToiletSurvey_MobileNo")));
            t01_toiletSurvey.setToiletSurvey_TypeOfIdentityCertificate(cursor.getString(cursor.getColumnIndex("ToiletSurvey_TypeOfIdentityCertificate")));
            t01_toiletSurvey.setToiletSurvey_NoofIdentity(cursor.getString(cursor.getColumnIndex("ToiletSurvey_NoofIdentity")));
            t01_toiletSurvey.setToiletSurvey_AccountHolderName(cursor.getString(cursor.getColumnIndex("ToiletSurvey_AccountHolderName")));
            t01_toiletSurvey.setToiletSurvey_BankName(cursor.getString(cursor.getColumnIndex("ToiletSurvey_BankName")));
            t01_toiletSurvey.setToiletSurvey_BranchName(cursor.getString(cursor.getColumnIndex("ToiletSurvey_BranchName")));
            t01_toiletSurvey.setToiletSurvey_IFSCCode(cursor.getString(cursor.getColumnIndex("ToiletSurvey_IFSCCode")));
            t01_toiletSurvey.setToiletSurvey_AccountNumber(cursor.getString(cursor.getColumnIndex("ToiletSurvey_AccountNumber")));
            t01_toiletSurvey.setToiletSurvey_IsNewApplication(cursor.getString(cursor.getColumnIndex("ToiletSurvey_IsNewApplication")));
            t01_toiletSurvey.setToiletSurvey_APLORBPL(cursor.getString(cursor.getColumnIndex("ToiletSurvey_APLORBPL")));
            t01_toiletSurvey.setToiletSurvey_ApplicantMaritalStatus(cursor.getString(cursor.getColumnIndex("ToiletSurvey_ApplicantMaritalStatus")));
            // This column name has no ToiletSurvey_ prefix, unlike its neighbours, and must be
            // read as written.
            t01_toiletSurvey.setToiletSurvey_CountOfFamilyMember(cursor.getString(cursor.getColumnIndex("CountOfFamilyMember")));
            t01_toiletSurvey.setToiletSurvey_EligibilityCategory(cursor.getString(cursor.getColumnIndex("ToiletSurvey_EligibilityCategory")));
            t01_toiletSurvey.setToiletSurvey_IsInUse(cursor.getString(cursor.getColumnIndex("ToiletSurvey_IsInUse")));
            t01_toiletSurvey.setRetrofittingSaturation_ID(cursor.getString(cursor.getColumnIndex("RetrofittingSaturation_ID")));
            t01_toiletSurvey.setToiletSurvey_CurrentStatus(cursor.getString(cursor.getColumnIndex("ToiletSurvey_CurrentStatus")));
            t01_toiletSurvey.setToiletSurvey_PhaseID(cursor.getString(cursor.getColumnIndex("ToiletSurvey_PhaseID")));
            cursor.moveToNext();
        }
        cursor.close();
        return t01_toiletSurvey;
    }

}
