/*
 * Holds a single style resource id as a compile-time constant.
 */
package app.resources;

public abstract class StyleIds {

  public static final int STYLE_ID = 2132083042;
}
