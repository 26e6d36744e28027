/*
 * Groups one spec's id, its select_type code and the GoodsItemBean entries under it as a
 * serializable record; the list is stored and returned by reference and is null until set, and
 * both ints default to 0.
 */
package com.mivilio.customer.mode.bean;

import java.io.Serializable;
import java.util.List;

public class SpecBody  implements Serializable {

    private int spec_id;
    private int select_type;
    private List<GoodsItemBean>list;

    public int getSpec_id() {
        return spec_id;
    }

    public void setSpec_id(int spec_id) {
        this.spec_id = spec_id;
    }

    public int getSelect_type() {
        return select_type;
    }

    public void setSelect_type(int select_type) {
        this.select_type = select_type;
    }

    public List<GoodsItemBean> getList() {
        return list;
    }

    public void setList(List<GoodsItemBean> list) {
        this.list = list;
    }
}
