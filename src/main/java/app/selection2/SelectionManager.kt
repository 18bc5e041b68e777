/*
 * Keeps a select-all flag in step with a SelectionTracker over an Epoxy controller's models. An
 * interceptor reselects every model id on each model build while select-all is active, so items
 * added later become selected too. Any item being deselected turns the flag off, and each flag
 * change is reported to the listener. The constructor hooks into the controller and tracker, and
 * detach must be called to remove both hooks.
 */
package app.selection2

import androidx.recyclerview.selection.SelectionTracker
import app.epoxy.selection.TrackerAware
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyModel
import com.ixdezo.android_avocado.base.epoxy.BaseEpoxyModel

class SelectionManager(
  private val tracker: SelectionTracker<Long>,
  private val selectionItemAdapter: ModelFactory,
  private val controller: EpoxyController,
  private var listener: SelectionChangeListener?) : SelectionTracker.SelectionObserver<Long>() {

  private var selectAllActive = false

  /**
   * Epoxy runs interceptors after each buildModels, so models passed here are the freshly built
   * list.
   */
  private val interceptor: EpoxyController.Interceptor = EpoxyController.Interceptor { models ->
    applySelectAllModels(models)
  }

  init {
    if (controller is TrackerAware) {
      controller.setTracker(tracker)
    } else {
      throw IllegalArgumentException("EpoxyController should implement interface SelectionEpoxyController for use selection")
    }
    controller.addInterceptor(interceptor)
    // Registering as an observer routes each per-item change into handleItemStateChanged.
    tracker.addObserver(this)
  }

  private fun applySelectAllModels(models: List<EpoxyModel<*>>) {
    if (isSelectAllActive()) {
      val idsForSelect = models.map { model ->
        model.id()
      }
      tracker.setItemsSelected(idsForSelect, true)
    }
  }

  private fun setAllSelected(isAllSelected: Boolean) {
    selectAllActive = isAllSelected
    listener?.onSelectAllChanged(isAllSelected)
  }

  override fun onItemStateChanged(key: Long, selected: Boolean) {
    handleItemStateChanged(key, selected)
  }

  fun clearSelection() {
    tracker.clearSelection()
  }

  fun detach() {
    controller.removeInterceptor(interceptor)
    tracker.removeObserver(this)
  }

  private fun getModels(): List<EpoxyModel<*>> {
    return controller.adapter.copyOfModels
  }

  @Suppress("UNCHECKED_CAST")
  fun getSelectedModels(): List<Any> {
    // Selected models are found by matching their ids against tracker keys, then converted by
    // ModelFactory.create.
    return (getModels() as List<BaseEpoxyModel<*>>)
      .filter { model -> tracker.selection.contains(model.id()) }
      .map(selectionItemAdapter::create)
  }

  fun isSelectAllActive(): Boolean = selectAllActive

  fun areAllItemsSelected(): Boolean {
    // Compares counts only; for example, 4 models with 4 selected keys gives true.
    return getModels().size == tracker.selection.size()
  }

  fun handleItemStateChanged(key: Long, selected: Boolean) {
    // One deselection ends select-all, such as a user unticking a single item after selecting
    // everything.
    if (selectAllActive && !selected) {
      setAllSelected(false)
    }
  }

  fun toggleSelectAll() {
    val allModels = getModels()
    // With 3 of 5 selected, all 5 become selected and the flag turns on; with 5 of 5, all are
    // deselected.
    val shouldSelectAll = tracker.selection.size() < allModels.size

    val allIds = allModels.map { model -> model.id() }

    // Deselecting while the flag is on fires handleItemStateChanged first, so the listener can be
    // told false twice.
    tracker.setItemsSelected(allIds, shouldSelectAll)

    selectAllActive = shouldSelectAll

    listener?.onSelectAllChanged(shouldSelectAll)
  }

  fun interface SelectionChangeListener {
    fun onSelectAllChanged(isAllSelected: Boolean)
  }
}
