package com.landeza.integrate.bean;

/**
 * 邀请参数
 */
public class InviteParams {
	private int inviteChannel;
	private String inviteUrl;
	private String inviteImageUrl;

	public void setInviteChannel(int inviteChannel) {
		this.inviteChannel = inviteChannel;
	}

	public String getInviteUrl() {
		return inviteUrl;
	}

	public void setInviteUrl(String inviteUrl) {
		this.inviteUrl = inviteUrl;
	}

	public void setInviteImageUrl(String inviteImageUrl) {
		this.inviteImageUrl = inviteImageUrl;
	}
}
