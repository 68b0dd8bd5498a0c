// Stand-in for the Cashfree SDK's CFPaymentService: only the request code its results come back
// with; no payment is ever started here.
package com.cashfree.pg;

public class CFPaymentService {
    public static final int REQ_CODE = 9919;
}
