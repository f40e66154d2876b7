/*
 * Lists the regions of one city and returns the chosen region together with the province and city
 * indexes it received. onCreate reads the indexes from the intent extras and walks the
 * application's province list down to that city's regions. It copies their names into a
 * RecyclerView adapter and sets a click listener that ends the activity with the three indexes as
 * its result.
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
import com.telmevia.qipei.bean.MyRegionBean;
import com.telmevia.qipei.utils.ButtonUtils;

import java.util.ArrayList;
import java.util.List;

public class SelectRegion extends BaseActivity {
    @BindView(R.id.lay_back)
    LinearLayout layBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rv)
    RecyclerView rv;
    List<MyRegionBean> regionBeanList = new ArrayList<>();
    SelectCityAdapter adapter;
    List<String> list = new ArrayList<>();
    /**
     * Starts at -1, then onCreate replaces it with the extra, which defaults to 0.
     */
    int provinceIndex = -1;
    int cityIndex = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_region);
        ButterKnife.bind(this);
        tvTitle.setText("选择区");
        provinceIndex = getIntent().getIntExtra("provinceIndex", 0);
        cityIndex = getIntent().getIntExtra("cityIndex", 0);
        // If the application list is null or empty, regionBeanList stays empty and the screen
        // shows no rows.
        if (MyApplication.getInstance().getMyProvinceList() != null && MyApplication.getInstance().getMyProvinceList().size() > 0) {
            regionBeanList = MyApplication.getInstance().getMyProvinceList().get(provinceIndex).getChildren().get(cityIndex).getChildren();
        }
        for (MyRegionBean bean : regionBeanList
                ) {
            // Names are added in region order, so a clicked row position is also the region's
            // index.
            list.add(bean.getName());
        }
        rv.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        adapter = new SelectCityAdapter(getApplicationContext());
        rv.setAdapter(adapter);
        adapter.setDatas(list);
        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, Object data) {
                Intent intent = new Intent();
                intent.putExtra("provinceIndex", provinceIndex);
                intent.putExtra("cityIndex", cityIndex);
                // The adapter position is passed through as regionIndex, for example 2 for the
                // third region shown.
                intent.putExtra("regionIndex", position);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }


    @OnClick(R.id.lay_back)
    public void onViewClicked(View view) {
        // When ButtonUtils.isFastDoubleClick reports true for this view id, the click is ignored.
        if (ButtonUtils.isFastDoubleClick(view.getId(), getApplicationContext())) {
            return;
        }
        switch (view.getId()) {
            case R.id.lay_back:
                finish();
                break;
        }
    }
}
