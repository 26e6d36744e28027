/*
 * Declares the typed fields for the shop screen layout and the static ways to obtain them. inflate
 * builds the view tree from R.layout.activity_shop_new and bind attaches to an existing tree; both
 * return the subclass the data-binding library picks for that layout. Three fields, shopCar,
 * shopContent and shopGoodsDetail, hold bindings of included layouts rather than views, so their
 * own view fields are reached through them. All fields are final and set once in the constructor.
 */
package com.mivilio.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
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

public abstract class ActivityShopNewBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView imgClear;

  @NonNull
  public final ImageView imgLeftGone;

  @NonNull
  public final LoadingLayout loadingSearch;

  @NonNull
  public final LoadingLayout loadingShopInfo;

  @NonNull
  public final ListView lvSearchData;

  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final LinearLayout searchContent;

  @NonNull
  public final ShopCarLayoutBinding shopCar;

  @NonNull
  public final ShopContentLayoutBinding shopContent;

  @NonNull
  public final ActivityGoodsDetailBinding shopGoodsDetail;

  @NonNull
  public final View statusBar;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final WebView web;

  @NonNull
  public final ImageView webImgBack;

  @NonNull
  public final LinearLayout webLl;

  @NonNull
  public final RelativeLayout webRl;

  @NonNull
  public final View webStatusBar;

  @NonNull
  public final TextView webTitle;

  /**
   * Called only by a subclass, which passes views already cast from its bindings array. The
   * arguments follow the alphabetical order of the field names, so a swapped pair of the same type
   * would be assigned silently to the wrong fields. _localFieldCount is forwarded so the base
   * class sizes its table of observed fields.
   */
  protected ActivityShopNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSearch, ImageView imgClear, ImageView imgLeftGone, LoadingLayout loadingSearch,
      LoadingLayout loadingShopInfo, ListView lvSearchData, RelativeLayout root,
      LinearLayout searchContent, ShopCarLayoutBinding shopCar, ShopContentLayoutBinding shopContent,
      ActivityGoodsDetailBinding shopGoodsDetail, View statusBar, TextView tvSearch, WebView web,
      ImageView webImgBack, LinearLayout webLl, RelativeLayout webRl, View webStatusBar,
      TextView webTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.imgClear = imgClear;
    this.imgLeftGone = imgLeftGone;
    this.loadingSearch = loadingSearch;
    this.loadingShopInfo = loadingShopInfo;
    this.lvSearchData = lvSearchData;
    this.root = root;
    this.searchContent = searchContent;
    this.shopCar = shopCar;
    this.shopContent = shopContent;
    this.shopGoodsDetail = shopGoodsDetail;
    this.statusBar = statusBar;
    this.tvSearch = tvSearch;
    this.web = web;
    this.webImgBack = webImgBack;
    this.webLl = webLl;
    this.webRl = webRl;
    this.webStatusBar = webStatusBar;
    this.webTitle = webTitle;
  }

  /**
   * Uses the process-wide default DataBindingComponent, which DataBindingUtil returns as null
   * unless one has been set.
   */
  @NonNull
  public static ActivityShopNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityShopNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new tree is added to root; otherwise root, if given, only
    // supplies layout parameters for the returned root view.
    return ViewDataBinding.<ActivityShopNewBinding>inflateInternal(inflater, R.layout.activity_shop_new, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShopNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityShopNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned tree is detached and gets no layout
    // parameters from a parent; the caller must add it somewhere itself.
    return ViewDataBinding.<ActivityShopNewBinding>inflateInternal(inflater, R.layout.activity_shop_new, null, false, component);
  }

  @NonNull
  public static ActivityShopNewBinding bind(@NonNull View view) {
    // Delegates with the default component, the same as the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityShopNewBinding bind(@NonNull View view, @Nullable Object component) {
    // Creates a binding over a view tree inflated from activity_shop_new, with the library
    // choosing the class by layout id. The cast assumes that id maps to a subclass of this type.
    return (ActivityShopNewBinding)bind(component, view, R.layout.activity_shop_new);
  }
}
