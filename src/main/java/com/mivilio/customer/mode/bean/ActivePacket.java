package com.mivilio.customer.mode.bean;

import java.io.Serializable;

/**
 * Reply of "active/packet" (ApiService.activePacket). No screen reads its contents.
 */
public class ActivePacket implements Serializable {
}
