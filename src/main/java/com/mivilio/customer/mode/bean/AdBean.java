package com.mivilio.customer.mode.bean;

import java.io.Serializable;

/**
 * The "ad" part of HomeData. The home page takes its ads from AdAreaBean instead, so nothing
 * reads its contents.
 */
public class AdBean implements Serializable {
}
