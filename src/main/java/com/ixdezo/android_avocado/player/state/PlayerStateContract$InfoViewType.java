/*
 * Enumerates eight fixed info view types, with ordinals in declaration order.
 */
package com.ixdezo.android_avocado.player.state;

public enum PlayerStateContract$InfoViewType {
    PURCHASE,
    ACCOUNT_BLOCKED,
    CHROMECAST,
    UNDEFINE,
    UNAUTHORIZED,
    UNAVAILABLE_FOR_LOCATION,
    NEED_FINISH_DOWNLOADING,
    PACKAGE_NOT_PAYED
}
