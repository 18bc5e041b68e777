/*
 * Wraps a SnackBarType so a snackbar request can travel as an ActionEvent.
 */
package app.event

import com.ixdezo.android_avocado.base.ui.SnackBarType
import com.ixdezo.android.core.navigation.ActionEvent

data class SnackBarActionEvent(val snackBarType: SnackBarType) : ActionEvent
