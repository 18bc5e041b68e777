/*
 * Gson response model for a purchase: it reads order_id and decline_url from JSON, but exposes
 * only the order id.
 */
package app.data.purchase;

public final class PurchaseStatus extends BaseResponse {

    @com.google.gson.annotations.SerializedName("order_id")
    private String orderId;

    @com.google.gson.annotations.SerializedName("decline_url")
    private String declineUrl;

    public final String getOrderId() {
        return this.orderId;
    }
}
