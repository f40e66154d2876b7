/*
 * Shows a full-screen popup, anchored at the bottom, with up to three linked wheels for picking a
 * province, a city and a region from a JSON asset, and reports the pick through a callback.
 * getInstance must run first, because it loads the province tree that initPopw and the listener
 * index into. The popup is built once, on the first showPopw call. After that, each wheel change
 * rewrites the shared selection fields and refills the wheels below it, and the confirm button
 * hands those fields to the callback. A level with no entries shows one blank row and reports id
 * "-1".
 */
package com.telmevia.qipei.view.selectarealib;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.PopupWindow;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.telmevia.qipei.R;
import com.telmevia.qipei.view.selectarealib.bean.CityAreaBean;
import com.telmevia.qipei.view.selectarealib.bean.ProvAreaBean;
import com.telmevia.qipei.view.selectarealib.bean.RegionAreaBean;
import com.telmevia.qipei.view.selectarealib.kankan.wheel.widget.OnWheelChangedListener;
import com.telmevia.qipei.view.selectarealib.kankan.wheel.widget.WheelView;
import com.telmevia.qipei.view.selectarealib.kankan.wheel.widget.adapters.ArrayWheelAdapter;
import com.telmevia.qipei.view.selectarealib.utils.FileUtil;

import java.util.ArrayList;

public class SelectProvinceWheelPopW {
    Activity activity;
    PopupWindow popW;
    private WheelView wheel1, wheel2, wheel3;
    /**
     * Display names for each wheel, kept in the same order as the matching bean list so that a
     * wheel index selects the same entry in both; a null name becomes " ".
     */
    private String provinceArray[];
    private String cityArray[];
    private String regionArray[];
    SelectProvinceWheelPopWonClick onClick;
    /**
     * Compared with NOREGION when the popup is first built; when they are equal, the region wheel
     * is hidden.
     */
    private int type = 0;

    /**
     * Current selection sent by the confirm button; "-1" and " " stand for a level that has
     * nothing to choose.
     */
    private String provinceId = "-1";
    private String cityId = "-1";
    private String regionId = "-1";
    private String provinceName = "";
    private String cityName = "";
    private String regionName = "";
    /**
     * Pass this value to the three-argument showPopw to pick only a province and a city.
     */
    public static int NOREGION = -999;

    /**
     * Province tree parsed from the asset, where each province holds its cities and each city
     * holds its regions.
     */
    ArrayList<ProvAreaBean> dateList = new ArrayList<ProvAreaBean>();
    ArrayList<CityAreaBean> cityList = new ArrayList<>();
    ArrayList<RegionAreaBean> regionList = new ArrayList<>();


    /**
     * Must be called before showPopw, since building the popup reads activity and dateList. The
     * city and region lists are reset here because initPopw appends to them rather than clearing
     * them.
     */
    public void getInstance(Activity activity) {
        this.activity = activity;
        String data = FileUtil.readAssets(activity, "ProvCityArea.json");
        dateList = getProCity(data);
        cityList = new ArrayList<CityAreaBean>();
        regionList = new ArrayList<RegionAreaBean>();
    }

    /**
     * The popup is created only on the first call; later calls reuse it with the wheels where the
     * user left them and replace only the callback.
     */
    public PopupWindow showPopw(View root, SelectProvinceWheelPopWonClick onClick) {
        this.onClick = onClick;

        if (popW == null) initPopw();
        popW.showAtLocation(root, Gravity.BOTTOM, 0, 0);
        return popW;
    }


    /**
     * The parameter shadows the static field, so the region wheel is hidden only when the caller
     * passes the value of NOREGION itself. Because type is read only while the popup is first
     * built, it has no effect once a popup exists.
     */
    public PopupWindow showPopw(View root, int NOREGION, SelectProvinceWheelPopWonClick onClick) {
        this.onClick = onClick;
        type = NOREGION;
        if (popW == null) initPopw();
        popW.showAtLocation(root, Gravity.BOTTOM, 0, 0);
        return popW;
    }

    private void initPopw() {
        View view = LayoutInflater.from(activity).inflate(R.layout.popw_select_area, null);
        // -1 for width and height means match parent, so the popup covers the screen.
        popW = new PopupWindow(view, -1, -1);

        popW.setFocusable(true);
        popW.setBackgroundDrawable(new BitmapDrawable());

        wheel1 = (WheelView) view.findViewById(R.id.wheel1);
        wheel2 = (WheelView) view.findViewById(R.id.wheel2);
        wheel3 = (WheelView) view.findViewById(R.id.wheel3);

        // Only the wheel is hidden; regionId and regionName are still filled from the first city,
        // so the callback receives them anyway.
        if (type == NOREGION) {
            wheel3.setVisibility(View.GONE);
        } else {
            wheel3.setVisibility(View.VISIBLE);
        }

        // A single listener class serves all three wheels and tells them apart by which wheel
        // fired.
        wheel1.addChangingListener(new wheelListener());
        wheel2.addChangingListener(new wheelListener());
        wheel3.addChangingListener(new wheelListener());

        Button no = (Button) view.findViewById(R.id.no);
        Button yes = (Button) view.findViewById(R.id.yes);

        no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popW.dismiss();
                onClick.cancleOnClick();
            }
        });
        // Sends whatever the fields hold right now. Names come straight from the beans, so a blank
        // row built from a null name is reported as null, while an empty level is reported as "-1"
        // and " ".
        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popW.dismiss();
                onClick.sureOnClick(provinceId, cityId, regionId, provinceName, cityName, regionName);
            }
        });


        // Needs at least one province, since the defaults below read dateList.get(0) and fail on
        // an empty list.
        int i = 0;
        provinceArray = new String[dateList.size()];
        for (ProvAreaBean provAreaBean : dateList) {
            if (provAreaBean.getName() != null) {
                provinceArray[i] = provAreaBean.getName();
            } else {
                provinceArray[i] = " ";
            }
            i++;
        }

        //默认选择省名第一个
        provinceName = dateList.get(0).getName();
        //默认选择id
        provinceId = dateList.get(0).getCode();

        wheel1.setViewAdapter(new ArrayWheelAdapter<String>(activity, provinceArray));
        wheel1.setCurrentItem(0);//显示的匹配
        wheel1.setVisibleItems(7);

        //第二级默认数据
        for (int j = 0; j < dateList.size(); j++) {
            // Collects the cities of every province whose code equals the default one, so two
            // entries that share a code would have their cities merged.
            if (provinceId.equals(dateList.get(j).getCode())) {
                if (dateList.get(j).getList() != null) {
                    cityList.addAll(dateList.get(j).getList());
                }
            }
        }

        if (cityList != null && cityList.size() > 0) {
            int k = 0;
            cityArray = new String[cityList.size()];
            for (CityAreaBean cityAreaBean : cityList) {
                if (cityAreaBean.getName() != null) {
                    cityArray[k] = cityAreaBean.getName();
                } else {
                    cityArray[k] = " ";
                }
                k++;
            }


            cityName = cityList.get(0).getName();
            cityId = cityList.get(0).getCode();
        } else {
            // Placeholder row so the wheel is never empty; cityId "-1" marks that there is no
            // city.
            cityArray = new String[1];
            cityArray[0] = " ";
            cityName = " ";
            cityId = "-1";
        }
        wheel2.setViewAdapter(new ArrayWheelAdapter<String>(activity, cityArray));
        wheel2.setCurrentItem(0);//显示的匹配
        wheel2.setVisibleItems(7);

        //第三级默认数据
        for (int q = 0; q < cityList.size(); q++) {
            // Regions come from the city whose code matches the default, which is the first city.
            if (cityId.equals(cityList.get(q).getCode())) {
                if (cityList.get(q).getList() != null) {
                    regionList.addAll(cityList.get(q).getList());
                }
            }
        }
        if (regionList != null && regionList.size() > 0) {
            int r = 0;
            regionArray = new String[regionList.size()];
            for (RegionAreaBean regionAreaBean : regionList) {
                if (regionAreaBean.getName() != null) {
                    regionArray[r] = regionAreaBean.getName();
                } else {
                    regionArray[r] = " ";
                }
                r++;
            }

            regionName = regionList.get(0).getName();
            regionId = regionList.get(0).getCode();
        } else {
            regionArray = new String[1];
            regionArray[0] = " ";
            regionName = " ";
            regionId = "-1";
        }
        wheel3.setViewAdapter(new ArrayWheelAdapter<String>(activity, regionArray));
        wheel3.setCurrentItem(0);//显示的匹配
        wheel3.setVisibleItems(7);

    }

    //初始化数据
    public ArrayList<ProvAreaBean> getProCity(String area) {
        ArrayList<ProvAreaBean> list = new ArrayList<ProvAreaBean>();
        try {
            Gson gson = new Gson();

            // The TypeToken keeps the generic element type so Gson builds ProvAreaBean objects. If
            // parsing throws, the error is printed and the empty list created above is returned.
            list = gson.fromJson(area, new TypeToken<ArrayList<ProvAreaBean>>() {}.getType());

        } catch (Exception e) {
            e.printStackTrace();
        }

        return list;
    }

    /**
     * Keeps the selection fields and the lower wheels in step with whichever wheel moved; newValue
     * is the new row index and is used directly as an index into the matching bean list.
     */
    class wheelListener implements OnWheelChangedListener {

        @Override
        public void onChanged(WheelView view, int oldValue, int newValue) {
            // Example: moving to a province whose cities are A and B, where A's regions are X and
            // Y, rebuilds wheel2 as [A, B] and wheel3 as [X, Y], sets both to row 0, and takes
            // cityId and regionId from A and X.
            if (view == wheel1) {
                //省Id、Name
                provinceName = dateList.get(newValue).getName();
                provinceId = dateList.get(newValue).getCode();

                //获取市列表
                cityList.clear();
                if (provinceId.equals(dateList.get(newValue).getCode())) {
                    if (dateList.get(newValue).getList() != null)
                        cityList.addAll(dateList.get(newValue).getList());
                }
                //第二级数据初始化，设置市名字第一个
                if (cityList != null && cityList.size() > 0) {
                    int k = 0;
                    cityArray = new String[cityList.size()];
                    for (CityAreaBean cityAreaBean : cityList) {
                        if (cityAreaBean.getName() != null) {
                            cityArray[k] = cityAreaBean.getName();
                        } else {
                            cityArray[k] = " ";
                        }
                        k++;
                    }

                    cityName = cityList.get(0).getName();
                    cityId = cityList.get(0).getCode();
                } else {
                    cityArray = new String[1];
                    cityArray[0] = " ";
                    cityName = " ";
                    cityId = "-1";
                }

                // The adapter is replaced and the index reset to 0 so the city wheel never points
                // past the end of the new list.
                wheel2.setViewAdapter(new ArrayWheelAdapter<String>(activity, cityArray));
                wheel2.setCurrentItem(0);

                //获取市下县列表
                regionList.clear();
                // After a province change the first city becomes the selection, so its regions
                // fill the third wheel.
                if (cityList != null && cityList.size() > 0) {
                    if (cityId.equals(cityList.get(0).getCode())) {
                        if (cityList.get(0).getList() != null)
                            regionList.addAll(cityList.get(0).getList());
                    }
                }

                //第三级数据初始化，设置县名字第一个
                if (regionList != null && regionList.size() > 0) {
                    int r = 0;
                    regionArray = new String[regionList.size()];
                    for (RegionAreaBean regionAreaBean : regionList) {
                        if (regionAreaBean.getName() != null) {
                            regionArray[r] = regionAreaBean.getName();
                        } else {
                            regionArray[r] = " ";
                        }
                        r++;
                    }

                    regionName = regionList.get(0).getName();
                    regionId = regionList.get(0).getCode();
                } else {
                    regionArray = new String[1];
                    regionArray[0] = " ";
                    regionName = " ";
                    regionId = "-1";
                }
                wheel3.setViewAdapter(new ArrayWheelAdapter<String>(activity, regionArray));
                wheel3.setCurrentItem(0);
            } else if (view == wheel2) {
                //市Id、Name
                if (cityList.isEmpty()) return;
                // The empty-list guard above covers a province with no cities: the wheel shows
                // only the placeholder row, and the ids stay "-1".
                cityName = cityList.get(newValue).getName();
                cityId = cityList.get(newValue).getCode();

                //获取县列表
                regionList.clear();
                // The chosen city's regions replace the old ones, wheel3 goes back to row 0, and
                // the first region becomes the selection.
                if (cityId.equals(cityList.get(newValue).getCode())) {
                    if (cityList.get(newValue).getList() != null)
                        regionList.addAll(cityList.get(newValue).getList());
                }

                //第三级数据初始化，设置县名字第一个
                if (regionList != null && regionList.size() > 0) {
                    int r = 0;
                    regionArray = new String[regionList.size()];
                    for (RegionAreaBean regionAreaBean : regionList) {
                        if (regionAreaBean.getName() != null) {
                            regionArray[r] = regionAreaBean.getName();
                        } else {
                            regionArray[r] = " ";
                        }
                        r++;
                    }

                    regionName = regionList.get(0).getName();
                    regionId = regionList.get(0).getCode();
                } else {
                    regionArray = new String[1];
                    regionArray[0] = " ";
                    regionName = " ";
                    regionId = "-1";
                }
                wheel3.setViewAdapter(new ArrayWheelAdapter<String>(activity, regionArray));
                wheel3.setCurrentItem(0);
            } else {
                //县Id、Name
                if (regionList.isEmpty()) return;
                // Any wheel other than the first two is the region wheel, so only the region
                // fields change.
                regionName = regionList.get(newValue).getName();
                regionId = regionList.get(newValue).getCode();
            }
        }
    }
}
