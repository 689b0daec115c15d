// Stand-in for greenrobot EventBus' PendingPostQueue.
package ads.tasks;

import posts.Post;

import java.util.ArrayDeque;

public class PostQueue {
    private final ArrayDeque<Post> posts = new ArrayDeque<>();
    public final int capacityHint;

    public PostQueue(int capacityHint) {
        this.capacityHint = capacityHint;
    }

    /**
     * Unlike EventBus, this wakes no waiting pollers.
     */
    public synchronized void enqueue(Post post) {
        posts.add(post);
    }

    public synchronized Post nextPending() {
        return posts.poll();
    }
}
