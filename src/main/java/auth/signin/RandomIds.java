/*
 * Makes random text ids from 16 secure random bytes encoded as Base64.
 */
package auth.signin;

import android.util.Base64;

import java.security.SecureRandom;

public abstract class RandomIds {
    private static final SecureRandom RANDOM = new SecureRandom();

    public static String generateRandomId() {
        // 16 bytes are 128 bits, which unpadded Base64 writes as 22 characters.
        byte[] bytes = new byte[16];
        RANDOM.nextBytes(bytes);
        // URL-safe, unpadded, single line
        return Base64.encodeToString(bytes, 11);
    }
}
