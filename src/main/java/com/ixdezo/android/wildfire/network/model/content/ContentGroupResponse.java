/*
 * Holds one content group and its assets, built by Jackson through the annotated constructor. The
 * JSON "assets" array becomes vodList and "pinProtected" becomes isProtected. All fields are final
 * and read only through getters. vodList, name, slug and type are checked as non-null at
 * construction, while assetId may be null.
 */
package com.ixdezo.android.wildfire.network.model.content;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.ixdezo.android.wildfire.network.model.assets.Asset;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ContentGroupResponse {
    private final String assetId;
    private final boolean isProtected;
    private final String name;
    private final boolean playTrailer;
    private final String slug;
    private final String type;
    private final List<Asset> vodList;

    public ContentGroupResponse(@JsonProperty("assetId") String assetId, @JsonProperty("assets") List<? extends Asset> vodList, @JsonProperty("name") String name, @JsonProperty("slug") String slug, @JsonProperty("type") String type, @JsonProperty("pinProtected") boolean isProtected, @JsonProperty("playTrailer") boolean playTrailer) {
        // These checks throw when any required value arrives as null. Jackson passes null for a
        // reference argument that the JSON leaves out.
        Intrinsics.checkNotNullParameter(vodList, "vodList");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(slug, "slug");
        Intrinsics.checkNotNullParameter(type, "type");
        this.assetId = assetId;
        // Stores the given list itself rather than a copy; the cast only drops the wildcard, so
        // later changes to that list show through getVodList.
        this.vodList = (List<Asset>) vodList;
        this.name = name;
        this.slug = slug;
        this.type = type;
        this.isProtected = isProtected;
        this.playTrailer = playTrailer;
    }

    public final String getAssetId() {
        return this.assetId;
    }

    public final String getName() {
        return this.name;
    }

    public final boolean getPlayTrailer() {
        return this.playTrailer;
    }

    public final String getSlug() {
        return this.slug;
    }

    public final String getType() {
        return this.type;
    }

    public final List<Asset> getVodList() {
        return this.vodList;
    }

    public final boolean isProtected() {
        return this.isProtected;
    }

    // Bits of mask select the defaults for name, slug, type, isProtected and playTrailer
    public ContentGroupResponse(String assetId, List vodList, String name, String slug, String type, boolean isProtected, boolean playTrailer, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Example: mask 12 sets bits 4 and 8, so name and slug become empty strings while type and
        // both flags keep the passed values. Bits 1 and 2 are not tested, so assetId and vodList
        // always pass through, and vodList must still be non-null.
        this(assetId, vodList, (mask & 4) != 0 ? "" : name, (mask & 8) != 0 ? "" : slug, (mask & 16) != 0 ? "" : type, (mask & 32) != 0 ? false : isProtected, (mask & 64) != 0 ? false : playTrailer);
    }
}
