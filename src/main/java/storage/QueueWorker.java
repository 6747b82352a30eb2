/*
 * Drains the shared TaskQueue in FIFO order on one thread. Each job is taken from the head while
 * holding the queue's lock and run outside it, so enqueue can add work meanwhile. When the list is
 * empty, worker is cleared under the same lock, so the next enqueue starts a new thread.
 */
package storage;

public final class QueueWorker implements Runnable {

    public final TaskQueue queue;

    public QueueWorker(TaskQueue queue) {
        this.queue = queue;
    }

    @Override
    public final void run() {
        boolean cleared = false;
        try {
            android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_DEFAULT);

            while (true) {
                Runnable job;
                synchronized (queue) {
                    if (queue.tasks.isEmpty()) {
                        queue.worker = null;
                        cleared = true;
                        break;
                    }
                    job = queue.tasks.get(0);
                    queue.tasks.remove(0);
                }

                if (job != null) {
                    // An exception from a job ends this loop; the finally block clears worker, and
                    // any tasks still queued wait until the next enqueue starts a new thread.
                    job.run();
                }
            }
        } catch (Exception ignored) {
        } finally {
            // Covers exits that did not clear the worker above, so the queue is never left
            // pointing at a finished thread.
            if (!cleared) {
                synchronized (queue) {
                    queue.worker = null;
                }
            }
        }
    }
}
