/*
 * Binds one entry in the shop's category menu. bindData sets the text, a background chosen by
 * position, and a bold style plus indicator icon when the entry is selected. A tap on the text
 * reports the adapter position through the ItemClickListener set by setItemClickListener.
 */
package com.mivilio.customer.view.viewholder;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.mivilio.customer.R;
import com.mivilio.customer.mode.bean.GoodsCateBean;

public class ShopMenuViewHolder extends BaseViewHolder<GoodsCateBean> {
    @BindView(R.id.tv_menu)
    TextView tvMenu;
    @BindView(R.id.iv_menu)
    ImageView ivMenu;

    public ShopMenuViewHolder(LayoutInflater layoutInflater, ViewGroup parent) {
        super(R.layout.adapter_menu_layout, layoutInflater, parent);

    }


    public void bindData(Context context, GoodsCateBean goodsCateBean, boolean isSelected, int position) {
        super.superData(context, goodsCateBean);
        // The indicator is hidden first and shown again only for the selected entry, so recycled
        // rows reset.
        ivMenu.setVisibility(View.GONE);
        // Only positions 0, 1 and 2 have their own background drawables here.
        if (position == 0) {
            tvMenu.setBackground(context.getResources().getDrawable(R.drawable.selector_white_gray_shape));
        } else if (position == 1) {
            tvMenu.setBackground(context.getResources().getDrawable(R.drawable.round_10dp_bg_right_bottom_shape));
        } else if (position == 2) {
            tvMenu.setBackground(context.getResources().getDrawable(R.drawable.round_10dp_bg_right_top_shape));
        }
        tvMenu.setText(goodsCateBean.getCate_name());
        tvMenu.setSelected(isSelected);
        if (isSelected) {
           tvMenu.setTypeface(Typeface.DEFAULT_BOLD);
          ivMenu.setVisibility(View.VISIBLE);
        } else {
          tvMenu.setTypeface(Typeface.DEFAULT);

        }
    }

    @OnClick(R.id.tv_menu)
    public void onViewClicked() {
        // clickListener must be set before the first tap. It receives the holder's current adapter
        // position, not the position passed to bindData.
        clickListener.itemClick(getAdapterPosition());
    }


    public interface ItemClickListener {
        void itemClick(int i);
    }

    private ItemClickListener clickListener;

    public void setItemClickListener(ItemClickListener clickListener) {
        this.clickListener = clickListener;
    }
}
