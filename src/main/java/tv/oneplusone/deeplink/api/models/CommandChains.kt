/*
 * Wraps any navigation command as a chain, returning an existing chain unchanged rather than
 * nesting it.
 */
package tv.oneplusone.deeplink.api.models

fun NavigationCommand.toChain(): NavigationCommand.Chain =
    this as? NavigationCommand.Chain ?: NavigationCommand.Chain(listOf(this))
