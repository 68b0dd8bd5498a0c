// Stand-in for Razorpay's PaymentResultWithDataListener: the checkout's result, delivered to the
// opening activity.
package com.razorpay;

public interface PaymentResultWithDataListener {
    void onPaymentSuccess(String razorpayPaymentID, PaymentData paymentData);

    void onPaymentError(int code, String response, PaymentData paymentData);
}
