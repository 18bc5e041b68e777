/*
 * Hosts a TabLayout and a RecyclerView that are children of this FrameLayout, identified by
 * resource ids given as XML attributes. The attributes are read when the layout is constructed,
 * and the ids are resolved to child views once inflation has finished. Tab selection and position
 * queries are forwarded to a TabbedController built in setupController. Until that call, the
 * select methods do nothing and getTabPosition returns 0.
 */
package com.ixdezo.android_avocado.widget.tabbedlist

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.ixdezo.android_avocado.R
import selection.TabPositionProvider
import selection.TabScrollTarget
import selection.TabSelectionHost
import tabs.TabbedController

class TabbedListLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Holds the values read from XML; a field keeps its default when its attribute is absent.
     */
    private inner class LayoutAttributes {

        /**
         * Stays null when the attribute is missing, and then no view is looked up for it.
         */
        var tabLayoutId: Int? = null
        var recyclerViewId: Int? = null
        var tabsVisible: Boolean = true
        var dividerVisible: Boolean = true
        var listEnabled: Boolean = true
    }

    private val state: LayoutAttributes = LayoutAttributes()

    // region Views
    private var tabLayout: TabLayout? = null
    private var recyclerView: RecyclerView? = null
    // endregion Views


    private var tabbedController: TabbedController? = null

    init {
        applyAttributes(attrs)
    }

    /**
     * Apply attributes [set] or return without changes if [set] is `null`
     *
     * @param set [AttributeSet]
     */
    private fun applyAttributes(set: AttributeSet?) {
        // A layout created in code without attributes keeps all defaults and has no view ids.
        if (set == null) return
        val array: TypedArray =
            context.obtainStyledAttributes(set, R.styleable.TabbedListLayoutState)
        // Numbers are attribute indices within R.styleable.TabbedListLayoutState
        with(state) {
            // hasValue is checked so that a missing id becomes null rather than the resource id 0.
            tabLayoutId =
                if (array.hasValue(3)) array.getResourceId(
                    3,
                    0
                ) else null
            recyclerViewId =
                if (array.hasValue(1)) array.getResourceId(
                    1,
                    0
                ) else null
            // Each boolean uses its current default, true, as the fallback when the attribute is
            // not set.
            tabsVisible =
                array.getBoolean(
                    0,
                    tabsVisible
                )
            listEnabled =
                array.getBoolean(
                    2,
                    listEnabled
                )
            dividerVisible =
                array.getBoolean(
                    4,
                    dividerVisible
                )
        }
        // The TypedArray is recycled here, after every value has been read and none is read later.
        array.recycle()
    }

    private fun bindViews() {
        // findViewById searches this layout and its descendants; the result is null if no child
        // has the id.
        tabLayout = state.tabLayoutId?.let { findViewById(it) }
        recyclerView = state.recyclerViewId?.let { findViewById(it) }
    }

    /**
     * Each call builds a new controller that replaces any previous one.
     */
    fun setupController(
        positionProvider: TabPositionProvider,
        tabController: TabScrollTarget,
        listController: TabSelectionHost
    ) {
        tabbedController = TabbedController(positionProvider, tabController, listController)
    }

    fun selectTab(position: Int) {
        tabbedController?.selectTab(position)
    }

    fun selectTabAndScroll(position: Int) {
        tabbedController?.selectTabAndScroll(position)
    }

    fun getTabPosition(): Int {
        return tabbedController?.currentPosition() ?: 0
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // The children exist only once inflation has finished, so the ids are resolved here rather
        // than in init.
        bindViews()
    }
}
