package tv.oneplusone.core.ui.provider

import choice.Choice
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import app.flow.FlowProvider
import profile.PreferredProfileStyle
import profile.StyleProfile

class ThemeVariantProvider(userProfileStyleProvider: FlowProvider) {

    private val coroutineScope = CoroutineScope(Dispatchers.Default + SupervisorJob())

    /**
     * Starts as Choice.First until the profile style emits; collection continues 3 s after the
     * last subscriber leaves, so brief gaps don't restart it.
     */
    val variantFlow = userProfileStyleProvider.flow
        // The controller's flow carries the profile context's StyleProfile: the kids' Alternative
        // style is the Brand look, any other the Classic one.
        .map { (if (it == StyleProfile.Alternative) PreferredProfileStyle.Brand else PreferredProfileStyle.Classic).toThemeVariant() }
        .stateIn(
            scope = coroutineScope,
            started = SharingStarted.WhileSubscribed(3000),
            initialValue = Choice.First
        )

}
