/*
 * Lists four attribute ids in ATTR_IDS. The index constants 0 to 3 select each entry by its
 * position.
 */
package app.theme.attrs;

/** Attribute ids and their indices. */
public abstract class ThemeAttrs {

  public static final int FIRST_INDEX = 0;
  public static final int SECOND_INDEX = 1;
  public static final int THIRD_INDEX = 2;
  public static final int FOURTH_INDEX = 3;

  public static final int[] ATTR_IDS =
      new int[] {
        2130968933,
        2130968934,
        2130968935,
        2130968936,
      };
}
