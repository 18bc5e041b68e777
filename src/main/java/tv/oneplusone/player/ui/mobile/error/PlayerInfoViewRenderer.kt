/*
 * Renderer contract: canRender checks a value, and render displays it.
 */
package tv.oneplusone.player.ui.mobile.error

interface PlayerInfoViewRenderer {
    fun render(value: Any)
    fun canRender(value: Any): Boolean
}
