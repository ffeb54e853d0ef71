// Stand-in for Google Play services' com.google.android.gms.tasks.Task, as far as the in-app review
// stand-ins hand it out: a task that is already complete. As with the real Task, listeners added
// to it run on the main thread (posted to the main looper).
package com.google.android.gms.tasks;

import android.os.Handler;
import android.os.Looper;

public class Task<TResult> {
	private final TResult result;
	private final Exception exception;

	/** A completed task: successful with result when exception is null, failed with exception otherwise. */
	public Task(TResult result, Exception exception) {
		this.result = result;
		this.exception = exception;
	}

	public boolean isSuccessful() {
		return exception == null;
	}

	public TResult getResult() {
		return result;
	}

	public Exception getException() {
		return exception;
	}

	public Task<TResult> addOnCompleteListener(OnCompleteListener<TResult> listener) {
		new Handler(Looper.getMainLooper()).post(() -> listener.onComplete(this));
		return this;
	}
}
