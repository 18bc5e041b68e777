package com.ixdezo.android_avocado.feature.live.ui.epg.fullscreen.model
