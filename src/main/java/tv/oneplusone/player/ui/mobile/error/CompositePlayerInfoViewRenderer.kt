/*
 * Sends each value to the first delegate renderer whose canRender accepts it, so several
 * stub-layout renderers act as one. render records the value, then throws if no delegate accepts
 * it, so callers should check canRender first.
 */
package tv.oneplusone.player.ui.mobile.error

import tv.oneplusone.player.ui.mobile.databinding.LayoutPlayerStubBinding
import tv.oneplusone.player.ui.mobile.error.handler.stub.StubLayoutInfoViewRenderer

class CompositePlayerInfoViewRenderer(
    private vararg val renderers: StubLayoutInfoViewRenderer<LayoutPlayerStubBinding>,
) : StubLayoutInfoViewRenderer<LayoutPlayerStubBinding> {
    private var lastValue: Any? = null

    /**
     * Lets callers pass a List, which is copied into an array for the vararg constructor.
     */
    constructor(list: List<StubLayoutInfoViewRenderer<LayoutPlayerStubBinding>>) : this(*list.toTypedArray())

    private fun requireRenderer(value: Any): StubLayoutInfoViewRenderer<LayoutPlayerStubBinding> {
        // The message includes the delegate count, so an empty renderer list shows up as 0.
        return findRenderer(value) ?: error("Cant find renderer for value - $value ${renderers.size}")
    }

    // The first renderer that accepts the value wins.
    private fun findRenderer(value: Any): StubLayoutInfoViewRenderer<LayoutPlayerStubBinding>? {
        return renderers.find { it.canRender(value) }
    }

    fun setLastValue(value: Any?) {
        lastValue = value
    }

    override fun render(value: Any) {
        // Stored before the lookup, so the value is kept even when requireRenderer throws.
        setLastValue(value)
        requireRenderer(value).also { renderer ->
            renderer.render(value)
        }
    }

    override fun canRender(value: Any): Boolean {
        return findRenderer(value) != null
    }
}
