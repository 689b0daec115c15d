// Stand-in for greenrobot EventBus' EventBus: async posting through its poster, subscribers invoked with each event.
package posts;

import ads.tasks.DispatchTask;
import ads.tasks.PostQueue;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;
import java.util.function.Consumer;

public class PostHandler {
    /** The default bus, posting on its own threads. */
    public static final PostHandler DEFAULT = new PostHandler(java.util.concurrent.Executors.newCachedThreadPool());
    private final List<Consumer<Object>> subscribers = new CopyOnWriteArrayList<>();
    private final DispatchTask poster = new DispatchTask(this);
    private final Executor executor;

    public PostHandler(Executor executor) {
        this.executor = executor;
    }

    /**
     * Registering one subscriber twice lists it twice here, and postAsync queues a post for each
     * entry; EventBus throws EventBusException instead.
     */
    public void register(Consumer<Object> subscriber) {
        subscribers.add(subscriber);
    }

    public void unregister(Consumer<Object> subscriber) {
        subscribers.remove(subscriber);
    }

    public void postAsync(Object event) {
        for (Consumer<Object> subscriber : subscribers) {
            ((PostQueue) poster.target).enqueue(new Post(event, subscriber));
            executor.execute(poster);
        }
    }

    public void handle(Post post) {
        post.subscriber.accept(post.event);
    }
}
