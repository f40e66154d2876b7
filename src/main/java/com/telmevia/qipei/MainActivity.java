/*
 * Sets up a three-page pager with TabViewPagerAdapter and bottom tabs, and lets other screens
 * switch tabs by posting to the handler it registers with MyApplication. A tap, a swipe and a
 * posted message all end in showTab, which also records the index in MyApplication, so
 * getSelectView follows the marked tab. The handler is registered in onCreate and unregistered in
 * onDestroy.
 */
package com.telmevia.qipei;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.telmevia.qipei.base.BaseActivity;
import com.telmevia.qipei.upgrade.UpdateManager;
import com.telmevia.qipei.view.tab.TabViewPagerAdapter;

/**
 * The buyer's and seller's main screen: 首页 (Page1Fragment), 购物车 (Page2Fragment) and 我的
 * (Page3Fragment) under a bottom tab bar. The handler it gives MyApplication shows the tab in a
 * message's obj (what 0); MyApplication.getSelectView() tells the tab showing.
 */
public class MainActivity extends BaseActivity {
    private ViewPager viewPager;
    private TextView[] tabs;

    /**
     * Bound to the main looper, so a message posted from any thread reaches selectTab on the UI
     * thread. Messages with any other what are ignored.
     */
    Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0) {
                selectTab((Integer) msg.obj);
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        viewPager = findViewById(R.id.view_pager);
        tabs = new TextView[]{findViewById(R.id.tab1), findViewById(R.id.tab2), findViewById(R.id.tab3)};
        // With three pages, a limit of 2 keeps every page's fragment alive.
        viewPager.setOffscreenPageLimit(2);
        viewPager.setAdapter(new TabViewPagerAdapter(getSupportFragmentManager(), tabs.length));
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showTab(position);
            }
        });
        for (int i = 0; i < tabs.length; i++) {
            final int index = i;
            tabs[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectTab(index);
                }
            });
        }
        // Replaces any handler registered earlier, so posted tab changes go to the newest main
        // screen.
        MyApplication.getInstance().setHandler(handler);
        // The pager already starts on page 0, so only the marks and MyApplication's index need
        // setting here.
        showTab(0);
        UpdateManager.Companion.getInstance().checkUpdate(this);
    }

    /**
     * Jumps to the page without animation and marks its tab directly, because selecting the
     * current page fires no onPageSelected.
     */
    void selectTab(int index) {
        viewPager.setCurrentItem(index, false);
        showTab(index);
    }

    /**
     * Marks the tab and tells MyApplication which one shows.
     */
    void showTab(int index) {
        MyApplication.getInstance().setSelectView(index);
        for (int i = 0; i < tabs.length; i++) {
            tabs[i].setSelected(i == index);
            tabs[i].setTextColor(getResources().getColor(i == index ? R.color.tv_zi : R.color.tv_9));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cleared only when the registered handler is still this one, so a newer main screen
        // created before this one is destroyed keeps its handler.
        if (MyApplication.getInstance().getHandler() == handler) {
            MyApplication.getInstance().setHandler(null);
        }
    }
}
