// Stand-in for the TV pay SDK's order: getData() carries every field set.
package com.lajoin.lpaysdk;

public class LPayOrderParam {
    private String data = "";

    public void setAppId(String appId) { data += " appId=" + appId; }
    public void setAppKey(String appKey) { data += " appKey=" + appKey; }
    public void setGoodsId(String goodsId) { data += " goodsId=" + goodsId; }
    public void setPrice(String price) { data += " price=" + price; }
    public void setCount(int count) { data += " count=" + count; }
    public void setOrderId(String orderId) { data += " orderId=" + orderId; }
    public void setPrivateInfo(String privateInfo) { data += " privateInfo=" + privateInfo; }

    public String getData() {
        return data.trim();
    }
}
