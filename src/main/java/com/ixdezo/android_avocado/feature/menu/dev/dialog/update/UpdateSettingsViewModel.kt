/*
 * Holds a pending update choice from a dev dialog and, when applied, writes the matching in-app
 * update config through the configuration listener, then reports the choice back to the caller.
 * selectChoice has to run before applyChoice, because applyChoice does nothing while no choice is
 * stored.
 */
package com.ixdezo.android_avocado.feature.menu.dev.dialog.update

import androidx.lifecycle.ViewModel
import com.ixdezo.android_avocado.config.DefineUpdateType
import com.ixdezo.android_avocado.feature.menu.dev.dialog.UpdateChoice
import com.ixdezo.android_avocado.config.ConfigurationChangeListener

class UpdateSettingsViewModel(private val configChangeListener: ConfigurationChangeListener) : ViewModel() {
    private var choice: UpdateChoice? = null

    fun selectChoice(updateChoice: UpdateChoice?) {
        if (choice != updateChoice) choice = updateChoice
    }

    fun applyChoice(listener: UpdateSettingsFragment.UpdateListener?) {
        if (listener == null) return
        // Without a stored choice, nothing is written and the listener is not called.
        val selected = choice ?: return
        val config = configChangeListener.getInAppUpdateConfig()

        when (selected) {
            // CLEAR stores null. Each other case stores a copy of the current config that keeps
            // every field except defineUpdateType.
            UpdateChoice.CLEAR -> configChangeListener.setInAppUpdateConfig(null)
            UpdateChoice.FORCE_FLEXIBLE -> configChangeListener.setInAppUpdateConfig(
                config.copy(defineUpdateType = DefineUpdateType.FORCE_FLEXIBLE)
            )
            UpdateChoice.FORCE_IMMEDIATE -> configChangeListener.setInAppUpdateConfig(
                config.copy(defineUpdateType = DefineUpdateType.FORCE_IMMEDIATE)
            )
            UpdateChoice.RANDOM_TYPE -> configChangeListener.setInAppUpdateConfig(
                config.copy(defineUpdateType = DefineUpdateType.RANDOM)
            )
        }
        listener.onChoiceSelected(selected)
    }
}
