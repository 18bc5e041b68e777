/*
 * Singleton failure that carries a generic message for a join attempt that could not complete.
 */
package tv.oneplusone.giveaways.domain.exception;

import com.ixdezo.android.domain.exception.Failure;

public final class JoinGiveawayGeneralException extends Failure {

    /**
     * Sole instance, since the constructor is private; callers throw or compare against this one.
     */
    public static final JoinGiveawayGeneralException instance = new JoinGiveawayGeneralException();

    private JoinGiveawayGeneralException() {
        super("Failed to join giveaway");
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Any object of this class is equal to this one, which matches the constant hashCode.
        if (!(o instanceof JoinGiveawayGeneralException)) {
            return false;
        }
        return true;
    }

    // Fixed hash, since every instance is equal to every other one
    @Override
    public int hashCode() {
        return 349313475;
    }

    @Override
    public String toString() {
        return "JoinGiveawayGeneralException";
    }
}
