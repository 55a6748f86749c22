// Billing stand-in for Dangbei pay (not served by a registry; plain, not rebuilt): the screen that
// takes the app's pay request, VIEW doll://dangbei.pay?PID=&Pname=&Pprice=&Pdesc=&Pchannel=. It
// answers unpaid; only a test's own setPaid(true) makes it answer paid.
package com.dangbei.pay;

import android.app.Activity;
import android.os.Bundle;

public class PayActivity extends Activity {

    private static boolean paid;

    /**
     * For tests: whether the following pay requests come back paid (RESULT_OK) or not.
     */
    public static void setPaid(boolean paid) {
        PayActivity.paid = paid;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(paid ? RESULT_OK : RESULT_CANCELED);
        finish();
    }
}
