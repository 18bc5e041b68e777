/*
 * Shows the password-restore screen as a dialog fragment, stretched full-screen on phones and
 * shown as a fixed-width rounded card on tablets. onCreate picks the dialog style and starts
 * observing view-model events. onCreateView stores the inflated binding in layout. onViewCreated
 * then wires the toolbar and the three footer buttons, fills three texts with formatted strings
 * whose embedded pieces copy themselves to the clipboard when tapped, and finally applies the
 * device-specific sizing. Footer button one goes back, and the other two call the view model,
 * whose ToCall and ToBrowser events are shown here as a message dialog holding the event's uri.
 */
package com.ixdezo.android_avocado.feature.auth.restore

import android.app.Dialog
import android.content.res.ColorStateList
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.ui.setupWithNavController
import app.clipboard.ClipboardHelper
import com.ixdezo.android_avocado.R
import com.ixdezo.android_avocado.databinding.FragmentRestorePasswordNewBinding
import com.ixdezo.android_avocado.helpers.extention.showMessageDialog
import com.ixdezo.android_avocado.util.LinkedText
import com.ixdezo.android_avocado.util.applyLinks
import com.ixdezo.android_avocado.util.isPhoneFragment
import com.ixdezo.android_avocado.util.isTablet
import navigation2.NavigationEvent
import unnamed.lazyFragment

class PasswordRestoreFragment :
    Hilt_PasswordRestoreFragment(),
    View.OnClickListener {

    private val navArgs: PasswordRestoreFragmentArgs by navArgs()
    val viewModel: PasswordRestoreViewModel by viewModels()

    private val layoutRes = R.layout.fragment_restore_password_new

    /**
     * Assigned in onCreateView, so every helper that touches layout is valid only from
     * onViewCreated onward.
     */
    private var layout: FragmentRestorePasswordNewBinding by lazyFragment()

    /**
     * An empty login-name argument is replaced by the "unknown" placeholder before formatting, so
     * the result is never built from an empty name.
     */
    private fun loginNameText(): String {
        val loginName = navArgs.loginName.ifEmpty { getString(R.string.password_restore_login_name_unknown) }
        return getString(R.string.password_restore_login_name_format, loginName)
    }

    /**
     * On tablets the screen is a floating dialog and is dismissed, while on phones the nav graph
     * is popped with navigateUp.
     */
    private fun navigateBack() {
        if (isTablet()) dismiss()
        else findNavController().navigateUp()
    }

    /**
     * Exactly one of the two layouts is applied, and tablet takes precedence.
     */
    private fun setup() {
        if (isTablet()) {
            setupTablet()
            return
        }
        setupPhone()
    }

    private fun setupPhone() {
        layout.title.apply {
            textAlignment = View.TEXT_ALIGNMENT_TEXT_START
        }

        // Both dimensions are set to MATCH_PARENT and requestLayout is called so the new params
        // take effect on the already-inflated root.
        layout.root.apply {
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            requestLayout()
        }
        // The dialog window is stretched as well, otherwise the root would fill only the default
        // dialog window size; the ?. chain skips this when no dialog exists.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
    }

    private fun observeEvents(owner: LifecycleOwner) {
        // Both handled events show a message dialog titled with the no-app string and using the
        // event's uri as its message; any other ActionEvent is dropped.
        viewModel.events.observe(owner) { event ->
            when (event) {
                is NavigationEvent.ToCall -> requireContext().showMessageDialog(
                    getString(R.string.dialog_no_app_title),
                    event.uri
                )

                is NavigationEvent.ToBrowser -> requireContext().showMessageDialog(
                    getString(R.string.dialog_no_app_title),
                    event.uri
                )

                else -> {
                    // Other events are ignored
                }
            }
        }
    }

    private fun setupTablet() {
        layout.title.apply {
            textAlignment = View.TEXT_ALIGNMENT_CENTER
        }

        layout.root.layoutParams.apply {
            // The dimension resource is in pixels and toInt truncates the fraction, while the
            // height wraps the content.
            width = resources.getDimension(R.dimen.dialog_miniplayer_width).toInt()
            height = ViewGroup.LayoutParams.WRAP_CONTENT
        }
        layout.root.setBackgroundResource(R.drawable.dialog_rounded_background)

        // The theme's windowBackground is resolved, with references followed, and its data is used
        // as a tint so the rounded background matches the theme colour.
        val value = TypedValue()
        activity?.theme?.resolveAttribute(android.R.attr.windowBackground, value, true)
        layout.root.backgroundTintList = ColorStateList.valueOf(value.data)
        layout.root.requestLayout()
    }

    private fun setupToolbar() {
        layout.toolbar.toolbar.apply {
            // setupWithNavController installs its own navigation listener, so the listener set
            // afterwards replaces it and routes the up button through navigateBack.
            setupWithNavController(findNavController())
            setNavigationOnClickListener { navigateBack() }
            setTitle(R.string.restore_toolbar_title)
        }
    }

    override fun onClick(view: View?) {
        // A null view or an unknown id falls through to Unit and does nothing.
        when (view?.id) {
            R.id.footerBtnOne -> navigateBack()
            R.id.footerBtnTwo -> viewModel.onCancelClicked()
            R.id.footerBtnThree -> viewModel.onDeleteClicked()
            else -> Unit
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run before the dialog is created, which is why it happens here rather
        // than in onViewCreated.
        if (isPhoneFragment) setStyle(DialogFragment.STYLE_NORMAL, R.style.AppSettingsDialog)
        // The fragment itself, not viewLifecycleOwner, is the owner, so events are observed for
        // the whole fragment lifetime.
        observeEvents(this)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            // A transparent decor background (colour 0) lets the rounded background set in
            // setupTablet show its corners.
            if (isTablet()) window?.decorView?.background = ColorDrawable(0)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentRestorePasswordNewBinding.inflate(inflater)
        layout = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
        // findViewById may return null, and any footer button missing from the layout is simply
        // left unwired.
        view.findViewById<View>(R.id.footerBtnOne)?.setOnClickListener(this)
        view.findViewById<View>(R.id.footerBtnTwo)?.setOnClickListener(this)
        view.findViewById<View>(R.id.footerBtnThree)?.setOnClickListener(this)

        // Initialize TextViews
        val textPhoneNumber = resources.getString(R.string.restore_support_phone_number)

        layout.apply {
            restorePasswordServicePhone.text =
                requireContext().getString(
                    R.string.password_restore_first_line,
                    textPhoneNumber
                )
            restorePasswordServicePhone.applyLinks(
                requireContext(),
                listOf(
                    LinkedText(textPhoneNumber, { ClipboardHelper.copyToClipboard(requireContext(), textPhoneNumber, textPhoneNumber) }),
                )
            )

            val textLoginName = loginNameText()
            descriptionOne.text =
                requireContext().getString(
                    R.string.password_restore_label_line_one,
                    loginNameText()
                )
            // The linked text equals what loginNameText returned for the description, because both
            // calls read the same argument.
            descriptionOne.applyLinks(
                requireContext(),
                listOf(
                    LinkedText(textLoginName, {
                        // Only a real login name is copied, so when the placeholder is shown,
                        // tapping it does nothing.
                        if (navArgs.loginName.isNotEmpty()) {
                            ClipboardHelper.copyToClipboard(requireContext(), textLoginName, textLoginName)
                        }
                    }),
                )
            )

            val textPhone = resources.getString(R.string.restore_button_phone)
            val textSupport = resources.getString(R.string.restore_support_phone_number)
            descriptionSecond.text =
                requireContext().getString(
                    R.string.password_restore_label_line_two,
                    textPhone,
                    textSupport
                )
            // Each of the two embedded pieces gets its own link that copies exactly its own text.
            descriptionSecond.applyLinks(
                requireContext(),
                listOf(
                    LinkedText(textPhone, { ClipboardHelper.copyToClipboard(requireContext(), textPhone, textPhone) }),
                    LinkedText(textSupport, { ClipboardHelper.copyToClipboard(requireContext(), textSupport, textSupport) }),
                )
            )
        }

        // Sizing runs last, after the binding has been filled.
        setup()
    }

    companion object {
        const val DEFAULT_PADDING = 8
    }
}
