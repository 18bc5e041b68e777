/*
 * Extends the bottom navigation view so its menu items survive state saving. getMenu wraps the
 * superclass menu in a DynamicMenuWrapper on first use and returns the same wrapper afterwards.
 * Saving writes the wrapper's items into a Bundle carried by SavedState. Restoring reads them back
 * into the wrapper before the superclass restores its own state.
 */
package com.ixdezo.android_avocado.widget

import android.content.Context
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import androidx.customview.view.AbsSavedState
import com.google.android.material.bottomnavigation.BottomNavigationView

class DynamicBottomNavigationView(context: Context, attrs: AttributeSet) :
    BottomNavigationView(context, attrs) {

    
    /**
     * Null until getMenu is first called.
     */
    private var cachedMenu: DynamicMenuWrapper? = null

    
    /**
     * Returns the index of the first checked item, for example 2 when items 0 to 3 exist and only
     * item 2 is checked. Returns null if no item is checked or the menu was never wrapped.
     */
    fun getSelectedMenuIndex(): Int? {
        cachedMenu?.let { menu ->
            val range = 0 until menu.size()
            return range.firstOrNull { idx ->
                menu.getItem(idx).isChecked
            }
        }
        return null
    }

    override fun onSaveInstanceState(): Parcelable {
        val superState = super.onSaveInstanceState()
        val ss = SavedState(superState)
        ss.bundle = Bundle()
        // If the menu was never wrapped, an empty bundle is saved.
        cachedMenu?.saveItems(ss.bundle!!)
        return ss
    }

    
    
    /**
     * States of any other type go straight to the superclass. getMenu creates the wrapper if
     * needed, so items are restored even when nothing has asked for the menu yet.
     */
    override fun onRestoreInstanceState(state: Parcelable?) {
        if (state !is SavedState) {
            super.onRestoreInstanceState(state)
            return
        }
        getMenu().restoreItems(state.bundle)
        super.onRestoreInstanceState(state.superState)
    }

    // Wraps the default menu once, so its items can be saved and restored.
    override fun getMenu(): DynamicMenuWrapper {
        val menu = cachedMenu ?: DynamicMenuWrapper(super.getMenu(), resources, context)
        if (cachedMenu == null) {
            cachedMenu = menu
        }
        return menu
    }

    class SavedState : AbsSavedState {
        /**
         * Parcelable requires a static CREATOR field. The ClassLoaderCreator form passes the
         * loader on to the bundle read.
         */
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<SavedState?> = object : Parcelable.ClassLoaderCreator<SavedState?> {
                    override fun createFromParcel(source: Parcel, loader: ClassLoader?): SavedState {
                        return SavedState(source, loader)
                    }

                    override fun createFromParcel(source: Parcel): SavedState {
                        return SavedState(source, null)
                    }

                    override fun newArray(size: Int): Array<SavedState?> {
                        return arrayOfNulls(size)
                    }
                }
        }

        var bundle: Bundle? = null

        constructor(superState: Parcelable) : super(superState)

        /**
         * The superclass constructor reads its own part first, so the bundle is read after it,
         * matching the write order in writeToParcel.
         */
        constructor(source: Parcel, loader: ClassLoader?) : super(source, loader) {
            readFromParcel(source, loader)
        }

        private fun readFromParcel(source: Parcel, loader: ClassLoader?) {
            bundle = source.readBundle(loader)
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            super.writeToParcel(dest, flags)
            dest.writeBundle(bundle)
        }
    }
}
