/*
 * Base for the app's activities: creation forces portrait if the activity starts in landscape,
 * tints the status bar and registers the activity with MyActivityManager, and onDestroy removes it
 * again. Subclasses share one XPopup loading popup, toast and dialog helpers, Glide image loading,
 * and album and camera entry points that are gated by RxPermissions and both use request code 102.
 * getToChat refuses the logged-in user's own id, posts the target id to the user-list endpoint,
 * caches the raw reply under "userList" and opens ChatActivity only when the reply's code is 0.
 */
package com.telmevia.qipei.base;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.elvishew.xlog.XLog;
import com.hjq.toast.ToastUtils;
import com.huantansheng.easyphotos.EasyPhotos;
import com.jaeger.library.StatusBarUtil;
import com.telmevia.qipei.R;
import com.telmevia.qipei.chat.ChatActivity;
import com.telmevia.qipei.config.MyEasyHttp;
import com.telmevia.qipei.config.MyEasyHttpCallBack;
import com.telmevia.qipei.mgr.UserInfoMgr;
import com.telmevia.qipei.ui.activity.mine.VIPActivity;
import com.telmevia.qipei.utils.GlideEngine;
import com.telmevia.qipei.utils.MyActivityManager;
import com.telmevia.qipei.utils.MySharedPreference;
import com.telmevia.qipei.utils.Tools;
import com.telmevia.qipei.utils.UMengMgr;
import com.telmevia.qipei.view.dialog.MyDialog;
import com.telmevia.qipei.view.dialog.MyDialogOnClick;
import com.telmevia.qipei.view.dialog.PopwGoToVip;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.tbruyelle.rxpermissions3.RxPermissions;
import com.umeng.analytics.MobclickAgent;
import com.zhouyou.http.exception.ApiException;

import java.util.HashMap;

import me.yokeyword.fragmentation.SupportActivity;

import org.json.JSONObject;

public class BaseActivity extends SupportActivity {
	private ProgressDialog progressDialog;
	/**
	 * Holds this so anonymous callbacks and lambdas can reach the activity without a qualified
	 * this.
	 */
	public BaseActivity activity = this;
	public boolean isLoadMore = false;
	public long eventStartTime = 0;
	private BasePopupView popupView;

	protected void onCreate(Bundle paramBundle) {
		super.onCreate(paramBundle);
		// 设置为竖屏
		if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		}
		// An alpha of 0 paints the status bar in plain colorPrimary, and setLightMode then
		// switches the bar icons to dark so they stay visible.
		StatusBarUtil.setColor(this, getResources().getColor(R.color.colorPrimary), 0);
		StatusBarUtil.setLightMode(this);
		// Pairs with removeActivity in onDestroy, so the manager only holds activities that have
		// not been destroyed.
		MyActivityManager.getInstance().addActivity(this);
	}

	public void showProgressDialog() {
		showProgressDialog((String) null);
	}

	public void showProgressDialog(boolean cancelable) {
		showProgressDialog(cancelable, null);
	}

	public void showProgressDialog(String message) {
		showProgressDialog(true, message);
	}

	/**
	 * Any popup still showing is dismissed first, so repeated calls leave at most one popup in
	 * popupView; a null or empty message shows "加载中".
	 */
	public void showProgressDialog(boolean cancelable, String message) {
		dismissProgressDialog();
		popupView = new XPopup.Builder(this).asLoading(TextUtils.isEmpty(message) ? "加载中" : message).show();
	}

	public void dismissProgressDialog() {
		if (popupView != null) {
			popupView.dismiss();
		}
		// Clearing the field makes a second dismiss, or a dismiss with nothing shown, a no-op.
		popupView = null;
	}

	protected void onResume() {
		super.onResume();
		UMengMgr.onResume(this);
		// The page name is the class name of the Resources object; onPause passes the same name,
		// so each start has a matching end.
		MobclickAgent.onPageStart(getResources().getClass().getName());
	}

	protected void onPause() {
		super.onPause();
		UMengMgr.onPause(this);
		MobclickAgent.onPageEnd(getResources().getClass().getName());

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		MyActivityManager.getInstance().removeActivity(this);
	}

	/**
	 * Null and empty messages are dropped without a toast.
	 */
	public void showToast(String msg) {
		if (msg != null && !msg.equals(""))
			ToastUtils.show(msg);
	}

	@SuppressLint("CheckResult")
	public void initPremission() {

		RxPermissions rxPermissions = new RxPermissions(this);

		// requestEach emits one Permission per name, so this callback runs four times; the toast
		// appears only for a denial where a rationale may still be shown, not after "don't ask
		// again".
		rxPermissions.requestEach(Manifest.permission.ACCESS_COARSE_LOCATION,
				Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS, Manifest.permission.ACCESS_FINE_LOCATION,
				Manifest.permission.READ_PHONE_STATE).subscribe(permission -> {
			if (permission.granted) {
				XLog.d(permission.name + " is granted.");
			} else if (permission.shouldShowRequestPermissionRationale) {
				XLog.d(permission.name + " is denied. More info should be provided.");
				Toast.makeText(BaseActivity.this.activity, "地图功能需要定位权限", Toast.LENGTH_SHORT).show();

			} else {

				XLog.d(permission.name + " is denied.");
			}
		});
	}

	@SuppressLint("CheckResult")
	public void initPremission2() {

		RxPermissions rxPermissions = new RxPermissions(this);

		rxPermissions.requestEach(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
				.subscribe(permission -> { // will emit 2 Permission objects
					if (permission.granted) {
						XLog.d(permission.name + " is granted.");
					} else if (permission.shouldShowRequestPermissionRationale) {
						XLog.d(permission.name + " is denied. More info should be provided.");
						Toast.makeText(BaseActivity.this.activity, "地图功能需要定位权限", Toast.LENGTH_SHORT).show();

					} else {

						XLog.d(permission.name + " is denied.");
					}
				});
	}

	@SuppressLint("CheckResult")
	public void initChoose() {

		RxPermissions rxPermissions = new RxPermissions(this);

		// On grant, the album opens without a camera entry, and its result returns to
		// onActivityResult with request code 102.
		rxPermissions.requestEach(Manifest.permission.READ_EXTERNAL_STORAGE).subscribe(permission -> {
			if (permission.granted) {
				EasyPhotos.createAlbum(this, false, GlideEngine.getInstance()).start(102);

			} else if (permission.shouldShowRequestPermissionRationale) {
				XLog.d(permission.name + " is denied. More info should be provided.");
			} else {

				XLog.d(permission.name + " is denied.");
			}
		});
	}

	/**
	 * 拍照功能
	 */
	@SuppressLint("CheckResult")
	public void takePhoto() {
		RxPermissions rxPermissions = new RxPermissions(this);

		rxPermissions.requestEach(Manifest.permission.CAMERA).subscribe(permission -> {
			if (permission.granted) {
				// Shares request code 102 with initChoose, so one onActivityResult branch receives
				// both album and camera results; the authority must match the FileProvider
				// declared for the app.
				EasyPhotos.createCamera(this).setFileProviderAuthority("com.telmevia.qipei.fileProvider").start(102);
			} else if (permission.shouldShowRequestPermissionRationale) {
				XLog.d(permission.name + " is denied. More info should be provided.");
			} else {

				XLog.d(permission.name + " is denied.");
			}
		});
	}

	/**
	 *
	 * 关闭键盘
	 */
	public void hideKeyboard(View v) {
		// The window token comes from v, so v must be attached to a window for the keyboard to
		// close.
		InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
	}

	public void goToVip(View v) {
		// The popup is built on the application context, and its click callback starts VIPActivity
		// from that same context.
		new PopwGoToVip(getApplicationContext(), new PopwGoToVip.DialogClick() {

			@Override
			public int viewClick() {
				Intent mIntent = new Intent(getApplicationContext(), VIPActivity.class);
				startActivity(mIntent);
				return 0;
			}
		}).ShowPopw(v);
	}

	public void ShowDialog(String title, String info, MyDialogOnClick listener) {
		MyDialog dialog = new MyDialog(activity, -1, title, info, listener);
		dialog.show();
	}

	/**
	 * 圆形图片
	 */
	public void loadCircleImage(Activity context, String path, ImageView imageview) {
		Glide.with(context).load(path).error(R.mipmap.icon_zp).apply(RequestOptions.bitmapTransform(new CircleCrop()))
				.into(imageview);
	}

	/**
	 * 原图
	 */
	public void loadImage(Activity context, String path, ImageView imageview) {
		Glide.with(context).load(path).error(R.mipmap.icon_zp).into(imageview);
	}

	public String getPath() {
		String path = this.getDiskCacheDir();

		return path;
	}

	public String getDiskCacheDir() {
		String cachePath = null;
		// Uses the app's external cache directory when external storage is mounted and the
		// internal cache directory otherwise.
		if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
			cachePath = activity.getExternalCacheDir().getPath();
		} else {
			cachePath = activity.getCacheDir().getPath();
		}
		return cachePath;
	}

	public void getToChat(final String uid) {
		// equals is called on uid, so uid must not be null; the id is compared with the logged-in
		// user's id.
		if (uid.equals(UserInfoMgr.getSimpleBean().getId())) {
			showToast("商家不能和自己聊天");
			return;
		}

		// Permissions are only requested here and nothing waits for them; the user-list request
		// starts at once, whatever the user answers.
		initPremission2();
		user_getUserList(uid);

	}

	void user_getUserList(String uid) {
		String url = "https://www.partsapp.example/app/user/user/getUserList";
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("token", UserInfoMgr.getToken());
		params.put("ids", uid);
		// onError does nothing; onFailure toasts the API message; onResponse decides by the JSON
		// "code" field.
		MyEasyHttp.getInstance().doPostAsync(activity, url, params, new MyEasyHttpCallBack() {

			@Override
			public void onError(String errorMsg) {

			}

			@Override
			public void onFailure(ApiException e) {

				BaseActivity.this.showToast(Tools.NullToString(e.getDisplayMessage()));
			}

			@Override
			public void onResponse(String result) {

				try {
					JSONObject json = new JSONObject(result);

					int code = json.getInt("code");
					// Any non-zero code shows the server's "msg" and stops, so chat never opens.
					if (code != 0) {

						String msg = json.getString("msg");

						BaseActivity.this.showToast(Tools.NullToString(msg));
						return;
					}

					// Overwrites any earlier value under "userList" with the whole raw response
					// before chat opens.
					MySharedPreference.save("userList", result, activity);

					// For example, uid "42" gives the chat id "user_42".
					String imUid = "user_" + uid;

					Intent mIntent = new Intent(getApplicationContext(), ChatActivity.class);
					// 设置聊天对象

					mIntent.putExtra("userId", imUid);
					startActivity(mIntent);
				} catch (Exception e) {

					// A reply that is not JSON, or has no "code", is only printed; no toast is
					// shown and chat does not open.
					e.printStackTrace();
				}

			}
		});
	}
}
