package unnamed;

/**
 * Carries a numeric code, such as 2006, that PaymentErrorPresenter maps to a message.
 */
public class VerificationException extends Throwable {

    public int errorCode;

    public VerificationException(String message, int errorCode) {
        super(message);
        this.errorCode = errorCode;
    }
}
