package com.mivilio.customer.mode.bean;

import java.io.Serializable;

/**
 * One configuration entry, stored as a list by PreferencesHelper.saveConfigList. No screen reads
 * its contents.
 */
public class ConfigBean implements Serializable {
}
