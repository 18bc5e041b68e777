/*
 * Draws the theme's list divider under every visible child except the last, spanning the
 * RecyclerView's width between its left and right padding. It reserves no space for the divider,
 * and does nothing when the theme provides no divider drawable.
 */
package com.ixdezo.android_avocado.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import androidx.recyclerview.widget.RecyclerView

class ListDividerDecoration(context: Context) : RecyclerView.ItemDecoration() {

    private var divider: Drawable? = null

    companion object {
        private val ATTRS = intArrayOf(android.R.attr.listDivider)
    }

    init {
        val styledAttributes = context.obtainStyledAttributes(ATTRS)
        // Stays null if the theme has no listDivider drawable, in which case onDraw returns at
        // once.
        divider = styledAttributes.getDrawable(0)
        styledAttributes.recycle()
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        if (divider == null) {
            // NO-OP
            return
        }

        val left = parent.paddingLeft
        val right = parent.width - parent.paddingRight
        // Subtracting one skips the last visible child, so with one or no children nothing is
        // drawn.
        val childCount = parent.childCount - 1

        for (i in 0 until childCount) {
            val child = parent.getChildAt(i)
            val childLayoutParams = child.layoutParams as RecyclerView.LayoutParams
            // Each divider starts just past the child's bottom margin and is as tall as the
            // drawable's intrinsic height.
            val top = child.bottom + childLayoutParams.bottomMargin

            val drawable = divider
            drawable?.let {
                it.setBounds(
                    left,
                    top,
                    right,
                    top + it.intrinsicHeight
                )
                it.draw(canvas)
            }
        }
    }
}
