/*
 * Holds one caste category type as public Id and Name text fields and parses a JSON array of them
 * with Gson, which uses the field names as keys.
 */
package com.zennelio.sbmgeotagging.Entity;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.List;

public class tbl_CasteCategoryType implements Serializable {
    //CasteCategoryType_Id, CasteCategoryType_Name

    public String CasteCategoryType_Id, CasteCategoryType_Name;

    public String getCasteCategoryType_Id() {
        return this.CasteCategoryType_Id;
    }

    public void setCasteCategoryType_Id(String value) {
        this.CasteCategoryType_Id = value;
    }

    public String getCasteCategoryType_Name() {
        return this.CasteCategoryType_Name;
    }

    public void setCasteCategoryType_Name(String value) {
        this.CasteCategoryType_Name = value;
    }

    /**
     * The TypeToken subclass keeps the List element type, so entries come back as
     * tbl_CasteCategoryType objects; null input yields null, and malformed JSON throws
     * JsonSyntaxException.
     */
    public static List<tbl_CasteCategoryType> createListFromJson(String jsonVille1) {
        Gson gson = new Gson();
        List<tbl_CasteCategoryType> listObjectFromJson = null;
        Type type = new TypeToken<List<tbl_CasteCategoryType>>() {
        }.getType();
        listObjectFromJson = gson.fromJson(jsonVille1, type);
        return listObjectFromJson;
    }
}
