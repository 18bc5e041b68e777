/*
 * A compound view that wraps a Button and a ProgressBar inflated from view_progress_button, and
 * switches between showing the label and showing the spinner. setProgressButtonState sets the
 * spinner visibility, the label and the enabled flag together. The enabled flag and the click
 * listener set on the container are passed on to the inner button, so callers can use the whole
 * view as one button.
 */
package com.ixdezo.android_avocado.helpers

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ProgressBar
import com.ixdezo.android_avocado.R
import com.google.android.material.theme.overlay.MaterialThemeOverlay

class ProgressButtonView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.progressButtonViewStyle
) : FrameLayout(
    // The view is always created with the themed context and the default style attribute
    MaterialThemeOverlay.wrap(
        context, null, R.attr.progressButtonViewStyle,
        R.style.Widget_Avocado_ProgressButtonViewStyle
    ),
    attrs,
    R.attr.progressButtonViewStyle
) {

    private val button: Button
    private val progressBar: ProgressBar
    /**
     * This holds the label. The button's text is emptied while in progress and refilled from here.
     */
    private var buttonText: String? = null

    private var state = ProgressButtonState.IDLE

    init {
        val themedContext = this.context
        LayoutInflater.from(themedContext).inflate(R.layout.view_progress_button, this, true)
        button = findViewById(R.id.button)
        progressBar = findViewById(R.id.progressBar)

        // Attribute values come from XML first, then defStyleAttr, then the fallback widget style.
        val typedArray = themedContext.obtainStyledAttributes(
            attrs, R.styleable.ProgressButtonView, defStyleAttr,
            R.style.Widget_Avocado_ProgressButtonViewStyle
        )

        // Focus given to the container is handed on to the inner button, so key navigation lands
        // on the view that takes clicks.
        setOnFocusChangeListener { _, hasFocus ->
            onFocusChanged(hasFocus)
        }

        try {
            buttonText = typedArray.getString(R.styleable.ProgressButtonView_android_text)
            button.text = buttonText
            button.textAlignment = TEXT_ALIGNMENT_CENTER
            button.gravity = Gravity.CENTER

            // This goes through the overridden setEnabled, so the inner button gets the same flag.
            // It defaults to enabled.
            isEnabled = typedArray.getBoolean(R.styleable.ProgressButtonView_android_enabled, true)
        } finally {
            typedArray.recycle()
        }
    }

    private fun onFocusChanged(hasFocus: Boolean) {
        if (hasFocus) {
            button.requestFocus()
        }
    }

    private fun dispatchClick(listener: OnClickListener?, view: View?) {
        listener?.onClick(view)
    }

    fun setButtonText(resId: Int) {
        setButtonText(resources.getString(resId))
    }

    fun setButtonText(buttonText: String?) {
        this.buttonText = buttonText
        // The label only shows while the spinner is not visible. A label set during IN_PROGRESS is
        // stored but stays hidden until the state changes.
        setTextVisibility(progressBar.visibility != VISIBLE)
    }

    val buttonState: ProgressButtonState
        get() = state

    fun setProgressButtonState(state: ProgressButtonState) {
        this.state = state

        // DISABLED differs from IDLE only in the enabled flag. IN_PROGRESS also blanks the label
        // and shows the spinner.
        when (state) {
            ProgressButtonState.IDLE -> {
                progressBar.visibility = GONE
                setTextVisibility(true)
                isEnabled = true
            }
            ProgressButtonState.IN_PROGRESS -> {
                progressBar.visibility = VISIBLE
                setTextVisibility(false)
                isEnabled = false
            }
            ProgressButtonState.DISABLED -> {
                progressBar.visibility = GONE
                setTextVisibility(true)
                isEnabled = false
            }
        }
    }

    private fun setTextVisibility(isVisible: Boolean) {
        if (isVisible) {
            button.text = buttonText
        } else {
            button.text = ""
        }
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        button.isEnabled = enabled
    }

    override fun setOnClickListener(listener: OnClickListener?) {
        super.setOnClickListener(listener)
        // The inner button receives the touches, so it gets a listener that calls the same
        // listener as the container.
        button.setOnClickListener { view -> dispatchClick(listener, view) }
    }
}
