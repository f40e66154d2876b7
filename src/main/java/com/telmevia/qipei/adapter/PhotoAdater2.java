/*
 * Shows picked local photos from dateList followed by an add tile, using the item_photo2 layout
 * with a fixed limit of five photos. getItemCount counts rows from dateList, and onBind decides
 * for each position whether to show a photo with its delete icon or the add tile. Taps are
 * reported through itemClick as type -1 for delete and 1 for add, and the caller edits the list
 * and calls setDateList.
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

public class PhotoAdater2 extends BaseRecyclerAdapter<String, PhotoAdater2.HoldView> {
    List<String> dateList = new ArrayList<>();
    Context activity;
    LayoutInflater inflater;

    public List<String> getDateList() {
        return dateList;
    }

    /**
     * Stores the given list reference itself and redraws every row.
     */
    public void setDateList(List<String> dateList) {
        this.dateList = dateList;
        notifyDataSetChanged();
    }

    public PhotoAdater2(Context activity) {
        super(activity);
        this.activity = activity;
        this.inflater = LayoutInflater.from(activity);
    }

    @Override
    public HoldView onCreateHolder(ViewGroup parent, int viewType) {
        return new HoldView(inflater.inflate(R.layout.item_photo2, parent, false));
    }

    public interface itemClick {
        void viewClick(int type, int position);
    }

    itemClick itemClick;

    public PhotoAdater2.itemClick getItemClick() {
        return itemClick;
    }

    public void setItemClick(PhotoAdater2.itemClick itemClick) {
        this.itemClick = itemClick;
    }

    @Override
    public void onBind(HoldView viewHolder, int realPosition, String bean) {
        // A position inside the list shows its file through Glide as a file Uri. Any other
        // position shows the add tile and hides the photo and delete icon.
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
        viewHolder.iv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback is optional: with no listener set, the tap does nothing. The
                // position reported is the one captured at bind time.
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
        // The limit of 5 is fixed here. For example, 2 photos give 3 rows with the add tile last,
        // and 5 photos give 5 rows without it.
        if (dateList.size() == 5) {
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
