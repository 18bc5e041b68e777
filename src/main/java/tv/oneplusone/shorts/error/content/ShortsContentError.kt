/*
 * Content-loading failures form a closed set of three kinds under ShortsError, each built with its
 * own message string.
 */
package tv.oneplusone.shorts.error.content

import tv.oneplusone.shorts.error.ShortsError

sealed class ShortsContentError(
    private val msg: String
) : ShortsError() {
    class Unspecified(
        private val msg: String
    ) : ShortsContentError(msg)

    class Empty(
        private val msg: String
    ) : ShortsContentError(msg)

    class NoInternetConnection(
        private val msg: String
    ) : ShortsContentError(msg)

}
