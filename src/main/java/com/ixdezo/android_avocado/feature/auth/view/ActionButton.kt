/*
 * A FrameLayout that wraps an inflated button and progress bar, sets the button label from a
 * styled attribute, and switches between two layout states and a loading mode. setState applies a
 * state's bottom padding, background and height, and on tablets inside a ConstraintLayout also its
 * bottom margin; it skips a state matching the current one. setLoading swaps in loading text,
 * disables the button and shows the progress bar, then restores the saved text. defaultState is
 * applied when the view is attached, so it must be assigned before attachment to take effect then.
 */
package com.ixdezo.android_avocado.feature.auth.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.ixdezo.android_avocado.R
import com.ixdezo.android_avocado.util.isTablet
import app.ui.binding.FrameButtonProgressBinding
import app.ui.ext.setVisibleOrGone

class ActionButton @JvmOverloads constructor(
    context: Context,
    attributes: AttributeSet? = null,
    defaultStyles: Int = 0
) : FrameLayout(context, attributes, defaultStyles) {

    private val binding = FrameButtonProgressBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * The attributes are read in a property initializer and recycled in init; Kotlin runs
     * initializers and init blocks in declaration order, so label is read before the recycle.
     */
    private val typedArray = context.obtainStyledAttributes(attributes, R.styleable.ActionButton, 0, 0)
    private val label = typedArray.getString(1)

    /**
     * Null until the first setState, so isSameStateClass returns false and the first state is
     * always applied.
     */
    var currentState: ActionButtonState? = null
    private var savedState: PersistState? = null
    var defaultState: ActionButtonState = ActionButtonState.WrapContentState()
    /**
     * Text put on the button while loading; the real label is kept in savedState.
     */
    private val loadingState = PersistState("")

    init {
        binding.button.text = label
        typedArray.recycle()
    }

    private fun isSameStateClass(state: ActionButtonState): Boolean {
        // The class and paddingBottom are compared. A new state of the same class with a different
        // paddingBottom counts as a different state.
        return if (currentState != null) state.javaClass == currentState!!.javaClass && state.paddingBottom == currentState!!.paddingBottom else false
    }

    private fun saveCurrentText() {
        savedState =
            PersistState(text = binding.button.text.toString())
    }

    fun setPersistedText(state: PersistState?) {
        state?.let {
            binding.button.text = it.text
        }
    }

    fun setLoading(loading: Boolean) {
        // Saving only while enabled keeps a repeated setLoading(true) from overwriting the saved
        // label with the loading text, since the first call already disabled the button.
        if (loading && binding.button.isEnabled) saveCurrentText()

        setPersistedText(
            if (loading) {
                loadingState
            } else {
                // If no text was ever saved this is null and setPersistedText leaves the current
                // text.
                savedState
            }
        )

        binding.button.isEnabled = !loading

        binding.progressBar.setVisibleOrGone(loading)
    }

    fun setState(state: ActionButtonState) {
        // A state of the current class and bottom padding is ignored entirely, including its background.
        if (!isSameStateClass(state)) {
            currentState = state
            updateConstraintBias(layoutParams, state)

            setPadding(
                paddingLeft,
                paddingTop,
                paddingRight,
                state.paddingBottom
            )

            binding.button.background = resources.getDrawable(state.backgroundRes)

            // Replaces the button's params with new FrameLayout params that keep only the old
            // width; the height comes from the dimension matching the state's subclass.
            binding.button.layoutParams = when (state) {
                is ActionButtonState.FullWidthState -> LayoutParams(
                    binding.button.layoutParams.width,
                    context.resources.getDimension(R.dimen.height_action_button_fullwidth).toInt()
                )
                is ActionButtonState.WrapContentState -> LayoutParams(
                    binding.button.layoutParams.width,
                    context.resources.getDimension(R.dimen.height_action_button_default).toInt()
                )
            }
        }
    }

    private fun updateConstraintBias(layoutParams: ViewGroup.LayoutParams, state: ActionButtonState) {
        // The type check lets the compiler smart cast, so bottomMargin is reachable below.
        val isConstraintLayoutParams = layoutParams is ConstraintLayout.LayoutParams
        if (!isConstraintLayoutParams) return

        // On non-tablets the margin is left as it was.
        if (resources.isTablet) {
            layoutParams.bottomMargin = when (state) {
                is ActionButtonState.WrapContentState -> {
                    resources.getDimension(R.dimen.margin_action_button).toInt()
                }
                is ActionButtonState.FullWidthState -> 0
            }
        }
    }

    /**
     * Saving here means a later setLoading(false) restores this text.
     */
    fun setButtonText(state: String) {
        binding.button.text = state
        saveCurrentText()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // If a state of the same class and bottom padding as defaultState was already set, this does nothing.
        setState(defaultState)
    }

    /**
     * Clicks go to the inner button, not to this frame.
     */
    override fun setOnClickListener(onClickListener: OnClickListener?) {
        binding.button.setOnClickListener(onClickListener)
    }

    /**
     * Holds text to put back on the button.
     */
    data class PersistState(
        val text: String
    )
}
