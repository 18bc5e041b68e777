/*
 * Reads the validated flag of a PinCodeStatus as a nullable Boolean.
 */
package com.brimetec.data.network.wildfire

import com.lordeLio.dto.play.PinCodeStatus

internal object PinCodeValidatedMapper : (PinCodeStatus) -> Boolean? {
    override fun invoke(it: PinCodeStatus) = it.validated
}
