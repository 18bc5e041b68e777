/*
 * Maps each setting type to the string resource id of its mobile label. Audio track and file share
 * one label, as do both quality types. The subtitle-availability flag gets 0 instead of a resource
 * id.
 */
package tv.oneplusone.player.ui.mobile.settings.provider

import com.ixdezo.android.core.resources.ResourcesProvider
import tv.oneplusone.player.core.settings.SettingType
import tv.oneplusone.player.core.settings.provider.SettingLabelProvider
import tv.oneplusone.player.ui.mobile.R

class MobileSettingLabelProvider(
    private val resourcesProvider: ResourcesProvider
) : SettingLabelProvider {

    override fun getLabel(type: SettingType): Int {
        // The when has no else, so a new SettingType needs a branch here to compile.
        return when (type) {
            SettingType.RATIO -> R.string.b
            SettingType.AUDIO_TRACK -> R.string.c
            SettingType.AUDIO_FILE -> R.string.c
            SettingType.PLAYBACK_SPEED -> R.string.d
            SettingType.QUALITY -> R.string.e
            SettingType.QUALITY_NEW -> R.string.e
            SettingType.SUBTITLE -> R.string.f
            SettingType.STORAGE -> R.string.a
            SettingType.IS_SUBTITLE_AVAILABLE -> 0
        }
    }
}
