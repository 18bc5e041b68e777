/*
 * Maps each gender constant to its JSON string, with Unknown empty.
 */
package com.brimetec.domain.network.model.wildfire.enums;

public enum Gender
{
    Unknown(""),
    Male("MALE"),
    Female("FEMALE");

    public final String jsonName;

    Gender(String jsonName)
    {
        this.jsonName = jsonName;
    }
}
