/*
 * Empty abstract class with no members and no declared supertypes.
 */
package app.injection2;

public abstract class BaseMarker {
}
