// Stand-in for the TV pay SDK's order result callback.
package com.lajoin.lpaysdk.callback;

public interface LPayResultCallback {
    void orderResultCallback(int code, String data);
}
