package com.ixdezo.android_avocado.feature.contentgroup.compose

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.paging.compose.LazyPagingItems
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
     * read. This lambda does no skip check, so its body runs on every call.
     */
    val lambda1 = composableLambdaInstance(
        -1741299063,
        false
    ) { it: AnimatedVisibilityScope, composer: Composer, changed: Int ->
        if (isTraceInProgress()) {
            traceEventStart(
                -1741299063,
                changed,
                -1,
                "com.ixdezo.android_avocado.feature.contentgroup.compose.ComposableSingletons\$ContentGroupScreenKt.lambda-1.<anonymous> (ContentGroupScreen.kt:154)"
            )
        }
        // Passing 0 as the changed flags marks none of the callee's inputs as known to be
        // unchanged.
        ContentGroupScreenContent(composer, 0)
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

    /**
     * Preview with a titled state in Ready. When the low two bits of changed equal 2 and the
     * composer is skipping, the whole body is skipped and the group is closed as it stands.
     */
    private val lambda2 = composableLambdaInstance(
        -906157157,
        false
    ) { composer: Composer, changed: Int ->
        if ((changed and 0x3) == 2 && composer.skipping) composer.skipToGroupEnd() else {
            // Each traceEventStart is paired with the traceEventEnd at the bottom, and both are
            // gated by isTraceInProgress. The key is the same one passed to
            // composableLambdaInstance, so the trace event names this lambda.
            if (isTraceInProgress()) {
                traceEventStart(
                    -906157157,
                    changed,
                    -1,
                    "com.ixdezo.android_avocado.feature.contentgroup.compose.ComposableSingletons\$ContentGroupScreenKt.lambda-2.<anonymous> (ContentGroupScreen.kt:280)"
                )
            }
            val state = ContentGroupState(
                title = "Title CG",
                contentState = ContentGroupState.ContentState.Ready
            )
            val itemsState = rememberContentGroupItems(composer, 0)
            // Each callback is remembered in its own replace group, so the same instance comes
            // back on every recomposition and the callee does not see a new argument each time.
            // The groups have distinct keys and must keep this order, because the remembered slots
            // are matched by position.
            composer.startReplaceGroup(-1728932598)
            val cachedItemClick = composer.rememberedValue()
            var itemClickValue: Any? = cachedItemClick
            // Composer.Empty means nothing has been stored in this slot yet, which happens on the
            // first composition only. Later passes reuse the stored lambda.
            if (cachedItemClick == Composer.Empty) {
                val value = { _: SectionItem -> }
                composer.updateRememberedValue(value)
                itemClickValue = value
            }
            // Each group must be closed before the next one is opened. An unmatched start or end
            // corrupts the slot table.
            composer.endReplaceGroup()
            // This is an unchecked cast. It holds only because this slot is written with this
            // lambda type alone.
            val backAction = itemClickValue as (SectionItem) -> Unit
            composer.startReplaceGroup(-1728931638)
            val cachedAction = composer.rememberedValue()
            var actionValue: Any? = cachedAction
            if (cachedAction == Composer.Empty) {
                val value = { }
                composer.updateRememberedValue(value)
                actionValue = value
            }
            composer.endReplaceGroup()
            val filterClick = actionValue as () -> Unit
            composer.startReplaceGroup(-1728930422)
            val cachedSecondAction = composer.rememberedValue()
            var secondActionValue: Any? = cachedSecondAction
            if (cachedSecondAction == Composer.Empty) {
                val value = { }
                composer.updateRememberedValue(value)
                secondActionValue = value
            }
            composer.endReplaceGroup()
            // The last argument packs changed flags for the arguments before it, including
            // LazyPagingItems.$stable shifted left by 3. If arguments are added or reordered, the
            // flags must be updated to match.
            ContentGroupContent(
                state,
                itemsState,
                backAction,
                filterClick,
                secondActionValue as () -> Unit,
                composer,
                (LazyPagingItems.`$stable` shl 3) or 0x6d86
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }

    private val lambda3 = composableLambdaInstance(
        -1673215714,
        false
    ) { composer: Composer, changed: Int ->
        if ((changed and 0x3) == 2 && composer.skipping) composer.skipToGroupEnd() else {
            if (isTraceInProgress()) {
                traceEventStart(
                    -1673215714,
                    changed,
                    -1,
                    "com.ixdezo.android_avocado.feature.contentgroup.compose.ComposableSingletons\$ContentGroupScreenKt.lambda-3.<anonymous> (ContentGroupScreen.kt:299)"
                )
            }
            val itemsState = rememberContentGroupItems(composer, 0)
            // There is no title, so the title falls back to the ContentGroupState default. The
            // items are remembered before the state is built here, which is harmless because the
            // state constructor is not composable.
            val state = ContentGroupState(contentState = ContentGroupState.ContentState.Loading)
            composer.startReplaceGroup(-221366645)
            val cachedItemClick = composer.rememberedValue()
            var itemClickValue: Any? = cachedItemClick
            if (cachedItemClick == Composer.Empty) {
                val value = { _: SectionItem -> }
                composer.updateRememberedValue(value)
                itemClickValue = value
            }
            composer.endReplaceGroup()
            val navigationBackAction = itemClickValue as (SectionItem) -> Unit
            composer.startReplaceGroup(-221365685)
            val cachedAction = composer.rememberedValue()
            var actionValue: Any? = cachedAction
            if (cachedAction == Composer.Empty) {
                val value = { }
                composer.updateRememberedValue(value)
                actionValue = value
            }
            composer.endReplaceGroup()
            val actionClick = actionValue as () -> Unit
            composer.startReplaceGroup(-221364469)
            val cachedSecondAction = composer.rememberedValue()
            var secondActionValue: Any? = cachedSecondAction
            if (cachedSecondAction == Composer.Empty) {
                val value = { }
                composer.updateRememberedValue(value)
                secondActionValue = value
            }
            composer.endReplaceGroup()
            ContentGroupContent(
                state,
                itemsState,
                navigationBackAction,
                actionClick,
                secondActionValue as () -> Unit,
                composer,
                (LazyPagingItems.`$stable` shl 3) or 0x6d86
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }

    private val lambda4 = composableLambdaInstance(
        943464378,
        false
    ) { composer: Composer, changed: Int ->
        if ((changed and 0x3) == 2 && composer.skipping) composer.skipToGroupEnd() else {
            if (isTraceInProgress()) {
                traceEventStart(
                    943464378,
                    changed,
                    -1,
                    "com.ixdezo.android_avocado.feature.contentgroup.compose.ComposableSingletons\$ContentGroupScreenKt.lambda-4.<anonymous> (ContentGroupScreen.kt:316)"
                )
            }
            val itemsState = rememberContentGroupItems(composer, 0)
            // The three filters share one title and differ only by id. All of them are unselected,
            // so the preview shows none as active.
            val state = ContentGroupState(
                filters = listOf(
                    Filter(id = "1", title = "Доступно", isSelected = false),
                    Filter(id = "2", title = "Доступно", isSelected = false),
                    Filter(id = "3", title = "Доступно", isSelected = false)
                ),
                contentState = ContentGroupState.ContentState.Loading,
                description = "content group description"
            )
            composer.startReplaceGroup(1286211212)
            val cachedItemClick = composer.rememberedValue()
            var itemClickValue: Any? = cachedItemClick
            if (cachedItemClick == Composer.Empty) {
                val value = { _: SectionItem -> }
                composer.updateRememberedValue(value)
                itemClickValue = value
            }
            composer.endReplaceGroup()
            val navigationBackAction = itemClickValue as (SectionItem) -> Unit
            composer.startReplaceGroup(1286212172)
            val cachedAction = composer.rememberedValue()
            var actionValue: Any? = cachedAction
            if (cachedAction == Composer.Empty) {
                val value = { }
                composer.updateRememberedValue(value)
                actionValue = value
            }
            composer.endReplaceGroup()
            val actionClick = actionValue as () -> Unit
            composer.startReplaceGroup(1286213388)
            val cachedSecondAction = composer.rememberedValue()
            var secondActionValue: Any? = cachedSecondAction
            if (cachedSecondAction == Composer.Empty) {
                val value = { }
                composer.updateRememberedValue(value)
                secondActionValue = value
            }
            composer.endReplaceGroup()
            ContentGroupContent(
                state,
                itemsState,
                navigationBackAction,
                actionClick,
                secondActionValue as () -> Unit,
                composer,
                (LazyPagingItems.`$stable` shl 3) or 0x6d86
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }

    private val lambda5 = composableLambdaInstance(
        1149995178,
        false
    ) { composer: Composer, changed: Int ->
        if ((changed and 0x3) == 2 && composer.skipping) composer.skipToGroupEnd() else {
            if (isTraceInProgress()) {
                traceEventStart(
                    1149995178,
                    changed,
                    -1,
                    "com.ixdezo.android_avocado.feature.contentgroup.compose.ComposableSingletons\$ContentGroupScreenKt.lambda-5.<anonymous> (ContentGroupScreen.kt:339)"
                )
            }
            val itemsState = rememberContentGroupItems(composer, 0)
            // Error preview. ContentState.Error() uses its defaults, and uiError carries the
            // message and description shown.
            val state = ContentGroupState(
                filters = listOf(
                    Filter(id = "1", title = "Доступно", isSelected = false),
                    Filter(id = "2", title = "Доступно", isSelected = false),
                    Filter(id = "3", title = "Доступно", isSelected = false)
                ),
                contentState = ContentGroupState.ContentState.Error(),
                uiError = UiError("Message", "Description")
            )
            composer.startReplaceGroup(-1501178931)
            val cachedItemClick = composer.rememberedValue()
            var itemClickValue: Any? = cachedItemClick
            if (cachedItemClick == Composer.Empty) {
                val value = { _: SectionItem -> }
                composer.updateRememberedValue(value)
                itemClickValue = value
            }
            composer.endReplaceGroup()
            val navigationBackAction = itemClickValue as (SectionItem) -> Unit
            composer.startReplaceGroup(-1501177971)
            val cachedAction = composer.rememberedValue()
            var actionValue: Any? = cachedAction
            if (cachedAction == Composer.Empty) {
                val value = { }
                composer.updateRememberedValue(value)
                actionValue = value
            }
            composer.endReplaceGroup()
            val actionClick = actionValue as () -> Unit
            composer.startReplaceGroup(-1501176755)
            val cachedSecondAction = composer.rememberedValue()
            var secondActionValue: Any? = cachedSecondAction
            if (cachedSecondAction == Composer.Empty) {
                val value = { }
                composer.updateRememberedValue(value)
                secondActionValue = value
            }
            composer.endReplaceGroup()
            // These flags differ from the other previews only in the low bits; everything else is
            // passed exactly as in the loading previews.
            ContentGroupContent(
                state,
                itemsState,
                navigationBackAction,
                actionClick,
                secondActionValue as () -> Unit,
                composer,
                (LazyPagingItems.`$stable` shl 3) or 0x6d80
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
