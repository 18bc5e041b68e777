/*
 * Singleton with no behaviour: the private constructor allows only instance.
 */
package lazyholder;

public final class SportPresenter {
   public static final SportPresenter instance = new SportPresenter();

   private SportPresenter() {
   }
}
