/*
 * Builds fixed verification errors: card verification failure with code 2023, and unknown error
 * with null message and code -1.
 */
package unnamed;

public class ErrorFactory {

    public VerificationException cardVerificationError() {
        return new VerificationException("Card verification error.", 2023);
    }

    public VerificationException unknownError() {
        return new VerificationException(null, -1);
    }

}
