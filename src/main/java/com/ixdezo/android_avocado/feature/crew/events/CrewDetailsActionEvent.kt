/*
 * An action event type whose only case carries a mutable asset id string.
 */
package com.ixdezo.android_avocado.feature.crew.events

import com.ixdezo.android.core.navigation.ActionEvent

sealed class CrewDetailsActionEvent: ActionEvent {

    data class AssetSelectedActionEvent(
       var assetId: String
    ): CrewDetailsActionEvent()
}
