/*
 * Popup for searching areas. It asks HttpClient for an area list with an optional keyword and
 * keeps only entries whose type is 0. Those entries are shown in a ListView through AreaAdapter,
 * and a tapped entry goes to an optional listener before the popup closes. Searches run when the
 * popup opens, on each text change and from the search button. Every reply returns through
 * dataBack with request code 1 and refills the single areaBeanList the adapter was built on.
 */
package com.mivilio.customer.view.pupupWindow;

import android.app.Activity;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.OnClick;

import com.mivilio.customer.R;
import com.mivilio.customer.mode.bean.AreaBean;
import com.mivilio.customer.mode.utils.BoardUtil;
import com.mivilio.customer.mode.utils.MyGsonUtil;
import com.mivilio.customer.mode.utils.MyTextUtil;
import com.mivilio.customer.mode.utils.Tools;
import com.mivilio.customer.presenter.net.HttpClient;
import com.mivilio.customer.view.adapter.AreaAdapter;
import com.google.gson.reflect.TypeToken;

import ezy.ui.layout.LoadingLayout;

import java.util.ArrayList;
import java.util.List;

public class SearchSchoolPopupWindow extends BasePopupWindow implements AreaAdapter.AdapterListener {
    @BindView(R.id.edit_search)
    EditText editSearch;
    @BindView(R.id.img_clear)
    ImageView imgClear;
    @BindView(R.id.lv_data)
    ListView lvData;
    @BindView(R.id.loading)
    LoadingLayout loading;
    private AreaAdapter areaAdapter;
    private List<AreaBean> areaBeanList;
    private PopupWindowListener listener;

    public SearchSchoolPopupWindow(Activity activity) {
        super(activity);
    }

    @Override
    public void initView() {
        super.initView();
        // The adapter holds this same list instance, so dataBack must change it in place and then
        // notify. Assigning a new list here would leave the adapter showing old rows.
        areaBeanList = new ArrayList<>();
        areaAdapter = new AreaAdapter(getActivity(), areaBeanList);
        areaAdapter.setAdapterListener(this);
        lvData.setAdapter(areaAdapter);
        // Sets the view the loading layout uses for its empty state.
        loading.setEmpty(R.layout.no_data_layout);
        searchSchool(null);
    }

    @Override
    public void initListener() {
        super.initListener();
        editSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // An emptied box runs the same unfiltered search as opening the popup, so an empty
                // keyword is sent as null, not as an empty string.
                if (TextUtils.isEmpty(s.toString())) {
                    searchSchool(null);
                } else {
                    searchSchool(s.toString());
                }
            }
        });
    }

    @Override
    protected int getLayout() {
        return R.layout.popupwindow_appoint_rider_layout;
    }

    @OnClick({R.id.img_left_back, R.id.img_clear, R.id.tv_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_left_back:
                dismiss();
                break;
            case R.id.img_clear:
                // Setting empty text fires afterTextChanged, which reloads the unfiltered list.
                editSearch.setText("");
                break;
            case R.id.tv_search:
                // Unlike typing, the button refuses an empty value and shows a prompt instead of
                // searching.
                String content = MyTextUtil.getValueByEditText(editSearch);
                if (TextUtils.isEmpty(content)) {
                    Tools.ShowInfo("请输入名称或手机号");
                } else {
                    searchSchool(content);
                }
                break;
        }
    }

    private void searchSchool(String content) {
        // Request code 1 is the value dataBack checks to recognise this reply.
        HttpClient.getInstance(getContext()).getAreaListWithParams(null, content, this, 1);
    }

    @Override
    public void itemOnClick(AreaBean bean, int position) {
        if (listener != null) {
            listener.selectArea(bean, position);
        }
        dismiss();
    }

    @Override
    public void dataBack(Object data, int requestCode) {
        if (requestCode == 1) {
            BoardUtil.closeBoard(editSearch);
            List<AreaBean> areaBeans = MyGsonUtil.getBeanListByJson(data, new TypeToken<List<AreaBean>>() {
            });
            // The old rows are removed before parsing is checked. When the parse gives null, the
            // adapter is still notified and the empty layout is shown before returning.
            areaBeanList.clear();
            if (areaBeans == null) {
                areaAdapter.notifyDataSetChanged();
                Tools.showLoading(loading, false);
                return;
            }
            // Example: a reply with areas of types 0, 1 and 0 keeps two rows, and showLoading gets
            // true. A reply holding only type 1 entries keeps none and gets false.
            for (AreaBean areaBean : areaBeans) {
                if (areaBean.getType() == 0) {
                    areaBeanList.add(areaBean);
                }
            }
            areaAdapter.notifyDataSetChanged();
            Tools.showLoading(loading, areaBeanList.size() > 0);
        }
    }

    public interface PopupWindowListener {
        void selectArea(AreaBean areaBean, int position);
    }

    public void setPopupWindowListener(PopupWindowListener listener) {
        this.listener = listener;
    }
}
