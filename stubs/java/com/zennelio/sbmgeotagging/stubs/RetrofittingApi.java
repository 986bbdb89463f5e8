package com.zennelio.sbmgeotagging.stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Stand-in web API, retrofitting area: surveys eligible for retrofitting (status "0" with an
 * answer equal to a retrofitting indicator's IndicatorValue_OptionID), surveys by status, and the
 * work-progress posts that move a survey's ToiletSurvey_CurrentStatus to the posted action
 * (RS_ActionID "1".."4") or record its geo-tag photos (older form: RFP_PhotoType "1" pre → 3, "2" post → 4).
 */
public class RetrofittingApi {

    static void register(StandInServer s) {
        s.on("Retrofitting", "GetBeneficiaryEligibleForRetrofitting", req -> {
            synchronized (s.db) {
                JsonArray out = new JsonArray();
                for (JsonElement e : s.where("surveys", "ToiletSurvey_GPID", req.q("Panchayat_ID"), "ToiletSurvey_CurrentStatus", "0")) {
                    if (eligible(s, e.getAsJsonObject())) out.add(e);
                }
                return out;
            }
        });
        s.on("Retrofitting", "GetDataForAccordingToStatus", req -> {
            synchronized (s.db) {
                return s.where("surveys", "ToiletSurvey_GPID", req.q("Panchayat_ID"), "ToiletSurvey_CurrentStatus", req.q("Status"));
            }
        });
        s.on("Retrofitting", "UpdateRetrofittingWorkProgress_2", req -> {
            JsonArray list = req.json().getAsJsonArray();
            synchronized (s.db) {
                for (JsonElement e : list) {
                    JsonObject p = e.getAsJsonObject();
                    JsonObject survey = s.find("surveys", "ToiletSurvey_ID", StandInServer.str(p, "RS_SurveyID"));
                    String action = StandInServer.str(p, "RS_ActionID");
                    if (survey == null || action == null || !action.matches("[1-4]")) {
                        p.addProperty("ResultString", "Survey not found");
                        continue;
                    }
                    survey.addProperty("ToiletSurvey_CurrentStatus", action);
                    if (StandInServer.str(p, "RS_ID") == null || StandInServer.str(p, "RS_ID").isEmpty()) p.addProperty("RS_ID", s.nextId("progress"));
                    p.addProperty("RS_IsActive", "1");
                    p.addProperty("ResultString", "Success");
                    s.table("progress").add(p.deepCopy());
                }
                return list;
            }
        });
        s.on("Retrofitting", "UpdateRetrofittingWorkProgress", req -> {
            JsonArray list = req.json().getAsJsonArray();
            synchronized (s.db) {
                for (JsonElement e : list) {
                    JsonObject p = e.getAsJsonObject();
                    JsonObject survey = s.find("surveys", "ToiletSurvey_ID", StandInServer.str(p, "CommonId"));
                    if (survey == null) {
                        p.addProperty("ResultString", "Survey not found");
                        continue;
                    }
                    String type = StandInServer.str(p, "RFP_PhotoType");
                    if ("1".equals(type) || "2".equals(type)) survey.addProperty("ToiletSurvey_CurrentStatus", "1".equals(type) ? "3" : "4");
                    p.addProperty("RFP_ID", s.nextId("photo"));
                    p.addProperty("RFP_RFID", StandInServer.str(survey, "RetrofittingSaturation_ID"));
                    p.addProperty("isSync", "true");
                    p.addProperty("ResultString", "Success");
                    s.table("retrofittingPhotos").add(p.deepCopy());
                }
                return list;
            }
        });
    }

    static boolean eligible(StandInServer s, JsonObject survey) {
        for (JsonElement rf : s.table("rfIndicators")) {
            String indicator = StandInServer.str(rf.getAsJsonObject(), "ToiletIndicator_ID");
            String option = StandInServer.str(rf.getAsJsonObject(), "IndicatorValue_OptionID");
            for (JsonElement a : survey.getAsJsonArray("objAnswer")) {
                if (StandInServer.matches(a.getAsJsonObject(), "ToiletAnswer_IndicatorID", indicator, "ToiletAnswer_OptionID", option)) return true;
            }
        }
        return false;
    }
}
