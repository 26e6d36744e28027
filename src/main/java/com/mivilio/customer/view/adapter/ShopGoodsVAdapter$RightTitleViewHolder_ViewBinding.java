/*
 * Attaches the title TextView and its LinearLayout container from a header row's view to a
 * RightTitleViewHolder, and detaches them on unbind. A second unbind throws IllegalStateException.
 */
package com.mivilio.customer.view.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivilio.customer.R;

public class ShopGoodsVAdapter$RightTitleViewHolder_ViewBinding implements Unbinder {
    private ShopGoodsVAdapter.RightTitleViewHolder target;

    public ShopGoodsVAdapter$RightTitleViewHolder_ViewBinding(ShopGoodsVAdapter.RightTitleViewHolder target, View source) {
        this.target = target;

        // Each lookup fails when the id is missing from the source view or that view has the wrong
        // type, so the header layout must contain both.
        target.tvCateTitle = Utils.findRequiredViewAsType(source, R.id.tv_cate_title, "field 'tvCateTitle'", TextView.class);
        target.llCateTitle = Utils.findRequiredViewAsType(source, R.id.ll_cate_title, "field 'llCateTitle'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        ShopGoodsVAdapter.RightTitleViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvCateTitle = null;
        target.llCateTitle = null;
    }
}
