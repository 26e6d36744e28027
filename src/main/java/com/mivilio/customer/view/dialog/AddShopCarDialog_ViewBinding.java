/*
 * Connects AddShopCarDialog's annotated fields and click handler to the views in its content view.
 * The constructor fills each field from a required lookup and gives the four clickable views
 * debouncing listeners, which all forward to onViewClicked. The dialog's switch on the view id
 * then picks the action. unbind reverses all of this exactly once.
 */
package com.mivilio.customer.view.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mivilio.customer.R;

public class AddShopCarDialog_ViewBinding implements Unbinder {
    private AddShopCarDialog target;

    private View imgReduceView;
    private View imgAddView;
    private View imgCloseView;
    private View tvSubmitView;

    /**
     * Uses the dialog window's decor view as the search root. ButterKnife.bind(this, contentView)
     * in the dialog goes through the two-argument form with the content view instead.
     */
    public AddShopCarDialog_ViewBinding(AddShopCarDialog target) {
        this(target, target.getWindow().getDecorView());
    }

    public AddShopCarDialog_ViewBinding(final AddShopCarDialog target, View source) {
        this.target = target;

        View view;
        target.imgGoodsLogo = Utils.findRequiredViewAsType(source, R.id.img_goods_logo, "field 'imgGoodsLogo'", ImageView.class);
        target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
        target.tvGoodsPrice = Utils.findRequiredViewAsType(source, R.id.tv_goods_price, "field 'tvGoodsPrice'", TextView.class);
        target.tvOldPrice = Utils.findRequiredViewAsType(source, R.id.tv_goods_old_price, "field 'tvOldPrice'", TextView.class);
        // The reduce and add buttons are both stored in a field and given a listener, so this view
        // is looked up once and then cast.
        view = Utils.findRequiredView(source, R.id.img_reduce, "field 'imgReduce' and method 'onViewClicked'");
        target.imgReduce = Utils.castView(view, R.id.img_reduce, "field 'imgReduce'", ImageView.class);
        imgReduceView = view;
        // DebouncingOnClickListener drops rapid repeated taps, so double taps do not change the
        // quantity twice or submit twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvGoodsCount = Utils.findRequiredViewAsType(source, R.id.tv_goods_count, "field 'tvGoodsCount'", TextView.class);
        view = Utils.findRequiredView(source, R.id.img_add, "field 'imgAdd' and method 'onViewClicked'");
        target.imgAdd = Utils.castView(view, R.id.img_add, "field 'imgAdd'", ImageView.class);
        imgAddView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.lvData = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'lvData'", ListView.class);
        target.discount = Utils.findRequiredViewAsType(source, R.id.discount, "field 'discount'", TextView.class);
        target.discountNum = Utils.findRequiredViewAsType(source, R.id.discount_num, "field 'discountNum'", TextView.class);
        target.discountNumLine = Utils.findRequiredViewAsType(source, R.id.discount_num_line, "field 'discountNumLine'", TextView.class);
        // Close and submit only need a listener, so the view is kept here just to detach it later
        // and is never assigned to the dialog.
        view = Utils.findRequiredView(source, R.id.img_close, "method 'onViewClicked'");
        imgCloseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onViewClicked'");
        tvSubmitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        AddShopCarDialog target = this.target;
        // A second call fails, because target is already null after the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        target.imgGoodsLogo = null;
        target.tvGoodsName = null;
        target.tvGoodsPrice = null;
        target.tvOldPrice = null;
        target.imgReduce = null;
        target.tvGoodsCount = null;
        target.imgAdd = null;
        target.lvData = null;
        target.discount = null;
        target.discountNum = null;
        target.discountNumLine = null;

        imgReduceView.setOnClickListener(null);
        imgReduceView = null;
        imgAddView.setOnClickListener(null);
        imgAddView = null;
        imgCloseView.setOnClickListener(null);
        imgCloseView = null;
        tvSubmitView.setOnClickListener(null);
        tvSubmitView = null;
    }
}
