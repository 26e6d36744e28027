package com.mivilio.customer.mode.bean;

import java.io.Serializable;

/**
 * Reply of "buyer/confirm_order"; ExpressMailActivity holds one but reads nothing from it.
 */
public class ConfirmOrder implements Serializable {
}
