/*
 * Full-screen image viewer: it reads a list of image addresses and a start index from the
 * launching intent, shows them in a pager, and draws one small dot per image in a row below.
 * initData runs its steps in a fixed order, because the dots must exist before the one at the
 * start index can be enabled. A page listener then keeps exactly one dot enabled, the one for the
 * shown page, and records that page in mCurrentPosition.
 */
package com.mivilio.customer.view.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.mivilio.customer.R;
import com.mivilio.customer.mode.utils.ImmersionBarUtil;
import com.mivilio.customer.view.adapter.ImagePreviewAdapter;
import com.mivilio.customer.view.customview.CustomViewPager;

import java.util.List;

public class ImagePreviewActivity extends BaseActivity {

    @BindView(R.id.imageBrowseViewPager)
    CustomViewPager viewPager;
    @BindView(R.id.main_linear)
    LinearLayout main_linear;


    /**
     * Image addresses, taken from the intent extra "data_key1"; both the pager adapter and the dot
     * row are sized from this list.
     */
    private List<String> imageList;
    private ImagePreviewAdapter adapter;
    //当前选中位置
    private int mCurrentPosition;


    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        //设置顶部状态栏为透明色，全屏显示
        setFitsSystemWindows(false);
        ImmersionBarUtil.setTransparentStatusBar(getActivity());
        ImmersionBarUtil.setFullScreen(getActivity());
        hideTitleBar();
        getIntentData();
        renderView();
        getData();
        // Needs a non-null list and a start index inside it, because getData has only just added
        // the dots.
        main_linear.getChildAt(mCurrentPosition).setEnabled(true);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Every other dot is disabled first, so after a swipe from page 0 to page 2 only
                // dot 2 stays enabled.
                hideAllIndicator(position);
                main_linear.getChildAt(position).setEnabled(true);
                mCurrentPosition = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void hideAllIndicator(int position) {
        for (int i = 0; i < imageList.size(); i++) {
            if (i != position) {
                main_linear.getChildAt(i).setEnabled(false);
            }
        }
    }

    private void renderView() {
        if (imageList == null)
            return;
        // With a single image the dot row is hidden, since there is nothing to page to.
        if (imageList.size() == 1) {
            main_linear.setVisibility(View.GONE);
        } else {
            main_linear.setVisibility(View.VISIBLE);
        }
        adapter = new ImagePreviewAdapter(this, imageList, mCurrentPosition);
        viewPager.setAdapter(adapter);
        // Starts on the page given by the intent, which defaults to 0.
        viewPager.setCurrentItem(mCurrentPosition);
    }

    private void getIntentData() {
        if (getIntent() != null) {
            mCurrentPosition = getIntent().getIntExtra("data_key2", 0);
            imageList = getIntent().getStringArrayListExtra("data_key1");
        }

    }

    private void getData() {
        for (String str : imageList) {
            View v = new View(this);//创建的引导点都需要放在 LinearLayout 里面
            v.setBackgroundResource(R.drawable.indicator);
            v.setEnabled(false);//设置引导点的激活状态为 false
            // Width, height and the margin below are in pixels, not dp.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(15, 15);
            // The margin test compares strings, not indexes, so a later copy of the first address
            // also gets no gap: for ["a","b","a"] the left margins are 0, 20 and 0.
            if (!str.equals(imageList.get(0))) {
                params.leftMargin = 20;
            }
            main_linear.addView(v, params);
        }
    }


    @Override
    protected int getLayout() {
        return R.layout.activity_image_preview;
    }

    @Override
    public void finish() {
        super.finish();
        // Passing 0 for both animations closes the screen with no transition; the call comes right
        // after super.finish.
        overridePendingTransition(0, 0);
    }
}
