/*
 * Lists the user's saved addresses and lets them set a default, edit, delete or add one, or pick
 * one and hand it back to the caller. Every request goes through HttpClient with this activity as
 * the callback, and dataBack dispatches on the tag. Tag 1 fills the list. Tags 2 (set default) and
 * 3 (delete) each trigger a fresh tag-1 request. Row actions arrive from AddressAdapter through
 * the AdapterListener methods, and a delete first waits for CommonDialog to call dialogSure.
 */
package com.mivilio.customer.view.activity;

import android.content.Intent;
import android.widget.ListView;

import com.mivilio.customer.R;
import com.mivilio.customer.mode.bean.AddressBean;
import com.mivilio.customer.mode.utils.MyGsonUtil;
import com.mivilio.customer.mode.utils.Tools;
import com.mivilio.customer.presenter.net.HttpClient;
import com.mivilio.customer.view.adapter.AddressAdapter;
import com.mivilio.customer.view.dialog.CommonDialog;
import com.google.gson.reflect.TypeToken;

import ezy.ui.layout.LoadingLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 地址管理: the user's addresses in the current area with default, edit (Address1Activity chain)
 * and delete; add opens AddAddressActivity. With dk1 "choose_address" a row click returns
 * RESULT_OK with dk1 the chosen AddressBean.
 */
public class AddressManagerActivity extends BaseActivity implements AddressAdapter.AdapterListener {
    private LoadingLayout loading;
    private ListView lvData;

    /**
     * Set once in initView from the intent; initListener reads it to decide whether row clicks
     * return a result, so it must already be set by then.
     */
    private boolean isChoose;
    /**
     * The adapter is built over this same instance, so dataBack refills it in place and notifies
     * rather than replacing it.
     */
    private final List<AddressBean> addressList = new ArrayList<>();
    private AddressAdapter adapter;

    @Override
    protected int getLayout() {
        return R.layout.activity_address_manager;
    }

    @Override
    public void initView() {
        // Any other value of data_key1, including none, gives manager mode, where tapping a row
        // does nothing.
        isChoose = "choose_address".equals(getIntent().getStringExtra("data_key1"));
        setTitle(isChoose ? "选择收货地址" : "地址管理");
        loading = findViewById(R.id.loading);
        lvData = findViewById(R.id.lv_data);
        // Registers the layout that LoadingLayout shows in its empty state.
        loading.setEmpty(R.layout.no_data_layout);
    }

    @Override
    public void initData() {
        adapter = new AddressAdapter(getContext(), addressList);
        adapter.setAdapterListener(this);
        lvData.setAdapter(adapter);
        // The spinner stays until the tag-1 response reaches dataBack.
        loading.showLoading();
        getData();
    }

    @Override
    public void initListener() {
        super.initListener();
        if (isChoose) {
            lvData.setOnItemClickListener((parent, view, position, id) -> {
                Intent intent = new Intent();
                // The click position indexes addressList directly, the list the adapter was built
                // over.
                intent.putExtra("data_key1", addressList.get(position));
                setResult(RESULT_OK, intent);
                finish();
            });
        }
        findViewById(R.id.tv_add_address).setOnClickListener(v ->
                startActivityForResult(new Intent(getContext(), AddAddressActivity.class), 2));
    }

    private void getData() {
        HttpClient.getInstance(getContext()).getAddressList(this, 1);
    }

    @Override
    public void dataBack(Object o, int tag) {
        super.dataBack(o, tag);
        switch (tag) {
            case 1:
                // A null parse result is treated as an empty list. The list is still cleared, so
                // deleting the last address leaves the empty view rather than a stale row.
                List<AddressBean> list = MyGsonUtil.getBeanListByJson(o, new TypeToken<List<AddressBean>>() {
                });
                addressList.clear();
                if (list != null) addressList.addAll(list);
                adapter.notifyDataSetChanged();
                // The second argument is true when at least one address came back; with 0
                // addresses it is false.
                Tools.showLoading(loading, addressList.size() > 0);
                break;
            case 2:
                // A successful set-default reloads the list, so the default marker reflects the
                // server's state.
                getData();
                break;
            case 3:
                showInfo("删除成功");
                getData();
                break;
        }
    }

    @Override
    public void setDefaultAddress(AddressBean addressBean) {
        HttpClient.getInstance(getContext()).setDefaultAddress(addressBean.getAddress_id(), this, 2);
    }

    @Override
    public void editAddress(AddressBean addressBean) {
        Intent intent = new Intent(getContext(), Address1Activity.class);
        intent.putExtra("data_key1", addressBean);
        startActivityForResult(intent, 3);
    }

    @Override
    public void deleteAddress(AddressBean addressBean) {
        CommonDialog dialog = new CommonDialog(getContext());
        dialog.setTitle("确定删除该地址吗？");
        // The bean travels with the dialog and comes back as the result in dialogSure, which is
        // how the delete knows which address to remove.
        dialog.setData(addressBean);
        dialog.setDialogClickListener(this);
        dialog.show();
    }

    @Override
    public void dialogSure(Object result, int order) {
        super.dialogSure(result, order);
        // The cast relies on the dialog having been given an AddressBean in deleteAddress.
        HttpClient.getInstance(getContext()).deleteAddress(((AddressBean) result).getAddress_id(), this, 3);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 2 added, 3 edited
        if (resultCode == RESULT_OK) {
            // Add and edit are handled alike; a cancelled child screen leaves the list untouched.
            getData();
        }
    }
}
