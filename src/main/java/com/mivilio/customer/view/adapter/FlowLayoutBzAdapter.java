/*
 * Builds item views for a FlowLayoutBZ from a list held by reference, while subclasses supply the
 * item layout, the data binding and the click handling. Each getView call inflates a new view with
 * no recycling, attaches an item tap and an icon tap, and styles the icon and text by the type
 * mode before the subclass binds data. Every list change through add, addAll, remove or setType is
 * announced through one OnDataSetChangedListener. Item layouts must contain views with the ids tv
 * and iv, because getView uses both without null checks.
 */
package com.mivilio.customer.view.adapter;

import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.mivilio.customer.R;
import com.mivilio.customer.view.customview.FlowLayoutBZ;

import java.util.Collection;
import java.util.List;

public abstract class FlowLayoutBzAdapter<T> {
    /**
     * The list is held by reference, so add and remove here also change the caller's list. Changes
     * the caller makes directly go unannounced until notifyDataSetChanged is called.
     */
    private List<T> list_bean;
    private OnDataSetChangedListener onDataSetChangedListener;
    /**
     * This is the display mode: 2 shows the removal icon on all but the last six items, and any
     * other value hides the icon everywhere. It starts at 1.
     */
    private int type = 1;


    public FlowLayoutBzAdapter(List<T> list_bean) {
        this.list_bean=list_bean;
    }

    public int getCount() {
        return list_bean.size();
    }

    public void setType(int type) {
        this.type = type;
        notifyDataSetChanged();
    }

    public View getView(final FlowLayoutBZ flowLayout, final int position) {
        // With attachToRoot false the view gets layout params from flowLayout, but the caller must
        // add it.
        View view = LayoutInflater.from(flowLayout.getContext()).inflate(getItemLayoutID(position,list_bean.get(position)), flowLayout, false);
        view.setOnClickListener( v -> onItemClick(position, list_bean.get(position)));
        TextView tv = view.findViewById(R.id.tv);
        final ImageView iv = view.findViewById(R.id.iv);
        // An icon tap first reports the item to onIvClick, then removes it and notifies the
        // listener.
        iv.setOnClickListener(v -> {
            onIvClick(position, list_bean.get(position));
            remove( position);
        });
        if (type==2){
            // With 8 items, 8 - 6 = 2, so positions 0 and 1 get a visible icon and black text,
            // while positions 2 to 7 get no icon and the lighter color. With six or fewer items no
            // icon shows.
            if (list_bean.size() - 6 > position ) {
                iv.setVisibility(View.VISIBLE);
                tv.setTextColor(flowLayout.getContext().getResources().getColor(R.color.black));
            }else {
                iv.setVisibility(View.GONE);
                tv.setTextColor(flowLayout.getContext().getResources().getColor(R.color.text_color_middle1_black));
            }
        }else {
            iv.setVisibility(View.GONE);
            tv.setTextColor(flowLayout.getContext().getResources().getColor(R.color.black));
        }
        // This runs after the default styling, so a subclass can override the icon visibility or
        // text color set above.
        bindDataToView(new ViewHolder(view), position, list_bean.get(position));
        return view;
    }

    public abstract  int getItemLayoutID(int position,T bean);//返回每个item的布局id
    public abstract  void bindDataToView(ViewHolder holder, int position, T bean);//数据绑定
    public abstract  void onItemClick(int position, T bean);//点击了item
    public  void onIvClick(int position, T bean){}//点击了item上的小图标

    public void remove(int i) {
        list_bean.remove(i);
        notifyDataSetChanged();
    }

    public void add(T item) {
        list_bean.add(item);
        notifyDataSetChanged();
    }

    /**
     * 必须调用该方法 数据变化时才生效
     */
    public void notifyDataSetChanged() {
        // When no listener is registered, list changes are not propagated anywhere.
        if (null!=onDataSetChangedListener){
            onDataSetChangedListener.onDataSetChanged();
        }
    }

    /**
     * Returns the number of items given, for example 3 for a three-element list, not the new list
     * size.
     */
    public int  addAll(List<T> datas) {
        list_bean.addAll(datas);
        notifyDataSetChanged();
        return datas.size();
    }

    public void addAll(Collection<T> datas) {
        list_bean.addAll(datas);
        notifyDataSetChanged();
    }


    /**
     * Caches child lookups per item view by id, so a found view is searched for only once. A
     * missing id is stored as null and searched again on the next call, because null reads as not
     * cached.
     */
    public static class ViewHolder {
        private SparseArray<View> array_view;
        private View itemView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
            array_view = new SparseArray<View>();
        }

        public <T extends View> T getView(int id) {
            View childView = array_view.get(id);
            if (null == childView) {
                childView = itemView.findViewById(id);
                array_view.put(id, childView);
            }
            // The cast is unchecked, so a mismatch between the expected type and the real view
            // throws ClassCastException at the caller.
            return (T) childView;
        }

        public void setVisible(int id,int visible) {
            getView(id).setVisibility(visible);
        }

        public void setText(int id, String msg){
            ((TextView)getView(id)).setText(nullToString(msg));
        }

        /**
         * Maps null to "" and anything else to its toString().
         */
        public String nullToString(Object o){
            return (o==null)?"":o.toString();
        }

        public void setTextColor(int id, int color){
            ((TextView)getView(id)).setTextColor(color);
        }

        /**
         * Returns the shown text with leading and trailing whitespace trimmed.
         */
        public String getTVText(int id){
            return ((TextView) getView(id)).getText().toString().trim();
        }

        public void setOnClickListener(int id, View.OnClickListener listener) {
            getView(id).setOnClickListener(listener);
        }

        public void setOnLongClickListener(int id, View.OnLongClickListener listener) {
            getView(id).setOnLongClickListener(listener);
        }
    }

    public void setOnDataSetChangedListener(OnDataSetChangedListener onDataSetChangedListener) {
        this.onDataSetChangedListener = onDataSetChangedListener;
    }

    public interface OnDataSetChangedListener {
        void onDataSetChanged();
    }
}
