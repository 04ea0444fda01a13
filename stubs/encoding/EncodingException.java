package encoding;

/**
 * Stand-in for the Firebase encoders' EncodingException (unchecked), as
 * app.transport.TransportBackendAdapter catches it and json.JsonEncoder throws it.
 */
public final class EncodingException extends RuntimeException {
    public EncodingException(String message) {
        super(message);
    }
}
