/*
 * Adds no members to ElementSupport. It is package-private, so only this package can extend it.
 */
package iteration;

abstract class ElementBase extends ElementSupport {
}
