/*
 * Keeps posted toilet surveys in the db "surveys" table and answers lookups by panchayat or
 * beneficiary number from it. A save decodes text fields that end in a line break as Base64, gives
 * a new id to a survey whose id is empty or not stored, and does the same for answers and photos
 * without ids. It replaces any stored survey with that id and marks the beneficiary with a
 * matching SBN_ID as surveyed. An update of an unknown id fails; otherwise it keeps stored answers
 * for indicators it leaves out, and it keeps stored photos when it sends none. AddBeneficiary also
 * adds a "beneficiaries" row with SBN_ID "NB" plus the new id.
 */
package com.zennelio.sbmgeotagging.stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

/**
 * Stand-in web API, toilet survey area: previous surveys (by panchayat or beneficiary), survey
 * save and update (ids assigned, Base64 texts decoded, the whole survey echoed back), and
 * beneficiaries added from the phase-2 survey. Surveys are kept in db "surveys".
 */
public class ToiletSurveyApi {

    static final String[] BASE64_FIELDS = {"ToiletSurvey_RevenueVillage", "ToiletSurvey_BeneficiaryName", "ToiletSurvey_GuradianName",
            "ToiletSurvey_AccountHolderName", "ToiletSurvey_BankName", "ToiletSurvey_BranchName"};

    static void register(StandInServer s) {
        s.on("ToiletSurvey", "GetPreviousSurvey_2", req -> {
            synchronized (s.db) {
                // the report hub replaces all local surveys with this list: every kind (O, N, phase 2)
                return s.where("surveys", "ToiletSurvey_GPID", req.q("Panchayat_ID"));
            }
        });
        s.on("ToiletSurvey", "GetPreviousSurvey", req -> {
            synchronized (s.db) {
                return s.where("surveys", "ToiletSurvey_GPID", req.q("Panchayat_ID"));
            }
        });
        s.on("ToiletSurvey", "GetPreviousSurveyForIndividual", req -> {
            synchronized (s.db) {
                return s.where("surveys", "ToiletSurvey_BeneficiaryNo", req.q("Benficiary_NO"));
            }
        });
        s.on("ToiletSurvey", "SaveToiletSurvey", req -> save(s, req.json().getAsJsonObject(), false));
        s.on("ToiletSurvey", "SaveToiletSurvey_2", req -> save(s, req.json().getAsJsonObject(), false));
        s.on("ToiletSurvey", "UpdateToiletSurvey", req -> save(s, req.json().getAsJsonObject(), true));
        s.on("ToiletSurvey", "AddBeneficiary", req -> {
            JsonObject b = req.json().getAsJsonObject();
            synchronized (s.db) {
                String id = s.nextId("beneficiary");
                b.addProperty("TB_ID", id);
                b.addProperty("BenefId", "NB" + id);
                b.addProperty("IsSync", "true");
                b.addProperty("ResultString", "Success");
                s.table("toiletBeneficiaries").add(b);
                JsonObject row = new JsonObject();
                row.addProperty("Beneficiary_ID", id);
                row.addProperty("SBN_ID", "NB" + id);
                row.addProperty("Phase_ID", "2");
                row.addProperty("VillageName", StandInServer.str(b, "Villagename"));
                row.addProperty("Panchayat_ID", StandInServer.str(b, "G06_Panchayat_ID"));
                String relation = "Female".equalsIgnoreCase(StandInServer.str(b, "Gender")) ? " W/O " : " S/O ";
                row.addProperty("BeneficiaryName", StandInServer.str(b, "FamilyHead") + relation + StandInServer.str(b, "FatherHusbandName"));
                row.addProperty("BeneficiaryGender", StandInServer.str(b, "Gender"));
                row.addProperty("BeneficiaryGuardian", StandInServer.str(b, "FatherHusbandName"));
                row.addProperty("isSurveyDone", "0");
                row.addProperty("Is_Sync", "true");
                s.table("beneficiaries").add(row);
                return b;
            }
        });
    }

    /** Stores a posted survey under its id (a new id when empty) and returns the stored survey. */
    static JsonObject save(StandInServer s, JsonObject survey, boolean update) {
        synchronized (s.db) {
            String id = StandInServer.str(survey, "ToiletSurvey_ID");
            JsonObject old = id == null || id.isEmpty() ? null : s.find("surveys", "ToiletSurvey_ID", id);
            if (update && old == null) {
                JsonObject o = new JsonObject();
                o.addProperty("ResultString", "Survey not found");
                return o;
            }
            if (old == null) {
                id = s.nextId("survey");
            } else {
                s.table("surveys").remove(old);
            }
            for (String f : BASE64_FIELDS) decode(survey, f);
            survey.addProperty("ToiletSurvey_ID", id);
            if (!survey.has("ToiletSurvey_CurrentStatus")) survey.addProperty("ToiletSurvey_CurrentStatus", "0");
            if (!survey.has("RetrofittingSaturation_ID")) survey.addProperty("RetrofittingSaturation_ID", String.valueOf(Integer.parseInt(id) + 3000));
            survey.addProperty("isSync", "true");
            JsonArray answers = survey.has("objAnswer") ? survey.getAsJsonArray("objAnswer") : new JsonArray();
            if (update && old != null && old.has("objAnswer")) {
                // an update keeps the stored answers of the indicators it does not send
                JsonArray merged = new JsonArray();
                for (JsonElement e : old.getAsJsonArray("objAnswer")) {
                    if (indexOf(answers, StandInServer.str(e.getAsJsonObject(), "ToiletAnswer_IndicatorID")) < 0) merged.add(e);
                }
                merged.addAll(answers);
                answers = merged;
            }
            for (JsonElement e : answers) {
                JsonObject a = e.getAsJsonObject();
                decode(a, "ToiletAnswer_OptionText");
                decode(a, "ToiletAnswer_OptionOfOptionText");
                if (StandInServer.str(a, "ToiletAnswer_ID") == null || StandInServer.str(a, "ToiletAnswer_ID").isEmpty()) a.addProperty("ToiletAnswer_ID", s.nextId("answer"));
                a.addProperty("ToiletAnswer_ToiletSurveyID", id);
                a.addProperty("isSync", "true");
            }
            survey.add("objAnswer", answers);
            JsonArray photos = survey.has("objPhoto") ? survey.getAsJsonArray("objPhoto") : new JsonArray();
            // an update without photos keeps the stored ones
            if (update && photos.isEmpty() && old != null && old.has("objPhoto")) photos = old.getAsJsonArray("objPhoto");
            for (JsonElement e : photos) {
                JsonObject p = e.getAsJsonObject();
                if (StandInServer.str(p, "ToiletPhoto_ID") == null || StandInServer.str(p, "ToiletPhoto_ID").isEmpty()) p.addProperty("ToiletPhoto_ID", s.nextId("photo"));
                p.addProperty("ToiletPhoto_SurveyID", id);
                p.addProperty("Is_Sync", "true");
            }
            survey.add("objPhoto", photos);
            s.table("surveys").add(survey);
            String sbn = StandInServer.str(survey, "ToiletSurvey_SBNNO");
            for (JsonElement e : s.table("beneficiaries")) {
                if (sbn != null && sbn.equals(StandInServer.str(e.getAsJsonObject(), "SBN_ID"))) e.getAsJsonObject().addProperty("isSurveyDone", "1");
            }
            JsonObject reply = survey.deepCopy();
            reply.addProperty("ResultString", "Success");
            return reply;
        }
    }

    static int indexOf(JsonArray answers, String indicator) {
        for (int i = 0; i < answers.size(); i++) {
            if (indicator != null && indicator.equals(StandInServer.str(answers.get(i).getAsJsonObject(), "ToiletAnswer_IndicatorID"))) return i;
        }
        return -1;
    }

    /** The app sends these texts as Android Base64.DEFAULT (which always ends in a line break); stored plain. */
    static void decode(JsonObject o, String field) {
        String v = StandInServer.str(o, field);
        if (v != null && v.endsWith("\n")) {
            o.addProperty(field, new String(Base64.getMimeDecoder().decode(v), StandardCharsets.UTF_8));
        }
    }
}
