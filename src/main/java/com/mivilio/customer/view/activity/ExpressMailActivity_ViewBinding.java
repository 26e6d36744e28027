/*
 * Connects ExpressMailActivity to its layout. The constructor fills the activity's view fields by
 * id, and nine views get click listeners that all forward to the one onViewClicked method, which
 * must tell them apart by the clicked view. Seven of those clickable views are also stored in
 * activity fields; the address row and the finish image are clicked but never stored there. Each
 * clickable view is also kept in a private field here, so unbind can detach its listener after
 * clearing the activity's fields, and a binding can be unbound only once.
 */
package com.mivilio.customer.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mivilio.customer.R;
import com.mivilio.customer.view.customview.FlowLayout;
import com.mivilio.customer.view.customview.RoundImageView;
import com.mivilio.customer.view.customview.ShowAllGridView;
import com.google.android.material.tabs.TabLayout;

public class ExpressMailActivity_ViewBinding implements Unbinder {
  private ExpressMailActivity target;

  /**
   * Clickable views held only so unbind can remove their listeners; they are separate from the
   * activity's own fields.
   */
  private View viewTvMailType;
  private View viewTvMailTime;
  private View viewMailWx;
  private View viewMailAlipay;
  private View viewTvMailSubmit;
  private View viewRbtBank;
  private View viewRbtYun;
  private View viewRlAddress;
  private View viewImgFinish;

  /**
   * Looks up every view under the window's decor view, so it works only after the activity's
   * content view is set.
   */
  public ExpressMailActivity_ViewBinding(ExpressMailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final so the anonymous listeners can capture it and call back into the activity.
   */
  public ExpressMailActivity_ViewBinding(final ExpressMailActivity target, View source) {
    this.target = target;

    View view;
    // Field names and ids need not match: ll comes from ll_mail, and the lookup throws if that
    // view is missing or is not a LinearLayout.
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll_mail, "field 'll'", LinearLayout.class);
    target.mailTabLayout = Utils.findRequiredViewAsType(source, R.id.mail_tabLayout, "field 'mailTabLayout'", TabLayout.class);
    target.imgLeft = Utils.findRequiredViewAsType(source, R.id.img_left, "field 'imgLeft'", ImageView.class);
    target.tvCustomerAddress = Utils.findRequiredViewAsType(source, R.id.tv_customer_address, "field 'tvCustomerAddress'", TextView.class);
    target.tvCustomerInfo = Utils.findRequiredViewAsType(source, R.id.tv_customer_info, "field 'tvCustomerInfo'", TextView.class);
    // For views that are both stored and clicked, the view is found once untyped and then cast, so
    // the same instance gets the listener and fills the field.
    view = Utils.findRequiredView(source, R.id.tv_mail_type, "field 'tvMailType' and method 'onViewClicked'");
    target.tvMailType = Utils.castView(view, R.id.tv_mail_type, "field 'tvMailType'", TextView.class);
    viewTvMailType = view;
    // The debouncing listener ignores a second click that arrives before the first has been
    // handled on the main thread, and this holds across all the bound views.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mail_time, "field 'tvMailTime' and method 'onViewClicked'");
    target.tvMailTime = Utils.castView(view, R.id.tv_mail_time, "field 'tvMailTime'", TextView.class);
    viewTvMailTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvMailId and tvMailOther are editable despite their prefix; the type check requires
    // EditText.
    target.tvMailId = Utils.findRequiredViewAsType(source, R.id.tv_mail_id, "field 'tvMailId'", EditText.class);
    target.line = Utils.findRequiredViewAsType(source, R.id.line, "field 'line'", TextView.class);
    target.tvMailOther = Utils.findRequiredViewAsType(source, R.id.tv_mail_other, "field 'tvMailOther'", EditText.class);
    // Each payment radio button gets its own click listener here.
    view = Utils.findRequiredView(source, R.id.mail_wx, "field 'mailWx' and method 'onViewClicked'");
    target.mailWx = Utils.castView(view, R.id.mail_wx, "field 'mailWx'", RadioButton.class);
    viewMailWx = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mail_alipay, "field 'mailAlipay' and method 'onViewClicked'");
    target.mailAlipay = Utils.castView(view, R.id.mail_alipay, "field 'mailAlipay'", RadioButton.class);
    viewMailAlipay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rgpPay is only stored; selection changes in the group get no listener here.
    target.rgpPay = Utils.findRequiredViewAsType(source, R.id.rgp_pay, "field 'rgpPay'", RadioGroup.class);
    target.tvMailPriceText = Utils.findRequiredViewAsType(source, R.id.tv_mail_price_text, "field 'tvMailPriceText'", TextView.class);
    target.tvMailMoney = Utils.findRequiredViewAsType(source, R.id.tv_mail_money, "field 'tvMailMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_mail_submit, "field 'tvMailSubmit' and method 'onViewClicked'");
    target.tvMailSubmit = Utils.castView(view, R.id.tv_mail_submit, "field 'tvMailSubmit'", TextView.class);
    viewTvMailSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rlBottom'", RelativeLayout.class);
    // tvTimeText is bound to tv_mail_time_text, a different view from tvMailTime above.
    target.tvTimeText = Utils.findRequiredViewAsType(source, R.id.tv_mail_time_text, "field 'tvTimeText'", TextView.class);
    target.llId = Utils.findRequiredViewAsType(source, R.id.ll_mail_id, "field 'llId'", LinearLayout.class);
    target.imgMailLogo = Utils.findRequiredViewAsType(source, R.id.img_mail_logo, "field 'imgMailLogo'", RoundImageView.class);
    target.tvMailName = Utils.findRequiredViewAsType(source, R.id.tv_mail_name, "field 'tvMailName'", TextView.class);
    target.tvMailRemark = Utils.findRequiredViewAsType(source, R.id.tv_mail_remark, "field 'tvMailRemark'", TextView.class);
    target.flowShopProm = Utils.findRequiredViewAsType(source, R.id.flow_shop_prom, "field 'flowShopProm'", FlowLayout.class);
    // imgUpDown is looked up under img_arrow.
    target.imgUpDown = Utils.findRequiredViewAsType(source, R.id.img_arrow, "field 'imgUpDown'", ImageView.class);
    target.llProm = Utils.findRequiredViewAsType(source, R.id.ll_prom, "field 'llProm'", LinearLayout.class);
    // rbtBank and rbtYun also forward clicks to onViewClicked, alongside mailWx and mailAlipay.
    view = Utils.findRequiredView(source, R.id.rbt_bank, "field 'rbtBank' and method 'onViewClicked'");
    target.rbtBank = Utils.castView(view, R.id.rbt_bank, "field 'rbtBank'", RadioButton.class);
    viewRbtBank = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbt_yun, "field 'rbtYun' and method 'onViewClicked'");
    target.rbtYun = Utils.castView(view, R.id.rbt_yun, "field 'rbtYun'", RadioButton.class);
    viewRbtYun = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvYun = Utils.findRequiredViewAsType(source, R.id.tv_yun, "field 'tvYun'", TextView.class);
    // llRoot is typed as ConstraintLayout despite its prefix, so the layout's view must be one.
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", ConstraintLayout.class);
    target.gvImage = Utils.findRequiredViewAsType(source, R.id.gv_image, "field 'gvImage'", ShowAllGridView.class);
    target.llMailImg = Utils.findRequiredViewAsType(source, R.id.ll_mail_img, "field 'llMailImg'", LinearLayout.class);
    // The address row and the finish image are found only for their clicks; the activity keeps no
    // field for them.
    view = Utils.findRequiredView(source, R.id.rl_address, "method 'onViewClicked'");
    viewRlAddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_finish, "method 'onViewClicked'");
    viewImgFinish = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ExpressMailActivity target = this.target;
    // Nulling target first means a repeated unbind throws instead of using views that were already
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every activity field set in the constructor, so the activity stops holding the views.
    target.ll = null;
    target.mailTabLayout = null;
    target.imgLeft = null;
    target.tvCustomerAddress = null;
    target.tvCustomerInfo = null;
    target.tvMailType = null;
    target.tvMailTime = null;
    target.tvMailId = null;
    target.line = null;
    target.tvMailOther = null;
    target.mailWx = null;
    target.mailAlipay = null;
    target.rgpPay = null;
    target.tvMailPriceText = null;
    target.tvMailMoney = null;
    target.tvMailSubmit = null;
    target.rlBottom = null;
    target.tvTimeText = null;
    target.llId = null;
    target.imgMailLogo = null;
    target.tvMailName = null;
    target.tvMailRemark = null;
    target.flowShopProm = null;
    target.imgUpDown = null;
    target.llProm = null;
    target.rbtBank = null;
    target.rbtYun = null;
    target.tvYun = null;
    target.llRoot = null;
    target.gvImage = null;
    target.llMailImg = null;

    // Listeners are removed through the private copies, which still hold the views after the
    // activity's fields were nulled, including the two views the activity never stored.
    viewTvMailType.setOnClickListener(null);
    viewTvMailType = null;
    viewTvMailTime.setOnClickListener(null);
    viewTvMailTime = null;
    viewMailWx.setOnClickListener(null);
    viewMailWx = null;
    viewMailAlipay.setOnClickListener(null);
    viewMailAlipay = null;
    viewTvMailSubmit.setOnClickListener(null);
    viewTvMailSubmit = null;
    viewRbtBank.setOnClickListener(null);
    viewRbtBank = null;
    viewRbtYun.setOnClickListener(null);
    viewRbtYun = null;
    viewRlAddress.setOnClickListener(null);
    viewRlAddress = null;
    viewImgFinish.setOnClickListener(null);
    viewImgFinish = null;
  }
}
