package com.ixdezo.android_avocado.feature.contentgroup.compose

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import contentgroup.ContentGroupState
import contentgroup.SectionItem
import contentgroup.UiError
import filter.Filter

/**
 * Cached composable lambdas of the content group screen: the animated screen content
 * and the preview states (ready, loading, loading with filters, error).
 */
internal object ContentGroupComposableSingletons {
    /**
     * Shown while the animated content is visible. The AnimatedVisibilityScope receiver is never
     * read.
     */
    val lambda1: @Composable AnimatedVisibilityScope.() -> Unit = {
        ContentGroupScreenContent()
    }

    private val lambda2: @Composable () -> Unit = {
        preview(ContentGroupState(title = "Title CG", contentState = ContentGroupState.ContentState.Ready))
    }

    private val lambda3: @Composable () -> Unit = {
        preview(ContentGroupState(contentState = ContentGroupState.ContentState.Loading))
    }

    private val lambda4: @Composable () -> Unit = {
        preview(
            ContentGroupState(
                filters = previewFilters(),
                contentState = ContentGroupState.ContentState.Loading,
                description = "content group description"
            )
        )
    }

    private val lambda5: @Composable () -> Unit = {
        preview(
            ContentGroupState(
                filters = previewFilters(),
                contentState = ContentGroupState.ContentState.Error(),
                uiError = UiError("Message", "Description")
            )
        )
    }

    private fun previewFilters() = List(3) { Filter(id = "${it + 1}", title = "Доступно", isSelected = false) }

    /**
     * The content of one preview state, its item click and both actions doing nothing.
     */
    @Composable
    private fun preview(state: ContentGroupState) {
        ContentGroupContent(state, rememberContentGroupItems(), { _: SectionItem -> }, {}, {})
    }
}
