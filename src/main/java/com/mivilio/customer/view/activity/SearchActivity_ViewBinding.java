/*
 * Binds SearchActivity's views and click handlers from a root view, and undoes that binding. The
 * constructor looks up each required view by id and stores it in the activity's fields. Four
 * clickable views (clear, back, search and clear history) all route to the one onViewClicked,
 * which switches on the view id. unbind nulls the activity's fields and detaches the click
 * listeners, and may run only once.
 */
package com.mivilio.customer.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mivilio.customer.R;
import com.mivilio.customer.view.customview.FlowLayout;

public class SearchActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null target marks the binding as already released.
   */
  private SearchActivity target;

  /**
   * The clickable views are kept here only so unbind can remove their listeners; back, search and
   * clear history have no activity field of their own.
   */
  private View imgClearView;

  private View imgLeftBackView;

  private View imgSearchView;

  private View imgClearHistoryView;

  /**
   * Uses the window's decor view as the root, so every id is searched across the whole activity
   * layout.
   */
  public SearchActivity_ViewBinding(SearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SearchActivity_ViewBinding(final SearchActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup fails at bind time if the id is absent or of the wrong type, rather than
    // leaving a null field.
    target.editSearch = Utils.findRequiredViewAsType(source, R.id.edit_search, "field 'editSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.img_clear, "field 'imgClear' and method 'onViewClicked'");
    target.imgClear = Utils.castView(view, R.id.img_clear, "field 'imgClear'", ImageView.class);
    imgClearView = view;
    // The debouncing listener drops rapid repeat clicks, so a double tap on the clear icon runs
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.rlHistory = Utils.findRequiredViewAsType(source, R.id.rl_history, "field 'rlHistory'", RelativeLayout.class);
    target.flowHistoryData = Utils.findRequiredViewAsType(source, R.id.flow_history_data, "field 'flowHistoryData'", FlowLayout.class);
    target.flowHotData = Utils.findRequiredViewAsType(source, R.id.flow_hot_data, "field 'flowHotData'", FlowLayout.class);
    target.tvHotLabel = Utils.findRequiredViewAsType(source, R.id.tv_hot_label, "field 'tvHotLabel'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_left_back, "method 'onViewClicked'");
    imgLeftBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_search, "method 'onViewClicked'");
    imgSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_clear_history, "method 'onViewClicked'");
    imgClearHistoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    SearchActivity target = this.target;
    // A second call throws, because the listeners and fields were already released by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editSearch = null;
    target.imgClear = null;
    target.rlHistory = null;
    target.flowHistoryData = null;
    target.flowHotData = null;
    target.tvHotLabel = null;

    // Removing each listener drops the reference from the view back to the activity through the
    // anonymous listener.
    imgClearView.setOnClickListener(null);
    imgClearView = null;
    imgLeftBackView.setOnClickListener(null);
    imgLeftBackView = null;
    imgSearchView.setOnClickListener(null);
    imgSearchView = null;
    imgClearHistoryView.setOnClickListener(null);
    imgClearHistoryView = null;
  }
}
