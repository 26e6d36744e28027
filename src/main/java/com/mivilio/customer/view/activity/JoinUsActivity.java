/*
 * Form screen that shows a header image and sends five text fields in one request as task 2. A
 * successful reply shows a message and closes the screen. It hides the shared title bar and
 * handles its own back button.
 */
package com.mivilio.customer.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.mivilio.customer.R;
import com.mivilio.customer.mode.utils.BoardUtil;
import com.mivilio.customer.mode.utils.ImageUtil;
import com.mivilio.customer.mode.utils.ImmersionBarUtil;
import com.mivilio.customer.mode.utils.MyTextUtil;
import com.mivilio.customer.presenter.net.HttpClient;

public class JoinUsActivity extends BaseActivity {


    @BindView(R.id.iv)
    ImageView iv;
    @BindView(R.id.edit_name)
    EditText editName;
    @BindView(R.id.edit_phone)
    EditText editPhone;
    @BindView(R.id.edit_wx)
    EditText editWx;
    @BindView(R.id.edit_fz_qy)
    EditText editFzQy;
    @BindView(R.id.edit_job)
    EditText editJob;

    @Override
    public void initView() {
        // The status bar takes the theme color, and the shared title bar is hidden; the layout's
        // img_left_back control closes the screen instead.
        ImmersionBarUtil.setBarColor(getActivity(), R.color.theme_color);
        hideTitleBar();
    }

    @Override
    public void initData() {
        ImageUtil.getInstance().loadDefault("https://static.example/public/join/area_hehuoren.png", iv);
    }


    @OnClick({2131297427, 2131297541, 2131296637})
    public void onViewClicked(View view) {
        // Every handled click first closes the soft keyboard. A click whose id matches neither
        // case below does nothing else.
        BoardUtil.closeBoardInActivity(this);
        switch (view.getId()) {
            case R.id.img_left_back:
                finish();
                break;
            case R.id.tv_submit:
                String name = MyTextUtil.getValueByEditText(editName);
                String phone = MyTextUtil.getValueByEditText(editPhone);
                String wx = MyTextUtil.getValueByEditText(editWx);
                String fzQy = MyTextUtil.getValueByEditText(editFzQy);
                String job = MyTextUtil.getValueByEditText(editJob);
                // The arguments go as name, phone, wx, job, fzQy, so job comes before fzQy even
                // though the fields are read in the other order. No field is checked before
                // sending.
                HttpClient.getInstance(getContext()).joinUs(name, phone, wx, job, fzQy, this, 2);
                break;
        }
    }

    @Override
    public void dataBack(Object result, int taskcode) {
        super.dataBack(result, taskcode);
        // Only task 2 is acted on: the screen finishes after showing the success message.
        if (taskcode == 2) {
            showInfo("提交成功");
            finish();
        }
    }


    @Override
    protected int getLayout() {
        return R.layout.activity_join_us;
    }
}
