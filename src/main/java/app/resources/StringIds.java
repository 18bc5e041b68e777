/*
 * Holds two consecutive string resource ids as compile-time constants.
 */
package app.resources;

public abstract class StringIds {

  public static final int FIRST_STRING_ID = 2131099743;
  public static final int SECOND_STRING_ID = 2131099744;
}
