// Stands in for the NPAW plugin SDK (com.npaw, served only from its maker's repository): a plain
// stand-in for a video-analytics service; it holds the options the app sets and reports nothing.
package com.npaw;

import com.npaw.analytics.video.PlayerAdapter;
import com.npaw.analytics.video.VideoAdapter;
import com.npaw.analytics.video.VideoOptions;
import com.npaw.core.options.AnalyticsOptions;

public class NpawPlugin {
    private final String accountCode;
    private final AnalyticsOptions analyticsOptions;

    NpawPlugin(String accountCode, AnalyticsOptions analyticsOptions) {
        this.accountCode = accountCode;
        this.analyticsOptions = analyticsOptions;
    }

    public AnalyticsOptions getAnalyticsOptions() {
        return analyticsOptions;
    }

    public VideoBuilder videoBuilder() {
        return new VideoBuilder();
    }

    public static class VideoBuilder {
        private PlayerAdapter<?> playerAdapter;
        private VideoOptions options = new VideoOptions.Builder<>().build();

        public VideoBuilder setPlayerAdapter(PlayerAdapter<?> playerAdapter) {
            this.playerAdapter = playerAdapter;
            return this;
        }

        public VideoBuilder setOptions(VideoOptions options) {
            this.options = options;
            return this;
        }

        public VideoAdapter build() {
            return new VideoAdapter(playerAdapter, options);
        }
    }
}
