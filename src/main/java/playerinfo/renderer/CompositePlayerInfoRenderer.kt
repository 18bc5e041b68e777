/*
 * Sends each value to the first child renderer, in constructor order, whose canRender accepts it,
 * so several renderers act as one.
 */
package playerinfo.renderer

import infoview.PlayerInfoViewRenderer

class CompositePlayerInfoRenderer(vararg playerInfoViewRenderers: PlayerInfoViewRenderer<Any>) : PlayerInfoViewRenderer<Any> {

    constructor(list: List<PlayerInfoViewRenderer<Any>>) : this(*list.toTypedArray())

    private val renderers = playerInfoViewRenderers

    private fun requireRenderer(value: Any): PlayerInfoViewRenderer<Any> {
        // Throws IllegalStateException when no child accepts the value; the message includes the
        // child count, so 0 shows an empty composite.
        return findRenderer(value) ?: throw IllegalStateException("Cant find renderer for value - $value ${renderers.size}")
    }

    private fun findRenderer(value: Any): PlayerInfoViewRenderer<Any>? {
        // If two children accept the same value, only the earlier one ever renders it.
        return renderers.firstOrNull { it.canRender(value) }
    }

    override fun render(value: Any) {
        // Recorded before dispatch, so it is set even when the lookup then throws.
        setLastValue(value)
        requireRenderer(value).render(value)
    }

    override fun canRender(value: Any): Boolean {
        val renderer = findRenderer(value)
        return renderer != null
    }

    private var lastValue: Any? = null

    fun setLastValue(value: Any?) {
        lastValue = value
    }
}
