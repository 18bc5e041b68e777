/*
 * Action event carrying an optional content group that starts null and is set only within this
 * class.
 */
package com.ixdezo.android_avocado.feature.live.ui.panel.ui

import com.ixdezo.android.core.navigation.ActionEvent
import com.ixdezo.android_avocado.feature.live.ui.panel.channel.model.ContentGroupPreview

class TabClickAction : ActionEvent {
    var contentGroup: ContentGroupPreview? = null
        private set
}
