/*
 * A stateless constraint block that pins a view's start and top edges to the parent's.
 */
package tv.oneplusone.shorts.ui.ui_elements

import androidx.constraintlayout.compose.ConstrainScope

internal object ParentAnchorConstraints : (ConstrainScope) -> Unit {
    override fun invoke(constraint: ConstrainScope) {
        constraint.start.linkTo(constraint.parent.start)
        constraint.top.linkTo(constraint.parent.top)
    }
}
