// Stand-in for the TV pay SDK, a billing service: logs each call and answers unpaid (code -1).
package com.lajoin.lpaysdk;

import android.app.Activity;
import android.app.AlertDialog;
import android.util.Log;

import com.lajoin.lpaysdk.callback.LPayCyclePayCallback;
import com.lajoin.lpaysdk.callback.LPayResultCallback;

public class LPayCenter {
    private Activity activity;

    public static LPayCenter getInstance(Activity activity) {
        LPayCenter center = new LPayCenter();
        center.activity = activity;
        return center;
    }

    public void init(String appId, String appKey) {
        Log.i("LPayCenter", "init " + appId + " " + appKey);
    }

    public void startPay(String data, LPayResultCallback callback) {
        Log.i("LPayCenter", "startPay " + data);
        callback.orderResultCallback(-1, data);
    }

    public void queryOrderStatus(String orderId, LPayResultCallback callback) {
        Log.i("LPayCenter", "queryOrderStatus " + orderId);
        callback.orderResultCallback(-1, orderId);
    }

    public void setCyclePayCallback(LPayCyclePayCallback callback) {
        Log.i("LPayCenter", "setCyclePayCallback " + callback);
    }

    public void onResume(Activity resumed) {
        Log.i("LPayCenter", "onResume " + resumed);
    }

    public void showExitDlg() {
        new AlertDialog.Builder(activity).setMessage("Exit?")
                .setPositiveButton("Exit", (dialog, which) -> activity.finish())
                .setNegativeButton("Cancel", null).show();
    }
}
