/*
 * Lets the user pick items from their own stock list and submit the chosen ids to the server.
 * onCreate picks a list from the user type in UserInfoMgr. Types 1 and 2 get the parts list
 * (MyAdapter, dateList, selectList, loaded by carPart_myAllList), and all other types get the car
 * list (MyAdapter2, dateList2, selectList2, loaded by car_myAllList). Row taps toggle an item's id
 * in the selection list, and the adapters draw check marks from that list. The bottom button sends
 * the selection to one of four endpoints, chosen by user type and by whether the "from" extra
 * equals "xgsptj". The activity finishes after a code 0 reply.
 */
package com.telmevia.qipei.ui.activity.mine;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.telmevia.qipei.R;
import com.telmevia.qipei.adapter.BaseRecyclerAdapter;
import com.telmevia.qipei.base.BaseActivity;
import com.telmevia.qipei.bean.CarPartMyAllBean;
import com.telmevia.qipei.bean.CartMyAllBean;
import com.telmevia.qipei.config.MyEasyHttp;
import com.telmevia.qipei.config.MyEasyHttpCallBack;
import com.telmevia.qipei.mgr.UserInfoMgr;
import com.telmevia.qipei.utils.ButtonUtils;
import com.telmevia.qipei.utils.Tools;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

//选择店内商品
public class SelectDNSPActivity extends BaseActivity {
    @BindView(R.id.lay_back)
    LinearLayout layBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_r)
    TextView tvR;
    @BindView(R.id.rv)
    RecyclerView rv;
    MyAdapter adapter;
    MyAdapter2 adapter2;
    /**
     * Parts from the last successful load; the whole list is replaced by the parsed response, not
     * merged.
     */
    List<CarPartMyAllBean> dateList = new ArrayList<>();
    /**
     * Parts currently checked. Membership is tested by getId() equality, so a bean from another
     * load with the same id counts as selected.
     */
    List<CarPartMyAllBean> selectList = new ArrayList<>();
    /**
     * Cars from the last successful load, replaced the same way as dateList.
     */
    List<CartMyAllBean> dateList2 = new ArrayList<>();
    /**
     * Cars currently checked, matched by getId() like selectList.
     */
    List<CartMyAllBean> selectList2 = new ArrayList<>();
    /**
     * Holds the "from" extra, but the later checks read the intent again instead of this field.
     */
    String from = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_dnsp);
        ButterKnife.bind(this);
        tvTitle.setText("选择店内商品");
        from = getIntent().getStringExtra("from");
        rv.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        adapter = new MyAdapter(getApplicationContext());
        // Toggle by id: if a selected bean has the same id it is removed, otherwise the tapped
        // bean is added. Example: selection [5, 8], tap 8 gives [5]; then tap 9 gives [5, 9].
        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, Object item) {
                CarPartMyAllBean bean = (CarPartMyAllBean) item;
                boolean his = false;
                if (selectList.size() > 0) {
                    for (CarPartMyAllBean bean_1 : selectList) {
                        if (bean.getId().equals(bean_1.getId())) {
                            his = true;
                            // Removing inside a for-each is only valid because the loop breaks
                            // right after; continuing to iterate would throw
                            // ConcurrentModificationException.
                            selectList.remove(bean_1);
                            break;
                        }
                    }
                }
                if (!his) {
                    selectList.add(bean);
                }
                // Redraws every row so onBind recomputes each check mark from selectList.
                adapter.notifyDataSetChanged();
            }
        });
        adapter2 = new MyAdapter2(getApplicationContext());
        // Same id toggle as the parts adapter, applied to selectList2 for car rows.
        adapter2.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, Object item) {
                CartMyAllBean bean = (CartMyAllBean) item;
                boolean his = false;
                if (selectList2.size() > 0) {
                    for (CartMyAllBean bean_1 : selectList2) {
                        if (bean.getId().equals(bean_1.getId())) {
                            his = true;
                            selectList2.remove(bean_1);
                            break;
                        }
                    }
                }
                if (!his) {
                    selectList2.add(bean);
                }
                adapter2.notifyDataSetChanged();
            }
        });
        // The user type picks the list, adapter and loader for the life of the screen. The button
        // handler repeats the same test, so the submitted list always matches the one shown.
        if (UserInfoMgr.getSimpleBean().getType() == 1 || UserInfoMgr.getSimpleBean().getType() == 2) {
            rv.setAdapter(adapter);
            carPart_myAllList();
        } else {
            rv.setAdapter(adapter2);
            car_myAllList();
        }
        // Submits only when at least one item is selected. This check is what guarantees that the
        // id-joining code in the four set methods never sees an empty list.
        findViewById(R.id.btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (UserInfoMgr.getSimpleBean().getType() == 1 || UserInfoMgr.getSimpleBean().getType() == 2) {
                    if (selectList.size() == 0) {
                        showToast("请选择商品");
                    } else {
                        // "from" equal to "xgsptj" goes to the profitAboutItem endpoint, and any
                        // other value goes to profitLikeItem. The same test decides which flag
                        // preselects items during loading.
                        if (getIntent().getStringExtra("from").equals("xgsptj")) {
                            profitAboutItem_setCarParts();
                        } else {
                            profitLikeItem_setCarParts();
                        }
                    }
                } else {
                    if (selectList2.size() == 0) {
                        showToast("请选择商品");
                    } else {
                        if (getIntent().getStringExtra("from").equals("xgsptj")) {
                            profitAboutItem_setCars();
                        } else {
                            profitLikeItem_setCars();
                        }
                    }
                }
            }
        });
    }

    //点击事件
    @OnClick({R.id.lay_back})
    public void onViewClicked(View view) {
        // Drops a tap on the same view that ButtonUtils reports as coming too soon after the last
        // one.
        if (ButtonUtils.isFastDoubleClick(view.getId(), getApplicationContext())) {
            return;
        }
        switch (view.getId()) {
            case R.id.lay_back:
                finish();
                break;
        }
    }

    /**
     * Part rows. Selection state lives in the activity's selectList, not in the adapter, so the
     * click handler and onBind share it.
     */
    class MyAdapter extends BaseRecyclerAdapter<CarPartMyAllBean, MyAdapter.HoldView> {
        Context context;
        LayoutInflater inflater;

        public MyAdapter(Context context) {
            super(context);
            this.context = context;
            inflater = LayoutInflater.from(context);
        }

        @Override
        public HoldView onCreateHolder(ViewGroup parent, int viewType) {
            return new HoldView(inflater.inflate(R.layout.item_select_dnsp, parent, false));
        }

        @Override
        public void onBind(HoldView holder, int position, CarPartMyAllBean bean) {
            // The quantity field is hidden in this list; tvFee and layPeijian are not set by
            // onBind.
            holder.tvNum.setVisibility(View.GONE);
            holder.tvSize.setText("规格：" + bean.getBzgg());
            holder.tvPinpai.setText(bean.getBrand());
            loadImage(activity, bean.getPjspt(), holder.iv1);
            holder.tv_name.setText(bean.getItemName());

            // Reset to unchecked before the scan because holders are recycled; without it, a row
            // reused from a checked item would keep the old mark.
            holder.iv.setImageResource(R.mipmap.icon_uncheck);
            // Linear scan of the selection for each bound row. The first id match sets the checked
            // icon and stops.
            if (selectList.size() > 0) {
                for (CarPartMyAllBean bean_1 : selectList) {
                    if (bean.getId().equals(bean_1.getId())) {
                        holder.iv.setImageResource(R.mipmap.icon_check1);
                        break;
                    }
                }
            }
        }

        class HoldView extends RecyclerView.ViewHolder {
            @BindView(R.id.iv1)
            ImageView iv1;
            @BindView(R.id.tv_fee)
            TextView tvFee;
            @BindView(R.id.tv_pinpai)
            TextView tvPinpai;
            @BindView(R.id.tv_num)
            TextView tvNum;
            @BindView(R.id.tv_size)
            TextView tvSize;
            @BindView(R.id.lay_peijian)
            LinearLayout layPeijian;
            @BindView(R.id.tv_name)
            TextView tv_name;
            @BindView(R.id.iv)
            ImageView iv;

            public HoldView(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }

    /**
     * Car rows; mirrors MyAdapter but reads selectList2 and the item_select_dnsp2 layout.
     */
    class MyAdapter2 extends BaseRecyclerAdapter<CartMyAllBean, MyAdapter2.HoldView> {
        Context context;
        LayoutInflater inflater;

        public MyAdapter2(Context context) {
            super(context);
            this.context = context;
            inflater = LayoutInflater.from(context);
        }

        @Override
        public HoldView onCreateHolder(ViewGroup parent, int viewType) {
            return new HoldView(inflater.inflate(R.layout.item_select_dnsp2, parent, false));
        }

        @Override
        public void onBind(HoldView holder, int position, CartMyAllBean bean) {
            // If the car image fails to load, Glide shows icon_zp instead.
            Glide.with(context).load(bean.getCarImg()).error(R.mipmap.icon_zp).into(holder.iv1);
            holder.tvCar.setText(bean.getCtimerModelName());
            // Prices are formatted by Tools.getFee. Guide and sale price get a label and currency
            // sign, but tvDingj shows the bare formatted value.
            holder.tvZdj.setText("指导价：¥" + Tools.getFee(bean.getPrice()));
            holder.tvXsj.setText("销售价：¥" + Tools.getFee(bean.getSalePrice()));
            holder.tvDingj.setText(Tools.getFee(bean.getFrontMoney()));

            // Same recycle reset as in MyAdapter, so only ids in selectList2 end up checked.
            holder.iv.setImageResource(R.mipmap.icon_uncheck);
            if (selectList2.size() > 0) {
                for (CartMyAllBean bean_1 : selectList2) {
                    if (bean.getId().equals(bean_1.getId())) {
                        holder.iv.setImageResource(R.mipmap.icon_check1);
                        break;
                    }
                }
            }
        }

        class HoldView extends RecyclerView.ViewHolder {
            @BindView(R.id.iv1)
            ImageView iv1;
            @BindView(R.id.tv_car)
            TextView tvCar;
            @BindView(R.id.tv_zdj)
            TextView tvZdj;
            @BindView(R.id.tv_xsj)
            TextView tvXsj;
            @BindView(R.id.tv_dingj)
            TextView tvDingj;
            @BindView(R.id.lay)
            LinearLayout lay;
            @BindView(R.id.iv)
            ImageView iv;

            public HoldView(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }

    //我的全部配件商品
    void carPart_myAllList() {
        // Posts the token, and on code 0 parses "data" as a list of parts, preselects matching
        // ones and hands the list to the adapter. A non-zero code only shows the server's msg.
        showProgressDialog();
        String url = "https://www.shop-server.example/app/car/carPart/myAllList";
        Map<String, String> params = new HashMap<>();
        params.put("token", UserInfoMgr.getToken());
        MyEasyHttp.getInstance().doPostAsync(activity, url, params, new MyEasyHttpCallBack() {
            @Override
            public void onFailure(ApiException e) {
                dismissProgressDialog();
                showToast(Tools.NullToString(e.getDisplayMessage()));
            }

            @Override
            public void onResponse(String jsonStr) {
                // Every callback dismisses the progress dialog first, so it closes whatever the
                // outcome.
                dismissProgressDialog();
                try {
                    JSONObject obj = new JSONObject(jsonStr);
                    int code = obj.getInt("code");
                    if (code != 0) {
                        String msg = obj.getString("msg");
                        showToast(Tools.NullToString(msg));
                    } else {
                        Gson gson = new Gson();
                        dateList = gson.fromJson(obj.getString("data"), new TypeToken<List<CarPartMyAllBean>>() {
                        }.getType());
                        // Preselection: with from "xgsptj", parts whose getItemAbout() is "1"
                        // start checked; otherwise, those whose getItemLike() is "1". They are
                        // appended to selectList, which is not cleared here.
                        for (CarPartMyAllBean bean : dateList) {
                            if (getIntent().getStringExtra("from").equals("xgsptj")) {
                                if (bean.getItemAbout().equals("1")) {
                                    selectList.add(bean);
                                }
                            } else {
                                if (bean.getItemLike().equals("1")) {
                                    selectList.add(bean);
                                }
                            }
                        }
                        // Data is set after preselection, so the first draw already shows the
                        // check marks.
                        adapter.setDatas(dateList);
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

    //我的全部车型
    void car_myAllList() {
        // Same flow as carPart_myAllList, but for the user's cars, filling dateList2 and
        // selectList2 and feeding adapter2.
        showProgressDialog();
        String url = "https://www.shop-server.example/app/car/car/myAllList";
        Map<String, String> params = new HashMap<>();
        params.put("token", UserInfoMgr.getToken());
        MyEasyHttp.getInstance().doPostAsync(activity, url, params, new MyEasyHttpCallBack() {
            @Override
            public void onFailure(ApiException e) {
                dismissProgressDialog();
                showToast(Tools.NullToString(e.getDisplayMessage()));
            }

            @Override
            public void onResponse(String jsonStr) {
                dismissProgressDialog();
                try {
                    JSONObject obj = new JSONObject(jsonStr);
                    int code = obj.getInt("code");
                    if (code != 0) {
                        String msg = obj.getString("msg");
                        showToast(Tools.NullToString(msg));
                    } else {
                        Gson gson = new Gson();
                        dateList2 = gson.fromJson(obj.getString("data"), new TypeToken<List<CartMyAllBean>>() {
                        }.getType());
                        // Same preselection rule as for parts: itemAbout or itemLike equal to "1",
                        // chosen by the "from" extra.
                        for (CartMyAllBean bean : dateList2) {
                            if (getIntent().getStringExtra("from").equals("xgsptj")) {
                                if (bean.getItemAbout().equals("1")) {
                                    selectList2.add(bean);
                                }
                            } else {
                                if (bean.getItemLike().equals("1")) {
                                    selectList2.add(bean);
                                }
                            }
                        }
                        // Set after preselection, so cars from the reply show as checked on first
                        // draw.
                        adapter2.setDatas(dateList2);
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

    //相关商品收益条目设置（配件）
    void profitAboutItem_setCarParts() {
        // Sends the selected part ids as the related-item setting, under the "carPartIds" key.
        showProgressDialog();
        StringBuilder idBuilder = new StringBuilder();
        // Joins ids with a trailing comma and then drops it. Example: ids 12 and 34 build "12,34,"
        // and the substring gives "12,34". The list must be non-empty, which the button handler
        // ensures.
        for (CarPartMyAllBean bean : selectList) {
            idBuilder.append(bean.getId());
            idBuilder.append(",");
        }
        String carPartIds = idBuilder.substring(0, idBuilder.length() - 1);
        String url = "https://www.shop-server.example/app/profit/profitAboutItem/setCarParts";
        Map<String, String> params = new HashMap<>();
        params.put("token", UserInfoMgr.getToken());
        params.put("carPartIds", carPartIds);
        MyEasyHttp.getInstance().doPostAsync(activity, url, params, new MyEasyHttpCallBack() {
            @Override
            public void onFailure(ApiException e) {
                dismissProgressDialog();
                showToast(Tools.NullToString(e.getDisplayMessage()));
            }

            @Override
            public void onResponse(String jsonStr) {
                dismissProgressDialog();
                try {
                    JSONObject obj = new JSONObject(jsonStr);
                    int code = obj.getInt("code");
                    if (code != 0) {
                        String msg = obj.getString("msg");
                        showToast(Tools.NullToString(msg));
                    } else {
                        // Success shows a toast and closes the screen. Any other code only shows
                        // msg, and the screen and selection stay as they were.
                        showToast("设置成功");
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

    //相关商品收益条目设置（汽车）
    void profitAboutItem_setCars() {
        // Sends the selected car ids as the related-item setting; the key is "carIds", not
        // "carPartIds".
        showProgressDialog();
        StringBuilder idBuilder = new StringBuilder();
        // Same join as for parts. Example: ids 7, 9 and 11 give "7,9,11,", which is trimmed to
        // "7,9,11".
        for (CartMyAllBean bean : selectList2) {
            idBuilder.append(bean.getId());
            idBuilder.append(",");
        }
        String carsIds = idBuilder.substring(0, idBuilder.length() - 1);
        String url = "https://www.shop-server.example/app/profit/profitAboutItem/setCars";
        Map<String, String> params = new HashMap<>();
        params.put("token", UserInfoMgr.getToken());
        params.put("carIds", carsIds);
        MyEasyHttp.getInstance().doPostAsync(activity, url, params, new MyEasyHttpCallBack() {
            @Override
            public void onFailure(ApiException e) {
                dismissProgressDialog();
                showToast(Tools.NullToString(e.getDisplayMessage()));
            }

            @Override
            public void onResponse(String jsonStr) {
                dismissProgressDialog();
                try {
                    JSONObject obj = new JSONObject(jsonStr);
                    int code = obj.getInt("code");
                    if (code != 0) {
                        String msg = obj.getString("msg");
                        showToast(Tools.NullToString(msg));
                    } else {
                        // Closes the activity only after the server accepts the setting.
                        showToast("设置成功");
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

    //猜你喜欢收益条目设置（配件）
    void profitLikeItem_setCarParts() {
        // Sends the selected part ids as the liked-item setting. It is reached when "from" is
        // anything but "xgsptj".
        showProgressDialog();
        StringBuilder idBuilder = new StringBuilder();
        for (CarPartMyAllBean bean : selectList) {
            idBuilder.append(bean.getId());
            idBuilder.append(",");
        }
        // Removes the trailing comma added by the loop; this needs at least one selected part.
        String carPartIds = idBuilder.substring(0, idBuilder.length() - 1);
        String url = "https://www.shop-server.example/app/profit/profitLikeItem/setCarParts";
        Map<String, String> params = new HashMap<>();
        params.put("token", UserInfoMgr.getToken());
        params.put("carPartIds", carPartIds);
        MyEasyHttp.getInstance().doPostAsync(activity, url, params, new MyEasyHttpCallBack() {
            @Override
            public void onFailure(ApiException e) {
                dismissProgressDialog();
                showToast(Tools.NullToString(e.getDisplayMessage()));
            }

            @Override
            public void onResponse(String jsonStr) {
                dismissProgressDialog();
                try {
                    JSONObject obj = new JSONObject(jsonStr);
                    int code = obj.getInt("code");
                    if (code != 0) {
                        String msg = obj.getString("msg");
                        showToast(Tools.NullToString(msg));
                    } else {
                        // On code 0 the screen finishes, and selections made here are not kept
                        // anywhere else in this class.
                        showToast("设置成功");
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

    //猜你喜欢收益条目设置（汽车）
    void profitLikeItem_setCars() {
        // Sends the selected car ids as the liked-item setting under "carIds". It is reached for
        // user types other than 1 and 2 when "from" is not "xgsptj".
        showProgressDialog();
        StringBuilder idBuilder = new StringBuilder();
        for (CartMyAllBean bean : selectList2) {
            idBuilder.append(bean.getId());
            idBuilder.append(",");
        }
        // A single id such as "42" becomes "42," and is trimmed back to "42".
        String carsIds = idBuilder.substring(0, idBuilder.length() - 1);
        String url = "https://www.shop-server.example/app/profit/profitLikeItem/setCars";
        Map<String, String> params = new HashMap<>();
        params.put("token", UserInfoMgr.getToken());
        params.put("carIds", carsIds);
        MyEasyHttp.getInstance().doPostAsync(activity, url, params, new MyEasyHttpCallBack() {
            @Override
            public void onFailure(ApiException e) {
                dismissProgressDialog();
                showToast(Tools.NullToString(e.getDisplayMessage()));
            }

            @Override
            public void onResponse(String jsonStr) {
                dismissProgressDialog();
                try {
                    JSONObject obj = new JSONObject(jsonStr);
                    int code = obj.getInt("code");
                    if (code != 0) {
                        String msg = obj.getString("msg");
                        showToast(Tools.NullToString(msg));
                    } else {
                        // Same success handling as the other three set methods: a toast, then
                        // finish.
                        showToast("设置成功");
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
