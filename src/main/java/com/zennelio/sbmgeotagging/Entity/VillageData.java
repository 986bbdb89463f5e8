/*
 * Holds a village name and ID and parses a JSON array of such entries with Gson, which matches the
 * keys Village_Name and Village_Id exactly. The fields are public, so callers may read them
 * without the getters.
 */
package com.zennelio.sbmgeotagging.Entity;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.List;

public class VillageData implements Serializable {
    //Village_Id, Village_Name
    public String Village_Name, Village_Id;

    public String getVillage_Name() {
        return this.Village_Name;
    }

    public void setVillage_Name(String value) {
        this.Village_Name = value;
    }

    public String getVillage_Id() {
        return this.Village_Id;
    }

    public void setVillage_Id(String value) {
        this.Village_Id = value;
    }

    /**
     * A null string returns null; an array such as [{"Village_Id":"5"}] gives one entry whose
     * Village_Name is null.
     */
    public static List<VillageData> createListUserObjectFromJson(String jsonStr) {
        Gson gson = new Gson();
        List<VillageData> userObject = null;
        Type type = new TypeToken<List<VillageData>>() {
        }.getType();
        userObject = gson.fromJson(jsonStr, type);
        return userObject;
    }
}
