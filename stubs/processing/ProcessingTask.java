package processing;

/**
 * Stand-in for the task type app.transport.RequestBuilder.createTask returns (renamed in the first
 * commit); only named.
 */
public interface ProcessingTask {
}
