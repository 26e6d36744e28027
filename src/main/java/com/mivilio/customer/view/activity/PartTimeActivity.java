/*
 * Part-time application form. initData loads an image and requests the area list, keeping only
 * type 0 areas. The school is chosen from a picker over those areas or, through the picker's
 * cancel path, from a search popup that reports back via selectArea; sex comes from a second
 * picker. Submission checks name, phone and area in that order, then sends the hiring request, and
 * a flag 2 response closes the screen. The mode values 1 and 2 tie each picker to its branch in
 * optionsBack.
 */
package com.mivilio.customer.view.activity;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.mivilio.customer.R;
import com.mivilio.customer.mode.bean.AreaBean;
import com.mivilio.customer.mode.utils.BoardUtil;
import com.mivilio.customer.mode.utils.ImageUtil;
import com.mivilio.customer.mode.utils.MyGsonUtil;
import com.mivilio.customer.mode.utils.MyTextUtil;
import com.mivilio.customer.mode.utils.PickerViewUtil;
import com.mivilio.customer.mode.utils.RegExpUtil;
import com.mivilio.customer.presenter.net.HttpClient;
import com.mivilio.customer.view.pupupWindow.SearchSchoolPopupWindow;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 兼职
 */
public class PartTimeActivity extends BaseActivity implements SearchSchoolPopupWindow.PopupWindowListener {

    @BindView(R.id.root)
    LinearLayout llRoot;
    @BindView(R.id.iv)
    ImageView iv;
    @BindView(R.id.edit_name)
    EditText editName;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.edit_phone)
    EditText editPhone;
    @BindView(R.id.tv_school)
    TextView tvSchool;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    private List<String> sexList;
    /**
     * Preselected row of the sex picker; sex holds the value sent, index plus one (1 for 男, 2 for
     * 女), and stays 0 until a choice is made.
     */
    private int sexIndex = 0;
    private int sex;
    /**
     * Preselected row of the area picker, not the submitted area; only currentBean counts at
     * submit time.
     */
    private int schoolIndex;
    private List<AreaBean> areaBeanList;//校区/站点列表
    private AreaBean currentBean;

    @Override
    protected int getLayout() {
        return R.layout.activity_part_time;

    }

    @Override
    public void initView() {
        hideTitleBar();
    }

    @Override
    public void initData() {
        ImageUtil.getInstance().loadDefault("https://static.example/public/join/rider_zhoaping.png",iv);
        areaBeanList = new ArrayList<>();
        HttpClient.getInstance(getContext()).getAreaList(this, 1);
    }

    @OnClick({R.id.tv_school, R.id.tv_sex, R.id.tv_submit, R.id.img_left_back})
    public void onViewClicked(View view) {
        // The keyboard is closed before any click is handled.
        BoardUtil.closeBoardInActivity(this);
        switch (view.getId()) {
            case R.id.img_left_back:
                finish();
                break;
            case R.id.tv_school:
                //显示选择校区
                List<String> list = new ArrayList<>();
                // Addresses are listed in areaBeanList order, so the picker's index maps straight
                // back to an AreaBean in optionsBack.
                for (int i = 0; i < areaBeanList.size(); i++) {
                    list.add(areaBeanList.get(i).getAddress());
                }
                PickerViewUtil.showCustomOptionsList("选择校区/站点", "确定", "搜索", list, getActivity(), this, schoolIndex, 1);
                break;
            case R.id.tv_sex:
                // sexList is created only here, before its picker is shown, and optionsBack mode 2
                // reads it.
                sexList = new ArrayList<>();
                Collections.addAll(sexList, new String[]{"男", "女"});
                PickerViewUtil.showOptionsList("选择性别", sexList, this, this, sexIndex, 2);
                break;
            case R.id.tv_submit:
                String  name     = MyTextUtil.getValueByEditText(editName);
                String phoneNumber= MyTextUtil.getValueByEditText(editPhone);
                // Checks stop at the first failure: an empty name, then an empty or non-matching
                // phone, then no chosen area, each with its own message.
                if(TextUtils.isEmpty(name)){
                    showInfo("请输入真实姓名");
                    return;
                }else if(TextUtils.isEmpty(phoneNumber) || !RegExpUtil.isPhone(phoneNumber)){
                    showInfo("请输入正确的手机号码");
                    return;
                }else if(currentBean==null){
                    showInfo("请选择兼职校区/站点");
                    return;
                }
                // Sends the chosen area id and sex, which is 0 if sex was never picked; flag 2
                // marks the response.
                HttpClient.getInstance(getContext()).hiring(name,phoneNumber,currentBean.getArea_id(),0,null,null,sex,null,this,2);
                break;
            default:
                break;
        }
    }


    @Override
    public void dataBack(Object data, int flag) {
        super.dataBack(data, flag);
        if (flag == 1) {
            List<AreaBean> list = MyGsonUtil.getBeanListByJson(data, new TypeToken<List<AreaBean>>() {
            });
            if (list == null) {
                return;
            }
            for (AreaBean bean : list) {
                // Only type 0 areas enter the list, and they are appended to whatever it already
                // holds.
                if (bean.getType() == 0) {
                    areaBeanList.add(bean);
                }
            }
            // With two or more areas, the picker opens on the second entry, index 1; this does not
            // set currentBean.
            if (areaBeanList.size() > 1) {
                schoolIndex = 1;
            }
        }else if (flag==2){
            // Any flag 2 response is treated as success and closes the form.
            showInfo("提交成功");
            finish();
        }
    }

    @Override
    public void optionsBack(String optionsData, int flag, int mode) {
        super.optionsBack(optionsData, flag);
        if (mode == 1) {
            // Mode 1 is the area picker, with flag as the chosen index; mode 2 is the sex picker.
            AreaBean bean = areaBeanList.get(flag);
            currentBean=bean;
            schoolIndex = flag;
            tvSchool.setText(bean.getAddress());
        } else if (mode == 2) {
            sexIndex = flag;
            sex=flag+1;
            tvSex.setText(sexList.get(flag));
        }
    }

    @Override
    public void optionCancel(int mode) {
        super.optionCancel(mode);
        // Cancelling the area picker opens the search popup, whose choice returns through
        // selectArea.
        if (mode == 1) {
            SearchSchoolPopupWindow popupWindow = new SearchSchoolPopupWindow(getActivity());
            popupWindow.setPopupWindowListener(this);
            popupWindow.showAtLocation(llRoot, Gravity.BOTTOM, 0, 0);
        }
    }

    @Override
    public void selectArea(AreaBean bean, int mode) {
        // The popup's result replaces currentBean, and its mode value becomes the picker's
        // preselected row.
        currentBean = bean;
        schoolIndex = mode;
        tvSchool.setText(bean.getAddress());
    }
}
