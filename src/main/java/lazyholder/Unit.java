/*
 * Singleton whose toString yields "kotlin.Unit"; the private constructor prevents other instances.
 */
package lazyholder;

public final class Unit {
   public static final Unit instance = new Unit();

   private Unit() {
   }

   @Override
   public String toString() {
      return "kotlin.Unit";
   }
}
