/*
 * Represents one option of an indicator, with text, an active flag and an optional list of
 * T04_ToiletOptionOfOption sub-options, giving the second level of the tree; it has accessors
 * only.
 */
package com.zennelio.sbmgeotagging.Entity;

import java.io.Serializable;
import java.util.List;

public class T03_ToiletOption implements Serializable {
    
    private String ToiletOption_ID;
    /**
     * The indicator reference is kept as text, and the class does not check that it equals the ID
     * of the T02_ToiletIndicator whose list holds this option.
     */
    private String ToiletOption_IndicatorID;
    private String ToiletOption_Text;
    private String ToiletOption_IsActive;
    
    /**
     * HavingOption is a String flag. Nothing here ties its value to whether objOptionofOption is
     * null or empty, so readers should check the list itself.
     */
    private String ToiletOption_HavingOption;
    
    public String getToiletOption_ID() {
        return ToiletOption_ID;
    }

    public void setToiletOption_ID(String toiletOption_ID) {
        ToiletOption_ID = toiletOption_ID;
    }

    public String getToiletOption_IndicatorID() {
        return ToiletOption_IndicatorID;
    }

    public void setToiletOption_IndicatorID(String toiletOption_IndicatorID) {
        ToiletOption_IndicatorID = toiletOption_IndicatorID;
    }

    public String getToiletOption_Text() {
        return ToiletOption_Text;
    }

    public void setToiletOption_Text(String toiletOption_Text) {
        ToiletOption_Text = toiletOption_Text;
    }

    public String getToiletOption_IsActive() {
        return ToiletOption_IsActive;
    }

    public void setToiletOption_IsActive(String toiletOption_IsActive) {
        ToiletOption_IsActive = toiletOption_IsActive;
    }

    public String getToiletOption_HavingOption() {
        return ToiletOption_HavingOption;
    }

    public void setToiletOption_HavingOption(String toiletOption_HavingOption) {
        ToiletOption_HavingOption = toiletOption_HavingOption;
    }

    /**
     * Stored and returned by reference, never copied, and null unless set.
     */
    private List<T04_ToiletOptionOfOption> objOptionofOption;

    public List<T04_ToiletOptionOfOption> getObjOptionofOption() {
        return objOptionofOption;
    }

    public void setObjOptionofOption(List<T04_ToiletOptionOfOption> objOptionofOption) {
        this.objOptionofOption = objOptionofOption;
    }
    
    
}
