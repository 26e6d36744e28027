/*
 * Binds SearchShopActivity's views and click handlers from a root view, and undoes that binding.
 * The constructor looks up the edit box, list, loading layout, refresh layout and the five sort
 * buttons by id and assigns them to the activity's fields. The five sort buttons and the back
 * button all forward clicks to the activity's single onViewClicked, which tells them apart by view
 * id. unbind nulls every field, removes the six click listeners and throws if called a second
 * time.
 */
package com.mivilio.customer.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mivilio.customer.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import ezy.ui.layout.LoadingLayout;

public class SearchShopActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; a null value means the binding was already released.
   */
  private SearchShopActivity target;

  /**
   * The six clickable views are kept so unbind can detach their listeners; the back button is
   * stored only here, not in the activity.
   */
  private View rbtAllSortView;

  private View rbtSpeedSortView;

  private View rbtSaleSortView;

  private View rbtGoodCommentSortView;

  private View rbtHotNewShopSortView;

  private View imgLeftBackView;

  /**
   * Uses the window's decor view as the search root, so the ids are resolved against the whole
   * activity layout.
   */
  public SearchShopActivity_ViewBinding(SearchShopActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SearchShopActivity_ViewBinding(final SearchShopActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails immediately when its id is missing or its view has the wrong
    // type, so the activity never sees a null bound field.
    target.editSearch = Utils.findRequiredViewAsType(source, R.id.edit_search, "field 'editSearch'", EditText.class);
    target.lvData = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'lvData'", ListView.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", LoadingLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // Each sort button is fetched once and used twice: cast into its RadioButton field and given
    // the click forwarder.
    view = Utils.findRequiredView(source, R.id.rbt_all_sort, "field 'rbtAllSort' and method 'onViewClicked'");
    target.rbtAllSort = Utils.castView(view, R.id.rbt_all_sort, "field 'rbtAllSort'", RadioButton.class);
    rbtAllSortView = view;
    // The debouncing listener ignores a rapid second click, so a double tap on a sort button
    // starts one reload instead of two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbt_speed_sort, "field 'rbtSpeedSort' and method 'onViewClicked'");
    target.rbtSpeedSort = Utils.castView(view, R.id.rbt_speed_sort, "field 'rbtSpeedSort'", RadioButton.class);
    rbtSpeedSortView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbt_sale_sort, "field 'rbtSaleSort' and method 'onViewClicked'");
    target.rbtSaleSort = Utils.castView(view, R.id.rbt_sale_sort, "field 'rbtSaleSort'", RadioButton.class);
    rbtSaleSortView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbt_good_comment_sort, "field 'rbtGoodCommentSort' and method 'onViewClicked'");
    target.rbtGoodCommentSort = Utils.castView(view, R.id.rbt_good_comment_sort, "field 'rbtGoodCommentSort'", RadioButton.class);
    rbtGoodCommentSortView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbt_hot_new_shop_sort, "field 'rbtHotNewShopSort' and method 'onViewClicked'");
    target.rbtHotNewShopSort = Utils.castView(view, R.id.rbt_hot_new_shop_sort, "field 'rbtHotNewShopSort'", RadioButton.class);
    rbtHotNewShopSortView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The back button has no field in the activity; it only needs its click routed to
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.img_left_back, "method 'onViewClicked'");
    imgLeftBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    SearchShopActivity target = this.target;
    // The check runs before anything is cleared, so a repeated call fails without touching views
    // that are already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editSearch = null;
    target.lvData = null;
    target.loading = null;
    target.refreshLayout = null;
    target.rbtAllSort = null;
    target.rbtSpeedSort = null;
    target.rbtSaleSort = null;
    target.rbtGoodCommentSort = null;
    target.rbtHotNewShopSort = null;

    // Listeners are removed before the references are dropped, so the views no longer hold the
    // activity through the anonymous click classes.
    rbtAllSortView.setOnClickListener(null);
    rbtAllSortView = null;
    rbtSpeedSortView.setOnClickListener(null);
    rbtSpeedSortView = null;
    rbtSaleSortView.setOnClickListener(null);
    rbtSaleSortView = null;
    rbtGoodCommentSortView.setOnClickListener(null);
    rbtGoodCommentSortView = null;
    rbtHotNewShopSortView.setOnClickListener(null);
    rbtHotNewShopSortView = null;
    imgLeftBackView.setOnClickListener(null);
    imgLeftBackView = null;
  }
}
