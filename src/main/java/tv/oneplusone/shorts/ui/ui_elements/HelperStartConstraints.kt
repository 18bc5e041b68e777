/*
 * A constraint block that places a view just after a helper reference's end edge and pins it to
 * the parent's bottom.
 */
package tv.oneplusone.shorts.ui.ui_elements

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class HelperStartConstraints(private val helper: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(constraint: ConstrainScope) {
        constraint.start.linkTo(helper.end)
        constraint.bottom.linkTo(constraint.parent.bottom)
    }
}
