package com.pridebex.agent.privacy;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

/**
 * 隐私协议对话框：用户协议、隐私政策、权限说明三个链接，同意 / 不同意两个按钮。
 */
public class PrivacyDialog extends Dialog {

	private final Activity activity;
	private final String yhUrl, ysUrl, qxUrl;
	private ClickInterface clickListener;

	public interface ClickInterface {
		void doCofirm();

		void doCancel();
	}

	public PrivacyDialog(Activity activity, String yhUrl, String ysUrl, String qxUrl, int themeResId) {
		super(activity, themeResId);
		this.activity = activity;
		this.yhUrl = yhUrl;
		this.ysUrl = ysUrl;
		this.qxUrl = qxUrl;
	}

	public void setClickListener(ClickInterface clickListener) {
		this.clickListener = clickListener;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(id("privacydialog_layout", "layout"));
		TextView welcome = findViewById(id("privacy_welcom", "id"));
		welcome.setText(Html.fromHtml("欢迎使用！请您仔细阅读<a href=\"" + yhUrl + "\">《用户协议》</a>和<a href=\""
				+ ysUrl + "\">《隐私政策》</a>，同意后开始使用。"));
		welcome.setMovementMethod(LinkMovementMethod.getInstance());
		TextView qx = findViewById(id("text_qx", "id"));
		qx.setText(Html.fromHtml("我们需要的权限见<a href=\"" + qxUrl + "\">《权限说明》</a>。"));
		qx.setMovementMethod(LinkMovementMethod.getInstance());
		findViewById(id("privacy_yes", "id")).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				clickListener.doCofirm();
			}
		});
		findViewById(id("privacy_no", "id")).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				clickListener.doCancel();
			}
		});
	}

	private int id(String name, String type) {
		return activity.getResources().getIdentifier(name, type, activity.getPackageName());
	}
}
