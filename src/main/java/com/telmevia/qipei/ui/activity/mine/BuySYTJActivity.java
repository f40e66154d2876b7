/*
 * Lets the user pick a price option from a grid loaded from the server, attach a photo, choose an
 * invoice and enter an email, then sends it all to VIPPayActivity. profitTool_list posts type "3"
 * and fills the adapter. Tapping a cell copies that option's id and fee into fields that the
 * invoice screen and the submit button read later. The invoice screen (request 1) and photo picks
 * (request 102) return through onActivityResult, which fills the invoice fields and img. A
 * successful payment (request 2) closes this screen with RESULT_OK.
 */
package com.telmevia.qipei.ui.activity.mine;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.telmevia.qipei.R;
import com.telmevia.qipei.adapter.BaseRecyclerAdapter;
import com.telmevia.qipei.adapter.BuySYTJAdapter;
import com.telmevia.qipei.base.BaseActivity;
import com.telmevia.qipei.bean.ProfitToolPriceBean;
import com.telmevia.qipei.config.MyEasyHttp;
import com.telmevia.qipei.config.MyEasyHttpCallBack;
import com.telmevia.qipei.mgr.UserInfoMgr;
import com.telmevia.qipei.utils.ButtonUtils;
import com.telmevia.qipei.utils.GridSpacingItemDecoration;
import com.telmevia.qipei.utils.Tools;
import com.telmevia.qipei.view.dialog.PhotoDialog;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.zhouyou.http.exception.ApiException;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

public class BuySYTJActivity extends BaseActivity {

    @BindView(R.id.lay_back)
    LinearLayout layBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_r)
    TextView tvR;
    @BindView(R.id.lay2)
    LinearLayout lay2;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.lay_time)
    LinearLayout layTime;
    @BindView(R.id.tv_upload)
    TextView tvUpload;
    @BindView(R.id.iv)
    ImageView iv;
    @BindView(R.id.iv_open)
    ImageView ivOpen;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.ed)
    EditText ed;
    @BindView(R.id.tv_fapiao)
    TextView tvFapiao;
    @BindView(R.id.lay_fapiao)
    LinearLayout layFapiao;
    @BindView(R.id.lay_youxiang)
    LinearLayout layYouxiang;
    @BindView(R.id.btn)
    Button btn;

    /**
     * Kept in step with jump: false means jump "0", true means jump "1"; the iv_open click flips
     * both together.
     */
    boolean isOpen = false;
    /**
     * Local path of the chosen photo; it stays empty until a pick returns as request 102, and
     * submit refuses to go on while it is empty.
     */
    String img = "";
    /**
     * Photo-source popup, built once in onCreate and shown again on each upload tap.
     */
    BasePopupView bottomDialog;
    /**
     * Sent to payment as the "jump" extra; it is only ever "0" or "1".
     */
    String jump="0";

    BuySYTJAdapter adapter;
    /**
     * Replaced as a whole by each successful load; the click listener reads it by adapter
     * position, so it has to hold the same list that setDatas was given.
     */
    List<ProfitToolPriceBean> dateList = new ArrayList<>();

    /**
     * Both stay empty until a grid cell is tapped; an empty fee blocks the invoice screen.
     */
    String profitToolId = "",fee="";
    /**
     * Filled from the invoice screen's result and passed on to payment unchanged.
     */
    String invoiceType = "", invoiceCompany = "", invoiceTax = "", address = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_buy_sytj);
        ButterKnife.bind(this);
        tvTitle.setText("首页店铺推荐");
        bottomDialog = new XPopup.Builder(this)
                .dismissOnTouchOutside(true)
                .asCustom(new PhotoDialog(this, new PhotoDialog.DialogClick() {
                    @Override
                    public int viewClick(int position) {
                        // Position 1 calls takePhoto; any other position calls initChoose.
                        if (position == 1) {
                            takePhoto();
                        } else {
                            initChoose();
                        }
                        return 0;
                    }
                }));
        GridLayoutManager mLayoutManager = new GridLayoutManager(activity, 2);
        rv.setLayoutManager(mLayoutManager);
        rv.addItemDecoration(new GridSpacingItemDecoration(2, 15, false));
        adapter = new BuySYTJAdapter(getApplicationContext());
        rv.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, Object bean) {
                // Highlights the tapped cell and records its id and fee; a later tap overwrites
                // both, so only the last choice is submitted.
                adapter.setSelectIndex(position);
                profitToolId = dateList.get(position).getId();
                fee=dateList.get(position).getFee();
            }
        });
        // The load is asynchronous, so the grid stays empty until the response arrives.
        profitTool_list();
        // Puts the toggle in its closed state, which matches isOpen starting as false.
        jump="0";
        ivOpen.setImageResource(R.mipmap.btn_close13x);
    }

    @OnClick({R.id.tv_fapiao, R.id.lay_back, R.id.tv_upload, R.id.iv_open, R.id.lay_fapiao, R.id.btn})
    public void onViewClicked(View view) {
        // Drops repeat taps on the same view that come in quick succession, as judged by
        // ButtonUtils.
        if (ButtonUtils.isFastDoubleClick(view.getId(), getApplicationContext())) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_fapiao:
            case R.id.lay_fapiao:
                // The invoice screen receives the fee, so a price option must be picked first; its
                // answer comes back as request 1.
                if (fee.equals("")){
                    showToast("请先选择金额");
                    return;
                }
                Intent intent2 = new Intent(getApplicationContext(), FaPiao2.class);
                intent2.putExtra("fee", fee);
                startActivityForResult(intent2, 1);
                break;
            case R.id.lay_back:
                finish();
                break;
            case R.id.tv_upload:
                if (bottomDialog != null) {
                    // Dismissing before showing restarts the popup if it is already open.
                    if (bottomDialog.isShow()) {
                        bottomDialog.dismiss();
                    }
                    bottomDialog.show();
                }
                break;
            case R.id.iv_open:
                isOpen = !isOpen;
                if (isOpen) {
                    jump="1";
                    ivOpen.setImageResource(R.mipmap.icon_open1);
                } else {
                    jump="0";
                    ivOpen.setImageResource(R.mipmap.btn_close13x);
                }
                break;
            case R.id.btn:
                // The checks run in the order email, invoice, photo, and the first one that fails
                // shows a toast and stops. tvFapiao only gets text from a request-1 result, and
                // that screen can only be opened once a fee is set, so passing the invoice check
                // implies a chosen price option.
                if (ed.getText().toString().equals("")) {
                    showToast("请输入邮箱");
                    return;
                }
                if (tvFapiao.getText().toString().equals("")) {
                    showToast("请选择发票");
                    return;
                }
                if (img.equals("")) {
                    showToast("请选择图片");
                    return;
                }

                // Everything gathered on this screen goes as string extras; "sydptj" tells the
                // payment screen which flow it serves, and request 2 brings its outcome back.
                Intent intent = new Intent(getApplicationContext(), VIPPayActivity.class);
                intent.putExtra("profitToolId", profitToolId);
                intent.putExtra("fee", fee);
                intent.putExtra("invoiceType", invoiceType);
                intent.putExtra("invoiceCompany", invoiceCompany);
                intent.putExtra("invoiceTax", invoiceTax);
                intent.putExtra("address", address);
                intent.putExtra("img", img);
                intent.putExtra("jump", jump);
                intent.putExtra("type", "sydptj");
                intent.putExtra("invoiceEmail", ed.getText().toString());
                startActivityForResult(intent, 2);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 equals Activity.RESULT_OK, so cancelled results leave every field as it was.
        if (-1 == resultCode){
            if (requestCode == 102) {
                // Only the first returned photo is used: its path becomes img and is loaded into
                // iv, which is then made visible.
                ArrayList<Photo> resultPhotos = data.getParcelableArrayListExtra(EasyPhotos.RESULT_PHOTOS);
                if (resultPhotos.get(0) != null) {
                    if (resultPhotos.get(0).path != null){
                        img=resultPhotos.get(0).path;
                        File file = new File(resultPhotos.get(0).path);
                        Glide.with(activity)
                                .load(file)
                                .into(iv);
                        iv.setVisibility(View.VISIBLE);
                    }
                }
            }else if (requestCode == 1) {
                // The returned int is shifted by one before it becomes a string: type 0 gives "1"
                // and keeps the personal label, and type 1 gives "2", the only value that switches
                // to the company label.
                invoiceType = data.getIntExtra("type", 0) + 1 + "";
                invoiceCompany = data.getStringExtra("name");
                invoiceTax = data.getStringExtra("no");
                address = data.getStringExtra("address");
                tvFapiao.setText("个人");
                if (invoiceType.equals("2")) {
                    tvFapiao.setText("公司");
                }
            } else if (requestCode == 2) {
                // Payment succeeded, so this screen closes and reports RESULT_OK to its own caller
                // with an empty Intent.
                Intent intent1 = new Intent();
                setResult(Activity.RESULT_OK, intent1);
                finish();
            }
        }
    }

    /**
     * Posts the user's token with type "3" and expects a JSON reply with a code plus either data
     * or msg.
     */
    void profitTool_list() {
        showProgressDialog();
        HashMap<String, String> params = new HashMap<>();
        params.put("token", UserInfoMgr.getToken());
        params.put("type", "3");
        MyEasyHttp.getInstance().doPostAsync(activity, "https://www.shop.example/app/profit/profitTool/list", params, new MyEasyHttpCallBack() {
            @Override
            public void onFailure(ApiException e) {
                dismissProgressDialog();
                showToast(Tools.NullToString(e.getDisplayMessage()));
            }

            @Override
            public void onResponse(String result) {
                dismissProgressDialog();
                // If the reply is not valid JSON, the error is only logged and the grid keeps what
                // it showed before.
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    // Code 0 means success: data is parsed into a list of ProfitToolPriceBean,
                    // which replaces dateList and feeds the adapter. Any other code shows msg as a
                    // toast.
                    if (jsonObject.getInt("code") == 0) {
                        String data = jsonObject.getString("data");
                        dateList = new Gson().fromJson(data, new TypeToken<List<ProfitToolPriceBean>>() {
                        }.getType());
                        adapter.setDatas(dateList);
                    } else {
                        String msg = jsonObject.getString("msg");
                        showToast(Tools.NullToString(msg));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String errMsg) {
                // onError only hides the progress dialog and shows no toast, unlike onFailure.
                dismissProgressDialog();
            }
        });
    }
}
