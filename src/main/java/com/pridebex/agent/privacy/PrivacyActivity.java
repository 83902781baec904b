/*
 * Gates app start on a privacy agreement. onCreate reads the "isFirstRun" flag; if it is set, a
 * background thread builds a URL from the address asset plus the publisher string, fetches JSON,
 * and shows a non-cancelable dialog when the state is "0" or "1". Accepting clears the flag and
 * opens the entrance activity, declining exits the process, and any other path opens the entrance
 * activity directly.
 */
package com.pridebex.agent.privacy;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.KeyEvent;

import com.pridebex.agent.tools.FilesTool;
import com.pridebex.agent.tools.MLog;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import org.json.JSONException;
import org.json.JSONObject;

public class PrivacyActivity extends Activity {

	/**
	 * The fetch runs off the main thread, and every path ends in showDia, which hops back to the
	 * UI thread, or in skiptomain.
	 */
	private void checkPrivacy(final Activity activity,final SharedPreferences share) {

		new Thread(new Runnable() {
			
			@Override
			public void run() {
				String publisher=FilesTool.getPublisherStringContent();
				String address=DialgTool.readAsset("address.txt");
				final String qxUrl,ysUrl,yhUrl,state;
				String url=address+publisher;
				MLog.d("--------url------"+url);
				String response=DialgTool.getWebMethod(url);
				try {
					JSONObject json=new JSONObject(response);
					// getString throws JSONException if any of the four keys is missing, which
					// routes to skiptomain instead of the dialog.
					state=json.getString("state");
					qxUrl = json.getString("qxurl");
					ysUrl = json.getString("ysurl");
					yhUrl = json.getString("yhurl");
					MLog.d("--------请求完成------qx="+qxUrl+"\nys_url="+ysUrl+"\nyh_url="+yhUrl);
					if (state.equals("0")||state.equals("1")) {			
						showDia(activity,share,yhUrl,ysUrl,qxUrl);
					}else{
						skiptomain();
					}
				} catch (JSONException e) {
					e.printStackTrace();
					skiptomain();
				}
			}
		}).start();
	}
	
	private void showDia(final Activity activity,final SharedPreferences share,final String yhUrl,final String ysUrl,final String qxUrl) {
		activity.runOnUiThread(new Runnable() {
			
			@Override
			public void run() {
				
				System.out.println("showDia");
				// The style is looked up by name at runtime, and getIdentifier returns 0 when the
				// package has no such style.
				final PrivacyDialog privacyDialog=new PrivacyDialog(activity, yhUrl, ysUrl, qxUrl,activity.getResources().getIdentifier("MySDKDialog", "style",activity.getPackageName()));
				privacyDialog.setCancelable(false);
				privacyDialog.setClickListener(new PrivacyDialog.ClickInterface() {
					
					@Override
					public void doCofirm() {
						MLog.d("同意协议-----------");
						privacyDialog.dismiss();
						// commit writes synchronously before leaving, so the next launch reads
						// false and skips the check.
						share.edit().putBoolean("isFirstRun", false).commit();
						skiptomain();
					}
					
					@Override
					public void doCancel() {
						privacyDialog.dismiss();
						// The flag stays true, so the dialog appears again on the next start.
						activity.finish();
						System.exit(0);
					}
				});
				privacyDialog.show();
			}
		});
		
	}

	private void skiptomain() {
		try (final InputStream in = getResources().getAssets().open("Entrance.txt");
				BufferedReader input = new BufferedReader(new InputStreamReader(in))) {
			final Intent intent = new Intent();
			// Only the first line of Entrance.txt is used, trimmed, as the class name to start in
			// this package.
			final String entrance =input.readLine().trim();
			MLog.d("Entrance------------>"+entrance);
			intent.setClassName(getPackageName(), entrance);
			startActivity(intent);
			finish();
		} catch (IOException e) {
			e.printStackTrace();
		}
		
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		SharedPreferences share=getSharedPreferences("asdk", MODE_PRIVATE);

		//启动activity时就判断是否第一次启动app
		boolean isFirst=share.getBoolean("isFirstRun", true);
		
		if (isFirst) {
			//检查协议
			checkPrivacy(PrivacyActivity.this,share);
		}else{
			skiptomain();
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Consumes Back so the check or dialog cannot be left.
		if(keyCode==KeyEvent.KEYCODE_BACK){
            return true;
        }  
		  return super.onKeyDown(keyCode, event);  
	}

	
}
