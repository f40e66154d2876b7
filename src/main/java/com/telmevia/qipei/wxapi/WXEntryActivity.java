/*
 * Completes WeChat sign-in, then signs the user into the app's backend and the chat service. The
 * WeChat SDK passes the launching intent to onReq or onResp. A successful auth response starts a
 * chain of asynchronous steps: getWXInfo trades the code for a token, getWXUserInfo saves the
 * profile to preferences, handler calls wxLogin, and the reply to wxLogin sets Authorization and
 * type and routes through goTo. Approved accounts go on through user_info, which fills simpleBean,
 * and handler2, which runs Login_HX and, once chat login succeeds, saves the session and opens the
 * main screen. Each step reads fields that the previous step wrote, so that order must hold.
 */
package com.telmevia.qipei.wxapi;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.elvishew.xlog.XLog;
import com.google.gson.Gson;
import com.hjq.toast.ToastUtils;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.easeui.utils.EaseCommonUtils;
import com.telmevia.qipei.JSMainActivty;
import com.telmevia.qipei.MainActivity;
import com.telmevia.qipei.MyApplication;
import com.telmevia.qipei.R;
import com.telmevia.qipei.base.BaseActivity;
import com.telmevia.qipei.bean.UserInfoBean;
import com.telmevia.qipei.config.MyEasyHttp;
import com.telmevia.qipei.config.MyEasyHttpCallBack;
import com.telmevia.qipei.db.DemoDBManager;
import com.telmevia.qipei.db.DemoHelper;
import com.telmevia.qipei.mgr.UserInfoMgr;
import com.telmevia.qipei.ui.activity.login.BindPhone;
import com.telmevia.qipei.ui.activity.regist.ApplyReview1;
import com.telmevia.qipei.ui.activity.regist.RegistPay;
import com.telmevia.qipei.ui.activity.regist.SelectIdentity;
import com.telmevia.qipei.utils.MySharedPreference;
import com.telmevia.qipei.utils.Tools;
import com.telmevia.qipei.wxapi.simcpux.Constants;
import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.modelmsg.SendAuth;
import com.tencent.mm.sdk.modelmsg.ShowMessageFromWX;
import com.tencent.mm.sdk.modelmsg.WXAppExtendObject;
import com.tencent.mm.sdk.modelmsg.WXMediaMessage;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.HashMap;

import org.json.JSONObject;

public class WXEntryActivity extends BaseActivity implements IWXAPIEventHandler{

	// IWXAPI 是第三方app和微信通信的openapi接口
    private IWXAPI api;

	/**
	 * Receives message 1 from getWXUserInfo after the profile is saved. A no-argument Handler uses
	 * the looper of the thread that built the activity, so wxLogin starts there whichever thread
	 * posted.
	 */
	Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {
				case 1://微信授权成功

					// The literal "null" is the fallback passed in, so a unionid that was never
					// saved leads to the failure toast instead of a backend login.
					String unionid = MySharedPreference.get("unionid", "null", getApplicationContext());
					if(!unionid.equals("null")){
						wxLogin();
					}else {
						showToast("微信授权失败");
					}
					break;
			}
		}
	};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wxentry);

		// 通过WXAPIFactory工厂，获取IWXAPI的实例 
        api = WXAPIFactory.createWXAPI(this, "WX_APP_ID_PLACEHOLDER", true);
		// 处理微信传入的Intent
        try {
        	// Dispatches the starting intent to onReq or onResp. Any exception is only printed,
        	// which leaves the activity open on its layout.
        	api.handleIntent(getIntent(), this);
		} catch (Exception e) {
			e.printStackTrace();
		}

    }
    
    @Override
    protected void onNewIntent(Intent intent) {
    	super.onNewIntent(intent);
    	// setIntent makes later getIntent calls return the newest intent. api was created in
    	// onCreate, which runs before this callback.
    	setIntent(intent);
        api.handleIntent(intent, this);
    }


    /**
	 * 微信发送请求到第三方应用时，会回调到该方法
	 */
	@Override
	public void onReq(BaseReq req) {
		// Type 3 asks the app for content to send to WeChat, and type 4 asks it to show content
		// from WeChat. All other request types are ignored.
		switch (req.getType()) {
		case 3: // 从微信获取消息
			goToGetMsg();		
			break;
		case 4: // 微信展示消息
			goToShowMsg((ShowMessageFromWX.Req) req);
			break;
		default:
			break;
		}
	}

	/**
	 * 第三方应用发送到微信的请求处理后的响应结果，会回调到该方法
	 * 
	 * @see BaseResp#errCode
	 */

	@Override
	public void onResp(BaseResp resp) {
		System.out.println("&&&&&&&&&&&&&");


		System.out.println("resp="+resp.errCode);

	    // Every branch finishes the activity at once except ERR_OK with a SendAuth.Resp. In that
	    // case the activity stays open while the network chain runs, because later steps start the
	    // next screen and call finish themselves.
	    switch (resp.errCode) {
			case BaseResp.ErrCode.ERR_USER_CANCEL:
                if (resp instanceof SendAuth.Resp)
                {
                    System.out.println(">>>>>>resp instanceof SendAuth.Resp");
                    ToastUtils.show("用户取消");
                    finish();
                }else {
                    ToastUtils.show("用户取消");
                    finish();
                }
				break;
			case BaseResp.ErrCode.ERR_AUTH_DENIED:
                if (resp instanceof SendAuth.Resp)
                {
                    System.out.println(">>>>>>resp instanceof SendAuth.Resp");
                    ToastUtils.show("登录失败");
                    finish();
                }else {
                    ToastUtils.show("登录失败");
                    finish();
                }
				break;
			case BaseResp.ErrCode.ERR_OK: // 用户同意
                if (resp instanceof SendAuth.Resp)
                {
                    System.out.println(">>>>>>resp instanceof SendAuth.Resp");
                    // The one-time code in the auth response is what getWXInfo exchanges at the
                    // WeChat OAuth endpoint for an access token and openid.
                    SendAuth.Resp loginResp = (SendAuth.Resp)resp;
                    getWXInfo(loginResp.code); // 通过code换取access_token
                }else {
                    //对于用户分享成功
                    ToastUtils.show("分享成功");
                    finish();
                }
				break;
			default:
                if (resp instanceof SendAuth.Resp)
                {
                    System.out.println(">>>>>>resp instanceof SendAuth.Resp");
                    ToastUtils.show("登录失败");
                    finish();
                }else {
                    ToastUtils.show("分享失败");
                    finish();
                }
                break;
		}
	}

	private void goToGetMsg() {
		Toast.makeText(this, "goToGetMsg", Toast.LENGTH_LONG).show();
		
	}

	private void goToShowMsg(ShowMessageFromWX.Req showReq) 
	{
		WXMediaMessage wxMsg = showReq.message;
		// The cast assumes the message carries an app-extend object. Any other media type throws
		// ClassCastException here.
		WXAppExtendObject obj = (WXAppExtendObject) wxMsg.mediaObject;
		
		StringBuffer msg = new StringBuffer(); // 组织一个待显示的消息内容
		msg.append("description: ");
		msg.append(wxMsg.description);
		msg.append("\n");
		msg.append("extInfo: ");
		msg.append(obj.extInfo);
		msg.append("\n");
		msg.append("filePath: ");
		msg.append(obj.filePath);

    }

	/**
	 * 微信登录
	 */
	void wxLogin() {
		HashMap<String, String> map = new HashMap<String, String>();
		// openid was saved by getWXUserInfo just before handler triggered this call. pushToken
		// comes from the "RegistToken" preference.
		map.put("wxOpenid", MySharedPreference.get("openid", "",getApplicationContext()));
		map.put("pushToken", MySharedPreference.get("RegistToken", "", activity));

		MyEasyHttp.getInstance().doPostAsync(activity, "https://www.api-server.example/app/user/user/wxLogin", map, new MyEasyHttpCallBack() {
			@Override
			public void onFailure(ApiException e) {
				dismissProgressDialog();

				showToast(Tools.NullToString(e.getDisplayMessage()));
			}

			@Override
			public void onResponse(String s) {
				dismissProgressDialog();
				try {

					JSONObject object = new JSONObject(s);

					int code = object.getInt("code");

					// Code 0 means a known account. Code 2005 is routed by the stored login
					// source. Any other code shows the server's msg and finishes.
					switch (code) {

						case 0:
							JSONObject data = object.getJSONObject("data");

							// The check searches the whole raw response text. When it contains no
							// "type", the field keeps its earlier value, which starts as "", and
							// goTo and handler2 see that value.
							if (s.contains("type")) {
								type = data.getString("type");
								//保存用户的类型
								UserInfoMgr.setUserType(type);
							}

							// Both fields must be set before goTo runs, because every route passes
							// Authorization on, either as the token extra or to user_info.
							Authorization = data.getString("Authorization");
							int status = data.getInt("status");

							goTo(status);
							break;
						case 2005:
							//取出登录来源, 不是1时跳转到绑定手机号页面
							int source = MySharedPreference.get("source", 0, activity);
							if(source == 1){
								String msg = object.getString("msg");
								showToast(Tools.NullToString(msg));
							}else {
								Intent intent = new Intent(getApplicationContext(), BindPhone.class);
								startActivity(intent);
							}

							finish();
							break;
						default:
							String msg = object.getString("msg");
							showToast(Tools.NullToString(msg));
							finish();
							break;
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}

			@Override
			public void onError(String s) {

				dismissProgressDialog();
			}
		});
	}


		/**
		 * Session token and account type taken from the wxLogin reply. goTo, user_info and
		 * handler2 all read them, and both start empty.
		 */
		String Authorization = "";
		String type = "";
		/**
		 * Routes by the account status from wxLogin; a status outside 0 to 5 does nothing and
		 * leaves the activity open. For example, status 2 with type "4" opens RegistPay, while
		 * status 2 with type "1" skips payment and calls user_info.
		 */
		void goTo(int status) {
			switch (status) {
				case 0://选择身份
					Intent intent = new Intent(getApplicationContext(), SelectIdentity.class);
					intent.putExtra("token", Authorization);
					startActivity(intent);
					finish();
					break;
				case 1://待审批
					Intent intent2 = new Intent(getApplicationContext(), ApplyReview1.class);
					intent2.putExtra("type", 0);
					intent2.putExtra("token", Authorization);
					startActivity(intent2);
					finish();
					break;
				case 2://待支付
					if (type.equals("2") || type.equals("4")) {//去支付
						Intent intent3 = new Intent(getApplicationContext(), RegistPay.class);
						intent3.putExtra("token", Authorization);
						startActivity(intent3);
						finish();
					} else {//无需支付
						user_info();
					}
					break;
				case 3://注册审批
					Intent intent4 = new Intent(getApplicationContext(), ApplyReview1.class);
					intent4.putExtra("type", 1);
					// An empty type leaves selectType out. A non-numeric type makes
					// Integer.valueOf throw NumberFormatException, which reaches the catch in
					// wxLogin's onResponse, so no screen opens.
					if(!type.equals("")){
						intent4.putExtra("selectType", Integer.valueOf(type));
					}

					intent4.putExtra("token", Authorization);
					startActivity(intent4);
					finish();
					break;

				// Statuses 4 and 5 share the approved path. Unlike the other routes, they do not
				// finish here; finishing waits for handler2 after chat login.
				case 4://审批通过
				case 5://审批通过
					user_info();
					break;
			}
		}



	/**
	 * Filled by user_info. Login_HX builds the chat username from its id and handler2 stores its
	 * fields, so it must be set before message 0 is sent.
	 */
	UserInfoBean simpleBean;

	/**
	 * 获取用户信息
	 */
	void user_info() {
		HashMap<String, String> map = new HashMap<String, String>();
		map.put("token", Authorization);
		// The dialog shown here is dismissed as soon as any reply arrives, and again by Login_HX
		// on its error paths.
		showProgressDialog();
		MyEasyHttp.getInstance().doPostAsync(activity, "https://www.api-server.example/app/user/user/info", map, new MyEasyHttpCallBack() {
			@Override
			public void onFailure(ApiException e) {
				dismissProgressDialog();
				showToast(Tools.NullToString(e.getDisplayMessage()));
			}

			@Override
			public void onResponse(String s) {
				dismissProgressDialog();
				try {
					JSONObject object = new JSONObject(s);
					int code = object.getInt("code");

					if (code == 0) {
						String data = object.getString("data");
						Gson gson = new Gson();
						// A non-zero code leaves simpleBean unchanged, shows the server message,
						// and stops before chat login.
						simpleBean = gson.fromJson(data, UserInfoBean.class);

						// 用户信息获取成功; chat login first (message 0), its success sends message 1
						handler2.sendEmptyMessage(0);
					} else {
						String msg = object.getString("msg");
						showToast(Tools.NullToString(msg));
					}

				} catch (Exception e) {
					e.printStackTrace();
					dismissProgressDialog();
				}
			}

			@Override
			public void onError(String s) {

				dismissProgressDialog();
			}
		});

	}

	//登陆状态
	Handler handler2 = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			// Message 0 starts chat login, and Login_HX's success callback sends message 1.
			// Handling both here keeps the saving and navigation on the handler's thread.
			switch (msg.what) {
				case 0:
					Login_HX();
					break;
				case 1:


					// These values come from simpleBean, so this step depends on user_info having
					// filled it before Login_HX ran.
					MySharedPreference.save("userId",simpleBean.getId(),activity);
					MySharedPreference.save("logo",simpleBean.getCompanyLogo(),activity);
					MySharedPreference.save("name",simpleBean.getLegalPersonName(),activity);

					UserInfoMgr.setToken(Authorization);
					UserInfoMgr.setUserType(simpleBean.getType() + "");

					UserInfoMgr.setSimpleBean(simpleBean);

					// The check uses the type field from the wxLogin reply, not simpleBean's type
					// saved just above. "5" opens JSMainActivty, and any other value opens
					// MainActivity.
					if(type.equals("5")){//经销商
						Intent intent = new Intent(getApplicationContext(), JSMainActivty.class);
						startActivity(intent);
						finish();
					}else {
						Intent intent = new Intent(getApplicationContext(), MainActivity.class);
						startActivity(intent);
						finish();
					}

					break;
			}
		}
	};


	void Login_HX(){
		// With no network, the dialog is dismissed and the flow stops here, leaving the activity
		// open.
		if (!EaseCommonUtils.isNetWorkConnected(this)) {
			dismissProgressDialog();
			ToastUtils.show(R.string.network_isnot_available);
			return;
		}

		// The chat username is built from the backend user id; for example, id 42 gives "user_42".
		String username = "user_"+simpleBean.getId();
		String pwd = "IM_PASSWORD_PLACEHOLDER";
		if (TextUtils.isEmpty(username)) {
			dismissProgressDialog();
			ToastUtils.show(R.string.User_name_cannot_be_empty);
			return;
		}
		if (TextUtils.isEmpty(pwd)) {
			dismissProgressDialog();
			ToastUtils.show(R.string.Password_cannot_be_empty);
			return;
		}



		// close the DemoDB before login
		DemoDBManager.getInstance().closeDB();

		// reset current user name before login
		DemoHelper.getInstance().setCurrentUserName(username);
		// onSuccess reads currentUserNick back as the push nickname and as the saved hxUserId.
		MyApplication.currentUserNick = username;

		// call login method
		EMClient.getInstance().login(username, pwd, new EMCallBack() {

			@Override
			public void onSuccess() {
				// 加载所有群组和会话到内存
				EMClient.getInstance().groupManager().loadAllGroups();
				EMClient.getInstance().chatManager().loadAllConversations();

				try {
					// A nickname update that fails or throws is only logged, so it never blocks
					// the rest of the login.
					boolean updatenick = EMClient.getInstance().pushManager().updatePushNickname(
							MyApplication.currentUserNick.trim());
					if (!updatenick) {
						Log.e("LoginActivity", "update current user nick fail");
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
				//保存环信的userID
				handler2.sendEmptyMessage(1);
				MySharedPreference.save("hxUserId", MyApplication.currentUserNick.trim(), getApplicationContext());
				DemoHelper.getInstance().getUserProfileManager().asyncGetCurrentUserInfo();

			}

			@Override
			public void onProgress(int progress, String status) {

			}

			@Override
			public void onError(int code, final String message) {
				XLog.d("login: onError: " + code);
				// runOnUiThread posts the toast to the UI thread from this callback. After a
				// failed chat login the activity stays open.
				runOnUiThread(new Runnable() {
					public void run() {
						dismissProgressDialog();
						ToastUtils.show(getString(R.string.Login_failed) + message);
					}
				});
			}
		});
	}

	/*阶段二、得到授权码之后，获取access_token和用户信息：*/
	//然后再通过access_token和openid获取用户信息


	/**
	 * 通过code获取access_token和openid
	 */
	void getWXInfo(String code) {


		// The request follows WeChat's OAuth2 code exchange: app id, app secret, the code from
		// onResp, and the fixed grant type authorization_code.
		HashMap<String, String> map = new HashMap<String, String>();
		map.put("appid", "WX_APP_ID_PLACEHOLDER");
		map.put("secret", Constants.APP_SCREET + "");
		map.put("code", code);
		map.put("grant_type", "authorization_code");


		EasyHttp.get("https://api.weixin.qq.com/sns/oauth2/access_token").params(map).execute(new SimpleCallBack<String>() {
			@Override
			public void onError(ApiException e) {

				showToast(Tools.NullToString(e.getDisplayMessage()));
			}

			@Override
			public void onSuccess(String s) {
				try {

					JSONObject object = new JSONObject(s);
					// getString throws when the reply has no access_token, as in an error reply.
					// The exception is only printed, so the chain ends without a toast and the
					// activity stays open.
					String access_token = object.getString("access_token");
					MySharedPreference.save("access_token",access_token,getApplicationContext());

					String openid = object.getString("openid");

					getWXUserInfo(openid, access_token);


				} catch (Exception e) {
					e.printStackTrace();
				}

			}
		});
	}

	/**
	 * 通过access_token和openid获取用户信息
	 */
	public void getWXUserInfo(String openid, String access_token) {



		HashMap<String, String> map = new HashMap<String, String>();
		map.put("openid", openid);
		map.put("access_token", access_token + "");
		map.put("grant_type", "authorization_code");


		EasyHttp.get("https://api.weixin.qq.com/sns/userinfo").params(map).execute(new SimpleCallBack<String>() {
			@Override
			public void onError(ApiException e) {

				showToast(Tools.NullToString(e.getDisplayMessage()));
			}

			@Override
			public void onSuccess(String s) {
				XLog.d(s);
				try {

					JSONObject object = new JSONObject(s);
					String openid = object.getString("openid");
					String nickname = object.getString("nickname");
					String sex = object.getString("sex");
					String headimgurl = object.getString("headimgurl");
					// Every field is read with getString, so a reply missing any of them, unionid
					// included, throws before anything is saved, and handler never receives
					// message 1.
					String unionid = object.getString("unionid");

					MySharedPreference.save("openid", openid, getApplicationContext());
					MySharedPreference.save("nickname", nickname, getApplicationContext());
					MySharedPreference.save("sex", sex, getApplicationContext());
					MySharedPreference.save("headimgurl", headimgurl, getApplicationContext());
					MySharedPreference.save("unionid", unionid, getApplicationContext());
					// Posting to handler, rather than calling wxLogin directly, runs the backend
					// login on the handler's thread after all five preferences are written.
					handler.sendEmptyMessage(1);


				} catch (Exception e) {
					e.printStackTrace();
				}

			}
		});

	}

}
