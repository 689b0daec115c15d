// Stand-in for Firestore's gRPC stream call: the observer its messages go to.
package streams;

import com.google.protobuf.h_2;

public class StreamCall {
    public final Observer observer;

    public StreamCall(Observer observer) {
        this.observer = observer;
    }

    public interface Observer {
        void onNext(h_2 message);
    }
}
