/*
 * Static setter that assigns a UserSessionState to the given fragment's userSessionState field.
 */
package com.ixdezo.android_avocado.feature.live.ui.panel.channel;

import session.UserSessionState;

public abstract class ChannelBottomPanelMembersInjector {
    public static void injectPanelHandler(ChannelBottomPanelFragment instance, UserSessionState userSessionState) {
        instance.userSessionState = userSessionState;
    }
}
