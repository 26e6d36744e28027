/*
 * Cities are fetched as request 1 and areas as request 2; both responses arrive in dataBack. When
 * the cities arrive, the first city's areas are requested, and tapping a city requests that city's
 * areas. Choosing an area stores it in preferences and finishes with RESULT_OK, with no result
 * intent.
 */
package com.mivilio.customer.view.activity;

import android.widget.ListView;

import com.google.gson.reflect.TypeToken;
import com.mivilio.customer.R;
import com.mivilio.customer.mode.bean.AreaBean;
import com.mivilio.customer.mode.bean.AreaPage;
import com.mivilio.customer.mode.utils.MyGsonUtil;
import com.mivilio.customer.presenter.net.HttpClient;
import com.mivilio.customer.view.adapter.AreaAdapter;
import com.mivilio.customer.view.adapter.SchoolLeftAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择校区：左边城市，右边该城市的校区；选中后保存并返回RESULT_OK
 */
public class SchoolSelectActivity extends BaseActivity {

    /**
     * Both lists are shared with their adapters and changed in place.
     */
    private final List<AreaPage> cityList = new ArrayList<>();
    private final List<AreaBean> areaList = new ArrayList<>();
    private SchoolLeftAdapter leftAdapter;
    private AreaAdapter areaAdapter;

    @Override
    protected int getLayout() {
        return R.layout.activity_school_select;
    }

    @Override
    public void initView() {
        setTitle("选择校区");
        leftAdapter = new SchoolLeftAdapter(getContext(), cityList);
        leftAdapter.setAdapterListener(bean -> loadAreas(bean.getName()));
        ((ListView) findViewById(R.id.lv_city)).setAdapter(leftAdapter);
        areaAdapter = new AreaAdapter(getContext(), areaList);
        areaAdapter.setAdapterListener((bean, position) -> {
            getPrefsApi().saveAreaBean(bean);
            setResult(RESULT_OK);
            finish();
        });
        ((ListView) findViewById(R.id.lv_area)).setAdapter(areaAdapter);
    }

    @Override
    public void initData() {
        HttpClient.getInstance(getContext()).getCityList(this, 1);
    }

    private void loadAreas(String city) {
        HttpClient.getInstance(getContext()).getAreaListWithParams(null, city, this, 2);
    }

    @Override
    public void dataBack(Object data, int type) {
        super.dataBack(data, type);
        if (type == 1) {
            List<AreaPage> list = MyGsonUtil.getBeanListByJson(data, new TypeToken<List<AreaPage>>() {
            });
            // A failed parse keeps the previous city list.
            if (list == null) return;
            cityList.clear();
            cityList.addAll(list);
            leftAdapter.notifyDataSetChanged();
            // SchoolLeftAdapter shows the first city selected
            if (!cityList.isEmpty()) {
                // Loads the first city's areas so the right list is filled on entry.
                loadAreas(cityList.get(0).getName());
            }
        } else if (type == 2) {
            List<AreaBean> list = MyGsonUtil.getBeanListByJson(data, new TypeToken<List<AreaBean>>() {
            });
            // A failed parse keeps the previous area list.
            if (list == null) return;
            areaList.clear();
            for (AreaBean bean : list) {
                // 只有type为0的校区可选
                if (bean.getType() == 0) {
                    areaList.add(bean);
                }
            }
            areaAdapter.notifyDataSetChanged();
        }
    }
}
