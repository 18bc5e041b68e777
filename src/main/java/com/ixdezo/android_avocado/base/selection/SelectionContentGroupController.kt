/*
 * Drives a contextual action mode from a RecyclerView selection tracker built over an Epoxy
 * controller's models. attachRecyclerView must run before any selection, menu callback or release,
 * because it creates the lateinit tracker and the SelectionManager. The tracker observer shows the
 * action mode on selection changes and finishes it once nothing is selected. The action mode
 * callbacks animate the status bar color, tint menu icons, and turn delete and select-all clicks
 * into SelectionItemAction events or select-all toggles. The fragment's view lifecycle finishes
 * the mode on pause and drops the observer on destroy.
 */
package com.ixdezo.android_avocado.base.selection

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.graphics.PorterDuff
import android.view.Menu
import android.view.MenuItem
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
import com.airbnb.epoxy.EpoxyController
import com.kyivstar.tv.mobile.R
import com.ixdezo.android_avocado.base.selection.epoxy.EpoxyItemDetailsLookup
import com.ixdezo.android_avocado.base.selection.epoxy.EpoxyItemKeyProvider
import com.ixdezo.android_avocado.feature.main.MainActivity
import com.ixdezo.android_avocado.helpers.extention.resolveColorAttr

/**
 * Shows a selection mode by calling [MainActivity.startSupportActionMode].
 * Handles UI updates.
 */
class SelectionContentGroupController<T : SelectionItem>(
    fragment: Fragment,
    private val editActionListener: SelectionActionListener,
    private val selectionItemAdapter: SelectionItemAdapter<T>
) : ActionMode.Callback, DefaultLifecycleObserver, EpoxySelectionManager {

    /**
     * The cast throws unless the fragment is attached to a MainActivity, which supplies
     * startSupportActionMode and the window.
     */
    private val activity: MainActivity = fragment.activity as MainActivity
    /**
     * Declared after activity because ThemedColor reads activity while it is being constructed.
     */
    private val themedColor = ThemedColor()
    /**
     * Assigned only in attachRecyclerView; touching it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var tracker: SelectionTracker<Long>
    private var epoxyController: EpoxyController? = null
    /**
     * Null means no mode is showing; startActionMode relies on this to avoid starting a second
     * mode.
     */
    private var actionMode: ActionMode? = null
    /**
     * Captured in onPrepareActionMode so the all-selected listener can re-tint it, and nulled when
     * the mode is destroyed so re-tinting stops.
     */
    private var selectAllItem: MenuItem? = null
    private lateinit var selectionManager: SelectionManager<T>

    /**
     * Any selection change makes sure a mode is shown, and the mode is finished again once the
     * tracker holds no selection.
     */
    private val observer = object : SelectionTracker.SelectionObserver<Long>() {
        override fun onSelectionChanged() {
            startActionMode()
            if (!tracker.hasSelection()) finishActionMode()
        }
    }

    init {
        // Reading viewLifecycleOwner throws if the fragment has no view, so the controller must be
        // built after the view exists; onPause and onDestroy follow the view, not the fragment.
        fragment.viewLifecycleOwner.lifecycle.addObserver(this)
    }

    /**
     * finish() leads to onDestroyActionMode, which clears the selection; resetting to null lets
     * the next selection start a fresh mode.
     */
    private fun finishActionMode() {
        actionMode?.finish()
        actionMode = null
    }

    private fun startActionMode() {
        if (actionMode == null) {
            actionMode = activity.startSupportActionMode(this)
        }
    }

    private fun animateStatusBarColor(fromColor: Int, toColor: Int, duration: Long) {
        // ArgbEvaluator blends each color channel separately, and every animation frame writes the
        // blended Int to the status bar.
        val colorAnim = ValueAnimator.ofObject(ArgbEvaluator(), fromColor, toColor)
        colorAnim.duration = duration
        colorAnim.addUpdateListener { animator ->
            activity.window.statusBarColor = animator.animatedValue as Int
        }
        colorAnim.start()
    }

    private fun tintSelectAllItem(selectAllItem: MenuItem) {
        // The icon gets primary_200 only while the manager's all-selected flag is set; otherwise
        // it reverts to the default tint applied in onPrepareActionMode.
        val color = if (selectionManager.isAllSelected) {
            ContextCompat.getColor(activity, R.color.primary_200)
        } else {
            themedColor.actionMenuTextColor
        }
        tintMenuItemIcon(selectAllItem, color)
    }

    private fun tintMenuItemIcon(menuItem: MenuItem, color: Int) {
        val drawable = menuItem.icon
        if (drawable != null) {
            // mutate() gives this icon its own drawable state, so the color filter does not spread
            // to other users of the same resource; a missing icon is skipped.
            drawable.mutate()
            drawable.setColorFilter(color, PorterDuff.Mode.SRC_IN)
        }
    }

    override fun onDestroyActionMode(mode: ActionMode) {
        // The animation starts from the current color, which may be partway through the entry
        // animation, and returns to the theme color resolved at construction.
        animateStatusBarColor(activity.window.statusBarColor, themedColor.statusBarColor, 200L)
        selectAllItem = null
        tracker.clearSelection() // clear all items which still selected
        actionMode = null
    }

    override fun onCreateActionMode(mode: ActionMode, menu: Menu): Boolean {
        mode.menuInflater?.inflate(R.menu.menu_remove_action, menu)
        // Animate in parallel to the action mode transition
        activity.window.decorView.postDelayed({
            animateStatusBarColor(activity.window.statusBarColor, themedColor.actionModeBackground, 200L)
        }, 100L)
        return true
    }

    override fun onActionItemClicked(mode: ActionMode, item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_delete -> {
                // Both values are read before clearSelection runs, because clearing empties the
                // tracker.
                val selectedItems = selectionManager.getSelectedItems()
                val isAllItemsSelected = selectionManager.isAllItemsSelected()
                // With nothing selected, no action is sent and the mode stays open.
                if (selectedItems.isNotEmpty()) {
                    // The flag set by select-all or by selecting every item produces DeleteAll;
                    // otherwise Delete carries a count check, e.g. 5 models with 5 selected gives
                    // true.
                    if (selectionManager.isAllSelected) {
                        editActionListener.onSelectionAction(SelectionItemAction.DeleteAll(selectedItems))
                        // Clearing fires the tracker observer, which finishes the action mode.
                        selectionManager.clearSelection()
                    } else {
                        editActionListener.onSelectionAction(SelectionItemAction.Delete(selectedItems, isAllItemsSelected))
                        selectionManager.clearSelection()
                    }
                }
            }

            R.id.action_select_all -> {
                // The item is tinted here directly, and the manager's listener also tints it
                // through selectAllItem when the flag is set.
                selectionManager.toggleSelectAll()
                tintSelectAllItem(item)
            }
        }
        return true
    }

    override fun release() {
        // Unregister the tracker's internal adapter observer so it no longer holds the epoxy controller.
        val adapterObserver = tracker.getPrivateField("mAdapterObserver")
        // getDeclaredField throws NoSuchFieldException if the tracker's class lacks this field; a
        // value that is not an AdapterDataObserver is skipped.
        if (adapterObserver is RecyclerView.AdapterDataObserver) {
            epoxyController?.adapter?.unregisterAdapterDataObserver(adapterObserver)
        }
        epoxyController = null
        // Requires attachRecyclerView to have run, because both selectionManager and tracker are
        // lateinit.
        selectionManager.unregister()
        tracker.removeObserver(observer)
    }

    override fun onPrepareActionMode(mode: ActionMode, menu: Menu): Boolean {
        // Every item gets the default tint, and the select-all item is also remembered for later
        // re-tinting.
        for (item in menu) {
            if (item.itemId == R.id.action_select_all) {
                selectAllItem = item
            }
            tintMenuItemIcon(item, themedColor.actionMenuTextColor)
        }
        return true
    }

    /**
     * Reads a field declared on the receiver's own runtime class, not on its superclasses, and
     * lifts access checks before reading its value from this object.
     */
    fun Any.getPrivateField(variableName: String): Any? {
        return javaClass.getDeclaredField(variableName).apply { isAccessible = true }[this]
    }

    override fun onDestroy(owner: LifecycleOwner) {
        tracker.removeObserver(observer)
        super.onDestroy(owner)
    }

    override fun onPause(owner: LifecycleOwner) {
        // Finishing the mode on pause also clears the selection through onDestroyActionMode.
        finishActionMode()
        super.onPause(owner)
    }

    fun attachRecyclerView(recyclerView: RecyclerView, epoxyController: EpoxyController) {
        this.epoxyController = epoxyController
        // Keys are Long model ids from EpoxyItemKeyProvider, stored with long storage under the
        // "selectionItems" id, and any item may be selected.
        tracker = SelectionTracker.Builder<Long>(
            "selectionItems",
            recyclerView,
            EpoxyItemKeyProvider(epoxyController),
            EpoxyItemDetailsLookup(recyclerView),
            StorageStrategy.createLongStorage()
        )
            .withSelectionPredicate(SelectionPredicates.createSelectAnything())
            .build()
        tracker.addObserver(observer)
        // The listener re-tints the select-all icon whenever the flag is assigned, and does
        // nothing while no mode is showing.
        selectionManager = SelectionManager(
            tracker, selectionItemAdapter, epoxyController
        ) { _ ->
            selectAllItem?.let { tintSelectAllItem(it) }
        }
    }

    /**
     * An inner class so it can read activity; all three colors are resolved once, when the
     * controller is constructed.
     */
    inner class ThemedColor {
        val statusBarColor = activity.resolveColorAttr(android.R.attr.statusBarColor)

        val actionModeBackground = activity.resolveColorAttr(com.onesignal.R.attr.actionModeBackground)

        val actionMenuTextColor = activity.resolveColorAttr(android.R.attr.actionMenuTextColor)
    }

    companion object
}
