/*
 * Cancel only closes the dialog. Confirm reads the field's text, closes the dialog and then passes
 * the text on, so the listener runs after the dialog is gone.
 */
package com.mivilio.customer.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import com.mivilio.customer.R;
import com.mivilio.customer.mode.utils.MyTextUtil;

/**
 * Asks for a new nickname and hands it to the listener, which sends it to the server.
 */
public class EditNickNameDialog extends Dialog implements View.OnClickListener {
    private Activity activity;
    private EditText editNickName;
    private DialogClickListener dialogClickListener;

    public EditNickNameDialog(Activity activity) {
        super(activity, R.style.dialog);
        this.activity = activity;
        init();
    }

    private void init() {
        // Inflating with a null parent drops the layout root's own layout_ attributes; the dialog
        // window sizes the content.
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_edit_nick_name_layout, null);
        setContentView(view);
        editNickName = view.findViewById(R.id.edit_nick_name);
        view.findViewById(R.id.tv_cancel).setOnClickListener(this);
        view.findViewById(R.id.tv_sure).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tv_cancel) {
            dismiss();
            return;
        }
        // The text is read before dismiss and passed on whatever value MyTextUtil returns. There
        // is no check here, so the listener is called even when nothing was typed.
        String nickName = MyTextUtil.getValueByEditText(editNickName);
        dismiss();
        // Without a listener the entered name is discarded.
        if (dialogClickListener != null) {
            dialogClickListener.editNickName(nickName);
        }
    }

    public void setDialogClickListener(DialogClickListener dialogClickListener) {
        this.dialogClickListener = dialogClickListener;
    }

    public interface DialogClickListener {
        void editNickName(String nickName);
    }
}
