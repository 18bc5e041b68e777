/*
 * Parses decimal text to an int and gives -1 when the text is empty or not a valid int, for
 * example "12a"; null text throws NullPointerException.
 */
package com.ixdezo.android_avocado.feature.videoplayer;

public abstract class VideoPlayerParseUtils {

    public static final int parseIntOrDefault(String text) {
        try {
            return parseInt(text);
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    private static final int parseInt(String text) {
        if (text.length() == 0) {
            return -1;
        }
        return Integer.parseInt(text);
    }
}
