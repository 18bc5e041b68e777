/*
 * An empty View that RegionPreviewView locates among its children to mark the undimmed
 * point-of-view region.
 */
package com.ixdezo.android_avocado.feature.connect_device.view

import android.content.Context
import android.util.AttributeSet
import android.view.View

class PovView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr)
