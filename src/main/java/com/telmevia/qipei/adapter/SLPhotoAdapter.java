/*
 * Shows photos from String addresses or file paths and opens a tapped photo in ImgBrowseActivity.
 * In edit mode each row also shows a delete button that reports the row through the itemClick
 * callback. isEdit is fixed at construction, and the one-argument constructor leaves it false. The
 * owner registers itemClick with setItemClick; the adapter only calls the callback and leaves
 * changes to the list to it.
 */
package com.telmevia.qipei.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.telmevia.qipei.R;
import com.telmevia.qipei.ui.activity.ImgBrowseActivity;

import java.io.File;

public class SLPhotoAdapter extends BaseRecyclerAdapter<String,SLPhotoAdapter.HoldView>{

    Context context;
    LayoutInflater inflater;
    itemClick itemClick;
    boolean isEdit = false;

    public SLPhotoAdapter(Context context, boolean isEdit) {
        super(context);
        this.isEdit = isEdit;
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    public com.telmevia.qipei.adapter.SLPhotoAdapter.itemClick getItemClick() {
        return itemClick;
    }

    public void setItemClick(com.telmevia.qipei.adapter.SLPhotoAdapter.itemClick itemClick) {
        this.itemClick = itemClick;
    }

    public SLPhotoAdapter(Context context) {
        super(context);
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public HoldView onCreateHolder(ViewGroup viewGroup, int viewType) {
        return new HoldView(inflater.inflate(R.layout.item_sl_photo,viewGroup,false));
    }

    @Override
    public void onBind(HoldView holdView, int realPosition, String data) {
        // The delete button is hidden first so that a reused row from edit mode is reset; it is
        // made visible again only when isEdit is true.
        holdView.iv_delete.setVisibility(View.GONE);
        // The test is a substring match, so any value containing http is loaded as an address.
        // Anything else is treated as a local path; for example, "/sdcard/a.jpg" becomes a file
        // Uri.
        if (data.contains("http")){
            Glide.with(context).load(data).into(holdView.iv1);
        }else {
            Glide.with(context).load(Uri.fromFile(new File(data))).into(holdView.iv1);
        }
        holdView.iv1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, ImgBrowseActivity.class);
                intent.putExtra("imgList", data);
                // FLAG_ACTIVITY_NEW_TASK lets startActivity work when context is not an Activity,
                // such as an application context.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);//设置新的task栈。
                context.startActivity(intent);
            }
        });
        if (isEdit){
            holdView.iv_delete.setVisibility(View.VISIBLE);
            holdView.iv_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (itemClick != null){
                        // The delete button passes -1 as where, together with the position
                        // captured when the row was bound.
                        itemClick.viewClick(-1,realPosition);
                    }
                }
            });
        }
    }

    class HoldView extends RecyclerView.ViewHolder{
        ImageView iv1;
        ImageView iv_delete;
        public HoldView(View view) {
            super(view);
            iv1 = (ImageView) view.findViewById(R.id.iv1);
            iv_delete = (ImageView) view.findViewById(R.id.iv_delete);
        }
    }

    /**
     * Implemented by the owner to receive delete taps; the only call in this class passes -1 as
     * where.
     */
    public interface itemClick{
        void viewClick(int where,int position);
    }
}
