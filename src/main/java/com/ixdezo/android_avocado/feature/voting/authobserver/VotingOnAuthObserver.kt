/*
 * Keeps a pending voting alive across a trip to login. storeVoting saves the voting in the current
 * back stack entry's saved state. On each fragment start, if a voting is pending, the observer
 * watches a Boolean login result stored in that same saved state. When the result arrives, the
 * pending voting is removed and, only if login succeeded, passed to the callback. The observer
 * registers itself with the fragment lifecycle in its constructor and holds the fragment weakly,
 * so each step silently does nothing once the fragment is gone.
 */
package com.ixdezo.android_avocado.feature.voting.authobserver

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.navigation.fragment.findNavController
import com.ixdezo.android.voting.model.CurrentVoting
import java.lang.ref.WeakReference

class VotingOnAuthObserver(
  fragment: Fragment,
  private val navigateToVotingCallback: (CurrentVoting) -> Unit
) : LifecycleObserver {

  private val fragmentRef: WeakReference<Fragment> = WeakReference(fragment)

  init {
    fragment.lifecycle.addObserver(this)
  }

  private fun observeLoginResult() {
    val fragment = fragmentRef.get() ?: return
    val navController = fragment.findNavController()
    val currentBackStackEntry = navController.currentBackStackEntry ?: return
    val storedVoting = currentBackStackEntry.savedStateHandle.get<CurrentVoting>(
      CURRENT_VOTING_KEY
    )
    // A login result is watched only while a voting is pending; otherwise nothing is observed on
    // this start.
    if (storedVoting != null) {
      val liveData =
        currentBackStackEntry.savedStateHandle.getLiveData<Boolean>(LOGIN_RESULT_KEY)
      // Observing with the view lifecycle ends the observation when the view is destroyed.
      this.fragmentRef.get()?.viewLifecycleOwner?.let { lifecycleOwner ->
        liveData.observe(lifecycleOwner) {
          handleLoginResult(liveData, it)
        }
      }
    }
  }

  @Suppress("detekt:ReturnCount")
  private fun handleLoginResult(liveData: MutableLiveData<Boolean>, bundleKeyLoginResult: Boolean?) {
    val fragment = fragmentRef.get() ?: return
    val lifecycleOwner = fragment.viewLifecycleOwner
    val currentBackStackEntry = fragment.findNavController().currentBackStackEntry ?: return
    // This removes every observer the view owner has on this LiveData. Resetting the value to
    // false then makes the result one-shot, so a stale true is not delivered again.
    liveData.removeObservers(
      lifecycleOwner
    )
    liveData.value = false
    val votingVideo = currentBackStackEntry.savedStateHandle.get<CurrentVoting>(CURRENT_VOTING_KEY)
    // The pending voting is cleared whether login succeeded, failed or gave null.
    currentBackStackEntry.savedStateHandle.remove<CurrentVoting>(CURRENT_VOTING_KEY)
    if (bundleKeyLoginResult == true) {
      if (votingVideo != null) {
        navigateToVotingCallback(votingVideo)
      }
    }
  }

  /**
   * Must run before leaving for login, so that the back stack entry this fragment returns to holds
   * the voting. Does nothing if the fragment is gone or there is no current entry.
   */
  fun storeVoting(currentVoting: CurrentVoting) {
    val fragment = fragmentRef.get() ?: return
    val navController = fragment.findNavController()
    navController.currentBackStackEntry?.savedStateHandle?.set(CURRENT_VOTING_KEY, currentVoting)
  }

  companion object {
    private const val CURRENT_VOTING_KEY = "current_voting"
    private const val LOGIN_RESULT_KEY = "bundleKeyLoginResult"
  }

  /**
   * Runs on every ON_START, so each return to the fragment checks again for a pending voting and
   * its login result.
   */
  @OnLifecycleEvent(Lifecycle.Event.ON_START)
  fun onStart() {
    observeLoginResult()
  }
}
