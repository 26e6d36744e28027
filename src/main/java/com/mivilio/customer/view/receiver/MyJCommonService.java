/*
 * Subclasses the JPush common service and overrides nothing, so it inherits all of its behavior.
 */
package com.mivilio.customer.view.receiver;

import cn.jpush.android.service.JCommonService;

public class MyJCommonService extends JCommonService {
}
