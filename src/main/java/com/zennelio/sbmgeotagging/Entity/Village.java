/*
 * Keeps a village name, its panchayat ID and a sync flag as plain text fields with getters and
 * setters and no JSON helpers; Is_Sync is a String, so any check must compare its exact text.
 */
package com.zennelio.sbmgeotagging.Entity;

import java.io.Serializable;

public class Village implements Serializable {

    private String Is_Sync;
    private String VillageName;
    private String Panchayat_ID;

    public String getIs_Sync() {
        return this.Is_Sync;
    }

    public void setIs_Sync(String value) {
        this.Is_Sync = value;
    }

    public String getVillageName() {
        return this.VillageName;
    }

    public void setVillageName(String value) {
        this.VillageName = value;
    }

    public String getPanchayat_ID() {
        return this.Panchayat_ID;
    }

    public void setPanchayat_ID(String value) {
        this.Panchayat_ID = value;
    }

}
