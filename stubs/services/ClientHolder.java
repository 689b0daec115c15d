// Stand-in for Play services App Set's holder of the reference a service answer fills.
package services;

import java.util.concurrent.atomic.AtomicReference;

public class ClientHolder {
    public final AtomicReference reference = new AtomicReference();
}
