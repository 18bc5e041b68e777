/*
 * Error state chosen for PlayerError.NeedFinishDownloading that shows a fixed title and, with
 * buttonString null, no button.
 */
package app.livebutton

import errorstate.ErrorStateBase
import playerinfo.renderer.StubPlayerInfoViewRendererParams
import tv.oneplusone.player.core.error.PlayerError

class NeedFinishDownloadingErrorState(params: StubPlayerInfoViewRendererParams) : ErrorStateBase(params) {

    override val titleString: String = params.context.getString(2132017696)

    override val buttonString: CharSequence? = null

    override fun matches(value: Any): Boolean = value is PlayerError.NeedFinishDownloading
}
