/*
 * Package-private abstract class that adds no members to IteratorSupport.
 */
package iteration;

abstract class IteratorBase extends IteratorSupport {
}
