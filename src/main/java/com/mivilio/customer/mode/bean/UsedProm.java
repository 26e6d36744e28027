/*
 * Keeps up to three PromBean references in separate slots, each null until its setter runs and
 * returned as stored; nothing ties the slots together or checks which PromBean goes into which.
 */
package com.mivilio.customer.mode.bean;

import java.io.Serializable;

public class UsedProm  implements Serializable {
    private PromBean mjPromBean;
    private PromBean sdPromBean;
    private PromBean zpPromBean;

    public PromBean getMjPromBean() {
        return mjPromBean;
    }

    public void setMjPromBean(PromBean mjPromBean) {
        this.mjPromBean = mjPromBean;
    }

    public PromBean getSdPromBean() {
        return sdPromBean;
    }

    public void setSdPromBean(PromBean sdPromBean) {
        this.sdPromBean = sdPromBean;
    }

    public PromBean getZpPromBean() {
        return zpPromBean;
    }

    public void setZpPromBean(PromBean zpPromBean) {
        this.zpPromBean = zpPromBean;
    }
}
