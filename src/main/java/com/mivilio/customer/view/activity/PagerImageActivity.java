/*
 * Full-screen pager over a list of image URLs, with a page indicator. initView reads the URL list
 * and start position from the Intent and sets a fragment-state adapter that creates one
 * ImageDetailFragment per URL. initData writes the indicator for page one, and initListener keeps
 * the indicator current and jumps to the start position.
 */
package com.mivilio.customer.view.activity;

import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.mivilio.customer.R;
import com.mivilio.customer.mode.utils.ImmersionBarUtil;
import com.mivilio.customer.view.fragment.ImageDetailFragment;

import java.util.ArrayList;
import java.util.List;

public class PagerImageActivity extends BaseActivity {

    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.indicator)
    TextView tvIndicator;

   private int position;

    @Override
    protected int getLayout() {
        return R.layout.activity_pager_image;
    }

    @Override
    public void initView() {
        //隐藏标题栏
        hideTitleBar();
        ImmersionBarUtil.setBarColor(getActivity(), R.color.black);
        //初始化视图Pager
        position= getIntent().getIntExtra("value_position",0);
        // The data_key1 extra is cast unchecked to a string list; a missing extra leaves it null,
        // which the adapter treats as zero pages.
        List<String> list = (List<String>) getIntent().getSerializableExtra("data_key1");
        ImagePagerAdapter pagerAdapter = new ImagePagerAdapter(getSupportFragmentManager(), (ArrayList<String>) list);
        viewPager.setAdapter(pagerAdapter);
    }

    @Override
    public void initData() {
        // Indicator arguments are the 1-based page and the total, e.g. 1 and 5 for five images.
        String  text = getString(R.string.viewpager_indicator, 1, viewPager.getAdapter().getCount());
        tvIndicator.setText(text);
    }

    @Override
    public void initListener() {
// 更新下标
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
            }
            @Override
            public void onPageSelected(int arg0) {
                // arg0 is 0-based, so selecting index 2 of five images passes 3 and 5.
                String text = getString(R.string.viewpager_indicator, arg0 + 1, viewPager.getAdapter().getCount());
                tvIndicator.setText(text);
            }

            @Override
            public void onPageScrollStateChanged(int arg0) {
            }
        });
        // Called after the listener is attached, so a start position other than 0 fires
        // onPageSelected and corrects the indicator.
        viewPager.setCurrentItem(position);
    }


    private class ImagePagerAdapter extends FragmentStatePagerAdapter {

        public ArrayList<String> fileList;

        public ImagePagerAdapter(FragmentManager fm, ArrayList<String> fList) {
            super(fm);
            this.fileList = fList;
        }

        @Override
        public int getCount() {
            return fileList == null ? 0 : fileList.size();
        }

        @Override
        public Fragment getItem(int position) {
            String url = fileList.get(position);
            // Fragments are created on demand per position, and getCount keeps position within the
            // list size.
            return ImageDetailFragment.newInstance(url);
        }

    }
}
