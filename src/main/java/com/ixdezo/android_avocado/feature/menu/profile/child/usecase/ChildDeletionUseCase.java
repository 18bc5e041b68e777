package com.ixdezo.android_avocado.feature.menu.profile.child.usecase;

import ej.a_2;

/**
 * Deletion is keyed only by the child id string.
 */
public interface ChildDeletionUseCase {
    a_2 deleteChild(String childId);
}
