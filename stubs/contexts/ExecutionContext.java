// Stand-in for Kotlin coroutines' CoroutineContext (a context made of elements).
package contexts;

public interface ExecutionContext {
    <E extends Element> E getElement(Key<E> key);

    interface Element extends ExecutionContext {}

    interface Key<E extends Element> {}
}
