/*
 * Holds one relation type as a public String identifier and name that can be reached either
 * directly or through the matching getter and setter.
 */
package com.zennelio.sbmgeotagging.Entity;

import java.io.Serializable;

public class Relation implements Serializable {

    public String getRelationType_ID() {
        return RelationType_ID;
    }

    public void setRelationType_ID(String relationType_ID) {
        RelationType_ID = relationType_ID;
    }

    /**
     * Because the field is public, a direct write bypasses the setter and has the same effect.
     */
    public String RelationType_ID;

    public String getRelationType_Name() {
        return RelationType_Name;
    }

    public void setRelationType_Name(String relationType_Name) {
        RelationType_Name = relationType_Name;
    }

    public String RelationType_Name;
}
