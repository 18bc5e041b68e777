/*
 * Holds what a voting failure screen shows: the voting title and id, which buttons appear, a main
 * message and a secondary text. The create method maps a throwable to one fixed combination of
 * these. Each text is kept either as a literal string or as a string resource id and is resolved
 * against a Context only when read. The object is Parcelable: writeToParcel and
 * VotingFailureCreator must read and write the fields in the same order.
 */
package com.ixdezo.android_avocado.feature.voting.result

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.StringRes
import com.ixdezo.android.voting.model.exception.UndefinedVotingServerException
import com.ixdezo.android.voting.model.exception.VotingIsOverException
import com.ixdezo.android.voting.model.exception.VotingServerException
import com.ixdezo.android_avocado.R
import com.ixdezo.android_avocado.feature.voting.payment.VotingPaymentException
import java.net.UnknownHostException

class VotingFailureData private constructor(
    val votingTitle: String,
    val votingId: String,
    val buttonsState: ButtonsState,
    private val messageResId: Int?,
    private val message: String?,
    @StringRes private val secondaryTextResId: Int?,
    private val secondaryText: String?
) : Parcelable {

    /**
     * A literal message wins over the resource id, and with neither the result is empty. For
     * example, a VotingServerException with a null message leaves both fields null, so this
     * returns "".
     */
    fun getMessage(context: Context): String {
        return message
            ?: messageResId?.let { context.resources.getString(it) }
            ?: VOID_STRING
    }

    /**
     * Resolved with the same precedence as getMessage: literal text first, then the resource, then
     * an empty string.
     */
    fun getSecondaryText(context: Context): String {
        return secondaryText
            ?: secondaryTextResId?.let { context.resources.getString(it) }
            ?: VOID_STRING
    }

    companion object {
        private const val VOID_STRING = ""

        @JvmField
        val CREATOR: Parcelable.Creator<VotingFailureData> = VotingFailureCreator()

        // Maps a voting error to the texts and buttons shown on the failure screen.
        fun create(
            votingTitle: String,
            votingId: String,
            throwable: Throwable,
            state: ButtonsState? = null
        ): VotingFailureData {
            // Shared by the UndefinedVotingServerException branch and the fallback branch, which
            // build identical data.
            val someError = R.string.vote_someError
            // Branches are tested top to bottom, so a throwable matching more than one type takes
            // the first matching branch.
            when (throwable) {
                is VotingServerException -> {
                    // This is the only branch that uses the state argument. Every other branch
                    // fixes its buttons regardless of state.
                    return VotingFailureData(
                        votingTitle = votingTitle,
                        votingId = votingId,
                        buttonsState = state ?: ButtonsState.CONTINUE_WATCH_AND_VOTE_AGAIN,
                        messageResId = null,
                        message = throwable.message,
                        secondaryTextResId = null,
                        secondaryText = null
                    )
                }

                is VotingIsOverException -> {
                    // A finished voting gets fixed title and description resources and offers only
                    // continuing to watch.
                    return VotingFailureData(
                        votingTitle = votingTitle,
                        votingId = votingId,
                        buttonsState = ButtonsState.ONLY_CONTINUE_WATCH,
                        messageResId = R.string.vote_titleVotingFinished,
                        message = null,
                        secondaryTextResId = R.string.vote_descriptionVotingFinished,
                        secondaryText = null
                    )
                }

                is UndefinedVotingServerException -> {
                    return VotingFailureData(
                        votingTitle = votingTitle,
                        votingId = votingId,
                        buttonsState = ButtonsState.ONLY_CLOSE,
                        messageResId = someError,
                        message = null,
                        secondaryTextResId = null,
                        secondaryText = null
                    )
                }
                is VotingPaymentException -> {
                    // Shows the payment exception's own message as the main text, with no
                    // secondary text.
                    return VotingFailureData(
                        votingTitle = votingTitle,
                        votingId = votingId,
                        buttonsState = ButtonsState.ONLY_CONTINUE_WATCH,
                        messageResId = null,
                        message = throwable.message,
                        secondaryTextResId = null,
                        secondaryText = null
                    )
                }
                is UnknownHostException -> {
                    // A host-resolution failure is treated as a lost network and shows the
                    // no-connection resource with only a close button.
                    return VotingFailureData(
                        votingTitle = votingTitle,
                        votingId = votingId,
                        buttonsState = ButtonsState.ONLY_CLOSE,
                        messageResId = R.string.data_noNetworkConnection,
                        message = null,
                        secondaryTextResId = null,
                        secondaryText = null
                    )
                }
                else -> {
                    return VotingFailureData(
                        votingTitle = votingTitle,
                        votingId = votingId,
                        buttonsState = ButtonsState.ONLY_CLOSE,
                        messageResId = someError,
                        message = null,
                        secondaryTextResId = null,
                        secondaryText = null
                    )
                }
            }
        }

        /**
         * Builds the failure for a repeated vote attempt from fixed resources, offering both
         * continue-watching and vote-again buttons.
         */
        fun createVoteAgainFailure(
            votingTitle: String,
            votingId: String,
        ): VotingFailureData = VotingFailureData(
            votingTitle = votingTitle,
            votingId = votingId,
            buttonsState = ButtonsState.CONTINUE_WATCH_AND_VOTE_AGAIN,
            messageResId = R.string.sv_voteAgain,
            message = null,
            secondaryTextResId = R.string.sv_noInternetNoRequest,
            secondaryText = null
        )
    }

    /**
     * No file descriptors are written, so the content flags are zero.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(votingTitle)
        dest.writeString(votingId)
        // The enum is stored by name and read back with valueOf, so renaming a constant makes
        // parcels written under the old name fail to read.
        dest.writeString(buttonsState.name)
        // A nullable Int is written as a presence flag followed by the value. A null id writes
        // just 0, and an id writes 1 and then the id.
        if (messageResId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(messageResId)
        }
        dest.writeString(message)
        if (secondaryTextResId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(secondaryTextResId)
        }
        dest.writeString(secondaryText)
    }

    /**
     * Which buttons the failure screen offers. create uses ONLY_CLOSE for unknown errors and host
     * failures.
     */
    enum class ButtonsState {
        ONLY_CLOSE,
        ONLY_CONTINUE_WATCH,
        CONTINUE_WATCH_AND_VOTE_AGAIN
    }

    class VotingFailureCreator : Parcelable.Creator<VotingFailureData> {
        override fun createFromParcel(parcel: Parcel): VotingFailureData {
            // Arguments are evaluated in declaration order, which matches the write order of
            // writeToParcel.
            return VotingFailureData(
                votingTitle = parcel.readString().toString(),
                votingId = parcel.readString().toString(),
                buttonsState = ButtonsState.valueOf(parcel.readString()!!),
                messageResId = if (parcel.readInt() == 0) null else parcel.readInt(),
                message = parcel.readString(),
                secondaryTextResId = if (parcel.readInt() == 0) null else parcel.readInt(),
                secondaryText = parcel.readString()
            )
        }

        /**
         * Returns an array of the requested size with every slot null, for the framework to fill.
         */
        override fun newArray(size: Int): Array<VotingFailureData?> = arrayOfNulls(size)
    }
}
