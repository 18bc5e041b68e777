/*
 * Runs a contextual action bar for multi-selection in an Epoxy-backed RecyclerView.
 * attachToRecyclerView builds a SelectionTracker and a SelectionManager. Every selection change
 * opens the action mode if none is open, and finishes it once nothing is left selected. Menu
 * clicks either toggle select-all or pass the selected items to the listener as a delete action,
 * and the select-all icon tint follows the manager's select-all state. Opening and closing the
 * mode animates the status bar between the theme's action-mode and normal colours, and the
 * fragment's view lifecycle closes the mode on pause.
 */
package app.selection2

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.graphics.PorterDuff
import android.view.Menu
import android.view.MenuItem
import androidx.annotation.ColorInt
import androidx.appcompat.view.ActionMode
import androidx.core.content.ContextCompat
import androidx.core.view.iterator
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.selection.SelectionPredicates
import androidx.recyclerview.selection.SelectionTracker
import androidx.recyclerview.selection.StorageStrategy
import androidx.recyclerview.widget.RecyclerView
import app.epoxy.selection.EpoxyItemDetailsLookup
import app.epoxy.selection.EpoxyItemKeyProvider
import com.airbnb.epoxy.EpoxyController
import com.ixdezo.android_avocado.R
import com.ixdezo.android_avocado.feature.main.MainActivity
import com.ixdezo.android_avocado.helpers.extention.getThemeAttributeData

class ActionModeController(
  fragment: Fragment,
  private val editActionListener: ItemClickListener,
  private val selectionItemAdapter: ModelFactory) : ActionMode.Callback, DefaultLifecycleObserver, Dismissible {

  /**
   * The cast throws ClassCastException if the fragment is hosted by any other activity.
   */
  private val activity: MainActivity = fragment.requireActivity() as MainActivity
  /**
   * Both lateinit fields are set only by attachToRecyclerView; dismiss, onDestroy and the menu
   * callbacks throw UninitializedPropertyAccessException if it has not run.
   */
  private lateinit var tracker: SelectionTracker<Long>
  private lateinit var selectionManager: SelectionManager
  /**
   * This must stay below activity, because ActionModeColors reads activity while this field is
   * being initialised.
   */
  private val colors: ActionModeColors = ActionModeColors()

  private var actionMode: ActionMode? = null
  private var controller: EpoxyController? = null
  private var selectedMenuItem: MenuItem? = null

  init {
    // viewLifecycleOwner throws if the fragment has no view yet, so the controller must be built
    // once the view exists.
    fragment.viewLifecycleOwner.lifecycle.addObserver(this)
  }

  private fun closeActionMode() {
    actionMode?.finish()
    actionMode = null
  }

  override fun onDestroyActionMode(mode: ActionMode) {
    // Animates from whatever colour the bar currently shows back to the theme's normal status bar
    // colour.
    animateStatusBarColor(
      fromColor = activity.window.statusBarColor,
      toColor = colors.statusBarColor,
      duration = 200,
    )
    selectedMenuItem = null
    // The clear runs while actionMode is still non-null, so the selection observer it triggers
    // does not start a new mode.
    tracker.clearSelection()
    actionMode = null
  }

  override fun onCreateActionMode(mode: ActionMode, menu: Menu): Boolean {
    mode.menuInflater?.inflate(R.menu.menu_edit_action_bar, menu)
    // The 100 ms delay lets the action bar begin to appear before the status bar recolours.
    activity.window.decorView.postDelayed({ animateToActionModeColor() }, 100)
    return true
  }

  override fun onActionItemClicked(mode: ActionMode, item: MenuItem): Boolean {
    when (item.itemId) {
      R.id.delete_menu_item -> {
        // These are the models mapped through ModelFactory, not raw keys; an empty selection sends
        // nothing.
        val itemIds = selectionManager.getSelectedModels()
        val isAllSelected = selectionManager.areAllItemsSelected()
        if (itemIds.isNotEmpty()) {
          // An active select-all sends DeleteAll; otherwise Delete reports whether the selected
          // count matches the model count.
          if (selectionManager.isSelectAllActive()) {
            editActionListener.onItemClick(SelectionAction.DeleteAll(itemIds))
            selectionManager.clearSelection()
          } else {
            editActionListener.onItemClick(SelectionAction.Delete(itemIds, isAllSelected))
            selectionManager.clearSelection()
          }
        }
      }
      R.id.select_all_menu_item -> {
        selectionManager.toggleSelectAll()
        updateMenuItemTint(item)
      }
    }
    // Returning true marks every item as handled, including ids not matched above.
    return true
  }

  override fun dismiss() {
    // The tracker keeps its adapter observer in a private field, so it is read by reflection.
    (tracker.readField("mAdapterObserver") as? RecyclerView.AdapterDataObserver)?.let { observer ->
      controller?.adapter?.unregisterAdapterDataObserver(observer)
    }
    // The manager's interceptor and tracker observer are removed next, so later model builds no
    // longer reselect items.
    controller = null
    selectionManager.detach()
    tracker.removeObserver(selectionObserver)
  }

  override fun onPrepareActionMode(mode: ActionMode, menu: Menu): Boolean {
    for (item in menu) {
      if (item.itemId == R.id.select_all_menu_item) {
        // Kept so later select-all changes can retint this icon without going through the menu.
        selectedMenuItem = item
      }
      tintMenuIcon(item, colors.actionMenuTextColor)
    }
    return true
  }

  private val selectionObserver = object : SelectionTracker.SelectionObserver<Long>() {
    override fun onSelectionChanged() {
      // Runs on every change, so the first selected item opens the mode; the check below finishes
      // it again when the selection becomes empty.
      startActionMode()

      if (!tracker.hasSelection()) {
        closeActionMode()
      }
    }
  }

  override fun onDestroy(owner: LifecycleOwner) {
    tracker.removeObserver(selectionObserver)
  }

  override fun onPause(owner: LifecycleOwner) {
    // Finishing the mode runs onDestroyActionMode, which also clears the selection.
    closeActionMode()
  }

  fun attachToRecyclerView(recyclerView: RecyclerView, epoxyController: EpoxyController) {
    controller = epoxyController
    // Keys are Long model ids stored with long storage, and every item may be selected.
    tracker = SelectionTracker.Builder(
      "selectionItems",
      recyclerView,
      EpoxyItemKeyProvider(epoxyController),
      EpoxyItemDetailsLookup(recyclerView),
      StorageStrategy.createLongStorage())
      .withSelectionPredicate(SelectionPredicates.createSelectAnything())
      .build()

    tracker.addObserver(selectionObserver)

    // SelectionManager throws IllegalArgumentException here unless the Epoxy controller implements
    // TrackerAware.
    selectionManager = SelectionManager(tracker, selectionItemAdapter, epoxyController) { isAllSelected ->
      onSelectionChanged(isAllSelected)
    }
  }

  private fun startActionMode() {
    if (actionMode == null) {
      // startSupportActionMode calls onCreateActionMode and onPrepareActionMode on this callback.
      actionMode = activity.startSupportActionMode(this)
    }
  }

  private fun onSelectionChanged(isAllSelected: Boolean) {
    selectedMenuItem?.let { menuItem ->
      updateMenuItemTint(menuItem)
    }
  }

  private fun updateMenuItemTint(menuItem: MenuItem) {
    // Select-all active gives color_on_surface; otherwise the icon goes back to the theme's action
    // menu text colour.
    val color = if (selectionManager.isSelectAllActive()) {
      ContextCompat.getColor(activity, R.color.color_on_surface)
    } else {
      colors.actionMenuTextColor
    }
    tintMenuIcon(menuItem, color)
  }

  private fun tintMenuIcon(menuItem: MenuItem, @ColorInt color: Int) {
    val icon = menuItem.icon ?: return
    icon.apply {
      // mutate gives this icon its own drawable state, so the filter does not tint other users of
      // the same drawable resource.
      mutate()
      setColorFilter(color, PorterDuff.Mode.SRC_IN)
    }
  }

  private fun animateToActionModeColor() {
    animateStatusBarColor(
      fromColor = activity.window.statusBarColor,
      toColor = colors.actionModeBackgroundColor,
      duration = 200,
    )
  }

  private fun animateStatusBarColor(@ColorInt fromColor: Int, @ColorInt toColor: Int, duration: Long) {
    // ArgbEvaluator blends the two colours channel by channel, and each frame writes the result to
    // the window.
    ValueAnimator.ofObject(ArgbEvaluator(), fromColor, toColor).apply {
      this.duration = duration
      addUpdateListener(::applyAnimatedStatusBarColor)
    }.start()
  }

  private fun applyAnimatedStatusBarColor(animator: ValueAnimator) {
    activity.window.statusBarColor = animator.animatedValue as Int
  }

  fun Any.readField(variableName: String): Any? {
    // getDeclaredField looks only at the receiver's own class, not its superclasses, and throws
    // NoSuchFieldException if the name is absent.
    return javaClass.getDeclaredField(variableName).apply {
      isAccessible = true
    }.get(this)
  }

  inner class ActionModeColors {
    /**
     * Theme colours are resolved once, when the controller is constructed.
     */
    @ColorInt val statusBarColor = activity.getThemeAttributeData(android.R.attr.statusBarColor)
    @ColorInt val actionModeBackgroundColor = activity.getThemeAttributeData(android.R.attr.actionModeBackground)
    @ColorInt val actionMenuTextColor = activity.getThemeAttributeData(android.R.attr.actionMenuTextColor)
  }

  companion object
}
