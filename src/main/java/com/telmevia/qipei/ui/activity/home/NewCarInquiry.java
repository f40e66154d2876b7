/*
 * Shows a car inquiry screen with a back button, a row that starts car model selection, and a
 * swipe-refreshable list. Tapping lay1 opens SelectCarModelActivity with request code 2. When that
 * activity returns RESULT_OK, onActivityResult copies five string extras from it into an Intent
 * that opens FinishSelectCar. The list's adapter is backed by dateList, and the refresh listener
 * only stops the indicator and sets page back to 1.
 */
package com.telmevia.qipei.ui.activity.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telmevia.qipei.R;
import com.telmevia.qipei.adapter.BaseRecyclerAdapter;
import com.telmevia.qipei.adapter.NewCarInquiryAdapter;
import com.telmevia.qipei.base.BaseActivity;
import com.telmevia.qipei.mgr.UserInfoMgr;
import com.telmevia.qipei.ui.activity.FinishSelectCar;
import com.telmevia.qipei.utils.ButtonUtils;

import java.util.ArrayList;
import java.util.List;

public class NewCarInquiry extends BaseActivity {
    @BindView(R.id.lay_back)
    LinearLayout layBack;
    @BindView(R.id.lay1)
    LinearLayout lay1;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.swf)
    SwipeRefreshLayout swf;
    /**
     * Page counter; in this class it is only ever set to 1.
     */
    int page=1;
    /**
     * Handed to the adapter in initData; it starts empty, and nothing in this class adds to it.
     */
    List<String> dateList=new ArrayList<>();
    NewCarInquiryAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_car_inquiry);
        // Binding has to come after setContentView so that the IDs resolve and the @OnClick
        // handler gets wired.
        ButterKnife.bind(this);
        initData();

    }

    private void initData() {
        swf.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The spinner is hidden at once because the refresh handler starts no work that
                // would end it later.
                swf.setRefreshing(false);
                page=1;
            }
        });
        rv.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        // The adapter is built with the application context rather than the activity.
        adapter=new NewCarInquiryAdapter(getApplicationContext());
        rv.setAdapter(adapter);
        adapter.setDatas(dateList);
        // Item clicks are received but ignored, since the callback body is empty.
        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, Object item) {

            }
        });

    }

    @OnClick({R.id.lay_back, R.id.lay1})
    public void onViewClicked(View view) {
        // isFastDoubleClick is keyed by the view ID, so a quick repeat tap on the same view
        // returns here without finishing or starting a second selection.
        if (ButtonUtils.isFastDoubleClick(view.getId(),getApplicationContext())) {
            return;
        }
        switch (view.getId()) {
            case R.id.lay_back:
                finish();
                break;
            case R.id.lay1:
                // The extra from=1 and the current token go to the selection screen; request code
                // 2 is the value onActivityResult matches on.
                Intent intent=new Intent(getApplicationContext(), SelectCarModelActivity.class);
                intent.putExtra("from",1);
                intent.putExtra("token", UserInfoMgr.getToken());
                startActivityForResult(intent,2);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data){
        super.onActivityResult(requestCode, resultCode, data);
        // The outer switch is on resultCode, so cancelled or failed results fall through and
        // nothing happens.
        switch (resultCode){
            case RESULT_OK:
                switch (requestCode){
                    case 2:
                        // The five extras are copied across under their original keys; a key that
                        // is missing from data becomes a null string extra.
                        Intent intent=new Intent(getApplicationContext(), FinishSelectCar.class);
                        intent.putExtra("cOemBrand", data.getStringExtra("cOemBrand"));
                        intent.putExtra("cSeriesBbg", data.getStringExtra("cSeriesBbg"));
                        intent.putExtra("cOemAbbrShow", data.getStringExtra("cOemAbbrShow"));
                        intent.putExtra("cTimerModelName", data.getStringExtra("cTimerModelName"));
                        intent.putExtra("json", data.getStringExtra("json"));
                        startActivity(intent);
                        break;

                }

                break;
        }
    }

}
