// Stand-in for the Alipay and WeChat pay clients (a billing service): every payment answers unpaid (cancel); only a test's own call to payNextForTest() makes the next one pay.
package payclient;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public final class PayClient {
    public interface Callback {
        void onResult(boolean paid);
    }

    private static volatile boolean payNext = false;

    private PayClient() {
    }

    /** Test-only: the next payment is answered as paid. */
    public static void payNextForTest() {
        payNext = true;
    }

    /** Hands the payment to the client (channel "alipay" or "wxpay"); the answer comes on the main thread. */
    public static void pay(Activity activity, String channel, String payParams, final Callback callback) {
        final boolean paid = payNext;
        payNext = false;
        new Handler(Looper.getMainLooper()).post(() -> callback.onResult(paid));
    }
}
