/*
 * A ConstraintLayout that inflates a two-button layout into itself and lets callers reach that
 * content. Callers take the abort and confirm buttons through the getters to attach their own
 * handling. They can also show or hide the inflated content and set its width.
 */
package com.ixdezo.android_avocado.feature.videoplayer.ui.overlay

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.button.MaterialButton
import app.ui.binding.DualButtonBinding
import app.ui.ext.setVisibleOrGone

class VideoPlayerAgeConfirmationLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToParent set to true, so the binding's root is already a child of this
     * layout on construction.
     */
    private var binding = DualButtonBinding.inflate(LayoutInflater.from(context), this, true)

    // Applies the width and centres the content horizontally in the parent.
    fun updateWidth(width: Int) {
        // The cast holds because the root was attached to this ConstraintLayout during inflation.
        val params = binding.root.layoutParams as ConstraintLayout.LayoutParams
        params.width = width
        params.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
        params.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
        // Reassigning the params, rather than only mutating them, makes the root take the new
        // width and constraints.
        binding.root.layoutParams = params
    }

    /**
     * Both INVISIBLE and GONE count as not visible here.
     */
    fun isContentVisible(): Boolean = binding.root.visibility == View.VISIBLE

    fun setContentVisible(visible: Boolean) {
        binding.root.setVisibleOrGone(visible)
    }

    fun getBtnAgeAbort(): MaterialButton = binding.negativeButton

    fun getBtnAgeConfirm(): MaterialButton = binding.positiveButton
}
