/*
 * Wraps a text field with a label, a fixed prefix, helper and error texts and a checkable
 * visibility toggle, all configured from styled attributes in the init block at the end of the
 * class. The container background switches between normal, focused and error drawables, which are
 * resolved from theme attributes each time they are needed. An error state hides the helper text,
 * and any text change clears the error. Child view states are collected into a custom SavedState
 * instead of being dispatched to the children through the shared container.
 */
package com.ixdezo.android_avocado.widget

import android.content.Context
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.os.Parcel
import android.os.Parcelable
import android.text.InputFilter
import android.text.InputType
import android.text.SpannableStringBuilder
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.util.AttributeSet
import android.util.SparseArray
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.CompoundButton
import androidx.constraintlayout.widget.ConstraintLayout
import com.ixdezo.android_avocado.R
import com.ixdezo.android_avocado.feature.auth.view.SuffixEditText
import com.ixdezo.android_avocado.helpers.extention.getDrawable
import com.ixdezo.android_avocado.helpers.extention.getThemedDrawable
import com.ixdezo.android_avocado.helpers.extention.restoreChildStates
import com.ixdezo.android_avocado.helpers.extention.saveChildStates
import com.ixdezo.android_avocado.databinding.ViewComplexEditTextBinding
import app.ui.ext.gone
import app.ui.ext.hide
import app.ui.ext.setTextChangeListener
import app.ui.ext.setVisibleOrGone
import app.ui.ext.show
import com.ixdezo.android.data.util.logger.Logger
import app.injection2.StyleableAttrSets

/**
 * Custom EditText with support for error and password.
 */
class AvocadoEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * The two-argument binding inflate attaches the inflated views directly to this layout.
     */
    private val binding: ViewComplexEditTextBinding = ViewComplexEditTextBinding.inflate(LayoutInflater.from(context), this)
    /**
     * Stays open until the init block at the end has read the prefix; the property initializers
     * below read from it first, since they run before that block.
     */
    private val attributes: TypedArray = context.obtainStyledAttributes(attrs, StyleableAttrSets.avocadoEditTextAttrs, 0, 0)

    private val labelText = attributes.getString(3)
    private val hintText = attributes.getString(1)
    private val helperText = attributes.getString(0)
    private val customBackground = attributes.getDrawable(2)
    /**
     * Defaults to -1 when unset; only a positive value installs a length filter in init.
     */
    private val maxLength = attributes.getInteger(4, -1)
    private val isPassword = attributes.getBoolean(6, false)
    private val isPhone = attributes.getBoolean(5, false)
    /**
     * Chooses hide() over gone() for the error text whenever it is not being shown.
     */
    private val keepErrorText = attributes.getBoolean(8, true)

    private val backgroundResourceId: Int by lazy { bgResourceId }
    private val selectedBackgroundResourceId: Int by lazy { bgResourceId }
    private val errorBackgroundResourceId: Int by lazy { bgErrorResourceId }

    private var hasError = false
    /**
     * Digit-only filtering applies only when the field is both a phone field and a password field.
     */
    private val isNumeric = isPhone && isPassword
    private var passwordVisible = false

    val editText: SuffixEditText
        get() = binding.editTextField

    /**
     * A blank label removes the title view from the layout.
     */
    fun setLabel(text: String) {
        with(binding.editTextTitle) {
            setVisibleOrGone(text.isNotBlank())
            setText(text)
        }
    }

    fun setHint(text: String) {
        with(binding.editTextField) {
            hint = text
        }
    }

    fun setPrefix(value: String) {
        with(binding.fixedText) {
            text = value
        }
    }

    fun setText(text: String) {
        with(binding.editTextField) {
            setText(SpannableStringBuilder(text))
        }
    }

    fun setCheckedChangeListener(onCheckedChangeListener: CompoundButton.OnCheckedChangeListener) {
        with(binding.visibilityIcon) {
            setOnCheckedChangeListener(onCheckedChangeListener)
        }
    }

    /**
     * Turns the whole control into a button: clicks on the container, the field or the icon all
     * run action. The field and icon are made non-focusable so that the first tap fires the click
     * instead of taking focus.
     */
    fun setClickListener(action: () -> Unit) {
        with(binding) {
            editTextViewLayout.setOnClickListener { action.invoke() }
            editTextField.setOnClickListener { action.invoke() }
            visibilityIcon.setOnClickListener { action.invoke() }

            editTextField.isFocusable = false
            visibilityIcon.isFocusable = false

            editTextField.isFocusableInTouchMode = false
            visibilityIcon.isFocusableInTouchMode = false
        }
    }

    /**
     * Sets keyboard focus listener to the underlying [SuffixEditText] and displays underlying [container] in correct border color.
     *
     * @param  focusListener listener for the [SuffixEditText], pass null to reset all previous listener. [hasFocus] in [onFocusChange] is based on [SuffixEditText] instance, not on any other views in [AvocadoEditText].
     */
    override fun setOnFocusChangeListener(focusListener: OnFocusChangeListener?) {
        // Replaces any earlier listener with a wrapper that first repaints the container
        // background and then forwards the event to focusListener, so background tracking survives
        // a null argument.
        binding.editTextField.onFocusChangeListener = OnFocusChangeListener { v, hasFocus ->
            binding.editTextViewLayout.background = resolveBackground(hasFocus)
            focusListener?.onFocusChange(v, hasFocus)
        }
    }

    fun getText(): String {
        return binding.editTextField.text.toString()
    }

    fun getPrefix(): String {
        return binding.fixedText.text.toString()
    }

    fun getTextWithPrefix(): String = "${getPrefix()}${getText()}"

    fun setHelperText(text: String?) {
        with(binding.helperTextView) {
            setText(text)
        }
        // Keeps the helper text hidden while an error is showing.
        updateErrorVisibility()
    }

    /**
     * The input type comes from the fieldType flags fixed at construction. The visibility toggle
     * is wired to setPasswordVisibility only for a password field.
     */
    fun setIsPasswordField(isPassword: Boolean) {
        with(binding.editTextField) {
            inputType = fieldType
        }
        // init later overrides this visibility with shouldShowVisibilityIcon.
        binding.visibilityIcon.setVisibleOrGone(isPassword)

        if (isPassword) {
            binding.visibilityIcon.setOnCheckedChangeListener { _, isChecked ->
                setPasswordVisibility(isChecked)
            }
        }
    }

    fun setPasswordVisibility(visibility: Boolean) {
        passwordVisible = visibility
        val field = binding.editTextField
        // HideReturnsTransformationMethod shows the text in plain form, while the password method
        // masks it.
        val tmMethod = if (passwordVisible) HideReturnsTransformationMethod.getInstance() else PasswordTransformationMethod.getInstance()
        field.transformationMethod = tmMethod
        // Puts the cursor back at the end of the text after the display mode changes.
        field.setSelection(field.length())
    }

    fun setSelectedBg(fromFocus: Boolean) {
        with(binding.editTextViewLayout) {
            background = if (fromFocus) {
                this@AvocadoEditText.getDrawable(selectedBgResourceId)
            } else {
                this@AvocadoEditText.getDrawable(bgResourceId)
            }
        }
    }

    fun setSelectedState(fromFocus: Boolean) {
        with(binding.editTextViewLayout) { isSelected = fromFocus }
    }

    /**
     * A null message keeps the previous error text; an empty one, as enforceNumericInput posts,
     * shows the error state with blank text.
     */
    fun showError(message: String? = null) {
        hasError = true
        message?.let { binding.errorText.text = it }
        binding.editTextViewLayout.background = getDrawable(bgErrorResourceId)
        updateErrorVisibility()
    }

    /**
     * The background is restored only if the error text was visible, using the focused or the
     * normal drawable depending on the field's current focus.
     */
    fun clearError() {
        hasError = false
        val wasVisible = binding.errorText.visibility == View.VISIBLE
        if (wasVisible) {
            if (keepErrorText) {
                binding.errorText.hide()
            } else {
                binding.errorText.gone()
            }
            val hasFocus = binding.editTextField.hasFocus()
            binding.editTextViewLayout.background = if (hasFocus) getDrawable(selectedBgResourceId) else getDrawable(bgResourceId)
        }
        updateErrorVisibility()
    }

    private fun shouldShowVisibilityIcon(): Boolean = isPassword || customBackground != null

    private fun enforceNumericInput(value: String) {
        if (!isNumeric) return
        // Strips every non-digit, so "12a3" becomes "123".
        val filtered = value.replace(Regex("\\D"), "")
        if (value != filtered) {
            binding.editTextField.apply {
                // The rejected characters are dropped from the field, and the field is marked as
                // in error with empty text once the posted runnable runs.
                setText(filtered)
                post { showError("") }
            }
        }
    }

    private fun updateErrorVisibility() {
        if (hasError) {
            binding.errorText.show()
            binding.helperTextView.gone()
        } else {
            if (keepErrorText) binding.errorText.hide() else binding.errorText.gone()
            binding.helperTextView.show()
        }
    }

    /**
     * Error takes precedence over focus: while hasError is set, the error drawable is used
     * whatever the focus state.
     */
    private fun resolveBackground(hasFocus: Boolean): Drawable? {
        return getDrawable(
            if (hasError) bgErrorResourceId else if (hasFocus) selectedBgResourceId else bgResourceId
        )
    }

    /**
     * Resolved from the theme on every read. If the attribute is missing, an error is logged and
     * the TypedValue's resourceId is returned as it is; the two getters below follow the same
     * rule.
     */
    private val bgResourceId: Int
        get() {
            val outValue = TypedValue()
            if (!context.theme.resolveAttribute(R.attr.avocadoEditTextBackground, outValue, true)) {
                Logger.withTag("AvocadoEditText").error("getBgResourceId failed to retrieve resource")
            }
            return outValue.resourceId
        }

    private val selectedBgResourceId: Int
        get() {
            val outValue = TypedValue()
            if (!context.theme.resolveAttribute(R.attr.avocadoEditTextBackgroundFocused, outValue, true)) {
                Logger.withTag("AvocadoEditText").error("getSelectedBgResourceId failed to retrieve resource")
            }
            return outValue.resourceId
        }

    private val bgErrorResourceId: Int
        get() {
            val outValue = TypedValue()
            if (!context.theme.resolveAttribute(R.attr.avocadoEditTextBackgroundError, outValue, true)) {
                Logger.withTag("AvocadoEditText").error("getBgErrorResourceId failed to retrieve resource")
            }
            return outValue.resourceId
        }

    /**
     * Children states are kept in [SavedState] instead.
     */
    override fun dispatchSaveInstanceState(container: SparseArray<Parcelable>) {
        // Freezes only this view's own state; the children are saved through onSaveInstanceState
        // instead.
        dispatchFreezeSelfOnly(container)
    }

    override fun dispatchRestoreInstanceState(container: SparseArray<Parcelable>?) {
        dispatchThawSelfOnly(container)
    }

    override fun onSaveInstanceState(): Parcelable {
        val ss = SavedState(super.onSaveInstanceState())
        // The child states are gathered into a separate SparseArray that SavedState holds.
        ss.viewState = saveChildStates()
        return ss
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        // Any other state type is passed straight to super, with no child state restored.
        if (state is SavedState) {
            val ss = state
            super.onRestoreInstanceState(ss.superState)
            ss.viewState?.let { restoreChildStates(it) }
        } else {
            super.onRestoreInstanceState(state)
        }
    }

    /**
     * Numeric takes precedence over phone, and phone over password, so a phone password field
     * becomes a numeric password field.
     */
    private val fieldType: Int
        get() = if (isNumeric) {
            InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD
        } else if (isPhone) {
            InputType.TYPE_CLASS_PHONE
        } else if (isPassword) {
            InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
        } else {
            InputType.TYPE_CLASS_TEXT
        }

    class SavedState : BaseSavedState {
        var viewState: SparseArray<Parcelable>? = null

        /**
         * Call from [AvocadoEditText.onSaveInstanceState] for an internal use only
         */
        internal constructor(superState: Parcelable?) : super(superState)
        constructor(source: Parcel) : super(source) {
            // Must read in the same order that writeToParcel writes: the superclass state first,
            // then the child SparseArray.
            viewState = source.readSparseArray(SavedState::class.java.classLoader)
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            super.writeToParcel(out, flags)
            out.writeSparseArray(viewState as SparseArray<Any>)
        }
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<SavedState> = object : Parcelable.Creator<SavedState> {
                override fun createFromParcel(source: Parcel): SavedState {
                    return SavedState(source)
                }

                override fun newArray(size: Int): Array<SavedState?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }
    init {
        // setIsPasswordField sets the input type first, and the visibility icon's final visibility
        // is decided after it below.
        labelText?.let { setLabel(it) }
        hintText?.let { setHint(it) }
        setHelperText(helperText)
        setIsPasswordField(isPassword)

        // Any edit clears a shown error before numeric filtering can raise a new one.
        binding.editTextField.setTextChangeListener {
            clearError()
            enforceNumericInput(it)
        }

        with(binding.visibilityIcon) {
            setVisibleOrGone(shouldShowVisibilityIcon())
            // A custom background doubles as the toggle's button drawable; otherwise the themed
            // checkbox drawable is used.
            buttonDrawable = customBackground ?: this@AvocadoEditText.getThemedDrawable(R.attr.avocadoCheckBoxBackground)
        }

        // The prefix is the last attribute read, so the attributes are recycled here and not
        // earlier.
        val prefix = attributes.getString(7) ?: ""
        attributes.recycle()
        setPrefix(prefix)

        if (maxLength > 0) {
            binding.editTextField.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(maxLength))
        }
        if (keepErrorText) {
            binding.errorText.hide()
        } else {
            binding.errorText.gone()
        }
        // Assigning null goes through the overridden setter, which installs the
        // background-switching focus wrapper with no outer listener.
        onFocusChangeListener = null
        updateErrorVisibility()
    }
}
