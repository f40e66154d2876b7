/*
 * Shows the cart as a list of shops, each with a nested list of its parts, where the user can
 * select items, change quantities, delete items or go to checkout. The cart is fetched into
 * dateList, which the outer adapter shows in the same order; selections live apart in selectList
 * as per-shop copies of the chosen items, and check icons, select-all state and total are
 * recomputed from selectList after each change. Quantity changes reach the server first and apply
 * locally only on success. Deletion sends one request per selected id, chained through a Handler,
 * then reloads the cart.
 */
package com.telmevia.qipei.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.elvishew.xlog.XLog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.telmevia.qipei.MyApplication;
import com.telmevia.qipei.R;
import com.telmevia.qipei.adapter.BaseRecyclerAdapter;
import com.telmevia.qipei.base.BaseFragment;
import com.telmevia.qipei.bean.CarPartCartBean;
import com.telmevia.qipei.bean.CarPartCartDetailBean;
import com.telmevia.qipei.config.MyEasyHttp;
import com.telmevia.qipei.config.MyEasyHttpCallBack;
import com.telmevia.qipei.mgr.UserInfoMgr;
import com.telmevia.qipei.ui.activity.cart.ConfirmOrder;
import com.telmevia.qipei.ui.activity.pjorder.MyPJOrder;
import com.telmevia.qipei.utils.ButtonUtils;
import com.telmevia.qipei.utils.Tools;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import me.yokeyword.fragmentation.SupportFragment;

import org.json.JSONObject;

public class Page2Fragment extends BaseFragment {

    @BindView(R.id.iv_all)
    ImageView ivAll;
    @BindView(R.id.lay_all)
    LinearLayout layAll;
    @BindView(R.id.tv_fee)
    TextView tvFee;
    @BindView(R.id.btn)
    Button btn;
    @BindView(R.id.lay_total)
    LinearLayout layTotal;
    @BindView(R.id.tv_ok)
    TextView tvOk;
    /**
     * True while the screen is in delete mode; the bottom button's label, not this flag, is what
     * the click handler checks to choose between deleting and checking out.
     */
    boolean isEdit = false;
    @BindView(R.id.rv)
    RecyclerView rv;
    MyAdapter adapter;
    /**
     * Mirrors the select-all icon; toggled by lay_all and recomputed by isSelectAll after any item
     * or shop toggle.
     */
    boolean isAll = false;
    /**
     * Cart rows from the last successful load, one bean per shop, each holding that shop's items;
     * quantity changes are written into these beans by setNum.
     */
    List<CarPartCartBean> dateList = new ArrayList<>();
    /**
     * Selected items grouped by shop; the item and shop toggles find a shop's entry by shopId and
     * add a new one only when none matches. Entries hold new item beans copied field by field, so
     * a change to a dateList item does not reach them unless it is copied over, as setNum does.
     */
    List<CarPartCartBean> selectList = new ArrayList<>();
    @BindView(R.id.iv1)
    ImageView iv1;
    @BindView(R.id.rel_car)
    RelativeLayout relCar;

    /**
     * Creates the fragment with an empty argument bundle; nothing in this class reads arguments.
     */
    public static SupportFragment newInstance() {
        Bundle args = new Bundle();
        Page2Fragment fragment = new Page2Fragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_page2, container, false);
        // Binding must come before initView, which uses the bound rv field.
        ButterKnife.bind(this, rootView);
        initView();
        return rootView;
    }


    void initView() {


        // Outer list: a vertical list of shop rows; its data is supplied later by carPartCart_list
        // through setDatas.
        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new MyAdapter(getContext());
        rv.setAdapter(adapter);
    }

    /**
     * Handles select-all, the edit-mode toggle, the main button and the two empty-cart views; a
     * click that the fast-double-click check rejects is ignored.
     */
    @OnClick({R.id.lay_all, R.id.tv_ok, R.id.btn, R.id.rel_car, R.id.btn1})
    public void onViewClicked(View view) {
        if (ButtonUtils.isFastDoubleClick(view.getId(), getContext())) {
            return;
        }
        switch (view.getId()) {
            case R.id.lay_all:
                // Select-all always rebuilds selectList from scratch: switching on copies every
                // shop and every item of dateList, switching off leaves it empty, so any earlier
                // partial selection is discarded.
                isAll = !isAll;
                selectList.clear();
                if (isAll) {
                    ivAll.setImageResource(R.mipmap.icon_check1);
                    for (CarPartCartBean bean_shop : dateList) {
                        CarPartCartBean bean_shop1 = new CarPartCartBean();

                        List<CarPartCartDetailBean> lsts = new ArrayList<>();
                        bean_shop1.setShopId(bean_shop.getShopId());
                        bean_shop1.setShopName(bean_shop.getShopName());
                        for (CarPartCartDetailBean bean : bean_shop.getList()) {
                            CarPartCartDetailBean bean1 = new CarPartCartDetailBean();
                            bean1.setPrice(bean.getPrice());
                            bean1.setItemName(bean.getItemName());
                            bean1.setId(bean.getId());
                            bean1.setNum(bean.getNum());
                            bean1.setPjspt(bean.getPjspt());
                            bean1.setShopId(bean.getShopId());
                            bean1.setByq(bean.getByq());
                            bean1.setBrand(bean.getBrand());
                            bean1.setBzgg(bean.getBzgg());


                            lsts.add(bean1);
                        }
                        bean_shop1.setList(lsts);
                        selectList.add(bean_shop1);
                    }
                } else {
                    ivAll.setImageResource(R.mipmap.icon_uncheck);
                }
                // Total first, then a full redraw so each row's check icon is re-read from the new
                // selectList.
                getTotalFee();
                adapter.notifyDataSetChanged();
                break;
            case R.id.tv_ok:
                // Entering edit mode hides the total and turns the main button into the delete
                // button; leaving it restores the checkout look and recomputes the total, since
                // selections may have changed meanwhile.
                isEdit = !isEdit;
                if (isEdit) {
                    tvOk.setText("完成");
                    layTotal.setVisibility(View.GONE);
                    btn.setText("删除");
                    btn.setTextColor(Color.parseColor("#F33C3C"));
                    btn.setBackgroundResource(R.drawable.shape_car_del);
                } else {
                    tvOk.setText("管理");
                    layTotal.setVisibility(View.VISIBLE);
                    btn.setText("去结算");
                    btn.setTextColor(Color.parseColor("#ffffff"));
                    btn.setBackgroundResource(R.drawable.shape_login_btn);
                    getTotalFee();
                }
                break;
            case R.id.btn:
                // Applies in both modes: neither deleting nor checking out runs with no shop
                // selected.
                if (selectList.size() == 0) {
                    showToast("请选择商品");
                    return;
                }
                // The mode is read from the button label that the tv_ok case sets, so the label
                // text and this comparison must stay identical.
                if (btn.getText().toString().equals("删除")) {
                    dateList.clear();
                    dateList.addAll(adapter.getAllData());
                    delList.clear();
                    // Gathers the id of every selected item across all shops, in selectList order;
                    // that is also the order in which the deletes are sent.
                    for (int a = 0; a < selectList.size(); a++) {
                        CarPartCartBean bean = selectList.get(a);
                        List<CarPartCartDetailBean> lists = bean.getList();
                        for (CarPartCartDetailBean bean1 : lists) {
                            delList.add(bean1.getId());
                        }
                    }
                    // a shop may stay in selectList with all of its items deselected
                    if (delList.isEmpty()) {
                        showToast("请选择商品");
                        return;
                    }
                    // Message 0 sends the delete for delList at delIndex; each successful response
                    // advances delIndex and queues the next, so only one delete request is in
                    // flight at a time.
                    delIndex = 0;
                    showProgressDialog();
                    handler.sendEmptyMessage(0);
                } else {
                    // Checkout passes the selection as JSON; request code 1 is the one
                    // onActivityResult answers.
                    Intent intent = new Intent(getContext(), ConfirmOrder.class);
                    intent.putExtra("json", new Gson().toJson(selectList));
                    startActivityForResult(intent, 1);
                }

                break;
            case R.id.btn1:
            case R.id.rel_car:
                // Posts a message with what 0 and obj 0 to the application-wide handler if one is
                // registered; otherwise the click does nothing.
                if (MyApplication.getInstance().getHandler() != null) {
                    Message message1 = new Message();
                    message1.what = 0;
                    message1.obj = 0;
                    MyApplication.getInstance().getHandler().sendMessage(message1);
                }
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a successful return from the checkout request is handled; its from extra chooses
        // the follow-up: 1 posts the same message as the empty-cart views, 2 opens MyPJOrder, any
        // other value, including the default 0, does nothing.
        if (resultCode == Activity.RESULT_OK && requestCode == 1) {
            int index = data.getIntExtra("from", 0);
            if (index == 1) {
                if (MyApplication.getInstance().getHandler() != null) {
                    Message message1 = new Message();
                    message1.what = 0;
                    message1.obj = 0;
                    MyApplication.getInstance().getHandler().sendMessage(message1);
                }
            } else if (index == 2) {
                startActivity(new Intent(getContext(), MyPJOrder.class));
            }

        }


    }

    @Override
    public void onResume() {
        super.onResume();
        XLog.d("onResume");
        // Selection is reset and the cart reloaded on resume only when getSelectView returns 1;
        // otherwise the previous state is kept.
        if (MyApplication.getInstance().getSelectView() == 1) {
            selectList.clear();
            ivAll.setImageResource(R.mipmap.icon_uncheck);
            isAll = false;
            carPartCart_list();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        XLog.d("isVisibleToUser11" + isVisibleToUser);
        // Reloads each time the fragment becomes visible, but unlike onResume it keeps selectList,
        // so earlier selections still show against the new rows when their ids match.
        if (isVisibleToUser) {
            carPartCart_list();
        }
    }

    /**
     * Sums quantity times price over selectList only, not dateList, with price held in hundredths:
     * a num of "2" and a price of "1550" add 2 × 15.5 = 31.0, shown as "¥31.0". An empty selection
     * shows "¥0.0". A num or price that is not numeric throws NumberFormatException out of this
     * method.
     */
    void getTotalFee() {
        double total = 0;//总
        for (CarPartCartBean bean : selectList) {
            for (CarPartCartDetailBean bean_s : bean.getList()) {
                double num = Double.valueOf(bean_s.getNum());
                double price = Double.valueOf(bean_s.getPrice()) / 100;
                total = total + (num * price);
            }
        }
        tvFee.setText("¥" + total);

    }


    //判断是否全选了
    void isSelectAll() {
        // Sets isAll and the select-all icon from the data: true only when selectList is
        // non-empty, holds as many shops as the adapter, and every selected shop matching an
        // adapter row has that row's item count. Example: rows with 3 and 1 items and a selection
        // of 3 and 1 gives checked; a selection of 2 and 1 gives unchecked.
        boolean isok = true;
        for (int i = 0; i < adapter.getAllData().size(); i++) {
            for (CarPartCartBean bean : selectList) {
                if (bean.getShopId().equals(adapter.getAllData().get(i).getShopId())) {
                    if (bean.getList().size() != adapter.getAllData().get(i).getList().size()) {
                        isok = false;
                        break;
                    }
                }
            }
            if (!isok) {
                break;
            }
        }
        // Checked after the loop so that an empty cart with an empty selection still counts as not
        // all selected.
        if (selectList.size() == 0) {
            isok = false;
        } else if (selectList.size() != adapter.getAllData().size()) {
            isok = false;
        }
        if (!isok) {
            isAll = false;
            ivAll.setImageResource(R.mipmap.icon_uncheck);
        } else {
            ivAll.setImageResource(R.mipmap.icon_check1);
            isAll = true;
        }
    }


    void carPartCart_list() {
        // The total is cleared before the request; a real value is shown again only after a
        // successful load.
        tvFee.setText("¥0.0");
        HashMap<String, String> params = new HashMap<>();
        params.put("token", UserInfoMgr.getToken());
        // Posts the user's token and handles three outcomes: onFailure and onError close the
        // progress dialog, onFailure also toasts the error, and onResponse parses the body.
        MyEasyHttp.getInstance().doPostAsync(getActivity(), "https://api.example/app/car/carPartCart/list", params, new MyEasyHttpCallBack() {
            @Override
            public void onFailure(ApiException e) {
                dismissProgressDialog();
                showToast(Tools.NullToString(e.getDisplayMessage()));
            }

            @Override
            public void onResponse(String json) {
                try {
                    // A body without an int code, or with an error code but no msg, throws into
                    // the catch below, which only prints the trace and leaves the list unchanged.
                    JSONObject jsonObject = new JSONObject(json);
                    int code = jsonObject.getInt("code");
                    // Code 0 means success. Any other code shows the server's msg and leaves
                    // dateList as shown.
                    if (code != 0) {
                        String msg = jsonObject.getString("msg");
                        showToast(Tools.NullToString(msg));
                    } else {
                        Gson gson = new Gson();
                        // Parses the data field as a list of shop beans; the TypeToken carries the
                        // generic element type to Gson.
                        List<CarPartCartBean> beenList = gson.fromJson(jsonObject.getString("data"), new TypeToken<List<CarPartCartBean>>() {
                        }.getType());


                        // The click handlers index dateList with adapter positions, so both must
                        // keep the same order: it is emptied only here, as the new rows arrive.
                        dateList.clear();
                        dateList.addAll(beenList);
                        // The total is recomputed from selectList, which this load does not touch,
                        // so selections kept across a reload still count.
                        adapter.setDatas(dateList);
                        getTotalFee();
                        // relCar shows only when the loaded cart is empty.
                        if (dateList.size() > 0) {
                            relCar.setVisibility(View.GONE);
                        } else {
                            relCar.setVisibility(View.VISIBLE);
                        }

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String msg) {
                dismissProgressDialog();
            }
        });
    }

    int select1 = -1;
    int select2 = -1;

    //设置数量
    void num_set(String add, int index, int position) {
        // Asks the server to change one item's quantity: index is the shop's position in dateList,
        // position the item's position within that shop, and add is "1" or "-1" as passed by the
        // item click handler. On code 0 setNum applies the same step locally; otherwise the
        // server's msg is shown and nothing changes.
        HashMap<String, String> params = new HashMap<>();
        params.put("token", UserInfoMgr.getToken());
        params.put("carPartId", dateList.get(index).getList().get(position).getId());
        params.put("num", add);
        MyEasyHttp.getInstance().doPostAsync(getActivity(), "https://api.example/app/car/carPartCart/set", params, new MyEasyHttpCallBack() {
            @Override
            public void onFailure(ApiException e) {
                dismissProgressDialog();
                showToast(Tools.NullToString(e.getDisplayMessage()));
            }

            @Override
            public void onResponse(String json) {
                dismissProgressDialog();
                try {
                    JSONObject jsonObject = new JSONObject(json);
                    int code = jsonObject.getInt("code");
                    if (code != 0) {
                        String msg = jsonObject.getString("msg");
                        showToast(Tools.NullToString(msg));
                    } else {
                        setNum(add, index, position);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String msg) {
                dismissProgressDialog();
            }
        });
    }

    /**
     * Ids queued for deletion and the position of the next one to send; both are reset by the
     * delete button before the chain starts.
     */
    List<String> delList = new ArrayList<>();
    int delIndex = 0;

    //删除
    void carPartCart_set(String Id) {
        // Deletes one cart item by setting its quantity to "0". On code 0 it moves to the next id,
        // or after the last one posts message 1 to reload; on a non-zero code, a parse error or a
        // failure the chain stops, so the remaining ids are not sent and the list is not reloaded.
        HashMap<String, String> params = new HashMap<>();
        params.put("token", UserInfoMgr.getToken());
        params.put("carPartId", Id);
        params.put("num", "0");
        MyEasyHttp.getInstance().doPostAsync(getActivity(), "https://api.example/app/car/carPartCart/set", params, new MyEasyHttpCallBack() {
            @Override
            public void onFailure(ApiException e) {
                dismissProgressDialog();
                showToast(Tools.NullToString(e.getDisplayMessage()));
            }

            @Override
            public void onResponse(String json) {
                dismissProgressDialog();
                try {
                    JSONObject jsonObject = new JSONObject(json);
                    int code = jsonObject.getInt("code");
                    if (code != 0) {
                        String msg = jsonObject.getString("msg");
                        showToast(Tools.NullToString(msg));
                    } else {
                        delIndex++;
                        if (delIndex < delList.size()) {
                            handler.sendEmptyMessage(0);
                        } else {
                            dismissProgressDialog();
                            handler.sendEmptyMessage(1);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String msg) {
                dismissProgressDialog();
            }
        });
    }

    /**
     * Bound to the looper of the thread that creates the fragment, so its messages run there; 0
     * sends the delete at delIndex, 1 clears the selection and reloads the cart after the last
     * delete.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    // Reads delIndex when the message is handled, after the response handler has
                    // already advanced it.
                    carPartCart_set(delList.get(delIndex));
                    break;
                case 1:
                    selectList.clear();
                    carPartCart_list();
                    break;
            }
        }
    };

    /**
     * Applies a confirmed quantity step locally: any add other than "1" counts as minus one, so
     * num "3" with "-1" becomes "2". The item is updated in dateList, then its copy in selectList,
     * found by shopId and item id, gets the same number, since the two lists hold separate beans.
     */
    void setNum(String add, int index, int p) {
        CarPartCartBean bean = dateList.get(index);
        List<CarPartCartDetailBean> lists = bean.getList();
        CarPartCartDetailBean bean1 = lists.get(p);
        int num = Integer.valueOf(bean1.getNum());
        if (add.equals("1")) {
            num = num + 1;
        } else {
            num = num - 1;
        }
        bean1.setNum(num + "");
        lists.set(p, bean1);
        bean.setList(lists);
        dateList.set(index, bean);

        // Only the first selectList entry with the shop's id is updated; an item that is not
        // selected leaves selectList as it was.
        for (int a = 0; a < selectList.size(); a++) {
            CarPartCartBean bean_s = selectList.get(a);
            if (bean_s.getShopId().equals(bean.getShopId())) {
                List<CarPartCartDetailBean> list_s = bean_s.getList();
                for (int b = 0; b < list_s.size(); b++) {
                    CarPartCartDetailBean bean_ss = list_s.get(b);
                    if (bean_ss.getId().equals(bean.getList().get(p).getId())) {
                        bean_ss.setNum(num + "");
                        list_s.set(b, bean_ss);
                        break;
                    }
                }
                bean_s.setList(list_s);
                selectList.set(a, bean_s);
                break;
            }
        }
        // Re-derive the select-all state and total from the updated selection, then redraw all
        // rows.
        isSelectAll();
        getTotalFee();
        adapter.notifyDataSetChanged();
    }


    /**
     * Outer adapter: one row per shop, holding a nested item list; each bind creates a new
     * MyAdapter2 for that row and wires its item clicks and the shop check icon to selectList.
     */
    public class MyAdapter extends BaseRecyclerAdapter<CarPartCartBean, MyAdapter.HoldView> {
        Context context;
        LayoutInflater inflater;
        List<CarPartCartBean> myList = new ArrayList<>();

        public List<CarPartCartBean> getMyList() {
            return myList;
        }

        public void setMyList(List<CarPartCartBean> myList) {
            this.myList = myList;
            this.notifyDataSetChanged();
        }

        public MyAdapter(Context context) {
            super(context);
            this.context = context;
            inflater = LayoutInflater.from(context);
        }

        @Override
        public HoldView onCreateHolder(ViewGroup parent, int viewType) {
            return new HoldView(inflater.inflate(R.layout.item_car, parent, false));
        }

        /**
         * Icons start unchecked on every bind because holders are recycled, and are switched to
         * checked only by the selectList checks below.
         */
        @Override
        public void onBind(HoldView holder, int realPosition, CarPartCartBean itemData) {
            holder.iv1.setImageResource(R.mipmap.icon_uncheck);
            holder.tvName.setText(itemData.getShopName());
            holder.rv1.setLayoutManager(new LinearLayoutManager(context));
            MyAdapter2 adapter1 = new MyAdapter2(context, realPosition);
            holder.rv1.setAdapter(adapter1);
            adapter1.setDatas(itemData.getList());
            // Item callbacks: p is the item's position in the shop, index1 is 0 for the check
            // icon, 1 for plus and -1 for minus, as sent by MyAdapter2.
            adapter1.setItemViewClick(new ItemViewClick() {
                @Override
                public void ViewClick(int p, int index1) {
                    // realPosition is captured at bind time, and the current bean is read from
                    // dateList when the click happens.
                    CarPartCartBean bean = dateList.get(realPosition);
                    CarPartCartDetailBean bean1 = bean.getList().get(p);
                    int num = Integer.valueOf(bean1.getNum());
                    switch (index1) {
                        // Toggles one item: if its shop is in selectList, the item is removed when
                        // present or appended as a field-by-field copy when absent; if the shop is
                        // missing, a new shop entry holding only this item is added.
                        case 0:
                            //判断是否在selectList中
                            boolean isOK = false;
                            for (int a = 0; a < selectList.size(); a++) {
                                if (selectList.get(a).getShopId().equals(bean.getShopId())) {//有这个门店
                                    CarPartCartBean bean_s = selectList.get(a);
                                    List<CarPartCartDetailBean> list_s = bean_s.getList();
                                    boolean isOk_s = false;
                                    for (int a1 = 0; a1 < list_s.size(); a1++) {
                                        if (list_s.get(a1).getId().equals(bean.getList().get(p).getId())) {//有这个门店下面的这款商品
                                            list_s.remove(a1);
                                            bean_s.setList(list_s);
                                            selectList.set(a, bean_s);
                                            isOk_s = true;
                                            break;
                                        }
                                    }

                                    //没有这款商品
                                    if (!isOk_s) {
                                        CarPartCartDetailBean bean_s_s = new CarPartCartDetailBean();
                                        bean_s_s.setNum(bean.getList().get(p).getNum());
                                        bean_s_s.setShopId(bean.getList().get(p).getShopId());
                                        bean_s_s.setId(bean.getList().get(p).getId());
                                        bean_s_s.setPrice(bean.getList().get(p).getPrice());
                                        bean_s_s.setPjspt(bean.getList().get(p).getPjspt());
                                        bean_s_s.setBrand(bean.getList().get(p).getBrand());
                                        bean_s_s.setBzgg(bean.getList().get(p).getBzgg());
                                        bean_s_s.setItemName(bean.getList().get(p).getItemName());


                                        list_s.add(bean_s_s);
                                        bean_s.setList(list_s);
                                        selectList.set(a, bean_s);
                                    }
                                    isOK = true;
                                    break;
                                }
                            }
                            if (!isOK) {//没有存过
                                List<CarPartCartDetailBean> lists = new ArrayList<>();
                                CarPartCartDetailBean bean_s2 = new CarPartCartDetailBean();
                                bean_s2.setNum(bean.getList().get(p).getNum());
                                bean_s2.setShopId(bean.getList().get(p).getShopId());
                                bean_s2.setId(bean.getList().get(p).getId());
                                bean_s2.setPrice(bean.getList().get(p).getPrice());
                                bean_s2.setPjspt(bean.getList().get(p).getPjspt());
                                bean_s2.setBrand(bean.getList().get(p).getBrand());
                                bean_s2.setBzgg(bean.getList().get(p).getBzgg());
                                bean_s2.setItemName(bean.getList().get(p).getItemName());
                                lists.add(bean_s2);
                                CarPartCartBean bean_s = new CarPartCartBean();
                                bean_s.setShopId(bean.getShopId());
                                bean_s.setShopName(bean.getShopName());
                                bean_s.setList(lists);
                                selectList.add(bean_s);
                            }
                            isSelectAll();
                            getTotalFee();
                            adapter.notifyDataSetChanged();
                            break;
                        // The minus step goes straight to the server; the stock check below
                        // applies to plus only.
                        case -1:
                            num_set("-1", realPosition, p);
                            break;
                        case 1:
                            // Stock is compared as a double: num 5 with onlineStock "5" gives 6 >
                            // 5 and the toast, while onlineStock "6" sends the request.
                            if (num + 1 > Double.valueOf(bean1.getOnlineStock())) {
                                showToast("库存不足");
                            } else {
                                num_set("1", realPosition, p);
                            }
                            break;
                    }

                }
            });

            // The shop icon is checked when its selectList entry holds as many items as the shop
            // row; a partial selection leaves it unchecked.
            if (selectList != null && selectList.size() > 0) {
                CarPartCartBean bean = dateList.get(realPosition);
                for (int a = 0; a < selectList.size(); a++) {
                    if (selectList.get(a).getShopId().equals(bean.getShopId())) {//有这个门店
                        boolean isok = true;

                        if (selectList.get(a).getList().size() != bean.getList().size()) {
                            isok = false;
                        }

                        if (isok) {
                            holder.iv1.setImageResource(R.mipmap.icon_check1);
                        }
                        break;
                    }
                }
            }


            // Shop icon toggle: a fully selected shop is removed from selectList; otherwise its
            // entry is replaced, or created, with copies of all the shop's items, so one click
            // ends with the shop either fully selected or fully cleared.
            holder.iv1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    CarPartCartBean bean = dateList.get(realPosition);
                    boolean isDel = false;
                    boolean IsN = false;
                    int Qindex = -1;
                    if (selectList != null && selectList.size() > 0) {
                        // The loop breaks on a full match; a partial match records its index in
                        // Qindex and sets IsN, and the loop keeps going.
                        for (int a = 0; a < selectList.size(); a++) {
                            if (selectList.get(a).getShopId().equals(bean.getShopId())) {//有这个门店

                                if (selectList.get(a).getList().size() != bean.getList().size()) {

                                } else {
                                    isDel = true;
                                    Qindex = a;
                                    break;
                                }
                                IsN = true;
                                Qindex = a;
                            }
                        }
                    }

                    if (isDel) {
                        selectList.remove(Qindex);
                    } else {
                        List<CarPartCartDetailBean> lists = new ArrayList<>();
                        if (IsN) {
                            CarPartCartBean bean1 = selectList.get(Qindex);
                            for (CarPartCartDetailBean bean_d : bean.getList()) {
                                CarPartCartDetailBean bean_s = new CarPartCartDetailBean();
                                bean_s.setPrice(bean_d.getPrice());
                                bean_s.setId(bean_d.getId());
                                bean_s.setNum(bean_d.getNum());
                                bean_s.setShopId(bean_d.getShopId());
                                bean_s.setPjspt(bean_d.getPjspt());
                                bean_s.setBrand(bean_d.getBrand());
                                bean_s.setBzgg(bean_d.getBzgg());
                                bean_s.setItemName(bean_d.getItemName());
                                lists.add(bean_s);
                            }
                            bean1.setList(lists);
                            selectList.set(Qindex, bean1);
                        } else {
                            CarPartCartBean bean1 = new CarPartCartBean();
                            for (CarPartCartDetailBean bean_d : bean.getList()) {
                                CarPartCartDetailBean bean_s = new CarPartCartDetailBean();
                                bean_s.setPrice(bean_d.getPrice());
                                bean_s.setId(bean_d.getId());
                                bean_s.setNum(bean_d.getNum());
                                bean_s.setShopId(bean_d.getShopId());
                                bean_s.setPjspt(bean_d.getPjspt());
                                bean_s.setBrand(bean_d.getBrand());
                                bean_s.setBzgg(bean_d.getBzgg());
                                bean_s.setItemName(bean_d.getItemName());
                                lists.add(bean_s);
                            }
                            bean1.setList(lists);
                            bean1.setShopName(bean.getShopName());
                            bean1.setShopId(bean.getShopId());
                            selectList.add(bean1);
                        }
                    }
                    isSelectAll();
                    getTotalFee();
                    adapter.notifyDataSetChanged();
                }
            });
        }


        /**
         * Bound by ButterKnife in the constructor, which fills the three views through the
         * generated binding.
         */
        class HoldView extends RecyclerView.ViewHolder {
            @BindView(R.id.iv1)
            ImageView iv1;
            @BindView(R.id.tv_name)
            TextView tvName;
            @BindView(R.id.rv1)
            RecyclerView rv1;

            public HoldView(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }


    /**
     * Inner adapter for one shop's items: binds each item's text, image and count and forwards
     * check, plus and minus clicks to the ItemViewClick set on it.
     */
    public class MyAdapter2 extends BaseRecyclerAdapter<CarPartCartDetailBean, MyAdapter2.HoldView> {
        Context context;
        LayoutInflater inflater;
        ItemViewClick itemViewClick;
        int realIndex = -1;

        public ItemViewClick getItemViewClick() {
            return itemViewClick;
        }

        public void setItemViewClick(ItemViewClick itemViewClick) {
            this.itemViewClick = itemViewClick;
        }

        public MyAdapter2(Context context, int realIndex) {
            super(context);
            this.context = context;
            inflater = LayoutInflater.from(context);
            this.realIndex = realIndex;
        }

        @Override
        public HoldView onCreateHolder(ViewGroup parent, int viewType) {
            return new HoldView(inflater.inflate(R.layout.item_car2, parent, false));
        }

        @Override
        public void onBind(HoldView holder, int position, CarPartCartDetailBean itemData) {
            holder.tvName.setText(itemData.getItemName());
            // Glide loads the image from getPjspt into iv, showing icon_zp if loading fails.
            Glide.with(context).load(itemData.getPjspt()).error(R.mipmap.icon_zp).into(holder.iv);
            holder.tvPinpai.setText(itemData.getBrand());
            holder.tvSize.setText("规格：" + itemData.getBzgg());
            holder.tvFee.setText(Tools.getFee(itemData.getPrice()));
            holder.tvNum.setText(itemData.getNum() + "");
            // Reset to unchecked because holders are recycled; the clicks below report this bind's
            // position with action 0, 1 or -1.
            holder.iv1.setImageResource(R.mipmap.icon_uncheck);
            holder.iv1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (itemViewClick != null) {
                        itemViewClick.ViewClick(position, 0);
                    }
                }
            });

            holder.ivAdd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (itemViewClick != null) {
                        itemViewClick.ViewClick(position, 1);
                    }
                }
            });

            holder.ivJian.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (itemViewClick != null) {
                        itemViewClick.ViewClick(position, -1);
                    }
                }
            });

            // The item is checked when its id appears in any shop's selected items; the search is
            // by id alone and ignores which shop holds it.
            if (selectList != null && selectList.size() > 0) {
                //判断是否在selectList中
                boolean isOK = false;
                for (int a = 0; a < selectList.size(); a++) {
                    CarPartCartBean bean_s = selectList.get(a);
                    List<CarPartCartDetailBean> list_s = bean_s.getList();
                    for (int a1 = 0; a1 < list_s.size(); a1++) {
                        if (itemData.getId().equals(list_s.get(a1).getId())) {//有这个门店下面的这款商品
                            isOK = true;
                            break;
                        }
                    }
                    if (isOK) {
                        break;
                    }
                }
                if (isOK) {
                    holder.iv1.setImageResource(R.mipmap.icon_check1);
                }
            }
        }

        class HoldView extends RecyclerView.ViewHolder {
            @BindView(R.id.iv1)
            ImageView iv1;
            @BindView(R.id.iv)
            ImageView iv;
            @BindView(R.id.tv_name)
            TextView tvName;
            @BindView(R.id.tv_pinpai)
            TextView tvPinpai;
            @BindView(R.id.tv_size)
            TextView tvSize;
            @BindView(R.id.tv_fee)
            TextView tvFee;
            @BindView(R.id.iv_jian)
            ImageView ivJian;
            @BindView(R.id.tv_num)
            TextView tvNum;
            @BindView(R.id.iv_add)
            ImageView ivAdd;

            public HoldView(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }

    }

    /**
     * Callback from item rows to the shop row: the item's position and an action code, 0, 1 or -1.
     */
    public interface ItemViewClick {
        void ViewClick(int postiton, int index);
    }
}
