// Stand-in for the User Messaging Platform's FormError: why a consent form could not be shown.
package consent;

public class ConsentInfo {
    public static final int INVALID_OPERATION = 3;

    private final int errorCode;
    private final String message;

    public ConsentInfo(int errorCode, String message) {
        this.errorCode = errorCode;
        this.message = message;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getMessage() {
        return message;
    }
}
