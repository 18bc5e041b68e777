/*
 * Holds the order result screen's navigation arguments in a raw HashMap keyed by argument name:
 * required strings orderId and orderTitle, an optional assetId string, an int destinationId and
 * four boolean flags. Instances come from fromSavedStateHandle, fromBundle or the builder, which
 * takes both required strings in its constructor. Both readers apply the same checks in the same
 * order: a missing required key or a null string throws IllegalArgumentException, and other
 * missing keys get "", 0 or false. toBundle writes every key back with the same defaults, and
 * equals, hashCode and toString cover all eight values.
 */
package com.ixdezo.android_avocado.feature.subscription.purchase.complete;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class SubscriptionOrderResultFragmentArgs implements NavArgs {
  /**
   * Values are stored boxed, as String, Integer or Boolean, and the getters cast them back; each
   * reader puts all eight keys, while the builder puts only what was set.
   */
  private final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  private SubscriptionOrderResultFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private SubscriptionOrderResultFragmentArgs(HashMap argumentsMap) {
    // Copies the builder's entries, so setters called on the builder after build() leave this
    // instance unchanged.
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static SubscriptionOrderResultFragmentArgs fromSavedStateHandle(
      SavedStateHandle savedStateHandle) {
    SubscriptionOrderResultFragmentArgs __result = new SubscriptionOrderResultFragmentArgs();
    // The generic get result is cast to String on assignment, so a non-string stored under
    // "orderId" fails here with ClassCastException rather than at a later getter call.
    if (savedStateHandle.contains("orderId")) {
      String orderId;
      orderId = savedStateHandle.get("orderId");
      if (orderId == null) {
        throw new IllegalArgumentException("Argument \"orderId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("orderId", orderId);
    } else {
      // orderId has no default, so a handle without it cannot yield args at all.
      throw new IllegalArgumentException("Required argument \"orderId\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("assetId")) {
      String assetId;
      assetId = savedStateHandle.get("assetId");
      // A present key holding null is rejected, while an absent key falls back to an empty string
      // below; callers of this path never see a null assetId.
      if (assetId == null) {
        throw new IllegalArgumentException("Argument \"assetId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("assetId", assetId);
    } else {
      __result.arguments.put("assetId", "");
    }
    // Checked after orderId, so a handle missing both keys reports orderId first.
    if (savedStateHandle.contains("orderTitle")) {
      String orderTitle;
      orderTitle = savedStateHandle.get("orderTitle");
      if (orderTitle == null) {
        throw new IllegalArgumentException("Argument \"orderTitle\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("orderTitle", orderTitle);
    } else {
      throw new IllegalArgumentException("Required argument \"orderTitle\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("destinationId")) {
      int destinationId;
      // Primitive values are unboxed on assignment; a missing key gets 0 here and false for each
      // flag below.
      destinationId = savedStateHandle.get("destinationId");
      __result.arguments.put("destinationId", destinationId);
    } else {
      __result.arguments.put("destinationId", 0);
    }
    if (savedStateHandle.contains("isPromo")) {
      boolean isPromo;
      isPromo = savedStateHandle.get("isPromo");
      __result.arguments.put("isPromo", isPromo);
    } else {
      __result.arguments.put("isPromo", false);
    }
    if (savedStateHandle.contains("buyOnlyProduct")) {
      boolean buyOnlyProduct;
      buyOnlyProduct = savedStateHandle.get("buyOnlyProduct");
      __result.arguments.put("buyOnlyProduct", buyOnlyProduct);
    } else {
      __result.arguments.put("buyOnlyProduct", false);
    }
    if (savedStateHandle.contains("isHomeScreen")) {
      boolean isHomeScreen;
      isHomeScreen = savedStateHandle.get("isHomeScreen");
      __result.arguments.put("isHomeScreen", isHomeScreen);
    } else {
      __result.arguments.put("isHomeScreen", false);
    }
    if (savedStateHandle.contains("showOrderResult")) {
      boolean showOrderResult;
      showOrderResult = savedStateHandle.get("showOrderResult");
      __result.arguments.put("showOrderResult", showOrderResult);
    } else {
      __result.arguments.put("showOrderResult", false);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public static SubscriptionOrderResultFragmentArgs fromBundle(Bundle bundle) {
    SubscriptionOrderResultFragmentArgs __result = new SubscriptionOrderResultFragmentArgs();
    // Lets the bundle resolve classes with this class's loader before any value is read.
    bundle.setClassLoader(SubscriptionOrderResultFragmentArgs.class.getClassLoader());
    // Same checks, defaults and order as fromSavedStateHandle, so a bundle and a handle with the
    // same entries produce equal args: both fill all eight keys.
    if (bundle.containsKey("orderId")) {
      String orderId;
      orderId = bundle.getString("orderId");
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
      __result.arguments.put("assetId", "");
    }
    if (bundle.containsKey("orderTitle")) {
      String orderTitle;
      orderTitle = bundle.getString("orderTitle");
      if (orderTitle == null) {
        throw new IllegalArgumentException("Argument \"orderTitle\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("orderTitle", orderTitle);
    } else {
      throw new IllegalArgumentException("Required argument \"orderTitle\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("destinationId")) {
      int destinationId;
      // getInt runs only for a present key, so its own fallback for absent keys plays no part; the
      // else branch supplies 0.
      destinationId = bundle.getInt("destinationId");
      __result.arguments.put("destinationId", destinationId);
    } else {
      __result.arguments.put("destinationId", 0);
    }
    if (bundle.containsKey("isPromo")) {
      boolean isPromo;
      isPromo = bundle.getBoolean("isPromo");
      __result.arguments.put("isPromo", isPromo);
    } else {
      __result.arguments.put("isPromo", false);
    }
    if (bundle.containsKey("buyOnlyProduct")) {
      boolean buyOnlyProduct;
      buyOnlyProduct = bundle.getBoolean("buyOnlyProduct");
      __result.arguments.put("buyOnlyProduct", buyOnlyProduct);
    } else {
      __result.arguments.put("buyOnlyProduct", false);
    }
    if (bundle.containsKey("isHomeScreen")) {
      boolean isHomeScreen;
      isHomeScreen = bundle.getBoolean("isHomeScreen");
      __result.arguments.put("isHomeScreen", isHomeScreen);
    } else {
      __result.arguments.put("isHomeScreen", false);
    }
    if (bundle.containsKey("showOrderResult")) {
      boolean showOrderResult;
      showOrderResult = bundle.getBoolean("showOrderResult");
      __result.arguments.put("showOrderResult", showOrderResult);
    } else {
      __result.arguments.put("showOrderResult", false);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public String getOrderId() {
    // Never null: every way of building an instance stores a non-null orderId or throws first.
    return (String) arguments.get("orderId");
  }

  @SuppressWarnings("unchecked")
  public String getAssetId() {
    // Null when built by the builder without setAssetId, since the key is then absent; both
    // readers always store a non-null value.
    return (String) arguments.get("assetId");
  }

  @SuppressWarnings("unchecked")
  public String getOrderTitle() {
    // Never null, for the same reason as getOrderId: the builder constructor and both readers
    // require it.
    return (String) arguments.get("orderTitle");
  }

  @SuppressWarnings("unchecked")
  public int getDestinationId() {
    // Falls back to 0 when absent, matching the readers and toBundle, so builder-made args without
    // setDestinationId still return a value.
    return arguments.containsKey("destinationId") ? (int) arguments.get("destinationId") : 0;
  }

  @SuppressWarnings("unchecked")
  public boolean getIsPromo() {
    // Each flag getter returns false for a missing key; args built with only the two required
    // strings read false for all four flags.
    return arguments.containsKey("isPromo") ? (boolean) arguments.get("isPromo") : false;
  }

  @SuppressWarnings("unchecked")
  public boolean getBuyOnlyProduct() {
    return arguments.containsKey("buyOnlyProduct") ? (boolean) arguments.get("buyOnlyProduct") : false;
  }

  @SuppressWarnings("unchecked")
  public boolean getIsHomeScreen() {
    return arguments.containsKey("isHomeScreen") ? (boolean) arguments.get("isHomeScreen") : false;
  }

  @SuppressWarnings("unchecked")
  public boolean getShowOrderResult() {
    return arguments.containsKey("showOrderResult") ? (boolean) arguments.get("showOrderResult") : false;
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // No else branch here or for orderTitle: both keys are always present, so no default is needed
    // when writing them.
    if (arguments.containsKey("orderId")) {
      String orderId = (String) arguments.get("orderId");
      __result.putString("orderId", orderId);
    }
    if (arguments.containsKey("assetId")) {
      String assetId = (String) arguments.get("assetId");
      __result.putString("assetId", assetId);
    } else {
      // A builder instance without assetId still gets an entry here, so fromBundle(toBundle())
      // returns "" where getAssetId gave null, and equals treats the two as different because key
      // presence is compared.
      __result.putString("assetId", "");
    }
    if (arguments.containsKey("orderTitle")) {
      String orderTitle = (String) arguments.get("orderTitle");
      __result.putString("orderTitle", orderTitle);
    }
    if (arguments.containsKey("destinationId")) {
      int destinationId = (int) arguments.get("destinationId");
      __result.putInt("destinationId", destinationId);
    } else {
      __result.putInt("destinationId", 0);
    }
    if (arguments.containsKey("isPromo")) {
      boolean isPromo = (boolean) arguments.get("isPromo");
      __result.putBoolean("isPromo", isPromo);
    } else {
      __result.putBoolean("isPromo", false);
    }
    if (arguments.containsKey("buyOnlyProduct")) {
      boolean buyOnlyProduct = (boolean) arguments.get("buyOnlyProduct");
      __result.putBoolean("buyOnlyProduct", buyOnlyProduct);
    } else {
      __result.putBoolean("buyOnlyProduct", false);
    }
    if (arguments.containsKey("isHomeScreen")) {
      boolean isHomeScreen = (boolean) arguments.get("isHomeScreen");
      __result.putBoolean("isHomeScreen", isHomeScreen);
    } else {
      __result.putBoolean("isHomeScreen", false);
    }
    if (arguments.containsKey("showOrderResult")) {
      boolean showOrderResult = (boolean) arguments.get("showOrderResult");
      __result.putBoolean("showOrderResult", showOrderResult);
    } else {
      __result.putBoolean("showOrderResult", false);
    }
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    // Exact class match, so an instance of a subclass never equals one of this class.
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    SubscriptionOrderResultFragmentArgs that = (SubscriptionOrderResultFragmentArgs) object;
    // Each value is preceded by a key presence check, so a missing entry differs from one holding
    // the value its getter would fall back to, e.g. an absent destinationId versus an explicit 0.
    if (arguments.containsKey("orderId") != that.arguments.containsKey("orderId")) {
      return false;
    }
    // Null-aware string comparison: two nulls match, one null and one string do not.
    if (getOrderId() != null ? !getOrderId().equals(that.getOrderId()) : that.getOrderId() != null) {
      return false;
    }
    if (arguments.containsKey("assetId") != that.arguments.containsKey("assetId")) {
      return false;
    }
    if (getAssetId() != null ? !getAssetId().equals(that.getAssetId()) : that.getAssetId() != null) {
      return false;
    }
    if (arguments.containsKey("orderTitle") != that.arguments.containsKey("orderTitle")) {
      return false;
    }
    if (getOrderTitle() != null ? !getOrderTitle().equals(that.getOrderTitle()) : that.getOrderTitle() != null) {
      return false;
    }
    if (arguments.containsKey("destinationId") != that.arguments.containsKey("destinationId")) {
      return false;
    }
    if (getDestinationId() != that.getDestinationId()) {
      return false;
    }
    if (arguments.containsKey("isPromo") != that.arguments.containsKey("isPromo")) {
      return false;
    }
    if (getIsPromo() != that.getIsPromo()) {
      return false;
    }
    if (arguments.containsKey("buyOnlyProduct") != that.arguments.containsKey("buyOnlyProduct")) {
      return false;
    }
    if (getBuyOnlyProduct() != that.getBuyOnlyProduct()) {
      return false;
    }
    if (arguments.containsKey("isHomeScreen") != that.arguments.containsKey("isHomeScreen")) {
      return false;
    }
    if (getIsHomeScreen() != that.getIsHomeScreen()) {
      return false;
    }
    if (arguments.containsKey("showOrderResult") != that.arguments.containsKey("showOrderResult")) {
      return false;
    }
    if (getShowOrderResult() != that.getShowOrderResult()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Folds values in field order, multiplying by 31 at each step; a null string adds 0,
    // destinationId adds itself and each flag adds 1 or 0, while key presence is not hashed.
    result = 31 * result + (getOrderId() != null ? getOrderId().hashCode() : 0);
    result = 31 * result + (getAssetId() != null ? getAssetId().hashCode() : 0);
    result = 31 * result + (getOrderTitle() != null ? getOrderTitle().hashCode() : 0);
    result = 31 * result + getDestinationId();
    // Example: with r the running value after destinationId, isPromo true and the other flags
    // false give (r * 31 + 1) * 31 * 31 * 31.
    result = 31 * result + (getIsPromo() ? 1 : 0);
    result = 31 * result + (getBuyOnlyProduct() ? 1 : 0);
    result = 31 * result + (getIsHomeScreen() ? 1 : 0);
    result = 31 * result + (getShowOrderResult() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints getter results, so absent optional values show their fallbacks, 0 or false, and an
    // unset assetId shows null.
    return "SubscriptionOrderResultFragmentArgs{"
        + "orderId=" + getOrderId()
        + ", assetId=" + getAssetId()
        + ", orderTitle=" + getOrderTitle()
        + ", destinationId=" + getDestinationId()
        + ", isPromo=" + getIsPromo()
        + ", buyOnlyProduct=" + getBuyOnlyProduct()
        + ", isHomeScreen=" + getIsHomeScreen()
        + ", showOrderResult=" + getShowOrderResult()
        + "}";
  }

  public static final class SubscriptionOrderResultFragmentArgsBuilder {
    private final HashMap arguments = new HashMap();

    /**
     * The two required strings enter through the constructor, so every built instance has them; a
     * null for either throws before build() can be reached.
     */
    public SubscriptionOrderResultFragmentArgsBuilder(String orderId,
        String orderTitle) {
      if (orderId == null) {
        throw new IllegalArgumentException("Argument \"orderId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("orderId", orderId);
      if (orderTitle == null) {
        throw new IllegalArgumentException("Argument \"orderTitle\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("orderTitle", orderTitle);
    }

    @SuppressWarnings("unchecked")
    public SubscriptionOrderResultFragmentArgs build() {
      // Can be called repeatedly; each call yields a separate instance with its own copy of the
      // entries.
      SubscriptionOrderResultFragmentArgs __result = new SubscriptionOrderResultFragmentArgs(arguments);
      return __result;
    }

    @SuppressWarnings("unchecked")
    public SubscriptionOrderResultFragmentArgsBuilder setAssetId(String assetId) {
      // Null is refused as in the readers; to leave assetId absent, do not call this setter.
      if (assetId == null) {
        throw new IllegalArgumentException("Argument \"assetId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("assetId", assetId);
      return this;
    }

    @SuppressWarnings("unchecked")
    public SubscriptionOrderResultFragmentArgsBuilder setDestinationId(int destinationId) {
      // Each setter overwrites any earlier value for its key and returns this builder for
      // chaining.
      this.arguments.put("destinationId", destinationId);
      return this;
    }

    @SuppressWarnings("unchecked")
    public SubscriptionOrderResultFragmentArgsBuilder setIsPromo(boolean isPromo) {
      this.arguments.put("isPromo", isPromo);
      return this;
    }

    @SuppressWarnings("unchecked")
    public SubscriptionOrderResultFragmentArgsBuilder setBuyOnlyProduct(
        boolean buyOnlyProduct) {
      this.arguments.put("buyOnlyProduct", buyOnlyProduct);
      return this;
    }

    @SuppressWarnings("unchecked")
    public SubscriptionOrderResultFragmentArgsBuilder setIsHomeScreen(boolean isHomeScreen) {
      this.arguments.put("isHomeScreen", isHomeScreen);
      return this;
    }

    @SuppressWarnings("unchecked")
    public SubscriptionOrderResultFragmentArgsBuilder setShowOrderResult(
        boolean showOrderResult) {
      // Flag setters only add entries; a flag never set reads false and toBundle writes false for
      // it.
      this.arguments.put("showOrderResult", showOrderResult);
      return this;
    }
  }
}
