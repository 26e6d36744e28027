/*
 * Gives typed, final references to the views of the goods-detail layout, plus the static methods
 * that create them. The inflate overloads build a new view tree from
 * R.layout.activity_goods_detail, and bind wraps a tree that already exists. In both cases
 * ViewDataBinding picks the concrete subclass, and that subclass's constructor fills the fields.
 * Overloads without a component argument pass DataBindingUtil.getDefaultComponent() to a
 * deprecated sibling, so each route has one body that does the work.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivilio.customer.R;

/**
 * Abstract, so instances come from inflate or bind, which return a concrete subclass that supplies
 * the views.
 */
public abstract class ActivityGoodsDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView discount;

  @NonNull
  public final TextView discountNum;

  @NonNull
  public final TextView discountNumLine;

  @NonNull
  public final RelativeLayout flGoodsDetail;

  @NonNull
  public final ImageView imgAdd;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgReduce;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final LinearLayout llCountLeft;

  @NonNull
  public final TextView tvGoodsCount;

  @NonNull
  public final TextView tvGoodsIntro;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsOldPrice;

  @NonNull
  public final TextView tvGoodsPackagePrice;

  @NonNull
  public final TextView tvGoodsPrice;

  @NonNull
  public final TextView tvSaleGoodsDetails;

  @NonNull
  public final TextView tvUnits;

  /**
   * Stores each view as given; _localFieldCount goes to ViewDataBinding and sets how many
   * observable local fields the subclass tracks.
   */
  protected ActivityGoodsDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView discount, TextView discountNum, TextView discountNumLine,
      RelativeLayout flGoodsDetail, ImageView imgAdd, ImageView imgClose, ImageView imgReduce,
      ImageView ivBanner, LinearLayout llCountLeft, TextView tvGoodsCount, TextView tvGoodsIntro,
      TextView tvGoodsName, TextView tvGoodsOldPrice, TextView tvGoodsPackagePrice,
      TextView tvGoodsPrice, TextView tvSaleGoodsDetails, TextView tvUnits) {
    super(_bindingComponent, _root, _localFieldCount);
    this.discount = discount;
    this.discountNum = discountNum;
    this.discountNumLine = discountNumLine;
    this.flGoodsDetail = flGoodsDetail;
    this.imgAdd = imgAdd;
    this.imgClose = imgClose;
    this.imgReduce = imgReduce;
    this.ivBanner = ivBanner;
    this.llCountLeft = llCountLeft;
    this.tvGoodsCount = tvGoodsCount;
    this.tvGoodsIntro = tvGoodsIntro;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsOldPrice = tvGoodsOldPrice;
    this.tvGoodsPackagePrice = tvGoodsPackagePrice;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvSaleGoodsDetails = tvSaleGoodsDetails;
    this.tvUnits = tvUnits;
  }

  @NonNull
  public static ActivityGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates through the given inflater with LayoutInflater rules: with
    // attachToRoot true and a non-null root, the new tree is added to root; otherwise root only
    // supplies layout parameters.
    return ViewDataBinding.<ActivityGoodsDetailBinding>inflateInternal(inflater, R.layout.activity_goods_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGoodsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the returned root is detached, with no parent layout
    // parameters, until the caller adds it, for example through setContentView.
    return ViewDataBinding.<ActivityGoodsDetailBinding>inflateInternal(inflater, R.layout.activity_goods_detail, null, false, component);
  }

  public static ActivityGoodsDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGoodsDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_goods_detail tree; the layout id tells
    // ViewDataBinding which binding class to create, and the result is cast to this type.
    return (ActivityGoodsDetailBinding)bind(component, view, R.layout.activity_goods_detail);
  }
}
