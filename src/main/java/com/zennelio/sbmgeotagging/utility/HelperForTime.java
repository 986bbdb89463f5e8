/*
 * Produces the current local date, local time and UTC time as strings. The three static methods
 * share no state. Each one either strips the ISO 'T' separator and the fractional seconds from a
 * library timestamp, or uses SimpleDateFormat when the API level is too old or a threetenbp call
 * throws.
 */
package com.zennelio.sbmgeotagging.utility;

import android.os.Build;

import java.text.SimpleDateFormat;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.regex.Pattern;

import org.threeten.bp.Clock;
import org.threeten.bp.ZoneId;
import org.threeten.bp.ZonedDateTime;

/**
 * Each method picks an implementation by API level. From O it uses java.time, from N it uses
 * threetenbp, and below N it uses SimpleDateFormat. The outputs are formatted differently: the
 * first two give "yyyy-MM-dd HH:mm:ss", while the fallback gives "dd/MM/yyyy HH:mm:ss".
 */
public class HelperForTime{

    public static String localtime(){
        String time="";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // LocalDateTime prints as date, 'T', time and an optional fraction, so replacing T and
            // keeping the text before the first '.' gives date, space, time. When seconds and
            // nanos are both zero the library prints only HH:mm, so the result then has no
            // seconds.
            time = (String.valueOf(LocalDateTime.now()).replace("T", " ")).split(Pattern.quote("."))[0];
        }
        else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            try {
                // ZonedDateTime text also carries the offset and zone id after the time. When a
                // fraction is present, the split at '.' drops them along with it; on a whole
                // second they stay in the result.
                time = (String.valueOf(ZonedDateTime.now(Clock.systemDefaultZone())).replace("T", " ")).split(Pattern.quote("."))[0];
            } catch (Exception e) {
                SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss", new Locale("en"));
                time = sdf.format(new Date());
            }
        }
        else{
            SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss", new Locale("en"));
            time = sdf.format(new Date());
        }
        return time;
    }

    public static String localDate(){
        String date="";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            date = (String.valueOf(LocalDateTime.now()).replace("T", " ")).split(Pattern.quote("."))[0].split(Pattern.quote(" "))[0];
        }
        else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            try {
                // Splitting on the space left by the T replacement keeps only the yyyy-MM-dd part,
                // so no split at '.' is needed here.
                date = (String.valueOf(ZonedDateTime.now(Clock.systemDefaultZone())).replace("T", " ")).split(Pattern.quote(" "))[0];
            } catch (Exception e) {
                SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy", new Locale("en"));
                date = sdf.format(new Date());
            }
        }
        else{
            SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy", new Locale("en"));
            date = sdf.format(new Date());
        }
        return date;
    }

    public static String UTCtime(){
        String time="";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // OffsetDateTime in UTC prints with a trailing Z, which is cut off together with the
            // fraction but stays when the instant falls on a whole second.
            time = (String.valueOf(Instant.now().atOffset( ZoneOffset.UTC)).replace("T", " ")).split(Pattern.quote("."))[0];
        }
        else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            try{
                time = (String.valueOf(ZonedDateTime.now(ZoneId.systemDefault())
                        .toOffsetDateTime()
                        .withOffsetSameInstant(org.threeten.bp.ZoneOffset.UTC)).replace("T", " ")).split(Pattern.quote("."))[0];
            }
            catch (Exception e){
                SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss", new Locale("en"));
                // Without this the formatter would use the device's default zone and return local
                // time rather than UTC.
                sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
                time = sdf.format(new Date());
            }
        }
        else{
            SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss", new Locale("en"));
            sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
            time = sdf.format(new Date());
        }
        return time;
    }

}
