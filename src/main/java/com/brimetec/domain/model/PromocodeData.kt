/*
 * Sealed result type with two member-less cases, Success and Error, so a when over it is
 * exhaustive once both are handled.
 */
package com.brimetec.domain.model

sealed class PromocodeData {
    class Success : PromocodeData()
    class Error : PromocodeData()
}
