/*
 * A horizontal, centred button that shows the current voting's button text with a countdown to its
 * endTimestamp. The countdown is bound when the view attaches, when its visibility changes, or
 * when setVoting gives it a new voting. It is cleared on detach, or when the view itself is not
 * VISIBLE. Until setVoting has been called, refreshes do nothing. In landscape only,
 * setupBackground switches between the active and the normal background.
 */
package com.ixdezo.android_avocado.feature.voting.view

import android.content.Context
import android.content.res.Configuration
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.ixdezo.android.voting.model.CurrentVoting
import com.ixdezo.android_avocado.R
import voting.ui.bindCountdown
import voting.ui.clearCountdown
import app.ui.binding.SingleTextBinding

class PlayerVotingButton(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Allows creation from context and attributes alone, with defStyleAttr set to 0.
     */
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    private val binding = SingleTextBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Read once when the view is built, and setupBackground uses it from then on.
     */
    private val isLandscape =
        resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE

    private var voting: CurrentVoting? = null

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER

        this.setBackgroundResource(R.drawable.bg_player_vote)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        refreshVotingText()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        hideVotingText()
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        // Also called when an ancestor's visibility changes, but refreshVotingText checks only
        // this view's own visibility.
        refreshVotingText()
    }

    fun setVoting(currentVoting: CurrentVoting) {
        voting = currentVoting
        refreshVotingText()
    }

    private fun refreshVotingText() {
        // With no voting set, the text is neither bound nor cleared.
        val currentVoting = voting ?: return
        if (visibility == VISIBLE) {
            binding.textView.bindCountdown(
                currentVoting.endTimestamp,
                currentVoting.voteButtonText
            )
        } else {
            // INVISIBLE and GONE both clear the countdown.
            hideVotingText()
        }
    }

    private fun hideVotingText() {
        binding.textView.clearCountdown()
    }

    fun setupBackground(selected: Boolean) {
        // In portrait the background set in init is left unchanged.
        if (!isLandscape) return
        setBackgroundResource(if (selected) R.drawable.bg_player_vote_active else R.drawable.bg_player_vote)
    }
}
