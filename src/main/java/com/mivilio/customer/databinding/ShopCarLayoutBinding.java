/*
 * Holds typed references to the views of the shop cart layout and offers static inflate and bind
 * entry points that return the binding class chosen for R.layout.shop_car_layout.
 * ActivityShopNewBindingImpl receives an instance of this type in its slot 4 for the included cart
 * layout, and forwards invalidation, the lifecycle owner and execution to it. Every view field is
 * final and assigned once in the constructor from arguments the concrete subclass casts out of its
 * bindings array.
 */
package com.mivilio.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivilio.customer.R;

import ezy.ui.layout.LoadingLayout;

public abstract class ShopCarLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flLeft;

  @NonNull
  public final ImageView imgShopCar;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final LinearLayout layoutEmpty;

  @NonNull
  public final FrameLayout layoutOption;

  @NonNull
  public final RelativeLayout layoutShopCarRoot;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final LoadingLayout loading;

  @NonNull
  public final ListView lvData;

  @NonNull
  public final RelativeLayout rlRight;

  @NonNull
  public final TextView tvClearShopCar;

  @NonNull
  public final TextView tvGoodsCount;

  @NonNull
  public final TextView tvNowPrice;

  @NonNull
  public final TextView tvOldPrice;

  @NonNull
  public final TextView tvSendFee;

  @NonNull
  public final TextView tvSendFeeMore;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTip;

  /**
   * Protected, so only a subclass creates instances. The arguments arrive in the alphabetical
   * order of the field names, and a mismatch in that order would put views in the wrong fields
   * without any error whenever the types agree.
   */
  protected ShopCarLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flLeft, ImageView imgShopCar, LinearLayout layoutBottom, LinearLayout layoutEmpty,
      FrameLayout layoutOption, RelativeLayout layoutShopCarRoot, LinearLayout llBottom,
      LinearLayout llTop, LoadingLayout loading, ListView lvData, RelativeLayout rlRight,
      TextView tvClearShopCar, TextView tvGoodsCount, TextView tvNowPrice, TextView tvOldPrice,
      TextView tvSendFee, TextView tvSendFeeMore, TextView tvSubmit, TextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flLeft = flLeft;
    this.imgShopCar = imgShopCar;
    this.layoutBottom = layoutBottom;
    this.layoutEmpty = layoutEmpty;
    this.layoutOption = layoutOption;
    this.layoutShopCarRoot = layoutShopCarRoot;
    this.llBottom = llBottom;
    this.llTop = llTop;
    this.loading = loading;
    this.lvData = lvData;
    this.rlRight = rlRight;
    this.tvClearShopCar = tvClearShopCar;
    this.tvGoodsCount = tvGoodsCount;
    this.tvNowPrice = tvNowPrice;
    this.tvOldPrice = tvOldPrice;
    this.tvSendFee = tvSendFee;
    this.tvSendFeeMore = tvSendFeeMore;
    this.tvSubmit = tvSubmit;
    this.tvTip = tvTip;
  }

  /**
   * Delegates with the default component from DataBindingUtil, which is null unless one has been
   * set.
   */
  @NonNull
  public static ShopCarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ShopCarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates shop_car_layout and wraps it. With attachToRoot true the tree is added to root;
    // otherwise root only supplies layout parameters.
    return ViewDataBinding.<ShopCarLayoutBinding>inflateInternal(inflater, R.layout.shop_car_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ShopCarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ShopCarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false attach, so the returned tree is detached and the caller must add it to
    // a parent itself.
    return ViewDataBinding.<ShopCarLayoutBinding>inflateInternal(inflater, R.layout.shop_car_layout, null, false, component);
  }

  @NonNull
  public static ShopCarLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ShopCarLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Creates a binding over a view that must be the root of an inflated shop_car_layout. The
    // layout id lets the library pick the concrete class, and the cast assumes that class extends
    // this one.
    return (ShopCarLayoutBinding)bind(component, view, R.layout.shop_car_layout);
  }
}
