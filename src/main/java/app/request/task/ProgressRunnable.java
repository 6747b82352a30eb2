/*
 * Carries progress values from RequestTask to the loading dialog on the main thread, showing only
 * the first value; task.listener must be a LoadingDialog and values non-empty.
 */
package app.request.task;

import app.ui.LoadingDialog;

public final class ProgressRunnable implements Runnable {

	public final RequestTask task;
	public final String[] values;
	
	public ProgressRunnable(RequestTask task, String[] values){
		this.task = task;
		this.values = values;
	}
	
	@Override
	public final void run() {
		((LoadingDialog) task.listener).updateMessage(values[0]);
	}

}
