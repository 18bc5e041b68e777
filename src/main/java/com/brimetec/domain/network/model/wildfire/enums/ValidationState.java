/*
 * Validation progress states with JSON names, from NotValid through InProgress to Validated;
 * Unknown is empty.
 */
package com.brimetec.domain.network.model.wildfire.enums;

public enum ValidationState
{
    Unknown(""),
    NotValid("NOT_VALID"),
    InProgress("IN_PROGRESS"),
    Validated("VALIDATED");

    public final String jsonName;

    ValidationState(String jsonName)
    {
        this.jsonName = jsonName;
    }
}
