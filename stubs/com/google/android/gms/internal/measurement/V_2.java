// Stand-in for the measurement SDK's blocking bundle receiver: waits up to a timeout for the answer under "r".
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public class V_2 implements b0_2 {
    private final CountDownLatch done = new CountDownLatch(1);
    private Bundle result;

    @Override
    public void deliver(Bundle result) {
        this.result = result;
        done.countDown();
    }

    public Bundle w(long timeoutMs) {
        try {
            done.await(timeoutMs, TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
            return null;
        }
        return result;
    }

    public String A1(long timeoutMs) {
        return (String) v2(String.class, w(timeoutMs));
    }

    public static Object v2(Class type, Object bundle) {
        return bundle == null ? null : type.cast(((Bundle) bundle).get("r"));
    }

    static void answer(b0_2 receiver, Object value) {
        Bundle bundle = new Bundle();
        if (value instanceof Long) {
            bundle.putLong("r", (Long) value);
        } else {
            bundle.putString("r", (String) value);
        }
        receiver.deliver(bundle);
    }
}
