package com.landeza.integrate.bean;

/**
 * 点赞参数
 */
public class PariseParams {
	private String mainFaceUrl;

	public String getMainFaceUrl() {
		return mainFaceUrl;
	}

	public void setMainFaceUrl(String mainFaceUrl) {
		this.mainFaceUrl = mainFaceUrl;
	}
}
