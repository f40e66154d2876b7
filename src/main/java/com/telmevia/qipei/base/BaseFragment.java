/*
 * Base for fragments with the same helpers as BaseActivity: one XPopup loading popup, toasts,
 * MyDialog, Glide loading, and album and camera entry points gated by RxPermissions with request
 * code 102. onAttach keeps the host as mActivity when it is a FragmentActivity, and onViewCreated
 * sets mFragment, which every startActivity helper uses to launch, so those helpers need the view
 * to have been created first. The album and camera are started from the fragment itself rather
 * than from its host.
 */
package com.telmevia.qipei.base;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.elvishew.xlog.XLog;
import com.hjq.toast.ToastUtils;
import com.huantansheng.easyphotos.EasyPhotos;
import com.telmevia.qipei.R;
import com.telmevia.qipei.utils.GlideEngine;
import com.telmevia.qipei.view.dialog.MyDialog;
import com.telmevia.qipei.view.dialog.MyDialogOnClick;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.tbruyelle.rxpermissions3.RxPermissions;

import java.io.File;

import me.yokeyword.fragmentation.SupportFragment;

public abstract class BaseFragment extends SupportFragment {
	private ProgressDialog progressDialog;
	protected FragmentActivity mActivity;
	Fragment mFragment;
	private BasePopupView popupView;

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		if (context instanceof FragmentActivity) {
			// mActivity stays null when the host is not a FragmentActivity.
			mActivity = (FragmentActivity) context;
		}
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		// Set only here; the startActivity helpers dereference it and fail if called before the
		// view is created.
		mFragment = this;
	}

	public void showToast(String msg) {
		// getContext is null once the fragment is detached, so late callbacks skip the toast.
		if (getContext() == null) {
			return;
		}
		if (msg != null && !msg.equals(""))
			ToastUtils.show(msg);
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

	public void showProgressDialog(boolean cancelable, String message) {
		dismissProgressDialog();
		// Built on getContext(), so this must be called while the fragment is attached.
		popupView = new XPopup.Builder(getContext()).asLoading(TextUtils.isEmpty(message) ? "加载中" : message).show();

	}

	public void dismissProgressDialog() {
		if (popupView != null) {
			popupView.dismiss();
		}
		popupView = null;
	}

	public void startActivity(Class<? extends Activity> target) {
		Intent intent = new Intent(mFragment.getContext(), target);
		mFragment.startActivity(intent);
	}

	public void startActivity(Class<? extends Activity> target, Bundle bundle) {
		Intent intent = new Intent(mFragment.getContext(), target);
		intent.putExtras(bundle);
		mFragment.startActivity(intent);
	}

	public void startActivityForResult(Class<? extends Activity> target, int requestCode) {
		Intent intent = new Intent(mFragment.getContext(), target);
		mFragment.startActivityForResult(intent, requestCode);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	public void ShowDialog(String title, String info, MyDialogOnClick listener) {
		MyDialog dialog = new MyDialog(getActivity(), -1, title, info, listener);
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
		// Gives the "Luban/image/" folder under the external storage root; the trailing slash lets
		// callers append a file name.
		String path = Environment.getExternalStorageDirectory() +

				"/Luban/image/";

		File file = new File(path);
		// mkdirs also returns false when the folder already exists; the result is ignored and the
		// path is returned either way.
		if (file.mkdirs()) {
		}
		return path;
	}

	@SuppressLint("CheckResult")
	public void initChoose() {

		RxPermissions rxPermissions = new RxPermissions(this);

		rxPermissions.requestEach(Manifest.permission.READ_EXTERNAL_STORAGE).subscribe(permission -> {
			if (permission.granted) {
				// this is the fragment, so EasyPhotos is started from the fragment with request
				// code 102.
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
				// Uses the same code 102 and file provider authority as the album and the
				// activity's camera helper.
				EasyPhotos.createCamera(this).setFileProviderAuthority("com.telmevia.qipei.fileProvider").start(102);
			} else if (permission.shouldShowRequestPermissionRationale) {
				XLog.d(permission.name + " is denied. More info should be provided.");
			} else {

				XLog.d(permission.name + " is denied.");
			}
		});
	}

}
