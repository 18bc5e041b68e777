/*
 * Title and image URL pair; both start as empty strings, as in DEFAULT.
 */
package com.brimetec.domain.network.model.wildfire;

public class ImageGroup {

	public static final ImageGroup DEFAULT = new ImageGroup();

	protected String title = "";
	protected String imageUrl = "";
}
