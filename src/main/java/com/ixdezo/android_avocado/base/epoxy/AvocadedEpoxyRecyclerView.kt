package com.ixdezo.android_avocado.base.epoxy

import android.content.Context
import android.util.AttributeSet
import com.airbnb.epoxy.EpoxyRecyclerView

/**
 * The EpoxyRecyclerView the app's layouts and bindings name; AutoHeightEpoxyRecyclerView extends it.
 */
open class AvocadedEpoxyRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : EpoxyRecyclerView(context, attrs, defStyleAttr)
