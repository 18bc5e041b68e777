package com.ixdezo.android_avocado.feature.live.ui.panel.episode.portrait
