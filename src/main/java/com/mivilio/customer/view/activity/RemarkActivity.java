/*
 * initData shows the incoming remark with the cursor at the end and loads the saved tag list, or
 * the defaults if none is stored. Tapping a tag appends it to the remark. The manage button
 * switches the adapter between type 1 and type 2; in type 2, removals are saved at once. Submit
 * may prepend the remark to the tag list before returning it.
 */
package com.mivilio.customer.view.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import com.mivilio.customer.R;
import com.mivilio.customer.mode.utils.MyTextUtil;
import com.mivilio.customer.view.adapter.FlowLayoutBzAdapter;
import com.mivilio.customer.view.customview.FlowLayoutBZ;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 订单备注：dk1 the current remark. Quick tags append to the text; a new remark is kept as a tag
 * ahead of the six built-in ones (PreferencesHelper bz list). Returns RESULT_OK with dk1 the remark.
 */
public class RemarkActivity extends BaseActivity {
    // Always the last six tags; FlowLayoutBzAdapter type 2 never offers them for deletion.
    private static final String[] DEFAULT_BZ = {"不要辣", "少放辣", "多放辣", "不要葱", "不要香菜", "多放米饭"};

    private EditText editRemark;
    private TextView tvEdit;
    /**
     * The same list object backs the adapter and is what gets saved, so removals and insertions
     * reach both.
     */
    private List<String> bzList;
    private FlowLayoutBzAdapter<String> adapter;
    /**
     * Toggled by tvEdit: true means adapter type 2 and the label "完成".
     */
    private boolean isEdit = false;

    @Override
    protected int getLayout() {
        return R.layout.activity_remark;
    }

    @Override
    public void initView() {
        setTitle("订单备注");
        editRemark = findViewById(R.id.edit_remark);
        tvEdit = findViewById(R.id.tv_edit);
    }

    @Override
    public void initData() {
        editRemark.setText(getIntent().getStringExtra("data_key1"));
        // Moves the cursor after the existing text so typing continues from the end.
        editRemark.setSelection(editRemark.getText().length());
        bzList = getPrefsApi().getBzList();
        if (bzList == null) {
            // Copied into an ArrayList because Arrays.asList is fixed-size, and remove or add(0,
            // …) on it would throw.
            bzList = new ArrayList<>(Arrays.asList(DEFAULT_BZ));
        }
        adapter = new FlowLayoutBzAdapter<String>(bzList) {
            @Override
            public int getItemLayoutID(int position, String bean) {
                return R.layout.adapter_bz_label_layout;
            }

            @Override
            public void bindDataToView(ViewHolder holder, int position, String bean) {
                holder.setText(R.id.tv, bean);
            }

            @Override
            public void onItemClick(int position, String bean) {
                String text = MyTextUtil.getValueByEditText(editRemark);
                // Example: text "少放辣" plus tag "不要葱" gives "少放辣，不要葱"; an empty box gives just
                // "不要葱".
                editRemark.setText(TextUtils.isEmpty(text) ? bean : text + "，" + bean);
                editRemark.setSelection(editRemark.getText().length());
            }

            @Override
            public void remove(int i) {
                super.remove(i);
                // Saved on each removal, so a deletion is kept even if the user leaves without
                // submitting.
                getPrefsApi().saveBzList(bzList);
            }
        };
        ((FlowLayoutBZ) findViewById(R.id.flow_bz)).setAdapter(adapter);
    }

    @Override
    public void initListener() {
        super.initListener();
        tvEdit.setOnClickListener(v -> {
            isEdit = !isEdit;
            adapter.setType(isEdit ? 2 : 1);
            tvEdit.setText(isEdit ? "完成" : "管理");
        });
        findViewById(R.id.tv_submit).setOnClickListener(v -> {
            String remark = MyTextUtil.getValueByEditText(editRemark);
            // Empty and already-listed remarks are skipped, so a submit never adds a duplicate
            // tag.
            if (!TextUtils.isEmpty(remark) && !bzList.contains(remark)) {
                bzList.add(0, remark);
                getPrefsApi().saveBzList(bzList);
            }
            Intent intent = new Intent();
            // Sent even when empty, so the caller can clear its stored remark.
            intent.putExtra("data_key1", remark);
            setResult(RESULT_OK, intent);
            finish();
        });
    }
}
