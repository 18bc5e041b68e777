/*
 * Holds a content group's summary as Jackson reads it from JSON fields. The constructor sets
 * contentAreaId, name and type to empty strings. id gets no default and must be filled by JSON or
 * setId before getId is called.
 */
package com.ixdezo.android.wildfire.network.model.content;

import com.fasterxml.jackson.annotation.JsonProperty;

import kotlin.jvm.internal.Intrinsics;

public final class ContentGroupInfoResponse {
    @JsonProperty("contentArea")
    private final String contentAreaId;
    /**
     * Public and unset at construction, unlike the other string fields.
     */
    @JsonProperty("assetId")
    public String id;
    @JsonProperty("name")
    private final String name;
    @JsonProperty("playTrailer")
    private boolean playTrailer;
    @JsonProperty("providerName")
    private String providerName;
    @JsonProperty("type")
    private final String type;
    @JsonProperty("pinProtected")
    private boolean isProtected;

    public final String getId() {
        String id = this.id;
        if (id != null) {
            return id;
        }
        // Always throws Kotlin's UninitializedPropertyAccessException, so the return after it is
        // never reached.
        Intrinsics.throwUninitializedPropertyAccessException("id");
        return null;
    }

    public final String getContentAreaId() {
        return this.contentAreaId;
    }

    public final String getName() {
        return this.name;
    }

    public final boolean getPlayTrailer() {
        return this.playTrailer;
    }

    public final String getProviderName() {
        return this.providerName;
    }

    public final String getType() {
        return this.type;
    }

    public final boolean isProtected() {
        return this.isProtected;
    }

    public final void setId(String id) {
        // The setter rejects null, but the field is public and can still be assigned directly.
        Intrinsics.checkNotNullParameter(id, "<set-?>");
        this.id = id;
    }

    public ContentGroupInfoResponse() {
        this.contentAreaId = "";
        this.name = "";
        this.type = "";
    }
}
