/*
 * Static helper that wraps two objects in a new kotlin Pair.
 */
package lazyholder;

import kotlin.Pair;

public abstract class Tuples {
   public static final Pair of(Object first, Object second) {
      return new Pair(first, second);
   }
}
