package app.data.purchase;

/**
 * Purchase response; only the order id has a getter here.
 */
public final class PurchaseStatus extends BaseResponse {

    @f9.c_2("order_id")
    private String orderId;

    @f9.c_2("decline_url")
    private String declineUrl;

    public final String getOrderId() {
        return this.orderId;
    }
}
