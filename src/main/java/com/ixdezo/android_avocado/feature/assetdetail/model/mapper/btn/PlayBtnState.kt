/*
 * Lists the four play button states that PlayBtnMapper chooses between.
 */
package com.ixdezo.android_avocado.feature.assetdetail.model.mapper.btn

enum class PlayBtnState {
    CONTINUE_WATCHING,
    FREE_WATCHING,
    PLAY,
    WITHOUT_FREE_EPISODES,
}
