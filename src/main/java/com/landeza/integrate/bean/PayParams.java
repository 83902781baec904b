package com.landeza.integrate.bean;

/**
 * 支付参数
 */
public class PayParams {
	private String orderId;
	private String serverId;
	private String roleId;
	private String roleLevel;
	private String roleVIPLevel;
	private String roleName;
	private String roleParty;
	private String money;
	private String coinType;
	private String productId;
	private String productName;
	private String productDesc;
	private String oExInfo;
	private String notifyUrl;
	private int count;

	public String getOrderId() {
		return orderId;
	}

	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}

	public void setServerId(String serverId) {
		this.serverId = serverId;
	}

	public void setRoleId(String roleId) {
		this.roleId = roleId;
	}

	public void setRoleLevel(String roleLevel) {
		this.roleLevel = roleLevel;
	}

	public void setRoleVIPLevel(String roleVIPLevel) {
		this.roleVIPLevel = roleVIPLevel;
	}

	public void setRoleName(String roleName) {
		this.roleName = roleName;
	}

	public void setRoleParty(String roleParty) {
		this.roleParty = roleParty;
	}

	public String getMoney() {
		return money;
	}

	public void setMoney(String money) {
		this.money = money;
	}

	public void setCoinType(String coinType) {
		this.coinType = coinType;
	}

	public void setProductId(String productId) {
		this.productId = productId;
	}

	public String getProductName() {
		return productName;
	}

	public void setProductName(String productName) {
		this.productName = productName;
	}

	public void setProductDesc(String productDesc) {
		this.productDesc = productDesc;
	}

	public void setoExInfo(String oExInfo) {
		this.oExInfo = oExInfo;
	}

	public String getNotifyUrl() {
		return notifyUrl;
	}

	public void setNotifyUrl(String notifyUrl) {
		this.notifyUrl = notifyUrl;
	}

	public void setCount(int count) {
		this.count = count;
	}
}
