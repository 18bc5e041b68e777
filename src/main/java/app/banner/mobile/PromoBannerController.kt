/*
 * Shows or hides a dismissible promo row, based on a remote-config flag and an in-memory dismissed
 * flag, and wires its clicks. Each bind that shows the row calls trackSecondEvent, and a tap on
 * the content calls trackFirstEvent and opens a link. Dismissal lasts only as long as this
 * controller instance.
 */
package app.banner.mobile

import androidx.lifecycle.MutableLiveData
import app.config.remote.AppRemoteConfig
import app.ui.binding.ButtonRowBinding
import app.ui.ext.gone
import app.ui.ext.setVisibleOrGone
import com.ixdezo.android_avocado.analytics.AnalyticsManager
import com.ixdezo.android_avocado.feature.subscription.event.SubscriptionEvent
import com.ixdezo.android_avocado.helpers.extention.openLink
import java.lang.ref.WeakReference

class PromoBannerController(private val analyticsManager: AnalyticsManager, private val remoteConfig: AppRemoteConfig) {

    /**
     * Set by the close button, and never reset.
     */
    private var dismissed = false

    private companion object

    fun shouldShow() = remoteConfig.isGiveawayEnabled() && !dismissed

    fun bind(binding: ButtonRowBinding, llActiveEvents: WeakReference<MutableLiveData<SubscriptionEvent>>?) {
        // The root is hidden before the early return, so a row that was shown earlier doesn't stay
        // visible once the flag turns off.
        val needShowViews = shouldShow()
        binding.root.setVisibleOrGone(needShowViews)

        if (!needShowViews) return

        analyticsManager.firebaseScreenTracker.trackSecondEvent()
        binding.content.setOnClickListener {
            analyticsManager.firebaseScreenTracker.trackFirstEvent()
            binding.root.context.openLink("https://tv.example/ua/mediaplayer", false)
        }
        // Closing hides the row, posts Retry to the live data if it is still referenced, and sets
        // dismissed so later binds keep the row hidden.
        binding.closeButton.setOnClickListener {
            binding.root.gone()
            llActiveEvents?.get()?.postValue(SubscriptionEvent.Retry)
            dismissed = true
        }
    }
}
