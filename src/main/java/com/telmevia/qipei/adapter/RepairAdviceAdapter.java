/*
 * Lists advisers as rows showing a photo, name, skills, star rating, fee, consultation count and
 * online state. onBind reads one SkillPageBean per row and writes it into the views that HoldView
 * gets from ButterKnife. Glide loads the photo, and Tools.getFee formats the fee. Both online
 * branches set the icon, text and colour, so a reused row never keeps its old online state.
 */
package com.telmevia.qipei.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.hedgehog.ratingbar.RatingBar;
import com.telmevia.qipei.R;
import com.telmevia.qipei.bean.SkillPageBean;
import com.telmevia.qipei.utils.Tools;

public class RepairAdviceAdapter extends BaseRecyclerAdapter<SkillPageBean, RepairAdviceAdapter.HoldView>{

    Context context;
    LayoutInflater inflater;


    public RepairAdviceAdapter(Context context) {
        super(context);
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public HoldView onCreateHolder(ViewGroup viewGroup, int viewType) {
        return new HoldView(inflater.inflate(R.layout.item_repair_advice,viewGroup,false));
    }

    @Override
    public void onBind(HoldView holdView, int realPosition, SkillPageBean bean) {

        // getLegalPersonPic may hold several addresses joined by commas, and only the first is
        // loaded; for example, "a.jpg,b.jpg" loads a.jpg. The value must not be null.
        String legalPersonPic = bean.getLegalPersonPic();
        if (legalPersonPic.contains(",")) {
            String[] split = legalPersonPic.split("\\,");
            // String.split drops trailing empty strings, so a value of just "," gives an empty
            // array and no image is loaded for the row.
            if (split.length > 0){
                Glide.with(context).load(split[0]).error(R.mipmap.icon_zp).into(holdView.iv1);
            }
        }else {
            Glide.with(context).load(bean.getLegalPersonPic()).error(R.mipmap.icon_zp).into(holdView.iv1);
        }
        holdView.tvName.setText("姓名："+bean.getLegalPersonName());
        holdView.tvJineng.setText("技能："+bean.getSkillTypeBrand()+" "+bean.getSkillTypeMaintenanceSkill());
        // tlevel stays at 0 stars when Tools.NullToString gives an empty string. Otherwise the
        // value must parse as a float: "4.5" gives 4.5 stars, and text that is not a number makes
        // parseFloat throw NumberFormatException.
        float tlevel = 0.0f;
        if (!Tools.NullToString(bean.getTlevel()).equals("")){
            tlevel = Float.parseFloat(bean.getTlevel());
        }
        holdView.ratingbar.setStar(tlevel);
        holdView.tvFee.setText(Tools.getFee(bean.getPayMoney()));
        holdView.tvZxcs.setText("咨询次数："+bean.getOrderNum()+"次");

        // Only the exact string "1" counts as online, and any other value takes the offline
        // branch. getOnlineStatus must not return null.
        if (bean.getOnlineStatus().equals("1")){
            holdView.iv_online.setImageResource(R.mipmap.icon_online);
            holdView.tvOnline.setText("在线");
            holdView.tvOnline.setTextColor(context.getResources().getColor(R.color.tv_zi2));
        }else {
            holdView.iv_online.setImageResource(R.mipmap.icon_unonline);
            holdView.tvOnline.setText("离线");
            holdView.tvOnline.setTextColor(context.getResources().getColor(R.color.tv_9));
        }
//        0离线1在线

    }

    class HoldView extends RecyclerView.ViewHolder{
        @BindView(R.id.iv1)
        ImageView iv1;
        @BindView(R.id.iv_online)
        ImageView iv_online;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_online)
        TextView tvOnline;
        @BindView(R.id.tv_jineng)
        TextView tvJineng;
        @BindView(R.id.ratingbar)
        RatingBar ratingbar;
        @BindView(R.id.tv_fee)
        TextView tvFee;
        @BindView(R.id.tv_zxcs)
        TextView tvZxcs;
        public HoldView(View view) {
            super(view);
            ButterKnife.bind(this,view);
        }
    }
}
