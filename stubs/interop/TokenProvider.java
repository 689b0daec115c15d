// Stand-in for Firebase App Check's interop provider: the listeners told of each new token.
package interop;

import java.util.ArrayList;
import java.util.List;

public class TokenProvider {
    public final List<Listener> listeners = new ArrayList<>();

    public interface Listener {
        void onTokenChanged(String token);
    }

    public void addTokenListener(Listener listener) {
        listeners.add(listener);
    }

    public void setToken(String token) {
        for (Listener listener : listeners) {
            listener.onTokenChanged(token);
        }
    }
}
