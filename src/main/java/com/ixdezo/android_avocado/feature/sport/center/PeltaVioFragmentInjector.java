/*
 * Declares the single callback that performs member injection into the fragment.
 */
package com.ixdezo.android_avocado.feature.sport.center;

public interface PeltaVioFragmentInjector {
    void injectPeltaVioFragment(PeltaVioFragment peltaVioFragment);
}
