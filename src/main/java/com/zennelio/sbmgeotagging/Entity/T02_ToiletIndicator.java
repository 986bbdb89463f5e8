/*
 * Describes one survey indicator as String fields plus a list of T03_ToiletOption entries, forming
 * the top of an indicator, option and option-of-option tree. It holds no logic: every accessor
 * reads or writes one field unchanged.
 */
package com.zennelio.sbmgeotagging.Entity;

import java.io.Serializable;
import java.util.List;

public class T02_ToiletIndicator implements Serializable {

    private String ToiletIndicator_ID;
    private String ToiletIndicator_Text;
    private String ToiletIndicator_IsActive;

    /**
     * The photo-required flag and the answer mode are plain text; nothing here checks their
     * values, so the allowed values are set by the code that reads them.
     */
    private String ToiletIndicator_PhotoRequired;
    private String ToiletIndicator_AnserMode;
    /**
     * Sanctioned_Amount is a String, not a number, so any arithmetic on it needs parsing by the
     * caller.
     */
    private String Sanctioned_Amount;
    private String IndicatorValue_OptionID;

    public String getIndicatorValue_OptionID() {
        return IndicatorValue_OptionID;
    }

    public void setIndicatorValue_OptionID(String indicatorValue_OptionID) {
        IndicatorValue_OptionID = indicatorValue_OptionID;
    }


    public String getSanctioned_Amount() {
        return Sanctioned_Amount;
    }

    public void setSanctioned_Amount(String sanctioned_Amount) {
        Sanctioned_Amount = sanctioned_Amount;
    }



    public String getToiletIndicator_ID() {
        return ToiletIndicator_ID;
    }

    public void setToiletIndicator_ID(String toiletIndicator_ID) {
        ToiletIndicator_ID = toiletIndicator_ID;
    }

    public String getToiletIndicator_Text() {
        return ToiletIndicator_Text;
    }

    public void setToiletIndicator_Text(String toiletIndicator_Text) {
        ToiletIndicator_Text = toiletIndicator_Text;
    }

    public String getToiletIndicator_IsActive() {
        return ToiletIndicator_IsActive;
    }

    public void setToiletIndicator_IsActive(String toiletIndicator_IsActive) {
        ToiletIndicator_IsActive = toiletIndicator_IsActive;
    }

    public String getToiletIndicator_PhotoRequired() {
        return ToiletIndicator_PhotoRequired;
    }

    public void setToiletIndicator_PhotoRequired(String toiletIndicator_PhotoRequired) {
        ToiletIndicator_PhotoRequired = toiletIndicator_PhotoRequired;
    }

    public String getToiletIndicator_AnserMode() {
        return ToiletIndicator_AnserMode;
    }

    public void setToiletIndicator_AnserMode(String toiletIndicator_AnserMode) {
        ToiletIndicator_AnserMode = toiletIndicator_AnserMode;
    }

    /**
     * Holds this indicator's options and is null until set; the getter returns the same list
     * object, not a copy, so edits through it change this indicator.
     */
    private List<T03_ToiletOption> objOption;

    public List<T03_ToiletOption> getObjOption() {
        return objOption;
    }

    public void setObjOption(List<T03_ToiletOption> objOption) {
        this.objOption = objOption;
    }

}
