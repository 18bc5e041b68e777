package com.ixdezo.android_avocado.feature.sport.center;

/**
 * injectFragmentOnce casts the object from generatedComponent() to this interface, so that object must implement
 * it.
 */
public interface PeltaVioFragmentInjector {
    void injectPeltaVioFragment(PeltaVioFragment peltaVioFragment);
}
