package com.pridebex.agent.tools;

import com.pridebex.agent.privacy.DialgTool;

public class FilesTool {

	/**
	 * 应用自带的发行商ID（asset publisher.txt）
	 */
	public static String getPublisherStringContent() {
		return DialgTool.readAsset("publisher.txt");
	}
}
