/*
 * Lists the seller's car orders in pages, filtered by status tab and search text, and lets the
 * user act on a row: open its details, approve or refuse a refund, mark it checked, contact the
 * buyer, or attach an invoice image. carOrder_list loads one page into dateList and the adapter
 * from page, searchStatus and the search box. The tabs, swipe refresh, the search key, onResume
 * and each successful action request all reset page to 1 and reload. A row click stores that row's
 * id in orderId, and every later action request sends it. The invoice path runs album pick,
 * onActivityResult, handler message 0, YaSuo compression, upLoad one file at a time, handler
 * message 1, then carOrder_invoice, sharing files, selecteZipFile, upLoadDoneLinks, index and
 * invoiceImg along the way.
 */
package com.telmevia.qipei.ui.activity.carorder;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elvishew.xlog.XLog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.telmevia.qipei.R;
import com.telmevia.qipei.adapter.MySellCarOrderAdapter;
import com.telmevia.qipei.adapter.dao.OnLoadMore;
import com.telmevia.qipei.base.BaseActivity;
import com.telmevia.qipei.bean.MySellCarOrderBean;
import com.telmevia.qipei.bean.SimpleBean;
import com.telmevia.qipei.config.MyEasyHttp;
import com.telmevia.qipei.config.MyEasyHttpCallBack;
import com.telmevia.qipei.mgr.UserInfoMgr;
import com.telmevia.qipei.utils.ButtonUtils;
import com.telmevia.qipei.utils.Tools;
import com.telmevia.qipei.view.dialog.PhotoDialog;
import com.telmevia.qipei.view.dialog.PopwTDJ;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.body.ProgressResponseCallBack;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class MySellCarOrder extends BaseActivity {

    @BindView(R.id.lay_back)
    LinearLayout layBack;
    @BindView(R.id.tv_ycj)
    TextView tvYcj;
    @BindView(R.id.tv_dtc)
    TextView tvDtc;
    @BindView(R.id.tv_all)
    TextView tvAll;
    @BindView(R.id.ed_search)
    EditText edSearch;
    @BindView(R.id.swf)
    SwipeRefreshLayout swf;
    @BindView(R.id.rv)
    RecyclerView rv;
    /**
     * Built in onCreate after the row listener is set, which is why the refuse action checks it
     * for null; the text entered in it is passed to carOrder_refundRefuse as the reason.
     */
    PopwTDJ popwTDJ;//拒绝理由
    /**
     * One-based page number sent to the list endpoint; load-more increments it, and a failed later
     * page decrements it so the next scroll asks for the same page again.
     */
    int page = 1;
    MySellCarOrderAdapter orderAdapter;
    /**
     * Rows loaded so far: cleared and refilled on page 1, appended to on later pages, alongside
     * the adapter.
     */
    List<MySellCarOrderBean> dateList = new ArrayList<>();
    /**
     * Set to "0", "1" or "2" by the tv_all, tv_dtc and tv_ycj tabs and sent unchanged as
     * searchStatus; "0" matches the tab highlighted at startup.
     */
    String searchStatus = "0";
    /**
     * Id of the last clicked row; the check, refund, refuse and invoice requests all read it, so a
     * row must be clicked before any of them fires.
     */
    String orderId = "";
    /**
     * Set false when an album photo is accepted and back to true once handler message 0 has
     * started compression.
     */
    boolean isUpdate = true;
    BasePopupView bottomDialog;
    /**
     * Path of the photo chosen from the album, wrapped into files by handler message 0.
     */
    String img1 = "";
    /**
     * A Handler made with the no-argument constructor binds to the creating thread's looper, here
     * the main thread, so both steps below run on the UI thread. Message 0 starts compression;
     * message 1 submits the invoice once all uploads are done.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    // Clears the previous run first. If one compressed file and one link were left
                    // over, selecteZipFile would reach 2 while files held 1, so the equality check
                    // in onSuccess would never start the upload.
                    index = 0;
                    files.clear();
                    selecteZipFile.clear();
                    upLoadDoneLinks.clear();
                    files.add(new File(img1));
                    YaSuo();
                    isUpdate = true;
                    break;
                case 1:
                    carOrder_invoice();
                    break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_sell_car_order);
        ButterKnife.bind(this);
        // Pulling down reloads from page 1; carOrder_list itself stops the spinner.
        swf.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                page = 1;
                carOrder_list();
            }
        });
        orderAdapter = new MySellCarOrderAdapter(getApplicationContext());
        rv.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        rv.setAdapter(orderAdapter);
        orderAdapter.setOnLoadMoreListener(new OnLoadMore() {
            @Override
            public void onLoadMore(int p) {
                // isLoadMore is true from the start of carOrder_list until one of its callbacks
                // clears it, so scrolling never sends a second page request while one is in
                // flight.
                if (isLoadMore) {
                    return;
                }
                page++;
                carOrder_list();
            }
        });
        orderAdapter.setItemViewClick(new MySellCarOrderAdapter.ItemViewClick() {
            @Override
            public void viewClick(int position, String tag) {
                // Captured before dispatch so the refuse popup, the photo dialog chain and the
                // direct requests all act on this row.
                orderId = orderAdapter.getAllData().get(position).getId();
                // The adapter reports the button label as tag; a label not listed leaves r at -1,
                // which matches no case below, so the click does nothing.
                int r = -1;
                switch (tag) {
                    case "订单详情":
                        r = 0;
                        break;
                    case "同意":
                        r = 1;
                        break;
                    case "拒绝":
                        r = 2;
                        break;
                    case "上传发票":
                        r = 3;
                        break;
                    case "联系客户":
                        r = 4;
                        break;
                    case "核验通过":
                        r = 5;
                        break;
                }

                switch (r) {
                    case 0:
                        Intent i = new Intent(getApplicationContext(), SellCarOrderDetail.class);//卖车订单详情
                        // The whole row bean is passed to the details screen as JSON under the
                        // "json" extra.
                        i.putExtra("json", new Gson().toJson(orderAdapter.getAllData().get(position)));
                        startActivity(i);
                        break;
                    case 1:
                        carOrder_refundApss();
                        break;
                    case 2:
                        if (popwTDJ != null) {
                            popwTDJ.ShowPopw(layBack);
                        }
                        break;
                    case 3:
                        // A dialog already on screen is dismissed and shown again rather than left
                        // as is.
                        if (bottomDialog != null) {
                            if (bottomDialog.isShow()) {
                                bottomDialog.dismiss();
                            }
                            bottomDialog.show();
                        }
                        break;
                    case 4://联系客户
                        getToChat(orderAdapter.getAllData().get(position).getUserId());
                        break;
                    case 5://核验通过
                        carOrder_check();
                        break;
                }
            }
        });
        // The last argument is the prompt shown in the popup; the callback string is the reason
        // the user typed.
        popwTDJ = new PopwTDJ(getApplicationContext(), new PopwTDJ.PopwClick() {
            @Override
            public void ViewClick(String s) {
                carOrder_refundRefuse(s);
            }
        }, "请输入拒绝理由");
        bottomDialog = new XPopup.Builder(this)
                .dismissOnTouchOutside(true)
                .asCustom(new PhotoDialog(this, new PhotoDialog.DialogClick() {
                    @Override
                    public int viewClick(int p) {
                        // Any value other than 1 opens the album chooser; the return value 0 is
                        // always the same.
                        if (p == 1) {//拍照
                            takePhoto();
                        } else {
                            initChoose();
                        }
                        return 0;
                    }
                }));
        // Highlights the All tab to match the default searchStatus "0". No list request is sent
        // here because onResume runs right after onCreate and loads page 1.
        setnomal();
        tvAll.setTextColor(activity.getResources().getColor(R.color.tv_zi2));
        edSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the IME search action triggers a reload; returning false for other actions
                // leaves them to the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    hideKeyboard(edSearch);
                    page = 1;
                    carOrder_list();
                    return true;
                }
                return false;
            }
        });
    }

    @OnClick({R.id.lay_back, R.id.tv_ycj, R.id.tv_dtc, R.id.tv_all})
    public void onViewClicked(View v) {
        // Ignores a repeated tap on the same view within ButtonUtils' interval, so a tab is not
        // loaded twice.
        if (ButtonUtils.isFastDoubleClick(v.getId(), getApplicationContext())) {
            return;
        }
        switch (v.getId()) {
            case R.id.lay_back:
                finish();
                break;
            // Each tab resets the page, clears all highlights, highlights itself, sets its status
            // code and reloads.
            case R.id.tv_all:
                page = 1;
                setnomal();
                tvAll.setTextColor(activity.getResources().getColor(R.color.tv_zi2));
                searchStatus = "0";
                carOrder_list();
                break;
            case R.id.tv_dtc:
                page = 1;
                setnomal();
                tvDtc.setTextColor(activity.getResources().getColor(R.color.tv_zi2));
                searchStatus = "1";
                carOrder_list();
                break;
            case R.id.tv_ycj:
                page = 1;
                setnomal();
                tvYcj.setTextColor(activity.getResources().getColor(R.color.tv_zi2));
                searchStatus = "2";
                carOrder_list();
                break;
        }
    }

    void setnomal() {
        // Resetting page here too means every caller starts from the first page, even without
        // setting it itself.
        page = 1;
        tvAll.setTextColor(getResources().getColor(R.color.tv_9));
        tvDtc.setTextColor(getResources().getColor(R.color.tv_9));
        tvYcj.setTextColor(getResources().getColor(R.color.tv_9));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads each time the screen returns to the front, e.g. back from the details screen, so
        // changes made there show up; this also does the first load.
        page = 1;
        carOrder_list();
    }

    //相机回调
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled pickers return a non-OK result and are ignored.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 3:  //拍照回调

                    break;
                case 102:
                    // Album result: only the first selected photo is used, and only if it has a
                    // path.
                    ArrayList<Photo> photos = data.getParcelableArrayListExtra(EasyPhotos.RESULT_PHOTOS);
                    if (photos.get(0) != null && photos.get(0).path != null) {
                        isUpdate = false;
                        img1 = photos.get(0).path;
                        // The progress dialog opened here stays up through compression and upload,
                        // until a failing step or the invoice request's callback dismisses it.
                        showProgressDialog();
                        handler.sendEmptyMessage(0);
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Inputs to the compressor; handler message 0 always fills it with exactly one file.
     */
    List<File> files = new ArrayList<>();
    List<File> selecteZipFile = new ArrayList<>();
    /**
     * Server data strings from each successful upload, in upload order.
     */
    List<String> upLoadDoneLinks = new ArrayList<>();
    /**
     * Position in selecteZipFile of the next file to upload; upLoad finishes when it reaches the
     * list size.
     */
    int index = 0;

    //压缩
    public void YaSuo() {
        // Luban compresses each file in files into getPath(); ignoreBy(70) leaves files under its
        // 70 KB threshold uncompressed. onSuccess is called once per input file.
        Luban.with(this)
                .load(files)
                .ignoreBy(70)
                .setTargetDir(getPath())
                .setCompressListener(new OnCompressListener() { //设置回调
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(File file) {
                        XLog.d("selecteZipFile  " + selecteZipFile.size() + "  files size " + files.size() + "  新文件大小 size " + file.length() + selecteZipFile);
                        // 压缩成功后调用，返回压缩后的图片文件
                        selecteZipFile.add(file);
                        // The upload only starts once every input has produced a compressed file;
                        // with the single file used here, the first onSuccess starts it.
                        if (selecteZipFile.size() == files.size()) {
                            upLoad();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // 当压缩过程出现问题时调用
                        dismissProgressDialog();
                        showToast("压缩失败，请重试");
                    }
                }).launch();
    }

    //逐个上传
    private void upLoad() {
        // End of the recursion. Links "a" and "b" build "a,b," and the trailing comma is cut to
        // "a,b"; no links gives "".
        if (index == selecteZipFile.size()) {
            XLog.d("图片上传成功");
            StringBuilder s = new StringBuilder();
            if (upLoadDoneLinks.size() != 0) {
                for (String b : upLoadDoneLinks) {
                    s.append(b);
                    s.append(",");
                }
                invoiceImg = s.substring(0, (s.length() - 1));
            } else {
                invoiceImg = "";
            }
            // The invoice request runs from the handler as message 1, not as a direct call from
            // inside the upload callback.
            handler.sendEmptyMessage(1);
            return;
        }
        XLog.d(selecteZipFile.get(index).length() + "    " + selecteZipFile.get(index).getPath());
        Gson JSON = new Gson();
        // Sends the current compressed file as the multipart "file" parameter; the progress
        // callback is empty.
        EasyHttp.post("https://api.partsapp.example/common/file/upload")
                .params("file", selecteZipFile.get(index), new ProgressResponseCallBack() {
                    @Override
                    public void onResponseProgress(long bytesWritten, long contentLength, boolean done) {
                    }
                })
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        dismissProgressDialog();
                        showToast("请检查网络");
                    }

                    @Override
                    public void onSuccess(String results) {
                        // index advances before the response is checked, so the recursive call
                        // below uploads the next file. On a non-zero code the chain stops, no
                        // invoice request is sent, and only the toast and the dialog dismissal
                        // happen.
                        index++;
                        SimpleBean b = JSON.fromJson(results, SimpleBean.class);
                        if (b.getCode() == 0) {
                            String l = b.getData();
                            upLoadDoneLinks.add(l);
                            upLoad();
                        } else {
                            dismissProgressDialog();
                            if (!TextUtils.isEmpty(b.getMsg())) {
                                showToast(b.getMsg());
                            } else {
                                showToast("上传失败，请重试");
                            }
                        }
                    }
                });
    }

    /**
     * Marks a load as in flight, stops the swipe spinner, resets the adapter's loading-more state,
     * then posts token, status, the search text as cTimerModelName, page and a limit of 20 per
     * page.
     */
    void carOrder_list() {
        isLoadMore = true;
        showProgressDialog();
        swf.setRefreshing(false);
        orderAdapter.setLoadingMore(false);
        HashMap<String, String> params = new HashMap<>();
        params.put("token", UserInfoMgr.getToken());
        params.put("searchStatus", "" + searchStatus);
        params.put("cTimerModelName", "" + edSearch.getText().toString());
        params.put("page", "" + page);
        params.put("limit", "20");
        MyEasyHttp.getInstance().doPostAsync(activity, "https://api.partsapp.example/app/car/carOrder/mySellPageList", params, new MyEasyHttpCallBack() {
            @Override
            public void onFailure(ApiException e) {
                dismissProgressDialog();
                isLoadMore = false;
                showToast(Tools.NullToString(e.getDisplayMessage()));
                // A failed first page empties the list rather than leaving stale rows. A failed
                // later page keeps the rows and steps page back.
                if (page == 1) {
                    orderAdapter.setDatas(new ArrayList<>());
                } else {
                    page--;
                }
            }

            @Override
            public void onResponse(String s) {
                dismissProgressDialog();
                try {
                    JSONObject object = new JSONObject(s);
                    if (object.getInt("code") == 0) {
                        // count is the server's total for this filter; it decides whether
                        // load-more stays enabled below.
                        int count = object.getInt("count");
                        List<MySellCarOrderBean> list = new Gson().fromJson(object.getString("data"), new TypeToken<List<MySellCarOrderBean>>() {
                        }.getType());
                        if (page == 1) {
                            dateList.clear();
                            dateList.addAll(list);
                            orderAdapter.setDatas(dateList);
                        } else {
                            dateList.addAll(list);
                            orderAdapter.addDatas(list);
                        }
                        // Example: with count 45, page 1 leaves the adapter at 20 rows and paging
                        // stays on; page 3 brings it to 45, so paging turns off.
                        if (count <= orderAdapter.getDataSize()) {
                            orderAdapter.setHasNextPage(false);
                        } else {
                            orderAdapter.setHasNextPage(true);
                        }
                    } else {
                        String st = object.getString("msg");
                        showToast(Tools.NullToString(st));
                        // A non-zero code on a later page steps page back; page 1 is never
                        // decremented below 1.
                        if (page > 1) {
                            page--;
                        }
                    }
                } catch (Exception e) {
                    // A malformed response is only printed; isLoadMore is still cleared after the
                    // try, so later loads are not blocked.
                    e.printStackTrace();
                }
                isLoadMore = false;
            }

            @Override
            public void onError(String s) {
                dismissProgressDialog();
                // Same step back as a non-zero code, so the next load-more asks for the same page
                // again.
                if (page > 1) {
                    page--;
                }
                isLoadMore = false;
            }
        });
    }

    /**
     * Marks orderId as checked; on code 0 shows the success toast and reloads page 1 so the row
     * shows its new state.
     */
    void carOrder_check() {
        showProgressDialog();
        HashMap<String, String> params = new HashMap<>();
        params.put("token", UserInfoMgr.getToken());
        params.put("id", "" + orderId);
        MyEasyHttp.getInstance().doPostAsync(activity, "https://api.partsapp.example/app/car/carOrder/check", params, new MyEasyHttpCallBack() {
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
                    if (object.getInt("code") == 0) {
                        showToast("核验通过");
                        page = 1;
                        carOrder_list();
                    } else {
                        String st = object.getString("msg");
                        showToast(Tools.NullToString(st));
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
     * Approves the refund for orderId; success reloads page 1, and any other code shows the
     * server's msg.
     */
    void carOrder_refundApss() {
        showProgressDialog();
        HashMap<String, String> params = new HashMap<>();
        params.put("token", UserInfoMgr.getToken());
        params.put("id", "" + orderId);
        MyEasyHttp.getInstance().doPostAsync(activity, "https://api.partsapp.example/app/car/carOrder/refundApss", params, new MyEasyHttpCallBack() {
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
                    if (object.getInt("code") == 0) {
                        showToast("退款成功");
                        page = 1;
                        carOrder_list();
                    } else {
                        String st = object.getString("msg");
                        showToast(Tools.NullToString(st));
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
     * Refuses the refund for orderId, sending p, the text from popwTDJ, as refuseReason; success
     * reloads page 1.
     */
    void carOrder_refundRefuse(String p) {
        showProgressDialog();
        HashMap<String, String> params = new HashMap<>();
        params.put("token", UserInfoMgr.getToken());
        params.put("id", "" + orderId);
        params.put("refuseReason", "" + p);
        MyEasyHttp.getInstance().doPostAsync(activity, "https://api.partsapp.example/app/car/carOrder/refundRefuse", params, new MyEasyHttpCallBack() {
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
                    if (object.getInt("code") == 0) {
                        showToast("拒绝成功");
                        page = 1;
                        carOrder_list();
                    } else {
                        String st = object.getString("msg");
                        showToast(Tools.NullToString(st));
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
     * Comma-joined upload results written by upLoad just before handler message 1, then read by
     * carOrder_invoice.
     */
    String invoiceImg = "";

    void carOrder_invoice() {
        // Does not open a progress dialog itself: the one opened when the photo was picked is
        // still showing, and every callback here dismisses it.
        HashMap<String, String> params = new HashMap<>();
        params.put("token", UserInfoMgr.getToken());
        params.put("id", "" + orderId);
        params.put("invoiceImg", "" + invoiceImg);
        MyEasyHttp.getInstance().doPostAsync(activity, "https://api.partsapp.example/app/car/carOrder/invoice", params, new MyEasyHttpCallBack() {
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
                    // On success the list reloads from page 1 so the order shows its invoice.
                    if (object.getInt("code") == 0) {
                        showToast("上传成功");
                        page = 1;
                        carOrder_list();
                    } else {
                        String st = object.getString("msg");
                        showToast(Tools.NullToString(st));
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
}
