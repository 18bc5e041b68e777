package contract

import asset.action.AssetEvent2

/* What the viewer does on the shorts feed besides acting on a short, handed to ShortsViewModel. */
data object ScreenOpened : AssetEvent2
data object ScreenResumed : AssetEvent2
data object LoadMore : AssetEvent2
data object Retry : AssetEvent2
data object MarkOnboardingSeen : AssetEvent2
data object MyVideo : AssetEvent2
data object WatchAgain : AssetEvent2
data object GoToMyVideo : AssetEvent2
