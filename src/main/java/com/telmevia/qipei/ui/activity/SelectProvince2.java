/*
 * Lets the user pick regions from two lists: the left RecyclerView shows every province copied
 * from the application-wide list, and the right one shows the cities of the province at index
 * selectProvince. Taps in either adapter edit the shared selectList, where each entry is a
 * province copy whose children hold only the chosen cities, matched by name rather than id. A
 * separate "all" toggle clears that selection and, on confirm, replaces it with every province.
 * The confirm button returns selectList as a Gson JSON string under "json" plus the "isAll" flag
 * through setResult, and the back row just finishes.
 */
package com.telmevia.qipei.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.telmevia.qipei.MyApplication;
import com.telmevia.qipei.R;
import com.telmevia.qipei.adapter.BaseRecyclerAdapter;
import com.telmevia.qipei.base.BaseActivity;
import com.telmevia.qipei.bean.MyCityBean;
import com.telmevia.qipei.bean.MyProvince;
import com.telmevia.qipei.utils.ButtonUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 地区选择
 */
public class SelectProvince2 extends BaseActivity {
    @BindView(R.id.lay_back)
    LinearLayout layBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_r)
    TextView tvR;
    @BindView(R.id.rv1)
    RecyclerView rv1;
    @BindView(R.id.rv2)
    RecyclerView rv2;
    @BindView(R.id.btn)
    Button btn;
    @BindView(R.id.iv)
    ImageView iv;

    /**
     * provinceList holds the full provinces and is not changed after onCreate; cityBeanList backs
     * the right list and is refilled whenever the current province changes.
     */
    List<MyProvince> provinceList = new ArrayList<MyProvince>();
    List<MyCityBean> cityBeanList = new ArrayList<MyCityBean>();

    MyAdapter1 adapter1;
    MyAdapter2 adapter2;

    //选中的省份地区坐标
    int selectProvince = 0;
    //定义所有选中记录的集合
    List<MyProvince> selectList = new ArrayList<MyProvince>();

    /**
     * When true, confirming returns every province instead of the hand-picked selection; tapping
     * any province row sets it back to false.
     */
    boolean isAll = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_province2);
        ButterKnife.bind(this);
        tvTitle.setText("区域选择");

        // Each screen starts with an empty selection; no earlier result is restored here.
        selectList.clear();

        /**
         * 数据初始化
         */
        for (int i = 0; i < MyApplication.getInstance().getMyProvinceList().size(); i++) {
            // The adapters read from this local list; its entries are the same province objects
            // held by the application.
            provinceList.add(MyApplication.getInstance().getMyProvinceList().get(i));

        }


        /**
         * 列表1 所有省份
         */
        rv1.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        adapter1 = new MyAdapter1(getApplicationContext());
        rv1.setAdapter(adapter1);

        adapter1.setDatas(provinceList);
        // Tapping a province row, not its check icon, only switches the right list: it turns "all"
        // off, makes the row current and reloads cityBeanList with that province's children,
        // leaving selectList as it is.
        adapter1.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int realPosition, Object data) {
                isAll = false;
                iv.setImageResource(R.mipmap.icon_uncheck);

                selectProvince = realPosition;
                cityBeanList.clear();

                for (int i = 0; i < provinceList.get(selectProvince).getChildren().size(); i++) {
                    cityBeanList.add(provinceList.get(selectProvince).getChildren().get(i));
                }
                adapter2.setDatas(cityBeanList);
            }
        });

        /**
         * 列表2 某一个省份的所有地区
         */
        cityBeanList.clear();
        // Preloads the right list with the first province's cities; with no provinces the list
        // starts empty, and the size check keeps get(0) from throwing.
        if (MyApplication.getInstance().getMyProvinceList().size() > 0) {
            for (int j = 0; j < provinceList.get(0).getChildren().size(); j++) {
                cityBeanList.add(provinceList.get(0).getChildren().get(j));
            }
        }
        rv2.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        adapter2 = new MyAdapter2(getApplicationContext());
        adapter2.setDatas(cityBeanList);
        rv2.setAdapter(adapter2);
    }

    /**
     * R.id.lay is the "all" toggle row that holds iv.
     */
    @OnClick({R.id.lay_back, R.id.btn, R.id.lay})
    public void onViewClicked(View view) {
        // Repeated taps on the same view that come too quickly are dropped by ButtonUtils before
        // any branch runs.
        if (ButtonUtils.isFastDoubleClick(view.getId(),getApplicationContext())) {
            return;
        }
        switch (view.getId()) {
            case R.id.lay_back:
                finish();
                break;
            case R.id.btn:
                // In "all" mode selectList is rebuilt from the full province objects, so each
                // entry carries all of its cities; otherwise the hand-built entries are sent.
                if (isAll) {
                    selectList.clear();
                    for (int k = 0; k < provinceList.size(); k++) {
                        selectList.add(provinceList.get(k));
                    }
                }
                // With nothing picked and "all" off, a toast is shown and the screen stays open
                // without setting a result.
                if (selectList.size() == 0) {
                    showToast("请先选择");
                    return;
                }
                Intent intent = new Intent();
                intent.putExtra("json", new Gson().toJson(selectList));
                intent.putExtra("isAll", isAll);
                setResult(RESULT_OK, intent);
                finish();
                break;

            case R.id.lay:
                // Turning "all" on wipes the manual picks and empties the right list, then
                // refreshes both lists so every row redraws unchecked; the full list is only
                // filled in at confirm. Turning it off changes only the icon, so earlier picks do
                // not come back.
                isAll = !isAll;
                if (isAll) {
                    iv.setImageResource(R.mipmap.icon_check1);
                    selectList.clear();
                    cityBeanList.clear();
                    adapter1.notifyDataSetChanged();
                    adapter2.notifyDataSetChanged();
                } else {
                    iv.setImageResource(R.mipmap.icon_uncheck);
                }
                break;
        }
    }

    /**
     * Left list adapter: each row shows a province name and a check icon; the icon toggles the
     * whole province in selectList, while taps on the row go to the item click listener set in
     * onCreate.
     */
    class MyAdapter1 extends BaseRecyclerAdapter<MyProvince, MyAdapter1.HoldView> {
        LayoutInflater inflater;
        Context context;

        public MyAdapter1(Context context) {
            super(context);
            this.context = context;
            inflater = LayoutInflater.from(context);
        }

        @Override
        public HoldView onCreateHolder(ViewGroup parent, int viewType) {
            return new HoldView(inflater.inflate(R.layout.item_select2, parent, false));
        }

        @Override
        public void onBind(HoldView holder, int realPosition, final MyProvince data) {
            // Holders are recycled, so the icon is reset first and set to checked further down
            // only when the rule matches.
            holder.iv.setImageResource(R.mipmap.icon_uncheck);
            holder.tv.setText(data.getName());

            holder.iv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    /**
                     * 1、判断列表中是否存在 存在，删除；不存在，添加
                     */
                    boolean isExist = false;
                    // Toggles by name: an entry with the same name is removed even if it held only
                    // some cities; otherwise a copy of the province with all its children is
                    // added.
                    if (null != selectList && selectList.size() > 0) {
                        for (int k = 0; k < selectList.size(); k++) {
                            if (selectList.get(k).getName().equals(data.getName())) {
                                isExist = true;
                                selectList.remove(k);
                                break;
                            }
                        }
                    }
                    if (!isExist) {
                        MyProvince province = new MyProvince();
                        province.setChildren(data.getChildren());
                        province.setId(data.getId());
                        province.setAdcode(data.getAdcode());
                        province.setName(data.getName());

                        selectList.add(province);
                    }
                    // Whichever way the toggle went, the tapped province becomes current and its
                    // cities fill the right list.
                    selectProvince = realPosition;
                    cityBeanList.clear();
                    for (int m = 0; m < provinceList.get(realPosition).getChildren().size(); m++) {
                        cityBeanList.add(provinceList.get(realPosition).getChildren().get(m));
                    }
                    /**
                     * 2、第一个界面刷新
                     */
                    notifyDataSetChanged();


                    /**
                     * 3、第二个界面刷新
                     */
                    adapter2.setDatas(cityBeanList);
                }
            });

            /**
             * 在从列表中拉取数据时。
             * 1、如果该数据全选中，当前省份显示页面选中
             */
            if (null != selectList && selectList.size() > 0) {
                // A province shows checked only when its entry has as many cities as the full
                // province. For example, a province with 5 cities and 3 picked stays unchecked,
                // while one added through the icon carries all 5 and shows checked.
                boolean isCheck1 = false;
                for (int a = 0; a < selectList.size(); a++) {
                    if (selectList.get(a).getName().equals(data.getName())
                            &&
                            selectList.get(a).getChildren().size() == data.getChildren().size()
                    ) {
                        isCheck1 = true;
                        break;
                    }
                }
                if (isCheck1) {
                    holder.iv.setImageResource(R.mipmap.icon_check1);
                }
            }

        }

        class HoldView extends RecyclerView.ViewHolder {
            ImageView iv;
            TextView tv;

            public HoldView(View itemView) {
                super(itemView);
                iv = (ImageView) itemView.findViewById(R.id.iv);
                tv = (TextView) itemView.findViewById(R.id.tv);
            }
        }
    }


    /**
     * Right list adapter: each row is a city of the current province, and tapping the row's lay
     * toggles that city inside the selectList entry named like provinceList.get(selectProvince).
     */
    class MyAdapter2 extends BaseRecyclerAdapter<MyCityBean, MyAdapter2.HoldView> {
        LayoutInflater inflater;
        Context context;

        public MyAdapter2(Context context) {
            super(context);
            this.context = context;
            inflater = LayoutInflater.from(context);
        }

        @Override
        public HoldView onCreateHolder(ViewGroup parent, int viewType) {
            return new HoldView(inflater.inflate(R.layout.item_select2, parent, false));
        }

        @Override
        public void onBind(HoldView holder, int realPosition, final MyCityBean data) {
            holder.iv.setImageResource(R.mipmap.icon_uncheck);
            holder.tv.setText(data.getName());

            holder.lay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    /**
                     * 1、判断里层的数据是否存在
                     */
                    //1、添加到集合中时，先判断 是否存在
                    boolean isExist = false;
                    // index stays -1 when no entry matches the current province's name, which
                    // tells the add branch below to create one.
                    int index = -1;
                    if (null != selectList && selectList.size() > 0) {
                        // Removal works on a copy and then stores the copy, so the entry's
                        // previous children list is replaced rather than edited. Removing the last
                        // city drops the province from selectList.
                        List<MyCityBean> cList0 = new ArrayList<MyCityBean>();
                        for (int i1 = 0; i1 < selectList.size(); i1++) {
                            // Only the first entry with a matching name is used; the outer loop
                            // breaks after it whether or not the city was found.
                            if (selectList.get(i1).getName().equals(provinceList.get(selectProvince).getName())) {
                                index = i1;//要操作的是selectList.get(index);

                                //获取该省的下设城市
                                cList0.addAll(selectList.get(i1).getChildren());
                                for (int o = 0; o < cList0.size(); o++) {
                                    if (cList0.get(o).getName().equals(data.getName())) {
                                        isExist = true;
                                        cList0.remove(o);
                                        MyProvince p2 = selectList.get(index);//取原来的数据
                                        p2.setChildren(cList0);
                                        selectList.set(index, p2);//更新
                                        // For example, an entry holding only [A]: tapping A leaves
                                        // cList0 empty, so the province is dropped from selectList
                                        // entirely.
                                        if (cList0.isEmpty()) {
                                            selectList.remove(index);
                                        }
                                        break;
                                    }
                                }
                                break;
                            }
                        }
                    }

                    //集合中不存在才进入
                    if (!isExist) {
                        // The tapped city is copied field by field into a new MyCityBean before it
                        // is stored.
                        List<MyCityBean> cList = new ArrayList<MyCityBean>();
                        MyCityBean cCity = new MyCityBean();
                        cCity.setAdcode(data.getAdcode());
                        cCity.setChildren(data.getChildren());
                        cCity.setId(data.getId());
                        cCity.setName(data.getName());
                        // With no entry yet, a province copy is created from the current
                        // province's name, adcode and id, holding only this city.
                        if (index == -1) {//表示未找到，即未添加省
                            //创建
                            cList.add(cCity);
                            MyProvince province = new MyProvince();
                            province.setName(provinceList.get(selectProvince).getName());
                            province.setAdcode(provinceList.get(selectProvince).getAdcode());
                            province.setId(provinceList.get(selectProvince).getId());
                            province.setChildren(cList);


                            selectList.add(province);
                        } else {//添加
                            // For an existing entry, a new list of its old cities plus this one is
                            // stored instead of appending to its current list object; for example
                            // [A, B] plus a tap on C becomes a fresh [A, B, C].
                            MyProvince interCity = selectList.get(index);
                            cList.addAll(interCity.getChildren());
                            cList.add(cCity);
                            interCity.setChildren(cList);
                            selectList.set(index, interCity);
                        }
                    }

                    //刷新第二个界面
                    notifyDataSetChanged();

                    //刷新第一个界面
                    adapter1.notifyDataSetChanged();
                }
            });

            /**
             * 在从列表中拉取数据时。
             * 1、如果该数据已被选中，当前地区显示页面选中
             */
            if (null != selectList && selectList.size() > 0) {
                // A city shows checked when the current province's entry holds a city of the same
                // name; with no entry, cicleList stays empty and the row stays unchecked.
                boolean isExist = false;

                //先获取该省份对应的
                List<MyCityBean> cicleList = new ArrayList<MyCityBean>();
                for (int l = 0; l < selectList.size(); l++) {
                    if (selectList.get(l).getName().equals(provinceList.get(selectProvince).getName())) {
                        cicleList.addAll(selectList.get(l).getChildren());//一个子集合
                        break;
                    }
                }

                //再查找该地市
                for (int k = 0; k < cicleList.size(); k++) {
                    if (cicleList.get(k).getName().equals(data.getName())) {
                        isExist = true;
                        break;
                    }
                }

                if (isExist) {
                    holder.iv.setImageResource(R.mipmap.icon_check1);
                }
            }
        }

        class HoldView extends RecyclerView.ViewHolder {
            ImageView iv;
            TextView tv;
            /**
             * lay is the row's click target; the icon inside it only shows the state.
             */
            LinearLayout lay;

            public HoldView(View itemView) {
                super(itemView);
                iv = (ImageView) itemView.findViewById(R.id.iv);
                tv = (TextView) itemView.findViewById(R.id.tv);
                lay = (LinearLayout) itemView.findViewById(R.id.lay);
            }
        }
    }
}
