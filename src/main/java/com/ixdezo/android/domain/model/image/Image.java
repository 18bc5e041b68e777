/*
 * Declares read access to an image's URL, type, format and list of image files.
 */
package com.ixdezo.android.domain.model.image;

import java.util.List;

public interface Image {
    String getUrl();
    String getType();
    List<String> getImgFiles();
    String getFormat();
}
