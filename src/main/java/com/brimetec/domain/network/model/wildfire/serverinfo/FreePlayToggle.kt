/*
 * Holds one anonymous-play flag; Jackson may bind its field directly.
 */
package com.brimetec.domain.network.model.wildfire.serverinfo

import com.fasterxml.jackson.annotation.JsonAutoDetect

@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY)
data class FreePlayToggle(
    var anonymousPlayAvailable: Boolean,
)
