/*
 * Shows a list of image URLs and opens a full-screen XPopup image viewer when one is tapped. The
 * viewer receives every URL in the adapter, opens at the tapped position and loads its images
 * through ImageLoader.
 */
package com.telmevia.qipei.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.telmevia.qipei.R;
import com.telmevia.qipei.view.ImageLoader;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener;

import java.util.ArrayList;

public class PhotoAdapter3 extends BaseRecyclerAdapter<String, PhotoAdapter3.HoldView> {
    Activity context;
    LayoutInflater inflater;
    /**
     * Callback for a position-and-image click, set and read through the accessors below.
     */
    ItemViewClick itemViewClick;

    public ItemViewClick getItemViewClick() {
        return itemViewClick;
    }

    public void setItemViewClick(ItemViewClick itemViewClick) {
        this.itemViewClick = itemViewClick;
    }

    public PhotoAdapter3(Activity context) {
        super(context);
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public HoldView onCreateHolder(ViewGroup parent, int viewType) {
        return new HoldView(inflater.inflate(R.layout.item_photo3, parent, false));
    }

    @Override
    public void onBind(HoldView viewHolder, int realPosition, String bean) {
        // Glide loads the URL into the row and falls back to the icon_zp mipmap on error.
        Glide.with(context).load(bean).error(R.mipmap.icon_zp).into(viewHolder.image1);
        viewHolder.image1.setOnClickListener(v -> {
            // The URL list is rebuilt from getAllData on each tap, so the viewer sees the
            // adapter's current data. It is typed Object to match asImageViewer's list parameter.
            ArrayList<Object> urls = new ArrayList<>();
            for (String s : getAllData()) {
                urls.add(s);
            }
            new XPopup.Builder(context)
                    .asImageViewer(viewHolder.image1, realPosition, urls,
                            new OnSrcViewUpdateListener() {
                                @Override
                                public void onSrcViewUpdate(ImageViewerPopupView popupView, int position) {
                                }
                            }, new ImageLoader())
                    .show();
        });
    }

    class HoldView extends RecyclerView.ViewHolder {
        ImageView image1;

        public HoldView(View itemView) {
            super(itemView);
            image1 = itemView.findViewById(R.id.image_view);
        }
    }

    /**
     * Contract for reporting a tapped position together with its ImageView.
     */
    public interface ItemViewClick {
        void viewClick(int position, ImageView imageView);
    }
}
