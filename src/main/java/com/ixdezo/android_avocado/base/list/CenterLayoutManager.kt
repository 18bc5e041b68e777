/*
 * LinearLayoutManager subclass that adds only an empty companion object. All layout and scrolling
 * behaviour is inherited unchanged through the four-argument attribute constructor.
 */
package com.ixdezo.android_avocado.base.list

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager

class CenterLayoutManager @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int,
    defStyleRes: Int
) : LinearLayoutManager(context, attrs, defStyleAttr, defStyleRes) {

    companion object
}
