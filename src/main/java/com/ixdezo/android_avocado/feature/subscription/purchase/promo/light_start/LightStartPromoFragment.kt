/*
 * Shows a promo popup driven by LightStartPromoViewModel. The view model is registered as a
 * lifecycle observer in onCreate. Once the view exists, the fragment logs a popup view event and
 * subscribes to promo data and events. Each non-null PromoData emission binds the description and
 * attaches close, order and FAQ listeners through four open hooks, which a subclass overrides to
 * use its own binding. Clicks are passed to the view model, which answers with events that this
 * fragment routes to a browser, back navigation, or the FAQ and result screens.
 */
package com.ixdezo.android_avocado.feature.subscription.purchase.promo.light_start

import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.View
import androidx.fragment.app.viewModels
import com.ixdezo.android.core.extensions.openUrl
import com.ixdezo.android.data.storage.provider.LanguageProvider
import com.ixdezo.android_avocado.R
import com.ixdezo.android_avocado.analytics.AnalyticsManager
import com.ixdezo.android_avocado.databinding.FragmentSubscriptionPromoBinding
import com.ixdezo.android_avocado.feature.subscription.event.SubscriptionEvent
import com.ixdezo.android_avocado.feature.subscription.model.PromoData
import javax.inject.Inject
import navigation2.NavigationEvent
import unnamed.lazyFragment

open class LightStartPromoFragment : Hilt_LightStartPromoFragment() {
    override fun getLayoutResId(): Int = R.layout.fragment_subscription_promo
    /**
     * Set in bindView. The setup hooks read it, so they only work once bindView has assigned it.
     */
    private var layout: FragmentSubscriptionPromoBinding by lazyFragment()

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    @Inject
    lateinit var languageProvider: LanguageProvider

    val viewModel: LightStartPromoViewModel by viewModels()

    override fun bindView(view: View) {
        layout = FragmentSubscriptionPromoBinding.bind(view)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Adding the observer during onCreate brings it up to the current state. That dispatches
        // ON_CREATE to the view model, which starts loading the order.
        lifecycle.addObserver(viewModel)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        analyticsManager.compositeEventLogger.trackPopupElementClick("view_lightstart_popup")
        observeViewModel()
    }

    fun observeViewModel() {
        // Null values are skipped. Each non-null value rebinds the text and re-sets every
        // listener, so repeated emissions replace listeners instead of adding more.
        viewModel.promoData().observe(viewLifecycleOwner) { data -> data?.let { bindPromo(it) } }
        // Event types not matched below do nothing.
        viewModel.events().observe(viewLifecycleOwner) {
            when (it) {
                is NavigationEvent.ToBrowser ->
                    openUrl(it.uri, getString(R.string.home_popular))
                is NavigationEvent.ToDestination ->
                    activity?.onBackPressed()
                is SubscriptionEvent.FaqClick ->
                    navigateToFaq(it)
                is SubscriptionEvent.OrderClick ->
                    navigateToResult(it)
            }
        }
    }

    private fun bindPromo(data: PromoData) {
        bindPromoData(data)
        setupCloseClick()
        setupOrderClick()
        setupFaqClick()
    }

    /**
     * Open hooks like this one let a subclass with another layout attach the same view model calls
     * to its own views.
     */
    open fun setupFaqClick() {
        layout.subAbout.setOnClickListener { viewModel.onFaqClick() }
    }

    open fun setupCloseClick() {
        layout.subPromoBackButton.setOnClickListener { dismiss() }
    }

    open fun bindPromoData(data: PromoData) {
        layout.subPromoDesc.text = data.orderDescription
        layout.subPromoDesc.movementMethod = ScrollingMovementMethod()
    }

    open fun setupOrderClick() {
        layout.subPromoOrderButton.setOnClickListener { viewModel.onOrderClick() }
    }

    companion object
}
