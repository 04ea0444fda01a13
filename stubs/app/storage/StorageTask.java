package app.storage;

/**
 * Stand-in for a task type of the class merged into ToastFloat's second constructor (origin
 * unclear, renamed by the first commit). Nobody calls that constructor.
 */
public class StorageTask {
}
