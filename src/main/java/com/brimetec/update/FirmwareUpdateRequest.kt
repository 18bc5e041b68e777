/*
 * Holds five string fields, the split version parts plus mac, sp and model, as one value.
 */
package com.brimetec.update

data class FirmwareUpdateRequest(
    val majorVersion: String,
    val minorAndPatchVersion: String,
    val mac: String,
    val sp: String,
    val model: String,
)
