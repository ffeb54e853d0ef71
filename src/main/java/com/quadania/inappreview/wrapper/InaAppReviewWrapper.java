/*
 * Wraps the Play in-app review flow for B4A code. Initialize picks a fake or real review manager.
 * LaunchReview requests review info and, on success, passes it to launchReviewX to show the flow.
 * Outcomes return as B4A events whose names are built from the lowercased prefix. Initialize must
 * run before LaunchReview, because manager starts null.
 */
package com.quadania.inappreview.wrapper;

import anywheresoftware.b4a.BA;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.google.android.play.core.review.testing.FakeReviewManager;

@BA.Author("Author: Google - B4a Wrapper: Sample Developer")
@BA.ShortName("InAppReview")
@BA.Version(2.01f)


public class InaAppReviewWrapper {
    private BA ba;
    private String eventName;
    private ReviewManager manager  = null;


    public final void Initialize(BA ba, String EventName, boolean debug) {

        this.ba = ba;
        // Lowercasing makes event names match B4A subs; for example, "Review" yields
        // "review_onerror" and "review_oncomplete".
        eventName = EventName.toLowerCase(BA.cul);

        // When debug is true, the Play testing FakeReviewManager is used instead of the
        // factory-created manager.
        if(debug){
            manager = new FakeReviewManager(ba.activity);
        }else{
            manager = ReviewManagerFactory.create(ba.activity);
        }

    }
    public void LaunchReview(){

        Task<ReviewInfo> request = manager.requestReviewFlow();
        request.addOnCompleteListener(new OnCompleteListener<ReviewInfo>() {
            @Override
            public void onComplete(Task<ReviewInfo> task) {
            if(task.isSuccessful()){
                ReviewInfo reviewInfo  = task.getResult();
                launchReviewX(reviewInfo);
            }else{
                if(ba.subExists(eventName +"_onerror")) {
                    @SuppressWarnings("ConstantConditions")
                    Exception ex =  task.getException();
                    String message = ex.getMessage();
                    // String.valueOf turns a null exception message into the text "null".
                    ba.raiseEventFromDifferentThread(null, null, 0, eventName +"_onerror", false, new Object[] {String.valueOf(message) });
                }

            }

            }
        });

    }

    private void launchReviewX(ReviewInfo reviewInfo){

        Task<Void> flow = manager.launchReviewFlow(ba.activity, reviewInfo);

        flow.addOnCompleteListener(new OnCompleteListener<Void>() {
            @Override
            public void onComplete(Task<Void> task) {

                // Raised once the flow task finishes, whether or not it succeeded, with no
                // arguments.
                if(ba.subExists(eventName +"_oncomplete")) {

                    ba.raiseEventFromDifferentThread(null, null, 0, eventName +"_oncomplete", false, null);

                }

            }
        });

    }

}
