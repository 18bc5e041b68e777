/*
 * Carries the five inputs that the chip-style mapping reads, with value equality written out by
 * hand so that equal inputs compare and hash as equal.
 */
package epg.ui

import com.ixdezo.android.domain.model.live.epg.CatchupState

class EpgItemUiStateRequest(
    val catchupState: CatchupState,
    val isCatchupExist: Boolean,
    val isSelected: Boolean,
    val isVirtual: Boolean,
    val isStartOver: Boolean
) {
    /**
     * Two requests are equal only when all five fields match, and the identity check returns
     * early.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EpgItemUiStateRequest) return false

        if (catchupState != other.catchupState) return false
        if (isCatchupExist != other.isCatchupExist) return false
        if (isSelected != other.isSelected) return false
        if (isVirtual != other.isVirtual) return false
        if (isStartOver != other.isStartOver) return false

        return true
    }

    /**
     * Folds the same five fields that equals compares, using multiplier 31. A field added to
     * equals must also be added here.
     */
    override fun hashCode(): Int {
        var result = catchupState.hashCode()
        result = 31 * result + isCatchupExist.hashCode()
        result = 31 * result + isSelected.hashCode()
        result = 31 * result + isVirtual.hashCode()
        result = 31 * result + isStartOver.hashCode()
        return result
    }

    /**
     * Lists every field, in declaration order.
     */
    override fun toString(): String {
        return "EpgItemUiStateRequest(catchupState=$catchupState, isCatchupExist=$isCatchupExist, isSelected=$isSelected, isVirtual=$isVirtual, isStartOver=$isStartOver)"
    }
}
