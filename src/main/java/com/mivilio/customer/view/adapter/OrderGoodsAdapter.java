/*
 * Builds list rows for the goods in an order from ShopCarBean items, reusing row views through a
 * ViewHolder kept in each view's tag. getView inflates the order-goods layout only when no
 * recycled view is passed, then fills in the name, spec label, count, picture and price. The price
 * display follows the item's discount flag: the total alone, or the total struck through beside
 * the discount price.
 */
package com.mivilio.customer.view.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mivilio.customer.R;
import com.mivilio.customer.mode.bean.ShopCarBean;
import com.mivilio.customer.mode.utils.ImageUtil;

import java.util.List;

public class OrderGoodsAdapter extends MyBaseAdapter<ShopCarBean> {
	private HomeItemListener itemListener;
	
	public OrderGoodsAdapter(
			Context context,
			List<ShopCarBean> dataList) {
		super(context, dataList);
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder viewHolder = null;
		// A null convertView means there is nothing to recycle, so the layout is inflated and its
		// new holder is stored in the tag; otherwise the holder saved earlier is read back from
		// the tag.
		if (convertView == null) {
			convertView = LayoutInflater.from(getContext()).inflate(
					R.layout.adapter_order_goods_layout, null);
			viewHolder = new ViewHolder(convertView);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}
		ShopCarBean data = dataList.get(position);
		// The strike-through flag is set on every bind, so the old price is drawn struck through
		// whenever it is visible, including on recycled rows.
		viewHolder.tvOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
		// An Is_discount of 0 hides the old price and shows the total as the price. Any other
		// value shows both, e.g. a total of 30 with a discount price of 25 gives "¥30" struck
		// through and "¥25".
		if(data.getIs_discount()==0){
			viewHolder.tvOldPrice.setVisibility(View.GONE);
			viewHolder.tvGoodsPrice.setText("¥"+data.getSum_all_price());
		}else {
			viewHolder.tvOldPrice.setVisibility(View.VISIBLE);
			viewHolder.tvOldPrice.setText("¥"+data.getSum_all_price());
			viewHolder.tvGoodsPrice.setText("¥"+data.getDiscount_price());
		}
		viewHolder.tvFoodName.setText(data.getTitle());
		viewHolder.tvFoodLabel.setText(data.getSpec_key_name());
		// The count is prefixed with "X", so a goods number of 2 shows "X2".
		viewHolder.tvFoodCount.setText("X"+data.getGoods_num());
		ImageUtil.loadImageByStringResRound(data.getDetails_figure(), viewHolder.imgGoods);
		return convertView;
	}
	
	/**
	 * The fields are filled when the constructor calls ButterKnife.bind, which throws if the row
	 * layout lacks any of these ids.
	 */
	class ViewHolder {
		@BindView(R.id.img_goods)
		ImageView imgGoods;
		@BindView(R.id.tv_food_name)
		TextView tvFoodName;
		@BindView(R.id.tv_food_label)
		TextView tvFoodLabel;
		@BindView(R.id.tv_food_count)
		TextView tvFoodCount;
		@BindView(R.id.tv_goods_price)
		TextView tvGoodsPrice;
		@BindView(R.id.tv_goods_old_price)
		TextView tvOldPrice;
		
		public ViewHolder(View mView) {
			ButterKnife.bind(this, mView);
		}
	}
	
	public interface HomeItemListener {
		void itemClick(int position);
	}
	
	public void setItemListener(HomeItemListener itemListener) {
		this.itemListener = itemListener;
	}
}
