package app.data.purchase;

/**
 * Response carrying only a hash string, read through getHash.
 */
public final class HashPayload extends BaseResponse {

    @f9.c_2("hash")
    private String hash;

    public final String getHash() {
        return this.hash;
    }
}
