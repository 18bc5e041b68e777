package app.media

import android.content.res.Resources
import android.util.TypedValue

/**
 * Extension function to read float XML resources
 */
fun Resources.readFloatResource(id: Int): Float {
    return TypedValue().run {
        // Passing true follows resource references, so the final value is read.
        this@readFloatResource.getValue(id, this, true)
        float
    }
}
