// Stand-in for Play services' ObjectWrapper.
package holder;

import wrappers.WrappedObject;

public class ObjectHolder<T> implements WrappedObject {
    public final T value;

    public ObjectHolder(T value) {
        this.value = value;
    }
}
