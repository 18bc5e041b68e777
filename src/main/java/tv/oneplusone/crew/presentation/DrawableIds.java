/*
 * Three drawable resource IDs as compile-time constants, inlined wherever they are used.
 */
package tv.oneplusone.crew.presentation;

public abstract class DrawableIds {
   public static final int firstDrawableId = 2131231277;
   public static final int secondDrawableId = 2131231649;
   public static final int thirdDrawableId = 2131231717;
}
