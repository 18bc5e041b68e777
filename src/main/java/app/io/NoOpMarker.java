/*
 * A final class with no members, so it carries no state and cannot be subclassed.
 */
package app.io;

public final class NoOpMarker {
}
