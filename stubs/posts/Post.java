// Stand-in for greenrobot EventBus' PendingPost: one event for one subscriber.
package posts;

import java.util.function.Consumer;

public class Post {
    public final Object event;
    public final Consumer<Object> subscriber;

    public Post(Object event, Consumer<Object> subscriber) {
        this.event = event;
        this.subscriber = subscriber;
    }
}
