/*
 * Initialises logging at every level, the toast helper and EasyHttp when the process starts. It
 * keeps its one instance in a static field, so screens reach the shared state through getInstance.
 * The shared values are plain fields with setters; nothing here persists them, so they last only
 * while the process lives.
 */
package com.telmevia.qipei;

import android.app.Application;
import android.os.Handler;

import com.elvishew.xlog.LogLevel;
import com.elvishew.xlog.XLog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hjq.toast.ToastUtils;
import com.telmevia.qipei.bean.MyProvince;
import com.telmevia.qipei.bean.SelectPinPaiBean;
import com.telmevia.qipei.view.selectarealib.utils.FileUtil;
import com.zhouyou.http.EasyHttp;

import java.util.ArrayList;
import java.util.List;

/**
 * The application: sets up the libraries and holds what the screens share: the province → city →
 * region tree (assets/province.json), the chosen province and city, the part brands, and the main
 * screen's handler and selected tab.
 */
public class MyApplication extends Application {
    /**
     * Set in onCreate, which runs before any activity is created, so screens get a non-null
     * instance.
     */
    private static MyApplication instance;
    public static String currentUserNick = "";

    /**
     * Null until the first getMyProvinceList call parses the asset; later calls reuse the parsed
     * list.
     */
    private List<MyProvince> myProvinceList;
    /**
     * Starts as an empty string rather than null, as does provinceName.
     */
    private String cityCode = "";
    private String provinceName = "";
    private List<SelectPinPaiBean> pjPinPaiBeanList = new ArrayList<>();
    private Handler handler;
    /**
     * 0 matches the home tab that MainActivity shows first.
     */
    private int selectView = 0;

    public static MyApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        XLog.init(LogLevel.ALL);
        ToastUtils.init(this);
        EasyHttp.init(this);
    }

    public List<MyProvince> getMyProvinceList() {
        if (myProvinceList == null) {
            myProvinceList = new Gson().fromJson(FileUtil.readAssets(this, "province.json"), new TypeToken<List<MyProvince>>() {
            }.getType());
        }
        return myProvinceList;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public List<SelectPinPaiBean> getPjPinPaiBeanList() {
        return pjPinPaiBeanList;
    }

    public void setPjPinPaiBeanList(List<SelectPinPaiBean> pjPinPaiBeanList) {
        // Keeps the caller's list itself, so later changes to that list are seen by every reader.
        // Passing null makes the getter return null.
        this.pjPinPaiBeanList = pjPinPaiBeanList;
    }

    /**
     * The main screen's handler: message what 0 with obj = a tab index shows that tab. Null while
     * no main screen is open.
     */
    public Handler getHandler() {
        return handler;
    }

    public void setHandler(Handler handler) {
        this.handler = handler;
    }

    /**
     * The tab the main screen shows: 0 home, 1 cart, 2 mine.
     */
    public int getSelectView() {
        return selectView;
    }

    public void setSelectView(int selectView) {
        this.selectView = selectView;
    }
}
