package contract

import asset.action.ShortsAction

/* What the viewer does on the shorts feed besides acting on a short, handed to ShortsViewModel. */
data object ScreenOpened : ShortsAction
data object ScreenResumed : ShortsAction
data object LoadMore : ShortsAction
data object Retry : ShortsAction
data object MarkOnboardingSeen : ShortsAction
data object MyVideo : ShortsAction
data object WatchAgain : ShortsAction
data object GoToMyVideo : ShortsAction
