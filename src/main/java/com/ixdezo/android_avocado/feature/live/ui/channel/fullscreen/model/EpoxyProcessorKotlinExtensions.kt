package com.ixdezo.android_avocado.feature.live.ui.channel.fullscreen.model
