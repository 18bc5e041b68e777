/*
 * Drives the sign-in screen's input views for phone number, contract login and password, and a
 * one-time code, and reports edits, submissions and errors to a ViewStateListener. The observable
 * `type` is the shared state: every assignment refreshes the action hint and title, and it is
 * changed by pager swipes, showMobile, showContract, showOtp and resetToMobile. createView builds
 * either the tabbed pager or the code view, while the public createPhoneView and
 * createContractView build single forms and keep their inputs in nullable fields. Errors passed to
 * showErrors stay in pendingErrors until edits clear them through validateInput.
 */
package com.ixdezo.android_avocado.feature.auth

import com.ixdezo.android.data.util.logger.Logger
import app.ui.binding.EditTextGuidelineBinding
import app.ui.binding.FormWithBarrierBinding
import app.ui.binding.TabbedPagerBinding
import app.ui.common.SuffixMaskWatcher
import app.ui.ext.gone
import app.ui.ext.setTextChangeListener
import app.ui.ext.show
import app.ui.ext.showKeyboard
import android.content.Context
import android.os.Build
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.autofill.AutofillManager
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.ixdezo.android_avocado.R
import com.ixdezo.android_avocado.feature.auth.event.LoginActionEvent.InputDataError
import com.ixdezo.android_avocado.helpers.extention.isNotBlank
import com.ixdezo.android_avocado.helpers.extention.setAutofillHint
import com.ixdezo.android_avocado.util.findInsetsProvider
import com.ixdezo.android_avocado.util.removeSpaces
import com.ixdezo.android_avocado.widget.AvocadoEditText
import kotlin.properties.Delegates

/**
 * Also serves as the click listener for the code view's title and the contract form's secondary
 * action, and onClick dispatches on the clicked view's id.
 */
class AuthViewHolder(
    private val stateListener: ViewStateListener,
    private val fragment: Fragment,
) : View.OnClickListener {

    /**
     * EXTERNAL is handled like MOBILE in most branches, and any pager position other than 0 or 1
     * maps to it.
     */
    enum class ViewType {
        EXTERNAL,
        MOBILE,
        CONTRACT,
        OTP,
    }

    /**
     * The callback runs on every assignment, including one to the same value, and it refreshes the
     * hint before the title. The initial MOBILE value does not trigger it.
     */
    var type by Delegates.observable(ViewType.MOBILE) { _, _, newValue ->
        updateActionButton(newValue)
        updateTitle(newValue)
    }

    /**
     * Set by showOtp. For OTP, createView always uses this value and ignores the credentials
     * argument.
     */
    private var defaultCredentials = ""

    /**
     * Views from the most recently built forms. They stay null until their form is inflated, so
     * every use goes through a safe call.
     */
    private var tabsBinding: TabbedPagerBinding? = null
    private var contractEmailEditText: EditText? = null
    private var contractEmailInput: AvocadoEditText? = null
    private var contractPasswordEditText: EditText? = null
    private var contractPasswordInput: AvocadoEditText? = null

    private var mobilePhoneEditText: EditText? = null
    private var mobilePhoneInput: AvocadoEditText? = null

    private var otpEditText: EditText? = null
    private var otpInput: AvocadoEditText? = null

    /**
     * Set by createOtpView and nulled by ViewTypeReleaseObserver when the view lifecycle is
     * destroyed while type is OTP.
     */
    private var otpBinding: EditTextGuidelineBinding? = null
    /**
     * The code view's title, which doubles as the timer label. resetToMobile nulls it, and
     * setTimerText then does nothing.
     */
    private var timerView: TextView? = null
    private var timerDefaultText = ""
    /**
     * While this is null, the background error toggling in showInputError and clearErrors is
     * skipped.
     */
    private var backgroundChange: ValidationListener? = null

    private var autofillManager: AutofillManager? = null

    /**
     * Set together with pendingErrors by showErrors. validateInput reads it to choose between
     * removing one field's error and clearing every error.
     */
    private var isErrorVisible = false
    private val pendingErrors = mutableListOf<InputDataError>()

    /**
     * Works only on API 26+, and only after requestAutofillFor has obtained the manager. Before
     * that it does nothing.
     */
    fun commitAutofill() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            autofillManager?.commit()
        }
    }

    fun setPhoneNumber(phoneNumber: String) {
        mobilePhoneEditText?.setText(phoneNumber)
    }

    /**
     * The pager types need a non-null fragment, and the `!!` throws otherwise. OTP ignores that
     * argument. Each pager build registers another lifecycle observer through observeLifecycle.
     */
    fun createView(context: Context, container: ViewGroup, credentials: String?, fragment: Fragment?): View {
        // Example: type MOBILE with credentials null yields defaultCredentials. Type OTP yields
        // defaultCredentials even when credentials is "abc".
        val credentialsText = if (isAuthType(type)) {
            credentials ?: defaultCredentials
        } else {
            defaultCredentials
        }

        return when (type) {
            ViewType.MOBILE, ViewType.CONTRACT, ViewType.EXTERNAL -> createTabsView(context, container, fragment!!).also {
                observeLifecycle()
            }

            ViewType.OTP -> createOtpView(context, container, credentialsText)
        }
    }

    private fun isAuthType(type: ViewType): Boolean = type == ViewType.MOBILE || type == ViewType.CONTRACT || type == ViewType.EXTERNAL

    fun showMobile() {
        type = ViewType.MOBILE
    }

    fun showContract() {
        type = ViewType.CONTRACT
    }

    /**
     * The type changes first, so the observable refreshes the hint from whatever otpEditText holds
     * before the new view exists. createOtpView then updates it again. The listener decides what
     * detachView does with the new view.
     */
    fun showOtp(context: Context, container: ViewGroup, credentials: String) {
        type = ViewType.OTP
        defaultCredentials = credentials
        val view = createOtpView(context, container, credentials)
        stateListener.detachView(view)
    }

    /**
     * Returns without doing anything if the pager was never built. validateInput(null) always ends
     * in clearErrors, whatever isErrorVisible is.
     */
    fun resetToMobile() {
        val binding = tabsBinding ?: return
        type = ViewType.MOBILE
        validateInput(null)
        timerView = null
        backgroundChange = null
        stateListener.attachView(binding.root)
        // Re-set the adapter so the pager rebuilds its pages.
        binding.pager.adapter = binding.pager.adapter
    }

    /**
     * The tabs are wired in this order: adapter, then the page callback, then the mediator, which
     * needs the adapter to create the tabs. Only after the mediator attaches do tabs exist for
     * setTabGravity.
     */
    private fun createTabsView(context: Context, container: ViewGroup, fragment: Fragment): View {
        val binding = TabbedPagerBinding.inflate(LayoutInflater.from(context), container, false)
        binding.pager.adapter = AuthPagerAdapter(fragment.childFragmentManager, fragment.lifecycle)
        binding.pager.registerOnPageChangeCallback(onPageChangeCallback())
        TabLayoutMediator(binding.tabs, binding.pager, ::setTabTitle).attach()

        // MOBILE opens page 0. CONTRACT and EXTERNAL both open page 1. The jump does not animate.
        val startIndex = if (type == ViewType.MOBILE) 0 else 1
        binding.pager.setCurrentItem(startIndex, false)

        setTabGravity(binding.tabs)
        tabsBinding = binding

        return binding.root
    }

    private fun onPageChangeCallback(): ViewPager2.OnPageChangeCallback =
        object : ViewPager2.OnPageChangeCallback() {
            // The matching button update runs before the type changes. The observable then runs
            // updateActionButton again for the new type.
            override fun onPageSelected(position: Int) {
                type = when (position) {
                    0 -> {
                        updatePhoneButton()
                        ViewType.MOBILE
                    }

                    1 -> {
                        updateContractButton()
                        ViewType.CONTRACT
                    }

                    else -> ViewType.EXTERNAL
                }
            }
        }

    /**
     * TAB_TITLES must have an entry for every pager position, or indexing throws.
     */
    private fun setTabTitle(tab: TabLayout.Tab, position: Int) {
        tab.text = AuthFragment.TAB_TITLES[position]
    }

    /**
     * Shows the given phone number in the error view, hides the code by default, and sends Enter
     * or Done to submitOtp. While the fragment is RESUMED, showing the keyboard turns progress on
     * and loading off. Hiding it does the reverse and drops focus from every input.
     */
    private fun createOtpView(context: Context, container: ViewGroup, phoneNumber: String): View {
        val binding = EditTextGuidelineBinding.inflate(LayoutInflater.from(context), container, false)
        otpBinding = binding
        timerView = binding.titleView
        timerDefaultText = context.getString(R.string.timer_default_title)
        binding.errorView.text = phoneNumber
        binding.titleView.setOnClickListener(this)
        otpEditText = binding.inputField.editText
        otpInput = binding.inputField
        updateOtpButton()
        otpEditText?.setTextChangeListener(::onOtpTextChanged)
        otpInput?.setPasswordVisibility(true)
        otpInput?.setupEditorAction(::submitOtp)
        // If no insets provider is found, keyboard visibility is not tracked for this view.
        fragment.findInsetsProvider()?.apply {
            bindToLifecycle(
                fragment.lifecycle,
                Lifecycle.State.RESUMED,
                WindowInsetsCompat.Type.ime(),
            ) { visible ->
                if (visible) {
                    stateListener.setProgressVisible(true)
                    stateListener.setLoading(false)
                } else {
                    stateListener.setProgressVisible(false)
                    stateListener.setLoading(true)
                    clearFocusedInputs()
                }
            }
        }
        return binding.root
    }

    private fun submitOtp() {
        // The KEYBOARD source tells the listener that the code came from the IME action rather
        // than the FAB.
        stateListener.showNextButton(otpEditText?.text.toString(), ViewStateListener.NextButtonType.KEYBOARD)
    }

    private fun onOtpTextChanged(value: String) {
        updateOtpButton()
    }

    /**
     * Calls are ignored outside OTP. setText also fires the field's text listeners, so the hint
     * and error state refresh before the code is reported with the OTP_PARSER source.
     */
    fun setOtpCode(otp: String) {
        if (type != ViewType.OTP) return

        otpEditText?.let {
            it.setText(otp)
            stateListener.showNextButton(otp, ViewStateListener.NextButtonType.OTP_PARSER)
        }
    }

    /**
     * Ignored outside OTP. Focus is requested first, and then the keyboard is shown for the field.
     */
    fun focusOtp() {
        if (type != ViewType.OTP) return

        otpEditText?.requestFocus()
        otpEditText?.let {
            it.showKeyboard()
        }
    }

    /**
     * A newly added observer is brought up to the lifecycle's current state, so onCreate still
     * runs if the fragment is already created. Each view lifecycle the LiveData emits gets its own
     * release observer.
     */
    private fun observeLifecycle() {
        fragment.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {
                fragment.viewLifecycleOwnerLiveData.observe(fragment) {
                    it?.lifecycle?.addObserver(ViewTypeReleaseObserver(this@AuthViewHolder))
                }
            }
        })
    }

    /**
     * Releases the binding of the current view type when the view lifecycle is destroyed.
     */
    private inner class ViewTypeReleaseObserver(
        private val holder: AuthViewHolder,
    ) : DefaultLifecycleObserver {
        /**
         * Releases by the type current at destruction. When that type is CONTRACT, nothing is
         * released.
         */
        override fun onDestroy(owner: LifecycleOwner) {
            when (holder.type) {
                ViewType.EXTERNAL, ViewType.MOBILE -> holder.tabsBinding = null
                ViewType.OTP -> holder.otpBinding = null
                else -> { /* Do nothing */ }
            }
        }
    }

    /**
     * Only the first two tabs are aligned: the first to the start and the second to the end.
     */
    private fun setTabGravity(tabLayout: TabLayout) {
        tabLayout.getTabAt(0)?.view?.gravity = Gravity.START or Gravity.CENTER_VERTICAL
        tabLayout.getTabAt(1)?.view?.gravity = Gravity.END or Gravity.CENTER_VERTICAL
    }

    /**
     * Hides the third input and shows the two credential fields plus the secondary action, which
     * routes to onClick. On API 26+ the fields get username and password autofill hints. Focusing
     * either field requests autofill, login edits refresh the hint and that field's error, and
     * Enter or Done on the password field submits.
     */
    fun createContractView(context: Context, container: ViewGroup?): View {
        val binding = FormWithBarrierBinding.inflate(LayoutInflater.from(context), container, false)

        binding.thirdInput.gone()
        stateListener.setTitleRes(R.string.auth_contract_number_title)
        binding.secondaryAction.show()
        binding.secondaryAction.setOnClickListener(this)
        binding.firstInput.show()
        binding.secondInput.show()

        contractEmailEditText = binding.firstInput.editText
        contractEmailInput = binding.firstInput
        contractPasswordEditText = binding.secondInput.editText
        contractPasswordInput = binding.secondInput

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            contractEmailEditText?.setAutofillHint(View.AUTOFILL_HINT_USERNAME)
            contractPasswordEditText?.setAutofillHint(View.AUTOFILL_HINT_PASSWORD)
        }

        contractEmailEditText?.setTextChangeListener(::onLoginTextChanged)
        contractEmailInput?.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
            onLoginFocusChanged(context, v, hasFocus)
        }
        contractPasswordInput?.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
            onPasswordFocusChanged(context, v, hasFocus)
        }
        contractPasswordEditText?.setTextChangeListener(::onContractTextChanged)

        binding.secondInput.setupEditorAction(::submitContractLogin)

        fragment.findInsetsProvider()?.apply {
            bindToLifecycle(
                fragment.lifecycle,
                Lifecycle.State.RESUMED,
                WindowInsetsCompat.Type.ime(),
            ) { visible ->
                if (visible) {
                    stateListener.setProgressVisible(true)
                    stateListener.setLoading(false)
                    // When the keyboard appears, autofill is requested for whichever credential
                    // field already has focus.
                    if (contractEmailEditText?.isFocused == true && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        requestAutofillFor(context, contractEmailEditText as View)
                    }
                    if (contractPasswordEditText?.isFocused == true && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        requestAutofillFor(context, contractPasswordEditText as View)
                    }
                } else {
                    stateListener.setProgressVisible(false)
                    stateListener.setLoading(true)
                    clearFocusedInputs()
                }
            }
        }

        return binding.root
    }

    /**
     * Clears only the login field's error while other errors are pending, or every error once none
     * are left.
     */
    private fun onLoginTextChanged(value: String) {
        updateContractButton()
        validateInput(contractEmailInput)
    }

    private fun onLoginFocusChanged(context: Context, view: View, hasFocus: Boolean) {
        if (hasFocus && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            requestAutofillFor(context, view)
        }
    }

    private fun onPasswordFocusChanged(context: Context, view: View, hasFocus: Boolean) {
        if (hasFocus && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            requestAutofillFor(context, view)
        }
    }

    private fun onContractTextChanged(value: String) {
        updateContractButton()
    }

    /**
     * Sends both fields with the KEYBOARD source. onNextButtonClicked sends the same pair with
     * FAB.
     */
    private fun submitContractLogin() {
        stateListener.submitContract(
            contractEmailEditText?.text.toString(),
            contractPasswordEditText?.text.toString(),
            ViewStateListener.NextButtonType.KEYBOARD,
        )
    }

    /**
     * Builds the phone-only form by hiding the credential inputs and the secondary action. The
     * phone text is streamed to the listener with spaces removed on creation and on each edit.
     */
    fun createPhoneView(context: Context, container: ViewGroup?): View {
        val binding = FormWithBarrierBinding.inflate(LayoutInflater.from(context), container, false)
        stateListener.setTitleRes(R.string.auth_phone_field_title)

        binding.firstInput.gone()
        binding.secondInput.gone()
        binding.secondaryAction.gone()
        binding.thirdInput.show()

        mobilePhoneInput = binding.thirdInput

        val phoneInput = binding.thirdInput
        val editText = phoneInput.editText
        editText.addTextChangedListener(SuffixMaskWatcher(editText))
        // Enter or Done only reports the KEYBOARD source. Returning false leaves the event
        // unconsumed, so the default IME handling still runs.
        editText.setOnEditorActionListener { _, actionId, event ->
            if (event?.keyCode == KeyEvent.KEYCODE_ENTER || actionId == EditorInfo.IME_ACTION_DONE) {
                stateListener.setNextButtonType(ViewStateListener.NextButtonType.KEYBOARD)
            }
            false
        }

        val text = mobilePhoneInput?.getTextWithPrefix() ?: ""
        stateListener.showText(text.removeSpaces())
        editText.setTextChangeListener(::onPhoneTextChanged)
        phoneInput.setOnFocusChangeListener { view, hasFocus ->
            onPhoneFocusChanged(view, hasFocus)
        }

        mobilePhoneEditText = editText

        fragment.findInsetsProvider()?.apply {
            bindToLifecycle(
                fragment.lifecycle,
                Lifecycle.State.RESUMED,
                WindowInsetsCompat.Type.ime(),
            ) { visible ->
                if (visible) {
                    stateListener.setProgressVisible(true)
                    stateListener.setLoading(false)
                } else {
                    stateListener.setProgressVisible(false)
                    stateListener.setLoading(true)
                    clearFocusedInputs()
                }
            }
        }


        return binding.root
    }

    private fun onPhoneTextChanged(value: String) {
        updatePhoneButton()
        val text = mobilePhoneInput?.getTextWithPrefix() ?: ""
        stateListener.showText(text.removeSpaces())
        validateInput(null)
    }

    /**
     * Focusing the phone input hides the keyboard.
     */
    private fun onPhoneFocusChanged(view: View, hasFocus: Boolean) {
        if (hasFocus) {
            stateListener.hideKeyboard()
        }
    }

    /**
     * Example: a value with two spaces that is 14 characters long becomes 12 characters, so
     * enabled is true. The flag only reaches the debug log, and the same hint is shown either way.
     */
    private fun updatePhoneButton() {
        val phone = mobilePhoneEditText?.text?.toString()?.let { it.removeSpaces() }
        val enabled = phone != null && phone.length == 12
        Logger.debug("updateActionButtonPhone: $enabled")
        stateListener.showHintRes(R.string.auth_action_button_title_phone)
    }

    /**
     * Both emptiness checks only feed the log. The hint resource is shown whatever they return.
     */
    private fun updateContractButton() {
        val loginNotEmpty = contractEmailEditText?.text?.toString().isNotBlank()
        val passwordNotEmpty = contractPasswordEditText?.text?.toString().isNotBlank()
        Logger.debug("updateActionButtonContract: $loginNotEmpty $passwordNotEmpty")
        stateListener.showHintRes(R.string.auth_action_button_title_contract)
    }

    /**
     * Counts as enabled only for exactly 4 characters. As with the other forms, the flag is only
     * logged.
     */
    private fun updateOtpButton() {
        val otpText = otpEditText?.text?.toString()
        val enabled = otpText.isNotBlank() && otpText != null && otpText.length == 4
        Logger.debug("updateActionButtonOtpCode: $enabled")
        stateListener.showHintRes(R.string.auth_action_button_title_contract)
    }

    private fun updateActionButton(type: ViewType) {
        when (type) {
            ViewType.EXTERNAL, ViewType.MOBILE -> updatePhoneButton()
            ViewType.CONTRACT -> updateContractButton()
            ViewType.OTP -> updateOtpButton()
        }
    }

    /**
     * OTP shares the phone title. Only CONTRACT gets its own.
     */
    private fun updateTitle(type: ViewType) {
        val titleRes = when (type) {
            ViewType.EXTERNAL, ViewType.MOBILE, ViewType.OTP -> R.string.auth_phone_field_title
            ViewType.CONTRACT -> R.string.auth_contract_number_title
        }
        stateListener.setTitleRes(titleRes)
    }

    /**
     * Every branch reports the FAB source. For phone types only the source is sent, because the
     * number already reaches the listener through showText on every edit.
     */
    fun onNextButtonClicked() {
        when (type) {
            ViewType.EXTERNAL, ViewType.MOBILE -> {
                val type = ViewStateListener.NextButtonType.FAB
                stateListener.setNextButtonType(type)
            }

            ViewType.CONTRACT -> {
                val type = ViewStateListener.NextButtonType.FAB
                val loginText = contractEmailEditText?.text.toString()
                val passwordText = contractPasswordEditText?.text.toString()
                stateListener.submitContract(loginText, passwordText, type)
            }

            ViewType.OTP -> stateListener.showNextButton(
                otpEditText?.text.toString(),
                ViewStateListener.NextButtonType.FAB,
            )
        }
    }

    /**
     * Both switch ids return to the phone tab. The title id passes the contract login text to
     * showMessage.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.show_contract, R.id.show_mobile -> resetToMobile()
            R.id.clear_otp_btn -> clearOtp()
            R.id.title_view -> stateListener.showMessage(contractEmailEditText?.text.toString())
        }
    }

    /**
     * The background switches to error only from DEFAULT, so repeated errors don't re-trigger it.
     * An error without a field marks both contract inputs.
     */
    fun showInputError(error: InputDataError) {
        stateListener.showWarningRes(250)
        if (backgroundChange?.currentState == ValidationListener.BackgroundState.DEFAULT) {
            backgroundChange?.showErrorMessage(250)
        }
        val fields = getInputsForField(error.field)
        for (field in fields) {
            field.showError(error.message)
        }
    }

    /**
     * listOfNotNull drops inputs whose form was never built, so an error for a missing form marks
     * nothing.
     */
    private fun getInputsForField(field: InputDataError.Field?): List<AvocadoEditText> =
        when (field) {
            InputDataError.Field.PHONE -> listOfNotNull(mobilePhoneInput)
            InputDataError.Field.OTP -> listOfNotNull(otpInput)
            InputDataError.Field.LOGIN -> listOfNotNull(contractEmailInput)
            InputDataError.Field.PASSWORD -> listOfNotNull(contractPasswordInput)
            null -> listOfNotNull(contractPasswordInput, contractEmailInput)
        }

    /**
     * Returning false leaves the key event to default handling. Text edits also run validateInput
     * on this input.
     */
    private fun AvocadoEditText.setupEditorAction(action: () -> Unit) {
        editText.setOnEditorActionListener { _, actionId, event ->
            // Check for the ENTER key press or IME_ACTION_DONE, then trigger the action.
            if ((event?.keyCode == KeyEvent.KEYCODE_ENTER) || (actionId == EditorInfo.IME_ACTION_DONE)) {
                action()
            }
            false
        }
        editText.setTextChangeListener {
            validateInput(this)
        }
    }

    /**
     * Replaces earlier pending errors rather than appending, then shows each new error.
     */
    fun showErrors(errors: List<InputDataError>, errorsVisible: Boolean) {
        isErrorVisible = errorsVisible
        pendingErrors.clear()
        pendingErrors.addAll(errors)
        errors.forEach {
            showInputError(it)
        }
    }

    /**
     * A per-field removal happens only while errors are visible and a field is given. Every other
     * case clears all errors.
     */
    private fun validateInput(field: AvocadoEditText?) {
        if (isErrorVisible) {
            if (field != null) {
                removeError(field)
            } else {
                clearErrors()
            }
        } else {
            clearErrors()
        }
    }

    private fun clearErrors() {
        stateListener.showErrorRes(250)
        contractPasswordInput?.clearError()
        contractEmailInput?.clearError()
        mobilePhoneInput?.clearError()
        otpInput?.clearError()
        if (backgroundChange?.currentState == ValidationListener.BackgroundState.ERROR) {
            backgroundChange?.clearErrorMessage(250)
        }
    }

    /**
     * Removes just the first pending error for this field. Example: with PHONE and LOGIN pending,
     * editing the phone leaves LOGIN, so only the phone's error is cleared. Editing the login next
     * empties the list, which resets the flag and clears everything.
     */
    private fun removeError(field: AvocadoEditText) {
        val inputField= field.toInputField()
        val errorToRemove = pendingErrors.find { it.field == inputField }
        errorToRemove?.let { pendingErrors.remove(it) }

        if (pendingErrors.isEmpty()) {
            isErrorVisible = false
            clearErrors()
        } else {
            field.clearError()
        }
    }

    /**
     * Matches by equality against the stored inputs. A view that matches none maps to null, which
     * then pairs with errors that have no field.
     */
    private fun AvocadoEditText.toInputField(): InputDataError.Field? = when (this) {
        mobilePhoneInput -> InputDataError.Field.PHONE
        otpInput -> InputDataError.Field.OTP
        contractEmailInput -> InputDataError.Field.LOGIN
        contractPasswordInput -> InputDataError.Field.PASSWORD
        else -> null
    }

    /**
     * The manager is fetched once and reused, and commitAutofill relies on it. All callers guard
     * with an API 26+ check.
     */
    private fun requestAutofillFor(context: Context, view: View) {
        if (autofillManager == null) {
            autofillManager = context.getSystemService(AutofillManager::class.java)
        }
        autofillManager?.requestAutofill(view)
    }

    /**
     * Clearing the text also clears every error before the listener's onNextClick runs.
     */
    private fun clearOtp() {
        otpEditText?.setText("")
        validateInput(null)
        stateListener.onNextClick()
    }

    /**
     * Example: "" enables the label and restores the default text, while "0:42" disables it and
     * shows "0:42".
     */
    fun setTimerText(timerValue: String) {
        timerView?.let {
            it.isEnabled = timerValue.isEmpty()
            it.text = if (timerValue.isEmpty()) timerDefaultText else timerValue
        }
    }

    /**
     * Returns true only for OTP.
     */
    fun isOutsideAuthTypes() = !isAuthType(type)

    /**
     * Called when the keyboard hides, so no input keeps focus without an IME.
     */
    private fun clearFocusedInputs() {
        listOfNotNull(
            contractEmailEditText,
            contractPasswordEditText,
            mobilePhoneEditText,
            otpEditText
        ).forEach { if (it.hasFocus()) it.clearFocus() }
    }
}
