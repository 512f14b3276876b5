/*
 * Bridges Unity game scripts to the LPay payment SDK from inside the Unity player activity. Unity
 * calls Init to store the app ID and key and initialize the SDK on the UI thread. Pay then builds
 * an order from those credentials and starts payment, with this activity receiving the result.
 * Successful order results and cycle-pay data are forwarded to the Unity object "Global"; failures
 * are only logged. The SDK is also notified on resume and shows its exit dialog on Back.
 */
package com.alrarex.piratetd;

import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;

import com.lajoin.lpaysdk.LPayCenter;
import com.lajoin.lpaysdk.LPayOrderParam;
import com.lajoin.lpaysdk.callback.LPayCyclePayCallback;
import com.lajoin.lpaysdk.callback.LPayResultCallback;
import com.unity3d.player.UnityPlayer;
import com.unity3d.player.UnityPlayerActivity;

/**
 * Implements both SDK callbacks so the activity itself receives order and cycle-pay results.
 */
public class MainActivity extends UnityPlayerActivity implements LPayCyclePayCallback
,LPayResultCallback{
	
	 private String appId = null; // 应用ID
     private String appKey = null; // 应用密钥
	
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    } 
    /**
     * The fields are assigned inside the runnable, so a Pay runnable queued later on the same UI
     * thread sees them.
     */
    public void Init(String id, String key) {
    	 runOnUiThread(new Runnable() {
       		 public void run() {
             Log.e("支付成功","11111111111111111111初始化");
    		 appId=id;
    		 appKey=key;
             LPayCenter.getInstance(MainActivity.this).init(id, key);
       		 }
       		 });
	}
    
    public void Pay(String orderId, String goodsId,float price,int  num)
    {
    	
    	 Log.e("支付成功","111111111111111发送支付");
     runOnUiThread(new Runnable() {
    	 public void run() {
        	    Log.e("支付成功","111111111111111支付1");
        		LPayOrderParam order = new LPayOrderParam(); 
        		// appId and appKey are set by Init on the UI thread, so Init must be called before Pay
        		// or the order carries null credentials.
        		order.setAppId(appId);  		                          	  // 应用ID
        		order.setAppKey(appKey);                                    // 应用密钥
        		order.setGoodsId(goodsId);                      	          // 商品ID
        		// Price is sent as its float string, e.g. 6.0f becomes "6.0".
        		order.setPrice(String.valueOf(price));                          // 设置商品价格
        		order.setCount(num);                              	          // 设置商品数量
        		order.setOrderId(orderId);                           		  // 商品订单号
        		order.setPrivateInfo(goodsId);                          		  // 商品透传信息
        		Log.e("支付成功","111111111111111支付2");
        		
        		LPayCenter.getInstance(MainActivity.this).startPay(order.getData(), MainActivity.this);
        	 }
     });
     
     }
    
    /**
     * 循环购买
     */
    public void CyclePay(){
    	// Only registers the callback; each later notification arrives in cyclePayCallback and is
    	// forwarded unchanged.
    	LPayCenter.getInstance(this).setCyclePayCallback(this);
    }

	@Override
	public void cyclePayCallback(String data) {
		UnityPlayer.UnitySendMessage("Global", "CyclePayResult", data);
	}
	
	/**
     * 手动查询订单
      * @param orderId 输入的订单号
     */
    public void OrderCheck(String orderId){
    	 LPayCenter.getInstance(this).queryOrderStatus(orderId, this);
    }
  

	@Override
	public void orderResultCallback(int code, String data) {
		Log.e("支付成功","111111111111111支付3");
        // Only code 0 reaches Unity; for any other code Unity receives no message.
        if(code == 0){
        	Log.e("支付成功","111111111111111111111支付成功      "+data);
        	UnityPlayer.UnitySendMessage("Global", "OrderResult", data);
        }else{
            Log.e("支付失败","支付失败");
        }
	}
	
    @Override
    protected void onResume() {
        super.onResume();
        LPayCenter.getInstance(this).onResume(this); 
    }
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Ends the whole process once the activity is destroyed.
		System.exit(0);
	}
	
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            switch (event.getKeyCode()) {
                case KeyEvent.KEYCODE_BACK:
                    // The event still goes to super afterwards, so default Back handling runs as
                    // well as the SDK dialog.
                    LPayCenter.getInstance(this).showExitDlg();
            }
        }

        return super.dispatchKeyEvent(event);
    }
}
