/*
 * Shows a list of GoodsBean passed in the intent as swipeable pages, one GoodsPagerFragment each,
 * with a label giving the current page and the page count. onCreate binds the views, builds the
 * pager, writes the label, then adds the page listener and jumps to the requested page. initData
 * depends on the adapter that initView sets. Clicking img_close finishes the activity.
 */
package com.mivilio.customer.view.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mivilio.customer.R;
import com.mivilio.customer.mode.bean.GoodsBean;
import com.mivilio.customer.view.adapter.GoodsPagerAdapter;
import com.mivilio.customer.view.customview.CustPagerTransformer;
import com.mivilio.customer.view.fragment.GoodsPagerFragment;

import java.util.ArrayList;
import java.util.List;

public class DialogGoodsPagerActivity extends FragmentActivity {

  @BindView(R.id.view_pager)
  ViewPager viewPager;
  @BindView(R.id.indicator)
  TextView tvIndicator;

  /**
   * Page to open first, read from the intent extra data_key2; 0 when absent.
   */
  private int position;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_dialog_goods_pager);
    ButterKnife.bind(this);
    initView();
    initData();
    initListener();
  }

  private void initView() {
    position = getIntent().getIntExtra("data_key2", 0);
    // The list must be present under data_key1; without it beans.size() below throws.
    List<GoodsBean> beans = (List<GoodsBean>) getIntent().getSerializableExtra("data_key1");
    List<Fragment> fragments = new ArrayList<>();
    for (int i = 0; i < beans.size(); i++) {
      fragments.add(GoodsPagerFragment.getInStance(beans.get(i)));
    }

    GoodsPagerAdapter adapter = new GoodsPagerAdapter(getSupportFragmentManager(), fragments);
    viewPager.setPageTransformer(true, new CustPagerTransformer(this));
    viewPager.setAdapter(adapter);
  }

  private void initData() {
    String format = getString(R.string.viewpager_indicator, 1, viewPager.getAdapter().getCount());
    tvIndicator.setText(format);
  }

  private void initListener() {
    viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
      @Override
      public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
      }

      @Override
      public void onPageSelected(int selected) {
        // selected is 0-based, so page index 3 out of 10 is shown with the numbers 4 and 10.
        String format = getString(R.string.viewpager_indicator, selected + 1, viewPager.getAdapter().getCount());
        tvIndicator.setText(format);
      }

      @Override
      public void onPageScrollStateChanged(int state) {
      }
    });
    // Runs after the listener is added, so a start page other than the first updates the label
    // through onPageSelected.
    viewPager.setCurrentItem(position);
  }

  @OnClick(R.id.img_close)
  public void onViewClicked() {
    finish();
  }
}
