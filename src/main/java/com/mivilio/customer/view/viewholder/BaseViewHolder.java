/*
 * Base for generic RecyclerView holders: it inflates the given layout, binds the subclass's
 * ButterKnife fields, and keeps the current context and data item in public fields. Subclasses
 * fill those fields through the superData or superContext setters before any code reads them.
 */
package com.mivilio.customer.view.viewholder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

public abstract class BaseViewHolder<T> extends RecyclerView.ViewHolder {
    public Context context;
    public T dataBean;

    public BaseViewHolder(int ResLayout, LayoutInflater inflater, ViewGroup parent) {
        // attachToRoot is false because RecyclerView adds the item view itself; the parent only
        // supplies layout params.
        super(inflater.inflate(ResLayout, parent, false));
        // Binding runs on this, so the concrete subclass's @BindView fields are filled before that
        // subclass's constructor body runs.
        ButterKnife.bind(this, itemView);
    }

    public void superData(T dataBean) {
        this.dataBean = dataBean;
    }

    public void superContext(Context context) {
        this.context = context;
    }

    public void superData(Context context, T dataBean) {
        this.context = context;
        this.dataBean = dataBean;
    }
}
