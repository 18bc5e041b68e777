package ui.panel

/**
 * What BottomPanelController reports to the view that hosts the panel: the close button, and the
 * start and end of each show and hide animation.
 */
interface PanelCallbacks {
    fun onCloseClicked()

    fun onHideRequested()

    fun onPanelHidden()

    fun onShowRequested()

    fun onPanelShown()
}
