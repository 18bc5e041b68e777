package app.profile.model

/**
 * What the password screens of a profile are doing: asking the adult for the admin password,
 * a child's password set or changed, or a child's password removed.
 */
sealed interface ChildPasswordState

object AdultDialogAction : ChildPasswordState

object ChildPasswordEditedState : ChildPasswordState

object ChildPasswordRemovedState : ChildPasswordState
