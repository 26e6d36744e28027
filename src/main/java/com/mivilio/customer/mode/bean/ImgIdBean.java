package com.mivilio.customer.mode.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Signed upload policy for the image store: the files are posted to host with the key
 * dir/id.ext, one id of the list per file, in order.
 */
public class ImgIdBean implements Serializable {

    private String accessid;
    private String policy;
    private String signature;
    private String dir;//上传目录
    private String host;//上传地址
    /**
     * Needs at least one id per file. Example: three images take the first three ids, image i
     * using id i.
     */
    private List<String> id;//图片id

    public String getAccessid() {
        return accessid;
    }

    public String getPolicy() {
        return policy;
    }

    public String getSignature() {
        return signature;
    }

    public String getDir() {
        return dir;
    }

    public String getHost() {
        return host;
    }

    public List<String> getId() {
        return id;
    }
}
