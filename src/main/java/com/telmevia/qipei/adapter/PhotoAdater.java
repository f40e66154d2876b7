/*
 * Shows picked local photos followed by one add tile, up to MAX_PIC photos. The file paths live in
 * dateList, and getItemCount derives the row count from that list. Taps go to itemClick with type
 * -1 for delete and 1 for add; the caller edits the list and calls setDateList.
 */
package com.telmevia.qipei.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.telmevia.qipei.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class PhotoAdater extends BaseRecyclerAdapter<String, PhotoAdater.HoldView> {
    List<String> dateList = new ArrayList<>();
    Context activity;
    LayoutInflater inflater;

    public List<String> getDateList() {
        return dateList;
    }

    /**
     * Stores the passed list reference itself and redraws every row, so later edits by the caller
     * appear after the next notify.
     */
    public void setDateList(List<String> dateList) {
        this.dateList = dateList;
        notifyDataSetChanged();
    }

    /**
     * Photo limit: 5 by default, or the value passed to the second constructor. At the limit the
     * add tile disappears.
     */
    int MAX_PIC = 5;

    public PhotoAdater(Context activity) {
        super(activity);
        this.activity = activity;
        this.inflater = LayoutInflater.from(activity);
    }

    public PhotoAdater(Context activity, int max) {
        super(activity);
        this.activity = activity;
        MAX_PIC = max;
        this.inflater = LayoutInflater.from(activity);
    }

    @Override
    public HoldView onCreateHolder(ViewGroup parent, int viewType) {
        return new HoldView(inflater.inflate(R.layout.item_photo, parent, false));
    }

    public interface itemClick {
        void viewClick(int type, int position);
    }

    itemClick itemClick;

    public PhotoAdater.itemClick getItemClick() {
        return itemClick;
    }

    public void setItemClick(PhotoAdater.itemClick itemClick) {
        this.itemClick = itemClick;
    }

    @Override
    public void onBind(HoldView viewHolder, int realPosition, String bean) {
        // Positions below the list size are photos, which Glide loads from the path as a file Uri.
        // Any other position shows the add tile and hides the photo and delete icon.
        if (realPosition < dateList.size() && dateList.size() > 0) {
            Glide.with(context).load(Uri.fromFile(new File(dateList.get(realPosition)))).into(viewHolder.image_view);
            viewHolder.image_view.setVisibility(View.VISIBLE);
            viewHolder.iv_delete.setVisibility(View.VISIBLE);
            viewHolder.image1.setVisibility(View.GONE);
        } else {
            viewHolder.image_view.setVisibility(View.GONE);
            viewHolder.iv_delete.setVisibility(View.GONE);
            viewHolder.image1.setVisibility(View.VISIBLE);
        }
        // Both listeners capture realPosition from this bind, so the reported position is the one
        // the row had when it was last bound.
        viewHolder.iv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClick != null) {
                    itemClick.viewClick(-1, realPosition);
                }
            }
        });
        viewHolder.image1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClick != null) {
                    itemClick.viewClick(1, realPosition);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // With 3 photos and a MAX_PIC of 5 there are 4 rows, the last being the add tile. With 5
        // photos there are exactly 5 rows and no add tile.
        if (dateList.size() == MAX_PIC) {
            return dateList.size();
        }
        return dateList.size() + 1;
    }

    class HoldView extends RecyclerView.ViewHolder {
        ImageView iv_delete;
        ImageView image_view;
        ImageView image1;

        public HoldView(View itemView) {
            super(itemView);
            iv_delete = itemView.findViewById(R.id.iv_delete);
            image_view = itemView.findViewById(R.id.image_view);
            image1 = itemView.findViewById(R.id.image1);
        }
    }
}
