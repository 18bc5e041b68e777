/*
 * Shows the details of one payment package: title, price, status label, HTML info blocks, balance
 * and a tabbed list of content areas, all driven by LiveData from PaymentPackageDetailsViewModel.
 * onViewCreated restores the full-description window, builds the views and skeleton, then
 * subscribes observers, and each observer renders one stream into the binding. Taps go through
 * onClick, either to the view model for purchase and subscription events or to the
 * full-description window. That window's visibility survives recreation and a back-press callback
 * closes it. Banner events raised by the content-area controller flow back through the view
 * model's banner LiveData to open an FAQ dialog.
 */
package com.ixdezo.android_avocado.feature.payment.product.details

import android.os.Bundle
import android.os.Vibrator
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.core.text.HtmlCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import com.ixdezo.android_avocado.databinding.FragmentPaymentPackageDetailsBinding
import com.airbnb.epoxy.EpoxyVisibilityTracker
import com.ixdezo.android.domain.model.content.ContentArea
import com.ixdezo.android.domain.model.menu.service.Order
import com.ixdezo.android.domain.model.menu.service.PaymentSystem
import com.ixdezo.android_avocado.R
import com.ixdezo.android_avocado.feature.contentarea.ContentAreaController
import app.home.contentarea.ContentAreaUiModel
import com.ixdezo.android.core.navigation.ActionEvent
import com.ixdezo.android_avocado.feature.subscription.detail.faq.SubscriptionFaqBottomSheetDialogArgs
import com.ixdezo.android_avocado.feature.subscription.event.SubscriptionEvent
import com.ixdezo.android_avocado.feature.subscription.model.Subscription
import com.ixdezo.android_avocado.helpers.extention.isNotNullOrBlank
import com.ixdezo.android_avocado.helpers.extention.loadImage
import app.ui.ext.hide
import app.ui.ext.setHtmlText
import extensions.showErrorDialog
import app.ui.ext.setVisibleOrGone
import com.ixdezo.android.core.extensions.setVisibleOrInvisible
import app.spans.buildTitleSpannable
import java.lang.ref.WeakReference
import javax.inject.Inject
import kotlin.properties.Delegates
import com.ixdezo.android_avocado.navigation.navigateSafe
import com.ixdezo.android.core.resources.ResourcesProvider
import recycler.ContentAreaLayoutHelper
import com.ixdezo.android_avocado.widget.skeleton.RecyclerViewSkeletonScreen
import com.ixdezo.android_avocado.widget.skeleton.Skeleton
import timber.log.Timber

/**
 * The fragment is itself the click listener for all four buttons, so onClick dispatches on the
 * view id.
 */
class PaymentPackageDetailsFragment : Hilt_PaymentPackageDetailsFragment(), View.OnClickListener {
    private lateinit var layout: FragmentPaymentPackageDetailsBinding

    @Inject
    lateinit var resourcesProvider: ResourcesProvider

    @Inject
    lateinit var contentAreaController: ContentAreaController

    private var containerView: ViewGroup? = null

    @Inject
    lateinit var vibrator: Vibrator

    /**
     * Assigned in setupViews; Delegates.notNull throws IllegalStateException if it is read
     * earlier, so setupViews must run before any observer that shows or hides the skeleton.
     */
    private var skeletonScreen: RecyclerViewSkeletonScreen by Delegates.notNull()

    /**
     * Resource ids used as targets: detailsRequestCode is the navigation destination for the FAQ
     * dialog, and purchaseRequestCode is passed to purchaseOrder.
     */
    private val detailsRequestCode = R.id.details_code
    private val purchaseRequestCode = R.id.purchase_code
    /**
     * Starts disabled so back presses get default handling; setFullDescriptionVisible(true)
     * enables it, and one back press hides the window and disables it again.
     */
    private val backPressedCallback =
        object : OnBackPressedCallback(false) {
            override fun handleOnBackPressed() {
                layout.fullDescWindow.hide()
                isEnabled = false
            }
        }

    private val viewModel: PaymentPackageDetailsViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        layout = FragmentPaymentPackageDetailsBinding.inflate(inflater, container, false)
        return layout.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // The callback is added without a lifecycle owner, so it must be removed here; otherwise
        // it would stay registered after the view is gone and the next onViewCreated would add it
        // a second time.
        backPressedCallback.remove()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The binding is lateinit and this can run when no view has been inflated, and reading it
        // then would throw.
        if (::layout.isInitialized) {
            outState.putBoolean(FULL_DESCRIPTION_WINDOW, layout.fullDescWindow.isVisible)
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Restores the window's visibility from the saved state; a fresh start passes false.
        setFullDescriptionVisible(savedInstanceState?.getBoolean(FULL_DESCRIPTION_WINDOW) ?: false)
        // setupViews assigns skeletonScreen and the controller's event reference, so it must come
        // before subscribeToViewModel, whose observers rely on both.
        setupViews()
        subscribeToViewModel()

        containerView = view.findViewById(R.id.container)

        requireActivity().onBackPressedDispatcher.addCallback(backPressedCallback)
        viewModel.attachLifecycle(lifecycle)
    }

    private fun showContentAreaTabs(contentAreas: List<ContentArea>) {
        with(layout) {
            // With no areas nothing will load into the list, so the skeleton is hidden here
            // instead of in showContentArea.
            if (contentAreas.isEmpty()) {
                contentBinding.assetTabs.hide()
                skeletonScreen.hide()
            } else {
                // Tabs are rebuilt from scratch on every emission, so a repeated emission does not
                // append duplicate tabs.
                contentBinding.assetTabs.removeAllTabs()
                for (contentArea in contentAreas) {
                    contentBinding.assetTabs.addTab(
                        contentBinding.assetTabs
                            .newTab()
                            .setText(contentArea.label),
                    )
                }
                // The tab mode changes only when there are more than three areas; with three or
                // fewer the layout's own mode stays.
                if (contentAreas.size > 3) {
                    contentBinding.assetTabs.setTabMode(0)
                }
            }
        }
    }

    private fun showPackageDetails(details: Subscription.Details) {
        with(layout) {
            details.promoBannerUrl?.let { promoImageUrl ->
                contentBinding.promoBanner.loadImage(promoImageUrl)
            }
            // The purchase action area shows only for packages that are not yet purchased.
            actionLayout.setVisibleOrGone(!details.isPurchased)
            productName.text = details.title
            productPrice.text = details.currentPriceAmount
            productCurrency.text = details.currency

            // Expired packages render price, currency and status label in the tertiary color;
            // every other status uses the primary text color.
            val labelColor =
                if (details.status == Order.Status.EXPIRED) {
                    resourcesProvider.getColor(R.color.tertiary_button_background)
                } else {
                    resourcesProvider.getColor(R.color.text_primary)
                }

            productPrice.setTextColor(labelColor)
            productCurrency.setTextColor(labelColor)
            contentBinding.productDescription.text = details.desc
            updateStatusLabel(details, labelColor)

            contentBinding.packageDetailsTitle.text = details.title
            // Each info block is hidden when its HTML is null or blank.
            setHtmlTextOrHide(contentBinding.packageDetailsContent, contentBinding.packageDetailsBlock, details.packageInfo)

            setHtmlTextOrHide(contentBinding.campaignDetailsContent, contentBinding.campaignDetailsBlock, details.campaignInfo)

            // The HTML is parsed before the blank check, so markup with no visible text, such as
            // "<p></p>", also counts as blank and hides the about button.
            val fullDescriptionIsBlank =
                HtmlCompat
                    .fromHtml(
                        viewModel.subscriptionDetailsLiveData.value
                            ?.fullDesc
                            .orEmpty(),
                        HtmlCompat.FROM_HTML_OPTION_USE_CSS_COLORS,
                    ).isBlank()
            if (fullDescriptionIsBlank) {
                contentBinding.aboutProductButton.hide()
            }

            // The how-to-disable button shows only for purchased packages whose productId differs
            // from this one hard-coded id.
            val showHowDisableButton = details.isPurchased && details.productId != "5d83865dae54539f12d87c09"
            contentBinding.howDisableButton.setVisibleOrGone(showHowDisableButton)
            details.btnText?.let { actionText ->
                actionButton.text = actionText
            }
            // For UPA packages that are still AVAILABLE the subline is hidden; otherwise it shows
            // btnSubLine as HTML when that is present.
            if (details.paymentSystem == PaymentSystem.UPA && details.status == Order.Status.AVAILABLE) {
                actionSubline.hide()
            } else {
                details.btnSubLine?.let { paymentProviderUrl ->
                    actionSubline.setHtmlText(paymentProviderUrl)
                }
            }
        }
    }

    private fun subscribeToViewModel() {
        // Every observer is bound to viewLifecycleOwner, so updates stop when the view is
        // destroyed and the latest value is delivered again after it is recreated.
        viewModel.subscriptionDetailsLiveData.observe(viewLifecycleOwner, ::showPackageDetails)

        viewModel.areasLiveData.observe(viewLifecycleOwner, ::showContentAreaTabs)

        viewModel.balanceLiveData.observe(viewLifecycleOwner, ::showBalance)

        viewModel.getContentAreaLiveData().observe(viewLifecycleOwner, ::showContentArea)

        // Banner events include those the content-area controller posts through the reference set
        // in setupViews; only FaqClick opens anything.
        viewModel.getBannerEvents().observe(viewLifecycleOwner) { event ->
            when (event) {
                is SubscriptionEvent.FaqClick -> showInfoDialog(event)
            }
        }

        // failure may be null, and then a null message is passed along with the payment error
        // title.
        viewModel.failureEvent.observe(viewLifecycleOwner) { failure ->
            showErrorDialog(
                failure?.message,
                getString(R.string.payment_error),
            )
        }
    }

    /**
     * Hiding only changes visibility. Showing also loads the full description from the view
     * model's current details value, or an empty string when none is loaded yet, and arms the back
     * callback.
     */
    private fun setFullDescriptionVisible(visible: Boolean) {
        layout.fullDescWindow.setVisibleOrGone(visible)
        if (visible) {
            val description =
                viewModel
                    .subscriptionDetailsLiveData
                    .value
                    ?.fullDesc
                    .orEmpty()
            layout.fullDescText.setHtmlText(description)
            backPressedCallback.isEnabled = true
        }
    }

    private fun showBalance(balance: String?) {
        layout.balanceView.run {
            // Hidden when the balance is null or blank; the text falls back to empty when the
            // balance is null or the fragment has no context.
            setVisibleOrGone(balance.isNotNullOrBlank())
            text = balance?.let { context?.buildTitleSpannable(it) } ?: ""
        }
    }

    private fun isExpiredOrPurchased(packageDetails: Subscription.Details): Boolean =
        packageDetails.status == Order.Status.EXPIRED ||
            packageDetails.status == Order.Status.PURCHASED

    /**
     * Opens the FAQ destination through navigateSafe, with the event's orderId, assetTitle and
     * type packed into the dialog's argument bundle.
     */
    private fun showInfoDialog(event: SubscriptionEvent.FaqClick) {
        navigateSafe(
            detailsRequestCode,
            SubscriptionFaqBottomSheetDialogArgs
                .Builder(event.orderId)
                .setAssetTitle(event.assetTitle)
                .setType(event.type)
                .build()
                .toBundle(),
        )
    }

    /**
     * textSize is passed to fromHtml as its flags argument, compact mode by default.
     */
    private fun setHtmlTextOrHide(
        view: TextView,
        viewBlock: View,
        text: String?,
        textSize: Int = HtmlCompat.FROM_HTML_MODE_COMPACT,
    ) {
        if (text.isNullOrBlank()) {
            viewBlock.hide()
        } else {
            view.text = HtmlCompat.fromHtml(text, textSize)
        }
    }

    private fun updateStatusLabel(
        packageDetails: Subscription.Details,
        labelColor: Int,
    ) {
        with(layout) {
            // Visible only for EXPIRED or PURCHASED packages. For example, PURCHASED with an
            // ACTIVE subscription shows a bullet and the active status string, and PURCHASED with
            // any other subscription status shows the expires string.
            paymentAwaitLabel.run {
                setVisibleOrInvisible(isExpiredOrPurchased(packageDetails))
                setTextColor(labelColor)
                text =
                    when (packageDetails.status) {
                        Order.Status.PURCHASED -> {
                            if (packageDetails.subscriptionStatus == Order.SubscriptionStatus.ACTIVE) {
                                "\u2022 ${getString(R.string.active_subscription_status)}"
                            } else {
                                "\u2022 ${getString(R.string.expires_subscription_status)}"
                            }
                        }
                        Order.Status.AVAILABLE -> ""
                        Order.Status.EXPIRED -> "\u2022 ${getString(R.string.expired_subscription_status)}"
                    }
            }
        }
    }

    private fun setupViews() {
        with(layout) {
            // The controller keeps only a weak reference to the view model's banner LiveData, cast
            // to the MutableLiveData of ActionEvent type its field takes; events sent there reach
            // the observer in subscribeToViewModel.
            @Suppress("UNCHECKED_CAST")
            contentAreaController.eventLiveDataRef = WeakReference(viewModel.getBannerEvents() as MutableLiveData<ActionEvent>)
            contentBinding.aboutProductButton.setOnClickListener(this@PaymentPackageDetailsFragment)
            contentBinding.howDisableButton.setOnClickListener(this@PaymentPackageDetailsFragment)
            actionButton.setOnClickListener(this@PaymentPackageDetailsFragment)
            backButton.setOnClickListener(this@PaymentPackageDetailsFragment)

            // Selecting a tab shows the skeleton and asks the view model for that tab's area by
            // position; showContentArea hides the skeleton when the area arrives.
            contentBinding.assetTabs.addOnTabSelectedListener(
                SimpleOnTabSelectedListener.fromSelectedCallback {
                    skeletonScreen.show()
                    viewModel.onAreaSelected(contentBinding.assetTabs.selectedTabPosition)
                },
            )

            contentBinding.assets.adapter = contentAreaController.adapter
            EpoxyVisibilityTracker().attach(contentBinding.assets)
            // The skeleton is bound to the controller's adapter and shown at once, so the list
            // stays in its loading state until an area, or an empty area list, arrives.
            skeletonScreen =
                Skeleton
                    .bind(contentBinding.assets)
                    .adapter(contentAreaController.adapter)
                    .shimmer(true)
                    .angle(20)
                    .frozen(false)
                    .duration(1200)
                    .count(1)
                    .load(R.layout.view_skeleton_category_content)
                    .show()
        }
    }

    private fun showContentArea(contentArea: ContentAreaUiModel) {
        Timber.d("TEST contentArea = ${contentArea.areaId} content groups ${contentArea.areaElements}")
        // Duplicate filtering and the area version are set before setData so they apply to this
        // update.
        contentAreaController.setFilterDuplicates(true)
        contentAreaController.updateVersion(contentArea.version)
        with(layout) {
            // The list layout is configured for the area before its data is set, and the skeleton
            // is hidden only after the controller has the new data.
            ContentAreaLayoutHelper.setup(contentBinding.assets, contentArea)
            contentAreaController.setData(contentArea)
        }
        skeletonScreen.hide()
    }

    override fun onClick(v: View?) {
        // Only the four buttons registered in setupViews reach here; any other id, and a null
        // view, is ignored.
        when (v?.id) {
            R.id.aboutProductButton -> setFullDescriptionVisible(true)
            R.id.actionButton -> viewModel.purchaseOrder(this, purchaseRequestCode)
            R.id.howDisableButton -> viewModel.sendSubscriptionEvent(if (viewModel.isKsPaymentSystem) 3 else 0)
            // This goes through the activity's back dispatcher, so while the full-description
            // window is open the back callback closes it first.
            R.id.backButton -> activity?.onBackPressed()
        }
    }

    companion object {
        /**
         * Bundle key recording whether the full-description window was visible.
         */
        private const val FULL_DESCRIPTION_WINDOW = "fullDescWindow"
    }
}
