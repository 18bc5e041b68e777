/*
 * Empty abstract base type that declares no state or behaviour.
 */
package app.reflect;

public abstract class BaseDescriptor {
}
