/*
 * Builds a two-page pager whose fragments are made once in onCreate and handed out by index. It
 * keeps the bottom tab marks in step with the page both ways: a swipe goes through onPageSelected
 * and a tap through the tab's listener. Both paths end in showTab. After that it asks
 * UpdateManager to check for an update.
 */
package com.telmevia.qipei;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.telmevia.qipei.base.BaseActivity;
import com.telmevia.qipei.chat.ChatTalkFragment;
import com.telmevia.qipei.ui.fragment.Page5Fragment;
import com.telmevia.qipei.upgrade.UpdateManager;

/**
 * The technician's main screen: 消息 (the chat conversations with customers) and 我的
 * (Page5Fragment) under a bottom tab bar; it opens on 我的.
 */
public class JSMainActivty extends BaseActivity {
    private ViewPager viewPager;
    private TextView[] tabs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jsmain);
        viewPager = findViewById(R.id.view_pager);
        tabs = new TextView[]{findViewById(R.id.tab1), findViewById(R.id.tab2)};
        // Both fragments are created here, and the adapter returns these same instances. Index 0
        // is the chat list and index 1 is Page5Fragment, matching tab1 and tab2.
        final Fragment[] fragments = {new ChatTalkFragment(), Page5Fragment.newInstance()};
        // With two pages, a limit of 1 keeps both fragments alive, so switching tabs rebuilds
        // neither.
        viewPager.setOffscreenPageLimit(1);
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int i) {
                return fragments[i];
            }

            @Override
            public int getCount() {
                return fragments.length;
            }
        });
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
                    // Jumps without animation. showTab is also called directly because selecting
                    // the page already showing fires no onPageSelected.
                    viewPager.setCurrentItem(index, false);
                    showTab(index);
                }
            });
        }
        viewPager.setCurrentItem(1, false);
        showTab(1);
        UpdateManager.Companion.getInstance().checkUpdate(this);
    }

    /**
     * Only the tab at index is selected and coloured tv_zi; every other tab is unselected and
     * tv_9. For example, index 1 marks tab2 and greys tab1.
     */
    void showTab(int index) {
        for (int i = 0; i < tabs.length; i++) {
            tabs[i].setSelected(i == index);
            tabs[i].setTextColor(getResources().getColor(i == index ? R.color.tv_zi : R.color.tv_9));
        }
    }
}
