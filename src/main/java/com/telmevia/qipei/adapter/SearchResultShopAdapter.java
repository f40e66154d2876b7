/*
 * Binds each SearchPartShopBean into item_search_shop. Glide loads the logo, using icon_zp when
 * the load fails, and CompanyInfoMgr.getTypeName turns the company type into a name. The text
 * fields pass through Tools.NullToString before they are joined. Rows, taps and paging come from
 * BaseRecyclerAdapter.
 */
package com.telmevia.qipei.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.telmevia.qipei.R;
import com.telmevia.qipei.bean.SearchPartShopBean;
import com.telmevia.qipei.mgr.CompanyInfoMgr;
import com.telmevia.qipei.utils.Tools;

/**
 * Shop rows of the search results: logo, shop name, shop type (CompanyInfoMgr), the brands it
 * sells and its city.
 */
public class SearchResultShopAdapter extends BaseRecyclerAdapter<SearchPartShopBean, SearchResultShopAdapter.HoldView> {
    /**
     * The same Context as the base's protected field.
     */
    Context context;
    LayoutInflater inflater;

    public SearchResultShopAdapter(Context context) {
        super(context);
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public HoldView onCreateHolder(ViewGroup viewGroup, int viewType) {
        return new HoldView(inflater.inflate(R.layout.item_search_shop, viewGroup, false));
    }

    @Override
    public void onBind(HoldView holdView, int realPosition, SearchPartShopBean bean) {
        Glide.with(context).load(bean.getCompanyLogo()).error(R.mipmap.icon_zp).into(holdView.iv1);
        holdView.tvName.setText(bean.getShopName());
        holdView.tvType.setText(CompanyInfoMgr.getTypeName(bean.getCompanyType()));
        // The brands follow the fixed label 主营：.
        holdView.tvBrand.setText("主营：" + Tools.NullToString(bean.getSellBrand()));
        // Province and city are joined with no separator, each passed through Tools.NullToString
        // first.
        holdView.tvAddr.setText(Tools.NullToString(bean.getCompanyAddrProvince()) + Tools.NullToString(bean.getCompanyAddrCity()));
    }

    class HoldView extends RecyclerView.ViewHolder {
        ImageView iv1;
        TextView tvName, tvType, tvBrand, tvAddr;

        public HoldView(View view) {
            super(view);
            iv1 = view.findViewById(R.id.iv1);
            tvName = view.findViewById(R.id.tv_name);
            tvType = view.findViewById(R.id.tv_type);
            tvBrand = view.findViewById(R.id.tv_brand);
            tvAddr = view.findViewById(R.id.tv_addr);
        }
    }
}
