// Stands in for the NPAW plugin SDK (com.npaw, served only from its maker's repository): a plain
// stand-in for a video-analytics service; it holds the options the app sets and reports nothing.
package com.npaw.media3.exoplayer

import android.content.Context
import androidx.media3.exoplayer.ExoPlayer
import com.npaw.analytics.video.PlayerAdapter

class Media3ExoPlayerAdapter(context: Context, player: ExoPlayer) : PlayerAdapter<ExoPlayer>(context, player)
