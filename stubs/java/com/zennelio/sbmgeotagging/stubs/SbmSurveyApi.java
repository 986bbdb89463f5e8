package com.zennelio.sbmgeotagging.stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Stand-in web API, SBM data collection area: the question set (sections, indicators, options,
 * sub-options), previous surveys by person, block or district, survey save (ids assigned, Base64
 * answer texts decoded) and the block/district review answers added to a saved survey.
 * Surveys are kept in db "sbmSurveys"; history is served with the panchayat and block names.
 */
public class SbmSurveyApi {

    static void register(StandInServer s) {
        s.on("SBMSurvey", "GetSBMSurveyIndicator", req -> s.db.get("sbmIndicators"));
        s.on("SBMSurvey", "GetSBMPreviousSurvey", req -> {
            // a person's history: the surveys they made and those they reviewed
            synchronized (s.db) {
                JsonArray rows = new JsonArray();
                for (JsonElement e : s.table("sbmSurveys")) {
                    JsonObject survey = e.getAsJsonObject();
                    boolean mine = StandInServer.matches(survey, "SBMSurvey_AddedBy", req.q("Person_ID"));
                    for (JsonElement a : survey.getAsJsonArray("objAnswer")) {
                        mine |= StandInServer.matches(a.getAsJsonObject(), "SBMAnswer_AddedBy", req.q("Person_ID"));
                    }
                    if (mine) rows.add(survey.deepCopy());
                }
                return named(s, rows);
            }
        });
        s.on("SBMSurvey", "GetSBMPreviousSurvey_Block", req -> {
            synchronized (s.db) {
                return named(s, s.where("sbmSurveys", "SBMSurvey_BlockID", req.q("Block_ID")));
            }
        });
        s.on("SBMSurvey", "GetSBMPreviousSurvey_District", req -> {
            synchronized (s.db) {
                return named(s, s.where("sbmSurveys", "SBMSurvey_DistrictID", req.q("District_ID")));
            }
        });
        s.on("SBMSurvey", "SaveSBMSurvey", req -> {
            JsonArray list = req.json().getAsJsonArray();
            synchronized (s.db) {
                for (JsonElement e : list) {
                    JsonObject survey = e.getAsJsonObject();
                    String id = StandInServer.str(survey, "SBMSurvey_ID");
                    JsonObject old = id == null || id.isEmpty() ? null : s.find("sbmSurveys", "SBMSurvey_ID", id);
                    if (old == null) id = s.nextId("sbmSurvey");
                    else s.table("sbmSurveys").remove(old);
                    survey.addProperty("SBMSurvey_ID", id);
                    survey.addProperty("IsSync", "true");
                    // the device's own draft flag is not kept: the review copies would carry it
                    survey.remove("SurveyStatus");
                    JsonArray answers = survey.has("objAnswer") ? survey.getAsJsonArray("objAnswer") : new JsonArray();
                    for (JsonElement a : answers) answer(a.getAsJsonObject(), id);
                    survey.add("objAnswer", answers);
                    s.table("sbmSurveys").add(survey.deepCopy());
                    survey.addProperty("ResultString", "Success");
                }
                return list;
            }
        });
        s.on("SBMSurvey", "SaveSBMSurveyDetails", req -> {
            JsonArray list = req.json().getAsJsonArray();
            JsonArray out = new JsonArray();
            synchronized (s.db) {
                for (JsonElement e : list) {
                    JsonObject a = e.getAsJsonObject();
                    JsonObject survey = s.find("sbmSurveys", "SBMSurvey_ID", StandInServer.str(a, "SBMAnswer_SurveyID"));
                    if (survey == null) continue;
                    answer(a, StandInServer.str(survey, "SBMSurvey_ID"));
                    JsonArray answers = survey.getAsJsonArray("objAnswer");
                    for (int i = answers.size() - 1; i >= 0; i--) {
                        JsonObject old = answers.get(i).getAsJsonObject();
                        if (StandInServer.matches(old, "SBMAnswer_IndicatorID", StandInServer.str(a, "SBMAnswer_IndicatorID"), "SBMAnswer_AddedBy", StandInServer.str(a, "SBMAnswer_AddedBy"))) answers.remove(i);
                    }
                    answers.add(a.deepCopy());
                    out.add(a);
                }
            }
            return out;
        });
    }

    /**
     * History rows carry the panchayat and block names, as the server joins them in from its own
     * tables (here: the users', who hold each panchayat's and block's name); the app sends ids only.
     */
    static JsonArray named(StandInServer s, JsonArray rows) {
        for (JsonElement e : rows) {
            JsonObject survey = e.getAsJsonObject();
            String panchayat = StandInServer.str(survey, "SBMSurvey_PanchayatID"), block = StandInServer.str(survey, "SBMSurvey_BlockID");
            JsonObject p = panchayat == null ? null : s.find("users", "Panchayat_Id", panchayat);
            JsonObject b = block == null ? null : s.find("users", "Block_Id", block);
            if (p != null) survey.addProperty("SBMSurvey_PanchayatName", StandInServer.str(p, "Panchayat_Name"));
            if (b != null) survey.addProperty("SBMSurvey_BlockName", StandInServer.str(b, "Block_Name"));
        }
        return rows;
    }

    static void answer(JsonObject a, String surveyId) {
        ToiletSurveyApi.decode(a, "SBMAnswer_AnswerText");
        ToiletSurveyApi.decode(a, "SBMAnswer_OptionText");
        a.addProperty("SBMAnswer_SurveyID", surveyId);
        a.addProperty("IsSync", "true");
    }
}
