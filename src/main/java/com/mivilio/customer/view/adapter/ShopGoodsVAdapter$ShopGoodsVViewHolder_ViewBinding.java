/*
 * Wires a goods row's views into a ShopGoodsVViewHolder by looking up each field by id in the row
 * view. The logo, reduce and add images also get a debouncing click listener that forwards to the
 * holder's onViewClicked, which tells them apart by view id. The three clickable views are kept in
 * fields so unbind can remove their listeners after it nulls the holder's fields. unbind may run
 * only once, because a second call finds target already null and throws IllegalStateException.
 */
package com.mivilio.customer.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mivilio.customer.R;
import com.mivilio.customer.view.customview.RoundImageView;

public class ShopGoodsVAdapter$ShopGoodsVViewHolder_ViewBinding implements Unbinder {
    private ShopGoodsVAdapter.ShopGoodsVViewHolder target;

    /**
     * These clickable views are held only so unbind can clear their listeners, and they stay set
     * from construction until unbind.
     */
    private View view7f090179;
    private View view7f090185;
    private View view7f090163;

    public ShopGoodsVAdapter$ShopGoodsVViewHolder_ViewBinding(final ShopGoodsVAdapter.ShopGoodsVViewHolder target, View source) {
        this.target = target;

        View view;
        // One lookup serves both the field and the click binding, so the listener goes on the same
        // view instance the field holds. A missing id, or a view that is not a RoundImageView,
        // fails here.
        view = Utils.findRequiredView(source, R.id.img_goods_logo, "field 'imgGoodsLogo' and method 'onViewClicked'");
        target.imgGoodsLogo = Utils.castView(view, R.id.img_goods_logo, "field 'imgGoodsLogo'", RoundImageView.class);
        view7f090179 = view;
        // DebouncingOnClickListener drops a click that comes before the main thread has run the
        // re-enable posted by the previous debounced click, so a fast double tap reaches
        // onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
        target.tvGoodsIntro = Utils.findRequiredViewAsType(source, R.id.tv_goods_intro, "field 'tvGoodsIntro'", TextView.class);
        target.tvSaleGoodsComment = Utils.findRequiredViewAsType(source, R.id.tv_sale_goods_comment, "field 'tvSaleGoodsComment'", TextView.class);
        target.tvGoodsPrice = Utils.findRequiredViewAsType(source, R.id.tv_goods_price, "field 'tvGoodsPrice'", TextView.class);
        target.tvOldPrice = Utils.findRequiredViewAsType(source, R.id.tv_goods_old_price, "field 'tvOldPrice'", TextView.class);
        view = Utils.findRequiredView(source, R.id.img_reduce, "field 'imgReduce' and method 'onViewClicked'");
        target.imgReduce = Utils.castView(view, R.id.img_reduce, "field 'imgReduce'", ImageView.class);
        view7f090185 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvGoodsCount = Utils.findRequiredViewAsType(source, R.id.tv_goods_count, "field 'tvGoodsCount'", TextView.class);
        view = Utils.findRequiredView(source, R.id.img_add, "field 'imgAdd' and method 'onViewClicked'");
        target.imgAdd = Utils.castView(view, R.id.img_add, "field 'imgAdd'", ImageView.class);
        view7f090163 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.llCountLeft = Utils.findRequiredViewAsType(source, R.id.ll_count_left, "field 'llCountLeft'", LinearLayout.class);
        // Despite its prefix, llItem is typed RelativeLayout, so the ll_item view in the layout
        // must be a RelativeLayout or the cast fails.
        target.llItem = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'llItem'", RelativeLayout.class);
        target.tvUnits = Utils.findRequiredViewAsType(source, R.id.tv_units, "field 'tvUnits'", TextView.class);
        target.dw = Utils.findRequiredViewAsType(source, R.id.dw, "field 'dw'", TextView.class);
        target.discount = Utils.findRequiredViewAsType(source, R.id.discount, "field 'discount'", TextView.class);
        target.discountNum = Utils.findRequiredViewAsType(source, R.id.discount_num, "field 'discountNum'", TextView.class);
        target.discountNumLine = Utils.findRequiredViewAsType(source, R.id.discount_num_line, "field 'discountNumLine'", TextView.class);
        target.ivMust = Utils.findRequiredViewAsType(source, R.id.iv_must, "field 'ivMust'", ImageView.class);
    }

    @Override
    public void unbind() {
        ShopGoodsVAdapter.ShopGoodsVViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before anything else is what makes a second unbind throw instead of
        // nulling the fields twice.
        this.target = null;

        target.imgGoodsLogo = null;
        target.tvGoodsName = null;
        target.tvGoodsIntro = null;
        target.tvSaleGoodsComment = null;
        target.tvGoodsPrice = null;
        target.tvOldPrice = null;
        target.imgReduce = null;
        target.tvGoodsCount = null;
        target.imgAdd = null;
        target.llCountLeft = null;
        target.llItem = null;
        target.tvUnits = null;
        target.dw = null;
        target.discount = null;
        target.discountNum = null;
        target.discountNumLine = null;
        target.ivMust = null;

        // Removing the listeners releases the anonymous listeners, which hold the holder through
        // the final target parameter.
        view7f090179.setOnClickListener(null);
        view7f090179 = null;
        view7f090185.setOnClickListener(null);
        view7f090185 = null;
        view7f090163.setOnClickListener(null);
        view7f090163 = null;
    }
}
