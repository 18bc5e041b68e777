/*
 * Holds the option picked in the rate-us dev dialog. On apply, it turns that option into a change
 * of the rate flow type or of stored rate entries through the ConfigurationChangeListener, then
 * reports the option to the dialog's listener. selectChoice must have stored a non-null choice
 * before applyChoice for anything to happen.
 */
package com.ixdezo.android_avocado.feature.menu.dev.dialog

import androidx.lifecycle.ViewModel
import com.ixdezo.android_avocado.feature.rate.flow.RateFlow
import com.ixdezo.android_avocado.config.ConfigurationChangeListener
import java.util.concurrent.TimeUnit

class RateUsSettingsViewModel(
    private val configChangeListener: ConfigurationChangeListener
) : ViewModel() {
    private var choice: RateUsChoice? = null

    fun selectChoice(choiceToApply: RateUsChoice?) {
        if (choice != choiceToApply) {
            choice = choiceToApply
        }
    }

    /**
     * Does nothing unless both the listener and the stored choice are non-null; the listener is
     * called only after the configuration update.
     */
    fun applyChoice(listener: RateUsSettingsFragment.UpdateListener?) {
        listener?.let { updateListener ->
            choice?.let { appliedChoice ->
                when (appliedChoice) {
                    RateUsChoice.CLEAR -> configChangeListener.updateRateFlow(null)

                    RateUsChoice.CHANGE_TO_EXISTED -> configChangeListener.updateRateFlow(RateFlow.Type.EXISTED)

                    RateUsChoice.NEW_USER_TIME -> configChangeListener.updateRateFlow(RateFlow.Type.NEW)

                    RateUsChoice.SET_COOL_DOWN -> {
                        // The cool-down ends two minutes from now in epoch milliseconds, e.g.
                        // 1,000,000 now gives 1,120,000.
                        val coolDown = System.currentTimeMillis() + TimeUnit.MINUTES.toMillis(2)
                        configChangeListener.saveRateEntries(
                            hashMapOf(
                                "conditional_later" to 0,
                                "conditional_negative_cool_down" to coolDown
                            )
                        )
                    }
                }
                updateListener.onChoiceSelected(appliedChoice)
            }
        }
    }


}
