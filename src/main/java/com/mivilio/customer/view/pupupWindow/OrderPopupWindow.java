/*
 * Popup for picking one OrderBean from a list, with an empty-state view. initView registers
 * no_order_layout as the empty view of the LoadingLayout. setData installs a new
 * ComplaintsOrderAdapter, registers this window as its listener, and passes list.size() > 0 to
 * Tools.showLoading. A pick from the adapter goes to the listener set through setAdapterListener,
 * if any, and closes the popup; img_close also closes it.
 */
package com.mivilio.customer.view.pupupWindow;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.OnClick;

import com.mivilio.customer.R;
import com.mivilio.customer.mode.bean.OrderBean;
import com.mivilio.customer.mode.utils.Tools;
import com.mivilio.customer.view.adapter.ComplaintsOrderAdapter;

import ezy.ui.layout.LoadingLayout;

import java.util.List;

public class OrderPopupWindow extends BasePopupWindow implements ComplaintsOrderAdapter.AdapterListener {
    @BindView(R.id.lv_data)
    ListView lvData;
    @BindView(R.id.img_close)
    ImageView imgClose;
    @BindView(R.id.loading)
    LoadingLayout loading;

    public OrderPopupWindow(Activity context) {
        super(context);
    }

    @Override
    public void initView() {
        super.initView();
        // Sets the layout that LoadingLayout uses for its empty state.
        loading.setEmpty(R.layout.no_order_layout);
    }

    private PopupWindowListener popupWindowListener;

    public void setData(List<OrderBean> list) {
        ComplaintsOrderAdapter adapter = new ComplaintsOrderAdapter(getActivity(), list);
        lvData.setAdapter(adapter);
        adapter.setAdapterListener(this);
        // The flag is true only when the list has items: size 0 gives false, size 3 gives true.
        Tools.showLoading(loading, list.size() > 0);
    }

    @OnClick(R.id.img_close)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_close:
                dismiss();
                break;
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.popupwindow_order_list;
    }

    @Override
    public void selectOrder(OrderBean ordersBean) {
        // A missing listener is allowed; the pick is then dropped, but the popup still closes.
        if (popupWindowListener != null) {
            popupWindowListener.selectOrder(ordersBean);
        }
        dismiss();
    }

    public interface PopupWindowListener {
        void selectOrder(OrderBean ordersBean);
    }

    public void setAdapterListener(PopupWindowListener popupWindowListener) {
        this.popupWindowListener = popupWindowListener;
    }
}
