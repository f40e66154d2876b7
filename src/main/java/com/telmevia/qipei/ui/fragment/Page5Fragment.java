/*
 * Shows the signed-in technician's profile page: avatar, name, an online switch, rating, total
 * earnings and three order counts, plus shortcuts that open other screens. Each onResume starts
 * two separate request chains. In one, user_info loads the profile and, on success,
 * user_technicianStatics loads the earnings. In the other, technicianOrder_list1 loads the type 1
 * count and on success triggers type 2, which triggers type 3. All requests post the stored token
 * through MyEasyHttp and treat a JSON "code" of 0 as success; any other code shows "msg" as a
 * toast. OnlineStatus is shared state: user_info sets it from the server, a tap on the switch
 * flips it, and modifyInfo sends it and draws the switch icon from it.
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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.hedgehog.ratingbar.RatingBar;
import com.telmevia.qipei.R;
import com.telmevia.qipei.base.BaseFragment;
import com.telmevia.qipei.bean.UserInfoBean;
import com.telmevia.qipei.config.MyEasyHttp;
import com.telmevia.qipei.config.MyEasyHttpCallBack;
import com.telmevia.qipei.mgr.UserInfoMgr;
import com.telmevia.qipei.ui.activity.js.JSInfoActivity;
import com.telmevia.qipei.ui.activity.js.JSMyAccount;
import com.telmevia.qipei.ui.activity.js.JSOrderActivity;
import com.telmevia.qipei.ui.activity.js.JSPJActivity;
import com.telmevia.qipei.ui.activity.set.SystemSet;
import com.telmevia.qipei.utils.ButtonUtils;
import com.telmevia.qipei.utils.MySharedPreference;
import com.telmevia.qipei.utils.Tools;
import com.zhouyou.http.exception.ApiException;

import java.util.HashMap;

import me.yokeyword.fragmentation.SupportFragment;

import org.json.JSONObject;

public class Page5Fragment extends BaseFragment {

    @BindView(R.id.iv1)
    ImageView iv1;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.iv_open)
    ImageView ivOpen;

    boolean isOpen = true;

    /**
     * Last profile parsed by user_info; it stays null until the first successful response.
     */
    UserInfoBean simpleBean;

    /**
     * Builds the fragment with an empty argument Bundle, so there are no arguments for it to read
     * later.
     */
    public static SupportFragment newInstance() {
        Bundle args = new Bundle();

        Page5Fragment fragment = new Page5Fragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = layoutInflater.inflate(R.layout.fragment_page5, viewGroup, false);
        // Binds the annotated view fields and click handlers to this inflated view; those fields
        // are null until this runs, and the network callbacks below write to them.
        ButterKnife.bind(this, view);
        return view;
    }

    private void initView() {

    }

    @OnClick({R.id.tv_set,R.id.iv_open,R.id.lay_info,R.id.lay_dfw,
            R.id.lay_ywc,R.id.lay_dss,R.id.lay_wdzh,R.id.lay_pj})
    public void onViewClicked(View view) {
        // Ignores a tap that ButtonUtils.isFastDoubleClick flags for this view id, so a quick
        // double tap does not open two screens or flip the online state twice.
        if (ButtonUtils.isFastDoubleClick(view.getId(),getContext())){
            return;
        }
        // Shared by the branches that need to add an extra before starting the screen.
        Intent intent ;
        switch (view.getId()) {
            case R.id.lay_info:
                startActivity(new Intent(getContext(),JSInfoActivity.class));
                break;


            case R.id.tv_set://设置
                startActivity(new Intent(getContext(), SystemSet.class));
                break;

            case R.id.iv_open:
                // Flips the local state before the request: 1 becomes 0, and any other value
                // becomes 1. modifyInfo then sends the new value and sets the icon only once the
                // server accepts it.
                if (OnlineStatus==1){
                    OnlineStatus= 0;
                }else{
                    OnlineStatus= 1;
                }
                modifyInfo();
                break;

            // The three order tiles open the same JSOrderActivity and differ only in the "type"
            // extra 1, 2 or 3. These are the same type values that technicianOrder_list1, 2 and 3
            // send to get the counts.
            case R.id.lay_dfw://待服务
                intent = new Intent(getContext(),JSOrderActivity.class);
                intent.putExtra("type",1);
                startActivity(intent);
                break;
            case R.id.lay_ywc://完成
                intent = new Intent(getContext(),JSOrderActivity.class);
                intent.putExtra("type",2);
                startActivity(intent);
                break;
            case R.id.lay_dss://待上传
                intent = new Intent(getContext(),JSOrderActivity.class);
                intent.putExtra("type",3);
                startActivity(intent);
                break;
            case R.id.lay_wdzh://我的账户
                intent = new Intent(getContext(),JSMyAccount.class);
                intent.putExtra("type",2);
                startActivity(intent);
                break;

            case R.id.lay_pj://我的评价
                startActivity(new Intent(getContext(),JSPJActivity.class));
                break;
        }
    }





    @Override
    public void onResume() {
        super.onResume();
        // Refreshing on every resume makes changes made in the screens opened from here show on
        // return; the two chains run at the same time and update different views.
        user_info();
        technicianOrder_list1();
    }

    @BindView(R.id.tv_fee)
    TextView tvFee;
    @BindView(R.id.ratingbar)
    RatingBar ratingbar;

    @BindView(R.id.tv_num1)
    TextView tvNum1;
    @BindView(R.id.tv_num2)
    TextView tvNum2;
    @BindView(R.id.tv_num3)
    TextView tvNum3;


    /**
     * Fetches the profile, caches it in UserInfoMgr and MySharedPreference, fills in the avatar,
     * name, switch and rating, and then starts user_technicianStatics. A failure or a nonzero code
     * ends the chain there, so the earnings are not refreshed.
     */
    void user_info() {
        //个人信息接口
        HashMap<String, String> map = new HashMap<>();
        map.put("token", UserInfoMgr.getToken());
        String url = "https://www.appserver.example/app/user/user/info";
        MyEasyHttp.getInstance().doPostAsync(getActivity(), url, map, new MyEasyHttpCallBack() {
            @Override
            public void onFailure(ApiException e) {
                dismissProgressDialog();
                showToast(Tools.NullToString(e.getDisplayMessage()));
            }

            @Override
            public void onResponse(String result) {
                dismissProgressDialog();
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    int code = jsonObject.getInt("code");
                    if (code == 0) {
                        Gson gson = new Gson();
                        simpleBean = gson.fromJson(jsonObject.getString("data"), UserInfoBean.class);
                        // The numeric type is stored as text, so for example 2 becomes "2".
                        UserInfoMgr.setUserType(simpleBean.getType() + "");
                        UserInfoMgr.setSimpleBean(simpleBean);
                        MySharedPreference.save("userId",simpleBean.getId(),getContext());
                        MySharedPreference.save("logo",simpleBean.getCompanyLogo(),getContext());
                        MySharedPreference.save("name",simpleBean.getLegalPersonName(),getContext());

                        loadCircleImage(getActivity(), simpleBean.getCompanyLogo(), iv1);
                        tvName.setText(simpleBean.getLegalPersonName());
                        // Any status other than "1" counts as offline, and OnlineStatus is set to
                        // match so the next tap flips the server's value.
                        if (simpleBean.getOnlineStatus().equals("1")){ //  '上线状态 0下线 1上线',
                            ivOpen.setImageResource(R.mipmap.icon_open1);
                            OnlineStatus=1;
                        }else{
                            ivOpen.setImageResource(R.mipmap.btn_close13x);
                            OnlineStatus=0;
                        }

                        //  技师等级
                        float rat = 0;
                        // An empty level leaves 0 stars, and a level of "4.5" gives 4.5 stars. A
                        // non-numeric level makes Float.parseFloat throw, the catch below takes
                        // over, and initView and the earnings request are skipped.
                        if (!Tools.NullToString(simpleBean.getTlevel()).equals("")){
                            rat=Float.parseFloat(simpleBean.getTlevel());
                        }
                        ratingbar.setStar(rat);

                        initView();

                        user_technicianStatics();
                    } else {
                        String msg = jsonObject.getString("msg");
                        showToast(Tools.NullToString(msg));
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
     * Shared by the switch tap, user_info and modifyInfo; it starts at 0 until user_info reads the
     * server's value.
     */
    int OnlineStatus = 0;
    // '上线状态 0下线 1上线',
    void modifyInfo() {
        // Each of the callbacks below dismisses this dialog.
        showProgressDialog();
        //个人信息修改接口
        HashMap<String, String> map = new HashMap<>();
        map.put("token", UserInfoMgr.getToken());
        // Sends the value already flipped by the tap; for example, a tap while online sends "0".
        map.put("onlineStatus", "" + OnlineStatus);// '上线状态 0下线 1上线',

        String url = "https://www.appserver.example/app/user/user/modifyInfo";
        MyEasyHttp.getInstance().doPostAsync(getActivity(), url, map, new MyEasyHttpCallBack() {
            @Override
            public void onFailure(ApiException e) {
                dismissProgressDialog();
                showToast(Tools.NullToString(e.getDisplayMessage()));
            }

            @Override
            public void onResponse(String result) {
                dismissProgressDialog();
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    int code = jsonObject.getInt("code");
                    if (code == 0) {
                        // The icon and toast follow the value just sent, because the server has
                        // accepted it.
                        if (OnlineStatus == 1) {
                            ivOpen.setImageResource(R.mipmap.icon_open1);
                            showToast("上线成功");
                        }else{
                            ivOpen.setImageResource(R.mipmap.btn_close13x);
                            showToast("下线成功");
                        }
                    } else {
                        String msg = jsonObject.getString("msg");
                        showToast(Tools.NullToString(msg));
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


    @BindView(R.id.lay_allorder)
    LinearLayout layAllorder;
    @BindView(R.id.lay_dfw)
    LinearLayout layDfw;
    @BindView(R.id.lay_dss)
    LinearLayout layDss;
    @BindView(R.id.lay_ywc)
    LinearLayout layYwc;
    @BindView(R.id.lay_info)
    LinearLayout layInfo;
    @BindView(R.id.lay_wdzh)
    LinearLayout layWdzh;
    @BindView(R.id.lay_pj)
    LinearLayout layPj;



    /**
     * Reads the running total from data.all and shows it after a "¥" prefix, formatted by
     * Tools.getFee. This is called only after user_info succeeds.
     */
    void user_technicianStatics() {
        //师傅的累计收益，all 累计金额
        HashMap<String, String> map = new HashMap<>();
        map.put("token", UserInfoMgr.getToken());
        String url = "https://www.appserver.example/app/user/user/technicianStatics";
        MyEasyHttp.getInstance().doPostAsync(getActivity(), url, map, new MyEasyHttpCallBack() {
            @Override
            public void onFailure(ApiException e) {
                dismissProgressDialog();
                showToast(Tools.NullToString(e.getDisplayMessage()));
            }

            @Override
            public void onResponse(String result) {
                dismissProgressDialog();
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    int code = jsonObject.getInt("code");
                    if (code == 0) {
                        JSONObject data = jsonObject.getJSONObject("data");
                        String all = data.getString("all");
                        tvFee.setText("¥"+ Tools.getFee(all));
                    } else {
                        String msg = jsonObject.getString("msg");
                        showToast(Tools.NullToString(msg));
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
     * Requests page 1 of the type 1 orders with a limit of 20 but uses only the response's
     * top-level count, which goes into tvNum1. Success starts technicianOrder_list2, so a failure
     * here leaves tvNum2 and tvNum3 showing their previous values.
     */
    void technicianOrder_list1() {
        HashMap<String, String> map = new HashMap<>();
        map.put("token", UserInfoMgr.getToken());
        map.put("type", "1");

        map.put("limit", "20");
        map.put("page", "1");

        String url = "https://www.appserver.example/app/technician/technicianOrder/technicianOrderPageList";
        MyEasyHttp.getInstance().doPostAsync(getActivity(), url, map, new MyEasyHttpCallBack() {
            @Override
            public void onFailure(ApiException e) {
                dismissProgressDialog();
                showToast(Tools.NullToString(e.getDisplayMessage()));
            }

            @Override
            public void onResponse(String result) {
                dismissProgressDialog();
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    int code = jsonObject.getInt("code");
                    if (code == 0) {
                        // count is read from the root object, not from data; if the key is
                        // missing, an exception is thrown and the rest of the chain does not run.
                        int count = jsonObject.getInt("count");
                        tvNum1.setText(""+count);

                        technicianOrder_list2();
                    } else {
                        String msg = jsonObject.getString("msg");
                        showToast(Tools.NullToString(msg));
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
     * Same request as technicianOrder_list1 with type 2; the result fills tvNum2, then
     * technicianOrder_list3 is started.
     */
    void technicianOrder_list2() {
        HashMap<String, String> map = new HashMap<>();
        map.put("token", UserInfoMgr.getToken());
        map.put("type", "2");

        map.put("limit", "20");
        map.put("page", "1");

        String url = "https://www.appserver.example/app/technician/technicianOrder/technicianOrderPageList";
        MyEasyHttp.getInstance().doPostAsync(getActivity(), url, map, new MyEasyHttpCallBack() {
            @Override
            public void onFailure(ApiException e) {
                dismissProgressDialog();
                showToast(Tools.NullToString(e.getDisplayMessage()));
            }

            @Override
            public void onResponse(String result) {
                dismissProgressDialog();
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    int code = jsonObject.getInt("code");
                    if (code == 0) {
                        int count = jsonObject.getInt("count");
                        tvNum2.setText(""+count);

                        technicianOrder_list3();
                    } else {
                        String msg = jsonObject.getString("msg");
                        showToast(Tools.NullToString(msg));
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
     * Last step of the chain: the type 3 count goes into tvNum3, and nothing is called after it.
     */
    void technicianOrder_list3() {
        HashMap<String, String> map = new HashMap<>();
        map.put("token", UserInfoMgr.getToken());
        map.put("type", "3");

        map.put("limit", "20");
        map.put("page", "1");

        String url = "https://www.appserver.example/app/technician/technicianOrder/technicianOrderPageList";
        MyEasyHttp.getInstance().doPostAsync(getActivity(), url, map, new MyEasyHttpCallBack() {
            @Override
            public void onFailure(ApiException e) {
                dismissProgressDialog();
                showToast(Tools.NullToString(e.getDisplayMessage()));
            }

            @Override
            public void onResponse(String result) {
                dismissProgressDialog();
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    int code = jsonObject.getInt("code");
                    if (code == 0) {
                        int count = jsonObject.getInt("count");
                        tvNum3.setText(""+count);

                    } else {
                        String msg = jsonObject.getString("msg");
                        showToast(Tools.NullToString(msg));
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
