/*
 * Wraps the Play Core in-app review API for B4A code. Initialize picks a real or fake
 * ReviewManager and stores the event prefix. LaunchReview requests a ReviewInfo asynchronously
 * and, on success, passes it to launchReviewX, which shows the review flow. Results reach B4A as
 * the events prefix_onerror (carrying the failure message) and prefix_oncomplete, each raised only
 * when a matching sub exists. Initialize must run before LaunchReview, because manager stays null
 * until then.
 */
package com.quadania.inappreview.wrapper;

import anywheresoftware.b4a.BA;

import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.google.android.play.core.review.testing.FakeReviewManager;
import com.google.android.play.core.tasks.OnCompleteListener;
import com.google.android.play.core.tasks.Task;

import java.util.Objects;

@BA.Author("Author: Google - B4a Wrapper: Sample Developer")
@BA.ShortName("InAppReview")
@BA.ActivityObject
@BA.Version(0.99f)
public class InaAppReviewWrapper {
    private ReviewManager manager  = null;
    private BA ba;
    private String eventName;


    /**
     * When fake is true, a FakeReviewManager is used instead of the factory one. Lower-casing the
     * name with BA.cul means every event name built from eventName is lower case.
     */
    public final void Initialize(BA ba, String name, boolean fake) {
        this.ba = ba;
        eventName = name.toLowerCase(BA.cul);
        if (fake) {
            manager = new FakeReviewManager(ba.activity);
        } else {
            manager = ReviewManagerFactory.create(ba.activity);
        }
    }


    public void LaunchReview() {
        Task<ReviewInfo> request = manager.requestReviewFlow();

        request.addOnCompleteListener(new com.google.android.play.core.tasks.OnCompleteListener<ReviewInfo>() {
            @Override
            public void onComplete(Task<ReviewInfo> task) {
                if (task.isSuccessful()) {
                    ReviewInfo reviewInfo = task.getResult();
                    launchReviewX(reviewInfo);
                } else {
                    // There was some problem, continue regardless of the result.
                    if (ba.subExists(eventName + "_onerror")) {
                        // requireNonNull throws if a failed task carries no exception.
                        Exception exc = Objects.requireNonNull(task.getException());
                        String message = exc.getMessage();
                        // The event gets one argument, the message; String.valueOf turns a null
                        // message into the text "null".
                        ba.raiseEventFromDifferentThread(null, null, 0, eventName + "_onerror", false,
                                new Object[]{String.valueOf(message)});
                    }
                }
            }
        });
    }

    private void launchReviewX(ReviewInfo infox) {
        // The review flow is launched on the activity held by ba, using the ReviewInfo from the
        // earlier request.
        Task<Void> flow = manager.launchReviewFlow(ba.activity, infox);

        flow.addOnCompleteListener(new OnCompleteListener<Void>() {
                                       @Override
                                       public void onComplete(Task<Void> task) {
                                           // The flow has finished (successful or not)
                                           // App can proceed.
                                           if (ba.subExists(eventName + "_oncomplete")) {
                                               // The outcome of task is not checked, so oncomplete
                                               // is raised with no arguments whether or not the
                                               // flow succeeded.
                                               ba.raiseEventFromDifferentThread(null, null, 0,
                                                       eventName + "_oncomplete", false, null);
                                           }
                                       }
                                   }
        );
    }
}
