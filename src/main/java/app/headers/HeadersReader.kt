/*
 * Reads lines from the source one at a time until an empty line, passing each non-empty line to
 * the builder, while lowering a byte budget by the length of every line read.
 */
package app.headers

import okhttp3.s
import app.io.f_2

class HeadersReader(
    private val source: f_2
) {
    /**
     * Starts at 256 * 1024 = 262144 and is never reset, so the budget keeps shrinking across all
     * readHeaders and readLine calls on one instance.
     */
    private var byteLimit = HTTP_HEADERS_LIMIT

    fun readHeaders() : s {
        val builder = s.a_2()

        while (true) {
            val headerLine = readLine()

            if (headerLine.isEmpty()) {
                break
            }

            builder.c(headerLine)
        }

        return builder.f()
    }

    fun readLine() : String {
        val line = source.U(byteLimit)
        byteLimit -= line.length

        return line
    }

    companion object {
        private const val HTTP_HEADERS_LIMIT: Long = 256 * 1024
    }
}
