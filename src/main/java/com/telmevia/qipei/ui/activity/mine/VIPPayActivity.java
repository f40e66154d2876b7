/*
 * Runs a payment screen that takes a fee, an address and a purchase type from its launching
 * intent, lets the user pick one of three pay methods, asks the server to create an order, and
 * hands the returned data to the matching payment helper. For the "banner" and "sydptj" types it
 * first compresses and uploads the image named by the "img" extra, joins the returned links, and
 * only then posts the order; the other types post at once. All order posts share payType,
 * userAddressBean and the intent extras, and every success path sets RESULT_OK and finishes.
 * Results come back through the helper callbacks, through onActivityResult, or through the wxPay
 * preference checked in onResume.
 */
package com.telmevia.qipei.ui.activity.mine;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elvishew.xlog.XLog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hjq.toast.ToastUtils;
import com.telmevia.qipei.R;
import com.telmevia.qipei.alipay.HYAlipayUtil;
import com.telmevia.qipei.alipay.HYAlipayUtilCallBack;
import com.telmevia.qipei.base.BaseActivity;
import com.telmevia.qipei.bean.SimpleBean;
import com.telmevia.qipei.bean.UserAddressBean;
import com.telmevia.qipei.config.MyEasyHttp;
import com.telmevia.qipei.config.MyEasyHttpCallBack;
import com.telmevia.qipei.mgr.UserInfoMgr;
import com.telmevia.qipei.utils.ButtonUtils;
import com.telmevia.qipei.utils.MySharedPreference;
import com.telmevia.qipei.utils.Tools;
import com.unionpay.UPPayAssistEx;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.body.ProgressResponseCallBack;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.PostRequest;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class VIPPayActivity extends BaseActivity {

	@BindView(R.id.tv_r)
	TextView tvR;
	@BindView(R.id.tv_orderno)
	TextView tvOrderno;
	@BindView(R.id.iv_zhifubao)
	ImageView ivZhifubao;
	@BindView(R.id.lay_zhifubao)
	LinearLayout layZhifubao;
	@BindView(R.id.iv_yinl)
	ImageView ivYinl;
	@BindView(R.id.lay_yinl)
	LinearLayout layYinl;
	@BindView(R.id.iv_wx)
	ImageView ivWx;
	@BindView(R.id.lay_wx)
	LinearLayout layWx;
	@BindView(R.id.btn)
	Button btn;
	@BindView(R.id.lay_back)
	LinearLayout layBack;
	@BindView(R.id.tv_fee)
	TextView tvFee;
	@BindView(R.id.tv_title)
	TextView tvTitle;
	/**
	 * Parsed from the "address" extra in onCreate; every *_add method reads its mobile, username
	 * and address parts, so it must be set before the pay button posts an order.
	 */
	UserAddressBean userAddressBean;
	//1 支付宝 2微信 3银联
	int payType = -1;

	/**
	 * Purchase kind from the "type" extra. "banner" and "sydptj" take the upload path, and
	 * "xgsptj" and "xstj" have their own order calls and skip the isVip update in onResume and
	 * onActivityResult. Any other value falls through to userVipBuy_add.
	 */
	String type = "";
	/**
	 * Local path of the image to upload, read only for the "banner" and "sydptj" types; message 0
	 * wraps it in a File as the single entry of files.
	 */
	String img = "";
	/**
	 * Comma-joined upload links built in upLoad and sent as the "img" field; it keeps its previous
	 * value (initially empty) when no link was collected.
	 */
	String evaluateImgs = "";

	/**
	 * Drives the upload-then-order sequence: message 0 starts a fresh compress and upload, and
	 * message 1 is sent by upLoad once every file is uploaded, to post the order for the current
	 * type.
	 */
	Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {
				case 0: {

					// Resetting index and all three lists here is what lets a second press of the
					// pay button after a failed upload start over instead of appending to the
					// earlier attempt's files and links.
					index = 0;
					files.clear();
					selecteZipFile.clear();
					upLoadDoneLinks.clear();
					files.add(new File(img));
					YaSuo();

				}
				break;
				case 1: {
					// Chosen by type again because both upload types share this chain; any other
					// type reaching message 1 does nothing.
					if (type.equals("banner")) {
						profitBanner_add();
					} else if (type.equals("sydptj")) {
						profitShop_add();
					}
				}
				break;
				default: {

				}
			}
		}
	};
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_vippay);
		ButterKnife.bind(this);
		tvTitle.setText("支付");
		if (getIntent() != null) {
			// The order type is stored as "6" for every purchase here; only the fallback branch of
			// the pay button changes it to "7" before userVipBuy_add.
			UserInfoMgr.setOrderType("6");
			// The formatted "fee" extra is for display only; no order request in this class puts
			// the fee in its map.
			tvFee.setText(Tools.getFee(getIntent().getStringExtra("fee")));
			// A parse failure here lands in the catch below, which only prints the trace, so type
			// and img keep their empty defaults when the address fails to parse.
			try {
				userAddressBean = new Gson().fromJson(getIntent().getStringExtra("address"), new TypeToken<UserAddressBean>() {
					}.getType());
				type = getIntent().getStringExtra("type");
				if(type.equals("banner")||type.equals("sydptj")){
					img = getIntent().getStringExtra("img");
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		

		}

	}

	/**
	 * Handles the pay button, back, and the three method rows; a click is dropped when
	 * ButtonUtils.isFastDoubleClick returns true for the view id.
	 */
	@OnClick({R.id.btn,
			R.id.lay_back, R.id.lay_wx, R.id.lay_yinl, R.id.lay_zhifubao})
	public void onViewClicked(View view) {
		if (ButtonUtils.isFastDoubleClick(view.getId(), getApplicationContext()))
			return;
		switch (view.getId()) {
			case R.id.btn:
				// payType stays -1 until a method row is tapped, so nothing is posted before a
				// choice is made.
				if (payType == -1) {
					showToast("请选择支付方式");
					return;
				}
				if (type.equals("banner") || type.equals("sydptj")) {

					// The progress dialog opened here stays up through compression and upload;
					// profitBanner_add and profitShop_add do not open one themselves and only
					// dismiss it in their callbacks.
					index = 0;
					showProgressDialog();
					handler.sendEmptyMessage(0);
					
				} else if (type.equals("xgsptj")) {
					profitAboutItem_add();
				} else if (type.equals("xstj")) {
					profitLikeItem_add();
				} else {
					UserInfoMgr.setOrderType("7");
					userVipBuy_add();
				}
				break;
			case R.id.lay_back:
				finish();
				break;
			// Each method row clears all three check marks through setnomal and then marks itself,
			// so exactly one icon shows checked and payType holds the code of the last row tapped.
			case R.id.lay_wx:
				setnomal();
				payType = 2;
				ivWx.setImageResource(R.mipmap.icon_check);
				break;
			case R.id.lay_yinl:
				setnomal();
				payType = 3;
				ivYinl.setImageResource(R.mipmap.icon_check);
				break;
			case R.id.lay_zhifubao:
				setnomal();
				payType = 1;
				ivZhifubao.setImageResource(R.mipmap.icon_check);
				break;
		}
	}

	/**
	 * Shows all three method icons as unchecked; called before each new selection is marked.
	 */
	void setnomal() {
		ivZhifubao.setImageResource(R.mipmap.icon_uncheck);
		ivYinl.setImageResource(R.mipmap.icon_uncheck);
		ivWx.setImageResource(R.mipmap.icon_uncheck);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// A wxPay preference of "1" is taken as a finished payment. It is cleared to an empty
		// string first so that a later resume does not repeat the toast and finish. This covers
		// the payType 2 branch, whose call to Tools.app_wxpay has no completion handling in this
		// class.
		if (MySharedPreference.get("wxPay", "", getApplicationContext()).equals("1")) {
			MySharedPreference.save("wxPay", "", getApplicationContext());
			showToast("购买成功");
			if (!type.equals("xgsptj") && !type.equals("xstj")) {
				UserInfoMgr.getSimpleBean().setIsVip(1);
			}
			Intent intent = new Intent();
			setResult(RESULT_OK, intent);
			finish();
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent un_data) {
		super.onActivityResult(requestCode, resultCode, un_data);
		if (resultCode == RESULT_OK) {
			// Request code 1 forwards the integer "from" extra, 0 when absent, to the caller with
			// RESULT_OK.
			if (requestCode == 1) {
				int from = un_data.getIntExtra("from", 0);
				Intent intent = new Intent();
				intent.putExtra("from", from);
				setResult(RESULT_OK, intent);
				finish();
			} else if (requestCode == 10) {
				if (un_data == null) {
					return;
				}
				// Request code 10 reads a "pay_result" string. "success" updates isVip for every
				// type except "xgsptj" and "xstj" and finishes with RESULT_OK. "fail" and "cancel"
				// only show a toast and leave the screen open, so another method can be tried.
				String str = un_data.getExtras().getString("pay_result");
				if (str.equalsIgnoreCase("success")) {

					if (!type.equals("xgsptj") && !type.equals("xstj")) {
						UserInfoMgr.getSimpleBean().setIsVip(1);
					}
					showToast("购买成功");
					Intent intent = new Intent();
					setResult(RESULT_OK, intent);
					finish();
				} else if (str.equalsIgnoreCase("fail")) {
					showToast("支付失败");
				} else if (str.equalsIgnoreCase("cancel")) {
					showToast("用户取消了支付");
					return;
				}
			}
		}
	}

	/**
	 * Starts payment through the UnionPay assist library, using the tn and mode values from an
	 * order response.
	 */
	public void doStartUnionPayPlugin(Activity activity, String tn, String mode) {
		UPPayAssistEx.startPay(this, null, null, tn, mode);
	}

	/**
	 * Posts the VIP order with the chosen payType, the tool id and invoice extras from the intent,
	 * and invoice contact fields from userAddressBean, then routes the response by payType.
	 */
	void userVipBuy_add() {
		showProgressDialog();
		HashMap<String, String> map = new HashMap<>();
		map.put("token", UserInfoMgr.getToken());
		map.put("payType", "" + payType);
		map.put("profitToolId", getIntent().getStringExtra("profitToolId"));
		map.put("invoiceType", getIntent().getStringExtra("invoiceType"));
		map.put("invoiceEmail", getIntent().getStringExtra("invoiceEmail"));
		map.put("invoiceCompany", getIntent().getStringExtra("invoiceCompany"));
		map.put("invoiceTax", getIntent().getStringExtra("invoiceTax"));
		map.put("invoiceMobile", userAddressBean.getMobile());
		map.put("invoiceUsername", userAddressBean.getUsername());
		// The four address parts are joined with no separator, so province "A", city "B", district
		// "C" and detail "D" give "ABCD".
		map.put("invoiceAddress", userAddressBean.getProvince() + userAddressBean.getCity() + userAddressBean.getDistrict() + userAddressBean.getDetailAddress());

		MyEasyHttp.getInstance().doPostAsync(activity, "https://www.app-server.example/app/user/userVipBuy/add", map, new MyEasyHttpCallBack() {
			@Override
			public void onFailure(ApiException e) {
				// The dialog is dismissed on every outcome: failure, response and error.
				dismissProgressDialog();
				showToast(Tools.NullToString(e.getDisplayMessage()));
			}

			@Override
			public void onResponse(String result) {
				// The dialog is closed before parsing, so a malformed body, or a code-0 body
				// missing data, param, tn or type, only prints a stack trace and leaves the screen
				// open for another try.
				dismissProgressDialog();
				try {
					JSONObject object = new JSONObject(result);
					// Any nonzero code is treated as a refusal and its msg is shown; only code 0
					// continues to payment.
					if (object.getInt("code") != 0) {
						String msg = object.getString("msg");
						showToast(Tools.NullToString(msg));
					} else {
						JSONObject data = object.getJSONObject("data");

						// payType 1 passes data.param to HYAlipayUtil, whose paySuccess marks the
						// cached user as VIP and finishes with RESULT_OK while payFailure only
						// toasts. payType 3 passes data.tn and data.type to doStartUnionPayPlugin.
						// Any other code, in practice 2 since -1 never gets here, hands the whole
						// raw response string, not just data, to Tools.app_wxpay.
						if (payType == 1) {
							String param = data.getString("param");
							new HYAlipayUtil(activity).NewhYAlipay(param, new HYAlipayUtilCallBack() {
								@Override
								public void paySuccess() {

									UserInfoMgr.getSimpleBean().setIsVip(1);

									showToast("购买成功");
									Intent intent = new Intent();
									setResult(RESULT_OK, intent);
									finish();
								}

								@Override
								public void payFailure() {
									showToast("支付失败");
								}
							});
						} else if (payType == 3) {
							final String tn = data.getString("tn");
							final String mode = data.getString("type");
							doStartUnionPayPlugin(activity, tn, mode);
						} else {
							Tools.app_wxpay(result, activity);
						}

					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}

			@Override
			public void onError(String error) {
				dismissProgressDialog();
			}
		});
	}

	/**
	 * Posts only the order number to the VIP notifyTest endpoint. On code 0 it marks the cached
	 * user as VIP and finishes with RESULT_OK; on any other code it shows the server msg.
	 */
	void userVipBuy_notifyTest(String orderNo) {
		HashMap<String, String> map = new HashMap<>();
		map.put("token", UserInfoMgr.getToken());
		map.put("orderNo", "" + orderNo);
		showProgressDialog();

		MyEasyHttp.getInstance().doPostAsync(activity, "https://www.app-server.example/app/user/userVipBuy/notifyTest", map, new MyEasyHttpCallBack() {
			@Override
			public void onFailure(ApiException e) {
				dismissProgressDialog();
				showToast(Tools.NullToString(e.getDisplayMessage()));
			}

			@Override
			public void onResponse(String result) {
				dismissProgressDialog();
				try {
					JSONObject object = new JSONObject(result);
					if (object.getInt("code") != 0) {
						String msg = object.getString("msg");
						showToast(Tools.NullToString(msg));
					} else {
						UserInfoMgr.getSimpleBean().setIsVip(1);
						showToast("购买成功");
						Intent intent = new Intent();
						setResult(RESULT_OK, intent);
						finish();
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}

			@Override
			public void onError(String error) {
				dismissProgressDialog();
			}
		});
	}

	//index <= 文件总长度
	int index = 0;

	/**
	 * 压缩选中的文件
	 */
	List<File> files = new ArrayList<>();
	/**
	 * Compressed outputs of files, filled by YaSuo's onSuccess in completion order; upLoad walks
	 * it by index.
	 */
	List<File> selecteZipFile = new ArrayList<>();
	/**
	 * Server links collected in upload order, one per file whose upload returned code 0.
	 */
	List<String> upLoadDoneLinks = new ArrayList<>();

	/**
	 * Compresses every entry in files with Luban into getPath(); inputs under the ignoreBy
	 * threshold of 70 (kilobytes in Luban) are not recompressed. upLoad starts only when the count
	 * of outputs equals files.size(), so with the single image that message 0 adds, the first
	 * success triggers it. A compression error closes the progress dialog and asks the user to
	 * retry.
	 */
	public void YaSuo() {
		Luban.with(this)
				.load(files)
				.ignoreBy(70)
				.setTargetDir(getPath())
				.setCompressListener(new OnCompressListener() {
					@Override
					public void onStart() {
					}

					@Override
					public void onSuccess(File file) {
						XLog.d("selecteZipFile  " + selecteZipFile.size() + "  files size " + files.size() + "  新文件大小 size " + file.length() + selecteZipFile);
						selecteZipFile.add(file);
						if (selecteZipFile.size() == files.size()) upLoad();
					}

					@Override
					public void onError(Throwable e) {
						dismissProgressDialog();
						ToastUtils.show("压缩失败，请重试");
					}
				}).launch();
	}

	/**
	 * 上传图片
	 */
	private void upLoad() {

		// Recursion ends when index reaches the output count. With two links "a" and "b" the
		// builder holds "a,b," and the substring drops the trailing comma to give "a,b".
		if (index == selecteZipFile.size()) {

			XLog.d("图片上传成功");

			StringBuilder sb = new StringBuilder();
			if (upLoadDoneLinks.size() != 0) {
				for (String link : upLoadDoneLinks) {
					sb.append(link);
					sb.append(",");
				}
				evaluateImgs = sb.substring(0, sb.length() - 1);
			}

			// Message 1 picks profitBanner_add or profitShop_add by type, now that evaluateImgs
			// holds the links.
			handler.sendEmptyMessage(1);
		} else {

			// Each call uploads the file at index as the "file" part. The next file is sent only
			// from this request's success callback, so uploads run one at a time in list order.
			XLog.d(selecteZipFile.get(index).length() + "    " + selecteZipFile.get(index).getPath());

			((PostRequest) EasyHttp.post("https://www.app-server.example/common/file/upload")
					.params("file", selecteZipFile.get(index), new ProgressResponseCallBack() {
						@Override
						public void onResponseProgress(long bytesWritten, long contentLength, boolean done) {

						}
					}))
					.execute(new SimpleCallBack<String>() {
						@Override
						public void onError(ApiException e) {
							// A network error ends the chain with the dialog closed; pressing the
							// pay button again restarts from message 0.
							dismissProgressDialog();
							showToast("请检查网络");
						}

						@Override
						public void onSuccess(String response) {
							// index advances before the code is checked, so on code 0 the
							// recursive upLoad moves to the next file or, after the last, to the
							// order post. On a nonzero code the dialog closes and the server msg
							// is shown, or a generic retry message when msg is empty.
							index++;
							SimpleBean simpleBean = new Gson().fromJson(response, SimpleBean.class);
							if (simpleBean.getCode() == 0) {
								String data = simpleBean.getData();
								upLoadDoneLinks.add(data);
								upLoad();
							} else if (!TextUtils.isEmpty(simpleBean.getMsg())) {
								dismissProgressDialog();
								ToastUtils.show(simpleBean.getMsg());
							} else {
								dismissProgressDialog();
								ToastUtils.show("上传失败，请重试");
							}
						}
					});
		}
	}

	/**
	 * Builds the same request as userVipBuy_add, plus "img" carrying the joined upload links and
	 * "jump" from the intent; it must run after upLoad has set evaluateImgs.
	 */
	void profitBanner_add() {
		HashMap<String, String> map = new HashMap<>();
		map.put("token", UserInfoMgr.getToken());
		map.put("payType", "" + payType);
		map.put("profitToolId", getIntent().getStringExtra("profitToolId"));
		map.put("invoiceType", getIntent().getStringExtra("invoiceType"));
		map.put("invoiceEmail", getIntent().getStringExtra("invoiceEmail"));
		map.put("invoiceCompany", getIntent().getStringExtra("invoiceCompany"));
		map.put("invoiceTax", getIntent().getStringExtra("invoiceTax"));
		map.put("img", evaluateImgs);
		map.put("jump", getIntent().getStringExtra("jump"));
		map.put("invoiceMobile", userAddressBean.getMobile());
		map.put("invoiceUsername", userAddressBean.getUsername());
		map.put("invoiceAddress", userAddressBean.getProvince() + userAddressBean.getCity() + userAddressBean.getDistrict() + userAddressBean.getDetailAddress());

		MyEasyHttp.getInstance().doPostAsync(activity, "https://www.app-server.example/app/profit/profitBanner/add", map, new MyEasyHttpCallBack() {
			@Override
			public void onFailure(ApiException e) {
				dismissProgressDialog();
				showToast(Tools.NullToString(e.getDisplayMessage()));
			}

			@Override
			public void onResponse(String result) {
				// Dismisses the dialog that the pay button opened before the upload chain began.
				dismissProgressDialog();
				try {
					JSONObject object = new JSONObject(result);
					if (object.getInt("code") != 0) {
						String msg = object.getString("msg");
						showToast(Tools.NullToString(msg));
					} else {
						JSONObject data = object.getJSONObject("data");

						// Routing matches userVipBuy_add, including marking the cached user as VIP
						// on paySuccess from HYAlipayUtil.
						if (payType == 1) {
							String param = data.getString("param");
							new HYAlipayUtil(activity).NewhYAlipay(param, new HYAlipayUtilCallBack() {
								@Override
								public void paySuccess() {

									UserInfoMgr.getSimpleBean().setIsVip(1);

									showToast("购买成功");
									Intent intent = new Intent();
									setResult(RESULT_OK, intent);
									finish();
								}

								@Override
								public void payFailure() {
									showToast("支付失败");
								}
							});
						} else if (payType == 3) {
							final String tn = data.getString("tn");
							final String mode = data.getString("type");
							doStartUnionPayPlugin(activity, tn, mode);
						} else {
							Tools.app_wxpay(result, activity);
						}

					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}

			@Override
			public void onError(String error) {
				dismissProgressDialog();
			}
		});
	}
	/**
	 * Posts the order number to the banner notifyTest endpoint. Code 0 finishes with RESULT_OK
	 * without touching the isVip flag, unlike userVipBuy_notifyTest.
	 */
	void profitBanner_notifyTest(String orderNo) {
		HashMap<String, String> map = new HashMap<>();
		map.put("token", UserInfoMgr.getToken());
		map.put("orderNo", "" + orderNo);
		showProgressDialog();

		MyEasyHttp.getInstance().doPostAsync(activity, "https://www.app-server.example/app/profit/profitBanner/notifyTest", map, new MyEasyHttpCallBack() {
			@Override
			public void onFailure(ApiException e) {
				dismissProgressDialog();
				showToast(Tools.NullToString(e.getDisplayMessage()));
			}

			@Override
			public void onResponse(String result) {
				dismissProgressDialog();
				try {
					JSONObject object = new JSONObject(result);
					if (object.getInt("code") != 0) {
						String msg = object.getString("msg");
						showToast(Tools.NullToString(msg));
					} else {

						showToast("购买成功");
						Intent intent = new Intent();
						setResult(RESULT_OK, intent);
						finish();
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}

			@Override
			public void onError(String error) {
				dismissProgressDialog();
			}
		});
	}
	/**
	 * Sends the same fields as profitBanner_add, including img and jump, to the profitShop
	 * endpoint; it is reached only through handler message 1 when type is "sydptj".
	 */
	void profitShop_add() {
		HashMap<String, String> map = new HashMap<>();
		map.put("token", UserInfoMgr.getToken());
		map.put("payType", "" + payType);
		map.put("profitToolId", getIntent().getStringExtra("profitToolId"));
		map.put("invoiceType", getIntent().getStringExtra("invoiceType"));
		map.put("invoiceEmail", getIntent().getStringExtra("invoiceEmail"));
		map.put("invoiceCompany", getIntent().getStringExtra("invoiceCompany"));
		map.put("invoiceTax", getIntent().getStringExtra("invoiceTax"));
		map.put("img", evaluateImgs);
		map.put("jump", getIntent().getStringExtra("jump"));
		map.put("invoiceMobile", userAddressBean.getMobile());
		map.put("invoiceUsername", userAddressBean.getUsername());
		map.put("invoiceAddress", userAddressBean.getProvince() + userAddressBean.getCity() + userAddressBean.getDistrict() + userAddressBean.getDetailAddress());

		MyEasyHttp.getInstance().doPostAsync(activity, "https://www.app-server.example/app/profit/profitShop/add", map, new MyEasyHttpCallBack() {
			@Override
			public void onFailure(ApiException e) {
				dismissProgressDialog();
				showToast(Tools.NullToString(e.getDisplayMessage()));
			}

			@Override
			public void onResponse(String result) {
				dismissProgressDialog();
				try {
					JSONObject object = new JSONObject(result);
					if (object.getInt("code") != 0) {
						String msg = object.getString("msg");
						showToast(Tools.NullToString(msg));
					} else {
						JSONObject data = object.getJSONObject("data");

						if (payType == 1) {
							String param = data.getString("param");
							new HYAlipayUtil(activity).NewhYAlipay(param, new HYAlipayUtilCallBack() {
								@Override
								public void paySuccess() {

									UserInfoMgr.getSimpleBean().setIsVip(1);

									showToast("购买成功");
									Intent intent = new Intent();
									setResult(RESULT_OK, intent);
									finish();
								}

								@Override
								public void payFailure() {
									showToast("支付失败");
								}
							});
						} else if (payType == 3) {
							final String tn = data.getString("tn");
							final String mode = data.getString("type");
							doStartUnionPayPlugin(activity, tn, mode);
						} else {
							Tools.app_wxpay(result, activity);
						}

					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}

			@Override
			public void onError(String error) {
				dismissProgressDialog();
			}
		});
	}

	/**
	 * Posts the order number to the shop notifyTest endpoint; code 0 finishes with RESULT_OK and
	 * leaves isVip unchanged.
	 */
	void profitShop_notifyTest(String orderNo) {
		HashMap<String, String> map = new HashMap<>();
		map.put("token", UserInfoMgr.getToken());
		map.put("orderNo", "" + orderNo);
		showProgressDialog();

		MyEasyHttp.getInstance().doPostAsync(activity, "https://www.app-server.example/app/profit/profitShop/notifyTest", map, new MyEasyHttpCallBack() {
			@Override
			public void onFailure(ApiException e) {
				dismissProgressDialog();
				showToast(Tools.NullToString(e.getDisplayMessage()));
			}

			@Override
			public void onResponse(String result) {
				dismissProgressDialog();
				try {
					JSONObject object = new JSONObject(result);
					if (object.getInt("code") != 0) {
						String msg = object.getString("msg");
						showToast(Tools.NullToString(msg));
					} else {

						showToast("购买成功");
						Intent intent = new Intent();
						setResult(RESULT_OK, intent);
						finish();
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}

			@Override
			public void onError(String error) {
				dismissProgressDialog();
			}
		});
	}

	/**
	 * Posted straight from the pay button for type "xgsptj", with no image or jump field.
	 */
	void profitAboutItem_add() {
		HashMap<String, String> map = new HashMap<>();
		map.put("token", UserInfoMgr.getToken());
		map.put("payType", "" + payType);
		map.put("profitToolId", getIntent().getStringExtra("profitToolId"));
		map.put("invoiceType", getIntent().getStringExtra("invoiceType"));
		map.put("invoiceEmail", getIntent().getStringExtra("invoiceEmail"));
		map.put("invoiceCompany", getIntent().getStringExtra("invoiceCompany"));
		map.put("invoiceTax", getIntent().getStringExtra("invoiceTax"));
		map.put("invoiceMobile", userAddressBean.getMobile());
		map.put("invoiceUsername", userAddressBean.getUsername());
		map.put("invoiceAddress", userAddressBean.getProvince() + userAddressBean.getCity() + userAddressBean.getDistrict() + userAddressBean.getDetailAddress());

		MyEasyHttp.getInstance().doPostAsync(activity, "https://www.app-server.example/app/profit/profitAboutItem/add", map, new MyEasyHttpCallBack() {
			@Override
			public void onFailure(ApiException e) {
				dismissProgressDialog();
				showToast(Tools.NullToString(e.getDisplayMessage()));
			}

			@Override
			public void onResponse(String result) {
				dismissProgressDialog();
				try {
					JSONObject object = new JSONObject(result);
					if (object.getInt("code") != 0) {
						String msg = object.getString("msg");
						showToast(Tools.NullToString(msg));
					} else {
						JSONObject data = object.getJSONObject("data");

						if (payType == 1) {
							String param = data.getString("param");
							// This paySuccess finishes with RESULT_OK without setting isVip, which
							// matches the exclusion of this type in onResume and onActivityResult.
							new HYAlipayUtil(activity).NewhYAlipay(param, new HYAlipayUtilCallBack() {
								@Override
								public void paySuccess() {

									showToast("购买成功");
									Intent intent = new Intent();
									setResult(RESULT_OK, intent);
									finish();
								}

								@Override
								public void payFailure() {
									showToast("支付失败");
								}
							});
						} else if (payType == 3) {
							final String tn = data.getString("tn");
							final String mode = data.getString("type");
							doStartUnionPayPlugin(activity, tn, mode);
						} else {
							Tools.app_wxpay(result, activity);
						}


					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}

			@Override
			public void onError(String error) {
				dismissProgressDialog();
			}
		});
	}
	/**
	 * Posts the order number to the about-item notifyTest endpoint; code 0 finishes with RESULT_OK
	 * and leaves isVip unchanged.
	 */
	void profitAboutItem_notifyTest(String orderNo) {
		HashMap<String, String> map = new HashMap<>();
		map.put("token", UserInfoMgr.getToken());
		map.put("orderNo", "" + orderNo);
		showProgressDialog();

		MyEasyHttp.getInstance().doPostAsync(activity, "https://www.app-server.example/app/profit/profitAboutItem/notifyTest", map, new MyEasyHttpCallBack() {
			@Override
			public void onFailure(ApiException e) {
				dismissProgressDialog();
				showToast(Tools.NullToString(e.getDisplayMessage()));
			}

			@Override
			public void onResponse(String result) {
				dismissProgressDialog();
				try {
					JSONObject object = new JSONObject(result);
					if (object.getInt("code") != 0) {
						String msg = object.getString("msg");
						showToast(Tools.NullToString(msg));
					} else {

						showToast("购买成功");
						Intent intent = new Intent();
						setResult(RESULT_OK, intent);
						finish();
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}

			@Override
			public void onError(String error) {
				dismissProgressDialog();
			}
		});
	}

	/**
	 * Used for type "xstj": it sends the same fields as profitAboutItem_add to the profitLikeItem
	 * endpoint, and its paySuccess sets isVip on the cached user.
	 */
	void profitLikeItem_add() {
		HashMap<String, String> map = new HashMap<>();
		map.put("token", UserInfoMgr.getToken());
		map.put("payType", "" + payType);
		map.put("profitToolId", getIntent().getStringExtra("profitToolId"));
		map.put("invoiceType", getIntent().getStringExtra("invoiceType"));
		map.put("invoiceEmail", getIntent().getStringExtra("invoiceEmail"));
		map.put("invoiceCompany", getIntent().getStringExtra("invoiceCompany"));
		map.put("invoiceTax", getIntent().getStringExtra("invoiceTax"));
		map.put("invoiceMobile", userAddressBean.getMobile());
		map.put("invoiceUsername", userAddressBean.getUsername());
		map.put("invoiceAddress", userAddressBean.getProvince() + userAddressBean.getCity() + userAddressBean.getDistrict() + userAddressBean.getDetailAddress());

		MyEasyHttp.getInstance().doPostAsync(activity, "https://www.app-server.example/app/profit/profitLikeItem/add", map, new MyEasyHttpCallBack() {
			@Override
			public void onFailure(ApiException e) {
				dismissProgressDialog();
				showToast(Tools.NullToString(e.getDisplayMessage()));
			}

			@Override
			public void onResponse(String result) {
				dismissProgressDialog();
				try {
					JSONObject object = new JSONObject(result);
					if (object.getInt("code") != 0) {
						String msg = object.getString("msg");
						showToast(Tools.NullToString(msg));
					} else {
						JSONObject data = object.getJSONObject("data");

						if (payType == 1) {
							String param = data.getString("param");
							new HYAlipayUtil(activity).NewhYAlipay(param, new HYAlipayUtilCallBack() {
								@Override
								public void paySuccess() {

									UserInfoMgr.getSimpleBean().setIsVip(1);

									showToast("购买成功");
									Intent intent = new Intent();
									setResult(RESULT_OK, intent);
									finish();
								}

								@Override
								public void payFailure() {
									showToast("支付失败");
								}
							});
						} else if (payType == 3) {
							final String tn = data.getString("tn");
							final String mode = data.getString("type");
							doStartUnionPayPlugin(activity, tn, mode);
						} else {
							Tools.app_wxpay(result, activity);
						}

					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}

			@Override
			public void onError(String error) {
				dismissProgressDialog();
			}
		});
	}

	/**
	 * Posts the order number to the like-item notifyTest endpoint; code 0 finishes with RESULT_OK,
	 * and a nonzero code shows the server msg.
	 */
	void profitLikeItem_notifyTest(String orderNo) {
		HashMap<String, String> map = new HashMap<>();
		map.put("token", UserInfoMgr.getToken());
		map.put("orderNo", "" + orderNo);
		showProgressDialog();

		MyEasyHttp.getInstance().doPostAsync(activity, "https://www.app-server.example/app/profit/profitLikeItem/notifyTest", map, new MyEasyHttpCallBack() {
			@Override
			public void onFailure(ApiException e) {
				dismissProgressDialog();
				showToast(Tools.NullToString(e.getDisplayMessage()));
			}

			@Override
			public void onResponse(String result) {
				dismissProgressDialog();
				try {
					JSONObject object = new JSONObject(result);
					if (object.getInt("code") != 0) {
						String msg = object.getString("msg");
						showToast(Tools.NullToString(msg));
					} else {

						showToast("购买成功");
						Intent intent = new Intent();
						setResult(RESULT_OK, intent);
						finish();
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}

			@Override
			public void onError(String error) {
				dismissProgressDialog();
			}
		});
	}
}
