// Stand-in for Kotlin coroutines' CoroutineContext (a context made of elements).
package contexts;

public interface ExecutionContext {
    interface Element extends ExecutionContext {}
}
