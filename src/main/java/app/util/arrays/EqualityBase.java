/*
 * Empty package-private abstract base that ArrayEquality extends. It declares no members.
 */
package app.util.arrays;

abstract class EqualityBase {
}
