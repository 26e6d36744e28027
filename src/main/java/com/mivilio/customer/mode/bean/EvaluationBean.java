package com.mivilio.customer.mode.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A customer's comment shown on the shop page. img holds comma-separated image paths;
 * service_rank is the star rating (1 to 5, may be fractional).
 */
public class EvaluationBean implements Serializable {

    private String username;
    private String head_pic;
    /**
     * A float, so a rank such as 4.5 keeps its fraction. CommentBean keeps its ranks as ints.
     */
    private float service_rank;
    private String content;
    /**
     * Comma-separated string, unlike CommentBean.img. Check for null before splitting.
     */
    private String img;
    private String created_at;
    private List<CommentBean.CommentReply> comment_reply;//商家回复
    private List<OrderGoodsBean> order_goods;//评价的商品

    public String getUsername() {
        return username;
    }

    public String getHead_pic() {
        return head_pic;
    }

    public float getService_rank() {
        return service_rank;
    }

    public String getContent() {
        return content;
    }

    public String getImg() {
        return img;
    }

    public String getCreated_at() {
        return created_at;
    }

    public List<CommentBean.CommentReply> getComment_reply() {
        return comment_reply;
    }

    public List<OrderGoodsBean> getOrder_goods() {
        return order_goods;
    }
}
