// Stand-in for the Kotlin function reference class compiled for a completion node's invoke.
package jobs;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class CompletionFunctionRef extends FunctionReferenceImpl implements Function1 {
    public CompletionFunctionRef(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public Object invoke(Object cause) {
        ((CompletionNode) getBoundReceiver()).invoke((Throwable) cause);
        return Unit.INSTANCE;
    }
}
