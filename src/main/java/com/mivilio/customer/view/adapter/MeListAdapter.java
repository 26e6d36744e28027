/*
 * Shows MeItem entries in a RecyclerView, each as one text view with the item's icon drawn above
 * its name. onBindViewHolder passes the item at each position to Holder.bindData. A tap on the
 * text reports the item's name to the AdapterListener that the caller sets through
 * setAdapterListener.
 */
package com.mivilio.customer.view.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.mivilio.customer.R;
import com.mivilio.customer.mode.bean.MeItem;
import com.mivilio.customer.view.viewholder.BaseViewHolder;

import java.util.List;

public class MeListAdapter extends RecyclerView.Adapter<MeListAdapter.Holder> {

    private List<MeItem> dataList;
    private Context context;

    private AdapterListener adapterListener;

    public MeListAdapter(Context context, List<MeItem> dataList) {
        this.dataList = dataList;
        this.context = context;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context), parent);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        holder.bindData(context, dataList.get(position), position);
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public class Holder extends BaseViewHolder<MeItem> {

        @BindView(R.id.tv_me_item)
        public TextView tvMeItem;

        public Holder(LayoutInflater inflater, ViewGroup parent) {
            super(R.layout.adapter_me_layout, inflater, parent);
        }

        public void bindData(Context context, MeItem item, int position) {
            superData(context, item);
            Drawable nav_up=context.getResources().getDrawable(item.getIcon(),null);
            // setCompoundDrawables draws only drawables whose bounds are already set, so the
            // bounds are set here to the drawable's minimum size.
            nav_up.setBounds(0, 0, nav_up.getMinimumWidth(), nav_up.getMinimumHeight());
            // Putting the drawable in the second, top slot places it above the text; the left,
            // right and bottom slots are cleared.
            tvMeItem.setCompoundDrawables(null, nav_up, null, null);

            tvMeItem.setText(item.getName());
            // adapterListener is called without a null check, so it must be set before the first
            // tap. It receives the item's name, not its position.
            tvMeItem.setOnClickListener(view -> adapterListener.click(item.getName()));

        }
    }

    public void setAdapterListener(AdapterListener adapterListener) {
        this.adapterListener = adapterListener;
    }

    public interface AdapterListener {
        void click(String name);
    }
}
