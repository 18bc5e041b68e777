package asset.mapping

import app.asset2.PlayButtonState
import buttonlabel.ButtonLabel

object ContentMappers {
    /**
     * Copies only actionIcon and actionText into the play button state (its icon id and title).
     */
    fun ButtonLabel.toModel() =
        PlayButtonState(iconId = this.actionIcon, title = this.actionText)
}
