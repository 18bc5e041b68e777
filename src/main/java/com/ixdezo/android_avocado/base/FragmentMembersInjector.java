package com.ixdezo.android_avocado.base;

import session.UserSessionState;

import com.ixdezo.android.data.storage.provider.LanguageProvider;

import com.ixdezo.android_avocado.base.orientation.OrientationManager;
import com.ixdezo.android_avocado.base.orientation.OrientationResolver;

/**
 * Static setters for fragment base classes: three write into BaseSnackbarFragment fields and the
 * last writes into a BaseFragment field. Each assigns one dependency as given, with no checks.
 */
public abstract class FragmentMembersInjector {
    /**
     * Stores the given OrientationResolver, whatever its implementation, in
     * defaultOrientationResolver.
     */
    public static void injectStorage(BaseSnackbarFragment instance, OrientationResolver defaultOrientationResolver) {
        instance.defaultOrientationResolver = defaultOrientationResolver;
    }

    public static void injectPreferences(BaseSnackbarFragment instance, LanguageProvider languageProvider) {
        instance.languageProvider = languageProvider;
    }

    /**
     * Assigns OrientationManager to the field orientationManager.
     */
    public static void injectRepository(BaseSnackbarFragment instance, OrientationManager orientationManager) {
        instance.orientationManager = orientationManager;
    }

    /**
     * Takes a BaseFragment with any type argument rather than a BaseSnackbarFragment, so it
     * accepts any BaseFragment subclass instance.
     */
    public static void injectResolver(BaseFragment<?> instance, UserSessionState userSessionState) {
        instance.userSessionState = userSessionState;
    }
}
