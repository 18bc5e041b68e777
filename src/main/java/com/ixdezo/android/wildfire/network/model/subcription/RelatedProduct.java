/*
 * A related asset, identified by an id and a type and carrying a list of images, that Jackson can
 * build from JSON and Android can pass between components as a Parcelable. writeToParcel writes
 * the id, the type, the image count and then each image in turn, and Creator.createFromParcel
 * reads them back in exactly that order, so the two methods must be changed together. The fields
 * are final, so an instance keeps the same references once built.
 */
package com.ixdezo.android.wildfire.network.model.subcription;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.ixdezo.android.wildfire.network.model.ImageEntity;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.k_2;

import kz.f_2;
import kz.m_2;

/**
 * fieldVisibility ANY lets Jackson see the private final fields even though the class has no
 * setters.
 */
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY)
public final class RelatedProduct implements Parcelable {
    /**
     * Android looks up this static CREATOR field by name to rebuild instances from a parcel.
     */
    public static final Parcelable.Creator<RelatedProduct> CREATOR = new RelatedProduct.Creator();
    private final String assetId;
    private final String assetType;
    private final List<ImageEntity> images;

    public static final class Creator implements Parcelable.Creator<RelatedProduct> {
        @Override
        public final RelatedProduct createFromParcel(Parcel parcel) {
            m_2.f(parcel, "parcel");
            String assetId = parcel.readString();
            String assetType = parcel.readString();
            // This count is the list size written by writeToParcel; a count of zero gives an empty
            // list and no images are read. Each ImageEntity is read from the current parcel
            // position, so the images sit back to back with no separators.
            int readInt = parcel.readInt();
            List arrayList = new ArrayList(readInt);
            for (int i = 0; i != readInt; i++) {
                arrayList.add(ImageEntity.CREATOR.createFromParcel(parcel));
            }
            return new RelatedProduct(assetId, assetType, arrayList);
        }

        @Override
        public final RelatedProduct[] newArray(int size) {
            return new RelatedProduct[size];
        }
    }

    public RelatedProduct() {
        // Mask 7 sets bits 1, 2 and 4, so all three arguments are replaced: both strings become ""
        // and images becomes the result of k_2.k().
        this(null, null, null, 7, null);
    }

    public RelatedProduct(@JsonProperty("assetId") String assetId, @JsonProperty("assetType") String assetType, @JsonProperty("images") List<ImageEntity> images) {
        m_2.f(assetId, "assetId");
        m_2.f(assetType, "assetType");
        m_2.f(images, "images");
        this.assetId = assetId;
        this.assetType = assetType;
        this.images = images;
    }

    // Bits of defaultsMask select which arguments fall back to their defaults.
    public RelatedProduct(String assetId, String assetType, List images, int defaultsMask, f_2 marker) {
        this((defaultsMask & 1) != 0 ? "" : assetId,
                (defaultsMask & 2) != 0 ? "" : assetType,
                (defaultsMask & 4) != 0 ? k_2.k() : images);
    }

    @Override
    public int describeContents() {
        // Returning 0 reports that the parceled data holds no special objects such as file
        // descriptors.
        return 0;
    }

    public final String getAssetId() {
        return this.assetId;
    }

    public final String getAssetType() {
        return this.assetType;
    }

    public final List<ImageEntity> getImages() {
        return this.images;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        m_2.f(out, "out");
        out.writeString(this.assetId);
        out.writeString(this.assetType);
        List<ImageEntity> list = this.images;
        out.writeInt(list.size());
        for (ImageEntity image : list) {
            image.writeToParcel(out, flags);
        }
    }
}
