/*
 * Bundles two reference lists into one Serializable object and converts the whole bundle to and
 * from a single JSON document with Gson.
 */
package com.zennelio.sbmgeotagging.Entity;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.List;

public class MasterData implements Serializable {


    public List<tbl_CasteCategoryType> getLstCategory() {
        return lstCategory;
    }

    public void setLstCategory(List<tbl_CasteCategoryType> lstCategory) {
        this.lstCategory = lstCategory;
    }


     /**
      * The lists have package-private access, but Gson reads fields by reflection whatever their
      * access, so they are still serialized under the keys "lstCategory" and "lstRelation".
      */
     List<tbl_CasteCategoryType> lstCategory;

    public List<Relation> getLstRelation() {
        return lstRelation;
    }

    public void setLstRelation(List<Relation> lstRelation) {
        this.lstRelation = lstRelation;
    }

    List<Relation> lstRelation;

    /**
     * Returns one MasterData object rather than a list, and returns null for null or empty input.
     * A key missing from the JSON leaves its list null, not empty.
     */
    public static MasterData createListFromJson( String jsonData) {
        Gson gson = new Gson();
        Type type = new TypeToken<MasterData>() {
        }.getType();
        MasterData masterObject = gson.fromJson(jsonData, type);
        return masterObject;
    }

    /**
     * A null list field is omitted from the output under Gson's default settings.
     */
    public static String createJsonFromObject(MasterData data) {
        Gson gson = new Gson();
        Type type = new TypeToken<MasterData>() {
        }.getType();
        String  jsonData = gson.toJson(data, type);
        return jsonData;
    }

}
