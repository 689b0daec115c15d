// Stand-in for CameraX's ExtendableBuilder (R8 name H_2): a builder over a mutable config.
package C;

import F.t0_2;

public interface H_2<T> {
    t0_2 b();
}
