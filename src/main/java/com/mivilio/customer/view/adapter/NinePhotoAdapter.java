package com.mivilio.customer.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.mivilio.customer.R;
import com.mivilio.customer.mode.utils.ImageUtil;
import com.mivilio.customer.mode.utils.SkipUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Photo grid of a review; a tap opens the full-screen preview of all its photos at the tapped one.
 * context must be an Activity.
 */
public class NinePhotoAdapter extends MyBaseAdapter<String> {

    public NinePhotoAdapter(Context context, List<String> dataList) {
        super(context, dataList);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ImageView imgPhoto;
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.adapter_photo_item_layout, parent, false);
        }
        // No holder is kept, so the lookup runs on every bind.
        imgPhoto = convertView.findViewById(R.id.img_photo);
        // Each bind loads its own URL, so a recycled view moves on to the new row's photo;
        // position is also the index the preview opens at.
        ImageUtil.getInstance().loadDefault(dataList.get(position), imgPhoto);
        // The preview needs an ArrayList; callers may hand in a fixed-size Arrays.asList view.
        imgPhoto.setOnClickListener(v -> SkipUtil.getInstance(getContext())
                .startImageActivityWithList(new ArrayList<>(dataList), position));
        return convertView;
    }
}
