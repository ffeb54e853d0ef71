// Stand-in for the Play in-app review library's com.google.android.play.core.review.testing.FakeReviewManager:
// requestReviewFlow returns a completed task with a ReviewInfo, and launchReviewFlow completes at
// once without showing anything.
package com.google.android.play.core.review.testing;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;

public class FakeReviewManager implements ReviewManager {
	public FakeReviewManager(Context context) {
	}

	@Override
	public Task<ReviewInfo> requestReviewFlow() {
		return new Task<>(new ReviewInfo(), null);
	}

	@Override
	public Task<Void> launchReviewFlow(Activity activity, ReviewInfo reviewInfo) {
		return new Task<>(null, null);
	}
}
