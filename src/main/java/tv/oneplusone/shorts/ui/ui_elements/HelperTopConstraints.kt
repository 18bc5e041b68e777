/*
 * A constraint block that pins a view to the parent's start and places its bottom on a helper
 * reference's top edge.
 */
package tv.oneplusone.shorts.ui.ui_elements

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class HelperTopConstraints(private val helper: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(constraint: ConstrainScope) {
        constraint.start.linkTo(constraint.parent.start)
        constraint.bottom.linkTo(helper.top)
    }
}
