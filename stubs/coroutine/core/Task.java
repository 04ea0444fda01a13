package coroutine.core;

/**
 * Stand-in for kotlinx.coroutines' scheduler task (internal to kotlinx), as
 * coroutine.core.EventLoop queues it: something to run.
 */
public abstract class Task implements Runnable {
}
