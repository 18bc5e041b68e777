/*
 * Models the steps of the rate flow as four nested implementations of one interface. Stars,
 * SuccessHighRate and SuccessLowRate are stateless singletons with private constructors, reached
 * through INSTANCE. FeedbackForm carries the chosen rate and compares by value, so every step can
 * be compared with equals.
 */
package com.ixdezo.android_avocado.feature.rate.ui;

public interface RateUsStep {
   /**
    * No range check: any int rate is accepted and kept as given.
    */
   public static final class FeedbackForm implements RateUsStep {
      private final int rate;

      public FeedbackForm(int rate) {
         this.rate = rate;
      }

      public final int getRate() {
         return this.rate;
      }

      public boolean equals(Object other) {
         boolean result;
         if (this == other) {
            result = true;
         } else {
            // instanceof is false for null, so equals(null) returns false; the class is final, so
            // no subclass can break symmetry.
            if (!(other instanceof RateUsStep.FeedbackForm)) {
               return false;
            }

            RateUsStep.FeedbackForm form = (RateUsStep.FeedbackForm)other;
            if (this.rate != form.rate) {
               result = false;
            } else {
               result = true;
            }
         }

         return result;
      }

      /**
       * The rate itself is the hash, so FeedbackForm(4) hashes to 4 and equal forms always hash
       * alike.
       */
      public int hashCode() {
         return this.rate;
      }

      public String toString() {
         return "FeedbackForm(rate=" + this.rate + ")";
      }
   }

   public static final class Stars implements RateUsStep {
      /**
       * This is the only instance, since the constructor is private; its fixed hash stays
       * consistent because every Stars equals every other.
       */
      public static final RateUsStep.Stars INSTANCE = new RateUsStep.Stars();

      private Stars() {
      }

      public boolean equals(Object other) {
         boolean result;
         if (this == other) {
            result = true;
         } else {
            result = other instanceof RateUsStep.Stars;
         }

         return result;
      }

      public int hashCode() {
         return 2136045915;
      }

      public String toString() {
         return "Stars";
      }
   }

   public static final class SuccessHighRate implements RateUsStep {
      /**
       * Single shared instance; equality is by type, so identity and equals agree.
       */
      public static final RateUsStep.SuccessHighRate INSTANCE = new RateUsStep.SuccessHighRate();

      private SuccessHighRate() {
      }

      public boolean equals(Object other) {
         boolean result;
         if (this == other) {
            result = true;
         } else {
            result = other instanceof RateUsStep.SuccessHighRate;
         }

         return result;
      }

      public int hashCode() {
         return 1911894847;
      }

      public String toString() {
         return "SuccessHighRate";
      }
   }

   public static final class SuccessLowRate implements RateUsStep {
      public static final RateUsStep.SuccessLowRate INSTANCE = new RateUsStep.SuccessLowRate();

      private SuccessLowRate() {
      }

      public boolean equals(Object other) {
         boolean result;
         if (this == other) {
            result = true;
         } else {
            result = other instanceof RateUsStep.SuccessLowRate;
         }

         return result;
      }

      public int hashCode() {
         return 1580842263;
      }

      public String toString() {
         return "SuccessLowRate";
      }
   }
}
