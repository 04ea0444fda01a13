/*
 * A dispatcher base for an event loop that keeps a use count and a lazily made ring-buffer task
 * queue. acquire and release change the count. release shuts the loop down once the count drops to
 * BASE_COUNT, but only after a non-unconfined acquire has set isShuttingDown. enqueue adds tasks
 * at the tail and doubles capacity when the queue fills, and runNextTask takes one task from the
 * head and runs it.
 */
package coroutine.core

import coroutine.internal.TaskRingBuffer
import kotlinx.coroutines.CoroutineDispatcher

abstract class EventLoop : CoroutineDispatcher() {

    /**
     * 获取事件循环所在的线程
     */
    abstract val thread: Thread

    /**
     * 关闭此事件循环
     */
    abstract fun shutdown()

    /**
     * 获取下个任务执行的具体时间
     */
    abstract fun getNextTime(): Long


    @JvmField
    var useCount = BASE_COUNT.toLong()
    @JvmField
    var isShuttingDown = false
    @JvmField
    var taskQueue: TaskRingBuffer? = null

    /**
     * The parallelism value is validated, but the same dispatcher is returned whatever it is.
     */
    final override fun limitedParallelism(parallelism: Int): CoroutineDispatcher {
        coroutine.internal.ParallelismCheck.checkParallelism(parallelism)
        return this
    }

    fun release(unconfined: Boolean) {
        // Unconfined users count in the upper 32 bits (1 shl 32) and others in the lower bits, so
        // one long holds both. For example, two unconfined users and one single user give 2^33 +
        // 1.
        useCount -= if (unconfined) UNCONFINED_COUNT else SINGLE_COUNT
        if (useCount <= BASE_COUNT && isShuttingDown) {
            shutdown()
        }
    }

    fun acquire(unconfined: Boolean) {
        useCount += if (unconfined) UNCONFINED_COUNT else SINGLE_COUNT
        if (!unconfined) {
            isShuttingDown = true
        }
    }

    /**
     * 插入到队列中
     */
    fun enqueue(task: Task) {
        // The queue starts with capacity 2 and only ever doubles, so capacity stays a power of two
        // and masking with size - 1 wraps indices.
        val taskQueue = this.taskQueue ?: TaskRingBuffer(2).also {
            this.taskQueue = it
        }
        @Suppress("UNCHECKED_CAST")
        val elements = taskQueue.elements as Array<Any?>
        val tail = taskQueue.tail
        elements[tail] = task
        taskQueue.tail = (tail + 1) and (elements.size - 1)
        val head = taskQueue.head
        // tail reaching head just after a write means full, not empty. With size 2 and head 0,
        // writing at 1 wraps tail to 0, which grows the queue to 4 with head 0 and tail 2.
        if (taskQueue.tail == head) {
            // 队列已满，容量翻倍并把元素按顺序搬到新数组
            val size = elements.size
            val newElements = arrayOfNulls<Any?>(size shl 1)
            // head..end is copied first and 0..head after it, so the oldest task lands at index 0.
            elements.copyInto(newElements, 0, head)
            elements.copyInto(newElements, elements.size - head, 0, head)
            taskQueue.elements = newElements
            taskQueue.head = 0
            taskQueue.tail = size
        }
    }

    /**
     * 执行队列中的取出的任务
     */
    fun runNextTask(): Boolean {
        val taskQueue = taskQueue ?: return false
        var element: Any? = null
        val head = taskQueue.head
        if (head != taskQueue.tail) {
            @Suppress("UNCHECKED_CAST")
            val elements = taskQueue.elements as Array<Any?>
            val result = elements[head]
            elements[head] = null
            taskQueue.head = (head + 1) and (elements.size - 1)
            element = result!!
        }
        // Returns false without running anything when there is no queue or it is empty.
        val task = element as Task? ?: return false
        task.run()
        return true
    }

    /**
     * 交给默认执行器调度
     */
    open fun scheduleResumeAfterDelay(
        timeMillis: Long,
        continuation: ResumeCallback
    ): Unit = DelayExecutor.instance.scheduleResume(timeMillis, continuation)


    companion object {
        private const val SINGLE_COUNT = 1L
        private const val UNCONFINED_COUNT = 1L shl 32
        const val BASE_COUNT = 0
    }
}
