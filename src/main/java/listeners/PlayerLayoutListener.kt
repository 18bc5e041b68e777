package listeners

/**
 * What the double-tap player view reports: a seek tap on either side, given at the tap point, or a
 * tap that the view refused because double tap or fast forward is switched off.
 */
interface PlayerLayoutListener {
    fun onRewindTap(x: Float, y: Float)
    fun onFastForwardTap(x: Float, y: Float)
    fun onDoubleTapDisabled()
    fun onFastForwardDisabled()
}
