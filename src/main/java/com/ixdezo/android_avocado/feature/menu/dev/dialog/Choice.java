/*
 * Lists four choices and keeps an entries value built from values().
 */
package com.ixdezo.android_avocado.feature.menu.dev.dialog;

public enum Choice {
    CLEAR,
    NEW_USER_TIME,
    CHANGE_TO_EXISTED,
    SET_COOL_DOWN;

    private static final enumutil.EntryList entries = kotlin.enums.a_2.a(values());
}
