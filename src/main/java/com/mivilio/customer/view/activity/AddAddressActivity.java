/*
 * Screen that creates or edits one address; an existing AddressBean can arrive as data_key1.
 * initData pre-fills the form and requests the delivery buildings of the stored area (what 1).
 * Tapping the floor field builds a two-level building/child picker from that list, and optionsBack
 * records the chosen child's delivery id. Submitting checks the inputs and sends editAddress (what
 * 2). A success shows an add or edit message and returns RESULT_OK.
 */
package com.mivilio.customer.view.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.mivilio.customer.R;
import com.mivilio.customer.mode.bean.AddressBean;
import com.mivilio.customer.mode.bean.AreaBean;
import com.mivilio.customer.mode.bean.AreaDelivery;
import com.mivilio.customer.mode.utils.BoardUtil;
import com.mivilio.customer.mode.utils.MyGsonUtil;
import com.mivilio.customer.mode.utils.MyTextUtil;
import com.mivilio.customer.mode.utils.PickerViewUtil;
import com.mivilio.customer.mode.utils.PreferencesHelper;
import com.mivilio.customer.mode.utils.RegExpUtil;
import com.mivilio.customer.presenter.net.HttpClient;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

public class AddAddressActivity extends BaseActivity {

    @BindView(R.id.edit_name)
    EditText editName;
    @BindView(R.id.edit_phone)
    EditText editPhone;
    @BindView(R.id.tv_school)
    TextView tvSchool;
    @BindView(R.id.tv_floor)
    TextView tvFloor;
    @BindView(R.id.edit_dormitory_number)
    EditText editDormitoryNumber;

    /**
     * Never null after initData; an address_id of 0 marks a new address and picks the add message
     * in dataBack.
     */
    private AddressBean addressBean;
    /**
     * Stays 0 until a floor is picked or copied from an edited address; submit is refused while it
     * is 0.
     */
    private int childDeliveryId;
    /**
     * Last picker selection, passed back to the picker so it reopens on the same entries.
     */
    private int index1 = 0;
    private int index2 = 0;
    /**
     * Empty until the what 1 response arrives, so tapping the floor field earlier shows the
     * no-address message.
     */
    private List<AreaDelivery> deliveryList = new ArrayList<>();

    @Override
    public void initView() {
        setTitle("新增地址");
    }

    @Override
    public void initData() {
        addressBean = (AddressBean) getIntent().getSerializableExtra("data_key1");
        if(addressBean!=null){
            editName.setText(addressBean.getConsignee());
            editPhone.setText(addressBean.getMobile());
            childDeliveryId = addressBean.getDelivery_id();
            // Building and floor are shown joined with no separator.
            tvFloor.setText(addressBean.getBuilding()+addressBean.getFloor());
            editDormitoryNumber.setText(addressBean.getAddress());
        }else{
            addressBean = new AddressBean();
        }
        // The stored area gives both the school text and the area_id that limits the building
        // request.
        AreaBean areaBean = PreferencesHelper.getInstance().getAreaBean();
        tvSchool.setText(areaBean.getAddress());
        HttpClient.getInstance(getContext())
                .getDetailsAddress(areaBean.getArea_id(), this, 1);
    }

    @OnClick({R.id.tv_add_address,R.id.tv_floor})
    @Override
    public void onClick(View view) {
        super.onClick(view);
        // Closes the soft keyboard before any branch runs.
        BoardUtil.closeBoardInActivity(this);
        switch (view.getId()) {
            case R.id.tv_add_address:
                String username = MyTextUtil.getValueByEditText(editName);
                String phone = MyTextUtil.getValueByEditText(editPhone);
                String detailAddress = MyTextUtil.getValueByEditText(editDormitoryNumber);
                if (TextUtils.isEmpty(username)) {
                    showInfo("请输入联系人姓名");
                    return;
                }
                // The phone must be non-empty and also pass RegExpUtil.isPhone.
                if (TextUtils.isEmpty(phone)||!RegExpUtil.isPhone(phone)) {
                    showInfo("请输入正确的电话号码");
                    return;
                }
                if(childDeliveryId==0){
                    showInfo("请选择楼层");
                    return;
                }
                if (TextUtils.isEmpty(detailAddress)) {
                    showInfo("请输入详细地址");
                    return;
                }
                // Passes the bean's address_id, 0 for a new bean, as the record to change; what 2
                // routes the reply to the success branch in dataBack.
                HttpClient.getInstance(getContext())
                        .editAddress(username,phone,childDeliveryId,detailAddress,
                                addressBean.getAddress_id(),0,this,2);
                break;
            case R.id.tv_floor:
                // Builds parallel lists: levelList[i] is building i's name and contentList[i]
                // holds its children's names, e.g. buildings A (children 1F, 2F) and B (3F) give
                // [A, B] and [[1F, 2F], [3F]].
                List<String> levelList = new ArrayList<>();
                List<List<String>> contentList = new ArrayList<>();
                for (int i = 0; i < deliveryList.size(); i++) {
                    levelList.add(deliveryList.get(i).getBuild_name());
                    List<String> childList = new ArrayList<>();
                    for (int j = 0; j < deliveryList.get(i).getChild().size(); j++) {
                        childList.add(deliveryList.get(i).getChild().get(j).getBuild_name() + "");
                    }
                    contentList.add(childList);
                }
                // Both lists grow together, so this only tests whether any building was returned.
                if (levelList.size() > 0 && contentList.size() > 0) {
                    PickerViewUtil.showOptionsList(levelList, contentList, this, this, index1, index2);
                } else {
                    showInfo("暂无地址可以选择");
                }
                break;
        }
    }

    @Override
    public void dataBack(Object object, int what) {
        super.dataBack(object, what);
        switch (what) {
            case 1:
                // Replaces the whole building list with the server's response.
                deliveryList = MyGsonUtil.getBeanListByJson(object, new TypeToken<List<AreaDelivery>>() {
                });
                break;
            case 2:
                // The message depends on address_id: 0 means add, any other value means edit.
                showInfo(addressBean.getAddress_id()==0?"添加成功":"修改成功");
                setResult(RESULT_OK);
                finish();
                break;
        }
    }
    @Override
    public void optionsBack(String listValue, int index1, int index2) {
        super.optionsBack(listValue, index1, index2);
        this.index1 = index1;
        this.index2 = index2;
        tvFloor.setText(listValue);
        // The picker indexes map straight into deliveryList, because the picker lists were built
        // from it in the same order.
        childDeliveryId = deliveryList.get(this.index1).getChild().get(this.index2).getDelivery_id();
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_add_address;
    }
}
