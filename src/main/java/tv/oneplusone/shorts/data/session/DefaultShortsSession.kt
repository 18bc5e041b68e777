/*
 * Holds one viewing session's playlist of shorts, publishing it as a state flow plus one-shot
 * events. The three suspend operations each run under one mutex, so the state and the viewed-index
 * set change in sequence. start comes first: it builds the playlist, tries once more after
 * clearing history if nothing is left, and marks index 0 viewed. moveTo then counts each newly
 * reached index once, updating history and feedback counters and possibly requesting feedback.
 * Both emit an end event when the last item becomes current.
 */
package tv.oneplusone.shorts.data.session

import app.config.remote.AppRemoteConfig
import domain.ShortsFeedbackSessionRepository
import history.ShortsViewHistory
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import logging.Logger2
import app.shorts.model.ShortsModel
import playlist.PlaylistGenerator
import session.ShortsSession
import session.ShortsSessionEvent
import session.ShortsState

/**
 * Default implementation of [ShortsSession] with full thread-safety via [Mutex].
 */
internal class DefaultShortsSession(
    private val playlistGenerator: PlaylistGenerator,
    private val shortsViewHistory: ShortsViewHistory,
    private val feedbackSessionRepository: ShortsFeedbackSessionRepository,
    private val remoteConfig: AppRemoteConfig,
    private val appScope: CoroutineScope,
) : ShortsSession {

    /**
     * Guards mutableState and viewedIndices; Mutex is not reentrant, so emitEndIfLast must not
     * take it and is only called from inside a locked block.
     */
    private val mutex = Mutex()

    private val mutableState = MutableStateFlow(ShortsState.empty())
    override val state: StateFlow<ShortsState> = mutableState.asStateFlow()

    companion object {
        private const val TAG = "ShortsSession"
    }

    /** Indices that have already been counted in this session. */
    private var viewedIndices = mutableSetOf<Int>()

    /**
     * With no replay, events sent while nobody collects are lost; one event can wait in the
     * buffer, and a second emit then suspends while the mutex is held.
     */
    private val mutableEvents = MutableSharedFlow<ShortsSessionEvent>(
        replay = 0,
        extraBufferCapacity = 1,
    )
    override val events: SharedFlow<ShortsSessionEvent> = mutableEvents.asSharedFlow()

    /** Emits [ShortsSessionEvent.ShortsEndReached] if state is at the last element. */
    private suspend fun emitEndIfLast() {
        val current = mutableState.value
        if (current.items.isEmpty()) return
        // With 5 items, currentIndex 4 equals lastIndex 4, so the end event fires.
        if (current.currentIndex == current.items.lastIndex) {
            mutableEvents.emit(ShortsSessionEvent.ShortsEndReached)
        }
    }

    override suspend fun updateAllShortsByAssetId(
        assetId: String,
        callback: (ShortsModel) -> ShortsModel,
    ): Unit = mutex.withLock {
        val current = mutableState.value
        if (current.items.isEmpty()) return

        // Matching items are replaced by the callback's result and the rest are kept; a new state
        // is emitted even when no assetId matched.
        val updated = current.items.map { item ->
            if (item.assetId == assetId) {
                return@map callback(item)
            } else {
                item
            }
        }
        mutableState.emit(current.copy(items = updated))
    }

    override suspend fun moveTo(index: Int): Boolean = mutex.withLock {
        val current = mutableState.value
        if (current.items.isEmpty()) return false
        if (index < 0 || index >= current.items.size) return false
        // Reselecting the current index succeeds without counting a view or emitting events.
        if (index == current.currentIndex) return true

        val short = current.items[index]

        // add returns false for an index already seen, so revisiting an index never counts again.
        if (viewedIndices.add(index)) {
            shortsViewHistory.increment(short.shortId)
            feedbackSessionRepository.incrementShortsViewCount()
            val viewCount = feedbackSessionRepository.getShortsViewCount()
            Logger2.withTag(TAG).debug("Shorts viewed: ${viewCount} at index $index (shortId=${short.shortId})")

            // Exact equality: with a trigger of 10, only the tenth distinct view qualifies, and
            // the shown flag stops a repeat until the repository is cleared.
            if (viewCount == remoteConfig.getFeatureShortsConfig().feedbackTriggerViewCount) {
                if (!feedbackSessionRepository.wasGeneralFeedbackShown()) {
                    Logger2.withTag(TAG).debug("Showing GeneralFeedback at ${viewCount}th view")
                    mutableEvents.emit(ShortsSessionEvent.GeneralFeedbackRequested)
                    feedbackSessionRepository.markGeneralFeedbackShown()
                }
            }
        }

        mutableState.emit(current.copy(currentIndex = index))
        emitEndIfLast()
        Logger2.debug("Moved to index $index (shortId=${short.shortId})")
        return true
    }

    override suspend fun start(
        items: List<ShortsModel>,
        reset: Boolean,
    ): Boolean = mutex.withLock {
        if (reset) {
            shortsViewHistory.clearAll()
            feedbackSessionRepository.clearAll()
        }

        var playlist = playlistGenerator.generate(items)

        // Nothing left to play: clear the history and build the playlist again.
        if (playlist.isEmpty() && !reset) {
            shortsViewHistory.clearAll()
            feedbackSessionRepository.clearAll()
            playlist = playlistGenerator.generate(items)
        }

        // Empty even after the retry, so the session is reset to the empty state and reports
        // failure.
        if (playlist.isEmpty()) {
            mutableState.emit(ShortsState.empty())
            return false
        }

        val sessionId = UUID.randomUUID().toString()
        mutableState.emit(ShortsState(sessionId = sessionId, items = playlist, currentIndex = 0))

        // Resetting the set stops indices from the previous playlist from blocking views; index 0
        // goes only into view history, not the feedback counter.
        viewedIndices.clear()
        viewedIndices.add(0)
        shortsViewHistory.increment(playlist.first().shortId)

        // A one-item playlist signals its end straight away.
        emitEndIfLast()
        return true
    }
}
