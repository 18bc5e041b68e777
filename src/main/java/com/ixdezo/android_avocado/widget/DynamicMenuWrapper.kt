/*
 * Wraps a platform Menu and passes each standard Menu call through to it, while managing a list of
 * navigation items whose icons are either a local badge resource or a bitmap Glide fetches from
 * the item's subtitle. setItems empties the menu and adds the items in list order, and updateItem
 * retitles and re-icons one existing item. Fetched bitmaps become ring drawables, and
 * setSelectedId marks the one matching the selected id as active. In-flight Glide targets are
 * tracked per item id so that a newer load, an update or clear cancels the older request, and
 * saveItems and restoreItems carry the list through a Bundle.
 */
package com.ixdezo.android_avocado.widget

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.SparseArray
import android.util.TypedValue
import android.view.KeyEvent
import android.view.Menu
import android.view.MenuItem
import android.view.SubMenu
import androidx.core.util.forEach
import androidx.core.util.set
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import com.ixdezo.android_avocado.R
import com.ixdezo.android_avocado.navigation.NavigationMenuItem
import app.ui.pulse.PulseRingDrawable
import timber.log.Timber

class DynamicMenuWrapper(
    private val menu: Menu,
    private val resources: Resources,
    private val context: Context
) : Menu {

    /**
     * Glide targets still loading, keyed by menu item id; an entry is removed once its bitmap
     * arrives or the load fails.
     */
    private val pendingIconTargets = SparseArray<CustomTarget<Bitmap>>()
    /**
     * Items in the order they were last set; updateItem replaces entries here by matching
     * NavigationMenuItem.id.
     */
    val dynamicItems: MutableList<NavigationMenuItem> = mutableListOf()
    /**
     * Ring drawables built from loaded bitmaps, keyed by menu item id, kept so setSelectedId can
     * toggle them later; badge-resource icons never appear here.
     */
    private val bitmapIcons = mutableMapOf<Int, PulseRingDrawable>()
    /**
     * Starts at -1, so no ring is active until setSelectedId is called, unless an item's id hash
     * happens to be -1.
     */
    private var selectedId = -1

    private fun addItem(index: Int, item: NavigationMenuItem) {
        // The menu id is the item's idHashCode, and the list index becomes the order; two items
        // with the same hash would share one menu id and one pending-target slot.
        val id = item.idHashCode()
        val menuItem: MenuItem = menu.add(Menu.NONE, id, index, item.title)
        applyIcon(menuItem, item)
    }

    /**
     * When the bitmap arrives it is wrapped, marked active if its id is already selected, cached
     * for later selection changes, and its pending entry is dropped. When Glide clears this
     * target, the item takes whatever placeholder Glide passes, which may be null.
     */
    private fun createIconTarget(menuItem: MenuItem, itemId: Int) = object : CustomTarget<Bitmap>() {
        override fun onResourceReady(
            resource: Bitmap,
            transition: Transition<in Bitmap>?
        ) {
            val icon = makeIcon(resource)
            icon.setActive(itemId == selectedId)
            bitmapIcons[itemId] = icon
            menuItem.icon = icon
            pendingIconTargets.remove(itemId)
        }

        override fun onLoadCleared(placeholder: Drawable?) {
            menuItem.icon = placeholder
        }
    }

    private fun createRequestListener(
        menuItem: MenuItem,
        itemId: Int,
        iconUrl: String,
        fallbackIcon: Int?
    ): RequestListener<Bitmap> =
        MenuIconRequestListener(fallbackIcon, menuItem, itemId, iconUrl)

    private inner class MenuIconRequestListener(
        private val fallbackIcon: Int?,
        private val menuItem: MenuItem,
        private val itemId: Int,
        private val iconUrl: String
    ) : RequestListener<Bitmap> {

        // Falls back to the badge resource, or to no icon, logs the id and URL, and drops the
        // pending entry; returning false lets Glide carry on with its normal failure handling.
        override fun onLoadFailed(
            e: GlideException?,
            model: Any?,
            target: Target<Bitmap>,
            isFirstResource: Boolean
        ): Boolean {
            fallbackIcon?.let {
                menuItem.setIcon(it)
            } ?: run {
                menuItem.icon = null
            }
            Timber.e(e, "Glide failed to load icon for menu item: $itemId, url: $iconUrl")
            pendingIconTargets.remove(itemId)
            return false
        }

        // Returning false lets Glide deliver the bitmap to the icon target, which does the real
        // work.
        override fun onResourceReady(
            resource: Bitmap,
            model: Any,
            target: Target<Bitmap>,
            dataSource: DataSource,
            isFirstResource: Boolean
        ): Boolean = false
    }

    /**
     * Sizes given in dp are converted to pixels for the current display: at density 3.0 the stroke
     * is 3 px and the gap 1.5 px.
     */
    private fun makeIcon(bitmap: Bitmap): PulseRingDrawable {
        val displayMetrics = context.resources.displayMetrics

        val strokePx = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            1f,
            displayMetrics
        )
        val gapPx = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            0.5f,
            displayMetrics
        )

        return PulseRingDrawable(
            bitmap,
            Color.WHITE,
            strokePx,
            gapPx
        )
    }

    private fun loadIcon(
        menuItem: MenuItem,
        itemId: Int,
        iconUrl: String,
        fallbackIcon: Int?
    ) {
        // Cancels an earlier load for the same id first, so a stale bitmap cannot land on this
        // item after a newer request.
        pendingIconTargets[itemId]?.let { Glide.with(context).clear(it) }
        val listener = createRequestListener(menuItem, itemId, iconUrl, fallbackIcon)
        val target = createIconTarget(menuItem, itemId)
        pendingIconTargets[itemId] = target

        Glide.with(context)
            .asBitmap()
            .placeholder(R.drawable.ic_menu_icon_placeholder)
            .load(iconUrl)
            .circleCrop()
            .listener(listener)
            .into(target)
    }

    /**
     * A null or empty subtitle means a static icon, namely the badge or none; otherwise the
     * subtitle is used as the image URL, with the badge as the failure fallback.
     */
    private fun applyIcon(menuItem: MenuItem, item: NavigationMenuItem) {
        if (item.subtitle.isNullOrEmpty()) {
            item.badge?.let { menuItem.setIcon(it) } ?: run { menuItem.icon = null }
        } else {
            loadIcon(menuItem, item.idHashCode(), item.subtitle!!, item.badge)
        }
    }

    override fun add(itemId: Int): MenuItem =
        menu.add(itemId)

    override fun addIntentOptions(
        groupId: Int,
        itemId: Int,
        order: Int,
        caller: ComponentName?,
        specifics: Array<out Intent>?,
        intent: Intent?,
        flags: Int,
        outSpecificItems: Array<out MenuItem>?
    ): Int =
        menu.addIntentOptions(groupId, itemId, order, caller, specifics, intent, flags, outSpecificItems)

    override fun addSubMenu(itemId: Int): SubMenu =
        menu.addSubMenu(itemId)

    /**
     * Targets are cleared before the menu so their onLoadCleared callbacks still reach items in
     * it. This also removes every item in the wrapped menu, including ones added directly through
     * add.
     */
    override fun clear() {
        pendingIconTargets.forEach { _, target ->
            Glide.with(context).clear(target)
        }
        menu.clear()
        pendingIconTargets.clear()
        dynamicItems.clear()
        bitmapIcons.clear()
    }

    override fun close() {
        menu.close()
    }

    override fun findItem(id: Int): MenuItem? =
        menu.findItem(id)

    override fun getItem(index: Int): MenuItem =
        menu.getItem(index)

    override fun hasVisibleItems(): Boolean =
        menu.hasVisibleItems()

    override fun isShortcutKey(keyCode: Int, event: KeyEvent?): Boolean =
        menu.isShortcutKey(keyCode, event)

    /**
     * A null bundle or a missing key leaves the menu as it is; each stored entry is cast to
     * NavigationMenuItem, so any other Parcelable there throws.
     */
    fun restoreItems(savedInstanceState: Bundle?) {
        savedInstanceState?.let { bundle ->
            bundle.getParcelableArray("dynamicMenuItems")?.let {
                setItems(it.map { item -> item as NavigationMenuItem })
            }
        }
    }

    fun saveItems(outState: Bundle?) {
        outState?.putParcelableArray(
            "dynamicMenuItems",
            dynamicItems.toTypedArray<NavigationMenuItem>()
        )
    }

    /**
     * Replaces everything: the menu, the item list, cached rings and pending loads are all reset
     * before the new items are added.
     */
    fun setItems(items: List<NavigationMenuItem>) {
        clear()
        dynamicItems.addAll(items)
        dynamicItems.forEachIndexed { index, item ->
            addItem(index, item)
        }
    }

    /**
     * Does nothing when no menu item has this id, and the stored list is then left untouched too.
     * The cached ring is dropped, so selection changes skip this item until its new bitmap
     * arrives.
     */
    fun updateItem(item: NavigationMenuItem) {
        val id = item.idHashCode()
        val menuItem = findItem(id) ?: return

        menuItem.title = item.title
        bitmapIcons.remove(id)
        pendingIconTargets[id]?.let {
            Glide.with(context).clear(it)
        }

        // The list is matched by id while the menu was searched by idHashCode; if no entry
        // matches, the menu item changes but saveItems will still store the old item.
        val index = dynamicItems.indexOfFirst { it.id == item.id }
        if (index >= 0) {
            dynamicItems[index] = item
        }

        applyIcon(menuItem, item)
    }

    /**
     * Only rings already loaded are toggled; icons still loading read selectedId when they arrive.
     */
    fun setSelectedId(id: Int) {
        selectedId = id
        bitmapIcons.forEach { (iconId, drawable) ->
            drawable.setActive(iconId == id)
        }
    }

    override fun performIdentifierAction(id: Int, flags: Int): Boolean =
        menu.performIdentifierAction(id, flags)

    override fun performShortcut(keyCode: Int, event: KeyEvent?, flags: Int): Boolean =
        menu.performShortcut(keyCode, event, flags)

    override fun removeGroup(groupId: Int) =
        menu.removeGroup(groupId)

    override fun removeItem(id: Int) =
        menu.removeItem(id)

    override fun setGroupCheckable(group: Int, checkable: Boolean, exclusive: Boolean) =
        menu.setGroupCheckable(group, checkable, exclusive)

    override fun setGroupEnabled(group: Int, enabled: Boolean) =
        menu.setGroupEnabled(group, enabled)

    override fun setGroupVisible(group: Int, visible: Boolean) =
        menu.setGroupVisible(group, visible)

    override fun setQwertyMode(isQwerty: Boolean) {
        menu.setQwertyMode(isQwerty)
    }

    override fun size(): Int =
        menu.size()

    override fun add(groupId: Int, itemId: Int, order: Int, titleRes: Int): MenuItem? =
        menu.add(groupId, itemId, order, titleRes)

    override fun addSubMenu(groupId: Int, itemId: Int, order: Int, titleRes: Int): SubMenu? =
        menu.addSubMenu(groupId, itemId, order, titleRes)

    override fun add(groupId: Int, itemId: Int, order: Int, title: CharSequence?): MenuItem? =
        menu.add(groupId, itemId, order, title)

    override fun addSubMenu(groupId: Int, itemId: Int, order: Int, title: CharSequence?): SubMenu? =
        menu.addSubMenu(groupId, itemId, order, title)

    override fun add(title: CharSequence?): MenuItem? =
        menu.add(title)

    override fun addSubMenu(title: CharSequence?): SubMenu? =
        menu.addSubMenu(title)

}
