/*
 * Singleton failure for a user who has already joined the giveaway, passing its fixed message up
 * to Failure.
 */
package tv.oneplusone.giveaways.domain.exception;

import com.ixdezo.android.domain.exception.Failure;

public final class AlreadyJoinedGiveawayException extends Failure {

    /**
     * Sole instance, since the constructor is private; callers throw or compare against this one.
     */
    public static final AlreadyJoinedGiveawayException instance = new AlreadyJoinedGiveawayException();

    private AlreadyJoinedGiveawayException() {
        super("User has already joined the giveaway");
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Any object of this class is equal to this one, which matches the constant hashCode.
        if (!(o instanceof AlreadyJoinedGiveawayException)) {
            return false;
        }
        return true;
    }

    // Fixed hash, since every instance is equal to every other one
    @Override
    public int hashCode() {
        return 969267106;
    }

    @Override
    public String toString() {
        return "AlreadyJoinedGiveawayException";
    }
}
