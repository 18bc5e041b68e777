package com.ixdezo.android_avocado.feature.videoplayer;

public abstract class VideoPlayerParseUtils {

    public static final int parseIntOrDefault(String $this$parseIntOrDefault) {
        try {
            return parseInt($this$parseIntOrDefault);
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    private static final int parseInt(String $this$parseInt) {
        // An empty string gives -1; any other non-numeric text makes Integer.parseInt throw
        // NumberFormatException.
        if ($this$parseInt.length() == 0) {
            return -1;
        }
        return Integer.parseInt($this$parseInt);
    }
}
