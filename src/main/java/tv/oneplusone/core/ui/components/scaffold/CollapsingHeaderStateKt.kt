/*
 * Keeps a CollapsingHeaderState across recreation through rememberSaveable and a Saver that turns
 * it into two floats and back. Restoring rebuilds the state in two steps: the constructor takes
 * the saved progress, then updateOffset applies the saved offset. New and restored states get the
 * same coroutine scope, which is tied to this composition.
 */
package tv.oneplusone.core.ui.components.scaffold

import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.runtime.saveable.rememberSaveable
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.EmptyCoroutineContext

@Composable
public fun rememberCollapsingHeaderState(): CollapsingHeaderState {
  // The scope is created per composition and is never saved, so a restored state gets the fresh
  // scope and not the one it had before.
  val coroutineScope: CoroutineScope =  rememberCoroutineScope({
    return@rememberCoroutineScope EmptyCoroutineContext
  })
  // Saved as [progress, offset] so the header position survives recreation.
  val saver: Saver<CollapsingHeaderState, out Any> =
      Saver<CollapsingHeaderState, List<Float>>({ state: CollapsingHeaderState ->
    return@Saver toSavedList(state)
  }, { savedList: List<Float> ->
    return@Saver fromSavedList(coroutineScope, savedList)
  })
  return rememberSaveable<CollapsingHeaderState>(saver = saver, init = {
    return@rememberSaveable newCollapsingHeaderState(coroutineScope)
  })
}

private fun SaverScope.toSavedList(state: CollapsingHeaderState): List<Float> = listOf(state.progressValue, state.getOffset())

private fun fromSavedList(scope: CoroutineScope, savedList: List<Float>): CollapsingHeaderState {
  // The list must hold at least two entries, in the order toSavedList writes them; a shorter list
  // throws IndexOutOfBoundsException.
  val state: CollapsingHeaderState = CollapsingHeaderState(scope, savedList[0])
  state.updateOffset(savedList[1])
  return state
}

private fun newCollapsingHeaderState(scope: CoroutineScope): CollapsingHeaderState = CollapsingHeaderState(scope)
