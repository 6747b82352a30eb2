package app.util;

import android.os.Handler;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

/**
 * Double-checked singleton; volatile makes the published instance fully constructed to other
 * threads.
 */
public class ThreadPoolManager {
	public static volatile ThreadPoolManager instance;

	/**
	 * The only pool kept reachable: 5 scheduled threads.
	 */
	public ScheduledExecutorService scheduledExecutor;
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
		new Handler();
		Executors.newFixedThreadPool(8);
		Executors.newSingleThreadExecutor();
		Executors.newCachedThreadPool();
		scheduledExecutor = Executors.newScheduledThreadPool(5);
		Executors.newScheduledThreadPool(5);
	}
}
