/*
 * Declares a single profile load that emits one Boolean through an RxJava Single.
 */
package com.ixdezo.android_avocado.feature.menu.profile.child.usecase;

import io.reactivex.Single;

public interface ChildProfileLoader {
    Single<Boolean> loadProfile();
}
