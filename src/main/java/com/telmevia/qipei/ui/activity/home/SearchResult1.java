/*
 * Shows car-part search results in two tabs: a two-column grid of parts and a list of shops. Each
 * tab loads from a paged POST endpoint, 20 items at a time. The "from" extra picks the mode: when
 * it is 1 the search text is a VIN, which getOnlyTid resolves to a model name stored in keyword
 * before the current tab loads; otherwise the text goes straight into keyword1. Tab switches, sort
 * and shop-type chips, the brand popup, both search boxes and pull-to-refresh each reset the
 * shared page counter to 1 and reload through carPart_pageList or user_partShopList, chosen by
 * goodType.
 */
package com.telmevia.qipei.ui.activity.home;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.telmevia.qipei.MyApplication;
import com.telmevia.qipei.R;
import com.telmevia.qipei.adapter.BaseRecyclerAdapter;
import com.telmevia.qipei.adapter.SearchResultAdapter2;
import com.telmevia.qipei.adapter.SearchResultShopAdapter;
import com.telmevia.qipei.adapter.dao.OnLoadMore;
import com.telmevia.qipei.base.BaseActivity;
import com.telmevia.qipei.bean.SearchCarPartBean;
import com.telmevia.qipei.bean.SearchPartShopBean;
import com.telmevia.qipei.config.MyEasyHttp;
import com.telmevia.qipei.config.MyEasyHttpCallBack;
import com.telmevia.qipei.mgr.UserInfoMgr;
import com.telmevia.qipei.ui.activity.mine.EditCompayAddr;
import com.telmevia.qipei.utils.ButtonUtils;
import com.telmevia.qipei.utils.GridSpacingItemDecoration;
import com.telmevia.qipei.utils.Tools;
import com.telmevia.qipei.view.dialog.PopwSelect;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupAnimation;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

/**
 * One screen holds both result tabs. layGood and layShop are swapped by visibility, and the filter
 * fields below shape every list request, so a change to any of them takes effect on the next load.
 */
public class SearchResult1 extends BaseActivity {

    @BindView(R.id.lay_back)
    LinearLayout layBack;
    @BindView(R.id.ed_search1)
    TextView edSearch1;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.view1)
    View view1;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.view2)
    View view2;
    @BindView(R.id.tv_all)
    TextView tvAll;
    @BindView(R.id.tv_xl)
    TextView tvXl;
    @BindView(R.id.tv_hp)
    TextView tvHp;
    @BindView(R.id.tv_jg)
    TextView tvJg;
    @BindView(R.id.tv_tc)
    TextView tvTc;
    @BindView(R.id.lay_shaixuan)
    LinearLayout layShaixuan;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.rv2)
    RecyclerView rv2;
    @BindView(R.id.lay1)
    LinearLayout lay1;
    @BindView(R.id.lay2)
    LinearLayout lay2;
    @BindView(R.id.shop_all)
    TextView shopAll;
    @BindView(R.id.shop_ppd)
    TextView shopPpd;
    @BindView(R.id.shop_zhd)
    TextView shopZhd;
    @BindView(R.id.shop_zmd)
    TextView shopZmd;
    @BindView(R.id.ed_search2)
    EditText ed_search2;
    @BindView(R.id.swf)
    SwipeRefreshLayout swf;
    /**
     * Selects the active tab and the request used to reload it: 1 means the shop list, any other
     * value means the parts grid.
     */
    int goodType = 0;
    /**
     * Parts sort chip: 0 sends an empty sortType, 1 to 3 are sent as sortType 2 to 4, and 5 sends
     * cityDeliver=1 with no sortType key.
     */
    int selectType = 0;
    /**
     * Shop-type chip, sent as companyType when non-zero; 0 sends an empty companyType.
     */
    int selectShopType = 0;

    SearchResultAdapter2 adapter;
    SearchResultShopAdapter shopAdapter;

    /**
     * Activity-side copies of the rows given to each adapter; page 1 replaces their contents,
     * later pages append.
     */
    List<SearchCarPartBean> dateList = new ArrayList<>();
    List<SearchPartShopBean> dateList2 = new ArrayList<>();

    /**
     * Brand filter popup, built once in onCreate and reshown from the filter button.
     */
    BasePopupView PopwSelect;

    @BindView(R.id.lay_good)
    LinearLayout layGood;

    @BindView(R.id.lay_shop)
    LinearLayout layShop;

    @BindView(R.id.swf2)
    SwipeRefreshLayout swf2;

    /**
     * A single page counter serves both tabs, so every reload sets it back to 1 before requesting;
     * load-more raises it and failed requests lower it again.
     */
    int page = 1;

    /**
     * Brand chosen in the popup. Both list requests send it, and only the popup callback changes
     * it, so it persists across tab and sort changes.
     */
    String brand = "";
    /**
     * In VIN mode this holds the model name returned by getOnlyTid and is sent as "keyword";
     * outside VIN mode it only carries the "key" extra until it is copied into keyword1.
     */
    String keyword = "";
    /**
     * Free-text search term sent as "keyword1" by both list requests in either mode.
     */
    String keyword1 = "";
    /**
     * Raw VIN sent to getOnlyTid. It is replaced only when the typed text differs from keyword:
     * after a lookup the box shows the model name, so searching again without edits resends the
     * old VIN instead of the model name.
     */
    String vin = "";

    /**
     * 1 selects VIN mode; the 0 default applies when the extra is absent.
     */
    int from = 0;
    @BindView(R.id.rel_search)
    RelativeLayout rel_search;

    /**
     * Binds views, reads the intent extras, wires both lists, their refresh and load-more
     * handlers, the brand popup and both search boxes, then starts the first load for the mode.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_result1);
        ButterKnife.bind(this);


        // getStringExtra returns null when "key" is missing, so keyword and vin may start null;
        // the non-VIN path below passes keyword through Tools.NullToString before using it.
        keyword = getIntent().getStringExtra("key");
        vin = keyword;
        edSearch1.setText(keyword);
        from = getIntent().getIntExtra("from", 0);

        // Pull-to-refresh restarts the parts grid from page 1, replacing its rows.
        swf.setOnRefreshListener(() -> {
            page = 1;
            carPart_pageList();

        });

        //搜索车配件
        GridLayoutManager manager = new GridLayoutManager(getApplicationContext(), 2);
        rv.setLayoutManager(manager);
        // Spacing of 10 between the 2 columns.
        rv.addItemDecoration(new GridSpacingItemDecoration(2, 10, false));
        adapter = new SearchResultAdapter2(getApplicationContext());
        rv.setAdapter(adapter);
        // Flagged items go through a server call first: itemAbout "1" is checked before itemLike
        // "1", and either call opens PeiJianDetail only after a code 0 reply. Unflagged items open
        // the detail screen at once.
        adapter.setOnItemClickListener((position, data) -> {


            if (adapter.getAllData().get(position).getItemAbout().equals("1")) {
                carPart_clickCarPart(adapter.getAllData().get(position).getShopId(),
                        adapter.getAllData().get(position).getId());

            }
            else if (adapter.getAllData().get(position).getItemLike().equals("1")) {
                carPart_clickLikeCarPart(adapter.getAllData().get(position).getShopId(),
                        adapter.getAllData().get(position).getId());

            }
            else {
                Intent intent = new Intent(getApplicationContext(), PeiJianDetail.class);
                intent.putExtra("id", adapter.getAllData().get(position).getId());
                startActivity(intent);
            }

        });


        adapter.setOnLoadMoreListener(new OnLoadMore() {
            @Override
            public void onLoadMore(int pull) {
                // Skips load-more while a list request is running, so page is not raised twice for
                // one pending request.
                if (isLoadMore) return;

                // Raised before the request; the failure paths of carPart_pageList lower it again
                // so the same page is retried.
                page++;

                carPart_pageList();

            }
        });
        // Same refresh pattern for the shop tab, sharing the page counter.
        swf2.setOnRefreshListener(() -> {
            page = 1;
            user_partShopList();

        });
        rv2.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        shopAdapter = new SearchResultShopAdapter(getApplicationContext());
        rv2.setAdapter(shopAdapter);
        shopAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, Object data) {


                Intent intent = new Intent(getApplicationContext(), EnterpriseDetail.class);
                intent.putExtra("shopId", shopAdapter.getAllData().get(position).getId());
                startActivity(intent);

            }
        });
        // Shop load-more uses the same isLoadMore guard and page increment as the parts grid.
        shopAdapter.setOnLoadMoreListener(new OnLoadMore() {
            @Override
            public void onLoadMore(int pull) {
                if (isLoadMore) return;

                page++;

                user_partShopList();

            }
        });
        PopwSelect = new XPopup.Builder(this)
                .dismissOnTouchOutside(true)
                .popupAnimation(PopupAnimation.values()[10])
                .asCustom(new PopwSelect(SearchResult1.this, new PopwSelect.DialogClick() {
                    @Override
                    public int viewClick(int position1, int position2) {

                        // Picks the brand from the application-wide brand groups: position1
                        // indexes the group and position2 the entry inside it.
                        brand = MyApplication.getInstance().getPjPinPaiBeanList().get(position1).getList().get(position2).getC_oem_brand();


                        // A new brand restarts the visible tab from page 1.
                        page = 1;
                        if (goodType == 1) {
                            user_partShopList();

                        } else {
                            carPart_pageList();

                        }
                        return 0;
                    }
                }));
        edSearch1.setOnEditorActionListener((v, actionId, event) -> {

            // Only the keyboard search action is handled; returning true consumes it, and any
            // other action falls through with false.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {

                hideKeyboard(edSearch1);
                page = 1;
                if (from == 1) {


                    // VIN mode: an empty box clears keyword and stops at the VIN toast; otherwise
                    // the text becomes keyword, and vin too when it differs, then the lookup runs.
                    if (edSearch1.getText().toString().equals("")) {

                        keyword = "";
                    } else {
                        if (!edSearch1.getText().toString().equals(keyword)) {
                            vin = edSearch1.getText().toString();
                        }
                        keyword = edSearch1.getText().toString();

                    }
                    if (keyword.equals("")) {
                        showToast("请输入车架号");

                    } else {
                        getOnlyTid();
                    }
                } else {
                    // Outside VIN mode the text, possibly empty, becomes keyword1 and the visible
                    // tab reloads directly.
                    if (edSearch1.getText().toString().equals("")) {

                        keyword1 = "";
                    } else {
                        keyword1 = edSearch1.getText().toString();

                    }
                    if (goodType == 1) {

                        user_partShopList();
                    } else {
                        carPart_pageList();

                    }


                }

                return true;
            }
            return false;
        });
        // The second box always sets keyword1, even to an empty string, and reloads without a VIN
        // lookup; in VIN mode the stored keyword is still sent alongside it.
        ed_search2.setOnEditorActionListener((v, actionId, event) -> {

            if (actionId == EditorInfo.IME_ACTION_SEARCH) {

                hideKeyboard(ed_search2);

                keyword1 = ed_search2.getText().toString();
                page = 1;
                if (goodType == 1) {


                    user_partShopList();
                } else {
                    carPart_pageList();

                }

                return true;
            }
            return false;
        });
        // VIN mode shows rel_search and starts with a lookup; otherwise rel_search is hidden and
        // parts load at once, searched by the "key" extra as keyword1.
        if (from == 1) {

            getOnlyTid();
            rel_search.setVisibility(View.VISIBLE);
        } else {
            rel_search.setVisibility(View.GONE);
            keyword1 = Tools.NullToString(keyword);

            carPart_pageList();
        }

    }


    /**
     * Handles every clickable control; each filter or tab change resets page and then reloads. In
     * VIN mode it reloads through getOnlyTid, which refuses an empty keyword; otherwise it calls
     * the list request that matches goodType.
     */
    @OnClick({R.id.tv_search2, R.id.tv_search, R.id.lay_back, R.id.lay1, R.id.lay2, R.id.lay_shaixuan, R.id.shop_all, R.id.shop_ppd, R.id.shop_zhd, R.id.shop_zmd, R.id.tv_all, R.id.tv_xl, R.id.tv_hp, R.id.tv_jg, R.id.tv_tc})
    public void onViewClicked(View view) {
        // Drops repeated taps on the same view within ButtonUtils' double-click window.
        if (ButtonUtils.isFastDoubleClick(view.getId(), getApplicationContext()))
            return;

        switch (view.getId()) {
            case R.id.lay_back:
                finish();
                break;
            case R.id.lay_shaixuan:
                if (PopwSelect != null) {
                    // Dismissing first lets the popup be shown again if it is already open.
                    if (PopwSelect.isShow()) PopwSelect.dismiss();
                    PopwSelect.show();
                }
                break;
            case R.id.lay1:
                // goodType is set before the reload branch, so the goodType check below always
                // resolves to the parts grid for this tab.
                goodType = 0;
                tv1.setTextColor(getResources().getColor(R.color.tv_3));
                view1.setVisibility(View.VISIBLE);
                tv2.setTextColor(getResources().getColor(R.color.tv_9));
                view2.setVisibility(View.INVISIBLE);
                layGood.setVisibility(View.VISIBLE);
                layShop.setVisibility(View.GONE);
                page = 1;
                // VIN mode repeats the lookup with the stored vin rather than reusing keyword;
                // getOnlyTid then loads whichever tab goodType selects.
                if (from == 1) {
                    if (keyword.equals("")) {
                        showToast("请输入车架号");


                    } else {
                        getOnlyTid();
                    }

                } else {
                    if (goodType == 1) {

                        user_partShopList();
                    } else {
                        carPart_pageList();

                    }

                }
                break;
            case R.id.lay2:
                // Same flow as the parts tab, with goodType 1, so the non-VIN branch always loads
                // shops.
                goodType = 1;
                tv2.setTextColor(getResources().getColor(R.color.tv_3));
                view2.setVisibility(View.VISIBLE);
                tv1.setTextColor(getResources().getColor(R.color.tv_9));
                view1.setVisibility(View.INVISIBLE);
                layGood.setVisibility(View.GONE);
                layShop.setVisibility(View.VISIBLE);
                page = 1;
                if (from == 1) {
                    if (keyword.equals("")) {
                        showToast("请输入车架号");


                    } else {
                        getOnlyTid();
                    }

                } else {
                    if (goodType == 1) {

                        user_partShopList();
                    } else {
                        carPart_pageList();

                    }

                }
                break;

            case R.id.tv_all:
                // Each sort chip clears every highlight through setNoaml, then highlights only
                // itself.
                selectType = 0;
                setNoaml();
                tvAll.setTextColor(getResources().getColor(R.color.tv_zi2));
                page = 1;
                if (from == 1) {
                    if (keyword.equals("")) {
                        showToast("请输入车架号");


                    } else {
                        getOnlyTid();
                    }

                } else {
                    if (goodType == 1) {

                        user_partShopList();
                    } else {
                        carPart_pageList();

                    }


                }
                break;
            case R.id.tv_xl:
                selectType = 1;
                setNoaml();
                tvXl.setTextColor(getResources().getColor(R.color.tv_zi2));
                page = 1;
                if (from == 1) {
                    if (keyword.equals("")) {
                        showToast("请输入车架号");


                    } else {
                        getOnlyTid();
                    }

                } else {
                    if (goodType == 1) {

                        user_partShopList();
                    } else {
                        carPart_pageList();

                    }

                }


                break;
            case R.id.tv_hp:
                selectType = 2;
                setNoaml();
                tvHp.setTextColor(getResources().getColor(R.color.tv_zi2));
                page = 1;
                if (from == 1) {
                    if (keyword.equals("")) {
                        showToast("请输入车架号");


                    } else {
                        getOnlyTid();
                    }

                } else {
                    if (goodType == 1) {

                        user_partShopList();
                    } else {
                        carPart_pageList();

                    }

                }


                break;
            case R.id.tv_jg:
                selectType = 3;
                setNoaml();
                tvJg.setTextColor(getResources().getColor(R.color.tv_zi2));
                page = 1;
                if (from == 1) {
                    if (keyword.equals("")) {
                        showToast("请输入车架号");


                    } else {
                        getOnlyTid();
                    }

                } else {
                    if (goodType == 1) {

                        user_partShopList();
                    } else {
                        carPart_pageList();

                    }

                }


                break;
            case R.id.tv_tc:
                // selectType becomes 5 and the chip is highlighted before the location check, so
                // even when the check returns early, later reloads send cityDeliver=1.
                selectType = 5;
                setNoaml();
                tvTc.setTextColor(getResources().getColor(R.color.tv_zi2));
                page = 1;
                // Without a business latitude the lay_none overlay is shown and nothing loads; its
                // button opens EditCompayAddr with from=4 and request code 2.
                if (TextUtils.isEmpty(UserInfoMgr.getSimpleBean().getBusinessLat())) {
                    findViewById(R.id.lay_none).setVisibility(View.VISIBLE);
                    findViewById(R.id.btn).setOnClickListener(v1 -> {
                        findViewById(R.id.lay_none).setVisibility(View.GONE);
                        Intent intent = new Intent(getApplicationContext(), EditCompayAddr.class);
                        intent.putExtra("from", 4);
                        startActivityForResult(intent, 2);
                    });
                    return;
                }
                if (from == 1) {
                    if (keyword.equals("")) {
                        showToast("请输入车架号");


                    } else {
                        getOnlyTid();
                    }

                } else {
                    if (goodType == 1) {

                        user_partShopList();
                    } else {
                        carPart_pageList();

                    }

                }


                break;

            case R.id.shop_all:
                // Shop-type chips use setNoamlShop and selectShopType in the same way the sort
                // chips use setNoaml and selectType.
                selectShopType = 0;
                setNoamlShop();
                shopAll.setTextColor(getResources().getColor(R.color.tv_zi2));
                page = 1;


                if (from == 1) {
                    if (keyword.equals("")) {
                        showToast("请输入车架号");


                    } else {
                        getOnlyTid();
                    }

                } else {
                    if (goodType == 1) {

                        user_partShopList();
                    } else {
                        carPart_pageList();

                    }


                }
                break;
            case R.id.shop_ppd:
                //1 品牌店2主卖点3综合店
                selectShopType = 1;
                setNoamlShop();
                shopPpd.setTextColor(getResources().getColor(R.color.tv_zi2));
                page = 1;

                if (from == 1) {
                    if (keyword.equals("")) {
                        showToast("请输入车架号");


                    } else {
                        getOnlyTid();
                    }

                } else {
                    if (goodType == 1) {

                        user_partShopList();
                    } else {
                        carPart_pageList();

                    }


                }
                break;
            case R.id.shop_zhd:
                //1 品牌店2主卖点3综合店
                selectShopType = 3;
                setNoamlShop();
                shopZhd.setTextColor(getResources().getColor(R.color.tv_zi2));
                page = 1;
                if (from == 1) {
                    if (keyword.equals("")) {
                        showToast("请输入车架号");


                    } else {
                        getOnlyTid();
                    }

                } else {
                    if (goodType == 1) {

                        user_partShopList();
                    } else {
                        carPart_pageList();

                    }


                }
                break;

            case R.id.shop_zmd:
                //1 品牌店2主卖点3综合店
                selectShopType = 2;
                setNoamlShop();
                shopZmd.setTextColor(getResources().getColor(R.color.tv_zi2));
                page = 1;
                if (from == 1) {
                    if (keyword.equals("")) {
                        showToast("请输入车架号");


                    } else {
                        getOnlyTid();
                    }

                } else {
                    if (goodType == 1) {

                        user_partShopList();
                    } else {
                        carPart_pageList();

                    }


                }
                break;
            // Search button: runs the same steps as the keyboard search action on edSearch1.
            case R.id.tv_search:
                page = 1;
                if (from == 1) {


                    if (edSearch1.getText().toString().equals("")) {

                        keyword = "";
                    } else {
                        if (!edSearch1.getText().toString().equals(keyword)) {
                            vin = edSearch1.getText().toString();
                        }
                        keyword = edSearch1.getText().toString();

                    }
                    if (keyword.equals("")) {
                        showToast("请输入车架号");

                    } else {
                        getOnlyTid();
                    }
                } else {

                    if (edSearch1.getText().toString().equals("")) {

                        keyword1 = "";
                    } else {
                        keyword1 = edSearch1.getText().toString();

                    }
                    if (goodType == 1) {

                        user_partShopList();
                    } else {
                        carPart_pageList();

                    }


                }
                break;
            // Mirrors the second box's keyboard action: keyword1 takes the text as is.
            case R.id.tv_search2:
                keyword1 = ed_search2.getText().toString();
                page = 1;

                if (goodType == 1) {


                    user_partShopList();
                } else {
                    carPart_pageList();

                }
                break;
        }
    }

    /**
     * Resets all five sort labels to the tv_9 colour so only the chip clicked afterwards stays
     * highlighted.
     */
    void setNoaml() {
        tvAll.setTextColor(getResources().getColor(R.color.tv_9));

        tvXl.setTextColor(getResources().getColor(R.color.tv_9));
        tvHp.setTextColor(getResources().getColor(R.color.tv_9));
        tvJg.setTextColor(getResources().getColor(R.color.tv_9));
        tvTc.setTextColor(getResources().getColor(R.color.tv_9));

    }

    /**
     * Resets the four shop-type labels in the same way for the shop tab.
     */
    void setNoamlShop() {
        shopAll.setTextColor(getResources().getColor(R.color.tv_9));

        shopPpd.setTextColor(getResources().getColor(R.color.tv_9));
        shopZhd.setTextColor(getResources().getColor(R.color.tv_9));
        shopZmd.setTextColor(getResources().getColor(R.color.tv_9));

    }

    /**
     * Requests one page of parts with the current brand, keywords and sort, then replaces or
     * appends rows depending on page. Sets isLoadMore for the duration; each of the three
     * callbacks clears it.
     */
    void carPart_pageList() {
        isLoadMore = true;
        // The refresh spinner and the adapter's loading-more state are cleared up front because
        // the progress dialog covers the wait.
        swf.setRefreshing(false);
        adapter.setLoadingMore(false);
        showProgressDialog();
        HashMap<String, String> map = new HashMap<>();
        map.put("token", UserInfoMgr.getToken());
        map.put("brand", brand);
        map.put("keyword1", keyword1);
        // keyword is sent only in VIN mode, where it holds the resolved model name.
        if (from == 1) {
            map.put("keyword", keyword);
        }
        if (selectType == 0) {
            map.put("sortType", "");
        } else if (selectType == 5) {
            map.put("cityDeliver", "1");
        } else {
            // Worked case: selectType 2 gives 2 + 1 = 3, and concatenating with "" turns that into
            // the string "3".
            map.put("sortType", (selectType + 1 + ""));
        }
        map.put("page", page + "");
        map.put("limit", "20");

        MyEasyHttp.getInstance().doPostAsync(activity, "https://www.backend.example/app/car/carPart/pageList", map, new MyEasyHttpCallBack() {
            @Override
            public void onFailure(ApiException e) {
                dismissProgressDialog();
                showToast(Tools.NullToString(e.getDisplayMessage()));
                // Returns to the page that last loaded so the next load-more asks for it again;
                // page never drops below 1.
                if (page > 1) {
                    page--;
                }
                isLoadMore = false;
            }

            @Override
            public void onResponse(String response) {
                dismissProgressDialog();

                try {
                    JSONObject object = new JSONObject(response);
                    if (object.getInt("code") == 0) {

                        // "count" is the total number of matches on the server, not the size of
                        // this page.
                        int size = object.getInt("count");

                        List<SearchCarPartBean> sizeList = new Gson().fromJson(object.getString("data"), new TypeToken<List<SearchCarPartBean>>() {
                        }.getType());
                        // Page 1 replaces the rows, which resets the list after any filter change;
                        // later pages append only the new rows to the adapter.
                        if (page == 1) {


                            dateList.clear();
                            dateList.addAll(sizeList);
                            adapter.setDatas(dateList);
                        } else {
                            dateList.addAll(sizeList);
                            adapter.addDatas(sizeList);
                        }

                        // Example: count 45 with 20 per page gives 20 rows, then 40, both below
                        // 45, so more pages remain; after the third page there are 45, so
                        // load-more stops.
                        if (size <= adapter.getDataSize()) {
                            adapter.setHasNextPage(false);

                        } else {
                            adapter.setHasNextPage(true);

                        }
                    } else {
                        // A non-zero code shows the server's msg and rolls page back as in
                        // onFailure.
                        String msg = object.getString("msg");
                        showToast(Tools.NullToString(msg));
                        if (page > 1) {
                            page--;
                        }
                    }

                } catch (Exception e) {
                    // A parse error is only logged, leaving the rows and page as they were before
                    // the response.
                    e.printStackTrace();

                }

                // Cleared after both branches so load-more works again whatever the response held.
                isLoadMore = false;


            }

            @Override
            public void onError(String error) {
                dismissProgressDialog();
                if (page > 1) {
                    page--;
                }
                isLoadMore = false;

            }
        });


    }


    /**
     * Shop-tab counterpart of carPart_pageList, with the same page, isLoadMore and count handling;
     * it sends shop type instead of sort type.
     */
    void user_partShopList() {
        swf2.setRefreshing(false);
        shopAdapter.setLoadingMore(false);
        isLoadMore = true;
        showProgressDialog();
        HashMap<String, String> map = new HashMap<>();
        map.put("token", UserInfoMgr.getToken());
        map.put("keyword1", keyword1);
        if (from == 1) {
            map.put("keyword", keyword);
        }
        map.put("brand", brand);
        // Starts empty and is overwritten only for a non-zero shop type, so "all" sends an empty
        // companyType.
        map.put("companyType", "");
        if (selectShopType != 0)
            map.put("companyType", selectShopType + "");

        map.put("page", page + "");

        map.put("limit", "20");


        MyEasyHttp.getInstance().doPostAsync(activity, "https://www.backend.example/app/user/user/partShopList", map, new MyEasyHttpCallBack() {
            @Override
            public void onFailure(ApiException e) {
                dismissProgressDialog();
                showToast(Tools.NullToString(e.getDisplayMessage()));
                if (page > 1) {
                    page--;
                }
                isLoadMore = false;
            }

            @Override
            public void onResponse(String response) {
                dismissProgressDialog();

                try {
                    JSONObject object = new JSONObject(response);
                    if (object.getInt("code") == 0) {

                        int size = object.getInt("count");

                        List<SearchPartShopBean> sizeList = new Gson().fromJson(object.getString("data"), new TypeToken<List<SearchPartShopBean>>() {
                        }.getType());
                        // Page 1 replaces the shop rows and later pages append, as in the parts
                        // grid.
                        if (page == 1) {


                            dateList2.clear();
                            dateList2.addAll(sizeList);
                            shopAdapter.setDatas(dateList2);
                        } else {
                            dateList2.addAll(sizeList);
                            shopAdapter.addDatas(sizeList);
                        }

                        // Same count check as the parts grid, against the shop adapter's item
                        // count.
                        if (size <= shopAdapter.getDataSize()) {
                            shopAdapter.setHasNextPage(false);

                        } else {
                            shopAdapter.setHasNextPage(true);

                        }

                    } else {
                        // Server rejection: shows msg and rolls page back so a later load-more
                        // retries it.
                        String msg = object.getString("msg");
                        showToast(Tools.NullToString(msg));
                        if (page > 1) {
                            page--;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();

                }

                isLoadMore = false;


            }

            @Override
            public void onError(String error) {
                dismissProgressDialog();
                if (page > 1) {
                    page--;
                }
                isLoadMore = false;


            }
        });


    }


    /**
     * Reports a click on a liked part for the given shop, then opens the part's detail screen with
     * request code 3, but only when the server returns code 0.
     */
    private void carPart_clickLikeCarPart(String shopId, String id) {

        HashMap<String, String> map = new HashMap<>();
        map.put("token", UserInfoMgr.getToken());
        map.put("carPartId", id);
        map.put("shopId", shopId);
        MyEasyHttp.getInstance().doPostAsync(activity, "https://www.backend.example/app/car/carPart/clickLikeCarPart", map, new MyEasyHttpCallBack() {
            @Override
            public void onFailure(ApiException e) {
                dismissProgressDialog();
                showToast(Tools.NullToString(e.getDisplayMessage()));
            }

            @Override
            public void onResponse(String response) {
                dismissProgressDialog();
                try {
                    JSONObject object = new JSONObject(response);
                    // On a non-zero code only the server message is shown and no screen opens.
                    if (object.getInt("code") == 0) {

                        Intent intent = new Intent(getApplicationContext(), PeiJianDetail.class);
                        intent.putExtra("id", id);
                        startActivityForResult(intent, 3);

                    } else {
                        String msg = object.getString("msg");
                        showToast(Tools.NullToString(msg));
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

    /**
     * Same as carPart_clickLikeCarPart but posts to clickCarPart; the item click handler uses it
     * for items whose itemAbout is "1".
     */
    private void carPart_clickCarPart(String shopId, String id) {

        HashMap<String, String> map = new HashMap<>();
        map.put("token", UserInfoMgr.getToken());
        map.put("carPartId", id);
        map.put("shopId", shopId);
        MyEasyHttp.getInstance().doPostAsync(activity, "https://www.backend.example/app/car/carPart/clickCarPart", map, new MyEasyHttpCallBack() {
            @Override
            public void onFailure(ApiException e) {
                dismissProgressDialog();
                showToast(Tools.NullToString(e.getDisplayMessage()));
            }

            @Override
            public void onResponse(String response) {
                dismissProgressDialog();
                try {
                    JSONObject object = new JSONObject(response);
                    // The detail screen opens only after the server accepts the click record.
                    if (object.getInt("code") == 0) {

                        Intent intent = new Intent(getApplicationContext(), PeiJianDetail.class);
                        intent.putExtra("id", id);
                        startActivityForResult(intent, 3);

                    } else {
                        String msg = object.getString("msg");
                        showToast(Tools.NullToString(msg));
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


    /**
     * VIN lookup: posts vin, the VIN typed or searched. On success it stores the returned model
     * name in keyword, shows it in edSearch1 and loads the current tab from page 1.
     */
    void getOnlyTid() {
        // The dialog is dismissed in every callback; on success the following list request shows
        // its own dialog.
        showProgressDialog();

        // Reset here too, so the list request that follows starts at page 1 even when called from
        // onCreate.
        page = 1;
        HashMap<String, String> map = new HashMap<>();
        // Only the VIN is sent; unlike the list requests there is no token.
        map.put("vin", vin);

        MyEasyHttp.getInstance().doPostAsync(activity, "https://www.backend.example/app/car/carPart/getOnlyTid", map, new MyEasyHttpCallBack() {
            @Override
            public void onFailure(ApiException e) {
                dismissProgressDialog();
                showToast(Tools.NullToString(e.getDisplayMessage()));
                // Clearing both tabs keeps results from an earlier vehicle off the screen after a
                // failed lookup.
                dateList2.clear();
                shopAdapter.setDatas(dateList2);
                dateList.clear();
                adapter.setDatas(dateList);

            }

            @Override
            public void onResponse(String response) {
                dismissProgressDialog();

                try {
                    JSONObject object = new JSONObject(response);
                    if (object.getInt("code") == 0) {
                        // 车型名称 from the VIN lookup becomes the search keyword
                        keyword = object.getJSONObject("data").getString("c_timer_model_name");


                        // Putting the model name in the box is what lets a later search tell an
                        // unedited box, which keeps vin, from new input.
                        edSearch1.setText(keyword);

                        // The lookup result feeds the list request for the active tab, which then
                        // sends keyword.
                        if (goodType == 1) {

                            user_partShopList();
                        } else {
                            carPart_pageList();

                        }
                    } else {
                        String msg = object.getString("msg");
                        showToast(Tools.NullToString(msg));
                        // A rejected VIN empties both tabs as a failure does.
                        dateList2.clear();
                        shopAdapter.setDatas(dateList2);
                        dateList.clear();
                        adapter.setDatas(dateList);
                    }

                } catch (Exception e) {
                    e.printStackTrace();

                }
            }


            @Override
            public void onError(String error) {
                // Unlike onFailure and a rejected code, this path leaves both lists as they were.
                dismissProgressDialog();

            }
        });
    }

}
