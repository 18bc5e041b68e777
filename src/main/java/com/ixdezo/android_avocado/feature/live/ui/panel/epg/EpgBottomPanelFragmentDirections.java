/*
 * Empty navigation-directions holder for the EPG bottom panel fragment; it declares no actions.
 */
package com.ixdezo.android_avocado.feature.live.ui.panel.epg;

public class EpgBottomPanelFragmentDirections {
}
