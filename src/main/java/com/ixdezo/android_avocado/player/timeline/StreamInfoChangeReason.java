/*
 * Four reasons for a stream info change, with ordinals in declaration order.
 */
package com.ixdezo.android_avocado.player.timeline;

public enum StreamInfoChangeReason {
    PREPARED,
    RESET,
    DYNAMIC,
    UNKNOWN
}
