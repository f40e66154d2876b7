/*
 * Shows the account's money records from UserTechnicianStaticsBean. onBind reads the signed-in
 * user's type from UserInfoMgr, then uses the record's type and status codes to pick a label, a
 * plus or minus yuan amount, and an optional status line. A final check on
 * UserInfoMgr.getSimpleBean() may replace the label with the record's own title.
 */
package com.telmevia.qipei.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telmevia.qipei.R;
import com.telmevia.qipei.bean.UserTechnicianStaticsBean;
import com.telmevia.qipei.mgr.UserInfoMgr;
import com.telmevia.qipei.utils.Tools;

public class MyAccountAdapter extends BaseRecyclerAdapter<UserTechnicianStaticsBean, MyAccountAdapter.HoldView> {
    Context context;
    LayoutInflater inflater;

    public MyAccountAdapter(Context context) {
        super(context);
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public HoldView onCreateHolder(ViewGroup viewGroup, int i) {
        return new HoldView(inflater.inflate(R.layout.item_my_account, viewGroup,
                false));
    }

    @Override
    public void onBind(HoldView viewHolder, int realPosition,
                       UserTechnicianStaticsBean data) {

        // The status line is hidden and the label cleared at the start of each bind, so a recycled
        // holder does not show the previous record's status. tv2 is not reset here, so a record
        // whose type matches no branch keeps the earlier amount.
        viewHolder.tv3.setVisibility(View.GONE);
        viewHolder.tv1.setText("");

        // User types 3 and 4 use types "1", "2" and "3"; type 5 uses "1" and "2"; every other user
        // type uses "1" and "3".
        if (UserInfoMgr.getUserType() == 3 || UserInfoMgr.getUserType() == 4) {
            // Type "1" is order income with a plus amount. Its status line is "1" expected income
            // or "2" frozen income. An unmatched status leaves the previous text visible.
            if (data.getType().equals("1")) {
                viewHolder.tv1.setText("订单收入");
                viewHolder.tv2.setText("+¥" + Tools.getFee(data.getMoney()));
                viewHolder.tv3.setVisibility(View.VISIBLE);
                if (data.getStatus().equals("1")) {
                    viewHolder.tv3.setText("预计收入");
                } else if (data.getStatus().equals("2")) {
                    viewHolder.tv3.setText("冻结收入");
                }
            } else if (data.getType().equals("2")) {
                // Type "2" is commission income and shows no status line.
                viewHolder.tv1.setText("佣金收入");
                viewHolder.tv2.setText("+¥" + Tools.getFee(data.getMoney()));
            } else if (data.getType().equals("3")) {
                // Type "3" is a withdrawal with a minus amount. Its status is "1" applying, "2"
                // succeeded or "3" rejected. For example, status "2" shows "-¥" plus the
                // Tools.getFee result and a status line reading success.
                viewHolder.tv2.setText("-¥" + Tools.getFee(data.getMoney()));
                viewHolder.tv1.setText("提现");
                viewHolder.tv3.setVisibility(View.VISIBLE);
                if (data.getStatus().equals("1")) {
                    viewHolder.tv3.setText("申请中");
                } else if (data.getStatus().equals("2")) {
                    viewHolder.tv3.setText("提现成功");
                } else if (data.getStatus().equals("3")) {
                    viewHolder.tv3.setText("拒绝");
                }
            }
        } else if (UserInfoMgr.getUserType() == 5) {
            if (data.getType().equals("1")) {
                viewHolder.tv1.setText("技师咨询收入");
                viewHolder.tv2.setText("+¥" + Tools.getFee(data.getMoney()));
            } else if (data.getType().equals("2")) {
                // The status codes are the same as in the type "3" withdrawal branch above.
                viewHolder.tv2.setText("-¥" + Tools.getFee(data.getMoney()));
                viewHolder.tv1.setText("提现");
                viewHolder.tv3.setVisibility(View.VISIBLE);
                if (data.getStatus().equals("1")) {
                    viewHolder.tv3.setText("申请中");
                } else if (data.getStatus().equals("2")) {
                    viewHolder.tv3.setText("提现成功");
                } else if (data.getStatus().equals("3")) {
                    viewHolder.tv3.setText("拒绝");
                }
            }
        } else {
            // This branch has no type "2", so those records keep the cleared label and the old
            // amount.
            if (data.getType().equals("1")) {
                viewHolder.tv1.setText("订单收入");
                viewHolder.tv2.setText("+¥" + Tools.getFee(data.getMoney()));
                viewHolder.tv3.setVisibility(View.VISIBLE);
                if (data.getStatus().equals("1")) {
                    viewHolder.tv3.setText("预计收入");
                } else if (data.getStatus().equals("2")) {
                    viewHolder.tv3.setText("冻结收入");
                }
            } else if (data.getType().equals("3")) {
                viewHolder.tv2.setText("-¥" + Tools.getFee(data.getMoney()));
                viewHolder.tv1.setText("提现");
                viewHolder.tv3.setVisibility(View.VISIBLE);
                if (data.getStatus().equals("1")) {
                    viewHolder.tv3.setText("申请中");
                } else if (data.getStatus().equals("2")) {
                    viewHolder.tv3.setText("提现成功");
                } else if (data.getStatus().equals("3")) {
                    viewHolder.tv3.setText("拒绝");
                }
            }
        }

        // getSimpleBean().getType() is read separately from getUserType(), and the label chosen
        // above stays only when it is 5. Otherwise the title replaces it, and a null title shows
        // as "null" because of string concatenation.
        if (UserInfoMgr.getSimpleBean().getType() != 5) {
            viewHolder.tv1.setText("" + data.getTitle());
        }
        // The time is set last and for every record, whatever branch was taken.
        viewHolder.tvTime.setText(data.getTime());
    }

    class HoldView extends RecyclerView.ViewHolder {
        @BindView(R.id.tv1)
        TextView tv1;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv2)
        TextView tv2;
        @BindView(R.id.tv3)
        TextView tv3;

        public HoldView(View itemView) {
            super(itemView);
            // All four fields must be set here before onBind runs.
            ButterKnife.bind(this, itemView);
        }
    }
}
