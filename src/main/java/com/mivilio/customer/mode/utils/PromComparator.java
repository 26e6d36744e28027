package com.mivilio.customer.mode.utils;

import com.mivilio.customer.mode.bean.PromBean;

import java.util.Comparator;

/**
 * Sorts PromBean in descending order of condition. The difference is cast to int, so fractional
 * gaps under 1 compare as equal, e.g. 10.5 and 10.2 give 0.
 */
public class PromComparator implements Comparator<PromBean> {
    @Override
    public int compare(PromBean o1, PromBean o2) {
        return (int) (o2.getCondition() - o1.getCondition());
    }
}
