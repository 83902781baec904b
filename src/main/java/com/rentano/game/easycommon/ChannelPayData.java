package com.rentano.game.easycommon;

/**
 * 游戏交给渠道插件的订单
 */
public class ChannelPayData {
    private String orderNo;
    private String productPrice;
    private String channel_product_id;
    private String productName;
    private String productDesc;

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getProductPrice() {
        return productPrice;
    }

    public void setProductPrice(String productPrice) {
        this.productPrice = productPrice;
    }

    public String getChannel_product_id() {
        return channel_product_id;
    }

    public void setChannel_product_id(String channel_product_id) {
        this.channel_product_id = channel_product_id;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getProductDesc() {
        return productDesc;
    }

    public void setProductDesc(String productDesc) {
        this.productDesc = productDesc;
    }
}
