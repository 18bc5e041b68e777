/*
 * Builds the two navigation actions leading out of the promo payment flow: one to a 3-D Secure
 * payment step carrying two URL strings, and one to the failed-payment screen carrying a success
 * flag and a message. Each action starts empty from a static factory and is filled through chained
 * setters that store into a private HashMap. getArguments turns the map into a Bundle and fills a
 * default for every argument never set. equals and hashCode cover the stored arguments plus the
 * action id.
 */
package com.ixdezo.android_avocado.feature.subscription.payments.process.promo;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.ixdezo.android_avocado.R;

import java.util.HashMap;

public abstract class PaymentPromoDirections {
  public static ActionTo3DSecurePayment actionTo3DSecurePayment() {
    return new ActionTo3DSecurePayment();
  }

  public static ActionToFailedPayment actionToFailedPayment() {
    return new ActionToFailedPayment();
  }

  public static class ActionTo3DSecurePayment implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Private, so instances come only from actionTo3DSecurePayment.
     */
    private ActionTo3DSecurePayment() {
    }

    @SuppressWarnings("unchecked")
    public ActionTo3DSecurePayment setUrl3DSecure(String url3DSecure) {
      // Null is refused here, so the map never holds a null URL; an unset URL becomes an empty
      // string only in getArguments.
      if (url3DSecure == null) {
        throw new IllegalArgumentException("Argument \"url_3DSecure\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("url_3DSecure", url3DSecure);
      return this;
    }

    @SuppressWarnings("unchecked")
    public ActionTo3DSecurePayment setUrlCompleted(String urlCompleted) {
      if (urlCompleted == null) {
        throw new IllegalArgumentException("Argument \"url_completed\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("url_completed", urlCompleted);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("url_3DSecure")) {
        String url3DSecure = (String) arguments.get("url_3DSecure");
        __result.putString("url_3DSecure", url3DSecure);
      } else {
        // Default when setUrl3DSecure was never called, so the bundle always carries both keys.
        __result.putString("url_3DSecure", "");
      }
      if (arguments.containsKey("url_completed")) {
        String urlCompleted = (String) arguments.get("url_completed");
        __result.putString("url_completed", urlCompleted);
      } else {
        __result.putString("url_completed", "");
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_to3DSecurePayment;
    }

    @SuppressWarnings("unchecked")
    public String getUrl3DSecure() {
      return (String) arguments.get("url_3DSecure");
    }

    @SuppressWarnings("unchecked")
    public String getUrlCompleted() {
      return (String) arguments.get("url_completed");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionTo3DSecurePayment that = (ActionTo3DSecurePayment) object;
      // Key presence is compared before values, so an unset URL and one set to an empty string are
      // unequal even though both give the same bundle.
      if (arguments.containsKey("url_3DSecure") != that.arguments.containsKey("url_3DSecure")) {
        return false;
      }
      if (getUrl3DSecure() != null ? !getUrl3DSecure().equals(that.getUrl3DSecure()) : that.getUrl3DSecure() != null) {
        return false;
      }
      if (arguments.containsKey("url_completed") != that.arguments.containsKey("url_completed")) {
        return false;
      }
      if (getUrlCompleted() != null ? !getUrlCompleted().equals(that.getUrlCompleted()) : that.getUrlCompleted() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getUrl3DSecure() != null ? getUrl3DSecure().hashCode() : 0);
      result = 31 * result + (getUrlCompleted() != null ? getUrlCompleted().hashCode() : 0);
      // Example: with both URLs unset, result is (31*1+0)*31+0 = 961, and this line makes it
      // 961*31 plus the action id.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionTo3DSecurePayment(actionId=" + getActionId() + "){"
          + "url3DSecure=" + getUrl3DSecure()
          + ", urlCompleted=" + getUrlCompleted()
          + "}";
    }
  }

  public static class ActionToFailedPayment implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Private, so instances come only from actionToFailedPayment.
     */
    private ActionToFailedPayment() {
    }

    @SuppressWarnings("unchecked")
    public ActionToFailedPayment setIsSuccessful(boolean isSuccessful) {
      // The flag is boxed into the untyped map, and getArguments and isSuccessful unbox it again.
      this.arguments.put("isSuccessful", isSuccessful);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("isSuccessful")) {
        boolean isSuccessful = (boolean) arguments.get("isSuccessful");
        __result.putBoolean("isSuccessful", isSuccessful);
      } else {
        // An unset flag defaults to true in the bundle, the same default isSuccessful uses.
        __result.putBoolean("isSuccessful", true);
      }
      if (arguments.containsKey("message")) {
        String message = (String) arguments.get("message");
        __result.putString("message", message);
      } else {
        // An unset message becomes an empty string in the bundle, while getMessage returns null
        // for the same case.
        __result.putString("message", "");
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_to_failedPayment;
    }

    @SuppressWarnings("unchecked")
    public ActionToFailedPayment setMessage(String message) {
      // Null is refused, so a stored message is never null.
      if (message == null) {
        throw new IllegalArgumentException("Argument \"message\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("message", message);
      return this;
    }

    @SuppressWarnings("unchecked")
    public boolean isSuccessful() {
      // Falls back to true when unset, so this getter alone cannot tell an unset flag from one set
      // to true; equals checks key presence for that.
      return arguments.containsKey("isSuccessful") ? (boolean) arguments.get("isSuccessful") : true;
    }

    @SuppressWarnings("unchecked")
    public String getMessage() {
      return (String) arguments.get("message");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionToFailedPayment that = (ActionToFailedPayment) object;
      if (arguments.containsKey("isSuccessful") != that.arguments.containsKey("isSuccessful")) {
        return false;
      }
      if (isSuccessful() != that.isSuccessful()) {
        return false;
      }
      if (arguments.containsKey("message") != that.arguments.containsKey("message")) {
        return false;
      }
      if (getMessage() != null ? !getMessage().equals(that.getMessage()) : that.getMessage() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // An unset flag counts as true here; with flag and message both unset, result is
      // (31*1+1)*31+0 = 992 before the action id term is added.
      result = 31 * result + (isSuccessful() ? 1 : 0);
      result = 31 * result + (getMessage() != null ? getMessage().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionToFailedPayment(actionId=" + getActionId() + "){"
          + "isSuccessful=" + isSuccessful()
          + ", message=" + getMessage()
          + "}";
    }
  }
}
