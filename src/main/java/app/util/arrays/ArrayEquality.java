/*
 * Static helpers that compare short, int, byte and long arrays element by element through
 * Arrays.equals. Two null arrays compare equal, one null array does not, and arrays of different
 * lengths are unequal.
 */
package app.util.arrays;

import java.util.Arrays;

abstract class ArrayEquality extends EqualityBase {

  public static boolean shortArraysEqual(short[] a, short[] b) {
    return Arrays.equals(a == null ? null : a, b == null ? null : b);
  }

  public static boolean intArraysEqual(int[] a, int[] b) {
    return Arrays.equals(a == null ? null : a, b == null ? null : b);
  }

  public static boolean byteArraysEqual(byte[] a, byte[] b) {
    return Arrays.equals(a == null ? null : a, b == null ? null : b);
  }

  public static boolean longArraysEqual(long[] a, long[] b) {
    return Arrays.equals(a == null ? null : a, b == null ? null : b);
  }
}
