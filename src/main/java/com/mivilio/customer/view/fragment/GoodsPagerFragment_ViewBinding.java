/*
 * Binds the views of the goods page layout into a GoodsPagerFragment and sends clicks on its
 * reduce and add icons to the fragment's onViewClicked. The constructor finds each required view
 * by id, casts it and stores it on the fragment, and also keeps the two clickable views in its own
 * fields. unbind clears the fragment's fields and removes both listeners, and it throws if it is
 * called a second time.
 */
package com.mivilio.customer.view.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mivilio.customer.R;
import com.youth.banner.Banner;

public class GoodsPagerFragment_ViewBinding implements Unbinder {
    private GoodsPagerFragment target;

    /**
     * These two fields hold the reduce and add views so unbind can remove their click listeners.
     */
    private View view7f090185;
    private View view7f090163;

    /**
     * Every lookup is required: a missing id or a view of the wrong type in source makes the
     * ButterKnife Utils call throw, naming the field in its message.
     */
    public GoodsPagerFragment_ViewBinding(final GoodsPagerFragment target, View source) {
        this.target = target;

        View view;
        target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
        target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
        target.tvGoodsIntro = Utils.findRequiredViewAsType(source, R.id.tv_goods_intro, "field 'tvGoodsIntro'", TextView.class);
        target.tvGoodsPrice = Utils.findRequiredViewAsType(source, R.id.tv_goods_price, "field 'tvGoodsPrice'", TextView.class);
        target.tvGoodsCount = Utils.findRequiredViewAsType(source, R.id.tv_goods_count, "field 'tvGoodsCount'", TextView.class);
        target.tvZanCount = Utils.findRequiredViewAsType(source, R.id.tv_zan_count, "field 'tvZanCount'", TextView.class);
        target.tvCaiCount = Utils.findRequiredViewAsType(source, R.id.tv_cai_count, "field 'tvCaiCount'", TextView.class);
        target.llCountLeft = Utils.findRequiredViewAsType(source, R.id.ll_count_left, "field 'llCountLeft'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.img_reduce, "field 'imgReduce' and method 'onViewClicked'");
        target.imgReduce = Utils.castView(view, R.id.img_reduce, "field 'imgReduce'", ImageView.class);
        view7f090185 = view;
        // The debouncing listener filters out rapid repeat taps; it captures target, so it keeps
        // the fragment reachable until it is removed.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Both icons go to the same onViewClicked, which switches on the view id.
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_add, "field 'imgAdd' and method 'onViewClicked'");
        target.imgAdd = Utils.castView(view, R.id.img_add, "field 'imgAdd'", ImageView.class);
        view7f090163 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The remaining text views are stored without listeners.
        target.tvUnits = Utils.findRequiredViewAsType(source, R.id.tv_units, "field 'tvUnits'", TextView.class);
        target.tvOldPrice = Utils.findRequiredViewAsType(source, R.id.tv_goods_old_price, "field 'tvOldPrice'", TextView.class);
        target.discount = Utils.findRequiredViewAsType(source, R.id.discount, "field 'discount'", TextView.class);
        target.discountNum = Utils.findRequiredViewAsType(source, R.id.discount_num, "field 'discountNum'", TextView.class);
        target.discountNumLine = Utils.findRequiredViewAsType(source, R.id.discount_num_line, "field 'discountNumLine'", TextView.class);
    }

    @Override
    public void unbind() {
        GoodsPagerFragment target = this.target;
        // target is nulled right after this check, so a repeated unbind throws instead of running
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields lets the fragment drop its view references once the layout goes
        // away.
        target.banner = null;
        target.tvGoodsName = null;
        target.tvGoodsIntro = null;
        target.tvGoodsPrice = null;
        target.tvGoodsCount = null;
        target.tvZanCount = null;
        target.tvCaiCount = null;
        target.llCountLeft = null;
        target.imgReduce = null;
        target.imgAdd = null;
        target.tvUnits = null;
        target.tvOldPrice = null;
        target.discount = null;
        target.discountNum = null;
        target.discountNumLine = null;

        // Removing the listeners frees the anonymous listeners that still hold the fragment.
        view7f090185.setOnClickListener(null);
        view7f090185 = null;
        view7f090163.setOnClickListener(null);
        view7f090163 = null;
    }
}
