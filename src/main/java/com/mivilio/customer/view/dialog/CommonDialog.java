package com.mivilio.customer.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.mivilio.customer.R;

/**
 * Yes/no confirmation dialog. On confirm the listener hears the variant that matches what the
 * caller set: dialogSure(data, order) when data was set, dialogSure(order) when only an order was
 * set, otherwise dialogSure().
 */
public class CommonDialog extends Dialog implements View.OnClickListener {
    private Context context;
    private TextView tvTitle;
    private DialogClickListener dialogClickListener;
    private Object data;
    private int order;

    public CommonDialog(Context context) {
        super(context, R.style.dialog);
        this.context = context;
        init();
    }

    private void init() {
        // Inflated without a parent, so the layout attributes on the root of the XML are not
        // applied.
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_common_layout, null);
        setContentView(view);
        tvTitle = view.findViewById(R.id.tv_title);
        view.findViewById(R.id.tv_cancel).setOnClickListener(this);
        view.findViewById(R.id.tv_sure).setOnClickListener(this);
    }

    public void setTitle(String title) {
        tvTitle.setText(title);
    }

    /**
     * Handed back unchanged to dialogSure(data, order).
     */
    public void setData(Object data) {
        this.data = data;
    }

    /**
     * Tells the listener which of its dialogs was confirmed.
     */
    public void setOrder(int order) {
        this.order = order;
    }

    @Override
    public void onClick(View view) {
        // The dialog closes before any callback, including when no listener is set.
        dismiss();
        if (dialogClickListener == null) {
            return;
        }
        // Any click other than cancel counts as confirm. Data takes precedence over order: with
        // data set, dialogSure(data, order) is called even when order is 0.
        if (view.getId() == R.id.tv_cancel) {
            dialogClickListener.dialogCancel();
        } else if (data != null) {
            dialogClickListener.dialogSure(data, order);
        } else if (order != 0) {
            dialogClickListener.dialogSure(order);
        } else {
            dialogClickListener.dialogSure();
        }
    }

    public void setDialogClickListener(DialogClickListener dialogClickListener) {
        this.dialogClickListener = dialogClickListener;
    }

    public interface DialogClickListener {
        void dialogSure();

        void dialogSure(Object result);

        void dialogSure(Object result, int order);

        void dialogSure(int order);

        void dialogCancel();
    }
}
