// Stand-in for the Play in-app review library's com.google.android.play.core.review.ReviewManagerFactory.
// There is no Play Store here to show a review dialog, so it hands out the library's local manager
// (FakeReviewManager): the review flow completes at once without any UI.
package com.google.android.play.core.review;

import android.content.Context;

import com.google.android.play.core.review.testing.FakeReviewManager;

public class ReviewManagerFactory {
	public static ReviewManager create(Context context) {
		return new FakeReviewManager(context);
	}
}
