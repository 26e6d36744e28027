package com.mivilio.customer.mode.bean;

import java.io.Serializable;

/**
 * The buffet part of an OrderInfo (buffet_order). No screen reads its contents.
 */
public class BuffetOrder implements Serializable {
}
