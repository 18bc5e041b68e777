/*
 * Declares deleting one child by id, returning an RxJava Completable.
 */
package com.ixdezo.android_avocado.feature.menu.profile.child.usecase;

import io.reactivex.Completable;

public interface ChildDeletionUseCase {
    Completable deleteChild(String childId);
}
