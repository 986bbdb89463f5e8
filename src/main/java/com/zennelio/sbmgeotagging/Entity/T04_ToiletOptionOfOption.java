/*
 * Forms the leaf of the indicator tree: one sub-option with its ID, parent option ID, text and
 * active flag, all Strings, with plain accessors and no checks.
 */
package com.zennelio.sbmgeotagging.Entity;

import java.io.Serializable;

public class T04_ToiletOptionOfOption  implements Serializable {
    
    private String ToiletOptionofOption_ID;
    /**
     * The parent option ID is kept as text; the class does not verify it against the
     * T03_ToiletOption whose list contains this entry.
     */
    private String ToiletOptionofOption_OptionID;
    private String ToiletOptionofOption_Text;
    /**
     * The active flag is free text, so comparisons must match the exact stored string.
     */
    private String ToiletOptionofOption_IsActive;

    public String getToiletOptionofOption_ID() {
        return ToiletOptionofOption_ID;
    }

    public void setToiletOptionofOption_ID(String toiletOptionofOption_ID) {
        ToiletOptionofOption_ID = toiletOptionofOption_ID;
    }

    public String getToiletOptionofOption_OptionID() {
        return ToiletOptionofOption_OptionID;
    }

    public void setToiletOptionofOption_OptionID(String toiletOptionofOption_OptionID) {
        ToiletOptionofOption_OptionID = toiletOptionofOption_OptionID;
    }

    public String getToiletOptionofOption_Text() {
        return ToiletOptionofOption_Text;
    }

    public void setToiletOptionofOption_Text(String toiletOptionofOption_Text) {
        ToiletOptionofOption_Text = toiletOptionofOption_Text;
    }

    public String getToiletOptionofOption_IsActive() {
        return ToiletOptionofOption_IsActive;
    }

    public void setToiletOptionofOption_IsActive(String toiletOptionofOption_IsActive) {
        ToiletOptionofOption_IsActive = toiletOptionofOption_IsActive;
    }
    
    
}
