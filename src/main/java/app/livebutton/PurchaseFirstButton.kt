/*
 * Offers sign-in when the server returns a purchase-first player error for a user who is not
 * signed in. accepts checks the error type and asks isAuth at call time. A click sends whatever
 * event loginEventFactory builds at that moment.
 */
package app.livebutton

import android.graphics.drawable.Drawable
import com.ixdezo.android.domain.exception.RemoteServerError
import com.ixdezo.android_avocado.R
import com.ixdezo.android.core.navigation.ActionEvent
import playerinfo.errorstate.ErrorActionHandler
import playerinfo.errorstate.ErrorStateBase
import playerinfo.renderer.StubPlayerInfoViewRendererParams

class PurchaseFirstButton(
    params: StubPlayerInfoViewRendererParams,
    private val isAuth: () -> Boolean?,
    private val loginEventFactory: () -> ActionEvent,
) : ErrorStateBase(params), ErrorActionHandler {

    private val title = params.context.resources.getString(R.string.title_activity_sign_in)
    override val buttonString: String = params.context.resources.getString(R.string.player_info_purchase_first_subtitle)

    /**
     * If isAuth returns null the error is not accepted, because only an explicit false passes.
     */
    override fun accepts(value: Any) = value is RemoteServerError.PlayerPurchaseFirstError
        && isAuth.invoke() == false
    override fun getTitle() = title
    override fun getIcon(): Drawable = context.resources.getDrawable(R.drawable.ic_cast_default_white_24dp)

    override fun onClick() = sendEvent(loginEventFactory.invoke())
}
