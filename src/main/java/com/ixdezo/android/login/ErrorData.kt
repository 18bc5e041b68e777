/*
 * Holds a numeric error code and its description, and prints both over several lines for logging.
 */
package com.ixdezo.android.login

class ErrorData(val code: Int, val description: String) {
    override fun toString(): String {
        return "ErrorData ( \n" +
                "code: $code,\n" +
                "description: $description" +
                ")"
    }
}
