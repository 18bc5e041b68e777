package designsystem.snackbar

import functions.AppBarSlot
import functions.ComposableSlot
import compose.ComposableLambdaFactory

object SnackBarComposables {

    /**
     * The keys passed here match the ids each lambda uses in traceEventStart.
     */
    val snackBarContent: AppBarSlot = ComposableLambdaFactory.create(531320950, false, SnackBarContentLambda)

    val iconContent: ComposableSlot = ComposableLambdaFactory.create(867290926, false, SnackBarIconLambda)
}
