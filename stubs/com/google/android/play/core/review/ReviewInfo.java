// Stand-in for the Play in-app review library's com.google.android.play.core.review.ReviewInfo: the
// token requestReviewFlow hands out and launchReviewFlow takes back. It carries nothing here.
package com.google.android.play.core.review;

public final class ReviewInfo {
}
