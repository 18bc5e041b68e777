/*
 * Shows a stub for VirtualChannelWithNoEpgError, which can also be called directly. It builds one
 * styled text holding a title and a body at construction. It uses the second error background and
 * has no action text.
 */
package com.ixdezo.android_avocado.feature.live.error

import android.graphics.drawable.Drawable
import android.text.TextUtils
import com.kyivstar.tv.mobile.R
import com.ixdezo.android_avocado.feature.live.extension.VirtualChannelWithNoEpgError
import com.ixdezo.android_avocado.util.createAppearanceText
import tv.oneplusone.player.ui.mobile.error.StubPlayerInfoViewRendererParams
import tv.oneplusone.player.ui.mobile.error.handler.stub.StubCanBeCalledDirectly
import tv.oneplusone.player.ui.mobile.error.handler.stub.StubPlayerInfoViewRenderer

class NoEpgRenderer(rendererParams: StubPlayerInfoViewRendererParams) : StubPlayerInfoViewRenderer(rendererParams), StubCanBeCalledDirectly {
    override fun matchesError(value: Any): Boolean = value is VirtualChannelWithNoEpgError

    override fun getBackground(): Drawable = getContext().resources.getDrawable(
            R.drawable.live_error_background_second
        )

    /**
     * Nothing in this class assigns it, so the action text is always null.
     */
    private var buttonString: CharSequence? = null
    override fun getActionText(): CharSequence? = buttonString

    private val titleAndBody: CharSequence

    init {
        // The resource holds the title and the body separated by a blank line; each part gets its own style.
        val titleList = rendererParams.context.resources.getString(R.string.error_player_no_epg_title).split("\n\n")
        // A missing part becomes an empty string. For example, a resource with no blank line gives
        // the styled title, then the separator, then an empty body.
        val title = titleList.getOrNull(0)?.let { rendererParams.context.createAppearanceText(it, R.style.StubViewTitle) } ?: ""
        val body = titleList.getOrNull(1)?.let { rendererParams.context.createAppearanceText(it, R.style.StubViewBody) } ?: ""

        // The separator is put back between the parts because split removed it.
        titleAndBody = TextUtils.concat(title, "\n\n", body)
    }

    override fun getTitleText(): CharSequence = titleAndBody
}
