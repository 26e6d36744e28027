/*
 * Builds its view in code, with no layout file: a PhotoView that ImageUtil fills from the URL
 * stored by newInstance.
 */
package com.mivilio.customer.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.luck.picture.lib.photoview.PhotoView;
import com.mivilio.customer.mode.utils.ImageUtil;

/**
 * One full-size, zoomable image of PagerImageActivity; the URL travels in the arguments under
 * "url".
 */
public class ImageDetailFragment extends Fragment {

    /**
     * Keeping the URL in the arguments rather than in a field lets it survive when the system
     * recreates the fragment, since the arguments are restored with it.
     */
    public static ImageDetailFragment newInstance(String url) {
        ImageDetailFragment fragment = new ImageDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        PhotoView photoView = new PhotoView(getContext());
        // The arguments are read without a null check, so the fragment must be created through
        // newInstance.
        ImageUtil.getInstance().loadDefault(getArguments().getString("url"), photoView);
        return photoView;
    }
}
