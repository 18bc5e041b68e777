/*
 * Declares finding and removing a child, both keyed by the child id string.
 */
package com.ixdezo.android_avocado.feature.menu.profile.child.usecase;

import ej.a_2;
import ej.t;

public interface ChildLookupUseCase {
    t findChild(String childId);

    a_2 removeChild(String childId);
}
