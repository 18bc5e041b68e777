package com.ixdezo.android_avocado.base;

import app.injection.FragmentInjectionDispatcher;

/**
 * Stores the FragmentInjectionDispatcher in a BaseActivity's manualInjector field; it only assigns
 * and must run before that field is read.
 */
public abstract class ScreenFieldInjector {
    public static void injectTracker(BaseActivity instance, FragmentInjectionDispatcher manualInjector) {
        instance.manualInjector = manualInjector;
    }
}
