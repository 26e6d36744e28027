/*
 * Holds typed, final references to the views of the order-details layout, plus the static methods
 * that produce them. The inflate overloads create a fresh tree from
 * R.layout.activity_order_details, and bind attaches to a tree that already exists. In each case
 * ViewDataBinding picks the concrete subclass, whose constructor passes every view to the
 * constructor here. Overloads without a component argument forward
 * DataBindingUtil.getDefaultComponent() to a deprecated sibling. Fields are never reassigned after
 * construction, so a binding stays tied to the one view tree it was made for.
 */
package com.mivilio.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivilio.customer.R;
import com.mivilio.customer.view.customview.ShowAllGridView;
import com.mivilio.customer.view.customview.ShowAllListView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Abstract, so callers get instances through inflate or bind rather than new; the returned object
 * is a concrete subclass.
 */
public abstract class ActivityOrderDetailsBinding extends ViewDataBinding {
  /**
   * Declared with the app's ShowAllGridView type, so that class's own methods are reachable
   * without a cast.
   */
  @NonNull
  public final ShowAllGridView gvImage;

  /**
   * Declared as TextView despite the img prefix, as is imgCallToShop below, so TextView methods
   * such as setText apply and ImageView methods like setImageResource do not.
   */
  @NonNull
  public final TextView imgCallToRider;

  @NonNull
  public final TextView imgCallToShop;

  /**
   * imgCode and the two fields after it are the only ImageView fields in this binding.
   */
  @NonNull
  public final ImageView imgCode;

  @NonNull
  public final ImageView ivDeliveryImg1;

  @NonNull
  public final ImageView ivDeliveryImg2;

  @NonNull
  public final LinearLayout layoutAfterSale;

  /**
   * layoutContent is an androidx NestedScrollView, which scrolls its single child and supports
   * nested scrolling with views that also take part in it.
   */
  @NonNull
  public final NestedScrollView layoutContent;

  /**
   * Container fields such as this one group several child views, so setting their visibility shows
   * or hides the whole group at once.
   */
  @NonNull
  public final RelativeLayout layoutDayNum;

  @NonNull
  public final RelativeLayout layoutDayQc;

  @NonNull
  public final RelativeLayout layoutDayQcAddress;

  @NonNull
  public final LinearLayout llButton;

  @NonNull
  public final LinearLayout llImg;

  @NonNull
  public final LinearLayout llImgCode;

  @NonNull
  public final LinearLayout llP;

  @NonNull
  public final LinearLayout llQc;

  @NonNull
  public final LinearLayout llQcTop;

  @NonNull
  public final LinearLayout llRemark;

  @NonNull
  public final LinearLayout llRoot;

  /**
   * Declared with the app's ShowAllListView type; the binding only holds the reference, and no
   * adapter is set on it here.
   */
  @NonNull
  public final ShowAllListView lvGoods;

  @NonNull
  public final TextView qcOpen;

  /**
   * refreshLayout comes from the SmartRefreshLayout library; this class stores the reference and
   * attaches no listener to it.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlBalance;

  @NonNull
  public final RelativeLayout rlCoupons;

  @NonNull
  public final RelativeLayout rlCustomerAddress;

  @NonNull
  public final RelativeLayout rlDeliveryImg;

  @NonNull
  public final RelativeLayout rlDeliveryType;

  @NonNull
  public final RelativeLayout rlDiy;

  @NonNull
  public final RelativeLayout rlMj;

  @NonNull
  public final RelativeLayout rlPakage;

  @NonNull
  public final RelativeLayout rlPoints;

  @NonNull
  public final RelativeLayout rlPsMore;

  @NonNull
  public final RelativeLayout rlRider;

  @NonNull
  public final RelativeLayout rlSd;

  @NonNull
  public final RelativeLayout rlSdTime;

  @NonNull
  public final RelativeLayout rlType;

  @NonNull
  public final RelativeLayout rlVip;

  @NonNull
  public final RelativeLayout rlZp;

  @NonNull
  public final RelativeLayout rlZtTime;

  /**
   * tv is a bare field name kept as it stands; like the other TextView fields it is set once in
   * the constructor.
   */
  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvAddressTitle;

  @NonNull
  public final TextView tvAgreeTime;

  @NonNull
  public final TextView tvBalanceDiscount;

  @NonNull
  public final TextView tvCause;

  @NonNull
  public final TextView tvChBuffet;

  @NonNull
  public final TextView tvChFee;

  @NonNull
  public final TextView tvCopyOrderNumber;

  @NonNull
  public final TextView tvCoupons;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvCustomerAddress;

  @NonNull
  public final TextView tvCustomerName;

  @NonNull
  public final TextView tvCustomerPhone;

  @NonNull
  public final TextView tvDayNum;

  @NonNull
  public final TextView tvDayQc;

  @NonNull
  public final TextView tvDayQcAddress;

  @NonNull
  public final TextView tvDeliveryTime;

  @NonNull
  public final TextView tvDeliveryType;

  @NonNull
  public final TextView tvDiyName;

  @NonNull
  public final TextView tvDiyNum;

  @NonNull
  public final TextView tvGoodsCount;

  @NonNull
  public final TextView tvMjContent;

  @NonNull
  public final TextView tvMjText;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvOrderDetailsLine;

  @NonNull
  public final TextView tvOrderDetailsTime;

  @NonNull
  public final TextView tvOrderDetailsTimeText;

  @NonNull
  public final TextView tvOrderNumber;

  @NonNull
  public final TextView tvOrderP;

  @NonNull
  public final TextView tvOrderState;

  @NonNull
  public final TextView tvOrderTime;

  @NonNull
  public final TextView tvOrderType;

  @NonNull
  public final TextView tvPayMoney;

  @NonNull
  public final TextView tvPayState;

  @NonNull
  public final TextView tvPointDiscount;

  @NonNull
  public final TextView tvPsFee;

  @NonNull
  public final TextView tvPsFeeMore;

  @NonNull
  public final TextView tvRefuseCause;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvRiderName;

  @NonNull
  public final TextView tvRightCall;

  @NonNull
  public final TextView tvRightCallRider;

  @NonNull
  public final TextView tvRightCancel;

  @NonNull
  public final TextView tvRightOne;

  @NonNull
  public final TextView tvRightThree;

  @NonNull
  public final TextView tvRightTwo;

  @NonNull
  public final TextView tvSd;

  @NonNull
  public final TextView tvSdContent;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final TextView tvStatusDesc;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvTypeTime;

  @NonNull
  public final TextView tvVip;

  @NonNull
  public final TextView tvZpContent;

  @NonNull
  public final TextView tvZtTime;

  /**
   * Every argument is stored unchanged in the field of the same name. The parameters follow the
   * field order, sorted by name, and many share a type, so two swapped arguments would still
   * compile but put the wrong view behind a field.
   */
  protected ActivityOrderDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShowAllGridView gvImage, TextView imgCallToRider, TextView imgCallToShop, ImageView imgCode,
      ImageView ivDeliveryImg1, ImageView ivDeliveryImg2, LinearLayout layoutAfterSale,
      NestedScrollView layoutContent, RelativeLayout layoutDayNum, RelativeLayout layoutDayQc,
      RelativeLayout layoutDayQcAddress, LinearLayout llButton, LinearLayout llImg,
      LinearLayout llImgCode, LinearLayout llP, LinearLayout llQc, LinearLayout llQcTop,
      LinearLayout llRemark, LinearLayout llRoot, ShowAllListView lvGoods, TextView qcOpen,
      SmartRefreshLayout refreshLayout, RelativeLayout rlBalance, RelativeLayout rlCoupons,
      RelativeLayout rlCustomerAddress, RelativeLayout rlDeliveryImg, RelativeLayout rlDeliveryType,
      RelativeLayout rlDiy, RelativeLayout rlMj, RelativeLayout rlPakage, RelativeLayout rlPoints,
      RelativeLayout rlPsMore, RelativeLayout rlRider, RelativeLayout rlSd, RelativeLayout rlSdTime,
      RelativeLayout rlType, RelativeLayout rlVip, RelativeLayout rlZp, RelativeLayout rlZtTime,
      TextView tv, TextView tvAddressTitle, TextView tvAgreeTime, TextView tvBalanceDiscount,
      TextView tvCause, TextView tvChBuffet, TextView tvChFee, TextView tvCopyOrderNumber,
      TextView tvCoupons, TextView tvCreateTime, TextView tvCustomerAddress, TextView tvCustomerName,
      TextView tvCustomerPhone, TextView tvDayNum, TextView tvDayQc, TextView tvDayQcAddress,
      TextView tvDeliveryTime, TextView tvDeliveryType, TextView tvDiyName, TextView tvDiyNum,
      TextView tvGoodsCount, TextView tvMjContent, TextView tvMjText, TextView tvMoney,
      TextView tvOrderDetailsLine, TextView tvOrderDetailsTime, TextView tvOrderDetailsTimeText,
      TextView tvOrderNumber, TextView tvOrderP, TextView tvOrderState, TextView tvOrderTime,
      TextView tvOrderType, TextView tvPayMoney, TextView tvPayState, TextView tvPointDiscount,
      TextView tvPsFee, TextView tvPsFeeMore, TextView tvRefuseCause, TextView tvRemark,
      TextView tvRiderName, TextView tvRightCall, TextView tvRightCallRider, TextView tvRightCancel,
      TextView tvRightOne, TextView tvRightThree, TextView tvRightTwo, TextView tvSd,
      TextView tvSdContent, TextView tvShopName, TextView tvStatusDesc, TextView tvType,
      TextView tvTypeTime, TextView tvVip, TextView tvZpContent, TextView tvZtTime) {
    // _localFieldCount goes to ViewDataBinding, which sizes its table of observed local fields
    // from it; the subclass chooses the value.
    super(_bindingComponent, _root, _localFieldCount);
    // Final fields can only be assigned here, so using a different view tree means creating a new
    // binding, not reassigning fields.
    this.gvImage = gvImage;
    this.imgCallToRider = imgCallToRider;
    this.imgCallToShop = imgCallToShop;
    this.imgCode = imgCode;
    this.ivDeliveryImg1 = ivDeliveryImg1;
    this.ivDeliveryImg2 = ivDeliveryImg2;
    this.layoutAfterSale = layoutAfterSale;
    this.layoutContent = layoutContent;
    this.layoutDayNum = layoutDayNum;
    this.layoutDayQc = layoutDayQc;
    this.layoutDayQcAddress = layoutDayQcAddress;
    this.llButton = llButton;
    this.llImg = llImg;
    this.llImgCode = llImgCode;
    this.llP = llP;
    this.llQc = llQc;
    this.llQcTop = llQcTop;
    this.llRemark = llRemark;
    this.llRoot = llRoot;
    this.lvGoods = lvGoods;
    this.qcOpen = qcOpen;
    this.refreshLayout = refreshLayout;
    this.rlBalance = rlBalance;
    this.rlCoupons = rlCoupons;
    this.rlCustomerAddress = rlCustomerAddress;
    this.rlDeliveryImg = rlDeliveryImg;
    this.rlDeliveryType = rlDeliveryType;
    this.rlDiy = rlDiy;
    this.rlMj = rlMj;
    this.rlPakage = rlPakage;
    this.rlPoints = rlPoints;
    this.rlPsMore = rlPsMore;
    this.rlRider = rlRider;
    this.rlSd = rlSd;
    this.rlSdTime = rlSdTime;
    this.rlType = rlType;
    this.rlVip = rlVip;
    this.rlZp = rlZp;
    this.rlZtTime = rlZtTime;
    this.tv = tv;
    this.tvAddressTitle = tvAddressTitle;
    this.tvAgreeTime = tvAgreeTime;
    this.tvBalanceDiscount = tvBalanceDiscount;
    this.tvCause = tvCause;
    this.tvChBuffet = tvChBuffet;
    this.tvChFee = tvChFee;
    this.tvCopyOrderNumber = tvCopyOrderNumber;
    this.tvCoupons = tvCoupons;
    this.tvCreateTime = tvCreateTime;
    this.tvCustomerAddress = tvCustomerAddress;
    this.tvCustomerName = tvCustomerName;
    this.tvCustomerPhone = tvCustomerPhone;
    this.tvDayNum = tvDayNum;
    this.tvDayQc = tvDayQc;
    this.tvDayQcAddress = tvDayQcAddress;
    this.tvDeliveryTime = tvDeliveryTime;
    this.tvDeliveryType = tvDeliveryType;
    this.tvDiyName = tvDiyName;
    this.tvDiyNum = tvDiyNum;
    this.tvGoodsCount = tvGoodsCount;
    this.tvMjContent = tvMjContent;
    this.tvMjText = tvMjText;
    this.tvMoney = tvMoney;
    this.tvOrderDetailsLine = tvOrderDetailsLine;
    this.tvOrderDetailsTime = tvOrderDetailsTime;
    this.tvOrderDetailsTimeText = tvOrderDetailsTimeText;
    this.tvOrderNumber = tvOrderNumber;
    this.tvOrderP = tvOrderP;
    this.tvOrderState = tvOrderState;
    this.tvOrderTime = tvOrderTime;
    this.tvOrderType = tvOrderType;
    this.tvPayMoney = tvPayMoney;
    this.tvPayState = tvPayState;
    this.tvPointDiscount = tvPointDiscount;
    this.tvPsFee = tvPsFee;
    this.tvPsFeeMore = tvPsFeeMore;
    this.tvRefuseCause = tvRefuseCause;
    this.tvRemark = tvRemark;
    this.tvRiderName = tvRiderName;
    this.tvRightCall = tvRightCall;
    this.tvRightCallRider = tvRightCallRider;
    this.tvRightCancel = tvRightCancel;
    this.tvRightOne = tvRightOne;
    this.tvRightThree = tvRightThree;
    this.tvRightTwo = tvRightTwo;
    this.tvSd = tvSd;
    this.tvSdContent = tvSdContent;
    this.tvShopName = tvShopName;
    this.tvStatusDesc = tvStatusDesc;
    this.tvType = tvType;
    this.tvTypeTime = tvTypeTime;
    this.tvVip = tvVip;
    this.tvZpContent = tvZpContent;
    this.tvZtTime = tvZtTime;
  }

  @NonNull
  public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component so the deprecated four-argument overload does the inflation;
    // a non-null root with attachToRoot false gives the new root that parent's layout parameters
    // without adding it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_order_details and returns the binding matched to that
    // layout; with attachToRoot true and a non-null root, the tree is also added to root.
    return ViewDataBinding.<ActivityOrderDetailsBinding>inflateInternal(inflater, R.layout.activity_order_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards the default component; this form never attaches the result to a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the returned root is detached and has no parent layout
    // parameters; the caller adds it, for example through setContentView(binding.getRoot()).
    return ViewDataBinding.<ActivityOrderDetailsBinding>inflateInternal(inflater, R.layout.activity_order_details, null, false, component);
  }

  public static ActivityOrderDetailsBinding bind(@NonNull View view) {
    // For a view tree that already exists; the default component is filled in here so the
    // deprecated overload does the lookup.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_order_details tree: the layout id selects
    // the binding class, and the generic result is cast to this type.
    return (ActivityOrderDetailsBinding)bind(component, view, R.layout.activity_order_details);
  }
}
