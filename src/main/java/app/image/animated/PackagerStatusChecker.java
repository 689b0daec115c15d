/*
 * Holds one callbackTarget and implements several callbacks, each of which casts it to a different
 * type. The callbacks are a binder call to a remote service, OkHttp results of a packager status
 * request, a list result turned into the list of each element's a field, and a log-event builder.
 * The status path reports true only for a successful response whose body equals
 * packager-status:running; it reports false for any HTTP error, missing body, other body or
 * IOException. Calling a callback whose cast does not match the target throws ClassCastException.
 */
package app.image.animated;

import A6.a2_2;

import Y5.j;

import android.os.Parcel;

import app.notifee.core.interfaces.MethodCallResult;

import com.google.android.gms.internal.ads.kA;

import d6.g_2;
import d6.i_2;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

import qb.q_2;

import u6.E6_2;
import u6.Q8;
import u6.T8_2;
import u6.q6_2;
import u6.r6_2;

import x7.l_2;

public final class PackagerStatusChecker implements Q8, Callback, j, l_2 {

    public Object callbackTarget;

    public PackagerStatusChecker(Object callbackTarget) {
        this.callbackTarget = callbackTarget;
    }

    /**
     * Writes the interface token, a listener wrapping the task source, and then the target into
     * one Parcel, in that order, and sends it with transaction code 1. The service reads the
     * fields in that same order.
     */
    @Override
    public void g(Object client, Object callback) {
        com.google.android.gms.common.internal.b_2 serviceClient = (d6.l_2) client;
        F6.j taskSource = (F6.j) callback;
        i_2 listener = new i_2(taskSource);
        p6.a_2 service = (g_2) serviceClient.getService();
        service.getClass();
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(service.b);
        p6.c_2.d(data, listener);
        p6.c_2.c(data, (d6.a_2) callbackTarget);
        service.p(1, data);
    }

    /**
     * Leaves the target null. Callbacks that call a method on the target throw
     * NullPointerException until it is assigned.
     */
    public PackagerStatusChecker() {
        this.callbackTarget = null;
    }

    /**
     * Wraps the throwable so that the MethodCallResult target receives an Exception and a null
     * result.
     */
    @Override
    public void onFailure(Throwable throwable) {
        Exception e = new Exception(throwable);
        ((MethodCallResult) this.callbackTarget).onComplete(e, null);
    }

    /**
     * Each failed check logs the reason, reports false and returns, so the status callback runs
     * exactly once per response.
     */
    @Override
    public void onResponse(Call call, Response response) throws IOException {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(call, "call");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(response, "response");
        q4.g_2 statusCallback = (q4.g_2) this.callbackTarget;
        if (!response.isSuccessful()) {
            V2.a_2.g("ReactNative", "Got non-success http code from packager when requesting status: " + response.code());
            statusCallback.a(false);
            return;
        }
        ResponseBody body = response.body();
        if (body == null) {
            V2.a_2.g("ReactNative", "Got null body response from packager when requesting status");
            statusCallback.a(false);
            return;
        }
        String string = body.string();
        // The comparison is exact, so a body with extra whitespace or text counts as an unexpected
        // response.
        if (!"packager-status:running".equals(string)) {
            V2.a_2.g("ReactNative", "Got unexpected response from packager when requesting status: " + string);
            statusCallback.a(false);
            return;
        }
        statusCallback.a(true);
    }

    /**
     * Collects each entry's a field in list order and passes the list as the result with a null
     * error. An empty input gives an empty list.
     */
    @Override
    public void onSuccess(Object result) {
        List entries = (List)result;
        ArrayList ids = new ArrayList();
        Iterator iterator = entries.iterator();
        while (iterator.hasNext()) {
            ids.add(((q_2) iterator.next()).a);
        }
        ((MethodCallResult)this.callbackTarget).onComplete(null, ids);
    }

    /**
     * Builds a new log event on each call. The type is TYPE_THICK when Y8.a_2.c() is true, else
     * TYPE_THIN, and the event's options carry the target as b.
     */
    @Override
    public T8_2 zza() {
        kA logEvent = new kA();
        logEvent.c = Y8.a_2.c() ? q6_2.TYPE_THICK : q6_2.TYPE_THIN;
        a2_2 optionsBuilder = new a2_2(18, false);
        optionsBuilder.b = (r6_2)this.callbackTarget;
        logEvent.e = new E6_2(optionsBuilder);
        return new T8_2(logEvent, 0);
    }
    /**
     * An IOException means no response arrived; it is logged and reported as not running.
     */
    @Override
    public void onFailure(Call call, IOException e) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(call, "call");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(e, "e");
        V2.a_2.s("ReactNative", "The packager does not seem to be running as we got an IOException requesting its status: " + e.getMessage());
        ((q4.g_2) this.callbackTarget).a(false);
    }
}
