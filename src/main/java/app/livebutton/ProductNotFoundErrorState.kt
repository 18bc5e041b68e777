/*
 * Toggle-style prompt for PurchaseError.ProductNotFound that shows fixed title and button texts
 * and posts PausePlayback whichever way the toggle moves.
 */
package app.livebutton

import android.graphics.drawable.Drawable
import com.ixdezo.android.domain.exception.PurchaseError
import player.action.PlayerAction
import playerinfo.renderer.StubPlayerInfoViewRendererParams

class ProductNotFoundErrorState(
    params: StubPlayerInfoViewRendererParams,
    private val isFTTB: () -> Boolean?
) : ToggleButton(params) {

    override lateinit var titleString: String
    override lateinit var buttonString: CharSequence

    /**
     * isFTTB is called on every match, and a null or false result rejects the error, so only a
     * definite true selects this state.
     */
    override fun matches(value: Any): Boolean =
        value is PurchaseError.ProductNotFound &&
            isFTTB() == true

    override fun getIcon(): Drawable =
        context.resources.getDrawable(2131231824)

    override fun bind(value: Any) {
        // Set before super.bind because both properties are lateinit.
        titleString = context.resources.getString(2132017716)

        // the toggle state is read, but this button text doesn't depend on it
        isToggled

        buttonString = context.resources.getString(2132017715)

        super.bind(value)
    }

    override fun onActivated() {
        postAction(PlayerAction.PausePlayback)
    }

    override fun onDeactivated() {
        postAction(PlayerAction.PausePlayback)
    }
}
