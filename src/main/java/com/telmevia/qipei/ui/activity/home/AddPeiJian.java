/*
 * Shows a part picker with two linked lists: rv1 holds catalogue entries and rv2 holds the parts
 * of the highlighted entry. Parts the user ticks collect in selectList across entry switches and
 * are returned as a JSON array under the "json" extra with RESULT_OK. The intent extra "type"
 * picks the endpoints: 2 loads a brand catalogue and then parts by brand, and any other value
 * loads an assembly catalogue by tid and then parts by assembly. Each parts response is cached in
 * dateList3 under the id it was requested for. Choosing an entry again reuses that cache instead
 * of sending a request. A response is displayed only if its id still equals the current
 * subAssemblyId, so late replies for abandoned entries are cached but not shown.
 */
package com.telmevia.qipei.ui.activity.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.google.gson.reflect.TypeToken;
import com.telmevia.qipei.R;
import com.telmevia.qipei.adapter.BaseRecyclerAdapter;
import com.telmevia.qipei.base.BaseActivity;
import com.telmevia.qipei.bean.BrandCatalogueBean;
import com.telmevia.qipei.bean.PartsInfoByTidBean;
import com.telmevia.qipei.bean.PartsInfoByTidPicNumBean;
import com.telmevia.qipei.config.MyEasyHttp;
import com.telmevia.qipei.config.MyEasyHttpCallBack;
import com.telmevia.qipei.mgr.UserInfoMgr;
import com.telmevia.qipei.utils.ButtonUtils;
import com.telmevia.qipei.utils.Tools;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class AddPeiJian extends BaseActivity {

    @BindView(R.id.lay_back)
    LinearLayout layBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_r)
    TextView tvR;
    /**
     * Starts at -1 but onCreate overwrites it with the "type" extra, whose default is 1. Only the
     * value 2 selects the brand endpoints.
     */
    int peiJianType = -1;
    /**
     * Filled from the "tid" extra in onCreate and sent with every request. getStringExtra yields
     * null when the extra is absent, replacing this initial "".
     */
    String tid = "";
    @BindView(R.id.rv1)
    RecyclerView rv1;
    /**
     * Captured when a parts request starts and stored with that request's cached result.
     */
    BrandCatalogueBean brandCatalogueBean;

    /**
     * Catalogue entries shown in rv1. Both catalogue loaders clear this list before their request,
     * so a reload replaces the entries instead of appending to them.
     */
    List<BrandCatalogueBean> dateList1 = new ArrayList<>();

    /**
     * Parts currently shown in rv2. It is cleared on every entry switch and filled either from the
     * cache or from a matching response.
     */
    List<PartsInfoByTidPicNumBean> dateList2 = new ArrayList<>();
    /**
     * Cache of completed parts requests, one PartsInfoByTidBean per response, looked up by its
     * subAssemblyId.
     */
    List<PartsInfoByTidBean> dateList3 = new ArrayList<>();
    @BindView(R.id.rv2)
    RecyclerView rv2;
    MyAdapter adapter;
    @BindView(R.id.btn)
    Button btn;

    /**
     * Parts the user has ticked. It survives entry switches, and membership is tested with the
     * bean's equals.
     */
    List<PartsInfoByTidPicNumBean> selectList = new ArrayList<>();
    /**
     * Id of the entry currently chosen in rv1. It is sent as the request key, and responses
     * compare their own id against it.
     */
    String subAssemblyId = "";
    /**
     * Position highlighted in rv1. The MyAdapter constructor resets it to 0, which matches the
     * first entry that the loaders select automatically.
     */
    int selectIndex = 0;

    MyAdapter2 adapter2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_pei_jian);
        ButterKnife.bind(this);
        tvTitle.setText("配件选择");
        // With the default of 1, a missing extra means assembly mode.
        peiJianType = getIntent().getIntExtra("type", 1);
        tid = getIntent().getStringExtra("tid");
        rv1.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        adapter = new MyAdapter(getApplicationContext());
        rv1.setAdapter(adapter);
        // Clicking an entry moves the highlight, then fills rv2 either from the cache or by
        // sending a request for that entry.
        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, Object data) {
                selectIndex = position;
                adapter.notifyDataSetChanged();
                int state = 0;
                brandCatalogueBean = dateList1.get(0);
                subAssemblyId = dateList1.get(position).getTimer_sub_assembly_id();
                dateList2.clear();
                // reuse parts already loaded for this catalogue entry
                for (PartsInfoByTidBean b : dateList3) {
                    if (b.getSubAssemblyId().equals(subAssemblyId)) {
                        state = 1;
                        dateList2.addAll(b.getList());
                        // dateList2 receives the cached bean instances themselves. Parts ticked
                        // earlier therefore still equal members of selectList and show as checked
                        // when the user returns to an entry.
                        adapter2.setDatas(dateList2);
                        break;
                    }
                }
                // On a cache miss the request goes to the endpoint for the current mode. Its
                // callback dismisses the progress dialog on success, failure and error alike.
                if (state == 0) {
                    showProgressDialog();
                    if (peiJianType == 2) {
                        carPart_getPartInfoByBrand();
                    } else {
                        carPart_getPartsInfoByTidPicNum();
                    }
                }
            }
        });
        rv2.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        adapter2 = new MyAdapter2(getApplicationContext());
        rv2.setAdapter(adapter2);
        selectList.clear();
        // Each catalogue loader, on success with a non-empty list, selects the first entry and
        // requests its parts, so rv2 fills without a click.
        if (peiJianType == 2) {
            carPart_getBrandCatalogue();
        } else {
            carPart_getAssemblyCatalogueByTid();
        }
    }


    @OnClick({R.id.btn, R.id.lay_back})
    public void onViewClicked(View view) {
        // Clicks for which ButtonUtils.isFastDoubleClick returns true for this view id are
        // ignored.
        if (ButtonUtils.isFastDoubleClick(view.getId(), getApplicationContext()))
            return;
        switch (view.getId()) {
            case R.id.btn:
                // Confirming is refused while nothing is ticked, so the result always carries at
                // least one part.
                if (selectList.size() == 0) {
                    showToast("请选择配件");
                    return;
                }
                Intent intent = new Intent();
                // Gson serializes the whole selectList as a JSON array, and the caller reads it
                // from the "json" extra of the result intent.
                intent.putExtra("json", new Gson().toJson(selectList));
                setResult(RESULT_OK, intent);
                finish();
                break;
            case R.id.lay_back:
                finish();
                break;
        }
    }

    /**
     * 品牌目录
     */
    void carPart_getBrandCatalogue() {
        // The list is cleared before the request, so a failed load leaves rv1's backing list
        // empty.
        dateList1.clear();
        showProgressDialog();
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("token", UserInfoMgr.getToken());
        hashMap.put("tid", tid);
        MyEasyHttp.getInstance().doPostAsync(activity, "https://api.backend.example/app/car/carPart/getBrandCatalogue", hashMap, new MyEasyHttpCallBack() {
            @Override
            public void onFailure(ApiException e) {
                dismissProgressDialog();
                showToast(Tools.NullToString(e.getDisplayMessage()));
            }

            @Override
            public void onResponse(String s) {
                dismissProgressDialog();
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    // A code of 0 means success. Any other code shows the server's msg and stops.
                    // Missing keys throw JSONException, which the catch below only prints.
                    int code = jsonObject.getInt("code");
                    if (code != 0) {
                        String msg = jsonObject.getString("msg");
                        showToast(Tools.NullToString(msg));
                        return;
                    }
                    String jsonArray = jsonObject.getString("data");
                    // In brand mode, data is an array of plain strings. Each string becomes both
                    // the id and the display text, so ["A","B"] yields two entries with
                    // timer_sub_assembly_id and sub_assembly set to "A" and "B".
                    List<String> list = new Gson().fromJson(jsonArray, new TypeToken<List<String>>() {
                    }.getType());
                    for (String bean : list) {
                        BrandCatalogueBean b = new BrandCatalogueBean();
                        b.setTimer_sub_assembly_id(bean);
                        b.setSub_assembly(bean);
                        dateList1.add(b);
                    }
                    adapter.setDatas(dateList1);
                    dateList2.clear();
                    // An empty catalogue leaves rv2 empty and sends no parts request.
                    if (dateList1.size() > 0) {
                        subAssemblyId = dateList1.get(0).getTimer_sub_assembly_id();
                        brandCatalogueBean = dateList1.get(0);
                        carPart_getPartInfoByBrand();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String e) {
                // onError only dismisses the dialog and shows no message, unlike onFailure.
                dismissProgressDialog();
            }
        });
    }

    /**
     * 根据品牌，加载配件信息
     */
    void carPart_getPartInfoByBrand() {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("token", UserInfoMgr.getToken());
        hashMap.put("tid", tid);
        hashMap.put("partBrand", subAssemblyId);
        // The id and bean are copied before the asynchronous call because the user may pick
        // another entry before the reply arrives. The callback then uses these copies as the cache
        // key and for the display check.
        final String requestId = subAssemblyId;
        final BrandCatalogueBean requestBean = brandCatalogueBean;
        MyEasyHttp.getInstance().doPostAsync(activity, "https://api.backend.example/app/car/carPart/getPartInfoByBrand", hashMap, new MyEasyHttpCallBack() {
            @Override
            public void onFailure(ApiException e) {
                dismissProgressDialog();
                showToast(Tools.NullToString(e.getDisplayMessage()));
            }

            @Override
            public void onResponse(String s) {
                dismissProgressDialog();
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    int code = jsonObject.getInt("code");
                    if (code != 0) {
                        String msg = jsonObject.getString("msg");
                        showToast(Tools.NullToString(msg));
                        return;
                    }
                    List<PartsInfoByTidPicNumBean> list0 = new ArrayList<>();
                    // Brand replies are parsed field by field: timer_name becomes kps_name. If any
                    // item lacks one of the three keys, getString throws and the whole reply is
                    // dropped by the catch.
                    JSONArray jsonArray1 = jsonObject.getJSONArray("data");
                    for (int i = 0; i < jsonArray1.length(); ++i) {
                        JSONObject j3 = jsonArray1.getJSONObject(i);
                        PartsInfoByTidPicNumBean b2 = new PartsInfoByTidPicNumBean();
                        b2.setKps_name(j3.getString("timer_name"));
                        b2.setKps_code(j3.getString("kps_code"));
                        b2.setKps_code_tmp(j3.getString("kps_code_tmp"));
                        list0.add(b2);
                    }
                    PartsInfoByTidBean b = new PartsInfoByTidBean();
                    b.setList(list0);
                    b.setBrandCatalogueBean(requestBean);
                    b.setSubAssemblyId(requestId);
                    // Cached under the requested subAssemblyId so onItemClick can reuse it without a
                    // request.
                    dateList3.add(b);
                    // Example: the request for "A" is pending and the user clicks "B", which sends
                    // a new request. When A's reply arrives, it is cached under "A" but not shown,
                    // because subAssemblyId is now "B". TextUtils.equals also treats two nulls as
                    // equal.
                    if (TextUtils.equals(requestId, subAssemblyId)) {
                        dateList2.addAll(list0);
                        adapter2.setDatas(dateList2);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String e) {
                dismissProgressDialog();
            }
        });
    }

    /**
     * 根据tid查询总成目录
     */
    void carPart_getAssemblyCatalogueByTid() {
        // As in brand mode, the catalogue is cleared first so a reload replaces the entries.
        dateList1.clear();
        showProgressDialog();
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("token", UserInfoMgr.getToken());
        hashMap.put("tid", tid);
        MyEasyHttp.getInstance().doPostAsync(activity, "https://api.backend.example/app/car/carPart/getAssemblyCatalogueByTid", hashMap, new MyEasyHttpCallBack() {
            @Override
            public void onFailure(ApiException e) {
                dismissProgressDialog();
                showToast(Tools.NullToString(e.getDisplayMessage()));
            }

            @Override
            public void onResponse(String s) {
                dismissProgressDialog();
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    int code = jsonObject.getInt("code");
                    if (code != 0) {
                        String msg = jsonObject.getString("msg");
                        showToast(Tools.NullToString(msg));
                        return;
                    }
                    String jsonArray = jsonObject.getString("data");
                    // In assembly mode, Gson maps data straight onto BrandCatalogueBean objects,
                    // so the field names in the JSON must match the bean.
                    List<BrandCatalogueBean> list = new Gson().fromJson(jsonArray, new TypeToken<List<BrandCatalogueBean>>() {
                    }.getType());
                    dateList1.addAll(list);
                    adapter.setDatas(dateList1);
                    dateList2.clear();
                    // The first entry is chosen automatically, mirroring brand mode, and its parts
                    // are requested through the assembly endpoint.
                    if (dateList1.size() > 0) {
                        subAssemblyId = dateList1.get(0).getTimer_sub_assembly_id();
                        brandCatalogueBean = dateList1.get(0);
                        carPart_getPartsInfoByTidPicNum();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String e) {
                dismissProgressDialog();
            }
        });
    }


    /**
     * 根据总成，加载配件信息
     */
    void carPart_getPartsInfoByTidPicNum() {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("token", UserInfoMgr.getToken());
        hashMap.put("tid", tid);
        // The same id goes under the key "subAssemblyId" here, while the brand endpoint takes it
        // as "partBrand".
        hashMap.put("subAssemblyId", subAssemblyId);
        final String requestId = subAssemblyId;
        final BrandCatalogueBean requestBean = brandCatalogueBean;
        MyEasyHttp.getInstance().doPostAsync(activity, "https://api.backend.example/app/car/carPart/getPartsInfoByTidPicNum", hashMap, new MyEasyHttpCallBack() {
            @Override
            public void onFailure(ApiException e) {
                dismissProgressDialog();
                showToast(Tools.NullToString(e.getDisplayMessage()));
            }

            @Override
            public void onResponse(String s) {
                dismissProgressDialog();
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    int code = jsonObject.getInt("code");
                    if (code != 0) {
                        String msg = jsonObject.getString("msg");
                        showToast(Tools.NullToString(msg));
                        return;
                    }
                    String jsonArray = jsonObject.getString("data");
                    // Unlike brand mode, the parts are deserialized directly by Gson into
                    // PartsInfoByTidPicNumBean.
                    List<PartsInfoByTidPicNumBean> list = new Gson().fromJson(jsonArray, new TypeToken<List<PartsInfoByTidPicNumBean>>() {
                    }.getType());
                    PartsInfoByTidBean b = new PartsInfoByTidBean();
                    b.setList(list);
                    b.setBrandCatalogueBean(requestBean);
                    b.setSubAssemblyId(requestId);
                    // The reply is cached even when it is no longer displayed, so a later click on
                    // that entry needs no request.
                    dateList3.add(b);
                    if (TextUtils.equals(requestId, subAssemblyId)) {
                        dateList2.addAll(list);
                        adapter2.setDatas(dateList2);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String e) {
                dismissProgressDialog();
            }
        });
    }


    /**
     * Adapter for rv1. It reads the activity's selectIndex to decide which row is highlighted.
     */
    class MyAdapter extends BaseRecyclerAdapter<BrandCatalogueBean, MyAdapter.HoldView> {
        Context context;
        LayoutInflater inflater;

        public MyAdapter(Context context) {
            super(context);
            this.context = context;
            // Writes the activity's selectIndex, so creating this adapter resets the highlight to
            // the first row.
            selectIndex = 0;
            inflater = LayoutInflater.from(context);
        }

        @Override
        public HoldView onCreateHolder(ViewGroup parent, int viewType) {
            return new HoldView(inflater.inflate(R.layout.item_select_peijian1, parent, false));
        }

        @Override
        public void onBind(HoldView holder, int position, BrandCatalogueBean data) {
            holder.tv.setText(data.getSub_assembly());
            // Default colors are restored on every bind because row holders are recycled. Without
            // this, a reused holder would keep the highlight of the row it last showed.
            holder.lay.setBackgroundColor(context.getResources().getColor(R.color.white));
            holder.tv.setTextColor(context.getResources().getColor(R.color.tv_3));
            if (selectIndex == position) {
                holder.lay.setBackgroundColor(context.getResources().getColor(R.color.tv_zi2));
                holder.tv.setTextColor(context.getResources().getColor(R.color.white));
            }
        }

        class HoldView extends RecyclerView.ViewHolder {
            TextView tv;
            LinearLayout lay;

            public HoldView(View itemView) {
                super(itemView);
                tv = itemView.findViewById(R.id.tv);
                lay = itemView.findViewById(R.id.lay);
            }
        }
    }

    /**
     * Adapter for rv2. A tap toggles a part in and out of the activity's selectList, and the check
     * icon is drawn from that list.
     */
    class MyAdapter2 extends BaseRecyclerAdapter<PartsInfoByTidPicNumBean, MyAdapter2.HoldView> {
        Context context;
        LayoutInflater inflater;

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
        public void onBind(HoldView holder, int position, PartsInfoByTidPicNumBean data) {
            holder.tv.setText(data.getKps_name());
            // Starts from the unchecked icon so a recycled holder does not keep another row's
            // check mark.
            holder.iv.setImageResource(R.mipmap.icon_uncheck);
            // toggle selection of this part
            holder.lay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Scans selectList for an element equal to this row's bean. The first match is
                    // removed; if there is none, the bean is added, so each tap flips the state.
                    int size = selectList.size();
                    int state = 0;
                    if (size > 0) {
                        for (int i = 0; i < selectList.size(); ++i) {
                            if (selectList.get(i).equals(data)) {
                                selectList.remove(i);
                                state = 1;
                                break;
                            }
                        }
                    }
                    if (state == 0) {
                        selectList.add(data);
                    }
                    // Rebinding every row redraws the check icons from the updated selectList.
                    notifyDataSetChanged();
                }
            });
            // A row is drawn as checked when any element of selectList equals its bean. The method
            // returns on the first match, since the icon is then final.
            if (selectList.size() > 0) {
                for (int i = 0; i < selectList.size(); ++i) {
                    if (selectList.get(i).equals(data)) {
                        holder.iv.setImageResource(R.mipmap.icon_check1);
                        return;
                    }
                }
            }
        }

        class HoldView extends RecyclerView.ViewHolder {
            ImageView iv;
            TextView tv;
            LinearLayout lay;

            public HoldView(View itemView) {
                super(itemView);
                iv = itemView.findViewById(R.id.iv);
                tv = itemView.findViewById(R.id.tv);
                lay = itemView.findViewById(R.id.lay);
            }
        }
    }

}
