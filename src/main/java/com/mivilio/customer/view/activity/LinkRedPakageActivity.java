/*
 * Lets the user type a red-packet code and claim it with one request, then shows a success line on
 * the page. The request is an RxJava call from getHttpApi. Its Disposable is handed to addTask in
 * the base activity.
 */
package com.mivilio.customer.view.activity;

import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import com.mivilio.customer.R;

import io.reactivex.disposables.Disposable;

/**
 * 口令红包：输入口令领取（active/packet，经RetrofitImpl），领取结果显示在下方
 */
public class LinkRedPakageActivity extends BaseActivity {

    private EditText etShibboleth;
    private TextView tvResult;

    @Override
    protected int getLayout() {
        return R.layout.activity_link_red_pakage;
    }

    @Override
    public void initView() {
        setTitle("口令红包");
        etShibboleth = findViewById(R.id.et_shibboleth);
        tvResult = findViewById(R.id.tv_result);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
        super.initListener();
        findViewById(R.id.tv_commit).setOnClickListener(v -> commit());
    }

    private void commit() {
        // Trimming makes whitespace-only input count as empty, so it is rejected before any
        // request is sent.
        String shibboleth = etShibboleth.getText().toString().trim();
        if (TextUtils.isEmpty(shibboleth)) {
            showInfo("请输入口令");
            return;
        }
        // 失败时由handleHttpError提示服务端的消息
        Disposable d = getHttpApi().activePacket(shibboleth)
                .subscribe(bean -> tvResult.setText("领取成功，红包已放入您的账户"),
                        e -> handleHttpError(e));
        addTask(d);
    }
}
