/*
 * Checks a mobile number against one precompiled pattern.
 */
package com.mivilio.customer.mode.utils;

import java.util.regex.Pattern;

/**
 * 正则校验
 */
public class RegExpUtil {

    /**
     * A 1, then a digit from 3 to 9, then nine more digits: exactly 11 digits in all.
     */
    private static final Pattern PHONE = Pattern.compile("^1[3-9]\\d{9}$");

    /**
     * 手机号：1开头的11位数字
     */
    public static boolean isPhone(String phone) {
        return PHONE.matcher(phone).matches();
    }
}
