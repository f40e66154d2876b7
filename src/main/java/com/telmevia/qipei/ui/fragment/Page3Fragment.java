/*
 * Builds the account page: each time it resumes it fetches the user's profile, fills the header,
 * VIP state, labels and star rating from it, rebuilds the icon grid, then asks the server for five
 * order counts in sequence. user_info must succeed before the rest runs, because initView and the
 * first count request are only started from its success branch. Each count request starts the next
 * from its own success branch, so the counts fill tvNum1 through tvNum5 one after another. A
 * failure or non-zero code at any step leaves that badge and all later ones with their previous
 * text. Taps on the header, order rows and grid items open other activities, and the order rows
 * pass an int "from" extra to MyPJOrder.
 */
package com.telmevia.qipei.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.hedgehog.ratingbar.RatingBar;
import com.telmevia.qipei.R;
import com.telmevia.qipei.adapter.BaseRecyclerAdapter;
import com.telmevia.qipei.adapter.MineMoerAdapter;
import com.telmevia.qipei.base.BaseFragment;
import com.telmevia.qipei.bean.MineHomeBean;
import com.telmevia.qipei.bean.UserInfoBean;
import com.telmevia.qipei.config.MyEasyHttp;
import com.telmevia.qipei.config.MyEasyHttpCallBack;
import com.telmevia.qipei.mgr.UserInfoMgr;
import com.telmevia.qipei.ui.activity.carorder.MyBuyCarOrder;
import com.telmevia.qipei.ui.activity.carorder.MySellCarOrder;
import com.telmevia.qipei.ui.activity.mine.AJDDActivity;
import com.telmevia.qipei.ui.activity.mine.CompayInfo;
import com.telmevia.qipei.ui.activity.mine.ConsultationRecord;
import com.telmevia.qipei.ui.activity.mine.KYXXActivity;
import com.telmevia.qipei.ui.activity.mine.MarketTools;
import com.telmevia.qipei.ui.activity.mine.MyAccount;
import com.telmevia.qipei.ui.activity.mine.MyAddress;
import com.telmevia.qipei.ui.activity.mine.MyCollect;
import com.telmevia.qipei.ui.activity.mine.MyWantSellCar;
import com.telmevia.qipei.ui.activity.mine.PJXBJActivity;
import com.telmevia.qipei.ui.activity.mine.TGEnterpriseActivity;
import com.telmevia.qipei.ui.activity.mine.VIPActivity;
import com.telmevia.qipei.ui.activity.mine.WDTGYActivity;
import com.telmevia.qipei.ui.activity.mine.XCXBJActivity;
import com.telmevia.qipei.ui.activity.pjorder.MyPJOrder;
import com.telmevia.qipei.ui.activity.set.SugesstActivity;
import com.telmevia.qipei.ui.activity.set.SystemSet;
import com.telmevia.qipei.utils.ButtonUtils;
import com.telmevia.qipei.utils.MySharedPreference;
import com.telmevia.qipei.utils.Tools;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import me.yokeyword.fragmentation.SupportFragment;

import org.json.JSONObject;

public class Page3Fragment extends BaseFragment {

    @BindView(R.id.iv1)
    ImageView iv1;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_zxcs)
    TextView tvZxcs;
    @BindView(R.id.iv_vip)
    ImageView iv_vip;
    @BindView(R.id.tv_set)
    TextView tvSet;
    @BindView(R.id.ratingbar)
    RatingBar ratingbar;
    @BindView(R.id.tv_num1)
    TextView tvNum1;
    @BindView(R.id.tv_num2)
    TextView tvNum2;
    @BindView(R.id.tv_num3)
    TextView tvNum3;
    @BindView(R.id.tv_num4)
    TextView tvNum4;
    @BindView(R.id.tv_num5)
    TextView tvNum5;
    @BindView(R.id.tv_xcgmdd1)
    TextView tvXcgmdd1;
    @BindView(R.id.tv_xcgmdd2)
    TextView tvXcgmdd2;
    @BindView(R.id.lay_dfk)
    LinearLayout layDfk;
    @BindView(R.id.lay_dss)
    LinearLayout layDss;
    @BindView(R.id.lay_dff)
    LinearLayout layDff;
    @BindView(R.id.lay_dpj)
    LinearLayout layDpj;
    @BindView(R.id.lay_thh)
    LinearLayout layThh;

    @BindView(R.id.tv_xcxbj)
    TextView tvXcxbj;
    @BindView(R.id.tv_pjxbj)
    TextView tvPjxbj;
    @BindView(R.id.lay_lxkf)
    LinearLayout layLxkf;
    @BindView(R.id.lay_allorder)
    LinearLayout layAllorder;

    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.tv_vip)
    TextView tvVip;
    @BindView(R.id.lay_novip)
    LinearLayout lay_novip;
    @BindView(R.id.lay_vip)
    LinearLayout lay_vip;

    /**
     * Adapter for the icon grid; a new instance is created on every initView call, so it is
     * replaced after each successful profile fetch.
     */
    MineMoerAdapter moerAdapter;
    /**
     * Last profile parsed from the info response; it stays null until the first successful fetch,
     * and setDataList reads it to decide which menu entries to add.
     */
    UserInfoBean simpleBean;
    @BindView(R.id.lay_info)
    LinearLayout layInfo;

    /**
     * Backing list for the grid, cleared and refilled by setDataList; the same list object is
     * handed to the adapter.
     */
    List<MineHomeBean> mineHomeBeanList = new ArrayList<>();

    /**
     * Creates the fragment with an empty argument Bundle; nothing in this class reads any
     * arguments.
     */
    public static SupportFragment newInstance() {
        Bundle args = new Bundle();

        Page3Fragment fragment = new Page3Fragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Inflates the layout and binds the ButterKnife fields; the grid gets no adapter here, so it
     * stays empty until the first profile response calls initView.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_page3, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Rebuilds the menu list from the current profile, then attaches a new adapter to the grid; it
     * is called from the success branch of user_info, not from onCreateView.
     */
    void initView(){
        setDataList();
        // Three columns, with vertical scrolling turned off so the grid does not scroll inside the
        // page; for example 8 entries lay out as rows of 3, 3 and 2.
        GridLayoutManager manager = new GridLayoutManager(getActivity(), 3) {
            @Override
            public boolean canScrollVertically() {
                //禁止滑动
                return false;
            }
        };
        rv.setLayoutManager(manager);
        moerAdapter = new MineMoerAdapter(getContext());
        rv.setAdapter(moerAdapter);
        moerAdapter.setDatas(mineHomeBeanList);
        // Navigation is chosen by matching the item's label text, so each case string must equal a
        // label set in setDataList exactly; an entry with no matching case does nothing when
        // tapped.
        moerAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, Object item) {
                MineHomeBean bean = (MineHomeBean) item;
                String s = bean.getMame();
                switch (s){
                    case "我的账户":
                        goToMyCount();
                        break;
                    case "咨询记录":
                        goToZiXun();
                        break;
                    case "我的收藏":
                        goToShouCang();
                        break;
                    case "我要卖车":
                        goToSellCar();
                        break;
                    case "我的推广员":
                        goToWDTGY();
                        break;
                    case "推广企业":
                        goToTGQY();
                        break;
                    case "客源信息":
                        goToKYXX();
                        break;
                    case "营销工具":
                        goToYXGJ();
                        break;
                    case "收货地址":
                        goToAddress();
                        break;
                    case "按揭订单":
                        goToAJDD();
                        break;
                }
            }
        });
    }

    /**
     * One handler for all header and order-row views; the VIP entry is bound by id rel_vip, which
     * has no field in this class.
     */
    @OnClick({R.id.tv_set, R.id.lay_dfk, R.id.lay_dss, R.id.lay_dff, R.id.lay_dpj, R.id.lay_thh
            , R.id.tv_xcgmdd1, R.id.tv_xcgmdd2, R.id.tv_xcxbj, R.id.tv_pjxbj, R.id.lay_lxkf, R.id.rel_vip, R.id.lay_allorder, R.id.lay_info})
    public void onViewClicked(View view) {
        // ButtonUtils.isFastDoubleClick is consulted with the view id, and the tap is dropped when
        // it returns true.
        if (ButtonUtils.isFastDoubleClick(view.getId(), getContext()))
            return;
        switch (view.getId()) {
            case R.id.tv_set:
                startActivity(new Intent(getContext(), SystemSet.class));
                break;
            // The "from" extra sent to MyPJOrder depends on the row: lay_allorder 0, lay_dfk 1,
            // lay_dff 2, lay_dss 3, lay_dpj 4, lay_thh 5. The numbers do not follow the order of
            // these cases, so check both places when adding a row.
            case R.id.lay_dfk:
                Intent mIntent = new Intent(getContext(), MyPJOrder.class);
                mIntent.putExtra("from", 1);
                startActivity(mIntent);
                break;
            case R.id.lay_dss:
                mIntent = new Intent(getContext(), MyPJOrder.class);
                mIntent.putExtra("from", 3);
                startActivity(mIntent);
                break;
            case R.id.lay_dff:
                mIntent = new Intent(getContext(), MyPJOrder.class);
                mIntent.putExtra("from", 2);
                startActivity(mIntent);
                break;
            case R.id.lay_dpj:
                mIntent = new Intent(getContext(), MyPJOrder.class);
                mIntent.putExtra("from", 4);
                startActivity(mIntent);
                break;
            case R.id.lay_thh:
                mIntent = new Intent(getContext(), MyPJOrder.class);
                mIntent.putExtra("from", 5);
                startActivity(mIntent);
                break;
            case R.id.lay_allorder:
                mIntent = new Intent(getContext(), MyPJOrder.class);
                mIntent.putExtra("from", 0);
                startActivity(mIntent);
                break;
            // tv_xcgmdd2 is only made visible for profile type 4 in user_info; tv_xcgmdd1 is
            // always shown.
            case R.id.tv_xcgmdd1:
                startActivity(new Intent(getContext(), MyBuyCarOrder.class));
                break;
            case R.id.tv_xcgmdd2:
                startActivity(new Intent(getContext(), MySellCarOrder.class));
                break;
            case R.id.tv_xcxbj://新车询报价
                startActivity(new Intent(getContext(), XCXBJActivity.class));
                break;
            case R.id.tv_pjxbj://配件询报价
                startActivity(new Intent(getContext(), PJXBJActivity.class));
                break;
            case R.id.lay_lxkf:
                startActivity(new Intent(getContext(), SugesstActivity.class));
                break;
            case R.id.rel_vip:
                startActivity(new Intent(getContext(), VIPActivity.class));
                break;
            case R.id.lay_info:
                startActivity(new Intent(getContext(), CompayInfo.class));
                break;
        }
    }

    void goToAddress(){
        startActivity(new Intent(getContext(), MyAddress.class));
    }

    void goToMyCount(){
        startActivity(new Intent(getContext(), MyAccount.class));
    }

    void goToZiXun(){
        startActivity(new Intent(getContext(), ConsultationRecord.class));
    }

    void goToShouCang(){
        startActivity(new Intent(getContext(), MyCollect.class));
    }

    void goToSellCar(){
        startActivity(new Intent(getContext(), MyWantSellCar.class));
    }

    void goToTGQY(){
        startActivity(new Intent(getContext(), TGEnterpriseActivity.class));
    }

    void goToYXGJ(){
        startActivity(new Intent(getContext(), MarketTools.class));
    }

    void goToWDTGY(){
        startActivity(new Intent(getContext(), WDTGYActivity.class));
    }

    void goToKYXX(){
        startActivity(new Intent(getContext(), KYXXActivity.class));
    }

    void goToAJDD(){
        startActivity(new Intent(getContext(), AJDDActivity.class));
    }

    /**
     * Builds the grid entries in a fixed order from simpleBean. With a null profile only the three
     * fixed entries and the final one are added, four items in all.
     */
    void setDataList(){
        // Clearing first keeps repeated resumes from appending duplicate entries, because the same
        // list is rebuilt on every successful fetch.
        mineHomeBeanList.clear();
        MineHomeBean bean = new MineHomeBean();
        // The account entry needs a loaded profile whose type is neither 1 nor 3; a null profile
        // skips it.
        if (null != simpleBean && simpleBean.getType() != 1 && simpleBean.getType() != 3) {
            bean.setMame("我的账户");
            bean.setImage(R.mipmap.icon_wdzh);
            mineHomeBeanList.add(bean);
        }

        bean = new MineHomeBean();
        bean.setMame("咨询记录");
        bean.setImage(R.mipmap.icon_zxjl);
        mineHomeBeanList.add(bean);

        bean = new MineHomeBean();
        bean.setMame("我的收藏");
        bean.setImage(R.mipmap.icon_wdsc);
        mineHomeBeanList.add(bean);

        bean = new MineHomeBean();
        bean.setMame("收货地址");
        bean.setImage(R.mipmap.icon_shdz);
        mineHomeBeanList.add(bean);

        // This entry is added only for types 3 and 4, so type 3 gets it but not the account entry,
        // and type 4 gets both.
        if (null != simpleBean && (simpleBean.getType() == 3 || simpleBean.getType() == 4)) {
            bean = new MineHomeBean();
            bean.setMame("我要卖车");
            bean.setImage(R.mipmap.icon_wymc);
            mineHomeBeanList.add(bean);
        }

        // Promoter entries depend on promoterPId after Tools.NullToString, and the branches are
        // tried in order. "0" with isPromoter 1 adds one entry. "-1" with isPromoter 1 adds three.
        // Any other id that parses above zero adds the same three whatever isPromoter is, so "12"
        // with isPromoter 0 still adds them. "-1" with isPromoter 0 reaches the last test, parses
        // to -1, and adds nothing.
        if (null != simpleBean) {
            if (Tools.NullToString(simpleBean.getPromoterPId()).equals("0")) {
                if (simpleBean.getIsPromoter() == 1) {
                    bean = new MineHomeBean();
                    bean.setMame("我的推广员");
                    bean.setImage(R.mipmap.icon_wdtgy);
                    mineHomeBeanList.add(bean);
                }
            } else if (simpleBean.getIsPromoter() == 1 && Tools.NullToString(simpleBean.getPromoterPId()).equals("-1")) {
                bean = new MineHomeBean();
                bean.setMame("推广企业");
                bean.setImage(R.mipmap.icon_tgqy);
                mineHomeBeanList.add(bean);

                bean = new MineHomeBean();
                bean.setMame("客源信息");
                bean.setImage(R.mipmap.icon_kyxx);
                mineHomeBeanList.add(bean);

                bean = new MineHomeBean();
                bean.setMame("按揭订单");
                bean.setImage(R.mipmap.icon_ajdd);
                mineHomeBeanList.add(bean);

            } else if (null != simpleBean.getPromoterPId() && parsePromoterPId(simpleBean.getPromoterPId()) > 0) {
                bean = new MineHomeBean();
                bean.setMame("推广企业");
                bean.setImage(R.mipmap.icon_tgqy);
                mineHomeBeanList.add(bean);

                bean = new MineHomeBean();
                bean.setMame("客源信息");
                bean.setImage(R.mipmap.icon_kyxx);
                mineHomeBeanList.add(bean);

                bean = new MineHomeBean();
                bean.setMame("按揭订单");
                bean.setImage(R.mipmap.icon_ajdd);
                mineHomeBeanList.add(bean);

            }
        }
        // Added last for every user, so it always ends up as the final cell of the grid. A type 2
        // profile with id "-1" and isPromoter 1 gets eight entries: account, three fixed, three
        // promoter, then this one.
        bean = new MineHomeBean();
        bean.setMame("营销工具");
        bean.setImage(R.mipmap.icon_yxgj);
        mineHomeBeanList.add(bean);

    }


    /**
     * Turns the id into an int for the above-zero test and maps any NumberFormatException to 0, so
     * an unparseable id such as "abc" counts as not positive.
     */
    private static int parsePromoterPId(String s) {
        try {
            return Integer.parseInt(s);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * The profile is refetched on every resume, so the header, grid and counts refresh when the
     * user comes back from an activity launched here.
     */
    @Override
    public void onResume() {
        super.onResume();

        user_info();
    }

    /**
     * Posts the stored token to the user info endpoint. On success it caches the profile, updates
     * the header views and then starts initView and the count chain. On failure it shows the
     * error's display message, and on error it only closes the dialog.
     */
    void user_info() {
        HashMap<String, String> map = new HashMap<>();
        map.put("token", UserInfoMgr.getToken());
        MyEasyHttp.getInstance().doPostAsync(getActivity(), "https://www.partsapp.example/app/user/user/info"
                , map, new MyEasyHttpCallBack() {
                    @Override
                    public void onFailure(ApiException e) {
                        dismissProgressDialog();
                        showToast(Tools.NullToString(e.getDisplayMessage()));
                    }

                    @Override
                    public void onResponse(String response) {
                        dismissProgressDialog();
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            int code = jsonObject.getInt("code");
                            // A non-zero code shows the server's msg and stops here, so the grid
                            // and counts are not refreshed.
                            if (code != 0) {
                                String msg = jsonObject.getString("msg");
                                showToast(Tools.NullToString(msg));
                            } else {
                                // The "data" field is parsed with Gson into simpleBean, and
                                // setDataList reads it through initView later in this same branch.
                                simpleBean = new Gson().fromJson(jsonObject.getString("data"), UserInfoBean.class);
                                // The type is shared through UserInfoMgr as a string, and the
                                // whole profile is stored there as well.
                                UserInfoMgr.setUserType(simpleBean.getType() + "");
                                UserInfoMgr.setSimpleBean(simpleBean);

                                // Logo, legal person name and user id are also saved to shared
                                // preferences under the keys "logo", "name" and "userId".
                                MySharedPreference.save("logo", simpleBean.getCompanyLogo(), getContext());
                                MySharedPreference.save("name", simpleBean.getLegalPersonName(), getContext());
                                MySharedPreference.save("userId", simpleBean.getId(), getContext());
                                loadCircleImage(getActivity(), simpleBean.getCompanyLogo(), iv1);

                                tvName.setText(simpleBean.getCompanyName());
                                // The expiry text is shown only when isPromoter is 1; otherwise
                                // the view is cleared, so stale text from an earlier fetch does
                                // not remain.
                                if (simpleBean.getIsPromoter() == 1) {
                                    tvZxcs.setText("授权期限：" + simpleBean.getPromoterExpireTime());
                                } else {
                                    tvZxcs.setText("");
                                }
                                // All three VIP views are first reset to the non-VIP state and
                                // then flipped if isVip is 1. This keeps a reused view from
                                // showing VIP after the status has lapsed.
                                lay_novip.setVisibility(View.VISIBLE);
                                lay_vip.setVisibility(View.GONE);
                                iv_vip.setVisibility(View.GONE);
                                if (simpleBean.getIsVip() == 1) {
                                    iv_vip.setVisibility(View.VISIBLE);
                                    lay_novip.setVisibility(View.GONE);
                                    lay_vip.setVisibility(View.VISIBLE);
                                    tvVip.setText("您已是VIP，截止日期" + simpleBean.getVipExpireTime());
                                }
                                // The same reset-then-show pattern: the second car order link is
                                // hidden unless the type is 4.
                                tvXcgmdd2.setVisibility(View.GONE);
                                if (simpleBean.getType() == 4) {
                                    tvXcgmdd2.setVisibility(View.VISIBLE);
                                }
                                // Types 1 and 3 get the shorter quote labels and other types get
                                // the longer ones; both branches set text so the labels follow
                                // type changes between fetches.
                                if (simpleBean.getType() == 1 || simpleBean.getType() == 3) {
                                    tvXcxbj.setText("新车询价");
                                    tvPjxbj.setText("配件询价");
                                } else {
                                    tvXcxbj.setText("新车询报价");
                                    tvPjxbj.setText("配件询报价");
                                }

                                // The rating defaults to 0 when level is empty after
                                // Tools.NullToString. A non-numeric level throws in parseFloat,
                                // and the outer catch then skips initView and the count chain for
                                // this fetch.
                                float level = 0f;
                                if (!Tools.NullToString(simpleBean.getLevel()).equals("")) {
                                    level = Float.parseFloat(simpleBean.getLevel());
                                }
                                ratingbar.setStar(level);

                                // The grid is rebuilt only after simpleBean is set, because
                                // setDataList depends on the new profile; the first order count
                                // request starts after that.
                                initView();
                                carPartOrder_pageList();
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
     * First link of the count chain: searchStatus "1", page 1 with limit 20. Only the response's
     * "count" is read, and it goes into tvNum1; success starts carPartOrder_pageList2.
     */
    void carPartOrder_pageList() {
        HashMap<String, String> map = new HashMap<>();
        map.put("token", UserInfoMgr.getToken());
        map.put("page", "1");
        map.put("limit", "20");
        map.put("searchStatus", "1");
        MyEasyHttp.getInstance().doPostAsync(getActivity(), "https://www.partsapp.example/app/car/carPartOrder/pageList"
                , map, new MyEasyHttpCallBack() {
                    @Override
                    public void onFailure(ApiException e) {
                        dismissProgressDialog();
                        showToast(Tools.NullToString(e.getDisplayMessage()));
                    }

                    @Override
                    public void onResponse(String response) {
                        dismissProgressDialog();
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            int code = jsonObject.getInt("code");
                            if (code != 0) {
                                String msg = jsonObject.getString("msg");
                                showToast(Tools.NullToString(msg));
                            } else {
                                // getInt throws if "count" is missing, and the catch then stops
                                // the chain before the next request.
                                int count = jsonObject.getInt("count");
                                tvNum1.setText(count + "");
                                carPartOrder_pageList2();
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
     * Second link: same request with searchStatus "3", writes tvNum2, then starts
     * carPartOrder_pageList3.
     */
    void carPartOrder_pageList2() {
        HashMap<String, String> map = new HashMap<>();
        map.put("token", UserInfoMgr.getToken());
        map.put("page", "1");
        map.put("limit", "20");
        map.put("searchStatus", "3");
        MyEasyHttp.getInstance().doPostAsync(getActivity(), "https://www.partsapp.example/app/car/carPartOrder/pageList"
                , map, new MyEasyHttpCallBack() {
                    @Override
                    public void onFailure(ApiException e) {
                        dismissProgressDialog();
                        showToast(Tools.NullToString(e.getDisplayMessage()));
                    }

                    @Override
                    public void onResponse(String response) {
                        dismissProgressDialog();
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            int code = jsonObject.getInt("code");
                            if (code != 0) {
                                String msg = jsonObject.getString("msg");
                                showToast(Tools.NullToString(msg));
                            } else {
                                int count = jsonObject.getInt("count");
                                tvNum2.setText(count + "");
                                carPartOrder_pageList3();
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
     * Third link: searchStatus "4", writes tvNum3, then starts carPartOrder_pageList4.
     */
    void carPartOrder_pageList3() {
        HashMap<String, String> map = new HashMap<>();
        map.put("token", UserInfoMgr.getToken());
        map.put("page", "1");
        map.put("limit", "20");
        map.put("searchStatus", "4");
        MyEasyHttp.getInstance().doPostAsync(getActivity(), "https://www.partsapp.example/app/car/carPartOrder/pageList"
                , map, new MyEasyHttpCallBack() {
                    @Override
                    public void onFailure(ApiException e) {
                        dismissProgressDialog();
                        showToast(Tools.NullToString(e.getDisplayMessage()));
                    }

                    @Override
                    public void onResponse(String response) {
                        dismissProgressDialog();
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            int code = jsonObject.getInt("code");
                            if (code != 0) {
                                String msg = jsonObject.getString("msg");
                                showToast(Tools.NullToString(msg));
                            } else {
                                int count = jsonObject.getInt("count");
                                tvNum3.setText(count + "");
                                carPartOrder_pageList4();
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
     * Fourth link: searchStatus "5", writes tvNum4, then starts the refund count request.
     */
    void carPartOrder_pageList4() {
        HashMap<String, String> map = new HashMap<>();
        map.put("token", UserInfoMgr.getToken());
        map.put("page", "1");
        map.put("limit", "20");
        map.put("searchStatus", "5");
        MyEasyHttp.getInstance().doPostAsync(getActivity(), "https://www.partsapp.example/app/car/carPartOrder/pageList"
                , map, new MyEasyHttpCallBack() {
                    @Override
                    public void onFailure(ApiException e) {
                        dismissProgressDialog();
                        showToast(Tools.NullToString(e.getDisplayMessage()));
                    }

                    @Override
                    public void onResponse(String response) {
                        dismissProgressDialog();
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            int code = jsonObject.getInt("code");
                            if (code != 0) {
                                String msg = jsonObject.getString("msg");
                                showToast(Tools.NullToString(msg));
                            } else {
                                int count = jsonObject.getInt("count");
                                tvNum4.setText(count + "");
                                carPartOrderRefund_pageList();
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
     * Last link: the refund list endpoint with no searchStatus, writing its "count" into tvNum5.
     * Nothing is started after it, so the chain ends here.
     */
    void carPartOrderRefund_pageList() {
        HashMap<String, String> map = new HashMap<>();
        map.put("token", UserInfoMgr.getToken());
        map.put("page", "1");
        map.put("limit", "20");
        MyEasyHttp.getInstance().doPostAsync(getActivity(), "https://www.partsapp.example/app/car/carPartOrderRefund/pageList"
                , map, new MyEasyHttpCallBack() {
                    @Override
                    public void onFailure(ApiException e) {
                        dismissProgressDialog();
                        showToast(Tools.NullToString(e.getDisplayMessage()));
                    }

                    @Override
                    public void onResponse(String response) {
                        dismissProgressDialog();
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            int code = jsonObject.getInt("code");
                            if (code != 0) {
                                String msg = jsonObject.getString("msg");
                                showToast(Tools.NullToString(msg));
                            } else {
                                int count = jsonObject.getInt("count");
                                tvNum5.setText(count + "");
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
}
