/*
 * Holds a firmware update answer: whether to update, the target version, and a download link read
 * from the JSON key apkUrl.
 */
package com.lordeLio.dto.update

import com.fasterxml.jackson.annotation.JsonProperty

class FirmwareUpdateResponse(
    @JsonProperty("needToUpdate")
    val needToUpdate: Boolean,
    @JsonProperty("majorVersionNumber")
    val majorVersionNumber: Int,
    @JsonProperty("minorVersionNumber")
    val minorVersionNumber: String,
    @JsonProperty("apkUrl")
    val downloadURL: String
)
