/*
 * Bundles what stub info renderers receive: a context, suppliers that look up the info control,
 * error view provider and back flag on each call, and an action LiveData.
 */
package tv.oneplusone.player.ui.mobile.error

import android.content.Context
import androidx.lifecycle.MutableLiveData
import java.lang.ref.WeakReference

data class StubPlayerInfoViewRendererParams constructor(
    val context: Context,
    val playerInfoViewControl: () -> PlayerInfoViewControl?,
    val errorViewProvider: () -> ErrorViewProvider?,
    val isBackEnable: () -> Boolean,
    private val actionLiveData: MutableLiveData<*>,
) {
    val actionLiveDataRef = WeakReference(actionLiveData)
}
