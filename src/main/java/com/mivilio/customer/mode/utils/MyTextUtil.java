/*
 * Reads the text of an EditText or TextView as a String with leading and trailing whitespace
 * trimmed, so blank input becomes an empty string.
 */
package com.mivilio.customer.mode.utils;

import android.widget.EditText;
import android.widget.TextView;

/**
 * 取输入框/文本的内容(去掉首尾空格)
 */
public class MyTextUtil {

    public static String getValueByEditText(EditText editText) {
        return editText.getText().toString().trim();
    }

    public static String getValueByTextView(TextView textView) {
        return textView.getText().toString().trim();
    }
}
