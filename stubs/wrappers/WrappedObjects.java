// Stand-in for Play services' ObjectWrapper.unwrap.
package wrappers;

import holder.ObjectHolder;

public final class WrappedObjects {
    public static Object unwrap(WrappedObject wrapped) {
        return ((ObjectHolder) wrapped).value;
    }
}
