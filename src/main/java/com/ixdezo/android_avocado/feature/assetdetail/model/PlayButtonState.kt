/*
 * Value holder for a play button's icon resource id and title, compared by both fields.
 */
package com.ixdezo.android_avocado.feature.assetdetail.model

class PlayButtonState(
    val iconId: Int,
    val title: String
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PlayButtonState) return false
        if (iconId != other.iconId) return false
        if (title != other.title) return false
        return true
    }

    override fun hashCode(): Int {
        var result = iconId
        result = 31 * result + title.hashCode()
        return result
    }

    override fun toString(): String {
        return "PlayButtonState(iconId=$iconId, title=$title)"
    }

    companion object {
        /**
         * Uses icon id -1 and a blank title; since equals compares fields, any state built with
         * these values equals it.
         */
        val empty: PlayButtonState = PlayButtonState(-1, "")
    }
}
