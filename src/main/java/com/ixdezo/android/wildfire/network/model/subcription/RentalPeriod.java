/*
 * A length of time given as an integer value plus a unit string, read from the JSON keys "value"
 * and "unit". The unit goes to m_2.f on construction and in setUnit, and the contents of neither
 * field are checked.
 */
package com.ixdezo.android.wildfire.network.model.subcription;

import com.fasterxml.jackson.annotation.JsonProperty;

import kz.m_2;

public final class RentalPeriod {
    private int value;
    private String unit;

    public RentalPeriod(@JsonProperty("value") int value, @JsonProperty("unit") String unit) {
        m_2.f(unit, "unit");
        this.value = value;
        this.unit = unit;
    }

    public final String getUnit() {
        return this.unit;
    }

    public final int getValue() {
        return this.value;
    }

    public final void setUnit(String unit) {
        m_2.f(unit, "<set-?>");
        this.unit = unit;
    }

    public final void setValue(int value) {
        this.value = value;
    }
}
