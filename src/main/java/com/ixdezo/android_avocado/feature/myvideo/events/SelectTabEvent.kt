/*
 * Action event carrying the tab position passed to selectTab.
 */
package com.ixdezo.android_avocado.feature.myvideo.events

import com.ixdezo.android.core.navigation.ActionEvent

data class SelectTabEvent(val position: Int) : ActionEvent
