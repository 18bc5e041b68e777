package designsystem.snackbar

/**
 * The composable lambdas of the snackbar: the host's default content and the dismiss icon.
 */
object SnackBarComposables {

    val snackBarContent = SnackBarContentLambda

    val iconContent = SnackBarIconLambda
}
