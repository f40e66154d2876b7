/*
 * Shows the application's province list with a letter side bar, and returns province, city and
 * region indexes to the caller as an activity result. Tapping a row either returns the province
 * index at once (when the userType extra is 0) or opens SelectCity; onActivityResult then copies
 * SelectCity's three indexes into this screen's own result. Alongside this, a single location fix
 * is reverse-geocoded. The resulting province name is shown in tvCity, and the matching indexes
 * are stored in position, cityIndex and regionIndex, which a tap on tvCity returns or forwards.
 * When the page extra is 1, tv_city2 is visible and returns -1 for all three indexes.
 */
package com.telmevia.qipei.ui.activity.regist;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SectionIndexer;
import android.widget.TextView;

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
import com.elvishew.xlog.XLog;
import com.telmevia.qipei.MyApplication;
import com.telmevia.qipei.R;
import com.telmevia.qipei.base.BaseActivity;
import com.telmevia.qipei.bean.MyCityBean;
import com.telmevia.qipei.bean.MyProvince;
import com.telmevia.qipei.bean.MyRegionBean;
import com.telmevia.qipei.utils.ButtonUtils;
import com.telmevia.qipei.view.sortlistview.SideBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 类描述：选择省市
 */
public class SelectProvince extends BaseActivity {

    @BindView(R.id.listview)
    ListView listview;
    @BindView(R.id.tv_city)
    TextView tvCity;
    @BindView(R.id.tv_city2)
    TextView tv_city2;
    @BindView(R.id.dialog)
    TextView dialog;
    @BindView(R.id.sidrbar)
    SideBar sideBar;

    MyAdapter adapter;

    /**
     * Filled from the application's province list in onCreate. The adapter holds this same list
     * object, so a row position is also an index into the application list.
     */
    List<MyProvince> dateList = new ArrayList<>();
    @BindView(R.id.lay_back)
    LinearLayout layBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    /**
     * Read from the "page" extra. Only the value 1 makes tv_city2 visible; the default 0 leaves it
     * hidden.
     */
    int page = 0;
    /**
     * Counts calls to Amap, so the location client is built and started only on the first call.
     */
    int num = 0;

    /**
     * Province index found by reverse geocoding. It stays 0 when no stored province name matches.
     */
    int position = 0;
    /**
     * City index within the matched province. It keeps its previous value, initially 0, when no
     * city matches.
     */
    int cityIndex = 0;
    /**
     * Region index within the matched city. It keeps its previous value, initially 0, when no
     * region matches.
     */
    int regionIndex = 0;

    /**
     * Reused by every branch of onViewClicked to carry the result or the SelectCity request.
     */
    Intent intent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_province);
        ButterKnife.bind(this);
        tvTitle.setText("选择省份");
        page = getIntent().getIntExtra("page", 0);
        tv_city2.setVisibility(View.GONE);
        if (page == 1) {
            tv_city2.setVisibility(View.VISIBLE);
        }

        sideBar.setTextView(dialog);


        // Clear first so that only the application's entries are present, in the same order as the
        // application list.
        dateList.clear();
        dateList.addAll(MyApplication.getInstance().getMyProvinceList());
        // initViews must run before location starts, because the geocode callback touches tvCity
        // and the index fields, not the list, and the list must already be on screen.
        initViews();
        //初始化定位相关控件
        setUpMap();
    }

    void initViews() {

        sideBar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {
            @Override
            public void onTouchingLetterChanged(String s) {
                // The touched letter's first char is compared with each province's upper-cased
                // first letter. For example, touching "G" selects the first row whose letter
                // starts with G. A result of -1 means no province has that letter, so the list
                // does not move.
                int position = adapter.getPositionForSection(s.charAt(0));
                if (position != -1) {
                    listview.setSelection(position);
                }
            }
        });
        adapter = new MyAdapter(getApplicationContext(), dateList);
        adapter.notifyDataSetChanged();
        listview.setAdapter(adapter);
        //选择省份  （监听器）
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A missing userType extra defaults to 2, which takes the SelectCity route.
                if (getIntent().getIntExtra("userType", 2) == 0) {
                    Intent intent = new Intent();
                    intent.putExtra("provinceIndex", position);
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    Intent intent = new Intent(getApplicationContext(), SelectCity.class);
                    intent.putExtra("provinceIndex", position);
                    intent.putExtra("from", getIntent().getIntExtra("from", 0));
                    // Request code 1 is the only one that onActivityResult forwards.
                    startActivityForResult(intent, 1);
                }
            }
        });
    }


    @OnClick({R.id.lay_back, R.id.tv_city, R.id.tv_city2})
    public void onViewClicked(View view) {
        // When ButtonUtils.isFastDoubleClick reports true for this view id, the click is ignored.
        if (ButtonUtils.isFastDoubleClick(view.getId(), getApplicationContext())) {
            return;
        }
        switch (view.getId()) {
            case R.id.lay_back:

                finish();
                break;
            case R.id.tv_city:
                // Empty text means reverse geocoding has not filled tvCity yet, so the stored
                // indexes have not been set from a location.
                if (tvCity.getText().toString().equals("")) {
                    return;
                }
                if (getIntent().getIntExtra("userType", 2) == 0) {
                    intent = new Intent();
                    intent.putExtra("provinceIndex", position);
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    // A from value of 4 returns all three geocoded indexes directly instead of
                    // letting the user choose a city.
                    if (getIntent().getIntExtra("from", 0) == 4) {
                        intent = new Intent();
                        intent.putExtra("provinceIndex", position);
                        intent.putExtra("cityIndex", cityIndex);
                        intent.putExtra("regionIndex", regionIndex);
                        setResult(RESULT_OK, intent);
                        finish();
                    } else {
                        intent = new Intent(getApplicationContext(), SelectCity.class);
                        intent.putExtra("provinceIndex", position);
                        intent.putExtra("from", getIntent().getIntExtra("from", 0));
                        startActivityForResult(intent, 1);
                    }
                }

                break;
            case R.id.tv_city2:

                intent = new Intent();
                // All three indexes are -1, a value that no list position can have.
                intent.putExtra("provinceIndex", -1);
                intent.putExtra("cityIndex", -1);
                intent.putExtra("regionIndex", -1);
                setResult(RESULT_OK, intent);
                finish();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for request 1 is forwarded. A cancelled SelectCity leaves this
        // screen open. Missing extras become 0.
        if (RESULT_OK == resultCode && 1 == requestCode) {
            Intent intent = new Intent();
            intent.putExtra("provinceIndex", data.getIntExtra("provinceIndex", 0));
            intent.putExtra("cityIndex", data.getIntExtra("cityIndex", 0));
            intent.putExtra("regionIndex", data.getIntExtra("regionIndex", 0));
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    private AMapLocationClient mlocationClient;
    private AMapLocationClientOption mLocationOption;
    private LatLonPoint lp;
    AMapLocation amapLocation1;

    private void setUpMap() {//初始化Amap
        Amap();
    }

    void Amap() {

        // The counter grows on every call, but only the call that makes it 1 creates and starts
        // the client, so repeated calls cannot start a second client.
        num = num + 1;
        if (num == 1) {
            //初始化定位信息
            mlocationClient = new AMapLocationClient(activity);
            //初始化定位设置
            mLocationOption = new AMapLocationClientOption();

            //设置定位回调监听
            mlocationClient.setLocationListener(new AMapLocationListener() {
                @Override
                public void onLocationChanged(AMapLocation amapLocation) {
                    if (amapLocation != null) {
                        // An error code of 0 means the fix succeeded. Its coordinates go to
                        // reverse geocoding, while failures are only logged.
                        if (amapLocation.getErrorCode() == 0) {
                            Log.e("AmapErr", "" + amapLocation.getLatitude());
                            lp = new LatLonPoint(amapLocation.getLatitude(), amapLocation.getLongitude());
                            amapLocation1 = amapLocation;
                            getCityCode(lp);
                        } else {
                            Log.e("AmapErr", "定位失败," + amapLocation.getErrorCode() + ": " + amapLocation.getErrorInfo());
                        }
                        // Stopping runs after both success and failure, which fits the once-only
                        // location option set below.
                        mlocationClient.stopLocation();//停止定位
                    }
                }
            });
            //设置为高精度定位模式
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            //设置定位参数
            mLocationOption.setOnceLocation(true);
            mLocationOption.setNeedAddress(true);
            //开始定位
            mlocationClient.setLocationOption(mLocationOption);
            mlocationClient.startLocation();
        }
    }


    /**
     * 逆地理编码获得地址
     */
    private void getCityCode(LatLonPoint lp) {
        // The listener is called asynchronously. It is the only place that sets tvCity's text and
        // the three index fields.
        GeocodeSearch search = new GeocodeSearch(MyApplication.getInstance());
        search.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
            @Override
            public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {
                // On any failure the method returns early, so tvCity stays empty and the tvCity
                // tap does nothing.
                if (i != AMapException.CODE_AMAP_SUCCESS || regeocodeResult == null
                        || regeocodeResult.getRegeocodeAddress() == null) {
                    return;
                }
                String s = regeocodeResult.getRegeocodeAddress().getProvince();
                String adCode = regeocodeResult.getRegeocodeAddress().getCityCode();
                regeocodeResult.getRegeocodeAddress().getDistrict();
                // The text is set even if no stored province matches below, in which case position
                // stays 0.
                tvCity.setText(s);
                XLog.d("getAdCode =" + adCode);
                List<MyProvince> myProvinceList = MyApplication.getInstance().getMyProvinceList();
                for (int i1 = 0; i1 < myProvinceList.size(); i1++) {
                    MyProvince myProvince = myProvinceList.get(i1);
                    // The geocoded province must contain the stored name, so "广东省" matches a
                    // stored "广东". Only the first match at each level is used because of the
                    // breaks.
                    if (s.contains(myProvince.getName())) {
                        List<MyCityBean> myCityBeans = myProvince.getChildren();
                        position = i1;
                        for (int j = 0; j < myCityBeans.size(); j++) {
                            MyCityBean myCityBean = myCityBeans.get(j);
                            // In this test the stored city name must contain the geocoded city,
                            // the opposite direction from the province test.
                            if (myCityBean.getName().contains(regeocodeResult.getRegeocodeAddress().getCity())) {
                                cityIndex = j;
                                List<MyRegionBean> myRegionBeans = myCityBean.getChildren();
                                for (int k = 0; k < myRegionBeans.size(); k++) {
                                    MyRegionBean myRegionBean = myRegionBeans.get(k);
                                    if (myRegionBean.getName().contains(regeocodeResult.getRegeocodeAddress().getDistrict())) {
                                        regionIndex = k;
                                        break;
                                    }
                                }
                                break;
                            }
                        }
                        break;
                    }
                }
            }

            @Override
            public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {
            }
        });
        //逆地理编码查询条件：逆地理编码查询的地理坐标点、查询范围、地理坐标类型。
        LatLonPoint p = new LatLonPoint(lp.getLatitude(), lp.getLongitude());
        // The query uses a search range of 200, and GeocodeSearch.AMAP declares the coordinates to
        // be in AMap's system, which is the system the location client's fix uses.
        RegeocodeQuery regeocodeQuery = new RegeocodeQuery(p, 200, GeocodeSearch.AMAP);
        //异步查询
        search.getFromLocationAsyn(regeocodeQuery);
    }


    // adapter
    class MyAdapter extends BaseAdapter implements SectionIndexer {
        private List<MyProvince> list = null;
        private Context mContext;
        /**
         * Overwritten in getView with the section (first-letter char) of the row being drawn.
         */
        public int selectedPosition = -1;
        private boolean flag;
        private String keyword;

        public MyAdapter(Context mContext, List<MyProvince> list) {
            this.mContext = mContext;
            this.list = list;
        }


        /**
         * 替换数据，不刷新ListView
         */
        public void setList(List<MyProvince> list) {
            // Swaps the list without notifyDataSetChanged, so the ListView keeps showing old rows
            // until something else refreshes it.
            this.list = list;
        }

        /**
         * 当ListView数据发生变化时,调用此方法来更新ListView
         */
        public void updateListView(List<MyProvince> list) {
            this.list = list;

            notifyDataSetChanged();
        }

        public int getCount() {
            return this.list.size();
        }

        public Object getItem(int position) {
            return list.get(position);
        }

        public long getItemId(int position) {
            return position;
        }

        /**
         * A new row is inflated on every call rather than reusing the recycled view. The letter
         * header shows only on the first row of each letter group. For example, if rows 2 and 3
         * both start with F, getPositionForSection('F') returns 2, so row 3 hides its header.
         */
        public View getView(final int position, View view, ViewGroup arg2) {
            MyProvince myProvince = list.get(position);
            final MyAdapter.ViewHolder viewHolder = new MyAdapter.ViewHolder();
            view = LayoutInflater.from(mContext).inflate(R.layout.new_my_province, null);
            viewHolder.tvLetter = view.findViewById(R.id.catalog);
            viewHolder.tv_content = view.findViewById(R.id.tv_city);

            if (position == getPositionForSection(selectedPosition = getSectionForPosition(position))) {
                viewHolder.tvLetter.setVisibility(View.VISIBLE);
                viewHolder.tvLetter.setText(myProvince.getLetter());
            } else {
                viewHolder.tvLetter.setVisibility(View.GONE);
            }

            viewHolder.tv_content.setText(myProvince.getName());
            viewHolder.tv_content.setTag(position);
            return view;

        }


        final class ViewHolder {
            TextView tvLetter;
            TextView tv_content;
        }


        public int getSectionForPosition(int position) {
            // The section is the char code of the first letter, so "B" gives 66, which
            // getPositionForSection compares against.
            return list.get(position).getLetter().charAt(0);
        }


        /**
         * A linear scan that returns the first row whose upper-cased first letter equals section,
         * or -1 when there is none.
         */
        public int getPositionForSection(int section) {
            for (int i = 0; i < getCount(); i++) {
                String sortStr = list.get(i).getLetter();
                char firstChar = sortStr.toUpperCase().charAt(0);
                if (firstChar == section) {
                    return i;
                }
            }

            return -1;
        }


        @Override
        public Object[] getSections() {
            // No section objects are supplied; letter lookups go through getSectionForPosition and
            // getPositionForSection instead.
            return null;
        }
    }
}
