/*
 * Holds one image description read from JSON by Jackson and exposes it through the Image
 * interface. The url comes straight from the "url" field, while format and type arrive as nested
 * objects whose "value" text is copied in by private setters.
 */
package com.ixdezo.android.wildfire.network.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.JsonNode;

import kotlin.jvm.internal.Intrinsics;

import com.ixdezo.android.domain.model.image.Image;

import java.util.Collections;
import java.util.List;

public final class ImageEntity implements Image, Parcelable {
	public static final Parcelable.Creator<ImageEntity> CREATOR = new ImageEntity.Creator();

	/**
	 * Starts as an empty string, so an image built with the no-argument constructor, or read from
	 * JSON without "url", reports "" rather than null.
	 */
	@JsonProperty("url")
	private String url = "";

	/**
	 * File names of the renditions made from url; empty for images read from the older "images"
	 * lists.
	 */
	private List<String> imgFiles = Collections.emptyList();

	public ImageEntity() {
	}

	public ImageEntity(String url, List<String> imgFiles) {
		this.url = url;
		this.imgFiles = imgFiles;
	}

	/**
	 * Jackson calls this for the "format" object; if that object has no "value" child, get returns
	 * null and the asText call throws NullPointerException.
	 */
	@JsonProperty("format")
	private final void setFormat(JsonNode input) {
		String text = input.get("value").asText();
		Intrinsics.checkNotNullExpressionValue(text, "asText(...)");
		mFormat = text;
	}

	/**
	 * Same extraction as setFormat, for the "type" object.
	 */
	@JsonProperty("type")
	private final void setType(JsonNode input) {
		String text = input.get("value").asText();
		Intrinsics.checkNotNullExpressionValue(text, "asText(...)");
		mType = text;
	}

	/**
	 * Both default to "" so getType and getFormat return "" when the JSON omits those objects and
	 * the setters never run.
	 */
	private String mType = "";
	private String mFormat = "";

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public String getFormat() {
		return mFormat;
	}

	@Override
	public String getType() {
		return this.mType;
	}

	@Override
	public String getUrl() {
		return this.url;
	}

	@Override
	public List<String> getImgFiles() {
		return imgFiles;
	}

	@Override
	public void writeToParcel(Parcel out, int flags) {
		Intrinsics.checkNotNullParameter(out, "out");
		out.writeInt(1);
	}

	public static final class Creator implements Parcelable.Creator<ImageEntity> {
		@Override
		public final ImageEntity createFromParcel(Parcel parcel) {
			Intrinsics.checkNotNullParameter(parcel, "parcel");
			parcel.readInt();
			return new ImageEntity();
		}

		@Override
		public final ImageEntity[] newArray(int size) {
			return new ImageEntity[size];
		}
	}
}
