/*
 * Update prompt for the app. The constructor inflates and binds the layout, and it shows the
 * "more" button only when the store check succeeds. initData fills the version texts and, by the
 * forced flag, decides whether the dialog can be dismissed. A tap on update passes the version to
 * the listener and closes the dialog unless the update is forced. Cancel only closes, and "more"
 * opens this package's store page. initData and setDialogClickListener must run before update is
 * tapped, since that path reads both.
 */
package com.mivilio.customer.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mivilio.customer.R;
import com.mivilio.customer.mode.bean.Version;
import com.mivilio.customer.mode.utils.AppStoreUtils;

public class VersionUpDataDialog extends Dialog {
    @BindView(R.id.tv_version)
    TextView tvVersion;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_upDate)
    TextView tvUpDate;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_toMore)
    TextView tvMore;

    private DialogClickListener dialogClickListener;
    /**
     * Result of the store check made in init.
     */
    boolean success = false;
    private Context context;
    private Version version;

    public VersionUpDataDialog(Context context) {
        super(context,R.style.dialog);
        this.context = context;
        init();
    }

    private void init() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_version_update, null);
        setContentView(view);
        ButterKnife.bind(this,view);
        success = AppStoreUtils.checkAppInStore(context);
        tvMore.setVisibility(success ? View.VISIBLE : View.GONE);
    }

    public void initData(Version version) {
        this.version = version;
        // An empty or null description hides the content view.
        tvContent.setVisibility(TextUtils.isEmpty(version.getDescribe()) ? View.GONE : View.VISIBLE);
        tvContent.setText(version.getDescribe());
        // Prefixes the name with "V", so version name 2.1 shows as "V2.1".
        tvVersion.setText("V" + version.getVersion_name());
        // INVISIBLE hides the cancel button but keeps its space in the layout.
        tvCancel.setVisibility(version.getForced_updating() == 1 ? View.INVISIBLE : View.VISIBLE);
        // Only a value of 1 blocks the back button and outside touches; any other value allows
        // both.
        if (version.getForced_updating() == 1) {
            setCancelable(false);
            setCanceledOnTouchOutside(false);
        } else {
            setCancelable(true);
            setCanceledOnTouchOutside(true);
        }
    }


    @OnClick({R.id.tv_upDate, R.id.tv_cancel, R.id.tv_toMore})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_upDate:
                // Called before the dismiss check, with the version stored by initData.
                dialogClickListener.startUpDate(version);
                // A forced update leaves the dialog open, so the user cannot get past it.
                if (version.getForced_updating() != 1) {
                    dismiss();
                }
                break;
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_toMore:
                // Opens the store page of this app's own package.
                String packageName = context.getPackageName();
                AppStoreUtils.openAppInStore(context,packageName);
                break;
        }
    }

    //构造返回事件，以便于调用时使用返回事件
    public interface DialogClickListener {
        void startUpDate(Version version);
    }

    public void setDialogClickListener(DialogClickListener listener) {
        this.dialogClickListener = listener;
    }

}
