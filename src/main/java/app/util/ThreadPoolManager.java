/*
 * Lazily creates one holder of an 8-thread fixed pool and a 5-thread scheduled pool, using
 * double-checked locking on a volatile field.
 */
package app.util;

import android.os.Handler;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

public class ThreadPoolManager {
	public static volatile ThreadPoolManager instance;

	/**
	 * The scheduled pool: 5 threads.
	 */
	public ScheduledExecutorService scheduledExecutor;
	/**
	 * The 8-thread pool for background work (uploads, downloads).
	 */
	public ExecutorService executor;
	public static ThreadPoolManager getInstance(){
		if(instance == null){
			synchronized (ThreadPoolManager.class) {
				if(instance == null)
				{
					instance = new ThreadPoolManager();
				}
			}
		}
		return instance;
	}

	public ThreadPoolManager() {
		// The no-argument Handler constructor throws on a thread without a Looper, so the first
		// getInstance call must come from a thread that has one, such as the main thread.
		new Handler();
		executor = Executors.newFixedThreadPool(8);
		Executors.newSingleThreadExecutor();
		Executors.newCachedThreadPool();
		scheduledExecutor = Executors.newScheduledThreadPool(5);
		Executors.newScheduledThreadPool(5);
	}
}
