/*
 * Gson response model that reads a single value from the JSON "hash" field.
 */
package app.data.purchase;

public final class HashPayload extends BaseResponse {

    @com.google.gson.annotations.SerializedName("hash")
    private String hash;

    public final String getHash() {
        return this.hash;
    }
}
