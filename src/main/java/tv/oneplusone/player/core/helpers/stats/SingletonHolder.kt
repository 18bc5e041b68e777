/*
 * Open base class that stores a creator function mapping an argument of type A to a T.
 */
package tv.oneplusone.player.core.helpers.stats

open class SingletonHolder<out T, in A>(private var creator: (A) -> T)
