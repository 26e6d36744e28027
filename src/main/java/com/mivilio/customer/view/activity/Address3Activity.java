/*
 * Final step of adding or editing an address. It reads the address, block and area from the
 * intent, then shows the block's buildings and the chosen building's floors in two lists. A
 * building tap refills the shared floor list and resets the floor choice. Save checks building,
 * floor and door number in that order, then calls editAddress with tag 1. dataBack confirms, sets
 * RESULT_OK and finishes.
 */
package com.mivilio.customer.view.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.mivilio.customer.R;
import com.mivilio.customer.mode.bean.AddressBean;
import com.mivilio.customer.mode.bean.AreaDelivery;
import com.mivilio.customer.mode.utils.ImmersionBarUtil;
import com.mivilio.customer.mode.utils.MyTextUtil;
import com.mivilio.customer.presenter.net.HttpClient;
import com.mivilio.customer.view.adapter.NewAddressLastAdapter;
import com.mivilio.customer.view.adapter.NewAddressNextAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Last step of the address flow: dk1 the AddressBean (name, phone, address_id 0 when new), dk2 the
 * block chosen in Address2Activity, dk3 the area line. Picks the building (delivery_id) and, where
 * it has floors, the floor (delivery_door_id), takes the door number and saves with editAddress;
 * RESULT_OK unwinds the chain.
 */
public class Address3Activity extends BaseActivity {
    private EditText editAddress;

    private AddressBean addressBean;
    /**
     * Null until a building is chosen, either restored from the saved address or tapped by the
     * user.
     */
    private AreaDelivery.ChildBean building;
    /**
     * 0 means no floor chosen; save rejects 0 only when the building has floors.
     */
    private int floorId;
    /**
     * Final and shared with floorAdapter, so clearing and refilling it in place shows up after
     * notifyDataSetChanged.
     */
    private final List<AreaDelivery.ChildLastBean> floorList = new ArrayList<>();
    private NewAddressLastAdapter floorAdapter;

    @Override
    protected int getLayout() {
        return R.layout.activity_address3;
    }

    @Override
    public void initView() {
        hideTitleBar();
        ImmersionBarUtil.setBarColor(getActivity(), R.color.white);
        editAddress = findViewById(R.id.edit_address);
    }

    @Override
    public void initData() {
        addressBean = (AddressBean) getIntent().getSerializableExtra("data_key1");
        AreaDelivery delivery = (AreaDelivery) getIntent().getSerializableExtra("data_key2");
        ((TextView) findViewById(R.id.tv_address)).setText(getIntent().getStringExtra("data_key3") + " " + delivery.getBuild_name());
        editAddress.setText(addressBean.getAddress());
        // A block without children gets an empty list, so the loop and the adapter do not hit
        // null.
        List<AreaDelivery.ChildBean> buildings = delivery.getChild() == null ? new ArrayList<>() : delivery.getChild();
        // Editing: the saved building and floor start selected.
        for (AreaDelivery.ChildBean child : buildings) {
            // Only a building whose id equals the saved delivery_id is preselected. If none
            // matches, building stays null and the user must tap one.
            if (child.getDelivery_id() == addressBean.getDelivery_id()) {
                building = child;
                // The floors are filled before floorAdapter is built, so an edited address opens
                // with its floors already listed.
                if (child.getChild() != null) floorList.addAll(child.getChild());
                floorId = addressBean.getDelivery_door_id();
            }
        }
        // The adapter receives the saved delivery_id along with the buildings.
        NewAddressNextAdapter buildingAdapter = new NewAddressNextAdapter(getContext(), buildings, addressBean.getDelivery_id());
        buildingAdapter.setAdapterListener(child -> {
            building = child;
            // The floor is reset on every building change, so a floor id from the previous
            // building is never sent.
            floorId = 0;
            floorList.clear();
            if (child.getChild() != null) floorList.addAll(child.getChild());
            // floorAdapter is assigned below, but this listener runs only on a later tap, by which
            // time it is set.
            floorAdapter.notifyDataSetChanged();
        });
        ((ListView) findViewById(R.id.lv_building)).setAdapter(buildingAdapter);
        // floorId is still the saved floor here when editing, or 0 otherwise.
        floorAdapter = new NewAddressLastAdapter(getContext(), floorList, floorId);
        // The tapped floor's delivery_id becomes the delivery_door_id sent on save.
        floorAdapter.setAdapterListener(floor -> floorId = floor.getDelivery_id());
        ((ListView) findViewById(R.id.lv_floor)).setAdapter(floorAdapter);
    }

    @Override
    public void initListener() {
        super.initListener();
        findViewById(R.id.iv_back).setOnClickListener(this);
        findViewById(R.id.tv_save).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_save:
                String address = MyTextUtil.getValueByEditText(editAddress);
                if (building == null) {
                    showInfo("请选择楼栋");
                    return;
                }
                // A building with no floors may be saved with floorId 0.
                if (!floorList.isEmpty() && floorId == 0) {
                    showInfo("请选择楼层");
                    return;
                }
                if (TextUtils.isEmpty(address)) {
                    showInfo("请输入门牌号");
                    return;
                }
                // Name and phone come unchanged from the earlier step. address_id 0 asks the
                // server for a new address, and any other value edits that one.
                HttpClient.getInstance(getContext()).editAddress(addressBean.getConsignee(), addressBean.getMobile(),
                        building.getDelivery_id(), address, addressBean.getAddress_id(), floorId, this, 1);
                break;
        }
    }

    @Override
    public void dataBack(Object o, int tag) {
        super.dataBack(o, tag);
        // Tag 1 is the editAddress request above.
        if (tag == 1) {
            // An address_id of 0 means this was an add, so the add message is shown; otherwise the
            // edit message is shown.
            showInfo(addressBean.getAddress_id() == 0 ? "添加成功" : "修改成功");
            // RESULT_OK lets the earlier steps of the address flow close in turn.
            setResult(RESULT_OK);
            finish();
        }
    }
}
