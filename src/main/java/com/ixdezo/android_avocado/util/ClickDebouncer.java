/*
 * A process-wide gate against repeated actions. A call proceeds only if more than delayMillis have
 * passed since the last call that proceeded, and only a call that proceeds moves the stored time.
 */
package com.ixdezo.android_avocado.util;

public final class ClickDebouncer {

    public static final ClickDebouncer instance = new ClickDebouncer();
    public static final int $stable = 8;
    /**
     * Static, so every caller shares one timestamp; starting at 0 lets the first call through
     * whenever the clock reads more than delayMillis.
     */
    private static long lastActionTime = 0L;

    private ClickDebouncer() {
    }

    public final boolean canProceed(long delayMillis) {
        long currentTime = System.currentTimeMillis();
        // block holds the go-ahead. Example with a last success at 10,000 ms and a delay of 1000:
        // a call at 10,800 gets false and leaves 10,000 stored, while a call at 11,001 gets true
        // and stores 11,001.
        boolean block = currentTime - lastActionTime > delayMillis;
        if (block) lastActionTime = currentTime;
        return block;
    }

    // Default-argument entry point: the delay falls back to 1000 ms when bit 0 of the mask is set.
    public static boolean canProceed$default(ClickDebouncer clickDebouncer, long delayMillis, int mask, Object ignored) {
        if ((mask & 1) != 0) {
            delayMillis = 1000;
        }
        return clickDebouncer.canProceed(delayMillis);
    }
}
