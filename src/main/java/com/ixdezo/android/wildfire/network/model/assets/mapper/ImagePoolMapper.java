/*
 * Collapses a list of typed image URLs into one ImagePool by reading each image's type code and
 * storing its URL in a size slot. Several codes share a slot, so the pool keeps the URL of
 * whichever matching image comes last in the list, and codes without a case are dropped.
 */
package com.ixdezo.android.wildfire.network.model.assets.mapper;

import java.util.List;

import runtime.DefaultMarker;
import runtime.Checks;

import content.ImagePool;

import image.Image;

import com.ixdezo.android.core.data.Mapper;

public final class ImagePoolMapper implements Mapper {
	public static final Companion Companion = new Companion(null);
	private static final String SMALL_16_X_9 = "16_9_S";
	private static final String MEDIUM_16_X_9 = "16_9_M";
	private static final String EXTRA_LARGE_16_x_9 = "16_9_XL";
	private static final String IVI = "IVI";
	private static final String SMALL_2_X_3 = "2_3_S";
	private static final String SMALL_3_X_2 = "3_2_S";
	private static final String STBCHCOVER = "STBCHCOVER";
	private static final String MEDIUM_2_X_3 = "2_3_M";
	private static final String MEDIUM_3_X_2 = "3_2_M";
	private static final String STBCHLOGO = "STBCHLOGO";
	private static final String LARGE_2_X_3 = "2_3_L";
	private static final String LARGE_3_X_2 = "3_2_L";
	private static final String EXTRA_LARGE_2_X_3 = "2_3_XL";
	private static final String MEDIUM_3_X_1 = "3_1_M";
	private static final String LARGE_3_X_1 = "3_1_L";
	private static final String EXTRA_LARGE_3_X_2 = "3_2_XL";
	private static final String EXTRA_LARGE_3_X_1 = "3_1_XL";

	public List<ImagePool> mapList(List<? extends List<? extends Image>> sourceList) {
		return Mapper.DefaultImpls.mapList(this, sourceList);
	}

	@Override
	public Object mapSingle(Object obj) {
		return this.mapSingle((List) obj);
	}

	public ImagePool mapSingle(List<? extends Image> source) {
		Checks.checkNotNullParameter(source, "source");
		// Every slot starts null, so an empty list, or one with no known codes, gives a pool of
		// nulls.
		String small16x9Url = null;
		String smallUrl = null;
		String medium16x9Url = null;
		String mediumUrl = null;
		String extraLarge16x9Url = null;
		String wideUrl = null;
		String largeUrl = null;
		String extraLarge3x2Url = null;

		// Later images overwrite earlier ones in the same slot: for example [2_3_L → a, 3_2_L → b]
		// leaves largeUrl as b, and an IVI image after them would replace b again.
		for (Image image : source) {
			// A String switch calls hashCode on the type, so an image whose type is null throws
			// NullPointerException.
			switch (image.getType()) {
				case "16_9_XL":
					extraLarge16x9Url = image.getUrl();
					break;
				// IVI, 2_3_L, 3_2_L and 2_3_XL all feed largeUrl.
				case "IVI":
					largeUrl = image.getUrl();
					break;
				case "2_3_L":
					largeUrl = image.getUrl();
					break;
				// mediumUrl is shared by 2_3_M, 3_2_M and STBCHLOGO; smallUrl below is shared by
				// 2_3_S and 3_2_S.
				case "2_3_M":
					mediumUrl = image.getUrl();
					break;
				case "2_3_S":
					smallUrl = image.getUrl();
					break;
				// 3_1_L and 3_1_XL both feed wideUrl.
				case "3_1_L":
					wideUrl = image.getUrl();
					break;
				case "3_2_L":
					largeUrl = image.getUrl();
					break;
				case "3_2_M":
					mediumUrl = image.getUrl();
					break;
				case "3_2_S":
					smallUrl = image.getUrl();
					break;
				case "STBCHLOGO":
					mediumUrl = image.getUrl();
					break;
				case "16_9_M":
					medium16x9Url = image.getUrl();
					break;
				case "16_9_S":
					small16x9Url = image.getUrl();
					break;
				case "2_3_XL":
					largeUrl = image.getUrl();
					break;
				case "3_1_XL":
					wideUrl = image.getUrl();
					break;
				case "3_2_XL":
					extraLarge3x2Url = image.getUrl();
					break;
				// Unmatched codes, such as STBCHCOVER and 3_1_M, leave the pool unchanged.
				default:
					break;
			}
		}

		// Only eight slots are filled from the list; every other ImagePool slot is passed as null.
		return new ImagePool(small16x9Url, smallUrl, medium16x9Url, mediumUrl, extraLarge16x9Url, wideUrl
				, largeUrl, null, null, null
				, null, null, null, null, null,
				extraLarge3x2Url, 31744, null);
	}

	/**
	 * Holds no state; it exists only as the static Companion field.
	 */
	public static final class Companion {
		private Companion() {
		}

		public Companion(DefaultMarker marker) {
			this();
		}
	}
}
