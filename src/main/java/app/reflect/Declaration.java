/*
 * Adds no members to CallableElement; it only gives that contract a distinct type.
 */
package app.reflect;

public interface Declaration extends CallableElement {
}
