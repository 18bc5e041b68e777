package com.ixdezo.android_avocado.base;

import session.UserSessionState;

import app.locale2.LanguagePreferences;

import orientation.DefaultOrientationResolver;
import orientation.OrientationController;

/**
 * Same four setters as for activities, but they target BaseSnackbarFragment fields.
 */
public abstract class FragmentMembersInjector {
    public static void injectStorage(BaseSnackbarFragment instance, DefaultOrientationResolver defaultOrientationResolver) {
        instance.defaultOrientationResolver = defaultOrientationResolver;
    }

    public static void injectPreferences(BaseSnackbarFragment instance, LanguagePreferences languagePreferences) {
        instance.languageProvider = languagePreferences;
    }

    /**
     * Assigns OrientationController to the field orientationManager.
     */
    public static void injectRepository(BaseSnackbarFragment instance, OrientationController orientationController) {
        instance.orientationManager = orientationController;
    }

    public static void injectResolver(BaseSnackbarFragment instance, UserSessionState userSessionState) {
        instance.userSessionState = userSessionState;
    }
}
