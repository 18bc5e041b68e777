/*
 * Error state for VirtualChannelWithNoEpgError that shows a two-part styled message and its own
 * icon, with no button.
 */
package app.livebutton

import android.graphics.drawable.Drawable
import android.text.TextUtils
import com.ixdezo.android_avocado.feature.live.extension.VirtualChannelWithNoEpgError
import com.ixdezo.android_avocado.util.styledText
import errorstate.ErrorActionHandler
import errorstate.ErrorStateBase
import playerinfo.renderer.StubPlayerInfoViewRendererParams

class VirtualChannelNoEpgErrorState(params: StubPlayerInfoViewRendererParams) :
    ErrorStateBase(params),
    ErrorActionHandler {

    /**
     * Built once at construction. The text is split on blank lines, and the first and second
     * pieces get separate styles. Any further pieces are dropped.
     */
    private val message =
        params.context.resources
            .getString(2132017697)
            .split("\n\n")
            .let {
                val firstPart = it.getOrNull(0)?.let { text -> params.context.styledText(text, 2132083475) } ?: ""
                val secondPart = it.getOrNull(1)?.let { text -> params.context.styledText(text, 2132083474) }

                // The blank line is put back even when a piece is missing, so a text without one
                // yields the styled first part followed by two line breaks.
                TextUtils.concat(
                    firstPart,
                    "\n\n",
                    secondPart ?: ""
                )
            }

    override fun matches(value: Any): Boolean =
        value is VirtualChannelWithNoEpgError

    override fun getIcon(): Drawable =
        context.resources.getDrawable(2131231825)

    override val titleString: CharSequence
        get() = message

    override val buttonString: CharSequence? = null
}
