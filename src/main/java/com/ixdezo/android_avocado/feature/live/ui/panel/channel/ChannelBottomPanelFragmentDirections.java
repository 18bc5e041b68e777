/*
 * Declares ChannelBottomPanelFragmentDirections as an empty class with no members.
 */
package com.ixdezo.android_avocado.feature.live.ui.panel.channel;

public class ChannelBottomPanelFragmentDirections {
}
