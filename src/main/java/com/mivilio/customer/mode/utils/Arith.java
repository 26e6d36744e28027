/*
 * Adds, subtracts and multiplies doubles through BigDecimal to avoid binary rounding noise. It
 * also formats amounts rounded half-up to one or two decimals, with trailing zeros removed.
 */
package com.mivilio.customer.mode.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 精确的加减乘运算和金额格式化(double直接运算会有精度误差)
 */
public class Arith {

    public static double add(double v1, double v2) {
        // valueOf goes through Double.toString, so 0.1 + 0.2 gives 0.3 rather than
        // 0.30000000000000004.
        return BigDecimal.valueOf(v1).add(BigDecimal.valueOf(v2)).doubleValue();
    }

    public static double sub(double v1, double v2) {
        return BigDecimal.valueOf(v1).subtract(BigDecimal.valueOf(v2)).doubleValue();
    }

    public static double mul(double v1, double v2) {
        return BigDecimal.valueOf(v1).multiply(BigDecimal.valueOf(v2)).doubleValue();
    }

    /**
     * 四舍五入保留两位小数，去掉末尾的0，如 16.00 显示 16，8.50 显示 8.5
     */
    public static String roud(double v) {
        return round(v, 2);
    }

    /**
     * 四舍五入保留一位小数，如 1.234 显示 1.2
     */
    public static String roud1(double v) {
        return round(v, 1);
    }

    private static String round(double v, int scale) {
        // Example: 8.505 rounds to 8.51, and 16.00 strips to 16. toPlainString is needed because
        // 10.00 after stripping is 1E+1, which would print in exponent form.
        return BigDecimal.valueOf(v).setScale(scale, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString();
    }
}
