/*
 * Carries a device's current version, identifiers and model in a firmware update query.
 */
package com.lordeLio.dto.update

data class FirmwareUpdateRequest(
    val majorVersion: String,
    val minorAndPatchVersion: String,
    val mac: String,
    val sp: String,
    val model: String
)
