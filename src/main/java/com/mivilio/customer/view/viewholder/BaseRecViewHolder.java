/*
 * Holds a RecyclerView item view and adds nothing to the framework ViewHolder.
 */
package com.mivilio.customer.view.viewholder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class BaseRecViewHolder extends RecyclerView.ViewHolder {

    public BaseRecViewHolder(View itemView) {
        super(itemView);
    }
}
