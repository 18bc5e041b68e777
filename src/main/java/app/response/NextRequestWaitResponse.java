/*
 * Immutable LogResponse that holds one wait value. Equality and hashing depend only on that value.
 */
package app.response;

/**
 * LogResponse represents the wait-time before the next request.
 */
final class NextRequestWaitResponse extends LogResponse {

    private final long nextRequestWaitMillis;

    /*package*/NextRequestWaitResponse (long nextRequestWaitMillis) {
    this.nextRequestWaitMillis = nextRequestWaitMillis;
    }

    @Override
    public long getNextRequestWaitMillis() {
        return nextRequestWaitMillis;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof  LogResponse) {
            LogResponse that = (LogResponse) o;
            // Compares through getNextRequestWaitMillis, so any other LogResponse reporting the
            // same value counts as equal here.
            return (this.nextRequestWaitMillis == that.getNextRequestWaitMillis());
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        // Folds the high 32 bits into the low ones, and the compound assignment narrows the long
        // back to an int. For a wait of 5, 1 * 1000003 = 1000003, and 1000003 ^ 5 = 1000006.
        h ^= (nextRequestWaitMillis >>> 32) ^ nextRequestWaitMillis;
        return h;
    }

    @Override
    public String toString() {
        return "LogResponse{"
                + "nextRequestWaitMillis=" + nextRequestWaitMillis
                + "}";
    }

}
