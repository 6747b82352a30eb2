package storage;

import java.util.LinkedList;

// Runs queued tasks one after another on a single background thread
public final class TaskQueue {

    /**
     * Null while no worker thread is running; enqueue starts a new one only in that state.
     */
    public Thread worker = null;

    public static TaskQueue instance = new TaskQueue();

    public LinkedList<Runnable> tasks = new LinkedList<>();

    public final synchronized void enqueue(Runnable t) {
        // Tasks run in the order they were added.
        tasks.add(t);

        if (worker == null) {
            worker = new Thread(new QueueWorker(this));
            worker.start();
        }
    }
}
