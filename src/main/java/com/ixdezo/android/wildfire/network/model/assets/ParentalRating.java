/*
 * Holds a parental rating read from JSON as value, locale and type strings, with EMPTY as a shared
 * blank instance.
 */
package com.ixdezo.android.wildfire.network.model.assets;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.fasterxml.jackson.annotation.JsonProperty;

public class ParentalRating {
    public static final ParentalRating EMPTY = new ParentalRating();

    @JsonProperty("value")
    protected String mValue = "";
    @JsonProperty("locale")
    protected String mLocale = "";
    @JsonProperty("type")
    protected String mType = "";

    public boolean isValid() {
        // Valid only when the value is non-empty and not NR in any letter case, and the locale is
        // not the string 0; a null value counts as empty.
        return !TextUtils.isEmpty(mValue) &&
                !TextUtils.equals("0", mLocale) &&
                !"NR".equalsIgnoreCase(mValue);
    }

    public String getLocale() {
        return mLocale;
    }

    public String getType() {
        return mType;
    }

    public String getValue() {
        return mValue;
    }

    @NonNull
    @Override
    public String toString() {
        return mLocale;
    }
}
