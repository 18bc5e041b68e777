/*
 * Rate banner model holding its list position, type, title, current state and minimum
 * negative-feedback length.
 */
package com.ixdezo.android_avocado.feature.rate

import com.ixdezo.android.domain.model.content.AvocadoBanner

class RateBanner(
    override val position: Int,
    override val type: AvocadoBanner.Type,
    override val title: String?,
    private var state: State,
    private val minNegativeLength: Int
) : AvocadoBanner {

    fun getMinNegativeLength(): Int = minNegativeLength
    fun getState(): State = state

    /**
     * START is the initial prompt, and POSITIVE or NEGATIVE follow the user's answer.
     */
    enum class State {
        START,
        POSITIVE,
        NEGATIVE
    }
}
