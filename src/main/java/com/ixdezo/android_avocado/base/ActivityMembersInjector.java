package com.ixdezo.android_avocado.base;

import session.UserSessionState;

import app.locale2.LanguagePreferences;

import orientation.DefaultOrientationResolver;
import orientation.OrientationController;

/**
 * Static setters that each copy one dependency into a BaseSessionActivity field. They store the
 * value as given, with no null checks, and must run before the activity uses those fields.
 */
public abstract class ActivityMembersInjector {
    public static void injectStorage(BaseSessionActivity instance, DefaultOrientationResolver defaultOrientationResolver) {
        instance.defaultOrientationResolver = defaultOrientationResolver;
    }

    /**
     * The LanguagePreferences argument goes into the field named languageProvider; likewise,
     * injectRepository below stores the OrientationController in orientationManager.
     */
    public static void injectPreferences(BaseSessionActivity instance, LanguagePreferences languagePreferences) {
        instance.languageProvider = languagePreferences;
    }

    public static void injectRepository(BaseSessionActivity instance, OrientationController orientationController) {
        instance.orientationManager = orientationController;
    }

    public static void injectResolver(BaseSessionActivity instance, UserSessionState userSessionState) {
        instance.userSessionState = userSessionState;
    }
}
