/*
 * Holds three constant HLS playlist URLs for local debug playback. The first is joined from two
 * literals at compile time.
 */
package tv.oneplusone.player.debug.local

class TestVideoStreamProvider {

    companion object {
        const val ONE_TV_LIVE =
            "http://streams.example" +
                    "/1.m3u8"
        const val TWO_TV_LIVE =
            "http://streams.example/2.m3u8"
        const val Ukraine_TV_LIVE =
            "http://streams.example/3.m3u8"
    }
}
