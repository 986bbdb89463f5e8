/*
 * Registers the start and login handlers, which read and change the shared db under its lock. A
 * device is looked up by its Android_Device_ID and keeps its id, and an unknown device is stored
 * with a new id. SendOTP sets a random four-digit OTP only on a user whose Post_Id is 52 or 48,
 * and logs the message in the "sms" table. Register stores the PIN and clears the OTP only when
 * the OTP, the Person_Id and a four-digit PIN all match, and Login then compares that PIN with
 * "pwd", so the calls must come in that order.
 */
package com.zennelio.sbmgeotagging.stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.concurrent.ThreadLocalRandom;

/**
 * Stand-in web API, start and login area: server URL lookup, device registration, OTP send
 * (Retrofit and CallWebApi forms), PIN registration, login, app-update check.
 * Users are seed "users" rows (User fields as the app's Gson reads them, plus "Pin").
 */
public class StartApi {

    static void register(StandInServer s) {
        s.on("APIURL/GetAPIURL", null, req -> {
            JsonObject o = new JsonObject();
            o.addProperty("APIURL", s.base() + "api/");
            return o;
        });

        s.on("Device", null, req -> {
            JsonObject device = req.json().getAsJsonObject();
            JsonObject o = new JsonObject();
            synchronized (s.db) {
                String androidId = StandInServer.str(device, "Android_Device_ID");
                JsonObject known = androidId == null ? null : s.find("devices", "Android_Device_ID", androidId);
                if (known == null) {
                    known = device;
                    known.addProperty("Device_Id", s.nextId("device"));
                    s.table("devices").add(known);
                }
                o.addProperty("ResultStatus", "true");
                o.addProperty("Result", StandInServer.str(known, "Device_Id"));
            }
            return o;
        });

        s.on("SendOTP", null, req -> {
            JsonObject otp = req.json().getAsJsonObject();
            String mobile = first(StandInServer.str(otp, "User_Mobile"), StandInServer.str(otp, "User_LoginName"));
            synchronized (s.db) {
                JsonObject user = otpUser(s, mobile);
                JsonObject o = new JsonObject();
                if (user == null) {
                    o.addProperty("ResultString", "Invalid User");
                    o.addProperty("OTP_Number", "0");
                    o.addProperty("User_Mobile", mobile);
                    return o;
                }
                String number = String.valueOf(ThreadLocalRandom.current().nextInt(1000, 10000));
                user.addProperty("OTP", number);
                String hash = StandInServer.str(otp, "HashCodeString");
                JsonObject sms = new JsonObject();
                sms.addProperty("mobile", mobile);
                sms.addProperty("text", "<#> " + number + " is your OTP for login. " + (hash == null ? "" : hash));
                s.table("sms").add(sms);
                o.addProperty("ResultString", "Valid User");
                o.addProperty("OTP_Number", number);
                o.addProperty("User_Mobile", mobile);
                o.addProperty("User_LoginName", mobile);
                o.addProperty("Person_ServerId", StandInServer.str(user, "Person_Id"));
                o.addProperty("Designation_ServerId", StandInServer.str(user, "Designation_Id"));
                o.addProperty("Designation_Name", StandInServer.str(user, "Designation_Name"));
                o.addProperty("Person_Name", StandInServer.str(user, "Person_Name"));
                o.addProperty("SenderID", "SBMSMS");
                o.addProperty("HashCodeString", hash);
                o.addProperty("Device_Id", StandInServer.str(otp, "Device_Id"));
                return o;
            }
        });

        s.on("Register", null, req -> {
            JsonObject otp = req.json().getAsJsonObject();
            String mobile = first(StandInServer.str(otp, "User_Mobile"), StandInServer.str(otp, "User_LoginName"));
            String pin = StandInServer.str(otp, "Pin");
            synchronized (s.db) {
                JsonObject user = otpUser(s, mobile);
                boolean ok = user != null && pin != null && pin.matches("\\d{4}")
                        && StandInServer.str(user, "OTP") != null
                        && StandInServer.str(user, "OTP").equals(StandInServer.str(otp, "OTP_Number"))
                        && StandInServer.str(user, "Person_Id").equals(StandInServer.str(otp, "Person_ServerId"));
                if (ok) {
                    user.addProperty("Pin", pin);
                    user.remove("OTP");
                }
                otp.addProperty("ResultString", ok ? "Success" : "Failed");
                otp.addProperty("User_Mobile", mobile);
                return otp;
            }
        });

        s.on("Login", "LogIn", req -> {
            synchronized (s.db) {
                JsonObject user = s.find("users", "User_LoginName", req.q("un"));
                if (user == null || StandInServer.str(user, "Pin") == null || !StandInServer.str(user, "Pin").equals(req.q("pwd"))) {
                    JsonObject o = new JsonObject();
                    o.addProperty("ResultString", "Invalid User Name or Password");
                    return o;
                }
                JsonObject o = user.deepCopy();
                o.remove("Pin");
                o.remove("OTP");
                o.addProperty("ResultString", "Success");
                return o;
            }
        });

        s.on("CheckRequestForAppsUpdate", null, req -> {
            JsonArray asked = req.json().getAsJsonArray();
            JsonArray out = new JsonArray();
            for (JsonElement e : asked) {
                JsonObject o = e.getAsJsonObject().deepCopy();
                JsonObject latest = s.db.getAsJsonObject("app");
                boolean older = Integer.parseInt(first(StandInServer.str(o, "versionCode"), "0"))
                        < latest.get("versionCode").getAsInt();
                o.addProperty("isUpdateAvailable", older ? "yes" : "no");
                o.addProperty("updateMessage", older ? "Version " + StandInServer.str(latest, "versionName") + " is available" : "");
                out.add(o);
            }
            return out;
        });
    }

    /** The user that logs in by mobile number and OTP (Post_Id 52 or 48), or null. */
    static JsonObject otpUser(StandInServer s, String mobile) {
        JsonObject user = mobile == null ? null : s.find("users", "User_LoginName", mobile);
        String post = StandInServer.str(user, "Post_Id");
        return "52".equals(post) || "48".equals(post) ? user : null;
    }

    static String first(String a, String b) {
        return a != null && !a.isEmpty() ? a : b;
    }

    /** The last SMS the stand-in "sent" to this mobile number (the OTP message), or null. */
    public static String lastSms(String mobile) {
        StandInServer s;
        try {
            s = StandInServer.start();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        String text = null;
        synchronized (s.db) {
            for (JsonElement e : s.table("sms")) {
                if (mobile.equals(StandInServer.str(e.getAsJsonObject(), "mobile"))) text = StandInServer.str(e.getAsJsonObject(), "text");
            }
        }
        return text;
    }
}
