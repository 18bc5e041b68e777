package com.ixdezo.android_avocado.feature.sport.center;

/**
 * injectFragmentOnce casts the object from g0() to this interface, so that object must implement
 * it.
 */
public interface PeltaVioFragmentInjector {
    void injectPeltaVioFragment(PeltaVioFragment peltaVioFragment);
}
