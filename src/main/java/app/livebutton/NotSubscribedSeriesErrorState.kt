/*
 * Error state for PlayerAction.ShowNotSubscribedForSeries whose title, button text and click
 * action are read from currentValue on every access, so they follow the value currently bound.
 */
package app.livebutton

import android.graphics.drawable.Drawable
import errorstate.ErrorStateBase
import com.ixdezo.android.core.navigation.ActionEvent
import player.action.PlayerAction
import playerinfo.renderer.StubPlayerInfoViewRendererParams

private typealias P = PlayerAction.ShowNotSubscribedForSeries

class NotSubscribedSeriesErrorState(params: StubPlayerInfoViewRendererParams) : ErrorStateBase(params) {

    /**
     * Null whenever currentValue is not that action, and then both texts fall back to empty
     * strings.
     */
    private val contentState: P?
        get() = currentValue as? P

    private val action: ActionEvent?
        get() = contentState?.onClickAction

    override val buttonString: CharSequence
        get() = contentState?.actionButtonCaption ?: ""

    override val titleString: CharSequence
        get() = contentState?.textDescription ?: ""

    override fun matches(value: Any): Boolean = value is PlayerAction.ShowNotSubscribedForSeries

    override fun getIcon(): Drawable =
        context.resources.getDrawable(2131231824)

    /**
     * Posts nothing when there is no onClickAction.
     */
    override fun onClick() {
        action?.let { postAction(it) }
    }
}
