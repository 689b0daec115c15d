// Stand-in for Kotlin's Lambda base class of compiled lambdas.
package runtime;

import kotlin.jvm.functions.Function1;

public abstract class LambdaFunction implements Function1 {
}
