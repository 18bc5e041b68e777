/*
 * Exposes the paging source's load states as Compose State, smoothed by a debounce so short-lived
 * states are not shown.
 */
package tv.oneplusone.core.ui.paging

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.produceState
import androidx.compose.runtime.snapshotFlow
import androidx.paging.LoadStates
import androidx.paging.compose.LazyPagingItems
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged

// Follows the load states of the paging items, only publishing changes that last 150 ms.
@Composable
public fun debouncedPagingLoadStateFor(pagingItems: LazyPagingItems<out Any>): State<LoadStates> {
  val initialLoadState: LoadStates = currentLoadState(pagingItems)
  // The initial value is read at once, so the first frame has a real state. The producer restarts
  // when pagingItems changes.
  return produceState<LoadStates>(initialLoadState, pagingItems) {
    snapshotFlow({ currentLoadState(pagingItems) }).distinctUntilChanged().debounce(150).collect { this.value = it }
  }
}

/**
 * Only the source states are read, not the mediator or combined ones.
 */
private fun currentLoadState(items: LazyPagingItems<out Any>): LoadStates = items.loadState.source
