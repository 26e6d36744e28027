/*
 * Connects a SearchSchoolPopupWindow to its layout. The constructor fills the search box, clear
 * icon, list and loading layout fields. Clicks from the clear icon, back icon and search text all
 * go to onViewClicked(View), which tells them apart by id. unbind() may run once; it clears those
 * fields and removes every click listener.
 */
package com.mivilio.customer.view.pupupWindow;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mivilio.customer.R;

import ezy.ui.layout.LoadingLayout;

public class SearchSchoolPopupWindow_ViewBinding implements Unbinder {
  private SearchSchoolPopupWindow target;

  private View imgClearView;

  private View imgLeftBackView;

  private View tvSearchView;

  public SearchSchoolPopupWindow_ViewBinding(SearchSchoolPopupWindow target, View source) {
    this.target = target;

    View view;
    target.editSearch = Utils.findRequiredViewAsType(source, R.id.edit_search, "field 'editSearch'", EditText.class);
    // The clear icon is both a field and a click source. It is cast to ImageView for the target
    // and also kept here so unbind() can detach its listener.
    view = Utils.findRequiredView(source, R.id.img_clear, "field 'imgClear' and method 'onViewClicked'");
    target.imgClear = Utils.castView(view, R.id.img_clear, "field 'imgClear'", ImageView.class);
    imgClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.lvData = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'lvData'", ListView.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", LoadingLayout.class);
    // The back icon and the search text are looked up only for their clicks and are not exposed on
    // the target.
    view = Utils.findRequiredView(source, R.id.img_left_back, "method 'onViewClicked'");
    imgLeftBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search, "method 'onViewClicked'");
    tvSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    SearchSchoolPopupWindow target = this.target;
    // Throws on a second call, because the first call nulls target before clearing anything.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editSearch = null;
    target.imgClear = null;
    target.lvData = null;
    target.loading = null;

    imgClearView.setOnClickListener(null);
    imgClearView = null;
    imgLeftBackView.setOnClickListener(null);
    imgLeftBackView = null;
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
  }
}
