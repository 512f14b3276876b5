// Stand-in for the TV pay SDK's repeat-purchase callback.
package com.lajoin.lpaysdk.callback;

public interface LPayCyclePayCallback {
    void cyclePayCallback(String data);
}
