// Stand-in for AndroidX Lifecycle's LiveData (R8 name t_2): an observable value.
package androidx.lifecycle;

public class t_2<T> {
}
