// Stand-in for Play In-App Review's ReviewManager (no Play service here): a review request and the review flow
// complete at once, the request with a ReviewInfo handle.
package review;

import android.app.Activity;

import tasks.ResultData;
import tasks.ResultListener;
import tasks.TaskImpl;

public class ReviewClient {
    public int flowsLaunched;

    public void requestReviewFlow(ResultListener listener) {
        Request request = new Request();
        request.setResult(new Object());
        listener.onComplete(request);
    }

    public void launchReviewFlow(Activity activity, Object reviewInfo, ResultListener listener) {
        Request flow = new Request();
        if (activity == null) {
            flow.setException(new IllegalStateException("No activity to show the review flow in"));
        } else {
            flowsLaunched++;
            flow.setResult(null);
        }
        listener.onComplete(flow);
    }

    public static class Request extends TaskImpl implements ResultData {
    }
}
