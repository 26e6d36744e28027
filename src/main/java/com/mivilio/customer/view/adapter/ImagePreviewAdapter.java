/*
 * Pages through a list of image URLs, one zoomable PhotoView per page, and closes the screen when
 * an image is tapped. instantiateItem returns the PhotoView itself as the page key.
 * isViewFromObject compares against that key by identity, and destroyItem removes it from the
 * pager.
 */
package com.mivilio.customer.view.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.PagerAdapter;

import com.mivilio.customer.R;
import com.mivilio.customer.mode.utils.ImageUtil;
import com.luck.picture.lib.photoview.PhotoView;

import java.util.List;

/**
 * 图片查看
 */
public class ImagePreviewAdapter extends PagerAdapter {

    private Context      context;
    private List<String> imageList;

    private int          itemPosition;
    private PhotoView    photoView;


    public ImagePreviewAdapter(Context context, List<String> imageList, int itemPosition) {
        this.context = context;
        this.imageList = imageList;
        this.itemPosition = itemPosition;
    }

    @Override
    public int getCount() {
        // A null list counts as zero pages.
        return imageList == null ? 0 : imageList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        return view == o;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_imageview, null);
        PhotoView photoView = view.findViewById(R.id.photo_view);
        ImageUtil.getInstance().loadDefault(imageList.get(position), photoView);
        photoView.setOnClickListener((v) -> {
            // Disabling the view stops further taps on it while the back action runs. The context
            // must be an Activity, or this cast throws.
            photoView.setEnabled(false);
            ((Activity) context).onBackPressed();
        });
        // The PhotoView is taken out of its inflated RelativeLayout so it can be added to the
        // pager directly, since a view may have only one parent.
        ViewParent parent = photoView.getParent();
        if (parent != null) {
            ((RelativeLayout) parent).removeAllViews();
        }
        container.addView(photoView);
        return photoView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    public PhotoView getPhotoView() {
        return photoView;
    }
}
