package com.ixdezo.android_avocado.feature.contentarea.uimodel;

import kotlin.enums.a_2;

public enum RedirectUiType {
    ONBOARDING,
    DUMMY_ITEM;

    /**
     * Built from values(), so its order follows the constants' declaration order.
     */
    private static final zj.a_2 $ENTRIES = a_2.a(values());
}
