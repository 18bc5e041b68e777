/*
 * Merges PropertyRef and Declaration into one type without adding members.
 */
package app.reflect;

public interface ExtendedDescriptor extends PropertyRef, Declaration {
}
