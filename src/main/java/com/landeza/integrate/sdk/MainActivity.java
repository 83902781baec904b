/*
 * Test screen that drives the ZYSDK facade by hand. onCreate goes full screen, inflates a layout
 * found by name, wires seven buttons and then starts SDK initialisation. Each button builds fixed
 * sample parameters and calls one ZYSDK entry point (account switch, login, pay, role data, like,
 * share, invite), and most of them show the outcome as a short toast. Lifecycle events and
 * activity results are forwarded to ZYSDK, and back presses are routed to ZYSDK.exit. Toasts are
 * posted through runOnUiThread, so callbacks on any thread can show them.
 */
package com.landeza.integrate.sdk;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.Toast;

import com.landeza.integrate.ZYSDK;
import com.landeza.integrate.bean.InviteParams;
import com.landeza.integrate.bean.LoginResult;
import com.landeza.integrate.bean.PariseParams;
import com.landeza.integrate.bean.PayParams;
import com.landeza.integrate.bean.ShareParams;
import com.landeza.integrate.bean.SubmitExtraDataParams;
import com.landeza.integrate.callback.GameExitCallBack;
import com.landeza.integrate.callback.GameInitCallBack;
import com.landeza.integrate.callback.GameInviteCallBack;
import com.landeza.integrate.callback.GameLoginCallBack;
import com.landeza.integrate.callback.GameNewPayCallBack;
import com.landeza.integrate.callback.GamePariseCallBack;
import com.landeza.integrate.callback.GameSetDataBack;
import com.landeza.integrate.callback.GameShareCallBack;

/**
 * Every view is looked up by resource name through getIdentifier, so no compile-time R ids for
 * this layout are needed.
 */
public class MainActivity extends Activity {

	 @Override
	 protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// 全屏
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		
		// requestWindowFeature above must come before setContentView, and the layout must be set
		// before initView looks up its buttons.
		setContentView(this.getResources().getIdentifier("cg_test_activity", "layout", this.getPackageName()));
		initView();
		
		// initSDK runs last, so the buttons can be pressed before its callback reports success.
		initSDK();
	}

	/**
	 * 初始化view
	 */
	 public void initView() {
		// If a name has no match, getIdentifier returns 0 and findViewById returns null, and the
		// setOnClickListener calls below would then throw.
		Button changeAccount = findViewById(getResources().getIdentifier("login_view_btn", "id", this.getPackageName()));
		Button loginSDK = findViewById(getResources().getIdentifier("login_btn", "id", this.getPackageName()));
		Button openPay = findViewById(getResources().getIdentifier("pay_btn", "id", this.getPackageName()));
		Button bindZone = findViewById(getResources().getIdentifier("bind_zone", "id", this.getPackageName()));
		Button parise = findViewById(getResources().getIdentifier("parise", "id", this.getPackageName()));
		Button share = findViewById(getResources().getIdentifier("share", "id", this.getPackageName()));
		Button invite = findViewById(getResources().getIdentifier("invite", "id", this.getPackageName()));


		changeAccount.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
              // Switching reuses GameLoginCallBack: the new account comes back through
              // loginSuccess, and its token and sub-channel are printed for inspection.
              ZYSDK.changeAccount(MainActivity.this, new GameLoginCallBack() {
				   @Override
				   public void loginSuccess(LoginResult result) {
					   Toast("切换账号成功！");
					   System.out.println("token  ::::::: "+result.getToken()+"subChannel :::::"+ result.getSubChannel());
				   }

				   @Override
				   public void loginFail() {
					   Toast("切换账号失败！");
				   }

				   @Override
				   public void loginCancel() {
					   Toast("切换账号取消！");
				   }
			   });
			}
		});


		loginSDK.setOnClickListener(new OnClickListener() {
			 @Override
			 public void onClick(View v) {
				 // The userId argument is passed as an empty string.
				 ZYSDK.login(MainActivity.this, "", new GameLoginCallBack() {
					 @Override
					 public void loginCancel() {
						 Toast("账号登录取消！");
					 }

					 @Override
					 public void loginFail() {
						 Toast("账号登录失败！");
					 }

					 @Override
					 public void loginSuccess(LoginResult result) {
						 Toast("账号登录成功！");
					 }
				 });
			}
		});

		//充值API
		openPay.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				PayParams params = new PayParams();

				// Math.random() gives a fresh order id string on each press, for example
				// "0.7351..."; all other fields are fixed sample values.
				params.setOrderId( Math.random()+"");
				params.setServerId("3");
				params.setRoleId("3234");
				params.setRoleLevel("99");
				params.setRoleName("oppoRoleName");
				params.setMoney("6");
				params.setCoinType("人民币");
				params.setProductId("2804");//点数ID
				params.setProductName("60刀币");//点数名称
				params.setProductDesc("");
				params.setoExInfo("");
				params.setCount(1);
				ZYSDK.startPay(MainActivity.this, params, new GameNewPayCallBack() {
					@Override
					public void paySuccess() {
						Toast("支付成功！");
					}

					@Override
					public void payFail() {
						Toast("支付失败！");
					}

					// Left empty, so a transaction id reported here is not used.
					@Override
					public void payTransactionId(String transactionId) {

					}

					@Override
					public void payCancel() {
						Toast("取消支付！");
					}
				});
			}
		});

		bindZone.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Sample role data with submit type 1; no server id is set.
				SubmitExtraDataParams params = new SubmitExtraDataParams();
				params.setRoleLevel("99");
				params.setRoleId("lyss");
				params.setServerName("天涯过客");
				params.setRoleName("ss");
				params.setSubmitType(1);
				params.setRoleVIPLevel("34");
				params.setrExInfo("");
				// Both set-data outcomes are ignored, so this button shows no toast.
				ZYSDK.setData(MainActivity.this, params, new GameSetDataBack() {
					@Override
					public void setDataSuccess() {
					}

					@Override
					public void setDataFail() {
					}
				});
			}
		});

		parise.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View view) {
				PariseParams params = new PariseParams();
				// The page address is a fixed sample; success, failure and cancel each show a
				// toast.
				params.setMainFaceUrl("https://www.facebook.com/examplegame");
				ZYSDK.parise(MainActivity.this, params, new GamePariseCallBack() {
					@Override
					public void pariseSuccess() {
						Toast("点赞成功！");
					}

					@Override
					public void pariseFail() {
						Toast("点赞失败！");
					}

					@Override
					public void pariseCancel() {
						Toast("取消点赞！");
					}
				});
			}
		});

		share.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View view) {
				ShareParams params = new ShareParams();
				// The bitmap comes from the drawable named "logo", resolved by name, and is shared
				// on channel 1.
				params.setShareBitmap(BitmapFactory.decodeResource(MainActivity.this.getResources(),MainActivity.this.getResources().getIdentifier("logo","drawable",MainActivity.this.getPackageName())));
				params.setShareChannel(1);
				ZYSDK.share(MainActivity.this,params,new GameShareCallBack(){

					@Override
					public void shareSuccess() {
						Toast("分享成功！");
					}

					@Override
					public void shareFail() {
						Toast("分享失败！");
					}

					@Override
					public void shareCancel() {
						Toast("取消分享！");
					}
				});

			}
		});


		invite.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View view) {
				InviteParams params = new InviteParams();
				// Fixed sample invite link and image address on channel 1.
				params.setInviteChannel(1);
				params.setInviteUrl("https://fb.me/1000000000000000");
				params.setInviteImageUrl("http://i2.tietuku.com/7f22c5643f755944.png");
				ZYSDK.invite(MainActivity.this, params, new GameInviteCallBack() {
					@Override
					public void inviteSuccess() {
						Toast("邀请好友成功！");
					}

					@Override
					public void inviteFail() {
						Toast("邀请好友失败");
					}

					@Override
					public void inviteCancel() {
						Toast("取消邀请好友！");
					}
				});
			}
		});


	}


    @Override
	protected void onResume() {
    	// Each lifecycle hook calls super and then forwards to ZYSDK, except onDestroy, which
    	// forwards first.
    	super.onResume();
    	ZYSDK.onResume();
	}

     @Override
     protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    	 super.onActivityResult(requestCode, resultCode, data);
    	 ZYSDK.onActivityResult(requestCode, resultCode, data);
	}


 	@Override
 	protected void onPause() {
 		super.onPause();
 		ZYSDK.onPause();
 	}

	 @Override
	 protected void onDestroy() {

		 // ZYSDK is torn down before super.onDestroy runs.
		 ZYSDK.onDestroy();
		 super.onDestroy();
	 }

	 @Override
	 public void onBackPressed() {
		 // super.onBackPressed runs before exit(), and by default it finishes the Activity.
		 super.onBackPressed();
		 exit();

	}

	 @Override
	 public boolean onKeyDown(int keyCode, KeyEvent event) {
		// A first back-key press is consumed here and sent to exit(), so onBackPressed is not
		// reached for it; repeated key events fall through to super.
		if(keyCode==KeyEvent.KEYCODE_BACK && event.getRepeatCount()==0){
			exit();
			return true;
		 }
		return super.onKeyDown(keyCode, event);
	}

	 /**
	 * 退出操作
	 */
	 private void exit() {
        // didExit hands the back press on to ZYSDK.onBackPressed; cancelExit does nothing, so the
        // game keeps running.
        ZYSDK.exit(MainActivity.this, new GameExitCallBack() {
			@Override
			public void cancelExit() {
			}
			
			@Override
			public void didExit() {
				ZYSDK.onBackPressed();
			}
		});
	}


	/**
	 * SDK init
	 */
    private void initSDK() {
		// The version string "0.1.0" goes to ZYSDK together with the callback; both outcomes toast
		// on the UI thread.
		ZYSDK.initSDK(MainActivity.this, "0.1.0", new GameInitCallBack() {

			@Override
            public void initFail() {
                MainActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(MainActivity.this, "初始化失败！", Toast.LENGTH_SHORT).show();
                    }
                });
			}
			
			@Override
            public void initSuccess() {
                MainActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(MainActivity.this, "初始化成功！", Toast.LENGTH_SHORT).show();
                    }
                });
			}
		});
	}
	


	/**
	 * MainThread 
	 */
	 public void Toast(final String msg) {
		// Posts Toast.makeText through runOnUiThread so it can be called from any thread; the
		// method shares its name with the Toast class, which is still reached as Toast.makeText.
		MainActivity.this.runOnUiThread(new Runnable() {
			 @Override
			 public void run() {
				 Toast.makeText(MainActivity.this, msg, Toast.LENGTH_SHORT).show();
			}
		});
	}

}
