/*
 * Exposes a String identifier; ModelFactory.create returns this type.
 */
package app.selection2;

public interface Identifiable {

  String getUuid();
}
