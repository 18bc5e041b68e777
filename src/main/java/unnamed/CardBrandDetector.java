package unnamed;

/**
 * Tells a card's payment system from the leading digits of its number and groups the digits as
 * that system prints them: 4-4-4-4 (up to 19 digits in groups of four), or 4-6-5 for American
 * Express.
 */
public final class CardBrandDetector {

    private CardBrandDetector() {
    }

    /** "Visa", "MasterCard", "American Express", "PROSTIR", or "" when no prefix matches. */
    public static String detectBrand(String cardNumber) {
        String digits = PaymentViewUtils.normalizeCardNumber(cardNumber);
        if (digits == null) {
            return "";
        }
        if (digits.startsWith("9804")) {
            return "PROSTIR";
        }
        if (digits.startsWith("4")) {
            return "Visa";
        }
        if (PaymentViewUtils.startsWithAny(digits, "34", "37")) {
            return "American Express";
        }
        if (PaymentViewUtils.startsWithAny(digits, "51", "52", "53", "54", "55") || inRange(digits, 2221, 2720)) {
            return "MasterCard";
        }
        return "";
    }

    /** The digits with a space at each of the brand's group boundaries. */
    public static String format(String digits, String brand) {
        int[] groups = "American Express".equals(brand) ? new int[]{4, 6, 5} : new int[]{4, 4, 4, 4, 3};
        StringBuilder out = new StringBuilder();
        int start = 0;
        for (int group : groups) {
            if (start >= digits.length()) {
                break;
            }
            if (start > 0) {
                out.append(' ');
            }
            int end = Math.min(start + group, digits.length());
            out.append(digits, start, end);
            start = end;
        }
        return out.toString();
    }

    private static boolean inRange(String digits, int from, int to) {
        if (digits.length() < 4 || !digits.substring(0, 4).chars().allMatch(Character::isDigit)) {
            return false;
        }
        int prefix = Integer.parseInt(digits.substring(0, 4));
        return prefix >= from && prefix <= to;
    }
}
