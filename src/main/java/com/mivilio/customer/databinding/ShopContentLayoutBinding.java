/*
 * Abstract typed view holder for shop_content_layout, with the static entry points that create it.
 * The inflate overloads pass R.layout.shop_content_layout to inflateInternal. The bind overloads
 * resolve an already inflated view through the app's mapper. Either way,
 * ShopContentLayoutBindingImpl, chosen by the root tag, fills the final view fields through the
 * protected constructor, and overloads without a component use
 * DataBindingUtil.getDefaultComponent.
 */
package com.mivilio.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.mivilio.customer.R;

/**
 * Typed holder for the shop header and tabs, used as the shopContent include of the shop screen.
 */
public abstract class ShopContentLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgShopBack;

  @NonNull
  public final ImageView imgShopCollect;

  @NonNull
  public final ImageView imgShopSearch;

  @NonNull
  public final ImageView ivShopLogo;

  @NonNull
  public final LinearLayout llRedPacket;

  /**
   * The layout's root view; the implementation takes it from slot 0 of its binding array.
   */
  @NonNull
  public final LinearLayout llShopContent;

  /**
   * Paired with viewPager in the same layout; this binding only hands out both views and does not
   * connect them.
   */
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvRedPacket;

  @NonNull
  public final TextView tvShopInfo;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final TextView tvShopNotice;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Each view is stored once in a final field, so a binding always refers to the views it was
   * created with.
   */
  protected ShopContentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgShopBack, ImageView imgShopCollect, ImageView imgShopSearch,
      ImageView ivShopLogo, LinearLayout llRedPacket, LinearLayout llShopContent,
      TabLayout tabLayout, TextView tvRedPacket, TextView tvShopInfo, TextView tvShopName,
      TextView tvShopNotice, ViewPager viewPager) {
    // _localFieldCount is the number of observed fields; the implementation passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgShopBack = imgShopBack;
    this.imgShopCollect = imgShopCollect;
    this.imgShopSearch = imgShopSearch;
    this.ivShopLogo = ivShopLogo;
    this.llRedPacket = llRedPacket;
    this.llShopContent = llShopContent;
    this.tabLayout = tabLayout;
    this.tvRedPacket = tvRedPacket;
    this.tvShopInfo = tvShopInfo;
    this.tvShopName = tvShopName;
    this.tvShopNotice = tvShopNotice;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ShopContentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form, using the process-wide default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ShopContentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated layout is added to root; the binding's root is the
    // layout's own root view either way.
    return ViewDataBinding.<ShopContentLayoutBinding>inflateInternal(inflater, R.layout.shop_content_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ShopContentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ShopContentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root gets no layout params from a container, so the caller has to give
    // them when adding it to one.
    return ViewDataBinding.<ShopContentLayoutBinding>inflateInternal(inflater, R.layout.shop_content_layout, null, false, component);
  }

  @NonNull
  public static ShopContentLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ShopContentLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view's tag must be "layout/shop_content_layout_0", or DataBinderMapperImpl.getDataBinder
    // throws. The cast holds because that mapper returns ShopContentLayoutBindingImpl for this
    // layout id.
    return (ShopContentLayoutBinding)bind(component, view, R.layout.shop_content_layout);
  }
}
