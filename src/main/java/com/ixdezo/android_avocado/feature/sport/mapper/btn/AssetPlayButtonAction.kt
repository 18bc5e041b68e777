/*
 * Kinds of action the event play button can represent, with NONE meaning no action.
 */
package com.ixdezo.android_avocado.feature.sport.mapper.btn

enum class AssetPlayButtonAction {
    AUTH,
    WATCH,
    WATCH_EVENT,
    CONTINUE,
    BUY,
    SUBSCRIBE,
    RENT,
    NONE
}
