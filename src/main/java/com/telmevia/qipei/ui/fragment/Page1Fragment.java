/*
 * Drives an app home screen that runs in one of two modes, a parts catalogue (userType 0) or a
 * new-car catalogue (userType 1), picked from the account type and flipped by a tap on lay4. After
 * the views are bound, initView picks the mode, asks for location permissions and starts a request
 * chain of banner, then notices, then shop grid, where each step is launched from the success of
 * the one before. A location fix, or a reverse geocode when the fix has no province, sets the
 * province and city values and triggers the first load of the paged list; both modes share the
 * page counter and the isLoadMore flag. Area picks, car model picks and photo picks come back
 * through onActivityResult. A picked photo is compressed and uploaded, and the model name the
 * server recognises is saved to search history before a search screen opens.
 */
package com.telmevia.qipei.ui.fragment;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.bumptech.glide.Glide;
import com.elvishew.xlog.XLog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.telmevia.qipei.MyApplication;
import com.telmevia.qipei.R;
import com.telmevia.qipei.adapter.BaseRecyclerAdapter;
import com.telmevia.qipei.adapter.NewCarSearchAdapter;
import com.telmevia.qipei.adapter.PinPaiAdapter1;
import com.telmevia.qipei.adapter.PinPaiAdapter2;
import com.telmevia.qipei.adapter.PinPaiAdapter3;
import com.telmevia.qipei.adapter.dao.OnLoadMore;
import com.telmevia.qipei.base.BaseFragment;
import com.telmevia.qipei.bean.BannerBean;
import com.telmevia.qipei.bean.CarSearchBean;
import com.telmevia.qipei.bean.HomeBannerBean;
import com.telmevia.qipei.bean.IndexShopBean;
import com.telmevia.qipei.bean.MyCityBean;
import com.telmevia.qipei.bean.MyProvince;
import com.telmevia.qipei.bean.SearchCarPartBean;
import com.telmevia.qipei.config.MyEasyHttp;
import com.telmevia.qipei.config.MyEasyHttpCallBack;
import com.telmevia.qipei.mgr.UserInfoMgr;
import com.telmevia.qipei.ui.activity.FinishSelectCar;
import com.telmevia.qipei.ui.activity.home.CarPartsInquiry;
import com.telmevia.qipei.ui.activity.home.EnterpriseDetail;
import com.telmevia.qipei.ui.activity.home.MessageListActivity;
import com.telmevia.qipei.ui.activity.home.NewCarDetail;
import com.telmevia.qipei.ui.activity.home.NewCarSearch;
import com.telmevia.qipei.ui.activity.home.NoticeDetail;
import com.telmevia.qipei.ui.activity.home.PeiJianDetail;
import com.telmevia.qipei.ui.activity.home.RepairAdviceActivity;
import com.telmevia.qipei.ui.activity.home.SearchPinPai;
import com.telmevia.qipei.ui.activity.home.SearchResult1;
import com.telmevia.qipei.ui.activity.home.SelectCarModelActivity;
import com.telmevia.qipei.ui.activity.mine.VIPActivity;
import com.telmevia.qipei.ui.activity.regist.RegistOne;
import com.telmevia.qipei.ui.activity.regist.SelectProvince;
import com.telmevia.qipei.utils.ButtonUtils;
import com.telmevia.qipei.utils.GridSpacingItemDecoration;
import com.telmevia.qipei.utils.MySharedPreference;
import com.telmevia.qipei.utils.Tools;
import com.telmevia.qipei.view.dialog.PhotoDialog;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.stx.xhb.androidx.XBanner;
import com.sunfusheng.marqueeview.MarqueeView;
import com.tbruyelle.rxpermissions3.RxPermissions;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.body.ProgressResponseCallBack;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.PostRequest;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import me.yokeyword.fragmentation.SupportFragment;

import org.json.JSONArray;
import org.json.JSONObject;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * Most state is shared across the two modes: userType decides which adapter rv2 shows and which
 * list endpoint getList calls, while page, isLoadMore and the location fields serve both lists
 * alike.
 */
public class Page1Fragment extends BaseFragment {


    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.banner_ad_fra_page1)
    XBanner bannerAdFraPage1;
    @BindView(R.id.mv_tips_fra_page1)
    MarqueeView mvTipsFraPage1;
    @BindView(R.id.swf)
    SwipeRefreshLayout swf;
    PinPaiAdapter1 adapter1;
    @BindView(R.id.rv1)
    RecyclerView rv1;
    PinPaiAdapter2 adapter2;
    @BindView(R.id.rv2)
    RecyclerView rv2;
    PinPaiAdapter3 adapter3;
    @BindView(R.id.rv3)
    RecyclerView rv3;
    List<String> pinPaiList1 = new ArrayList<>();
    /**
     * Backing list for the parts adapter. It is replaced on page 1 and appended to on later pages,
     * so it holds every part loaded since the last reset to page 1.
     */
    List<SearchCarPartBean> pinPaiList2 = new ArrayList<>();
    /**
     * Backing list for the new-car adapter, kept the same way as pinPaiList2: replaced on page 1
     * and appended to on later pages.
     */
    List<CarSearchBean> carList = new ArrayList<>();
    List<String> pinPaiList3 = new ArrayList<>();

    @BindView(R.id.lay_mess)
    LinearLayout layMess;
    @BindView(R.id.lay_mess2)
    LinearLayout layMess2;
    @BindView(R.id.lay1)
    LinearLayout lay1;
    @BindView(R.id.lay2)
    LinearLayout lay2;
    @BindView(R.id.lay3)
    LinearLayout lay3;
    @BindView(R.id.lay4)
    LinearLayout lay4;
    @BindView(R.id.lay_search)
    LinearLayout laySearch;
    @BindView(R.id.banner_ad_fra_page2)
    XBanner bannerAdFraPage2;
    @BindView(R.id.lay_points)
    LinearLayout lay_points;

    /**
     * 0 selects the parts list and adapter2, 1 the new-car list and carAdapter. It also decides
     * how many shop entries a grid page reads (6 or 8), whether the area label shows the province
     * or the city, and the from value sent to the shop detail screen.
     */
    int userType = 0;
    @BindView(R.id.lay_search3)
    LinearLayout laySearch3;
    @BindView(R.id.iv_search3)
    ImageView iv_search3;
    @BindView(R.id.tv_search3)
    TextView tv_search3;
    @BindView(R.id.tv_search1)
    TextView tvSearch1;
    NewCarSearchAdapter carAdapter;
    /**
     * 1-based page number shared by both lists. It is raised before a next-page request, lowered
     * again (never below 1) when that request fails, and reset to 1 on pull-to-refresh, a mode
     * switch or a new area pick.
     */
    int page = 1;
    @BindView(R.id.scroll_view)
    NestedScrollView scroll_view;
    /**
     * True while a list request started by getList is in flight; every list callback sets it back
     * to false. The scroll and load-more hooks check it so they do not start another page on top
     * of a running one.
     */
    boolean isLoadMore = false;
    @BindView(R.id.banner_ad_fra_page3)
    XBanner bannerAdFraPage3;


    /**
     * Replaced as a whole by each successful banner response. initAd and initPointView read it by
     * banner position, so it has to stay the same list that was handed to the banner view.
     */
    List<HomeBannerBean> bannerBeans = new ArrayList<>();

    /**
     * Notice titles shown by both marquees; entry i pairs with entry i of contentList, which holds
     * the body opened when that title is tapped.
     */
    List<String> messages = new ArrayList<>();
    List<String> contentList = new ArrayList<>();
    @BindView(R.id.mv_tips_fra_page2)
    MarqueeView mvTipsFraPage2;
    @BindView(R.id.tv4)
    TextView tv4;
    @BindView(R.id.tv_city)
    TextView tvCity;
    @BindView(R.id.lay_city)
    LinearLayout layCity;

    /**
     * Counts calls to Amap. Only the call that brings it to 1 builds and starts the location
     * client, so several granted permissions still lead to a single client and a single fix.
     */
    int num = 0;
    private AMapLocationClient mlocationClient;
    private LatLonPoint lp;
    private AMapLocationClientOption mLocationOption;
    /**
     * Values taken from the device location, filled when a province and city match the app's
     * province list. An empty string means no match has been made yet.
     */
    String provinceCode = "";
    String province = "";
    String CityCode = "";
    String City = "";
    /**
     * Values from the user's pick in SelectProvince. List requests and the mode switch prefer
     * these over the located values once they are non-empty.
     */
    String provinceCode2 = "";
    String province2 = "";
    String CityCode2 = "";
    String City2 = "";

    @BindView(R.id.lay_photo)
    LinearLayout layPhoto;

    /**
     * Message code the handler answers by starting compression of the picked photo.
     */
    private static final int TO_COMPRESS_CODE = 0;

    /**
     * Photo source chooser built once in initView and reused by each tap on lay_photo; an open
     * chooser is dismissed before it is shown again.
     */
    BasePopupView bottomDialog;
    @BindView(R.id.lay_lindang)
    LinearLayout layLindang;

    /**
     * Built with the no-argument constructor, so it handles messages on the thread that creates
     * the fragment. onActivityResult posts to it, so compression starts on a later turn of that
     * thread's message loop rather than inside the result callback.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == TO_COMPRESS_CODE) {
                YaSuo();
            }
        }
    };

    /**
     * Factory that attaches an empty argument bundle; no argument is read back in this class.
     */
    public static SupportFragment newInstance() {
        Bundle args = new Bundle();
        Page1Fragment fragment = new Page1Fragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_page1, container, false);
        // Binding has to come before initView, which touches the bound views right away.
        ButterKnife.bind(this, view);
        initView();
        return view;
    }

    List<IndexShopBean> indexShopBeanList = new ArrayList<>();

    private void initView() {
        // Loads the next page when the outer scroll view reaches its very bottom, for whichever
        // list the current mode shows.
        scroll_view.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {

                // The bottom is reached when scrollY equals content height minus viewport height.
                // For example, content 3000 px tall in an 1800 px viewport is at the bottom when
                // scrollY is 1200; a scroll that stops short of that exact value starts no load.
                if (scrollY == (v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight())) {
                    if (userType == 0) {
                        // hasNextPage comes from the count check in the last list response, so no
                        // request goes out once the final page has been loaded.
                        if (adapter2.isHasNextPage() && !isLoadMore) {
                            page++;
                            index_carPartList();
                        }
                    } else {
                        if (carAdapter.isHasNextPage() && !isLoadMore) {
                            page++;
                            index_carList();
                        }
                    }
                }
            }
        });
        // Two-column grid whose own vertical scrolling is turned off, so the outer
        // NestedScrollView scrolls the whole page and its bottom check is the one that drives
        // paging.
        GridLayoutManager layoutManager2 = new GridLayoutManager(getActivity(), 2) {
            @Override
            public boolean canScrollVertically() {
                //禁止RecyclerView自身滚动
                return false;
            }
        };
        //初始化配件
        adapter2 = new PinPaiAdapter2(getContext());
        adapter2.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, Object item) {
                // Looks the tapped item up in the adapter's full data by position and passes its
                // id to the part detail screen.
                Intent intent = new Intent(getContext(), PeiJianDetail.class);

                intent.putExtra("id", adapter2.getAllData().get(position).getId());
                startActivity(intent);
            }
        });
        // Paging hook driven by the adapter: it is ignored while a load is running, otherwise it
        // moves to the next page and loads it through getList, which also sets the busy flag.
        adapter2.setOnLoadMoreListener(new OnLoadMore() {
            @Override
            public void onLoadMore(int maxPage) {
                if (isLoadMore) {
                    return;
                }
                page++;
                getList();
            }
        });

        //初始化新车
        carAdapter = new NewCarSearchAdapter(getContext());
        carAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, Object item) {
                // Same pattern as the parts list, but opens the car detail screen with the tapped
                // car's id.
                Intent intent = new Intent(getContext(), NewCarDetail.class);
                intent.putExtra("id", carAdapter.getAllData().get(position).getId());
                startActivity(intent);
            }
        });
        // Same guard and paging step as the parts adapter's hook. getList picks the endpoint from
        // the current mode, not from the adapter that asked.
        carAdapter.setOnLoadMoreListener(new OnLoadMore() {
            @Override
            public void onLoadMore(int maxPage) {
                if (isLoadMore) {
                    return;
                }
                page++;
                getList();
            }
        });

        // rv2 is the single list view for both modes; only its adapter is swapped when the mode
        // changes.
        rv2.setLayoutManager(layoutManager2);
        rv2.addItemDecoration(new GridSpacingItemDecoration(2, 10, false));

        // Account types 3 and 4 start in new-car mode and every other type starts in parts mode; a
        // tap on lay4 can flip this later.
        if (UserInfoMgr.getUserType() == 3 || UserInfoMgr.getUserType() == 4) {

            userType = 1;

            iv_search3.setVisibility(View.INVISIBLE);
            tv_search3.setText("请手动选择车型");
            tv4.setText("配件商城");
            rv2.setAdapter(carAdapter);
            laySearch.setVisibility(View.GONE);
            layMess.setVisibility(View.GONE);
            layMess2.setVisibility(View.VISIBLE);

        } else {

            userType = 0;

            iv_search3.setVisibility(View.VISIBLE);
            tv_search3.setText("请输入商品信息");
            tv4.setText("新车商城");
            // rv3 is hidden only in this branch; the new-car branch leaves its visibility as the
            // layout sets it.
            rv3.setVisibility(View.GONE);
            rv2.setAdapter(adapter2);
            laySearch.setVisibility(View.VISIBLE);

            layMess.setVisibility(View.VISIBLE);
            layMess2.setVisibility(View.GONE);

        }



        // The spinner is cleared at once rather than after the requests finish. A refresh resets
        // to page 1, reruns the header chain (banner, notices, shop grid) and reloads the list for
        // the current mode.
        swf.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                swf.setRefreshing(false);
                page = 1;
                index_banner();
                getList();
            }
        });

        // Starts the permission request that leads to the location fix; the first list load comes
        // from the location callbacks, not from initView.
        setUpMap();

        // Starts the banner request; its success triggers the notice request, which in turn
        // triggers the shop request.
        index_banner();


        // The popup closes on a tap outside it. Choice 1 calls takePhoto, any other value calls
        // initChoose, and the callback always returns 0.
        bottomDialog = new XPopup.Builder(getContext()).dismissOnTouchOutside(true)

                .asCustom(new PhotoDialog(getContext(), new PhotoDialog.DialogClick() {
                    @Override
                    public int viewClick (int content) {
                        if (content == 1) {
                            takePhoto();
                        } else {
                            initChoose();
                        }

                        return 0;
                    }
                }));

    }

    /**
     * Fills the shop grid banner with one page per six shop entries, rounded up: 13 entries give
     * 13/6 = 2 plus 1 for the remainder, so 3 pages, while 12 give exactly 2. The BannerBean items
     * only set the page count; the slots read indexShopBeanList directly.
     */
    private void initLayout(){
        List<BannerBean> data1=new ArrayList<>();

        // The grid banner takes the place of the second banner view, which stays hidden.
        bannerAdFraPage2.setVisibility(View.GONE);
        bannerAdFraPage3.setVisibility(View.VISIBLE);
        int no1 = indexShopBeanList.size()/6;
        if (indexShopBeanList.size()%6!=0){no1++;}

        for (int i = 0; i < no1; i++) {
            data1.add(new BannerBean());
        }
        bannerAdFraPage3.setBannerData(R.layout.item_banner_home,data1);
        // Binds one page. All slots start INVISIBLE, which keeps their cells' space, and each slot
        // is shown with its image only when its list index exists. In parts mode slot k of page p
        // reads index 6p+k, in new-car mode 8p+k, so slot 3 of page 1 reads index 9 or 11.
        bannerAdFraPage3.loadImage(new XBanner.XBannerAdapter() {
            LinearLayout lay7 = null;
            LinearLayout lay1, lay8;
            LinearLayout lay2;
            LinearLayout lay3;
            LinearLayout lay4;
            LinearLayout lay5;
            LinearLayout lay6;
            ImageView iv1, iv7, iv8;
            ImageView iv2;
            ImageView iv3;
            ImageView iv4;
            ImageView iv5;
            ImageView iv6;

            @Override
            public void loadBanner(XBanner banner, Object model, View view, int position) {
                // The view fields are looked up again on each call, so they always belong to the
                // page that is being bound.
                lay1 = view.findViewById(R.id.lay1);
                lay2 = view.findViewById(R.id.lay2);
                lay3 = view.findViewById(R.id.lay3);
                lay4 = view.findViewById(R.id.lay4);
                lay5 = view.findViewById(R.id.lay5);
                lay6 = view.findViewById(R.id.lay6);

                iv1 = view.findViewById(R.id.iv1);
                iv2 = view.findViewById(R.id.iv2);
                iv3 = view.findViewById(R.id.iv3);
                iv4 = view.findViewById(R.id.iv4);
                iv5 = view.findViewById(R.id.iv5);
                iv6 = view.findViewById(R.id.iv6);

                lay1.setVisibility(View.INVISIBLE);
                lay2.setVisibility(View.INVISIBLE);
                lay3.setVisibility(View.INVISIBLE);
                lay4.setVisibility(View.INVISIBLE);
                lay5.setVisibility(View.INVISIBLE);
                lay6.setVisibility(View.INVISIBLE);

                lay1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick (View v) {
                        // The index uses the userType seen at click time, not at bind time. An
                        // entry with jump 0 does nothing on a tap; any other entry opens its shop
                        // through index_clickShop.
                        int i = position * 6;
                        if (userType == 1) {
                            i = position * 8;
                        }

                        if (indexShopBeanList.get(i).getJump()==0){
                            return;
                        }

                        index_clickShop(indexShopBeanList.get(i).getId(), indexShopBeanList.get(i).getShopId());
                    }
                });
                lay2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick (View v) {
                        int i = position * 6 + 1;
                        if (userType == 1) {
                            i = position * 8 + 1;
                        }

                        if (indexShopBeanList.get(i).getJump()==0){
                            return;
                        }

                        index_clickShop(indexShopBeanList.get(i).getId(), indexShopBeanList.get(i).getShopId());
                    }
                });
                lay3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick (View v) {
                        int i = position * 6 + 2;
                        if (userType == 1) {
                            i = position * 8 + 2;
                        }

                        if (indexShopBeanList.get(i).getJump()==0){
                            return;
                        }

                        index_clickShop(indexShopBeanList.get(i).getId(), indexShopBeanList.get(i).getShopId());
                    }
                });
                lay4.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick (View v) {
                        int i = position * 6 + 3;
                        if (userType == 1) {
                            i = position * 8 + 3;
                        }

                        if (indexShopBeanList.get(i).getJump()==0){
                            return;
                        }

                        index_clickShop(indexShopBeanList.get(i).getId(), indexShopBeanList.get(i).getShopId());
                    }
                });
                lay5.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick (View v) {
                        int i = position * 6 + 4;
                        if (userType == 1) {
                            i = position * 8 + 4;
                        }

                        if (indexShopBeanList.get(i).getJump()==0){
                            return;
                        }

                        index_clickShop(indexShopBeanList.get(i).getId(), indexShopBeanList.get(i).getShopId());
                    }
                });
                lay6.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick (View v) {
                        int i = position * 6 + 5;
                        if (userType == 1) {
                            i = position * 8 + 5;
                        }

                        if (indexShopBeanList.get(i).getJump()==0){
                            return;
                        }

                        index_clickShop(indexShopBeanList.get(i).getId(), indexShopBeanList.get(i).getShopId());
                    }
                });

                // Parts mode fills lay1 to lay6; with 4 entries, page 0 shows lay1 to lay4 and
                // leaves lay5 and lay6 invisible.
                if (userType == 0) {
                    int i1 = position * 6;
                    int i = position * 6 + 1;
                    int i2 = position * 6 + 2;
                    int i3 = position * 6 + 3;
                    int i4 = position * 6 + 4;
                    int i5 = position * 6 + 5;
                    if (i1 < indexShopBeanList.size()) {
                        lay1.setVisibility(View.VISIBLE);
                        Glide.with(getActivity())
                                .load(indexShopBeanList.get(i1).getImg())
                                .error(R.mipmap.icon_zp)
                                .into(iv1);
                    }
                    if (i < indexShopBeanList.size()) {
                        lay2.setVisibility(View.VISIBLE);
                        Glide.with(getActivity())
                                .load(indexShopBeanList.get(i).getImg())
                                .error(R.mipmap.icon_zp)
                                .into(iv2);
                    }
                    if (i2 < indexShopBeanList.size()) {
                        lay3.setVisibility(View.VISIBLE);
                        Glide.with(getActivity())
                                .load(indexShopBeanList.get(i2).getImg())
                                .error(R.mipmap.icon_zp)
                                .into(iv3);
                    }
                    if (i3 < indexShopBeanList.size()) {
                        lay4.setVisibility(View.VISIBLE);
                        Glide.with(getActivity())
                                .load(indexShopBeanList.get(i3).getImg())
                                .error(R.mipmap.icon_zp)
                                .into(iv4);
                    }
                    if (i4 < indexShopBeanList.size()) {
                        lay5.setVisibility(View.VISIBLE);
                        Glide.with(getActivity())
                                .load(indexShopBeanList.get(i4).getImg())
                                .error(R.mipmap.icon_zp)
                                .into(iv5);
                    }
                    if (i5 < indexShopBeanList.size()) {
                        lay6.setVisibility(View.VISIBLE);
                        Glide.with(getActivity())
                                .load(indexShopBeanList.get(i5).getImg())
                                .error(R.mipmap.icon_zp)
                                .into(iv6);
                    }
                } else {
                    // New-car mode also binds lay7 and lay8, which only this branch looks up and
                    // resets to invisible.
                    lay7 = view.findViewById(R.id.lay7);
                    lay8 = view.findViewById(R.id.lay8);
                    iv7 = view.findViewById(R.id.iv7);
                    iv8 = view.findViewById(R.id.iv8);
                    lay7.setVisibility(View.INVISIBLE);
                    lay8.setVisibility(View.INVISIBLE);

                    // lay7 and lay8 exist only in new-car mode, so their index is always 8p plus 6
                    // or 7.
                    lay7.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick (View v) {
                            int i = position * 8 + 6;
                            if (indexShopBeanList.get(i).getJump()==0){
                                return;
                            }

                            index_clickShop(indexShopBeanList.get(i).getId(), indexShopBeanList.get(i).getShopId());
                        }
                    });
                    lay8.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick (View v) {
                            int i = position * 8 + 7;
                            if (indexShopBeanList.get(i).getJump()==0){
                                return;
                            }

                            index_clickShop(indexShopBeanList.get(i).getId(), indexShopBeanList.get(i).getShopId());
                        }
                    });

                    // With 10 entries, page 0 shows all eight slots (indices 0 to 7) and page 1
                    // shows lay1 and lay2 (indices 8 and 9).
                    int i1 = position * 8;
                    int i6 = position * 8 + 6;
                    int i7 = position * 8 + 7;
                    int i = position * 8 + 1;
                    int i2 = position * 8 + 2;
                    int i3 = position * 8 + 3;
                    int i4 = position * 8 + 4;
                    int i5 = position * 8 + 5;
                    if (i1 < indexShopBeanList.size()) {
                        lay1.setVisibility(View.VISIBLE);
                        Glide.with(getActivity())
                                .load(indexShopBeanList.get(i1).getImg())
                                .error(R.mipmap.icon_zp)
                                .into(iv1);
                    }
                    if (i < indexShopBeanList.size()) {
                        lay2.setVisibility(View.VISIBLE);
                        Glide.with(getActivity())
                                .load(indexShopBeanList.get(i).getImg())
                                .error(R.mipmap.icon_zp)
                                .into(iv2);
                    }
                    if (i2 < indexShopBeanList.size()) {
                        lay3.setVisibility(View.VISIBLE);
                        Glide.with(getActivity())
                                .load(indexShopBeanList.get(i2).getImg())
                                .error(R.mipmap.icon_zp)
                                .into(iv3);
                    }
                    if (i3 < indexShopBeanList.size()) {
                        lay4.setVisibility(View.VISIBLE);
                        Glide.with(getActivity())
                                .load(indexShopBeanList.get(i3).getImg())
                                .error(R.mipmap.icon_zp)
                                .into(iv4);
                    }
                    if (i4 < indexShopBeanList.size()) {
                        lay5.setVisibility(View.VISIBLE);
                        Glide.with(getActivity())
                                .load(indexShopBeanList.get(i4).getImg())
                                .error(R.mipmap.icon_zp)
                                .into(iv5);
                    }
                    if (i5 < indexShopBeanList.size()) {
                        lay6.setVisibility(View.VISIBLE);
                        Glide.with(getActivity())
                                .load(indexShopBeanList.get(i5).getImg())
                                .error(R.mipmap.icon_zp)
                                .into(iv6);
                    }
                    if (i6 < indexShopBeanList.size()) {
                        lay7.setVisibility(View.VISIBLE);
                        Glide.with(getActivity())
                                .load(indexShopBeanList.get(i6).getImg())
                                .error(R.mipmap.icon_zp)
                                .into(iv7);
                    }
                    if (i7 < indexShopBeanList.size()) {
                        lay8.setVisibility(View.VISIBLE);
                        Glide.with(getActivity())
                                .load(indexShopBeanList.get(i7).getImg())
                                .error(R.mipmap.icon_zp)
                                .into(iv8);
                    }
                }


            }
        });

        // This adapter binds six slots per page without the lay7 and lay8 handling, and its
        // visibility again depends only on whether a slot's index lies within the list.
        bannerAdFraPage3.loadImage(new XBanner.XBannerAdapter() {
            LinearLayout lay7 = null;
            LinearLayout lay1, lay8;
            LinearLayout lay2;
            LinearLayout lay3;
            LinearLayout lay4;
            LinearLayout lay5;
            LinearLayout lay6;
            ImageView iv1, iv7, iv8;
            ImageView iv2;
            ImageView iv3;
            ImageView iv4;
            ImageView iv5;
            ImageView iv6;

            @Override
            public void loadBanner(XBanner banner, Object model, View view, int position) {
                lay1 = view.findViewById(R.id.lay1);
                lay2 = view.findViewById(R.id.lay2);
                lay3 = view.findViewById(R.id.lay3);
                lay4 = view.findViewById(R.id.lay4);
                lay5 = view.findViewById(R.id.lay5);
                lay6 = view.findViewById(R.id.lay6);

                iv1 = view.findViewById(R.id.iv1);
                iv2 = view.findViewById(R.id.iv2);
                iv3 = view.findViewById(R.id.iv3);
                iv4 = view.findViewById(R.id.iv4);
                iv5 = view.findViewById(R.id.iv5);
                iv6 = view.findViewById(R.id.iv6);

                lay1.setVisibility(View.INVISIBLE);
                lay2.setVisibility(View.INVISIBLE);
                lay3.setVisibility(View.INVISIBLE);
                lay4.setVisibility(View.INVISIBLE);
                lay5.setVisibility(View.INVISIBLE);
                lay6.setVisibility(View.INVISIBLE);

                lay1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick (View v) {
                        // This banner lays out six slots per page in both modes, so slot k on
                        // page p maps to index p*6+k.
                        int i = position * 6;

                        if (indexShopBeanList.get(i).getJump()==0){
                            return;
                        }

                        index_clickShop(indexShopBeanList.get(i).getId(), indexShopBeanList.get(i).getShopId());
                    }
                });
                lay2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick (View v) {
                        int i = position * 6 + 1;

                        if (indexShopBeanList.get(i).getJump()==0){
                            return;
                        }

                        index_clickShop(indexShopBeanList.get(i).getId(), indexShopBeanList.get(i).getShopId());
                    }
                });
                lay3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick (View v) {
                        int i = position * 6 + 2;

                        if (indexShopBeanList.get(i).getJump()==0){
                            return;
                        }

                        index_clickShop(indexShopBeanList.get(i).getId(), indexShopBeanList.get(i).getShopId());
                    }
                });
                lay4.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick (View v) {
                        int i = position * 6 + 3;

                        if (indexShopBeanList.get(i).getJump()==0){
                            return;
                        }

                        index_clickShop(indexShopBeanList.get(i).getId(), indexShopBeanList.get(i).getShopId());
                    }
                });
                lay5.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick (View v) {
                        int i = position * 6 + 4;

                        if (indexShopBeanList.get(i).getJump()==0){
                            return;
                        }

                        index_clickShop(indexShopBeanList.get(i).getId(), indexShopBeanList.get(i).getShopId());
                    }
                });
                lay6.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick (View v) {
                        int i = position * 6 + 5;

                        if (indexShopBeanList.get(i).getJump()==0){
                            return;
                        }

                        index_clickShop(indexShopBeanList.get(i).getId(), indexShopBeanList.get(i).getShopId());
                    }
                });


                // With 8 entries, page 0 fills lay1 to lay6 (indices 0 to 5) and page 1 fills lay1
                // and lay2 (indices 6 and 7), leaving the rest invisible.
                int i1 = position * 6;
                int i = position * 6 + 1;
                int i2 = position * 6 + 2;
                int i3 = position * 6 + 3;
                int i4 = position * 6 + 4;
                int i5 = position * 6 + 5;
                if (i1 < indexShopBeanList.size()) {
                    lay1.setVisibility(View.VISIBLE);
                    Glide.with(getActivity())
                            .load(indexShopBeanList.get(i1).getImg())
                            .error(R.mipmap.icon_zp)
                            .into(iv1);
                }
                if (i < indexShopBeanList.size()) {
                    lay2.setVisibility(View.VISIBLE);
                    Glide.with(getActivity())
                            .load(indexShopBeanList.get(i).getImg())
                            .error(R.mipmap.icon_zp)
                            .into(iv2);
                }
                if (i2 < indexShopBeanList.size()) {
                    lay3.setVisibility(View.VISIBLE);
                    Glide.with(getActivity())
                            .load(indexShopBeanList.get(i2).getImg())
                            .error(R.mipmap.icon_zp)
                            .into(iv3);
                }
                if (i3 < indexShopBeanList.size()) {
                    lay4.setVisibility(View.VISIBLE);
                    Glide.with(getActivity())
                            .load(indexShopBeanList.get(i3).getImg())
                            .error(R.mipmap.icon_zp)
                            .into(iv4);
                }
                if (i4 < indexShopBeanList.size()) {
                    lay5.setVisibility(View.VISIBLE);
                    Glide.with(getActivity())
                            .load(indexShopBeanList.get(i4).getImg())
                            .error(R.mipmap.icon_zp)
                            .into(iv5);
                }
                if (i5 < indexShopBeanList.size()) {
                    lay6.setVisibility(View.VISIBLE);
                    Glide.with(getActivity())
                            .load(indexShopBeanList.get(i5).getImg())
                            .error(R.mipmap.icon_zp)
                            .into(iv6);
                }


            }
        });

    }

    /**
     * Hands the latest banner list to the top banner and wires image loading, clicks and the
     * numbered indicator; runs after each successful banner response.
     */
    void initAd(){
        bannerAdFraPage1.setBannerData(bannerBeans);
        bannerAdFraPage1.loadImage(new XBanner.XBannerAdapter() {
            @Override
            public void loadBanner (XBanner banner, Object model, View view, int position) {
                // The image comes from the banner item at the same position, so bannerBeans must
                // still be the list given to setBannerData.
                Glide.with(_mActivity)
                        .load(bannerBeans.get(position).getXBannerUrl())
                        .into((ImageView) view);
            }
        });
        bannerAdFraPage1.setOnItemClickListener(new XBanner.OnItemClickListener() {
            @Override
            public void onItemClick (XBanner banner, Object model, View view, int position) {
                // jump picks the target: 1 opens the shop detail with the banner's shopId, 2 the
                // registration start screen, 3 the VIP screen, and any other value does nothing.
                int jump = bannerBeans.get(position).getJump();
                if (jump == 1) {
                    Intent intent = new Intent(getContext(), EnterpriseDetail.class);
                    intent.putExtra("shopId", bannerBeans.get(position).getShopId());
                    startActivity(intent);
                } else if (jump == 2) {
                    Intent intent = new Intent(getContext(), RegistOne.class);
                    startActivity(intent);
                } else if (jump == 3) {
                    Intent intent = new Intent(getContext(), VIPActivity.class);
                    startActivity(intent);
                }
            }
        });
        //设置页面切换监听
        bannerAdFraPage1.setOnPageChangeListener(
                new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                    }

                    @Override
                    public void onPageSelected(int position) {
                        // The indicator is rebuilt for the newly selected page.
                        initPointView(position);
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {

                    }
                }
        );
        // Draws the indicator once for the first page, before any page change arrives.
        initPointView(0);

    }

    /**
     * Rebuilds the indicator from scratch on each call: one numbered cell per banner with labels
     * starting at 1, 11 dp wide and 3 dp high, while the selected cell is 5 dp high and uses the
     * highlighted background. Every cell after the first gets a 2 dp left margin; with 3 banners
     * and select 1, the middle cell is the tall one.
     */
    private void initPointView(int select) {
        lay_points.removeAllViews();
        int itemWidth = Tools.dip2px(getActivity(), 11);
        int itemHeight = Tools.dip2px(getContext(), 3);
        int itemHeight2 = Tools.dip2px(getContext(), 5);
        int space = Tools.dip2px(getActivity(), 2);
        for (int i = 0; i < bannerBeans.size(); i++) {
            TextView imageView = new TextView(getActivity());
            imageView.setTextColor(getActivity().getResources().getColor(R.color.white));
            imageView.setGravity(Gravity.CENTER);
            imageView.setText((i + 1) + "");
            imageView.setTextSize(11f);

            imageView.setTag(i);
            imageView.setId(i);
            imageView.setBackgroundResource(R.drawable.dot_banner);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(itemWidth, itemHeight);
            LinearLayout.LayoutParams lp2 = new LinearLayout.LayoutParams(itemWidth, itemHeight2);
            if (i != 0) {
                lp.leftMargin = space;
                lp2.leftMargin = space;
            }
            if (i == select) {
                imageView.setBackgroundResource(R.drawable.dot_banner_se);
                imageView.setLayoutParams(lp2);
            } else {
                imageView.setLayoutParams(lp);
            }
            lay_points.addView(imageView);

        }
    }


    /**
     * Both marquees show the same notice titles. A tap on item i opens the notice detail with
     * title i and body i from the two parallel lists.
     */
    void initTips() {
        mvTipsFraPage1.startWithList(messages);

        mvTipsFraPage1.setOnItemClickListener(new MarqueeView.OnItemClickListener() {
            @Override
            public void onItemClick (int position, TextView textView) {
                Intent intent = new Intent(getContext(), NoticeDetail.class);
                intent.putExtra("title", messages.get(position));
                intent.putExtra("content", contentList.get(position));
                startActivity(intent);
            }
        });

        mvTipsFraPage2.startWithList(messages);

        mvTipsFraPage2.setOnItemClickListener(new MarqueeView.OnItemClickListener() {
            @Override
            public void onItemClick (int position, TextView textView) {
                Intent intent = new Intent(getContext(), NoticeDetail.class);
                intent.putExtra("title", messages.get(position));
                intent.putExtra("content", contentList.get(position));
                startActivity(intent);
            }
        });

    }

    /**
     * Shared click handler for the bound header views; ButtonUtils filters fast repeated taps per
     * view id before any branch runs.
     */
    @OnClick({R.id.lay_city, R.id.tv_search, R.id.tv_search1, R.id.lay1, R.id.lay2, R.id.lay4, R.id.lay3, R.id.lay_search, R.id.lay_search3, R.id.tv_search3, R.id.lay_photo, R.id.lay_lindang})
    public void onViewClicked (View view) {

        if (ButtonUtils.isFastDoubleClick(view.getId(), getActivity())) {
            return;
        }

        switch (view.getId()) {
            case R.id.lay1:
                startActivity(new Intent(getActivity(), RepairAdviceActivity.class));
                break;
            case R.id.lay2:

                // Car selection with from 0 and request code 3, whose result goes on to
                // FinishSelectCar. The label text is passed as the city name, whatever the label
                // currently shows.
                Intent intent4 = new Intent(getActivity(), SelectCarModelActivity.class);
                intent4.putExtra("from", 0);
                intent4.putExtra("CityCode",CityCode);
                intent4.putExtra("token", UserInfoMgr.getToken());
                intent4.putExtra("City",tvCity.getText().toString());
                startActivityForResult(intent4,3);

                break;
            case R.id.lay3:
                startActivity(new Intent(getActivity(), CarPartsInquiry.class));
                break;
            // Flips between parts and new-car mode: swaps rv2's adapter, changes the header texts
            // and which notice row is shown, and sets the area label and the global city code.
            case R.id.lay4:
                if (userType == 0) {

                    rv2.setAdapter(carAdapter);

                    userType = 1;
                    iv_search3.setVisibility(View.INVISIBLE);
                    tv_search3.setText("请手动选择车型");
                    tv4.setText("配件商城");
                    // New-car mode labels by city, using the picked city when there is one and the
                    // located one otherwise, and stores the matching city code globally.
                    if (City2.equals("")){
                        tvCity.setText(City);
                        MyApplication.getInstance().setCityCode(CityCode);
                    }else{
                        MyApplication.getInstance().setCityCode(CityCode2);
                        tvCity.setText(City2);
                    }

                    laySearch.setVisibility(View.GONE);


                    layMess.setVisibility(View.GONE);
                    layMess2.setVisibility(View.VISIBLE);

                } else {

                    rv2.setAdapter(adapter2);

                    userType = 0;
                    iv_search3.setVisibility(View.VISIBLE);
                    tv_search3.setText("请输入商品信息");
                    tv4.setText("新车商城");
                    // Parts mode labels by province, using the picked province when there is one;
                    // the global city code follows the same choice.
                    if (province2.equals("")){
                        tvCity.setText(province);
                        MyApplication.getInstance().setCityCode(CityCode);
                    }else{
                        MyApplication.getInstance().setCityCode(CityCode2);
                        tvCity.setText(province2);
                    }

                    laySearch.setVisibility(View.VISIBLE);

                    layMess.setVisibility(View.VISIBLE);
                    layMess2.setVisibility(View.GONE);

                }

                // The list restarts at page 1 for the new mode and the shop grid is rebuilt, since
                // the entries per grid page depend on userType.
                page = 1;
                getList();
                initLayout();
                break;
            // In new-car mode this opens car selection with from 1 and request code 2, whose
            // result goes to NewCarSearch; in parts mode it opens SearchPinPai without extras.
            // lay_search3 below behaves the same way.
            case R.id.tv_search3:
                if (userType == 1) {

                    Intent intent2 = new Intent(getActivity(), SelectCarModelActivity.class);
                    intent2.putExtra("from", 1);
                    intent2.putExtra("token", UserInfoMgr.getToken());
                    startActivityForResult(intent2, 2);
                } else {
                    startActivity(new Intent(getActivity(), SearchPinPai.class));
                }
                break;

            case R.id.lay_search3:
                if (userType == 1) {

                    Intent intent1 = new Intent(getActivity(), SelectCarModelActivity.class);
                    intent1.putExtra("from", 1);
                    intent1.putExtra("token", UserInfoMgr.getToken());
                    startActivityForResult(intent1, 2);
                } else {
                    startActivity(new Intent(getActivity(), SearchPinPai.class));
                }
                break;
            case R.id.tv_search1:
                // Same search screen as the parts-mode search row, but with from set to 1.
                Intent intent1 = new Intent(getActivity(), SearchPinPai.class);
                intent1.putExtra("from", 1);
                startActivity(intent1);
                break;
            case R.id.lay_city:
                // Area picker with request code 1; the current mode is passed along and the result
                // is handled in onActivityResult.
                Intent intent = new Intent(getActivity(), SelectProvince.class);
                intent.putExtra("from", 1);
                intent.putExtra("page", 1);
                intent.putExtra("userType",userType);
                startActivityForResult(intent, 1);
                break;
            case R.id.lay_photo:
                if (bottomDialog != null) {
                    if (bottomDialog.isShow()) {
                        bottomDialog.dismiss();
                    }
                    bottomDialog.show();
                }
                break;
            case R.id.lay_lindang:
                Intent intent2 = new Intent(getActivity(), MessageListActivity.class);
                startActivity(intent2);
                break;
        }
    }


    /**
     * Results are handled only when resultCode is -1, the value of Activity.RESULT_OK; each
     * request code maps back to the screen that was opened with it.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (-1 == resultCode) {
            if (1 == requestCode) {
                // provinceIndex -1 means the whole country: the label becomes 全国, which the list
                // requests check to leave out provinceCode, and the global city code is cleared.
                // The fields ending in 2 keep their earlier values.
                int provinceIndex = data.getIntExtra("provinceIndex", 0);
                int cityIndex = data.getIntExtra("cityIndex", 0);
                if (provinceIndex == -1) {
                    tvCity.setText("全国");
                    MyApplication.getInstance().setProvinceName("全国");
                    MyApplication.getInstance().setCityCode("");
                } else {

                    // Otherwise both indices point into the app-wide province list and its
                    // children; provinceIndex 2 with cityIndex 0 takes the first city of the third
                    // province. These become the preferred area values.
                    CityCode2 = MyApplication.getInstance().getMyProvinceList().get(provinceIndex).getChildren().get(cityIndex).getAdcode();
                    City2 = MyApplication.getInstance().getMyProvinceList().get(provinceIndex).getChildren().get(cityIndex).getName();
                    provinceCode2 = MyApplication.getInstance().getMyProvinceList().get(provinceIndex).getAdcode();
                    province2 = MyApplication.getInstance().getMyProvinceList().get(provinceIndex).getName();

                    MyApplication.getInstance().setCityCode(CityCode2);
                    MyApplication.getInstance().setProvinceName(province2);

                    // The label follows the mode: the city in new-car mode, the province in parts
                    // mode.
                    if (userType==1){
                        tvCity.setText(City2);
                    }else{
                        tvCity.setText(province2);
                    }

                }
                // Any area pick, 全国 included, restarts the current list at page 1.
                page = 1;
                getList();
            } else if (2 == requestCode) {
                // Car selection from the search row: forwards the chosen model fields and json to
                // NewCarSearch, together with the located CityCode rather than the picked one.
                Intent intent = new Intent(getActivity(), NewCarSearch.class);
                intent.putExtra("cOemBrand", data.getStringExtra("cOemBrand"));
                intent.putExtra("cSeriesBbg", data.getStringExtra("cSeriesBbg"));
                intent.putExtra("cOemAbbrShow", data.getStringExtra("cOemAbbrShow"));
                intent.putExtra("cTimerModelName", data.getStringExtra("cTimerModelName"));
                intent.putExtra("CityCode", CityCode);
                intent.putExtra("json", data.getStringExtra("json"));
                startActivity(intent);
            }else if (3 == requestCode) {
                // Same forwarding for the lay2 selection, but into FinishSelectCar.
                Intent intent = new Intent(getActivity(), FinishSelectCar.class);
                intent.putExtra("cOemBrand", data.getStringExtra("cOemBrand"));
                intent.putExtra("cSeriesBbg", data.getStringExtra("cSeriesBbg"));
                intent.putExtra("cOemAbbrShow", data.getStringExtra("cOemAbbrShow"));
                intent.putExtra("cTimerModelName", data.getStringExtra("cTimerModelName"));
                intent.putExtra("CityCode", CityCode);
                intent.putExtra("json", data.getStringExtra("json"));
                startActivity(intent);
            }

            // Picker results arrive with request code 102. Only the first photo is used, and the
            // three upload lists are cleared so compression and upload start from this one file.
            if (requestCode == 102) {

                //图片选择器
                ArrayList<Photo> resultPhotos = data.getParcelableArrayListExtra(EasyPhotos.RESULT_PHOTOS);

                // A first photo without a path leaves everything as it was.
                if (resultPhotos.get(0) != null) {
                    if (resultPhotos.get(0).path != null) {
                        files.clear();
                        selecteZipFile.clear();
                        upLoadDoneLinks.clear();


                        File file = new File(resultPhotos.get(0).path);
                        files.add(file);
                        // Compression starts from the handler's next message rather than running
                        // inside this callback.
                        handler.sendEmptyMessage(TO_COMPRESS_CODE);
                    }
                }

            }
        }
    }

    /**
     * Location setup is only the permission request; the location client itself starts in Amap
     * once a permission is granted.
     */
    private void setUpMap () {

        initPremission();

    }

    private void initPremission () {
        // requestEach emits one result per permission, so Amap can be called up to four times and
        // its counter keeps only the first call. Denials are only logged, so without a grant there
        // is no location fix and no automatic list load.
        new RxPermissions(this)
                .requestEach(
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS,
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.READ_PHONE_STATE
                )
                .subscribe((permission) -> {
                    if (permission.granted) {
                        Amap();
                        // `permission.name` is granted.
                        XLog.d(permission.name + " is granted.");
                    } else if (permission.shouldShowRequestPermissionRationale) {
                        // Denied permission without ask never again
                        XLog.d(permission.name + " is denied. More info should be provided.");
                    } else {
                        // Denied permission with ask never again
                        XLog.d(permission.name + " is denied.");
                    }
                });

    }

    /**
     * Builds a one-shot, high-accuracy location request that asks for the address, then resolves
     * the result against the app's province list to set the province and city values, the area
     * label and the first list load.
     */
    void Amap () {
        // Only the first call goes on; later calls from other granted permissions return here.
        num++;
        if (num != 1) {
            return;
        }

        //初始化定位
        mlocationClient = new AMapLocationClient(getContext());
//初始化定位参数
        mLocationOption = new AMapLocationClientOption();
//设置定位回调监听
        mlocationClient.setLocationListener(new AMapLocationListener() {
            @Override
            public void onLocationChanged (AMapLocation amapLocation) {
                if (amapLocation != null) {
                    // Error code 0 is the success case; any other code is only logged and nothing
                    // is loaded.
                    if (amapLocation.getErrorCode() == 0) {
                        //可在其中解析amapLocation获取相应内容。

                        Log.e("AmapErr", amapLocation.getLatitude() + "");

                        // lp keeps the fix for the reverse-geocoding fallback in getCityCode.
                        lp = new LatLonPoint(amapLocation.getLatitude(), amapLocation.getLongitude());
                        // These locals shadow the fields of the same name; the fields are written
                        // through Page1Fragment.this.
                        String province = amapLocation.getProvince();

                        String City = amapLocation.getCity();
                        // The global province name is set from the raw located value, before any
                        // match is tried.
                        MyApplication.getInstance().setProvinceName(province);


                        // A non-empty province is matched here; an empty one falls back to reverse
                        // geocoding of the fix.
                        if (!province.equals("")) {
                            provinceLoop:
                            for (MyProvince p2 : MyApplication.getInstance().getMyProvinceList()) {
                                // The located name must contain the list's province name, so a
                                // longer full name still matches its short form, while the city
                                // must equal a child name exactly. A city match leaves both loops,
                                // and without one the plain break still stops after the first
                                // matching province.
                                if (province.contains(p2.getName())) {
                                    provinceCode = p2.getAdcode();
                                    Page1Fragment.this.province = province;
                                    for (MyCityBean cityBean : p2.getChildren()) {
                                        if (cityBean.getName().equals(City)) {
                                            CityCode = cityBean.getAdcode();
                                            Page1Fragment.this.City = cityBean.getName();

                                            break provinceLoop;

                                        }
                                    }
                                    // 只处理第一个匹配的省份
                                    break;
                                }
                            }
                            // If no city matched, CityCode keeps its earlier value, which is empty
                            // on the first fix.
                            MyApplication.getInstance().setCityCode(CityCode);

                            // The label follows the account type, not the current userType, and
                            // shows the raw located city or province rather than the matched
                            // names.
                            if (UserInfoMgr.getUserType()==3||UserInfoMgr.getUserType()==4){
                                tvCity.setText(City);
                            }else{
                                tvCity.setText(province);
                            }

                            getList();
                        } else {

                            getCityCode(lp);
                        }


                    } else {
                        //定位失败时，可通过ErrCode（错误码）信息来确定失败的原因，errInfo是错误信息，详见错误码表。
                        Log.e("AmapErr", "定位失败," + amapLocation.getErrorCode() + ": " + amapLocation.getErrorInfo());
                    }

                    // The client is stopped after each delivered result, whether it succeeded or
                    // not.
                    mlocationClient.stopLocation();
                }
            }
        });
//设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        // One fix only, taking the most recent one, with address fields filled so province and
        // city can be read.
        mLocationOption.setOnceLocation(true);
        mLocationOption.setOnceLocationLatest(true);
        mLocationOption.setNeedAddress(true);

//设置定位参数
        mlocationClient.setLocationOption(mLocationOption);
        mlocationClient.startLocation();

    }


    /**
     * Fallback used when the fix has no province: reverse-geocodes the point and applies the same
     * province and city matching as Amap before loading the list.
     */
    private void getCityCode (LatLonPoint lp) {
        GeocodeSearch geocoderSearch = new GeocodeSearch(MyApplication.getInstance());
        geocoderSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {

            @Override
            public void onRegeocodeSearched(RegeocodeResult result, int rCode) {
                // A failed or empty lookup returns silently, so no list is loaded from this path.
                if (rCode != AMapException.CODE_AMAP_SUCCESS || result == null || result.getRegeocodeAddress() == null) {
                    return;
                }
                // The geocoder's city code is only logged; the code actually stored comes from the
                // app's own province list.
                String adcode = result.getRegeocodeAddress().getCityCode();


                String province = result.getRegeocodeAddress().getProvince();

                String City = result.getRegeocodeAddress().getCity();

                provinceLoop:
                for (MyProvince p2 : MyApplication.getInstance().getMyProvinceList()) {
                    if (province.contains(p2.getName())) {
                        provinceCode = p2.getAdcode();
                        Page1Fragment.this.province = province;
                        for (MyCityBean cityBean : p2.getChildren()) {
                            if (cityBean.getName().equals(City)) {
                                CityCode = cityBean.getAdcode();
                                Page1Fragment.this.City = cityBean.getName();


                                break provinceLoop;

                            }
                        }
                        // 只处理第一个匹配的省份
                        break;
                    }
                }
                MyApplication.getInstance().setCityCode(CityCode);
                if (UserInfoMgr.getUserType()==3||UserInfoMgr.getUserType()==4){
                    // New-car accounts see the geocoded city name as returned, other accounts see
                    // the province.
                    tvCity.setText(result.getRegeocodeAddress().getCity());
                }else{
                    tvCity.setText(province);
                }

                XLog.d("getAdCode =" + adcode);

                getList();
            }

            @Override
            public void onGeocodeSearched(GeocodeResult result, int rCode) {

            }
        });

        LatLonPoint latLonPoint = new LatLonPoint(lp.getLatitude(), lp.getLongitude());
        //拿到用户当前地址进行查询
        RegeocodeQuery r = new RegeocodeQuery(latLonPoint, 200, GeocodeSearch.AMAP);
        // Looks up the address within 200 metres of the point in the AMap coordinate system; the
        // answer arrives in onRegeocodeSearched.
        geocoderSearch.getFromLocationAsyn(r);

    }

    /**
     * Single entry point for loading the current page: it marks a load as running, then calls the
     * endpoint for the current mode, whose callbacks clear the flag.
     */
    void getList () {
        isLoadMore = true;
        if (userType == 0) {
            index_carPartList();
        } else {
            index_carList();
        }
    }


    /**
     * First link of the header chain: on success it stores the banners, draws them and starts the
     * notice request. A non-zero code shows the server's message and stops the chain, and a parse
     * error is only printed.
     */
    void index_banner () {
        // The progress dialog opened here is closed in each of this request's callbacks and again
        // by the chained requests.
        showProgressDialog();
        HashMap<String, String> map = new HashMap<>();
        map.put("token", UserInfoMgr.getToken());

        MyEasyHttp.getInstance().doPostAsync(getActivity(), "https://www.carparts-app.example/app/index/banner", map, new MyEasyHttpCallBack() {
            @Override
            public void onFailure (ApiException e) {
                dismissProgressDialog();
                showToast(Tools.NullToString(e.getDisplayMessage()));
            }

            @Override
            public void onResponse (String result) {
                dismissProgressDialog();
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    int code = jsonObject.getInt("code");
                    if (code != 0) {
                        String msg = jsonObject.getString("msg");
                        showToast(Tools.NullToString(msg));
                    } else {
                        bannerBeans = new Gson().fromJson(jsonObject.getString("data"), new TypeToken<List<HomeBannerBean>>() {
                        }.getType());
                        // The top banner is drawn before the notice request starts, so it appears
                        // as soon as its own data arrives.
                        initAd();
                        index_notice();
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError (String msg) {
                dismissProgressDialog();
            }
        });

    }

    //新车列表
    void index_carList () {
        // Requests one page of 20 new cars, filtered by province unless the label reads 全国.
        carAdapter.setLoadingMore(false);
        HashMap<String, String> map = new HashMap<>();
        // The picked province code wins over the located one; when both are empty, an empty
        // provinceCode is still sent.
        if (!tvCity.getText().toString().equals("全国")) {
            if (!provinceCode2.equals("")) {
                map.put("provinceCode", provinceCode2);
            } else {
                map.put("provinceCode", provinceCode);
            }
        }


        map.put("token", UserInfoMgr.getToken());
        map.put("page", page + "");
        map.put("limit", "20");
        MyEasyHttp.getInstance().doPostAsync(getActivity(), "https://www.carparts-app.example/app/index/carList", map, new MyEasyHttpCallBack() {
            @Override
            public void onFailure (ApiException e) {
                dismissProgressDialog();
                showToast(Tools.NullToString(e.getDisplayMessage()));
                // Rolling the page back lets the next scroll ask for the same page again: a failed
                // page 3 leaves page at 2, while page 1 is never lowered.
                if (page > 1) {
                    page--;
                }
                isLoadMore = false;
            }

            @Override
            public void onResponse (String result) {
                dismissProgressDialog();
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    int code = jsonObject.getInt("code");
                    if (code != 0) {
                        String msg = jsonObject.getString("msg");
                        showToast(Tools.NullToString(msg));
                        if (page > 1) {
                            page--;
                        }
                    } else {
                        // count is the total number of matching cars on the server, not the size
                        // of this page.
                        int count = jsonObject.getInt("count");
                        List<CarSearchBean> data = new Gson().fromJson(jsonObject.getString("data"), new TypeToken<List<CarSearchBean>>() {
                        }.getType());
                        // Page 1 replaces the shown data; later pages append to it.
                        if (page == 1) {
                            carList.clear();
                            carList.addAll(data);
                            carAdapter.setDatas(carList);
                        } else {
                            carList.addAll(data);
                            carAdapter.addDatas(data);
                        }

                        // More pages remain while the adapter holds fewer items than count. With
                        // count 45, after two pages of 20 the adapter holds 40 and paging goes on;
                        // after the third page it holds 45 and paging stops.
                        if (count <= carAdapter.getDataSize()) {
                            carAdapter.setHasNextPage(false);
                        } else {
                            carAdapter.setHasNextPage(true);
                        }

                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Cleared even after a parse error, so a bad response does not block further
                // paging.
                isLoadMore = false;
            }

            @Override
            public void onError (String error) {
                dismissProgressDialog();
                if (page > 1) {
                    page--;
                }

                isLoadMore = false;
            }
        });

    }


    //配件列表
    void index_carPartList () {
        // Parts counterpart of index_carList with the same province filter, page size of 20,
        // rollback on failure and count-based end of paging, filling adapter2 and pinPaiList2.
        adapter2.setLoadingMore(false);
        HashMap<String, String> map = new HashMap<>();
        if (!tvCity.getText().toString().equals("全国")) {
            if (!provinceCode2.equals("")) {
                map.put("provinceCode", provinceCode2);
            } else {
                map.put("provinceCode", provinceCode);
            }
        }

        map.put("token", UserInfoMgr.getToken());
        map.put("page", page + "");
        map.put("limit", "20");
        MyEasyHttp.getInstance().doPostAsync(getActivity(), "https://www.carparts-app.example/app/index/carPartList", map, new MyEasyHttpCallBack() {
            @Override
            public void onFailure (ApiException e) {
                dismissProgressDialog();
                showToast(Tools.NullToString(e.getDisplayMessage()));
                if (page > 1) {
                    page--;
                }
                isLoadMore = false;
            }

            @Override
            public void onResponse (String result) {
                dismissProgressDialog();
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    int code = jsonObject.getInt("code");
                    if (code != 0) {
                        String msg = jsonObject.getString("msg");
                        showToast(Tools.NullToString(msg));
                        if (page > 1) {
                            page--;
                        }
                    } else {
                        int count = jsonObject.getInt("count");
                        List<SearchCarPartBean> data = new Gson().fromJson(jsonObject.getString("data"), new TypeToken<List<SearchCarPartBean>>() {
                        }.getType());

                        if (page == 1) {
                            pinPaiList2.clear();
                            pinPaiList2.addAll(data);
                            adapter2.setDatas(pinPaiList2);
                        } else {
                            pinPaiList2.addAll(data);
                            adapter2.addDatas(data);
                        }

                        if (count <= adapter2.getDataSize()) {
                            adapter2.setHasNextPage(false);
                        } else {
                            adapter2.setHasNextPage(true);
                        }

                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
                isLoadMore = false;
            }

            @Override
            public void onError (String error) {
                dismissProgressDialog();
                if (page > 1) {
                    page--;
                }

                isLoadMore = false;
            }
        });

    }

    /**
     * Second link of the chain: reads title and content from each notice, restarts both marquees,
     * then requests the shop grid.
     */
    void index_notice () {
        HashMap<String, String> map = new HashMap<>();
        map.put("token", UserInfoMgr.getToken());
        MyEasyHttp.getInstance().doPostAsync(getActivity(), "https://www.carparts-app.example/app/index/notice", map, new MyEasyHttpCallBack() {
            @Override
            public void onFailure (ApiException e) {
                dismissProgressDialog();
                showToast(Tools.NullToString(e.getDisplayMessage()));
            }

            @Override
            public void onResponse (String result) {
                dismissProgressDialog();
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    int code = jsonObject.getInt("code");
                    if (code != 0) {
                        String msg = jsonObject.getString("msg");
                        showToast(Tools.NullToString(msg));
                    } else {

                        JSONArray jsonArray = jsonObject.getJSONArray("data");
                        // Both notice lists are cleared together as the notices arrive, so their
                        // indices keep matching, and a failed refresh leaves the ones the marquee shows.
                        messages.clear();
                        contentList.clear();

                        for (int i = 0; i < jsonArray.length(); i++) {

                            // getString throws when a notice lacks title or content; the catch
                            // then leaves the lists partly filled and skips initTips and
                            // index_shop.
                            String title = jsonArray.getJSONObject(i).getString("title");
                            messages.add(title);
                            // Title and content are added in the same step, so index i of both
                            // lists refers to the same notice.
                            contentList.add(jsonArray.getJSONObject(i).getString("content"));
                        }

                        initTips();
                        index_shop();
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError (String msg) {
                dismissProgressDialog();
            }
        });

    }



    /**
     * Last link of the chain: fetches the shop entries and redraws the grid with them.
     */
    void index_shop () {
        // Cleared and shown before the request, so on failure the shop grid keeps no old entries.
        indexShopBeanList.clear();
        initLayout();
        HashMap<String, String> map = new HashMap<>();
        map.put("token", UserInfoMgr.getToken());
        MyEasyHttp.getInstance().doPostAsync(getActivity(), "https://www.carparts-app.example/app/index/shop", map, new MyEasyHttpCallBack() {
            @Override
            public void onFailure (ApiException e) {
                dismissProgressDialog();
                showToast(Tools.NullToString(e.getDisplayMessage()));
            }

            @Override
            public void onResponse (String result) {
                dismissProgressDialog();
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    int code = jsonObject.getInt("code");
                    if (code != 0) {
                        String msg = jsonObject.getString("msg");
                        showToast(Tools.NullToString(msg));
                    } else {

                        // The list object is replaced rather than filled in place; the slot click
                        // handlers read the field at click time, so they see the new entries.
                        indexShopBeanList = new Gson().fromJson(jsonObject.getString("data"), new TypeToken<List<IndexShopBean>>() {
                        }.getType());

                        initLayout();
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError (String msg) {
                dismissProgressDialog();
            }
        });

    }

    /**
     * Opens the shop detail for shopId and passes the current mode as from; id is not sent.
     */
    void index_clickShop (String id, String shopId) {

        Intent intent = new Intent(getContext(), EnterpriseDetail.class);
        intent.putExtra("shopId", shopId);
        intent.putExtra("from",userType);
        startActivity(intent);

    }


    /**
     * 以下抽离封装要使用的东东
     */

    int index = 0;
    /**
     * Files waiting to be compressed; set to the single picked photo before compression starts.
     */
    List<File> files = new ArrayList<>();
    /**
     * Compressed outputs, one added per onSuccess; the upload starts when this holds as many files
     * as files does.
     */
    List<File> selecteZipFile = new ArrayList<>();
    List<String> upLoadDoneLinks = new ArrayList<>();


    /**
     * Compresses each entry of files with Luban into the directory returned by getPath, leaving
     * images of 70 KB or less uncompressed. Each output is collected, and once the number of
     * outputs matches the number of inputs the upload starts; a failure closes the progress dialog
     * and asks the user to retry.
     */
    public void YaSuo () {

        Luban.with(getContext())
                //传入要压缩的图片列表
                .load(files)
                .ignoreBy(70)
                //设置压缩后文件存储位置
                .setTargetDir(getPath())
                //开启压缩
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart () {

                    }

                    @Override
                    public void onSuccess (File file) {

                        XLog.d("selecteZipFile  " + selecteZipFile.size() + "  files size " + files.size() + "  新文件大小 size " + file.length() + selecteZipFile);
                        selecteZipFile.add(file);

                        // With the single picked photo this check passes on the first success.
                        if (selecteZipFile.size() == files.size()) {

                            carPart_getOnlyTidByFile();

                        }
                    }

                    @Override
                    public void onError (Throwable e) {
                        dismissProgressDialog();
                        showToast("压缩失败，请重试");

                    }
                }).launch();

    }

    /**
     * Uploads the compressed file at position index, which stays 0 here, as a multipart post
     * together with the token; the server answers with the recognised brand and model name.
     */
    void carPart_getOnlyTidByFile () {

        XLog.d(selecteZipFile.get(index).length() + "    " + selecteZipFile.get(index).getPath());

        ((PostRequest) (EasyHttp.post("https://www.carparts-app.example/app/car/carPart/getOnlyTidByFile")
                .params("token", UserInfoMgr.getToken())
                .params("file", selecteZipFile.get(index), new ProgressResponseCallBack() {
                    @Override
                    public void onResponseProgress (long bytesWritten, long contentLength, boolean done) {
                    }
                })
        )).execute(new SimpleCallBack<String>() {

            @Override
            public void onError (ApiException e) {
                dismissProgressDialog();
                showToast("请检查网络");
            }

            @Override
            public void onSuccess (String t) {
                try {
                    JSONObject jsonObject = new JSONObject(t);
                    int code = jsonObject.getInt("code");
                    // A non-zero code shows the server's message as it is.
                    if (code != 0) {
                        String msg = jsonObject.getString("msg");

                        showToast(msg);
                    } else {

                        // On success the model name is added to the search history, stored as a
                        // JSON string list under "search", and the search results screen opens
                        // with the name as its key.
                        List<String> sotryList=new ArrayList<>();
                        JSONObject jsonObject2=jsonObject.getJSONObject("data");
                        String name=jsonObject2.getString("c_oem_brand");
                        String c_timer_model_name=jsonObject2.getString("c_timer_model_name");
                        // When nothing is stored yet, the JSON of an empty list is passed as the
                        // fallback value, so the parse below yields an empty list.
                        String json=MySharedPreference.get("search",new Gson().toJson(sotryList),getContext());
                        sotryList=new Gson().fromJson(json,  new TypeToken<List<String>>() {
                        }.getType());
                        boolean isHave=false;
                        // Exact, case-sensitive comparison, so a name differing only in case is
                        // stored as a new entry.
                        for (String s:sotryList){
                            if (s.equals(c_timer_model_name)){
                                isHave=true;
                            }
                        }
                        if (!isHave){
                            // New names go to the end of the history list; existing ones keep
                            // their place.
                            sotryList.add(c_timer_model_name);
                        }


                        MySharedPreference.save("search", new Gson().toJson(sotryList), getContext());
                        Intent intent=new Intent(getContext(), SearchResult1.class);
                        intent.putExtra("key",c_timer_model_name);
                        startActivity(intent);


                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

    }


}
