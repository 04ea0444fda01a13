package scheduling;

/**
 * Stand-in for Firebase transport's WorkInitializer (renamed in the first commit): its database
 * helper and scheduler.
 */
public final class Session {
    public final Object helper;
    public final Object scheduler;

    public Session(Object helper, Object scheduler) {
        this.helper = helper;
        this.scheduler = scheduler;
    }
}
