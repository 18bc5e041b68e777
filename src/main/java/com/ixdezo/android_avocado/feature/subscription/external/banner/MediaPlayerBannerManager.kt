package com.ixdezo.android_avocado.feature.subscription.external.banner

import androidx.lifecycle.MutableLiveData
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.ixdezo.android.core.extensions.setGone
import com.ixdezo.android.core.extensions.setVisibleOrGone
import com.ixdezo.android_avocado.analytics.AnalyticsManager
import com.ixdezo.android_avocado.databinding.ModelBannerMediaplayerBinding
import com.ixdezo.android_avocado.feature.subscription.event.SubscriptionEvent
import com.ixdezo.android_avocado.helpers.extention.openLink
import java.lang.ref.WeakReference

/**
 * Shows a media player promo banner only while the remote config flag is on and the user has not
 * closed it through this manager. Binding tracks a display event, opens the store link with
 * another event on click, and on close hides the view, posts RemoveMediaBanner and marks the
 * banner dismissed.
 */
class MediaPlayerBannerManager(private val analyticsManager: AnalyticsManager) {

    private val remoteConfig = FirebaseRemoteConfig.getInstance()
    /**
     * Held only in memory, so a new manager shows the banner again while the flag is on.
     */
    private var dismissed = false

    fun isBannerEnabled() =
        remoteConfig.getBoolean(FEATURE_MEDIA_PLAYER_BANNER) && !dismissed

    fun bind(binding: ModelBannerMediaplayerBinding, onClickLiveData: WeakReference<MutableLiveData<SubscriptionEvent>>?) {
        val isEnabled = isBannerEnabled()
        binding.root.setVisibleOrGone(isEnabled)

        if (isEnabled) {
            analyticsManager.firebaseScreenTracker.trackSecondEvent()
            binding.container.setOnClickListener {
                analyticsManager.firebaseScreenTracker.trackFirstEvent()
                binding.root.context.openLink(MEDIA_PLAYER_STORE_URL, false)
            }
            binding.closeButton.setOnClickListener {
                binding.root.setGone()
                // The reference may be absent or cleared, in which case no event is posted but the
                // banner still counts as dismissed.
                onClickLiveData?.get()?.postValue(SubscriptionEvent.RemoveMediaBanner)
                dismissed = true
            }
        }
    }

    companion object {
        private const val FEATURE_MEDIA_PLAYER_BANNER = "feature_media_player_banner_enable"
        private const val MEDIA_PLAYER_STORE_URL = "https://tv.example/ua/mediaplayer"
    }
}
