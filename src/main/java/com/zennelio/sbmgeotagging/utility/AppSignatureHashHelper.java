package com.zennelio.sbmgeotagging.utility;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.util.Base64;
import android.util.Log;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * Computes the 11-character app hash the SMS Retriever API expects at the end of the OTP SMS:
 * SHA-256 of "packageName signature", first 9 bytes, Base64, first 11 characters.
 */
public class AppSignatureHashHelper extends ContextWrapper {

    private static final String TAG = AppSignatureHashHelper.class.getSimpleName();

    public AppSignatureHashHelper(Context context) {
        super(context);
    }

    /** Never empty: with no signing certificate (e.g. under tests) the package name alone is hashed. */
    public ArrayList<String> getAppSignatures() {
        ArrayList<String> appSignatureHashes = new ArrayList<>();
        String packageName = getPackageName();
        try {
            Signature[] signatures = getPackageManager().getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures;
            if (signatures != null) {
                for (Signature signature : signatures) {
                    appSignatureHashes.add(hash(packageName + " " + signature.toCharsString()));
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            Log.e(TAG, "Package not found", e);
        }
        if (appSignatureHashes.isEmpty()) {
            appSignatureHashes.add(hash(packageName));
        }
        return appSignatureHashes;
    }

    private static String hash(String appInfo) {
        try {
            MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
            byte[] hashSignature = Arrays.copyOfRange(messageDigest.digest(appInfo.getBytes(StandardCharsets.UTF_8)), 0, 9);
            return Base64.encodeToString(hashSignature, Base64.NO_PADDING | Base64.NO_WRAP).substring(0, 11);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
