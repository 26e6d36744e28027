package com.mivilio.customer.view.adapter;

import android.content.Context;

import java.util.List;

/**
 * Photo grid of a complaint: the same grid as NinePhotoAdapter, a tap opens the full-screen preview.
 */
public class ImageAdapter extends NinePhotoAdapter {

    /**
     * Adds nothing to NinePhotoAdapter; context must be an Activity there too.
     */
    public ImageAdapter(Context context, List<String> dataList) {
        super(context, dataList);
    }
}
