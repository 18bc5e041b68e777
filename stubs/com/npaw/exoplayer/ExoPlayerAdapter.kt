// Stands in for the NPAW plugin SDK's ExoPlayer 2 adapter (com.npaw, served only from its maker's
// repository; the copy of it in src/main/java needs the SDK's internals and stays out of the build):
// a plain stand-in that watches nothing and reports nothing.
package com.npaw.exoplayer

import android.content.Context
import com.google.android.exoplayer2.ExoPlayer
import com.npaw.analytics.video.PlayerAdapter

class ExoPlayerAdapter(context: Context, player: ExoPlayer) : PlayerAdapter<ExoPlayer>(context, player)
