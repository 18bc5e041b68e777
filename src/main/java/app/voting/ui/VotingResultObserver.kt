/*
 * Resumes a vote after login. storeCurrentVoting saves the pending voting in the current back
 * stack entry. On each ON_START, while a voting is saved, the observer watches the login result
 * key in the same handle. The first result delivered clears the saved voting and passes it to the
 * callback only when that result is true.
 */
package app.voting.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.navigation.fragment.findNavController
import com.ixdezo.android.voting.model.CurrentVoting
import java.lang.ref.WeakReference

class VotingResultObserver(
    fragment: Fragment,
    private val navigateToVotingCallback: (CurrentVoting) -> Unit,
) : LifecycleObserver {

    /**
     * Held weakly; once the fragment is gone, every method silently does nothing.
     */
    private val fragmentRef: WeakReference<Fragment>
    private fun observeVotingResult() {
        fragmentRef.get()?.let { fragment ->
            val navController = fragment.findNavController()
            val currentEntry = navController.currentBackStackEntry
            val savedStateHandle = currentEntry?.savedStateHandle ?: return
            if (savedStateHandle.get<CurrentVoting?>("current_voting") != null) {
                val liveData = savedStateHandle
                    .getLiveData<Boolean?>("bundleKeyLoginResult")
                // Observation is tied to the view lifecycle, so it stops when the view is
                // destroyed.
                fragmentRef.get()?.viewLifecycleOwner?.let { owner ->
                    liveData.observe(owner) { result ->
                        handleLoginResult(liveData, result)
                    }
                }
            }
        }
    }

    private fun handleLoginResult(
        liveData: MutableLiveData<Boolean?>,
        result: Boolean?
    ) {
        fragmentRef.get()?.let { fragment ->
            val owner = fragment.viewLifecycleOwner
            val navController = fragment.findNavController()

            // Removing the observers first and resetting the value to false keeps this same result
            // from being handled twice.
            navController.currentBackStackEntry?.savedStateHandle?.let { handle ->
                liveData.removeObservers(owner)
                liveData.value = false

                val storedVoting = handle.get<CurrentVoting?>("current_voting")
                handle.remove<CurrentVoting?>("current_voting")
                // A false or null result drops the stored voting without navigating.
                if (result == true && storedVoting != null) {
                    navigateToVotingCallback.invoke(storedVoting)
                }
            }
        }
    }

    fun storeCurrentVoting(currentVoting: CurrentVoting) {
        fragmentRef.get()?.findNavController()?.currentBackStackEntry?.savedStateHandle?.apply {
            set("current_voting", currentVoting)
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart() {
        observeVotingResult()
    }

    companion object;

    init {
        fragment.lifecycle.addObserver(this)
        fragmentRef = WeakReference(fragment)
    }
}
