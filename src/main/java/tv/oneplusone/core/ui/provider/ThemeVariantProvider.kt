package tv.oneplusone.core.ui.provider

import choice.Choice
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import com.ixdezo.android_avocado.config.userProfileTypeConfiguration.ProfileStyleProvider
import com.ixdezo.android_avocado.config.userProfileTypeConfiguration.styleConfiguration.model.StyleProfile
import profile.PreferredProfileStyle

class ThemeVariantProvider(userProfileStyleProvider: ProfileStyleProvider) {

    private val coroutineScope = CoroutineScope(Dispatchers.Default + SupervisorJob())

    /**
     * Starts as Choice.First until the profile style emits; collection continues 3 s after the
     * last subscriber leaves, so brief gaps don't restart it.
     */
    val variantFlow = flow { emit(userProfileStyleProvider.getProfileStyle()) }
        // The current profile's style, read on each (re)start of the collection: the kids style is
        // the Brand look, any other the Classic one.
        .map { (if (it == StyleProfile.KidsProfile) PreferredProfileStyle.Brand else PreferredProfileStyle.Classic).toThemeVariant() }
        .stateIn(
            scope = coroutineScope,
            started = SharingStarted.WhileSubscribed(3000),
            initialValue = Choice.First
        )

}
