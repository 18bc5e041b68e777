package com.ixdezo.android.domain.model.play.config

// The options the session hands out for a playable.
object PlaybackOptionDefault : Option

object PlaybackOptionExtra : Option

// Rewinding a live channel is allowed.
object PlaybackOptionTimeshift : Option
