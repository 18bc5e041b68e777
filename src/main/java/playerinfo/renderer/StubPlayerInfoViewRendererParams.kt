/*
 * Bundles the context, boolean callbacks and action LiveData that a stub player-info renderer
 * needs.
 */
package playerinfo.renderer

import common.Action
import android.content.Context
import androidx.lifecycle.MutableLiveData
import java.lang.ref.WeakReference

internal data class StubPlayerInfoViewRendererParams(
    val context: Context,
    val playerInfoViewControl: Action<Boolean>,
    val errorViewProvider: Action<Boolean>,
    val isBackEnable: Action<Boolean>,
    private val actionLiveData: MutableLiveData<Any?>
) {
    /**
     * The private constructor property still holds the LiveData strongly for as long as this
     * object lives.
     */
    val actionLiveDataRef: WeakReference<MutableLiveData<Any?>> = WeakReference(actionLiveData)
}
