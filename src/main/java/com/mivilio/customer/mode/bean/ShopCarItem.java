package com.mivilio.customer.mode.bean;

import java.io.Serializable;

/**
 * One spec item of a priced cart line (ShopCarBean.itme); nothing reads its members.
 */
public class ShopCarItem implements Serializable {
}
