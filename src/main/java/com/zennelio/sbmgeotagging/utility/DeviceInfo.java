/*
 * Collects device, OS and app package details for an Android client and exposes them as a string
 * map or as JSON text. Build values are copied into static constants when the class loads. The
 * constructor fills the Android ID, the app's UID and its version code and name into static
 * fields, so these hold values only once an instance has been built, and each new instance
 * overwrites them. getDeviceInfoHashMap combines both kinds of value and adds a readable OS name
 * from getOsName, while getApplicationInformation formats package details from whatever Context it
 * is given.
 */
package com.zennelio.sbmgeotagging.utility;

import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;

import com.zennelio.sbmgeotagging.R;

import java.util.HashMap;

import org.json.JSONObject;

public class DeviceInfo {

    public static final String USER_DEVICE_ID = Build.ID;
    public static final String USER_DEVICE_BRAND = Build.BRAND;
    public static final String USER_DEVICE_NAME = Build.DEVICE;
    public static final String USER_DEVICE_PRODUCT = Build.PRODUCT;
    public static final String USER_DEVICE_MODEL = Build.MODEL;
    public static final String USER_DEVICE_SERIAL = Build.SERIAL;
    public static final String USER_DEVICE_BOARD = Build.BOARD;
    public static final String USER_DEVICE_FINGERPRINT = Build.FINGERPRINT;
    public static final String USER_DEVICE_HARDWARE = Build.HARDWARE;
    public static final String USER_DEVICE_MANUFACTURER = Build.MANUFACTURER;

    public static final String USER_DEVICE_CODENAME = Build.VERSION.CODENAME;

    public static final String user_Device_Serial = Build.SERIAL;
    public static final String user_Device_Id = Build.ID;
    /**
     * Static, so every instance shares it; the constructor sets it to the secure ANDROID_ID, or to
     * an empty string if that lookup throws.
     */
    public static String user_Device_Android_Id;
    Context context;
    public ContentResolver cr;
    WifiManager wifiManager;
    String loginUserName = "";
    /**
     * Read from Build when the instance is created; the SDK level stays an int so getOsName can
     * switch on it.
     */
    String user_Device_Os_Version = Build.VERSION.RELEASE;
    int user_Device_Sdk_Version = Build.VERSION.SDK_INT;

    /**
     * These static app fields stay null until a DeviceInfo is constructed; if the package lookups
     * below fail they are set to empty strings instead.
     */
    static public String appUuid;
    static public String appVersionCode;
    static public String appVersionName;

    public DeviceInfo(Context applicationContext) {

        this.loginUserName = this.loginUserName;
        this.context = applicationContext;
        this.cr = applicationContext.getContentResolver();
        wifiManager = (WifiManager) applicationContext.getSystemService(Context.WIFI_SERVICE);
        try {
            DeviceInfo.user_Device_Android_Id = Settings.Secure.getString(cr, Settings.Secure.ANDROID_ID);
        } catch (Exception exce) {
            DeviceInfo.user_Device_Android_Id = "";
        }

        PackageManager pm = applicationContext.getPackageManager();
        ApplicationInfo ai;
        try {
            // Flags 0 requests no extra metadata; only the uid is read, and it is stored as
            // decimal text.
            ai = pm.getApplicationInfo(context.getPackageName(), 0);
            appUuid = String.valueOf(ai.uid);
        } catch (final PackageManager.NameNotFoundException e) {
            appUuid = "";
            e.printStackTrace();
        }

        try {
            // A separate try block, so a failure here clears only the version fields and leaves
            // appUuid as set above.
            final PackageInfo packageInfo = applicationContext.getPackageManager()
                    .getPackageInfo(applicationContext.getPackageName(), 0);
            appVersionCode = String.valueOf(packageInfo.versionCode);
            appVersionName = packageInfo.versionName;
        } catch (final PackageManager.NameNotFoundException e) {
            appVersionCode = "";
            appVersionName = "";
            e.printStackTrace();
        }
    }

    /**
     * Returns JSON with a single entry, the build ID under the key USER_DEVICE_ID; the fuller set
     * comes from getDeviceInfoHashMap.
     */
    public String getDeviceInfo() {
        HashMap<String, String> hmap = new HashMap<String, String>();
        hmap.put("USER_DEVICE_ID", DeviceInfo.USER_DEVICE_ID);
        JSONObject data = new JSONObject(hmap);
        return data.toString();
    }

    /**
     * Builds a fresh map on each call: the eleven Build constants, then the Android ID, OS
     * release, SDK level, OS name and server id, for sixteen keys in all. Android_Device_ID is
     * null if no DeviceInfo has been constructed yet.
     */
    public HashMap<String, String> getDeviceInfoHashMap() {
        HashMap<String, String> hmap = new HashMap<String, String>();
        hmap.put("USER_DEVICE_ID", DeviceInfo.USER_DEVICE_ID);
        hmap.put("USER_DEVICE_BRAND", DeviceInfo.USER_DEVICE_BRAND);
        hmap.put("USER_DEVICE_NAME", DeviceInfo.USER_DEVICE_NAME);
        hmap.put("USER_DEVICE_PRODUCT", DeviceInfo.USER_DEVICE_PRODUCT);
        hmap.put("USER_DEVICE_SERIAL", DeviceInfo.USER_DEVICE_SERIAL);
        hmap.put("USER_DEVICE_BOARD", DeviceInfo.USER_DEVICE_BOARD);
        hmap.put("USER_DEVICE_FINGERPRINT", DeviceInfo.USER_DEVICE_FINGERPRINT);
        hmap.put("USER_DEVICE_HARDWARE", DeviceInfo.USER_DEVICE_HARDWARE);
        hmap.put("USER_DEVICE_MANUFACTURER", DeviceInfo.USER_DEVICE_MANUFACTURER);
        hmap.put("USER_DEVICE_CODENAME", DeviceInfo.USER_DEVICE_CODENAME);
        hmap.put("USER_DEVICE_MODEL", DeviceInfo.USER_DEVICE_MODEL);

        hmap.put("Android_Device_ID", DeviceInfo.user_Device_Android_Id);
        hmap.put("OS_Version", user_Device_Os_Version);
        hmap.put("OS_SDK_Version", String.valueOf(user_Device_Sdk_Version));
        // OS_Name comes from the same SDK level as OS_SDK_Version; for example, 28 gives "Pie",
        // and a level getOsName does not list gives an empty string.
        hmap.put("OS_Name",getOsName(user_Device_Sdk_Version));
        hmap.put("UserServerId", getUserServerId());

        JSONObject data = new JSONObject(hmap);
        return hmap;
    }

    /**
     * Returns single-quoted key/value text holding the app name from R.string.app_name, the
     * package name, the version code and name, a fixed description and two empty fields. If any
     * step throws, the exception is logged and null is returned, because data keeps its initial
     * value.
     */
    protected static String getApplicationInformation(Context context) {
        String data = null;
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(
                    context.getPackageName(), 0);
            String appName = context.getResources().getString(R.string.app_name);
            String packageName = packageInfo.packageName;
            String versionCode = "" + packageInfo.versionCode;
            String versionName = packageInfo.versionName;
            String updateMessage = "";
            String apkFileName = "";
            String description = "An android client to take inspection any ways.";
            data = "{'appName': '" + appName + "',"
                    + "'appDescription': '" + description + "'," +
                    "'packageName': '" + packageName + "'," +
                    "'versionCode': '" + versionCode + "'," +
                    "'versionName': '" + versionName + "'," +
                    "'updateMessage': '" + updateMessage + "'," +
                    "'apkFileName':'" + apkFileName + "'" +
                    "}";
        } catch (Exception e) {
            Log.e("DEBUG", "Exception in retreving pkg info" + e.getMessage());
        }
        return data;
    }

    /**
     * Maps an API level to a short label by exact match. Paired maintenance releases share a
     * label: 27 and 26 both give "Oreo", and 25 and 24 both give "Nougat". Any level not listed,
     * such as one newer than S or one below 15, returns an empty string.
     */
    public static String getOsName(int sdkVersionName) {
        String osName = "";
        switch (sdkVersionName) {
            case Build.VERSION_CODES.S:
                osName = "S";
                break;
            case Build.VERSION_CODES.R:
                osName = "R";
                break;
            case Build.VERSION_CODES.Q:
                osName = "Q";
                break;
            case Build.VERSION_CODES.P:
                osName = "Pie";
                break;
            case Build.VERSION_CODES.O_MR1:
            case Build.VERSION_CODES.O:
                osName = "Oreo";
                break;
            case Build.VERSION_CODES.N_MR1:
            case Build.VERSION_CODES.N:
                osName = "Nougat";
                break;
            case Build.VERSION_CODES.M:
                osName = "MarshaMallow";
                break;
            case Build.VERSION_CODES.LOLLIPOP_MR1:
                osName = "Lollipop_MR1";
                break;
            case Build.VERSION_CODES.LOLLIPOP:
                osName = "Lollipop";
                break;
            case Build.VERSION_CODES.KITKAT_WATCH:
                osName = "Kitkat_Watch";
                break;
            case Build.VERSION_CODES.KITKAT:
                osName = "Kitkat";
                break;
            case Build.VERSION_CODES.JELLY_BEAN_MR2:
                osName = "Jelly_Bean_MR2";
                break;
            case Build.VERSION_CODES.JELLY_BEAN_MR1:
                osName = "Jelly_Bean_MR1";
                break;
            case Build.VERSION_CODES.JELLY_BEAN:
                osName = "Jelly_Bean";
                break;
            case Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1:
                osName = "Ice_Cream_SandWich_MR1";
                break;
        }
        return osName;
    }
    private String getUserServerId() {
        String getUserServerId = "";
        return getUserServerId;
    }
}
