/*
 * Lists the city names of one province and returns the chosen province, city and region indexes to
 * the caller. onCreate reads the province index from the intent, takes that province's children
 * from the MyApplication province list and copies their names into the adapter. A tap finishes at
 * once with regionIndex -1, or, when the city has children and the caller did not pass from=1, it
 * opens SelectRegion for a result. onActivityResult then forwards that region result upward and
 * finishes.
 */
package com.telmevia.qipei.ui.activity.regist;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telmevia.qipei.MyApplication;
import com.telmevia.qipei.R;
import com.telmevia.qipei.adapter.BaseRecyclerAdapter;
import com.telmevia.qipei.adapter.SelectCityAdapter;
import com.telmevia.qipei.base.BaseActivity;
import com.telmevia.qipei.bean.MyCityBean;
import com.telmevia.qipei.bean.MyProvince;
import com.telmevia.qipei.utils.ButtonUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 类描述：选择城市
 */
public class SelectCity extends BaseActivity {

    @BindView(R.id.lay_back)
    LinearLayout layBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rv)
    RecyclerView rv;

    SelectCityAdapter adapter;

    /**
     * cityBeanList and list stay index-aligned: adapter row n shows the name of cityBeanList
     * element n, and the click handler relies on that position.
     */
    List<MyCityBean> cityBeanList = new ArrayList<>();
    List<String> list = new ArrayList<>();

    /**
     * Holds -1 only before onCreate, which replaces it with the "provinceIndex" extra or 0 when
     * the extra is absent.
     */
    int provinceIndex = -1;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_city);
        ButterKnife.bind(this);

        tvTitle.setText("选择城市");

        provinceIndex = getIntent().getIntExtra("provinceIndex", 0);
        // When the application's province list is null or empty, cityBeanList stays the empty
        // initial list and the screen shows no rows.
        if (MyApplication.getInstance().getMyProvinceList() != null && MyApplication.getInstance().getMyProvinceList().size() > 0) {
            cityBeanList = ((MyProvince) MyApplication.getInstance().getMyProvinceList().get(provinceIndex)).getChildren();
        }
        for (MyCityBean bean : cityBeanList) {
            list.add(bean.getName());
        }


        rv.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        adapter = new SelectCityAdapter(getApplicationContext());

        rv.setAdapter(adapter);
        adapter.setDatas(list);


        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, Object o) {
                // A caller passing from=1 wants only a province and a city, so the tap ends here
                // even if the city has districts. Example: tapping row 2 with provinceIndex 5
                // returns 5, 2 and -1.
                if (getIntent().getIntExtra("from", 0) == 1) {
                    Intent intent = new Intent();
                    intent.putExtra("provinceIndex", provinceIndex);
                    intent.putExtra("cityIndex", position);
                    intent.putExtra("regionIndex", -1);
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    // A city with at least one child needs a region pick; request code 1 ties the
                    // reply to onActivityResult.
                    if (cityBeanList.get(position).getChildren() != null && cityBeanList.get(position).getChildren().size() > 0) {

                        Intent intent = new Intent(getApplicationContext(), SelectRegion.class);
                        intent.putExtra("cityIndex", position);
                        intent.putExtra("provinceIndex", provinceIndex);
                        startActivityForResult(intent, 1);

                    } else {
                        // A city whose children are null or empty finishes the same way as the
                        // from=1 case, with regionIndex -1.
                        Intent intent = new Intent();
                        intent.putExtra("provinceIndex", provinceIndex);
                        intent.putExtra("cityIndex", position);
                        intent.putExtra("regionIndex", -1);
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                }
            }
        });
    }

    @OnClick(R.id.lay_back)
    public void onViewClicked(View view) {
        // Repeat taps on the same view id within ButtonUtils' window are ignored.
        if (ButtonUtils.isFastDoubleClick(view.getId(), getApplicationContext())) {
            return;
        }
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK reply to request code 1 is forwarded; a cancelled region pick leaves this
        // screen open so another city can be chosen.
        if (RESULT_OK == resultCode) {
            if (1 == requestCode) {
                Intent intent = new Intent();
                // All three indexes come from SelectRegion's reply rather than this screen's
                // fields, each falling back to 0 when its extra is absent.
                intent.putExtra("provinceIndex", data.getIntExtra("provinceIndex", 0));
                intent.putExtra("cityIndex", data.getIntExtra("cityIndex", 0));
                intent.putExtra("regionIndex", data.getIntExtra("regionIndex", 0));
                setResult(RESULT_OK, intent);
                finish();
            }
        }
    }

}
