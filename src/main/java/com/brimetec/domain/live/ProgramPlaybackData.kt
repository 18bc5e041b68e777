/*
 * Class with no properties or behavior beyond an empty companion object.
 */
package com.brimetec.domain.live

class ProgramPlaybackData {
    companion object
}
