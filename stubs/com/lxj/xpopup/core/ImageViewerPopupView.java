// Stand-in for XPopup's image viewer: a full-screen pager of zoomable images with a page counter.
package com.lxj.xpopup.core;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.github.chrisbanes.photoview.PhotoView;
import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener;
import com.lxj.xpopup.interfaces.PopupImageLoader;

import java.util.List;

public class ImageViewerPopupView extends BasePopupView {
    private final int position;
    private final List<Object> urls;
    private final OnSrcViewUpdateListener srcViewUpdateListener;
    private final PopupImageLoader imageLoader;

    public ImageViewerPopupView(Context context, int position, List<Object> urls,
                                OnSrcViewUpdateListener srcViewUpdateListener, PopupImageLoader imageLoader) {
        super(context);
        this.position = position;
        this.urls = urls;
        this.srcViewUpdateListener = srcViewUpdateListener;
        this.imageLoader = imageLoader;
    }

    @Override
    void initPopupContent() {
        setBackgroundColor(Color.BLACK);
        ViewPager pager = new ViewPager(getContext());
        final TextView counter = new TextView(getContext());
        counter.setTextColor(Color.WHITE);
        counter.setPadding(0, 0, 0, (int) (24 * getResources().getDisplayMetrics().density));

        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return urls.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int index) {
                PhotoView image = new PhotoView(container.getContext());
                // A tap on the picture closes the viewer.
                image.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dismiss();
                    }
                });
                container.addView(image, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                if (imageLoader != null) {
                    imageLoader.loadImage(index, urls.get(index), image);
                }
                return image;
            }

            @Override
            public void destroyItem(ViewGroup container, int index, Object object) {
                container.removeView((View) object);
            }
        });
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int index) {
                counter.setText((index + 1) + "/" + urls.size());
                if (srcViewUpdateListener != null) {
                    srcViewUpdateListener.onSrcViewUpdate(ImageViewerPopupView.this, index);
                }
            }
        });
        // The viewer opens straight on this page. XPopup's viewer instead zooms out of the tapped
        // source view and shrinks back into it on close, and nothing here does that.
        pager.setCurrentItem(position, false);
        counter.setText((pager.getCurrentItem() + 1) + "/" + urls.size());

        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(counter, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
    }
}
