package com.ixdezo.android_avocado.widget.expandableLayout;

import app.collections4.ModelList;

import kotlin.enums.a_2;

public enum State {
    Collapsed,
    Expanded,
    Statical,
    Collapsing,
    Expanding;

    private static final ModelList entries = a_2.a(values());
}
