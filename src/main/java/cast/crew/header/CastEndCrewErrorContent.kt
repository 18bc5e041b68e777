/*
 * Shows the full-screen error placeholder for the cast and crew screen, with localized title,
 * description, icon and image. It offers a retry button and a second button that opens downloads,
 * each wired straight to the callback the caller passes in.
 */
package cast.crew.header

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import placeholder.ErrorPlaceholder
import placeholder.ErrorPlaceholderState

import app.theme.AppTheme

import tv.oneplusone.crew.presentation.R

@Composable
fun CastEndCrewErrorContent(
    onRetryClick: () -> Unit,
    navigateToDownloads: () -> Unit
) {
    // Modifier order matters: horizontal padding sits outside the background, so the side margins
    // stay unpainted, while the 80 dp top padding comes after the background, so that gap is
    // filled with the background colour.
    ErrorPlaceholder(
        modifier = Modifier
            .padding(horizontal = AppTheme.dimens.spaceUnit)
            .background(AppTheme.colors.backgroundPrimary)
            .padding(top = 80.dp),
        state = ErrorPlaceholderState(
            title = stringResource(R.string.crew_error_title),
            description = stringResource(R.string.crew_error_description),
            icon = R.drawable.crew_error_icon,
            image = R.drawable.crew_error_image,
            button = ErrorPlaceholderState.Button(stringResource(R.string.crew_error_retry), onRetryClick),
            iconDescription = stringResource(R.string.crew_error_icon_description),
            secondButton = ErrorPlaceholderState.Button(
                stringResource(R.string.crew_error_downloads),
                navigateToDownloads
            )
        )
    )
}
