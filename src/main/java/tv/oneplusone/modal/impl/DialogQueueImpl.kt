/*
 * Queues dialog requests by priority and publishes them one at a time through the active-dialog
 * state flow. Each request is held or dropped according to its policies, allowed screens and
 * delay. updateItem inserts a request and suspends until that dialog is completed. processNext
 * chooses the first eligible queued dialog, preempts a lower-priority active one, waits out any
 * remaining delay and then shows it. Screen changes, fetchByKey and the result callback of
 * WithCallback content each clear or replace the active dialog and then call processNext again.
 */
package tv.oneplusone.modal.impl

import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.content2.ContentRepository
import app.content2.DialogContent
import app.content2.DialogSpec
import navigation.NavigationContextProvider
import tv.oneplusone.core.navigation.mobile.NavigationScreenTag

class DialogQueueImpl(
  private val navigationContextProvider: NavigationContextProvider,
) : ContentRepository {

  /**
   * SupervisorJob keeps a failing processing job from cancelling the screen collector, and
   * Main.immediate runs launched work at once when already on the main thread.
   */
  private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

  /**
   * Kept in descending priority value, with equal priorities in arrival order, by
   * insertByPriority.
   */
  private val queue = mutableListOf<DialogSpec>()

  private val activeDialog = MutableStateFlow<DialogSpec?>(null)
  override fun observeState(): StateFlow<DialogSpec?> = activeDialog

  private var processJob: Job? = null
  /**
   * Start point for each dialog's delayMillis, reset on every screen change.
   */
  private var lastUpdateTime = System.currentTimeMillis()

  init {
    scope.launch {
      navigationContextProvider.getState().collectLatest { newScreen ->
        Log.d("DialogQueue", "Screen changed to $newScreen. Resetting queue processing.")
        lastUpdateTime = System.currentTimeMillis()

        val currentDialog = activeDialog.value
        if (currentDialog != null && !isAllowedOnScreen(currentDialog)) {
          Log.d("DialogQueue", "Dismissing active dialog due to screen mismatch: ${currentDialog.specId}")
          dismissActive() // Force close the dialog
        }

        processNext()
      }
    }
  }

  /**
   * A duplicate or policy-blocked request is completed with null and returns at once. Otherwise
   * the call suspends until the callback, fetchByKey or a screen-mismatch dismissal completes the
   * dialog.
   */
  override suspend fun updateItem(item: DialogSpec): Any? {
    val dialog = item
    Log.d("DialogQueue", "Request to show: ${dialog.specId} (priority=${dialog.priority})")

    if (isQueuedOrActive(dialog)) {
      Log.w("DialogQueue", "Ignored: Dialog ${dialog.specId} is already in queue or active.")
      return closeDialog(dialog)
    }

    if (!checkPolicies(dialog)) {
      return closeDialog(dialog)
    }

    insertByPriority(dialog)
    processNext()

    return dialog.awaitResult()
  }

  /**
   * Only the active dialog is closed; a queued dialog with the same key stays queued.
   */
  override suspend fun fetchByKey(key: String) {
    val current = activeDialog.value
    if (current?.specId == key) {
      Log.d("DialogQueue", "Dialog dismissed: $key")
      current.complete(null)
      activeDialog.value = null
      processNext()
      return
    }
  }

  private suspend fun closeDialog(dialog: DialogSpec): Any? {
    dialog.complete(null)
    return dialog.awaitResult()
  }

  // A policy that throws counts as blocking the dialog.
  private suspend fun checkPolicies(dialog: DialogSpec): Boolean {
    return dialog.policies.all { policy ->
      val allowed = try {
        policy.canShow()
      } catch (e: Throwable) {
        false
      }
      if (!allowed) {
        Log.w(
          "DialogQueue",
          "Blocked: Dialog ${dialog.specId} blocked by policy: ${policy::class.simpleName}"
        )
      }
      allowed
    }
  }

  private fun dismissActive() {
    val current = activeDialog.value
    if (current != null) {
      current.complete(null)
      activeDialog.value = null
    }
  }

  private fun insertByPriority(dialog: DialogSpec) {
    if (queue.any { it.specId == dialog.specId }) return

    // Ties go after existing entries: with priorities [5,3,3], a new 3 finds no index and is
    // appended, while a new 4 is inserted at index 1.
    val index = queue.indexOfFirst { dialog.priority.value > it.priority.value }
    if (index == -1) {
      queue.add(dialog)
    } else {
      queue.add(index, dialog)
    }
  }

  private fun currentScreenTag(): NavigationScreenTag? = navigationContextProvider.getState().value

  private fun isQueuedOrActive(dialog: DialogSpec): Boolean {
    if (activeDialog.value?.specId == dialog.specId) return true
    return queue.any { it.specId == dialog.specId }
  }

  private fun isAllowedOnScreen(dialog: DialogSpec): Boolean {
    val currentScreen = currentScreenTag()
    // An empty allowedScreens list means any screen, including a null tag.
    return dialog.allowedScreens.isEmpty() || dialog.allowedScreens.contains(currentScreen)
  }

  private fun processNext() {
    // Only one selection pass runs at a time, so a pass still waiting in delay is dropped and the
    // candidate is chosen again.
    processJob?.cancel()
    processJob = scope.launch {
      val currentActive = activeDialog.value

      // Dialogs that fail here stay queued and are tried again on a later pass.
      val candidate = queue.firstOrNull {
        if (!checkPolicies(it)) return@firstOrNull false
        if (!isAllowedOnScreen(it)) return@firstOrNull false
        true
      } ?: return@launch

      if (currentActive != null) {
        // Only strictly higher priority preempts. The displaced dialog is requeued without being
        // completed, so its caller keeps waiting.
        if (candidate.priority.value > currentActive.priority.value) {
          Log.d("DialogQueue", "Preempting active ${currentActive.specId} with higher priority ${candidate.specId}")
          insertByPriority(currentActive)
          activeDialog.value = null
        } else {
          return@launch
        }
      }

      val requiredDelay = candidate.delayMillis
      if (requiredDelay > 0) {
        // With delayMillis 3000 and a screen change 1000 ms ago, this waits 2000 ms; after 3000 ms
        // or more it shows at once.
        val elapsed = System.currentTimeMillis() - lastUpdateTime
        val remaining = requiredDelay - elapsed
        if (remaining > 0) {
          Log.d("DialogQueue", "Waiting ${remaining}ms for ${candidate.specId}")
          delay(remaining)
        }
      }

      // Rechecked because the policies or the screen may have changed during the delay; on failure
      // the candidate stays queued.
      if (checkPolicies(candidate) && isAllowedOnScreen(candidate)) {
        when (val content = candidate.content) {
          // A dialog with nothing to show is answered with no result and leaves the queue.
          is DialogContent.Empty -> {
            queue.remove(candidate)
            candidate.complete(null)
            processNext()
          }

          is DialogContent.Plain -> {
            Log.i("DialogQueue", "Showing dialog: ${candidate.specId}")
            queue.remove(candidate)
            activeDialog.value = candidate
          }

          is DialogContent.WithCallback -> {
            Log.i("DialogQueue", "Showing dialog: ${candidate.specId}")
            queue.remove(candidate)
            activeDialog.value = candidate

            content.callback.invoke { result ->
              try {
                candidate.complete(result)
              } catch (e: Throwable) {
                // Если произошла ошибка, мы логируем ее, но не даем ей "упасть" дальше.
                Log.e("DialogQueue", "Failed to complete dialog ${candidate.specId} with result. Error: ${e.message}")
              }

              // Убеждаемся, что поток всегда продолжает работу
              if (activeDialog.value === candidate) {
                activeDialog.value = null
              } else {
                queue.remove(candidate)
              }

              processNext()
            }
          }
        }
      }
    }
  }
}
