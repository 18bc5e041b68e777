/*
 * An injectable use case class with no members, state or behavior.
 */
package com.brimetec.data.live

import javax.inject.Inject

class ContentGroupLiveChannelsUseCase @Inject constructor() {
}
