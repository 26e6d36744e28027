package com.mivilio.customer.mode.utils;

import com.mivilio.customer.mode.bean.PromBean;

import java.util.Comparator;

/**
 * Sorts PromBean in descending order of condition. Conditions are compared as exact values, so
 * fractional gaps are ordered too, e.g. 10.5 sorts before 10.2.
 */
public class PromComparator implements Comparator<PromBean> {
    @Override
    public int compare(PromBean o1, PromBean o2) {
        return Double.compare(o2.getCondition(), o1.getCondition());
    }
}
