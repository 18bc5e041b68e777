/*
 * Abstract Throwable base with no members, for subclasses to extend.
 */
package tv.oneplusone.shorts.error;

public abstract class ShortsError extends Throwable {
}
