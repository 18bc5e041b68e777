package com.ixdezo.android_avocado.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.navigation.AnimBuilder
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.fragment.findNavController
import androidx.navigation.navOptions
import app.banner.handlers.CatfishBannerService
import app.ui.dialog.RoundedAlertDialogBuilder
import app.ui.ext.hide
import app.ui.ext.show
import applog.AppLog
import com.ixdezo.android.domain.exception.ErrorAfterAction
import com.ixdezo.android.domain.exception.ErrorPayload
import com.ixdezo.android.domain.exception.Failure
import com.ixdezo.android.domain.exception.General
import com.ixdezo.android.domain.model.banner.promoBanner.PromoThankYouPageData
import com.ixdezo.android_avocado.R
import com.ixdezo.android_avocado.base.error.ErrorAction
import com.ixdezo.android_avocado.base.error.ErrorActionHelper
import com.ixdezo.android_avocado.base.error.ErrorFragment
import com.ixdezo.android_avocado.base.error.ErrorFragmentStyle
import com.ixdezo.android_avocado.base.error.ErrorViewBinder
import com.ixdezo.android_avocado.base.promo.BasePromoUIHandler
import app.ui.binding.ButtonLayoutBinding
import com.ixdezo.android_avocado.databinding.LayoutErrorScreenBinding
import com.ixdezo.android_avocado.databinding.LayoutErrorScreenWrappedBinding
import com.ixdezo.android_avocado.databinding.LayoutFragmentContainerBinding
import com.ixdezo.android_avocado.databinding.LayoutProgressbarBinding
import com.ixdezo.android_avocado.feature.subscription.model.PromoData
import com.ixdezo.android_avocado.helpers.extention.NavigationHelper
import localization.LocaleUpdater
import tv.oneplusone.ui.mobile.banner.model.ClickSource
import unnamed.fragmentProperty

/**
 * Base for screens that switch between content, progress and request-error views inside one
 * container layout. Promo and banner calls are forwarded to promoUIHandler.
 */
abstract class BaseContentFragment<VM : BaseViewModel> : BaseSnackbarFragment<VM>() {
    private var requestErrorStub: ViewStub? = null
    private var progressBarStub: ViewStub? = null

    private var contentView: View? = null
    protected var errorView: View? = null
    private var progressBarView: View? = null
    private val promoUIHandler = BasePromoUIHandler(R.id.mainFragmentContainer)

    protected open val contentLayoutId = R.layout.fragment_common_content
    protected open val errorLayoutId = R.layout.layout_error_screen_wrapped
    /**
     * Throws IllegalStateException before onCreateView assigns contentView and after onDestroyView
     * clears it.
     */
    protected val requiredContentView: View
        get() = contentView ?: error("requiredView")

    protected var requestErrorLayoutWrapped: LayoutErrorScreenWrappedBinding? by fragmentProperty()
    protected var requestErrorLayout: LayoutErrorScreenBinding? by fragmentProperty()

    protected var progressBarLayout: LayoutProgressbarBinding? by fragmentProperty()
    protected var baseContainerLayout: LayoutFragmentContainerBinding? by fragmentProperty()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The locale is updated before any inflation, so inflated text uses the current language.
        LocaleUpdater.updateLocale(requireContext(), languageProvider.currentLocale, resources)
        baseContainerLayout = LayoutFragmentContainerBinding.inflate(inflater, container, false)
        return baseContainerLayout?.run {
            requestErrorStub = requestErrorViewStub
            // Stub layouts must be set before inflate(). Error and progress stubs inflate lazily,
            // on first use.
            requestErrorViewStub.setLayoutResource(errorLayoutId)
            progressBarStub = progressBarViewStub
            progressBarViewStub.setLayoutResource(contentLayoutId)
            // Listeners are registered before inflateContent, so onContentViewInflated runs during
            // that call. contentView is still null there, so requiredContentView throws inside it.
            requestErrorViewStub.setOnInflateListener { _, view -> bindErrorWrappedLayout(view) }
            progressBarViewStub.setOnInflateListener { _, view -> bindProgressBarLayout(view) }
            contentContainer.setOnInflateListener { _, view -> onContentViewInflated(view) }
            contentView = inflateContent(contentContainer)
            root
        }
    }

    /**
     * Called once per view creation, with the inflated content root, before onCreateView returns.
     */
    protected abstract fun onContentViewInflated(view: View)

    /**
     * Drops stub and view references from the destroyed hierarchy, so a recreated view inflates
     * fresh ones.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        contentView = null
        progressBarStub = null
        requestErrorStub = null
        progressBarView = null
        errorView = null
    }

    private fun handleErrorAction(error: Failure, view: View) {
        // A network error leaves for the start screen. Any other error retries the last request.
        when (error) {
            is General.NetworkConnection -> {
                NavigationHelper.navigateToStartGroupOne(activity)
            }

            else -> viewModel.retryLastRequest2()
        }
    }

    private fun navigateBack(view: View) {
        // navigateUp failures, such as having no NavController, are swallowed.
        runCatching { findNavController().navigateUp() }
    }

    private fun retryRequest(view: View) {
        viewModel.retryLastRequest2()
    }

    private fun retryFromDialog() {
        viewModel.retryLastRequest2()
    }

    open fun showBanner(layout: ViewGroup, catfishBannerApi: CatfishBannerService) {
        promoUIHandler.setBannerContainer(layout, catfishBannerApi)
    }

    open fun hideBanner() {
        promoUIHandler.reset()
    }

    open fun attachPromoFragment(fragment: Fragment) {
        promoUIHandler.hostFragment = fragment
    }

    open fun showPromoBanner(orderId: String, promoData: PromoData, source: ClickSource) {
        promoUIHandler.navigateToPromoDetails(orderId, promoData, source)
    }

    open fun showPromoThankYouPage(thankYouPageData: PromoThankYouPageData) {
        promoUIHandler.showThankYouPage(thankYouPageData)
    }

    open fun showPromoPayment(orderId: String, promoData: PromoData) {
        promoUIHandler.navigateToOrder(orderId, promoData)
    }

    open suspend fun awaitPromoResult(): Any? {
        return promoUIHandler.onPromoSuccess()
    }

    open fun clearPromo() {
        promoUIHandler.onSubscriptionSuccess()
    }

    open fun hidePromo() {
        promoUIHandler.navigateToSubscriptionScreen()
    }

    open fun showLoading() {
        hideErrorView()
        AppLog.log("Show loading progress")
        // A ViewStub inflates only once, so the progress view is inflated on first show and reused
        // afterwards.
        if (progressBarView == null) {
            progressBarView = progressBarStub?.inflate()
        }
        progressBarView?.show()
    }

    protected open fun bindErrorScreen(layoutErrorScreen: LayoutErrorScreenBinding, error: Failure, closeVisible: Boolean) {
        // closeVisible overrides whatever the payload builder set.
        val errorPayload = buildErrorPayload(error).copy(closeVisible = closeVisible)

        // isOldDevice is true only when session flag B is off and the error is a network failure.
        ErrorViewBinder.bindError(
            binding = layoutErrorScreen,
            context = requireContext(),
            payload = errorPayload,
            onPrimaryButtonClick = { view -> handleErrorAction(error, view) },
            onCloseButtonClick = { navigateBack(it) },
            onCenterActionClick = { retryRequest(it) },
            isOldDevice = !isSessionFlagB() && error is General.NetworkConnection
        )
    }

    protected fun buildErrorPayload(error: Failure): ErrorPayload {
        return if (isSessionFlagB()) {
            ErrorViewBinder.toErrorPayload(error)
        } else {
            ErrorViewBinder.toFallbackErrorPayload(error)
        }
    }

    private fun invokeRetry(action: () -> Unit) {
        action()
    }

    fun showErrorPopup(message: String? = null, title: String? = null) {
        val buttonBinding = ButtonLayoutBinding.inflate(LayoutInflater.from(context)).apply {
            message?.let { descriptionText.setText(it) }
            title?.let { titleText.setText(it) }
        }

        val dialog = RoundedAlertDialogBuilder(requireContext())
            .setView(buttonBinding.root).show()

        buttonBinding.button.setOnClickListener { dismissPopup(dialog, it) }
    }

    open fun showErrorScreen(
        throwable: Failure,
        style: ErrorFragmentStyle = ErrorFragmentStyle.DefaultStyle,
        closeVisible: Boolean = false,
        retryAction: () -> Unit = { retryFromDialog() }
    ) {
        // The flag is read once, so the payload choice and isOldDevice always agree.
        val sessionFlagB = isSessionFlagB()
        val errorPayload = if (sessionFlagB) {
            ErrorViewBinder.toErrorPayload(throwable)
        } else {
            ErrorViewBinder.toFallbackErrorPayload(throwable)
        }.copy(closeVisible = closeVisible)

        val args = ErrorFragment.createArgumentsFromPayload(
            context = requireContext(),
            payload = errorPayload,
            primaryAction = when (errorPayload.errorAfterAction) {
                // Only these two after-actions get fixed actions. Everything else becomes a
                // callback bound to this fragment that runs retryAction.
                ErrorAfterAction.DIRECT_TO_EXTERNAL -> ErrorAction.ToExternalLinkAction
                ErrorAfterAction.DIRECT_TO_WATCHLIST -> ErrorAction.ToWatchListAction
                else -> ErrorActionHelper.bindCallbackAction(
                    ErrorAction.CallbackAction("unknown"),
                    this,
                    retryAction
                )
            },
            centerAction = ErrorActionHelper.bindCallbackAction(
                ErrorAction.CallbackAction("centerButtonKey"),
                this,
                retryAction = { invokeRetry(retryAction) }
            ),
            style = style,
            isOldDevice = !sessionFlagB && throwable is General.NetworkConnection
        )
        // Opened as a separate navigation destination with the default animations, unlike
        // showRequestError, which shows the error in place.
        ErrorFragment.showErrorScreen(
            args = args,
            navOptions = navOptions { applyNavOptions(this) },
            navController = findNavController()
        )
    }

    private fun applyNavOptions(builder: NavOptionsBuilder) {
        builder.anim {
            applyNavAnimations(this)
        }
    }

    private fun applyNavAnimations(anim: AnimBuilder) {
        anim.enter = com.ixdezo.android_avocado.R.anim.nav_default_enter_anim
        anim.exit = com.ixdezo.android_avocado.R.anim.nav_default_exit_anim
        anim.popEnter = com.ixdezo.android_avocado.R.anim.nav_default_pop_enter_anim
        anim.popExit = com.ixdezo.android_avocado.R.anim.nav_default_pop_exit_anim
    }

    private fun dismissPopup(dialog: AlertDialog, view: View) {
        dialog.dismiss()
    }

    open fun showContent() {
        hideProgressBar()
        hideErrorView()
        AppLog.log("Show content")
        requiredContentView.show()
    }

    /**
     * Progress and content are hidden before the error view is shown. With a null error, the view
     * is shown without rebinding.
     */
    fun showRequestError(error: Failure?, closeVisible: Boolean = false) {
        hideProgressBar()
        hideContent()
        AppLog.log("Show error")
        inflateRequestError()
        error?.let {
            // requestErrorLayout is set by the inflate listener. It is still null, and this
            // throws, if the stub was never inflated.
            bindErrorScreen(requestErrorLayout!!, it, closeVisible)
        }
        errorView?.show()
    }

    protected open fun inflateContent(viewStab: ViewStub): View {
        // Replaces whatever layout the stub declared with layoutResId.
        viewStab.layoutResource = layoutResId
        return viewStab.inflate()
    }

    protected open fun bindErrorWrappedLayout(view: View) {
        val binding = LayoutErrorScreenWrappedBinding.bind(view)
        requestErrorLayoutWrapped = binding
        // The wrapper's first child must be the root of a LayoutErrorScreenBinding layout.
        binding.errorScreenWrapper.getChildAt(0).let {
            val b = LayoutErrorScreenBinding.bind(it)
            errorView = b.errorScreenRoot
            requestErrorLayout = b
        }
    }

    protected open fun bindProgressBarLayout(view: View) {
        progressBarLayout = LayoutProgressbarBinding.bind(view)
    }

    protected fun hideContent() {
        requiredContentView.hide()
    }

    open fun hideProgressBar() {
        progressBarView?.hide()
    }

    protected fun hideErrorView() {
        errorView?.hide()
    }

    protected fun inflateRequestError() {
        requestErrorStub?.let {
            // A stub loses its parent once inflated, so repeated calls do nothing after the first.
            if (it.parent != null) {
                it.inflate()
            }
        }
    }

    companion object
}
