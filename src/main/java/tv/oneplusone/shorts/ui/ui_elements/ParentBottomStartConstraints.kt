/*
 * A stateless constraint block that pins a view's start and bottom edges to the parent's
 * bottom-start corner.
 */
package tv.oneplusone.shorts.ui.ui_elements

import androidx.constraintlayout.compose.ConstrainScope

internal object ParentBottomStartConstraints : (ConstrainScope) -> Unit {
    override fun invoke(constraint: ConstrainScope) {
        constraint.start.linkTo(constraint.parent.start)
        constraint.bottom.linkTo(constraint.parent.bottom)
    }
}
