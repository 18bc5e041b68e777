/*
 * Static setters that assign a ResourceProvider and a UserSessionState to the matching fields of
 * an EpgBottomPanelFragment. Each call sets exactly one field.
 */
package com.ixdezo.android_avocado.feature.live.ui.panel.epg;

import app.resources2.ResourceProvider;

import session.UserSessionState;

public abstract class EpgBottomPanelMembersInjector {
    public static void injectPanelPresenter(EpgBottomPanelFragment instance, ResourceProvider resourceProvider) {
        instance.resourceProvider = resourceProvider;
    }

    public static void injectPanelHandler(EpgBottomPanelFragment instance, UserSessionState userSessionState) {
        instance.userSessionState = userSessionState;
    }
}
