/*
 * Second step of the address flow: it lists the delivery buildings of the stored area and filters
 * them locally by name. Picking one stores its id as delivery_pid on the AddressBean. It then
 * opens Address3Activity with the bean, the building and the area text, and passes a RESULT_OK
 * from there back to its caller.
 */
package com.mivilio.customer.view.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.mivilio.customer.R;
import com.mivilio.customer.mode.bean.AddressBean;
import com.mivilio.customer.mode.bean.AreaBean;
import com.mivilio.customer.mode.bean.AreaDelivery;
import com.mivilio.customer.mode.utils.ImmersionBarUtil;
import com.mivilio.customer.mode.utils.MyGsonUtil;
import com.mivilio.customer.mode.utils.MyTextUtil;
import com.mivilio.customer.mode.utils.PreferencesHelper;
import com.mivilio.customer.mode.utils.Tools;
import com.mivilio.customer.presenter.net.HttpClient;
import com.mivilio.customer.view.adapter.NewAddressAdapter;
import com.google.gson.reflect.TypeToken;

import ezy.ui.layout.LoadingLayout;

import java.util.ArrayList;
import java.util.List;

public class Address2Activity extends BaseActivity {

    @BindView(R.id.loading)
    LoadingLayout loading;
    @BindView(R.id.et_address)
    EditText etAddress;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.lv_data)
    ListView lvData;

    /**
     * Must arrive as data_key1; initData reads it without a null check.
     */
    private AddressBean addressBean;
    private NewAddressAdapter adapter;
    /**
     * deliveryList is the same list object the adapter holds, so searches clear and refill it in
     * place and then call notifyDataSetChanged.
     */
    private List<AreaDelivery> deliveryList = new ArrayList<>();
    /**
     * Full server result, kept apart so each search starts from every building.
     */
    private List<AreaDelivery> list = new ArrayList<>();
    /**
     * -1 means nothing selected; it is preset from delivery_pid when that is non-zero and handed
     * to the adapter.
     */
    private int selectId = -1;

    @Override
    public void initView() {
        hideTitleBar();
        loading.setEmpty(R.layout.no_data_layout);
        ImmersionBarUtil.setBarColor(getActivity(), R.color.white);
    }

    @Override
    public void initData() {
        addressBean = (AddressBean) getIntent().getSerializableExtra("data_key1");
        if(addressBean.getDelivery_pid()!=0){
            selectId = addressBean.getDelivery_pid();
        }
        AreaBean areaBean = PreferencesHelper.getInstance().getAreaBean();
        tvAddress.setText("地址：" + areaBean.getAddress());
        HttpClient.getInstance(getContext()).getDetailsAddress(areaBean.getArea_id(), this, 1);
    }

    @OnClick({R.id.iv_back, R.id.tv_address_search})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_address_search:
                String search = MyTextUtil.getValueByEditText(etAddress);
                // list is empty until a response arrives, and adapter is only created then, so
                // this guard also stops notifyDataSetChanged from running on a null adapter.
                if (list == null || list.size() == 0) {
                    showInfo("暂无数据，请稍后重试");
                    return;
                }
                deliveryList.clear();
                // An empty query restores all rows; otherwise substring matching applies, e.g. 3
                // keeps names with 3 in them, such as 3 and 13.
                if (TextUtils.isEmpty(search)) {
                    deliveryList.addAll(list);
                } else {
                    for (int i = 0; i < list.size(); i++) {
                        if (list.get(i).getBuild_name().contains(search)) {
                            deliveryList.add(list.get(i));
                        }
                    }
                }
                adapter.notifyDataSetChanged();
                break;
        }
    }

    @Override
    public void dataBack(Object object, int what) {
        super.dataBack(object, what);
        // what is not checked; every response delivered here is parsed as a building list.
        list = MyGsonUtil.getBeanListByJson(object, new TypeToken<List<AreaDelivery>>() {
        });
        deliveryList.addAll(list);
        adapter = new NewAddressAdapter(getContext(), deliveryList,selectId);
        lvData.setAdapter(adapter);
        // A tap updates selectId and the bean before launching, so the next screen receives the
        // chosen building as delivery_pid.
        adapter.setAdapterListener(delivery -> {
            selectId = delivery.getDelivery_id();
            addressBean.setDelivery_pid(delivery.getDelivery_id());
            Intent intent = new Intent(this,Address3Activity.class);
            intent.putExtra("data_key1",addressBean);
            intent.putExtra("data_key2",delivery);
            intent.putExtra("data_key3",tvAddress.getText().toString().trim());
            startActivityForResult(intent,1);
        });
        // Reports whether any rows exist; no_data_layout was set as the empty view in initView.
        Tools.showLoading(loading, deliveryList.size() > 0);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Success further along closes this screen too and passes RESULT_OK back to
        // Address1Activity.
        if (resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_address2;
    }
}
