/*
 * Robolectric tests that launch MainActivity from the package's launcher intent, then call its pay
 * methods and SDK callbacks directly. They check the outcome through the messages that the stub
 * pay SDK and the stub Unity player write to the log. The stub SDK answers every pay and query at
 * once with code -1, so assertions can follow the calls without waiting.
 */
package com.alrarex.piratetd;

import static org.junit.Assert.*;

import android.content.Intent;
import android.view.KeyEvent;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private MainActivity activity;

    @Before
    public void launch() {
        // setup() takes the activity through create, start and resume, so the SDK's onResume entry
        // is already logged when each test starts.
        activity = Robolectric.buildActivity(MainActivity.class, RuntimeEnvironment.getApplication()
                .getPackageManager().getLaunchIntentForPackage("com.alrarex.piratetd")).setup().get();
    }

    private static String log(String tag) {
        // Joins the tag's messages in order into a list string such as "[a, b]", so "[]" means
        // nothing was logged.
        return ShadowLog.getLogsForTag(tag).stream().map(item -> item.msg).toList().toString();
    }

    @Test
    public void startsFromLauncherAndResumesThePaySdk() {
        assertTrue(activity.getIntent().hasCategory(Intent.CATEGORY_LAUNCHER));
        assertEquals(activity.getString(R.string.app_name), activity.getTitle());
        assertTrue(log("LPayCenter").contains("onResume " + activity));
    }

    @Test
    public void payAndOrderCheckComeBackUnpaid() {
        activity.Init("app", "key");
        activity.Pay("order", "goods", 6.0f, 2);
        activity.OrderCheck("order2");
        // The 6.0f price appears as "6.0", and privateInfo carries the goods id. The onResume
        // entry comes first because launch() already resumed the activity.
        assertEquals("[onResume " + activity + ", init app key, startPay appId=app appKey=key goodsId=goods"
                + " price=6.0 count=2 orderId=order privateInfo=goods, queryOrderStatus order2]", log("LPayCenter"));
        // Both answers were -1, so nothing was forwarded to the game.
        assertEquals("[]", log("UnityPlayer"));
    }

    @Test
    public void onlyPaidOrdersReachUnity() {
        // Code 1 is dropped, and only the code 0 result is logged under UnityPlayer.
        activity.orderResultCallback(1, "failed");
        activity.orderResultCallback(0, "paid");
        assertEquals("[Global.OrderResult: paid]", log("UnityPlayer"));
    }

    @Test
    public void cyclePayResultsReachUnity() {
        activity.CyclePay();
        activity.cyclePayCallback("renewed");
        assertTrue(log("LPayCenter").contains("setCyclePayCallback " + activity));
        assertEquals("[Global.CyclePayResult: renewed]", log("UnityPlayer"));
    }

    @Test
    public void backKeyShowsTheExitDialogAndTheGameGoesOn() {
        // Exit only happens on the dialog's positive button, so the activity keeps running while
        // the dialog is open.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(activity.isFinishing());
    }
}
