/*
 * Lets an Epoxy controller receive the SelectionTracker that holds its selection state.
 */
package com.ixdezo.android_avocado.base.selection.epoxy

import androidx.recyclerview.selection.SelectionTracker

interface EpoxySelectionController {
  fun setTracker(tracker: SelectionTracker<*>)
}
