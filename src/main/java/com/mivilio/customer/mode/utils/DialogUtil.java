/*
 * Lazily builds one KProgressImpl and hands it out as the shared DialogInter; double-checked
 * locking on the volatile field lets concurrent first calls create only one.
 */
package com.mivilio.customer.mode.utils;

import com.mivilio.customer.presenter.impl.KProgressImpl;
import com.mivilio.customer.presenter.myInterface.DialogInter;

public class DialogUtil {

    private static volatile DialogInter dialogInter;

    private DialogUtil() {
    }

    public static DialogInter getInstance() {
        if (dialogInter == null) {
            synchronized (DialogUtil.class) {
                if (dialogInter == null) {
                    dialogInter = new KProgressImpl();
                }
            }
        }
        return dialogInter;
    }
}
