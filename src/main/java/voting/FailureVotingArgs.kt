/*
 * Carries the failed-voting screen's one required argument through a Bundle: toBundle stores the
 * parcelable failure under its key, and fromBundle reads it back and throws when the key is
 * absent.
 */
package voting

import android.os.Bundle
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.navigation.NavArgs
import com.ixdezo.android_avocado.feature.voting.result.VotingFailureData

/** FailureVotingFragment's arguments: the failure it shows, under "votingFailure". */
class FailureVotingArgs(val votingFailure: VotingFailureData) : NavArgs {

    fun toBundle(): Bundle = bundleOf("votingFailure" to votingFailure)

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FailureVotingArgs {
            // Set before reading so the bundle can find the parcelable's class when it unparcels.
            bundle.classLoader = FailureVotingArgs::class.java.classLoader
            val failure = BundleCompat.getParcelable(bundle, "votingFailure", VotingFailureData::class.java)
                ?: throw IllegalArgumentException("Required argument \"votingFailure\" is missing")
            return FailureVotingArgs(failure)
        }
    }
}
