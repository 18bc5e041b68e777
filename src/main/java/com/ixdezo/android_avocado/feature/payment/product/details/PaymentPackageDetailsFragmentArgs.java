/*
 * Holds the three navigation arguments of the payment package details screen: a required orderId,
 * an assetId that defaults to the empty string, and a destinationId that defaults to 0. Instances
 * come from a Bundle, from a SavedStateHandle or from Builder, and each keeps its values in one
 * HashMap keyed by argument name. toBundle writes them back under the same keys and defaults, so a
 * Bundle read by fromBundle survives the round trip. equals, hashCode and toString all work
 * through the getters.
 */
package com.ixdezo.android_avocado.feature.payment.product.details;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class PaymentPackageDetailsFragmentArgs implements NavArgs {
   /**
    * Raw map from argument name to boxed value; the getters cast and unbox it, so each key must
    * hold the type its getter expects.
    */
   private final HashMap arguments = new HashMap();

   private PaymentPackageDetailsFragmentArgs() {
   }

   private PaymentPackageDetailsFragmentArgs(HashMap argumentsMap) {
      // putAll copies the builder's entries, so Builder calls made after build do not change an
      // instance already returned.
      this.arguments.putAll(argumentsMap);
   }

   @NonNull
   public static PaymentPackageDetailsFragmentArgs fromBundle(@NonNull Bundle bundle) {
      PaymentPackageDetailsFragmentArgs __result = new PaymentPackageDetailsFragmentArgs();
      // Sets this class's loader on the bundle before any value is read from it.
      bundle.setClassLoader(PaymentPackageDetailsFragmentArgs.class.getClassLoader());
      if (bundle.containsKey("orderId")) {
         String orderId;
         orderId = bundle.getString("orderId");
         // A key that is present but holds null is rejected like a missing key, though with its
         // own message.
         if (orderId == null) {
            throw new IllegalArgumentException("Argument \"orderId\" is marked as non-null but was passed a null value.");
         }

         __result.arguments.put("orderId", orderId);
      } else {
         throw new IllegalArgumentException("Required argument \"orderId\" is missing and does not have an android:defaultValue");
      }

      if (bundle.containsKey("assetId")) {
         String assetId;
         assetId = bundle.getString("assetId");
         if (assetId == null) {
            throw new IllegalArgumentException("Argument \"assetId\" is marked as non-null but was passed a null value.");
         }

         __result.arguments.put("assetId", assetId);
      } else {
         // A missing optional argument gets its default stored outright, so the getters on an
         // instance from fromBundle find every key.
         __result.arguments.put("assetId", "");
      }

      if (bundle.containsKey("destinationId")) {
         int destinationId;
         destinationId = bundle.getInt("destinationId");
         __result.arguments.put("destinationId", destinationId);
      } else {
         __result.arguments.put("destinationId", 0);
      }

      return __result;
   }

   /**
    * Applies the same rules as fromBundle, but reads from a SavedStateHandle, where values come
    * back as Object and are cast to String or Integer.
    */
   public static PaymentPackageDetailsFragmentArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
      PaymentPackageDetailsFragmentArgs __result = new PaymentPackageDetailsFragmentArgs();
      String orderId;
      if (savedStateHandle.contains("orderId")) {
         orderId = (String)savedStateHandle.get("orderId");
         if (orderId == null) {
            throw new IllegalArgumentException("Argument \"orderId\" is marked as non-null but was passed a null value.");
         }

         __result.arguments.put("orderId", orderId);
      } else {
         throw new IllegalArgumentException("Required argument \"orderId\" is missing and does not have an android:defaultValue");
      }

      String assetId;
      if (savedStateHandle.contains("assetId")) {
         assetId = (String)savedStateHandle.get("assetId");
         if (assetId == null) {
            throw new IllegalArgumentException("Argument \"assetId\" is marked as non-null but was passed a null value.");
         }

         __result.arguments.put("assetId", assetId);
      } else {
         __result.arguments.put("assetId", "");
      }

      int destinationId;
      if (savedStateHandle.contains("destinationId")) {
         destinationId = (Integer)savedStateHandle.get("destinationId");
         __result.arguments.put("destinationId", destinationId);
      } else {
         __result.arguments.put("destinationId", 0);
      }

      return __result;
   }

   public String getAssetId() {
      return (String)this.arguments.get("assetId");
   }

   public int getDestinationId() {
      return (Integer)this.arguments.get("destinationId");
   }

   public String getOrderId() {
      return (String)this.arguments.get("orderId");
   }

   public Bundle toBundle() {
      Bundle __result = new Bundle();
      // orderId is written only if present, but every instance built here holds it, since
      // fromBundle, fromSavedStateHandle and the Builder constructor each require it or throw.
      if (this.arguments.containsKey("orderId")) {
         String orderId = (String)this.arguments.get("orderId");
         __result.putString("orderId", orderId);
      }

      if (this.arguments.containsKey("assetId")) {
         String assetId = (String)this.arguments.get("assetId");
         __result.putString("assetId", assetId);
      } else {
         __result.putString("assetId", "");
      }

      if (this.arguments.containsKey("destinationId")) {
         int destinationId = (Integer)this.arguments.get("destinationId");
         __result.putInt("destinationId", destinationId);
      } else {
         __result.putInt("destinationId", 0);
      }

      return __result;
   }

   @Override
   public boolean equals(Object object) {
      if (this == object) {
         return true;
      } else if (object != null && this.getClass() == object.getClass()) {
         PaymentPackageDetailsFragmentArgs that = (PaymentPackageDetailsFragmentArgs)object;
         // Key presence is compared before the value, so an instance lacking a key and one holding
         // it are told apart even where both getters return null.
         if (this.arguments.containsKey("orderId") != that.arguments.containsKey("orderId")) {
            return false;
         } else if (this.getOrderId() != null ? !this.getOrderId().equals(that.getOrderId()) : that.getOrderId() != null) {
            return false;
         } else if (this.arguments.containsKey("assetId") != that.arguments.containsKey("assetId")) {
            return false;
         } else if (this.getAssetId() != null ? !this.getAssetId().equals(that.getAssetId()) : that.getAssetId() != null) {
            return false;
         } else if (this.arguments.containsKey("destinationId") != that.arguments.containsKey("destinationId")) {
            return false;
         } else {
            return this.getDestinationId() == that.getDestinationId();
         }
      } else {
         return false;
      }
   }

   @Override
   public int hashCode() {
      int result = 1;
      // Example: orderId "a" (hash 97), assetId "" (hash 0) and destinationId 0 give
      // 31*(31*(31*1+97)+0)+0 = 123008.
      result = 31 * result + (this.getOrderId() != null ? this.getOrderId().hashCode() : 0);
      result = 31 * result + (this.getAssetId() != null ? this.getAssetId().hashCode() : 0);
      result = 31 * result + this.getDestinationId();
      return result;
   }

   @Override
   public String toString() {
      return "PaymentPackageDetailsFragmentArgs{orderId=" + this.getOrderId() + ", assetId=" + this.getAssetId() + ", destinationId=" + this.getDestinationId() + "}";
   }

   public static final class Builder {
      private final HashMap arguments = new HashMap();

      /**
       * orderId is the only constructor parameter because it is the only argument without a
       * default.
       */
      public Builder(String orderId) {
         if (orderId == null) {
            throw new IllegalArgumentException("Argument \"orderId\" is marked as non-null but was passed a null value.");
         } else {
            this.arguments.put("orderId", orderId);
         }
      }

      /**
       * Optional arguments that were never set stay absent from the map; toBundle still writes
       * their defaults.
       */
      public PaymentPackageDetailsFragmentArgs build() {
         return new PaymentPackageDetailsFragmentArgs(this.arguments);
      }

      public PaymentPackageDetailsFragmentArgs.Builder setAssetId(String assetId) {
         if (assetId == null) {
            throw new IllegalArgumentException("Argument \"assetId\" is marked as non-null but was passed a null value.");
         } else {
            this.arguments.put("assetId", assetId);
            return this;
         }
      }

      public PaymentPackageDetailsFragmentArgs.Builder setDestinationId(int destinationId) {
         this.arguments.put("destinationId", destinationId);
         return this;
      }
   }
}
