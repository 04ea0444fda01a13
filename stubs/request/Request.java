package request;

/**
 * Stand-in for the request type app.transport.RequestBuilder.createTask takes (renamed in the first
 * commit); only named.
 */
public interface Request {
}
