// Stand-in for XBanner: a banner of item views over a ViewPager, with image-loader and item-click callbacks.
package com.stx.xhb.androidx;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.stx.xhb.androidx.entity.SimpleBannerInfo;

import java.util.ArrayList;
import java.util.List;

public class XBanner extends FrameLayout {
    private final ViewPager pager;
    private final List<Object> models = new ArrayList<>();
    private int itemLayoutId;
    private XBannerAdapter bannerAdapter;
    private OnItemClickListener itemClickListener;
    private ViewPager.OnPageChangeListener pageChangeListener;

    public XBanner(Context context) {
        this(context, null);
    }

    public XBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager(context);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // Pages never turn by themselves, never wrap from last to first, and have no indicator
        // dots. XBanner, by default, auto-plays its pages in a loop with dots shown.
        pager.setAdapter(new Pages());
    }

    /** One page per model, each a plain ImageView. */
    public void setBannerData(List<? extends SimpleBannerInfo> models) {
        setBannerData(0, models);
    }

    /** One page per model, each inflated from layoutResId. */
    public void setBannerData(int layoutResId, List<? extends SimpleBannerInfo> models) {
        itemLayoutId = layoutResId;
        this.models.clear();
        this.models.addAll(models);
        pager.getAdapter().notifyDataSetChanged();
    }

    /** The adapter fills each page's view; pages already made are filled again. */
    public void loadImage(XBannerAdapter adapter) {
        bannerAdapter = adapter;
        pager.getAdapter().notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        itemClickListener = listener;
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        if (pageChangeListener != null) {
            pager.removeOnPageChangeListener(pageChangeListener);
        }
        pageChangeListener = listener;
        if (listener != null) {
            pager.addOnPageChangeListener(listener);
        }
    }

    private class Pages extends PagerAdapter {
        @Override
        public int getCount() {
            return models.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public int getItemPosition(Object object) {
            // Every page is rebuilt on a data or loader change.
            return POSITION_NONE;
        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            final View item;
            if (itemLayoutId != 0) {
                item = LayoutInflater.from(getContext()).inflate(itemLayoutId, container, false);
            } else {
                ImageView image = new ImageView(getContext());
                image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                image.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                item = image;
            }
            container.addView(item);
            final Object model = models.get(position);
            item.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickListener != null) {
                        itemClickListener.onItemClick(XBanner.this, model, v, position);
                    }
                }
            });
            if (bannerAdapter != null) {
                bannerAdapter.loadBanner(XBanner.this, model, item, position);
            }
            return item;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }

    public interface XBannerAdapter {
        void loadBanner(XBanner banner, Object model, View view, int position);
    }

    public interface OnItemClickListener {
        void onItemClick(XBanner banner, Object model, View view, int position);
    }
}
