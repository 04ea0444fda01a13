package errors;

/**
 * Stand-in for the checked exception of app.transport.RequestBuilder.createTask (renamed in the
 * first commit).
 */
public class RequestException extends Exception {
    public RequestException(String message) {
        super(message);
    }
}
