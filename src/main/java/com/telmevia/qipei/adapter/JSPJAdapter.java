/*
 * Shows evaluation entries as list rows with a round avatar, shop name, text, time, a comment
 * count and an optional image carousel. A delete area appears only when the entry's user id
 * matches the id from UserInfoMgr.getSimpleBean. The bind hook resets the views it may change,
 * then splits the comma-separated image string into URLs. It hands those URLs to initAd, which
 * sets up the carousel and loads each page's image by position.
 */
package com.telmevia.qipei.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.telmevia.qipei.R;
import com.telmevia.qipei.bean.BannerBean;
import com.telmevia.qipei.bean.EvaluatePageBean;
import com.telmevia.qipei.mgr.UserInfoMgr;
import com.stx.xhb.androidx.XBanner;

import java.util.ArrayList;
import java.util.List;

public class JSPJAdapter extends BaseRecyclerAdapter< EvaluatePageBean,JSPJAdapter.HoldView> {
	LayoutInflater inflater;
	Context context;

	public JSPJAdapter(Context context) {
		super(context);
		this.context = context;
		inflater = LayoutInflater.from(context);
	}

	@Override
	public HoldView onCreateHolder(ViewGroup parent, int viewType) {

		return new HoldView(inflater.inflate(R.layout.item_jspj, parent, false));
	}

	@Override
	public void onBind(HoldView holder, int RealPosition, EvaluatePageBean data) {

		// Rows are recycled, so the divider colour, bottom bar, carousel and delete area are reset
		// before the per-entry checks below change them.
		holder.view1.setBackgroundColor(context.getResources().getColor(R.color.backgroundF8));
		holder.layBottom.setVisibility(View.VISIBLE);
		holder.bannerAdFraPage1.setVisibility(View.GONE);
		holder.layDel.setVisibility(View.INVISIBLE);

		String shop_photo = data.getEvaluateImgs();
		List<String> imglist = new ArrayList<>();
		// A null or empty image string leaves the carousel hidden. For example, "a.jpg,b.jpg"
		// splits into two URLs and gives two banner pages, while a string without a comma becomes
		// a single URL.
		if(shop_photo!=null&&!shop_photo.equals("")){
			holder.bannerAdFraPage1.setVisibility(View.VISIBLE);
			if(shop_photo.contains(",")){
				String[] images=shop_photo.split("\\,");
				for (int j=0;j<images.length;j++) {
					imglist.add(images[j]);
				}
			}else{
				imglist.add(shop_photo);
			}
			initAd(holder, imglist);
		}else{
			holder.bannerAdFraPage1.setVisibility(View.GONE);
		}

		// The delete area becomes visible only when the entry's user id equals the current user's
		// id. A null entry user id throws here, because equals is called on it.
		if(data.getUserId().equals(UserInfoMgr.getSimpleBean().getId())){
			holder.layDel.setVisibility(View.VISIBLE);
		}
		// The count label defaults to zero and is replaced only when the count is non-null and
		// non-empty. This way a recycled row never keeps another entry's count.
		holder.tvNum.setText("评论(0)");
		if(data.getSubEvaluateCount()!=null&&!data.getSubEvaluateCount().equals("")){
			holder.tvNum.setText("评论("+data.getSubEvaluateCount()+")");
		}
		Glide.with(context)
				.load(data.getCompanyLogo())
				.error(R.mipmap.icon_zp)
				.apply(RequestOptions.bitmapTransform(new CircleCrop()))
				.into(holder.iv1);
		holder.tvName.setText(data.getShopName());

		holder.tv1.setText(data.getEvaluateContent());
		holder.tvTime.setText(data.getEvaluateTime());
	}

	/**
	 * Expects the URL list built by onBind; an empty list leaves the banner untouched.
	 */
	void initAd(HoldView holder, final List<String> list) {

		if (list.size()>0) {
			holder.bannerAdFraPage1.setVisibility(View.VISIBLE);
			// The banner takes one model per page, so an empty BannerBean is added for each URL.
			// The images themselves come from list, by page position, in loadBanner.
			List<BannerBean> banner1 = new ArrayList<>();
			for (String item : list) {
				banner1.add(new BannerBean());
			}
			holder.bannerAdFraPage1.setBannerData(banner1);
			holder.bannerAdFraPage1.loadImage(new XBanner.XBannerAdapter() {
				@Override
				public void loadBanner(XBanner banner, Object model, View view, int position) {
					// The page view is cast to ImageView, so the banner's page view must be an
					// ImageView.
					ImageView itemImage = (ImageView) view;
					Glide.with(context)
							.load(list.get(position))
							.error(R.mipmap.icon_zp)
							.into(itemImage);

				}
			});

			holder.bannerAdFraPage1.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

				@Override
				public void onPageSelected(int position) {

				}

				@Override
				public void onPageScrolled(int arg0, float arg1, int arg2) {
				}

				@Override
				public void onPageScrollStateChanged(int arg0) {
				}
			});

		}

	}

	class HoldView extends RecyclerView.ViewHolder {

		public HoldView(View itemView) {
			super(itemView);
			ButterKnife.bind(this, itemView);
		}

		@BindView(R.id.tv_time)
		TextView tvTime;
		@BindView(R.id.tv_num)
		TextView tvNum;
		@BindView(R.id.tv1)
		TextView tv1;
		@BindView(R.id.tv_name)
		TextView tvName;
		@BindView(R.id.iv1)
		ImageView iv1;
		@BindView(R.id.view1)
		View view1;
		@BindView(R.id.lay_del)
		LinearLayout layDel;
		@BindView(R.id.lay_num)
		LinearLayout layNum;
		@BindView(R.id.lay_bottom)
		LinearLayout layBottom;
		@BindView(R.id.lay)
		LinearLayout lay;
		@BindView(R.id.banner_ad_fra_page1)
		XBanner bannerAdFraPage1;
	}

}
