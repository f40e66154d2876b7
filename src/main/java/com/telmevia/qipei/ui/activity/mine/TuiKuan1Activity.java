/*
 * Lets the user pick one of three service options for a single item of a car-part order and passes
 * the choice back to the caller. onCreate decodes the order from the "json" extra and shows the
 * item at the "index" extra. A tap on lay1 or lay2 opens ApplyTuiKuan, and a tap on lay3 opens
 * ApplyHuanHuo. Each opened screen gets the same order data plus a refundStype code, and the code
 * is also recorded in a field. When the opened screen returns RESULT_OK, onActivityResult sends
 * refundStype and the returned index back through setResult and closes this screen.
 */
package com.telmevia.qipei.ui.activity.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.telmevia.qipei.R;
import com.telmevia.qipei.base.BaseActivity;
import com.telmevia.qipei.bean.CarPartOrderBean;
import com.telmevia.qipei.bean.CarPartOrderDetailBean;
import com.telmevia.qipei.utils.ButtonUtils;

import java.lang.reflect.Type;

public class TuiKuan1Activity extends BaseActivity {

    @BindView(R.id.lay_back)
    LinearLayout layBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_r)
    TextView tvR;
    @BindView(R.id.iv1)
    ImageView iv1;
    @BindView(R.id.tv_pinpai)
    TextView tvPinpai;
    @BindView(R.id.tv_size)
    TextView tvSize;
    @BindView(R.id.lay1)
    LinearLayout lay1;
    @BindView(R.id.lay2)
    LinearLayout lay2;
    @BindView(R.id.lay3)
    LinearLayout lay3;
    @BindView(R.id.tv_name)
    TextView tv_name;
    /**
     * Code of the last chosen option, "1", "2" or "3", which onActivityResult reports back; it
     * starts at "1".
     */
    String refundStype = "1";

    CarPartOrderBean carPartOrderBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tui_kuan1);
        ButterKnife.bind(this);

        tvTitle.setText("选择服务类型");

        // Any failure while decoding or displaying is caught and printed, and the views stay as
        // laid out. This covers a missing or malformed "json" extra and an index outside the
        // detail list.
        try {
            Gson gson = new Gson();
            Type type = new TypeToken<CarPartOrderBean>() { }.getType();
            carPartOrderBean = gson.fromJson(getIntent().getStringExtra("json"), type);


            // index defaults to 0, so without the extra the first detail item is shown; an index
            // of 2 shows the third item.
            CarPartOrderDetailBean carPartOrderDetailBean = carPartOrderBean.getCarPartOrderDetailList().get(getIntent().getIntExtra("index", 0));
            tv_name.setText(carPartOrderDetailBean.getItemName());
            tvPinpai.setText( carPartOrderDetailBean.getBrand());
            tvSize.setText("规格："+ carPartOrderDetailBean.getBzgg());
            loadImage(activity, carPartOrderDetailBean.getPjspt(), iv1);
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    @OnClick({R.id.lay_back, R.id.lay1, R.id.lay2, R.id.lay3})
    public void onViewClicked(View view) {
        // A tap that ButtonUtils reports as a fast repeat for the same view id is ignored before
        // any navigation happens.
        if (ButtonUtils.isFastDoubleClick(view.getId(),getApplicationContext())) {
            return;
        }
        Intent intent = null;
        switch (view.getId()) {
            case R.id.lay_back:
                finish();
                break;
            case R.id.lay1:
                // The code is recorded before launching because every option uses request code 1;
                // only this field tells onActivityResult which option was chosen.
                refundStype = "1";
                intent = new Intent(getApplicationContext(), ApplyTuiKuan.class);
                intent.putExtra("from", 1);
                intent.putExtra("refundStype", "1");
                // The original json and index are forwarded unchanged, so the next screen decodes
                // the same order item.
                intent.putExtra("json", getIntent().getStringExtra("json"));
                intent.putExtra("index", getIntent().getIntExtra("index", 0));
                startActivityForResult(intent, 1);
                break;
            case R.id.lay2:
                refundStype = "2";
                intent = new Intent(getApplicationContext(), ApplyTuiKuan.class);
                intent.putExtra("from", 2);
                intent.putExtra("refundStype", "2");
                intent.putExtra("json", getIntent().getStringExtra("json"));
                intent.putExtra("index", getIntent().getIntExtra("index", 0));

                startActivityForResult(intent, 1);
                break;
            case R.id.lay3:
                refundStype = "3";
                // This option opens ApplyHuanHuo rather than ApplyTuiKuan, although it sends the
                // same "from" value of 2 as lay2.
                intent = new Intent(getApplicationContext(), ApplyHuanHuo.class);
                intent.putExtra("from", 2);
                intent.putExtra("refundStype", "3");//换货
                intent.putExtra("json", getIntent().getStringExtra("json"));
                intent.putExtra("index", getIntent().getIntExtra("index", 0));
                startActivityForResult(intent, 1);
                break;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is RESULT_OK; a cancelled or any other result leaves this screen open.
        if (-1 == resultCode) {
            if (requestCode == 1) {
                Intent intent = new Intent();
                intent.putExtra("refundStype", refundStype);
                // index is read from the returned data, with 0 as the default, and not from this
                // screen's own extras.
                intent.putExtra("index", data.getIntExtra("index", 0));
                setResult(RESULT_OK, intent);
                finish();
            }
        }
    }



}
