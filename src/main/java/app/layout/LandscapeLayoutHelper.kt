package app.layout

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet

/**
 * Shares the width of the ConstraintLayout holding both views: [main] gets [mainParts] of
 * [totalParts], [side] the rest; with nothing left over (4 of 4) [side] keeps its own width.
 */
object LandscapeLayoutHelper {

    @JvmStatic
    fun alignViews(main: View, side: View, totalParts: Int, mainParts: Int) {
        val parent = main.parent as? ConstraintLayout ?: return
        val sideParts = totalParts - mainParts
        val constraintSet = ConstraintSet()
        constraintSet.clone(parent)
        constraintSet.constrainWidth(main.id, ConstraintSet.MATCH_CONSTRAINT)
        constraintSet.constrainPercentWidth(main.id, mainParts / totalParts.toFloat())
        if (sideParts > 0) {
            constraintSet.constrainWidth(side.id, ConstraintSet.MATCH_CONSTRAINT)
            constraintSet.constrainPercentWidth(side.id, sideParts / totalParts.toFloat())
        }
        constraintSet.applyTo(parent)
    }
}
