// Stand-in for eeui's WeChat pay plug-in, a billing service (not served): every payment stays unpaid.
package app.eeui.pay.ui.module;

import android.app.Activity;

public class WXPayEntry extends Activity {
    @Override
    protected void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        android.util.Log.w("WXPayEntry", "payment not made: no WeChat pay service");
        setResult(RESULT_CANCELED);
        finish();
    }
}
