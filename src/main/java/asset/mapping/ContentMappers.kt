package asset.mapping

import app.asset2.PlayButtonState
import buttonlabel.ButtonLabel

object ContentMappers {
    /**
     * Copies only actionIcon and actionText into the play button state.
     */
    fun ButtonLabel.toModel() =
        PlayButtonState(actionIcon = this.actionIcon, actionText = this.actionText)
}
