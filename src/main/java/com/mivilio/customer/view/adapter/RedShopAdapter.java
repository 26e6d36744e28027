/*
 * Lists a shop's red packets as RedShopViewHolder rows and forwards claim taps to an
 * AdapterListener. Each bind first fills the row through bindData. It then sets a click listener
 * on the claim text that calls getCoupons only when that text reads 领取, which bindData sets for
 * packets not yet acquired.
 */
package com.mivilio.customer.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mivilio.customer.mode.bean.RedPacket;

import java.util.List;

/**
 *商家红包
 */
public class RedShopAdapter extends RecyclerView.Adapter<RedShopViewHolder> {
    private List<RedPacket> dataList;
    private Context context;
    /**
     * Null until setAdapterListener is called; a tap on an unclaimed packet calls it without a
     * check.
     */
    private AdapterListener adapterListener;
    public RedShopAdapter(Context context, List<RedPacket> dataList) {
        this.dataList = dataList;
        this.context = context;
    }


    @NonNull
    @Override
    public RedShopViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RedShopViewHolder(LayoutInflater.from(context),parent);
    }

    @Override
    public void onBindViewHolder(@NonNull RedShopViewHolder holder, int position) {
        holder.bindData(context,dataList.get(position));
        // The listener is replaced on every bind. It reads dataList at click time using the
        // position from this bind, so the list must still hold that index when the tap happens.
        holder.imgCouponGet.setOnClickListener(view -> {
            // The comparison is on the displayed text, so the 领取 label set in RedShopViewHolder
            // must match exactly for a claim to be reported.
            if (holder.imgCouponGet.getText().equals("领取")){
                adapterListener.getCoupons(dataList.get(position), position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public void setAdapterListener(AdapterListener adapterListener) {
        this.adapterListener = adapterListener;
    }

    public interface AdapterListener {
        void getCoupons(RedPacket couponBean, int position);
        void getVip(RedPacket couponBean);
    }
}
