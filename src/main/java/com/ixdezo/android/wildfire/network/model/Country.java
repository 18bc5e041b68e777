/*
 * Country read from JSON, with its display name taken from "locale" and its code from "value". The
 * default "--" code, which the Null instance keeps, marks it invalid, and sorting is by name.
 */
package com.ixdezo.android.wildfire.network.model;

import androidx.annotation.NonNull;

import com.fasterxml.jackson.annotation.JsonProperty;

public class Country implements Comparable<Country> {
    public static final Country Null = new Country();

    @JsonProperty("locale")
    private String mName = "";

    @JsonProperty("value")
    private String mCode = "--";

    public String getCode() {
        return mCode;
    }

    public String getName() {
        return mName;
    }

    public boolean isValid() {
        return !"--".equals(mCode);
    }

    @Override
    public int compareTo(@NonNull Country object) {
        // Plain String comparison, so ordering is case-sensitive and does not follow locale rules.
        return mName.compareTo(object.mName);
    }
}
