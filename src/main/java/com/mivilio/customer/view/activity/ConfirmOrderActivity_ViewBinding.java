/*
 * Connects ConfirmOrderActivity's view fields to the views of its layout and routes clicks on
 * eleven views to the activity's onViewClicked(View), which tells them apart by the view passed
 * in. The constructor looks up each view by id under a root view and stores it in the matching
 * activity field. For clickable views it also keeps the view in a private field of this class.
 * unbind() later reverses both steps, so it can run only once, after construction. After that the
 * activity must not read its bound fields, because they are null.
 */
package com.mivilio.customer.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mivilio.customer.R;
import com.mivilio.customer.view.customview.ShowAllListView;
import com.google.android.material.tabs.TabLayout;

public class ConfirmOrderActivity_ViewBinding implements Unbinder {
  /**
   * The only link back to the activity; unbind clears it, and that is what makes a second unbind
   * fail.
   */
  private ConfirmOrderActivity target;

  /**
   * Each clickable view is kept here only so unbind can detach its listener. For ll_address,
   * rl_coupons, rl_vip and rl_bz, which have no activity field, this is the only reference the
   * binding holds.
   */
  private View tvWmTimeClick;
  private View tvZtTimeClick;
  private View tvSubmitClick;
  private View llBuffet1Click;
  private View llBuffet2Click;
  private View tvPayTypeClick;
  private View rlBalanceClick;
  private View llAddressClick;
  private View rlCouponsClick;
  private View rlVipClick;
  private View rlBzClick;

  /**
   * Searches the window's decor view, so it finds the layout's views only after setContentView has
   * run; called earlier, the first required lookup throws.
   */
  public ConfirmOrderActivity_ViewBinding(ConfirmOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final so the anonymous listeners below can capture it; each listener therefore holds
   * the activity until unbind removes it.
   */
  public ConfirmOrderActivity_ViewBinding(final ConfirmOrderActivity target, View source) {
    this.target = target;

    // Scratch reference reused for every view that needs both a cast and a listener.
    View view;
    // findRequiredViewAsType throws an IllegalStateException naming the quoted field when the id
    // is absent under source or the view is not of the given class. A layout missing any of these
    // views therefore fails here, not later with a null field.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.tvCustomerAddress = Utils.findRequiredViewAsType(source, R.id.tv_customer_address, "field 'tvCustomerAddress'", TextView.class);
    target.tvCustomerInfo = Utils.findRequiredViewAsType(source, R.id.tv_customer_info, "field 'tvCustomerInfo'", TextView.class);
    target.llWmOrder = Utils.findRequiredViewAsType(source, R.id.ll_wm_order, "field 'llWmOrder'", LinearLayout.class);
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
    target.lvData = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'lvData'", ShowAllListView.class);
    // Clickable views take two steps: findRequiredView locates the view, then castView checks its
    // type for the field, so one lookup serves both the field and the listener.
    view = Utils.findRequiredView(source, R.id.tv_wm_time, "field 'tvWmTime' and method 'onViewClicked'");
    target.tvWmTime = Utils.castView(view, R.id.tv_wm_time, "field 'tvWmTime'", TextView.class);
    // Kept so unbind can clear this view's listener.
    tvWmTimeClick = view;
    // DebouncingOnClickListener drops clicks that arrive before the previous one has been handled,
    // so rapid repeat taps do not all reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_zt_time, "field 'tvZtTime' and method 'onViewClicked'");
    target.tvZtTime = Utils.castView(view, R.id.tv_zt_time, "field 'tvZtTime'", TextView.class);
    tvZtTimeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvPsFee = Utils.findRequiredViewAsType(source, R.id.tv_ps_fee, "field 'tvPsFee'", TextView.class);
    target.tvChFee = Utils.findRequiredViewAsType(source, R.id.tv_ch_fee, "field 'tvChFee'", TextView.class);
    target.tvCoupons = Utils.findRequiredViewAsType(source, R.id.tv_coupons, "field 'tvCoupons'", TextView.class);
    target.tvVip = Utils.findRequiredViewAsType(source, R.id.tv_vip, "field 'tvVip'", TextView.class);
    target.tvBalanceSelect = Utils.findRequiredViewAsType(source, R.id.tv_balance_select, "field 'tvBalanceSelect'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvOldMoney = Utils.findRequiredViewAsType(source, R.id.tv_old_money, "field 'tvOldMoney'", TextView.class);
    target.llP = Utils.findRequiredViewAsType(source, R.id.ll_p, "field 'llP'", LinearLayout.class);
    target.tvOrderP = Utils.findRequiredViewAsType(source, R.id.tv_order_p, "field 'tvOrderP'", TextView.class);
    target.tvOrderTotal = Utils.findRequiredViewAsType(source, R.id.tv_order_total, "field 'tvOrderTotal'", TextView.class);
    // The submit view shares onViewClicked with the other clickable views, so the activity can
    // tell it apart only by the id of the view it receives.
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    tvSubmitClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llZtOrder = Utils.findRequiredViewAsType(source, R.id.ll_zt_order, "field 'llZtOrder'", LinearLayout.class);
    target.tvMjContent = Utils.findRequiredViewAsType(source, R.id.tv_mj_content, "field 'tvMjContent'", TextView.class);
    target.tvMjText = Utils.findRequiredViewAsType(source, R.id.tv_mj_text, "field 'tvMjText'", TextView.class);
    target.rlMj = Utils.findRequiredViewAsType(source, R.id.rl_mj, "field 'rlMj'", RelativeLayout.class);
    target.tvSdContent = Utils.findRequiredViewAsType(source, R.id.tv_sd_content, "field 'tvSdContent'", TextView.class);
    target.rlSd = Utils.findRequiredViewAsType(source, R.id.rl_sd, "field 'rlSd'", RelativeLayout.class);
    target.tvZpContent = Utils.findRequiredViewAsType(source, R.id.tv_zp_content, "field 'tvZpContent'", TextView.class);
    target.rlZp = Utils.findRequiredViewAsType(source, R.id.rl_zp, "field 'rlZp'", RelativeLayout.class);
    target.rlPs = Utils.findRequiredViewAsType(source, R.id.rl_ps, "field 'rlPs'", RelativeLayout.class);
    target.editZtPhone = Utils.findRequiredViewAsType(source, R.id.edit_zt_phone, "field 'editZtPhone'", EditText.class);
    target.editZtName = Utils.findRequiredViewAsType(source, R.id.edit_zt_name, "field 'editZtName'", EditText.class);
    target.tvShopAddress = Utils.findRequiredViewAsType(source, R.id.tv_shop_address, "field 'tvShopAddress'", TextView.class);
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
    target.tvBalanceUsed = Utils.findRequiredViewAsType(source, R.id.tv_balance_used, "field 'tvBalanceUsed'", TextView.class);
    target.tvCouponsV = Utils.findRequiredViewAsType(source, R.id.tv_coupons_v, "field 'tvCouponsV'", TextView.class);
    target.tvCouponsN = Utils.findRequiredViewAsType(source, R.id.tv_coupons_n, "field 'tvCouponsN'", TextView.class);
    target.diyName = Utils.findRequiredViewAsType(source, R.id.diy_name, "field 'diyName'", TextView.class);
    target.tvDiyNum = Utils.findRequiredViewAsType(source, R.id.tv_diy_num, "field 'tvDiyNum'", TextView.class);
    target.rlDiy = Utils.findRequiredViewAsType(source, R.id.rl_diy, "field 'rlDiy'", RelativeLayout.class);
    // ll_buffet is bound as a plain field, while ll_buffet_1 and ll_buffet_2 below each also get a
    // click listener.
    target.ll_buffet = Utils.findRequiredViewAsType(source, R.id.ll_buffet, "field 'll_buffet'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_buffet_1, "field 'll_buffet_1' and method 'onViewClicked'");
    target.ll_buffet_1 = Utils.castView(view, R.id.ll_buffet_1, "field 'll_buffet_1'", LinearLayout.class);
    llBuffet1Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_buffet_2, "field 'll_buffet_2' and method 'onViewClicked'");
    target.ll_buffet_2 = Utils.castView(view, R.id.ll_buffet_2, "field 'll_buffet_2'", LinearLayout.class);
    llBuffet2Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The field tvBuffet is filled from the id tv_ch_buffet, and llRoot further down from rl_root
    // as a RelativeLayout. Field names and ids need not match; only the id and the class are
    // checked.
    target.tvBuffet = Utils.findRequiredViewAsType(source, R.id.tv_ch_buffet, "field 'tvBuffet'", TextView.class);
    target.ivBuffet = Utils.findRequiredViewAsType(source, R.id.iv_buffet, "field 'ivBuffet'", ImageView.class);
    target.ivBuffetCheck1 = Utils.findRequiredViewAsType(source, R.id.iv_buffet_check_1, "field 'ivBuffetCheck1'", ImageView.class);
    target.tvBuffet4 = Utils.findRequiredViewAsType(source, R.id.tv_buffet_4, "field 'tvBuffet4'", TextView.class);
    target.ivBuffetCheck2 = Utils.findRequiredViewAsType(source, R.id.iv_buffet_check_2, "field 'ivBuffetCheck2'", ImageView.class);
    target.tvSd = Utils.findRequiredViewAsType(source, R.id.tv_sd, "field 'tvSd'", TextView.class);
    target.iv2 = Utils.findRequiredViewAsType(source, R.id.iv_2, "field 'iv2'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_pay_type, "field 'tvPayType' and method 'onViewClicked'");
    target.tvPayType = Utils.castView(view, R.id.tv_pay_type, "field 'tvPayType'", TextView.class);
    tvPayTypeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'llRoot'", RelativeLayout.class);
    target.tvBzText = Utils.findRequiredViewAsType(source, R.id.tv_bz_text, "field 'tvBzText'", TextView.class);
    target.tvGoodsCount = Utils.findRequiredViewAsType(source, R.id.tv_goods_count, "field 'tvGoodsCount'", TextView.class);
    target.tvYun = Utils.findRequiredViewAsType(source, R.id.tv_yun, "field 'tvYun'", TextView.class);
    target.tvPsFeeMore = Utils.findRequiredViewAsType(source, R.id.tv_ps_fee_more, "field 'tvPsFeeMore'", TextView.class);
    target.rlPsMore = Utils.findRequiredViewAsType(source, R.id.rl_ps_more, "field 'rlPsMore'", RelativeLayout.class);
    target.tvPsExtra = Utils.findRequiredViewAsType(source, R.id.tv_ps_extra, "field 'tvPsExtra'", TextView.class);
    // rl_balance is both a field and a click target, while ll_pay_type just below is a field only.
    view = Utils.findRequiredView(source, R.id.rl_balance, "field 'rlBalance' and method 'onViewClicked'");
    target.rlBalance = Utils.castView(view, R.id.rl_balance, "field 'rlBalance'", RelativeLayout.class);
    rlBalanceClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llPayType = Utils.findRequiredViewAsType(source, R.id.ll_pay_type, "field 'llPayType'", LinearLayout.class);
    // From here on, views are looked up only to attach a listener. The message names just the
    // method and no activity field receives them, so the click fields here are the only references
    // the binding keeps.
    view = Utils.findRequiredView(source, R.id.ll_address, "method 'onViewClicked'");
    llAddressClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_coupons, "method 'onViewClicked'");
    rlCouponsClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_vip, "method 'onViewClicked'");
    rlVipClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_bz, "method 'onViewClicked'");
    rlBzClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Clears everything the constructor set up in two passes: activity fields first, then listeners
   * on the views kept in this class.
   */
  @Override
  public void unbind() {
    ConfirmOrderActivity target = this.target;
    // A null target means unbind already ran; throwing here stops a second call from reaching the
    // click fields below, which would then be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target marks this binding as used up for the check above.
    this.target = null;

    // Setting the fields to null lets the views be released along with the layout; any activity
    // code that reads them after unbind gets null.
    target.tabLayout = null;
    target.tvCustomerAddress = null;
    target.tvCustomerInfo = null;
    target.llWmOrder = null;
    target.tvShopName = null;
    target.lvData = null;
    target.tvWmTime = null;
    target.tvZtTime = null;
    target.tvPsFee = null;
    target.tvChFee = null;
    target.tvCoupons = null;
    target.tvVip = null;
    target.tvBalanceSelect = null;
    target.tvMoney = null;
    target.tvOldMoney = null;
    target.llP = null;
    target.tvOrderP = null;
    target.tvOrderTotal = null;
    target.tvSubmit = null;
    target.llZtOrder = null;
    target.tvMjContent = null;
    target.tvMjText = null;
    target.rlMj = null;
    target.tvSdContent = null;
    target.rlSd = null;
    target.tvZpContent = null;
    target.rlZp = null;
    target.rlPs = null;
    target.editZtPhone = null;
    target.editZtName = null;
    target.tvShopAddress = null;
    target.tvBalance = null;
    target.tvBalanceUsed = null;
    target.tvCouponsV = null;
    target.tvCouponsN = null;
    target.diyName = null;
    target.tvDiyNum = null;
    target.rlDiy = null;
    target.ll_buffet = null;
    target.ll_buffet_1 = null;
    target.ll_buffet_2 = null;
    target.tvBuffet = null;
    target.ivBuffet = null;
    target.ivBuffetCheck1 = null;
    target.tvBuffet4 = null;
    target.ivBuffetCheck2 = null;
    target.tvSd = null;
    target.iv2 = null;
    target.tvPayType = null;
    target.llRoot = null;
    target.tvBzText = null;
    target.tvGoodsCount = null;
    target.tvYun = null;
    target.tvPsFeeMore = null;
    target.rlPsMore = null;
    target.tvPsExtra = null;
    target.rlBalance = null;
    target.llPayType = null;

    // Removing each listener drops the anonymous class that captured target, so the views no
    // longer keep the activity reachable; each view field is nulled right after for the same
    // reason.
    tvWmTimeClick.setOnClickListener(null);
    tvWmTimeClick = null;
    tvZtTimeClick.setOnClickListener(null);
    tvZtTimeClick = null;
    tvSubmitClick.setOnClickListener(null);
    tvSubmitClick = null;
    llBuffet1Click.setOnClickListener(null);
    llBuffet1Click = null;
    llBuffet2Click.setOnClickListener(null);
    llBuffet2Click = null;
    tvPayTypeClick.setOnClickListener(null);
    tvPayTypeClick = null;
    rlBalanceClick.setOnClickListener(null);
    rlBalanceClick = null;
    llAddressClick.setOnClickListener(null);
    llAddressClick = null;
    rlCouponsClick.setOnClickListener(null);
    rlCouponsClick = null;
    rlVipClick.setOnClickListener(null);
    rlVipClick = null;
    rlBzClick.setOnClickListener(null);
    rlBzClick = null;
  }
}
