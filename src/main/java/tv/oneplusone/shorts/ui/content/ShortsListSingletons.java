/*
 * Wraps the two icon bodies as composable lambdas once, when the class loads, and returns those
 * same wrappers from every getter call.
 */
package tv.oneplusone.shorts.ui.content;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;

public final class ShortsListSingletons {
   public static final ShortsListSingletons INSTANCE = new ShortsListSingletons();
   /**
    * Each key matches the trace key used inside its body, and the false flag is passed unchanged
    * for both.
    */
   private static Function2 lambda1 = ComposableLambdaKt.composableLambdaInstance(1293099468, false, ShortsListFirstIconLambda.INSTANCE);
   private static Function2 lambda2 = ComposableLambdaKt.composableLambdaInstance(286174837, false, ShortsListSecondIconLambda.INSTANCE);

   public final Function2 getLambda1() {
      return lambda1;
   }

   public final Function2 getLambda2() {
      return lambda2;
   }
}
