package auth;

/**
 * A failed sign-in call, with the error code that names what went wrong.
 */
public class AuthException extends Exception {
    public final String errorCode;

    public AuthException(String errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }
}
