package holder;

import tasks.TaskDispatcher;

/** Stand-in for an SDK object that holds its dispatcher (renamed in the first commit). */
public class TaskHolder {
    public final TaskDispatcher dispatcher;

    public TaskHolder(TaskDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }
}
