/*
 * Base fragment that switches one container layout among three regions: content, which is inflated
 * at once from a stub, and a progress bar and a request-error screen, which are inflated from
 * their own stubs only when first needed. onCreateView inflates the container, sets each stub's
 * layout from an overridable getter, and routes each inflated view to its on…Inflated hook through
 * inflate listeners. Calls to showContent, showLoadingProgress and showError decide which regions
 * are visible. Error text and button actions depend on whether the profile style is adult. The
 * class also shows a snackbar banner, a popup dialog and a full-screen ErrorFragment reached
 * through navigation.
 */
package com.ixdezo.android_avocado.base

import android.os.Bundle
import android.text.Layout
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AlignmentSpan
import android.text.style.TextAppearanceSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import androidx.navigation.fragment.findNavController
import androidx.navigation.navOptions
import app.ui.binding.ErrorContainerBinding
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import com.ixdezo.android_avocado.R
import com.ixdezo.android.core.extensions.setGone
import com.ixdezo.android.core.extensions.setVisible
import com.ixdezo.android.domain.exception.ErrorAfterAction
import com.ixdezo.android.domain.exception.ErrorPayload
import com.ixdezo.android.domain.exception.Failure
import com.ixdezo.android.domain.exception.General
import com.ixdezo.android_avocado.base.error.ErrorAction
import com.ixdezo.android_avocado.base.error.ErrorFragment
import com.ixdezo.android_avocado.base.error.ErrorFragmentStyle
import com.ixdezo.android_avocado.base.error.bindCallbackAction
import com.ixdezo.android_avocado.base.error.bindError
import com.ixdezo.android_avocado.base.error.toFallbackErrorPayload
import com.ixdezo.android_avocado.base.error.toErrorPayload
import com.ixdezo.android_avocado.config.userProfileTypeConfiguration.styleConfiguration.model.StyleProfile
import com.ixdezo.android_avocado.databinding.LayoutErrorPopupBinding
import com.ixdezo.android_avocado.databinding.LayoutErrorScreenWrappedBinding
import com.ixdezo.android_avocado.databinding.LayoutFragmentContainerBinding
import com.ixdezo.android_avocado.databinding.LayoutProgressbarBinding
import com.ixdezo.android_avocado.helpers.extention.openSettings
import locale.LocaleUpdater
import timber.log.Timber
import unnamed.fragmentProperty

abstract class BaseLoadingFragment<VM : BaseViewModel> : BaseFragment<VM>() {
    protected var baseContainerLayout: LayoutFragmentContainerBinding? by fragmentProperty()
    protected var requestErrorLayoutWrapped: LayoutErrorScreenWrappedBinding? by fragmentProperty()
    /**
     * Set only by onRequestErrorInflated; showError dereferences it with !!, so it must be
     * non-null once the error stub has inflated.
     */
    protected var requestErrorLayout: ErrorContainerBinding? by fragmentProperty()
    protected var progressBarLayout: LayoutProgressbarBinding? by fragmentProperty()

    /**
     * The stubs are kept so the progress and error screens can be inflated later. They are cleared
     * in onDestroyView and reassigned by the next onCreateView.
     */
    private var requestErrorStub: ViewStub? = null
    private var progressBarStub: ViewStub? = null
    private var contentView: View? = null
    private var requestErrorRootView: View? = null
    /**
     * Stays null until the progress stub has inflated, so showLoadingProgress uses it to inflate
     * only once.
     */
    private var progressBarRootView: View? = null

    private val progressBarLayoutId: Int = R.layout.layout_progressbar
    private val errorLayoutId: Int = R.layout.layout_error_screen_wrapped

    /**
     * Throws IllegalStateException before onCreateView has set contentView or after onDestroyView
     * has cleared it.
     */
    protected val requiredView: View
        get() = contentView ?: error("requiredView")

    protected fun getRequestErrorRoot(): View? = requestErrorRootView

    /**
     * Runs from the error stub's inflate listener. The error container is bound from the first
     * child of the wrapped layout's group, so an override or a changed errorLayoutRes must still
     * set requestErrorLayout.
     */
    protected open fun onRequestErrorInflated(view: View) {
        val wrappedLayout = LayoutErrorScreenWrappedBinding.bind(view)
        requestErrorLayoutWrapped = wrappedLayout
        val layout = ErrorContainerBinding.bind(wrappedLayout.layout.getChildAt(0))
        requestErrorRootView = layout.errorContainer
        requestErrorLayout = layout
    }

    protected open fun onProgressBarInflated(view: View) {
        progressBarLayout = LayoutProgressbarBinding.bind(view)
    }

    protected abstract fun onContentInflated(view: View)

    /**
     * For a network-connection failure the main button opens settings, and for any other failure
     * it retries the last request. The centre button always retries. The error is cancellable only
     * for a network failure on a non-adult profile.
     */
    protected open fun setErrorViewElements(layoutErrorScreen: ErrorContainerBinding, error: Failure) {
        layoutErrorScreen.bindError(
            context = requireContext(),
            errorPayload = errorPayloadFor(error),
            errorAction = {
                if (error is General.NetworkConnection) {
                    activity.openSettings()
                } else {
                    viewModel.retryLastRequest()
                }
            },
            centerButtonAction = {
                viewModel.retryLastRequest()
            },
            isCancellableError = !isAdultProfile() && error is General.NetworkConnection
        )
    }

    protected open fun progressBarLayoutRes(): Int = progressBarLayoutId

    protected open fun errorLayoutRes(): Int = errorLayoutId

    /**
     * The listener on this stub fires inside inflate(), so onContentInflated runs before the view
     * is returned and stored as requiredView.
     */
    protected open fun inflateContent(viewStab: ViewStub): View {
        viewStab.setLayoutResource(layoutResId)
        return viewStab.inflate()
    }

    /**
     * Adult profiles get toErrorPayload, and every other profile style gets
     * toFallbackErrorPayload.
     */
    protected fun errorPayloadFor(error: Failure): ErrorPayload =
        if (isAdultProfile()) {
            error.toErrorPayload()
        } else {
            error.toFallbackErrorPayload()
        }

    protected fun isAdultProfile(): Boolean =
        profileStyleProvider.getProfileStyle() == StyleProfile.AdultProfile

    open fun showContent() {
        hideProgressBar()
        hideRequestError()
        Timber.d("Show content")
        requiredView.setVisible()
    }

    /**
     * Content is left as it is, so the progress bar can show over or beside it. A ViewStub can be
     * inflated only once, so later calls reuse progressBarRootView.
     */
    open fun showLoadingProgress() {
        hideRequestError()
        Timber.d("Show loading progress")
        if (progressBarRootView == null) {
            progressBarRootView = progressBarStub?.inflate()
        }
        progressBarRootView?.setVisible()
    }

    open fun hideProgressBar() {
        progressBarRootView?.setGone()
    }

    protected fun hideContent() {
        requiredView.setGone()
    }

    /**
     * With a null failure the error view is shown with whatever it was bound to before. It runs in
     * this order: hide, inflate if needed, bind, then show.
     */
    fun showError(failure: Failure?) {
        hideProgressBar()
        hideContent()
        Timber.d("Show error")
        inflateRequestErrorIfNeeded()
        failure?.let { error ->
            setErrorViewElements(requestErrorLayout!!, error)
        }

        requestErrorRootView?.setVisible()
    }

    protected fun hideRequestError() {
        requestErrorRootView?.setGone()
    }

    override fun onDestroyView() {
        super.onDestroyView()

        requestErrorStub = null
        progressBarStub = null
        contentView = null
        requestErrorRootView = null
        progressBarRootView = null
    }

    /**
     * A ViewStub removes itself from its parent when it inflates, so a non-null parent means it
     * has not inflated yet. A second inflate would throw. After onDestroyView the stub is null and
     * nothing happens.
     */
    protected fun inflateRequestErrorIfNeeded() {
        if (requestErrorStub?.parent != null) {
            requestErrorStub?.inflate()
        }
    }

    /**
     * Example: with title "Ab" and description "Cd", the message is "Ab\nCd", which has length 5.
     * The title style covers 0..2 and the description style covers 3..5, which skips the newline
     * at index 2. Normal alignment covers the whole text.
     */
    protected fun showSubscriptionOrderBanner() {
        val title = getString(R.string.subscription_order_from_banner_title)
        val description = getString(R.string.subscription_order_from_banner_desc)
        val titleStyle =
            TextAppearanceSpan(requireContext(), R.style.H2)
        val descriptionStyle =
            TextAppearanceSpan(requireContext(), R.style.Body)

        val messageSpannable = SpannableString("$title\n$description")

        messageSpannable.setSpan(
            titleStyle, 0,
            title.length, 0
        )
        messageSpannable.setSpan(
            descriptionStyle, title.length + 1,
            messageSpannable.length, 0
        )

        messageSpannable.setSpan(
            AlignmentSpan.Standard(Layout.Alignment.ALIGN_NORMAL),
            0,
            messageSpannable.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        showSnackbar(R.id.mainContainer, messageSpannable)
    }

    /**
     * Nothing is shown when there is no activity or it has no view with containerId.
     */
    private fun showSnackbar(containerId: Int, text: CharSequence) {
        activity?.findViewById<View>(containerId)?.let { Snackbar.make(it, text, Snackbar.LENGTH_LONG).show() }
    }

    /**
     * A null argument keeps the popup layout's own text for that field. The action button only
     * dismisses the dialog.
     */
    fun showErrorPopup(
        errorTitle: String? = null,
        errorExplanation: String? = null
    ) {
        val binding = LayoutErrorPopupBinding.inflate(LayoutInflater.from(context))

        if (errorTitle != null) {
            binding.titleText.text = errorTitle
        }
        if (errorExplanation != null) {
            binding.explanationText.text = errorExplanation
        }

        val dialog = MaterialAlertDialogBuilder(requireContext())
            .setView(binding.root)
            .show()

        binding.actionButton.setOnClickListener {
            dialog.dismiss()
        }
    }

    /**
     * The payload follows the same adult/fallback rule as errorPayloadFor. The watchlist and
     * external-link outcomes get fixed actions, and any other outcome binds retryAction under the
     * key "unknown". The centre button, under "centerButtonKey", also runs retryAction. Navigation
     * uses the default navigation animations.
     */
    open fun showErrorScreen(
        throwable: Failure,
        style: ErrorFragmentStyle = ErrorFragmentStyle.DefaultStyle,
        retryAction: () -> Unit = {
            viewModel.retryLastRequest()
        }
    ) {
        val isAdultProfile = isAdultProfile()
        val errorPayload = if (isAdultProfile) throwable.toErrorPayload() else throwable.toFallbackErrorPayload()
        val errorAction = when (errorPayload.errorAfterAction) {
            ErrorAfterAction.DIRECT_TO_WATCHLIST -> ErrorAction.ToWatchListAction
            ErrorAfterAction.DIRECT_TO_EXTERNAL -> ErrorAction.ToExternalLinkAction
            else -> ErrorAction.CallbackAction("unknown").bindCallbackAction(this, retryAction)
        }

        val secondButtonAction = ErrorAction.CallbackAction("centerButtonKey")
            .bindCallbackAction(this) { retryAction() }

        ErrorFragment.showErrorScreen(
            ErrorFragment.createArgumentsFromPayload(
                context = requireContext(),
                errorPayload = errorPayload,
                errorAction = errorAction,
                centerButtonAction = secondButtonAction,
                style = style,
                showStartIconOnButton = !isAdultProfile && throwable is General.NetworkConnection
            ),
            navOptions {
                anim {
                    enter = R.anim.nav_default_enter_anim
                    exit = R.anim.nav_default_exit_anim
                    popEnter = R.anim.nav_default_pop_enter_anim
                    popExit = R.anim.nav_default_pop_exit_anim
                }
            },
            findNavController()
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The locale is updated before anything is inflated, so inflated views resolve resources
        // in the provider's locale.
        LocaleUpdater.updateLocale(requireContext(), languageProvider.locale, resources)
        LayoutFragmentContainerBinding.inflate(inflater, container, false).let { binding ->
            baseContainerLayout = binding
            requestErrorStub = binding.requestErrorView.apply {
                layoutResource = errorLayoutRes()
            }
            progressBarStub = binding.progressBarView.apply {
                layoutResource = progressBarLayoutRes()
            }

            // The listeners are registered before inflateContent is called, so the content
            // listener is in place when that stub inflates.
            binding.requestErrorView.setOnInflateListener { _, inflated ->
                onRequestErrorInflated(inflated)
            }
            binding.progressBarView.setOnInflateListener { _, inflated ->
                onProgressBarInflated(inflated)
            }
            binding.contentContainer.setOnInflateListener { _, inflated ->
                onContentInflated(inflated)
            }
            contentView = inflateContent(binding.contentContainer)
            return binding.root
        }
    }

    companion object
}
