/*
 * Shows one cast or crew member's screen: a back button in a collapsing top bar above a grid with
 * a full-width header, then either an empty state or a section title followed by one poster per
 * filmography entry. Everything is read from the passed CastAndCrewState, and poster clicks are
 * reported back through onAction as OnMediaPosterClick carrying the poster id. The screen config
 * returned by castAndCrewScreenConfig is the receiver of the whole layout, so any of its members
 * used here, such as tablet checks, column count and padding, resolve against it.
 */
package cast.crew.header

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import app.ui.toolbar2.CollapsingToolbarLayout

import castcrew.events.CastAndCrewAction
import castcrew.events.CastAndCrewState

import coil.compose.SubcomposeAsyncImage

import config.castAndCrewScreenConfig

import app.theme.AppTheme

import tv.oneplusone.core.model.crew.CrewType
import tv.oneplusone.core.ui.components.poster.PosterView
import tv.oneplusone.core.ui.utils.focusOptimizedLazyList
import tv.oneplusone.crew.presentation.R

/**
 * Stateless: it emits UI only from its arguments, so the caller must supply a new state to change
 * what is shown.
 */
@Composable
fun CastEndCrewContent(
    uiState: CastAndCrewState,
    onAction: (CastAndCrewAction) -> Unit,
    navigateBack: () -> Unit
) {
    castAndCrewScreenConfig().apply {
        CollapsingToolbarLayout(
            modifier = Modifier.fillMaxSize(),
            topBarContent = { collapsingProgress, onSizeChanged ->
                IconButton(
                    onClick = navigateBack,
                    modifier = Modifier
                        .padding(
                            start = AppTheme.dimens.spaceUnit,
                            top = if (!isTablet) 8.dp else 16.dp
                        )
                        .align(Alignment.TopStart)
                        .onSizeChanged(onSizeChanged)
                        .graphicsLayer {
                            // Alpha equals the collapsing progress directly, so the back button is
                            // invisible at 0 and fully opaque at 1, with linear fading in between.
                            alpha = collapsingProgress
                        },
                    colors = IconButtonDefaults.iconButtonColors(
                        contentColor = AppTheme.colors.contentPrimary
                    )
                ) {
                    // The back icon is loaded asynchronously and has a null content description,
                    // so it carries no accessibility label.
                    SubcomposeAsyncImage(
                        model = ImageResource(CastEndCrewSingletons.TOP_BAR_BACK_ICON),
                        contentDescription = null
                    )
                }
            },
            collapsingContent = {
                // Filmography content
                LazyVerticalGrid(
                    columns = GridCells.Fixed(gridColumns),
                    modifier = Modifier
                        .fillMaxSize()
                        .background(AppTheme.colors.backgroundPrimary)
                        .focusOptimizedLazyList("crew-filmography-list"),
                    contentPadding = contentPadding,
                    verticalArrangement = Arrangement.spacedBy(16.dp),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                ) {
                    // Header
                    item(span = { GridItemSpan(this.maxLineSpan) }) {
                        // Turns the crew type into a localized role label; Unknown gives an empty
                        // string, so the header gets no role text.
                        val role = when (uiState.type) {
                            CrewType.Actor -> stringResource(R.string.crew_actor)
                            CrewType.Director -> stringResource(R.string.crew_director)
                            CrewType.Unknown -> ""
                        }
                        FilmographyHeader(uiState.name, uiState.imageUrl, role, Modifier)
                    }

                    // With no filmography, a single full-width empty-state item replaces both the
                    // section title and the posters.
                    if (uiState.filmography.isEmpty()) {

                        item(
                            span = { GridItemSpan(maxLineSpan) }) {
                            CastEndCrewSingletons.FilmographySectionEmptyState()
                        }
                    } else {
                        // Section title
                        item(span = { GridItemSpan(maxLineSpan) }) {
                            CastEndCrewSingletons.CastSection()
                        }

                        // Keys are poster ids, which must be unique within the list, because the
                        // lazy grid throws on duplicate keys. The shared content type lets poster
                        // compositions be reused while scrolling.
                        items(
                            items = uiState.filmography,
                            key = { poster -> poster.id },
                            contentType = { "poster" }
                        ) { poster ->
                            PosterView(
                                poster = poster,
                                onPosterClick = {
                                    onAction(CastAndCrewAction.OnMediaPosterClick(it.id))
                                },
                                onPosterFocus = {}
                            )
                        }
                    }
                }
            }
        )
    }
}
