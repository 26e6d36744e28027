/*
 * Shows a list of AreaPage names with one row highlighted at a time. getView reuses row views
 * through a ViewHolder kept in the view's tag. It marks the row whose position equals select. When
 * a row is tapped, its AreaPage goes to the listener set through setAdapterListener, and then the
 * highlight moves to that row.
 */
package com.mivilio.customer.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mivilio.customer.R;
import com.mivilio.customer.mode.bean.AreaPage;

import java.util.List;

public class SchoolLeftAdapter extends MyBaseAdapter<AreaPage> {

    /**
     * Position of the highlighted row. It starts at 0, so the first row shows as selected before
     * any tap.
     */
    private int select = 0;

    public SchoolLeftAdapter(Context context, List<AreaPage> dataList) {
        super(context, dataList);
    }

    private void setSelect(int selec) {
        this.select = selec;
        // Redrawing every row clears the old highlight and sets the new one, because getView
        // compares each position with select again.
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        ViewHolder holder;
        if (view == null) {
            view = LayoutInflater.from(getContext()).inflate(R.layout.adapter_school_left_layout, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        AreaPage bean = dataList.get(position);
        holder.tvSchoolName.setText(bean.getName());
        if (select == position) {
            holder.tvSchoolName.setSelected(true);
        } else {
            holder.tvSchoolName.setSelected(false);
        }

        // setAdapterListener must be called before any row is tapped. The listener is invoked with
        // no null check, and before setSelect moves the highlight.
        view.setOnClickListener(v -> {
            adapterListener.selectArea(bean);
            setSelect(position);
        });
        return view;
    }

    class ViewHolder {
        @BindView(R.id.tv_school_name)
        TextView tvSchoolName;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    public void setAdapterListener(AdapterListener adapterListener) {
        this.adapterListener = adapterListener;
    }

    private AdapterListener adapterListener;

    public interface AdapterListener {
        void selectArea(AreaPage bean);
    }
}
