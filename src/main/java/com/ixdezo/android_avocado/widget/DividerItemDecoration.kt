/*
 * Draws the theme's list divider drawable as a horizontal line under RecyclerView rows, spanning
 * the parent's width inside its left and right padding. The drawable is read once, at
 * construction, from android.R.attr.listDivider.
 */
package com.ixdezo.android_avocado.widget

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

class DividerItemDecoration(context: Context) : RecyclerView.ItemDecoration() {
    private var divider: Drawable?

    companion object {
        private val themeAttrs = intArrayOf(
            android.R.attr.listDivider
        )
    }

    init {
        // The attribute array holds only listDivider, so index 0 in the result is that drawable.
        val styledAttributes: TypedArray = context.obtainStyledAttributes(themeAttrs)
        this.divider = styledAttributes.getDrawable(0)
        styledAttributes.recycle()
    }

    // No divider is drawn below the last child.
    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // If the theme defines no listDivider, the drawable is null and nothing is drawn.
        val divider = divider ?: return
        val dividerLeft: Int = parent.paddingLeft
        val dividerRight: Int = parent.width - parent.paddingRight
        for (i in 0 until parent.childCount - 1)
            parent.getChildAt(i).also { child ->
                with(child) {
                    val params: ViewGroup.MarginLayoutParams =
                        child.layoutParams as RecyclerView.LayoutParams
                    // Example: a child with bottom 200 and bottomMargin 8 gets a divider from 208
                    // to 210 when the drawable's intrinsic height is 2.
                    val dividerTop: Int = bottom + params.bottomMargin
                    val dividerBottom: Int = dividerTop + divider.intrinsicHeight
                    divider.setBounds(dividerLeft, dividerTop, dividerRight, dividerBottom)
                    divider.draw(canvas)
                }
            }
    }
}
