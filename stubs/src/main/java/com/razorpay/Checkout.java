// Stand-in for Razorpay's Checkout: no payment can be made here, so open always answers unpaid:
// onPaymentError (cancelled) on the opening activity, posted on the main looper.
package com.razorpay;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

public class Checkout {
    public static final int PAYMENT_CANCELED = 0;

    /** Nothing to preload: there is no checkout page. */
    public static void preload(Context context) {
    }

    public void setFullScreenDisable(boolean disable) {
    }

    public void setImage(int resId) {
    }

    public void open(final Activity activity, final JSONObject options) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (activity instanceof PaymentResultWithDataListener) {
                    ((PaymentResultWithDataListener) activity).onPaymentError(PAYMENT_CANCELED,
                            "Payment cancelled", new PaymentData(new JSONObject()));
                }
            }
        });
    }
}
