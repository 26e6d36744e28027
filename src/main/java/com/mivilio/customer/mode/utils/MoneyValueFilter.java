package com.mivilio.customer.mode.utils;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.DigitsKeyListener;

public class MoneyValueFilter extends DigitsKeyListener {
    private static final String TAG = "MoneyValueFilter";
    /**
     * Maximum digits after the decimal point; the default is 2.
     */
    private int digits = 2;

    public MoneyValueFilter() {
        // Unsigned, with a decimal point allowed.
        super(false, true);
    }

    public MoneyValueFilter setDigits(int digits) {
        this.digits = digits;
        return this;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {

        CharSequence out = super.filter(source, start, end, dest, dstart, dend);

        // if changed, replace the source
        if (out != null) {
            source = out;
            start = 0;
            end = out.length();
        }

        int len = end - start;

        // if deleting, source is empty
        // and deleting can't break anything
        if (len == 0) {
            return source;
        }

        //添加第一个小数点，自动补0
        if (source.toString().equals(".") && dstart == 0) {
            // Typing "." into an empty position produces "0.".
            return "0.";
        }

        //已输入0时，只能再输入小数点
        if (!source.toString().equals(".") && dest.toString().equals("0")) {
            return "";
        }

        int dlen = dest.length();

        // Find the position of the decimal .
        for (int i = 0; i < dstart; i++) {
            if (dest.charAt(i) == '.') {
                // being here means, that a number has
                // been inserted after the dot
                // check if the amount of digits is right
                return (dlen - (i + 1) + len > digits) ? "" : new SpannableStringBuilder(source, start, end);
            }
        }

        for (int i = start; i < end; ++i) {
            if (source.charAt(i) == '.') {
                // when the user inserts a number containing a dot
                // before the existing text, the part of the new number
                // after the dot needs to be counted as well
                if ((dlen - dend) + (end - (i + 1)) > digits) {
                    return "";
                } else {
                    break; //nothing to check, source will be inserted
                }
            }
        }
        //other case  nothing to check, source will be inserted
        return new SpannableStringBuilder(source, start, end);

    }
}
