package coroutine.internal;

/**
 * Stand-in for kotlinx.coroutines' ArrayQueue (internal to kotlinx), whose ring buffer
 * coroutine.core.EventLoop manages itself: the element array (a power-of-two size) and the head
 * and tail indices.
 */
public final class TaskRingBuffer {
    public Object[] elements;
    public int head;
    public int tail;

    public TaskRingBuffer(int capacity) {
        this.elements = new Object[capacity];
    }
}
