/*
 * Holds a single drawable resource id as a compile-time constant.
 */
package app.resources;

public abstract class DrawableIds {

  public static final int DRAWABLE_ID = 2130968821;
}
