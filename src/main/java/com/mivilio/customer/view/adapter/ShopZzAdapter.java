package com.mivilio.customer.view.adapter;

import android.content.Context;

import java.util.List;

/**
 * Grid of a shop's licence and qualification pictures: the same grid as NinePhotoAdapter, a tap opens the full-screen preview.
 */
public class ShopZzAdapter extends NinePhotoAdapter {

    /**
     * Adds nothing to NinePhotoAdapter; context must be an Activity there too.
     */
    public ShopZzAdapter(Context context, List<String> dataList) {
        super(context, dataList);
    }
}
