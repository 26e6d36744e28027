package com.mivilio.customer.mode.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** Arith as the cart, goods and bill code use it: sums without double's drift, and the shown money. */
public class ArithTest {

    @Test
    public void pricesAddAndDiscountExactly() {
        // spec prices summed onto the goods price (AddShopCarPopupWindow), then the discount (mul)
        double spec = Arith.add(Arith.add(0, 0.1), 0.2);
        // Exact, where plain double addition gives 0.30000000000000004.
        assertEquals(0.3, spec, 0);
        double price = Arith.add(1.4, spec);
        assertEquals(1.7, price, 0);
        // 1.7 × 0.85 = 1.445, which roud shows as 1.45.
        assertEquals("1.45", Arith.roud(Arith.mul(price, 0.85)));
        assertEquals("8.5折", Arith.roud(Arith.mul(0.85, 10.0)) + "折");

        // BillActivity's running total when orders are ticked and unticked
        double bill = Arith.add(Arith.add(0, 12.7), 3.3);
        // 12.7 + 3.3 = 16.0, shown without its trailing zero.
        assertEquals("16", Arith.roud(bill));
        assertEquals("3.3", Arith.roud(Arith.sub(bill, 12.7)));

        // distance in km with one decimal, rounded half up
        assertEquals("1.3", Arith.roud1(1250 / 1000.0));
    }
}
