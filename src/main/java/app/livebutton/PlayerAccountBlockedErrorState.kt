/*
 * Error state for RemoteServerError.PlayerAccountBlockedError whose button opens a link from a
 * string resource. Its title and button texts are read once, at construction, so they keep the
 * language active at that moment.
 */
package app.livebutton

import android.graphics.drawable.Drawable
import com.ixdezo.android.domain.exception.RemoteServerError
import com.ixdezo.android_avocado.helpers.extention.openLink
import errorstate.ErrorStateBase
import playerinfo.renderer.StubPlayerInfoViewRendererParams

class PlayerAccountBlockedErrorState(params: StubPlayerInfoViewRendererParams) : ErrorStateBase(params) {

    override val titleString: String =
        params.context.resources.getString(2132018910)

    override val buttonString: String =
        params.context.resources.getString(2132018909)

    override fun matches(value: Any): Boolean =
        value is RemoteServerError.PlayerAccountBlockedError

    override fun getIcon(): Drawable =
        context.resources.getDrawable(2131231824)

    override fun onClick() {
        openLink(context, context.getString(2132018245), true)
    }
}
