/*
 * Declares switching kids mode on or off, loading it, setting whether a PIN is required, and a
 * synchronous check of the current state.
 */
package com.ixdezo.android_avocado.feature.menu.profile.child.usecase;

import ej.a_2;
import ej.t;

public interface ChildKidsModeUseCase {
    a_2 enableKidsMode(boolean enabled);

    t loadKidsMode();

    a_2 setPinRequired(boolean required);

    boolean isKidsModeEnabled();
}
