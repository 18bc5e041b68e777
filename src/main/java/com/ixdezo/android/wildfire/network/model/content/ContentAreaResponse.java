/*
 * Describes one content area that Jackson reads from JSON through annotated fields; the class
 * extends JsonParcelable. Identity rests on the assetId alone: equals and hashCode use only
 * mAreaId, and isMyArea and isOfType compare it with ContentAreaType names. Sorting goes by order
 * first and then by display name. The no-argument constructor gives the final fields their
 * defaults, so fields the JSON leaves out keep them.
 */
package com.ixdezo.android.wildfire.network.model.content;

import android.text.TextUtils;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.ixdezo.android.wildfire.util.serialization.JsonParcelable;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.internal.Intrinsics;

public final class ContentAreaResponse extends JsonParcelable implements Comparable<ContentAreaResponse> {
    @JsonProperty("assetId")
    private final String mAreaId;
    @JsonProperty("displayName")
    private final String mDisplayName;
    @JsonProperty("landingPage")
    private boolean mLandingPage;
    /**
     * Primary sort key in compareTo; lower values sort first.
     */
    @JsonProperty("order")
    private int mOrder;
    /**
     * Zero or less counts as no resource in isValid, so the default -1 means none.
     */
    @JsonProperty("stringResId")
    private final int mStringResId;
    @JsonProperty("id")
    private final String mUuid;

    /**
     * Read through getRalteNexId, which never hands out null.
     */
    @JsonProperty("ralteNexId")
    private final String ralteNexId;
    @JsonProperty("image")
    private final String image;
    @JsonProperty("image16x9")
    private final String image16x9;
    @JsonProperty("providerName")
    private final String providerName;
    @JsonProperty("tag")
    private final String tag;

    @JsonProperty("pinProtected")
    private boolean pinProtected;

    @JsonProperty("pinValidated")
    private boolean pinValidated;

    /**
     * Constant names double as area ids, because isOfType matches name() against mAreaId. Renaming
     * a constant changes which areas match.
     */
    public enum ContentAreaType {
        MY_AREA,
        MOVIES,
        SERIES,
        LIVE_CHANNELS;

        /**
         * Built once from values() and returned by getEntries.
         */
        private static final EnumEntries<ContentAreaType> $ENTRIES = EnumEntriesKt.enumEntries(values());

        public static EnumEntries<ContentAreaType> getEntries() {
            return $ENTRIES;
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (obj == this) {
            return true;
        }
        // Two areas with the same assetId are equal even if every other field differs.
        return (obj instanceof ContentAreaResponse) && Intrinsics.areEqual(this.mAreaId, ((ContentAreaResponse) obj).mAreaId);
    }

    @Override
    public int hashCode() {
        // Hashes only mAreaId so that it agrees with equals.
        return this.mAreaId.hashCode();
    }

    public final boolean isMyArea() {
        // Same result as isOfType(ContentAreaType.MY_AREA).
        return Intrinsics.areEqual("MY_AREA", this.mAreaId);
    }

    public final boolean isOfType(ContentAreaType contentAreaType) {
        Intrinsics.checkNotNullParameter(contentAreaType, "contentAreaType");
        return Intrinsics.areEqual(contentAreaType.name(), this.mAreaId);
    }

    public final boolean isValid() {
        // An area is valid only with a non-empty id and some label, either a display name or a
        // positive resource id. Example: id "MOVIES" with an empty name and resource id -1 is
        // invalid; the same area with resource id 5 is valid.
        return (TextUtils.isEmpty(this.mAreaId) || (TextUtils.isEmpty(this.mDisplayName) && this.mStringResId <= 0)) ? false : true;
    }

    @Override
    public String toString() {
        // Shows only the display name and the landing flag, not the id.
        return "ContentArea{mDisplayName='" + this.mDisplayName + "', mLandingPage=" + this.mLandingPage + '}';
    }

    @Override // java.lang.Comparable
    public int compareTo(ContentAreaResponse other) {
        Intrinsics.checkNotNullParameter(other, "other");
        int order = this.mOrder;
        int otherOrder = other.mOrder;
        // Equal orders fall back to String.compareTo on display names, which is case-sensitive.
        // Example: orders 2 and 5 give -1; two areas of order 3 named "B" and "a" give a negative
        // result because 'B' sorts before 'a'.
        return order == otherOrder ? this.mDisplayName.compareTo(other.mDisplayName) : order > otherOrder ? 1 : -1;
    }

    public final String getImage() {
        return this.image;
    }

    public final String getImage16x9() {
        return this.image16x9;
    }

    public final String getMAreaId() {
        return this.mAreaId;
    }

    public final String getMDisplayName() {
        return this.mDisplayName;
    }

    public final boolean getMLandingPage() {
        return this.mLandingPage;
    }

    public final int getMOrder() {
        return this.mOrder;
    }

    public final int getMStringResId() {
        return this.mStringResId;
    }

    public final String getMUuid() {
        return this.mUuid;
    }

    public final boolean getPinProtected() {
        return this.pinProtected;
    }

    public final boolean getPinValidated() {
        return this.pinValidated;
    }

    // Повертає порожній рядок, якщо ralteNexId дорівнює null
    public final String getRalteNexId() {
        String ralteNexId = this.ralteNexId;
        return ralteNexId == null ? "" : ralteNexId;
    }

    public final String getProviderName() {
        return this.providerName;
    }

    public final String getTag() {
        return this.tag;
    }

    /**
     * String fields start empty and mStringResId starts at -1. mLandingPage, mOrder, pinProtected
     * and pinValidated keep the Java defaults of false and 0.
     */
    public ContentAreaResponse() {
        this.mAreaId = "";
        this.mUuid = "";
        this.ralteNexId = "";
        this.mDisplayName = "";
        this.mStringResId = -1;
        this.image = "";
        this.image16x9 = "";
        this.providerName = "";
        this.tag = "";
    }
}
