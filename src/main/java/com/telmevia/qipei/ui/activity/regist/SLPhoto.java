/*
 * Shows a sample-photo screen. onCreate binds the layout's views through ButterKnife, puts three
 * empty strings in a list and hands that list to SLPhotoAdapter inside a vertical RecyclerView.
 * The back bar closes the screen unless the tap is a fast repeat.
 */
package com.telmevia.qipei.ui.activity.regist;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telmevia.qipei.R;
import com.telmevia.qipei.adapter.SLPhotoAdapter;
import com.telmevia.qipei.base.BaseActivity;
import com.telmevia.qipei.utils.ButtonUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 类描述：示例照片
 */
public class SLPhoto extends BaseActivity {

    @BindView(R.id.lay_back)
    LinearLayout layBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rv)
    RecyclerView rv;

    SLPhotoAdapter photoAdapter;

    /**
     * The three empty entries give the adapter three rows; the strings carry no content, so what
     * each row shows is up to the adapter.
     */
    List<String> list = new ArrayList<>();

    int slType = 1;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_slphoto);
        // Binding must follow setContentView so the annotated fields resolve to views; the title
        // and RecyclerView calls below depend on it.
        ButterKnife.bind(this);

        tvTitle.setText("示例照片");
        // The "type" extra replaces slType only when present; without it the value stays 1.
        slType = getIntent().getIntExtra("type", slType);
        list.add("");
        list.add("");
        list.add("");

        rv.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        photoAdapter = new SLPhotoAdapter(getApplicationContext());

        rv.setAdapter(photoAdapter);
        photoAdapter.setDatas(list);
    }

    @OnClick(R.id.lay_back)
    public void onViewClicked() {
        // Returns without closing when ButtonUtils reports a rapid repeat tap.
        if (ButtonUtils.isFastDoubleClick(getApplicationContext())) {
            return;
        }
        finish();
    }
}
