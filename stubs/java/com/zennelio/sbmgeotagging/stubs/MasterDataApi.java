package com.zennelio.sbmgeotagging.stubs;

import com.google.gson.JsonObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.file.Files;

/**
 * Stand-in web API, master data area: survey and retrofitting questions, identity types,
 * eligibility categories, villages, beneficiaries, relations; the photo upload path
 * (FileUploadPath, the URL sent as a JSON string) and the chunked upload it points at
 * (raw bytes, Resume "false" creates, "true" appends; kept under target/standin/files/); each
 * uploaded toilet photo served back (GET) at Upload/ToiletPhoto/<panchayat>/<file name>.
 */
public class MasterDataApi {

    public static final File FILES = new File(StandInServer.DIR, "files");

    static void register(StandInServer s) {
        s.on("ToiletSurvey", "GetSurveyIndicator", req -> s.table("toiletIndicators"));
        s.on("Retrofitting", "GetIndicatorForRF", req -> s.table("rfIndicators"));
        s.on("ToiletSurvey", "GetIdentityType", req -> s.table("identityTypes"));
        s.on("ToiletSurvey", "GetEligibilityCategory", req -> s.table("eligibilityCategories"));
        s.on("ToiletSurvey", "GetVillagesForToiletSurvey", req -> {
            synchronized (s.db) {
                return s.where("villages", "Panchayat_ID", req.q("Panchayat_ID"));
            }
        });
        StandInServer.Handler beneficiaries = req -> {
            synchronized (s.db) {
                return s.where("beneficiaries", "Panchayat_ID", req.q("Panchayat_ID"), "VillageName", req.q("VillageName"), "Phase_ID", req.q("Phase_ID"));
            }
        };
        s.on("ToiletSurvey", "GetBeneficiaryAccToVillage_Phase2", beneficiaries);
        s.on("ToiletSurvey", "GetBeneficiaryAccToVillage", beneficiaries);
        s.on("Family", "GetMasterData", req -> {
            JsonObject o = new JsonObject();
            o.add("lstRelation", s.table("relations"));
            o.add("lstCategory", s.table("casteCategories"));
            return o;
        });

        StandInServer.Handler uploadPath = req -> uploadUrl(s);
        s.on("Retrofitting", "FileUploadPath", uploadPath);
        s.on("ToiletSurvey", "FileUploadPath", uploadPath);
        s.on("upload", null, req -> {
            if ("GET".equals(req.method)) {
                File photo = uploaded(req.path.replaceFirst("(?i)^Upload/", "Upload/PanchayatiRaj/"));
                return photo.isFile() ? new StandInServer.Reply(200, Files.readAllBytes(photo.toPath())) : new StandInServer.Reply(404, "\"No such photo\"");
            }
            String fileFor = req.headers.getFirst("FileFor");
            String name = req.headers.getFirst("FileName");
            if (fileFor == null || name == null || req.body.length == 0) {
                return new StandInServer.Reply(400, "\"FileFor, FileName and a body are needed\"");
            }
            File file = new File(FILES, "Upload/PanchayatiRaj/" + fileFor + "/" + name);
            file.getParentFile().mkdirs();
            boolean append = "true".equalsIgnoreCase(req.headers.getFirst("Resume"));
            synchronized (MasterDataApi.class) {
                try (OutputStream out = new FileOutputStream(file, append)) {
                    out.write(req.body);
                }
            }
            return "Upload/PanchayatiRaj/" + fileFor + "/" + name;
        });
    }

    /** The upload address (the app drops the quotes of the JSON string). */
    static String uploadUrl(StandInServer s) {
        return s.base() + "upload/FileChunk";
    }

    /** The stored copy of an uploaded file (path as the app records it, "Upload/PanchayatiRaj/..."). */
    public static File uploaded(String path) {
        return new File(FILES, path);
    }
}
