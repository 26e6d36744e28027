/*
 * Popup that shows a list of GoodsBean items and reports the one the user picks. setData installs
 * a new MailAdapter and registers this window as the adapter's listener. When the adapter calls
 * selectOrder, the pick is forwarded to the PopupWindowListener set through setAdapterListener, if
 * there is one, and the popup closes whether or not a listener is set.
 */
package com.mivilio.customer.view.pupupWindow;

import android.app.Activity;
import android.widget.ListView;

import butterknife.BindView;

import com.mivilio.customer.R;
import com.mivilio.customer.mode.bean.GoodsBean;
import com.mivilio.customer.view.adapter.MailAdapter;

import java.util.List;

public class MailPopupWindow extends BasePopupWindow implements MailAdapter.AdapterListener {
    @BindView(R.id.lv_data)
    ListView lvData;

    public MailPopupWindow(Activity context) {
        super(context);
    }

    @Override
    public void initView() {
        super.initView();
    }

    private PopupWindowListener popupWindowListener;

    /**
     * Needs lvData to be bound already. Each call replaces the previous adapter and its items.
     */
    public void setData(List<GoodsBean> list) {
        MailAdapter adapter = new MailAdapter(getActivity(), list);
        lvData.setAdapter(adapter);
        adapter.setAdapterListener(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.popupwindow_mail_list;
    }

    @Override
    public void selectOrder(GoodsBean ordersBean) {
        if (popupWindowListener != null) {
            popupWindowListener.selectOrder(ordersBean);
        }
        dismiss();
    }

    public interface PopupWindowListener {
        void selectOrder(GoodsBean ordersBean);
    }

    public void setAdapterListener(PopupWindowListener popupWindowListener) {
        this.popupWindowListener = popupWindowListener;
    }
}
