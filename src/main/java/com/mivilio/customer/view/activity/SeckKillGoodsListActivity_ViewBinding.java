/*
 * Connects SeckKillGoodsListActivity to its layout. The constructor looks up the two RecyclerViews
 * and the refresh layout by id, stores them in the activity's fields, and attaches a debounced
 * listener to the back button that calls onClick. unbind clears all of this and may be called only
 * once.
 */
package com.mivilio.customer.view.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mivilio.customer.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SeckKillGoodsListActivity_ViewBinding implements Unbinder {
  private SeckKillGoodsListActivity target;

  private View view2131296695;

  public SeckKillGoodsListActivity_ViewBinding(SeckKillGoodsListActivity target) {
    // Uses the window's decor view as the root, so every id must exist in the activity's content
    // or the lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public SeckKillGoodsListActivity_ViewBinding(final SeckKillGoodsListActivity target,
      View source) {
    this.target = target;

    View view;
    target.rvSeckListType = Utils.findRequiredViewAsType(source, R.id.rv_seck_list_type, "field 'rvSeckListType'", RecyclerView.class);
    target.rvSeckList = Utils.findRequiredViewAsType(source, R.id.rv_seck_list, "field 'rvSeckList'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    view2131296695 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    SeckKillGoodsListActivity target = this.target;
    // A second unbind call throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvSeckListType = null;
    target.rvSeckList = null;
    target.refresh = null;

    // The listener is removed so that the retained back view no longer references the activity.
    view2131296695.setOnClickListener(null);
    view2131296695 = null;
  }
}
