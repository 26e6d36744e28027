/*
 * Shows GoodsBean items in an adapter for an AdapterView list, each row with an image, a title and
 * an intro, and reports a row tap to the AdapterListener. getView reuses convertView and the
 * ViewHolder kept in its tag, so the view lookups run only when a row is first inflated.
 * MyBaseAdapter supplies the context, the list and the count.
 */
package com.mivilio.customer.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mivilio.customer.R;
import com.mivilio.customer.mode.bean.GoodsBean;
import com.mivilio.customer.mode.utils.ImageUtil;

import java.util.List;

public class MailAdapter extends MyBaseAdapter<GoodsBean> {

    private AdapterListener adapterListener;

    public MailAdapter(Context context, List<GoodsBean> dataList) {
        super(context, dataList);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // Inflating with a null parent means the root layout params of adapter_mail_layout are
            // not applied.
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.adapter_mail_layout, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        GoodsBean bean = dataList.get(position);

        ImageUtil.getInstance().loadDefault(bean.getDetails_figure(), holder.ivLogo, R.drawable.shop_default);
        holder.tvName.setText(bean.getTitle());
        holder.tvHit.setText(bean.getIntro());

        // The click listener is replaced on every call, so a reused row reports its current bean.
        // setAdapterListener must run before any tap, because the listener is called without a
        // null check.
        convertView.setOnClickListener(view -> adapterListener.selectOrder(bean));


        return convertView;
    }





    class ViewHolder {
        @BindView(R.id.img_mail_logo)
        ImageView ivLogo;
        @BindView(R.id.tv_mail_name)
        TextView tvName;
        @BindView(R.id.tv_mail_hit)
        TextView tvHit;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    public void setAdapterListener(AdapterListener adapterListener) {
        this.adapterListener = adapterListener;
    }

    public interface AdapterListener {
        void selectOrder(GoodsBean bean);
    }
}
