package tasks;

/**
 * Stand-in for an SDK callback interface as app.flow.DynamicProvider names it: run, or be told of a
 * failure.
 */
public interface Action {
    void perform();

    void onFailure(Throwable throwable);
}
