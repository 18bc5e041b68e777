/*
 * Wraps an existing Menu and passes nearly every Menu call straight through to it, adding a way to
 * rebuild the menu from a list of NavigationMenuItem. setItems clears the wrapped menu, the
 * pending icon targets and the stored list, then adds each item to group 0 with its list index as
 * its order. Each item gets a URL icon, a resource icon or no icon. URL icons load asynchronously
 * into a SimpleBitmapTarget kept by item id until loading finishes. saveState and restoreState
 * keep the item list in a Bundle so the same menu can be rebuilt.
 */
package com.ixdezo.android_avocado.widget

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.util.SparseArray
import android.view.KeyEvent
import android.view.Menu
import android.view.MenuItem
import android.view.SubMenu

import androidx.core.graphics.drawable.toDrawable

import com.ixdezo.android_avocado.base.SimpleBitmapTarget
import com.ixdezo.android_avocado.helpers.extention.loadBitmap
import com.ixdezo.android_avocado.navigation.NavigationMenuItem

import timber.log.Timber

class DynamicMenu(
    private val menu: Menu,
    private val resources: Resources,
    private val context: Context
) : Menu {
    /**
     * Icon targets whose loads are still running, keyed by menu item id. Two items with the same
     * id share one slot, and the later put replaces the earlier target.
     */
    private val bitmapTargets = SparseArray<SimpleBitmapTarget>()
    /**
     * The list last passed to setItems, which getMenuItems and saveState return; clear() empties
     * it.
     */
    private val menuItems: MutableList<NavigationMenuItem> = mutableListOf()

    private fun addWithIconRes(
        groupId: Int,
        itemId: Int,
        order: Int,
        title: CharSequence?,
        icon: Int
    ): MenuItem {
        return menu.add(groupId, itemId, order, title).also {
            it.setIcon(icon)
        }
    }

    private fun addWithIconUrl(
        groupId: Int,
        itemId: Int,
        order: Int,
        title: CharSequence?,
        iconUrl: String
    ): MenuItem {
        return menu.add(groupId, itemId, order, title).also {
            val bitmapTarget = SimpleBitmapTarget(
                onSuccess = { bitmap ->
                    it.icon = bitmap.toDrawable(resources)
                },
                onFinished = {
                    bitmapTargets.remove(itemId)
                }
            )

            // The target is stored before the load starts, so an onFinished callback that fires
            // right away still finds and removes its entry.
            bitmapTargets.put(itemId, bitmapTarget)

            loadBitmap(context, iconUrl).into(bitmapTarget)
        }
    }

    override fun add(title: CharSequence?) = menu.add(title)

    override fun add(titleRes: Int) = menu.add(titleRes)

    override fun add(groupId: Int, itemId: Int, order: Int, title: CharSequence?) = menu.add(
        groupId,
        itemId,
        order,
        title
    )

    override fun add(groupId: Int, itemId: Int, order: Int, titleRes: Int) = menu.add(
        groupId,
        itemId,
        order,
        titleRes
    )

    override fun addIntentOptions(
        groupId: Int,
        itemId: Int,
        order: Int,
        caller: ComponentName?,
        specifics: Array<out Intent>?,
        intent: Intent?,
        flags: Int,
        outSpecificItems: Array<out MenuItem>?
    ) = menu.addIntentOptions(
        groupId,
        itemId,
        order,
        caller,
        specifics,
        intent,
        flags,
        outSpecificItems
    )

    override fun addSubMenu(title: CharSequence?) = menu.addSubMenu(title)

    override fun addSubMenu(titleRes: Int) = menu.addSubMenu(titleRes)

    override fun addSubMenu(groupId: Int, itemId: Int, order: Int, title: CharSequence?) =
        menu.addSubMenu(
            groupId,
            itemId,
            order,
            title
        )

    override fun addSubMenu(groupId: Int, itemId: Int, order: Int, titleRes: Int) = menu.addSubMenu(
        groupId,
        itemId,
        order,
        titleRes
    )

    override fun close() = menu.close()

    override fun findItem(id: Int) = menu.findItem(id)

    override fun getItem(index: Int) = menu.getItem(index)

    override fun hasVisibleItems() = menu.hasVisibleItems()

    override fun isShortcutKey(keyCode: Int, event: KeyEvent?) = menu.isShortcutKey(keyCode, event)

    override fun performIdentifierAction(id: Int, flags: Int) = menu.performIdentifierAction(id,
        flags)

    override fun performShortcut(keyCode: Int, event: KeyEvent?, flags: Int) = menu.performShortcut(
        keyCode,
        event,
        flags
    )

    override fun removeGroup(groupId: Int) = menu.removeGroup(groupId)

    override fun removeItem(id: Int) = menu.removeItem(id)

    override fun setGroupCheckable(group: Int, checkable: Boolean, exclusive: Boolean) =
        menu.setGroupCheckable(group, checkable, exclusive)

    override fun setGroupEnabled(group: Int, enabled: Boolean) = menu.setGroupEnabled(group, enabled)

    override fun setGroupVisible(group: Int, visible: Boolean) = menu.setGroupVisible(group,
        visible)

    override fun setQwertyMode(isQwerty: Boolean) = menu.setQwertyMode(isQwerty)

    override fun size() = menu.size()

    /**
     * Besides clearing the wrapped menu, also forgets the icon targets and the stored item list.
     */
    override fun clear() {
        menu.clear()
        bitmapTargets.clear()
        menuItems.clear()
    }

    /**
     * Returns the internal list itself, typed as read-only, so later setItems or clear calls show
     * through it.
     */
    fun getMenuItems() = menuItems as List<NavigationMenuItem>

    /**
     * A null bundle, or one without the key, leaves the menu as it is. Each stored element is cast
     * to NavigationMenuItem before the menu is rebuilt.
     */
    fun restoreState(state: Bundle?) {
        state?.getParcelableArray(MENU_ITEMS_TAG)
            ?.map { it as NavigationMenuItem }
            ?.also { setItems(it) }
    }

    fun saveState(outState: Bundle?) {
        outState?.putParcelableArray(
            MENU_ITEMS_TAG,
            menuItems.toTypedArray()
        )
    }

    /**
     * The stored list is cleared first and then refilled from the argument, so it always mirrors
     * the items in the menu.
     */
    fun setItems(menuItems: List<NavigationMenuItem>) {
        clear()
        this.menuItems.addAll(menuItems)

        menuItems.forEachIndexed { index, navigationMenuItem ->
            val res = navigationMenuItem.iconRes
            val iconUrl = navigationMenuItem.iconUrl
            // A URL takes priority: an item with both iconUrl and iconRes gets its icon from the
            // URL and ignores the resource.
            if (iconUrl != null) {
                addWithIconUrl(
                    0,
                    navigationMenuItem.id,
                    index,
                    navigationMenuItem.title,
                    iconUrl
                )
            } else if (res != null) {
                addWithIconRes(
                    0,
                    navigationMenuItem.id,
                    index,
                    navigationMenuItem.title,
                    res
                )
            } else {
                Timber.w("Menu item ${navigationMenuItem.title} doesn't have an icon!")

                // Goes through this class's own add, which forwards to the wrapped menu.
                add(0, navigationMenuItem.id, index, navigationMenuItem.title)
            }
        }
    }

    companion object {
        private const val MENU_ITEMS_TAG = "dynamicMenuItems"
    }

}
