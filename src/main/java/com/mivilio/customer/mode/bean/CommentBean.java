package com.mivilio.customer.mode.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One of the user's own comments (我的评价) with the shop's replies. img and comment_reply are
 * read without a null check, so they come as lists, empty when there is nothing.
 */
public class CommentBean implements Serializable {

    /**
     * comment_id and shop_id stay 0 if never filled, since Java ints default to 0.
     */
    private int comment_id;
    private int shop_id;
    private String shop_name;
    private String logo;//商家logo
    private String content;
    /**
     * Whole-number ranks, unlike the float service_rank of EvaluationBean, so the two ratings need
     * a conversion to share display code.
     */
    private int service_rank;//商家评分
    private int deliver_rank;//配送评分
    private String created_at;
    /**
     * A list of paths, while EvaluationBean.img is one comma-separated string.
     */
    private List<String> img;
    private List<CommentReply> comment_reply;
    private Order order;

    public int getComment_id() {
        return comment_id;
    }

    public int getShop_id() {
        return shop_id;
    }

    public String getShop_name() {
        return shop_name;
    }

    public String getLogo() {
        return logo;
    }

    public String getContent() {
        return content;
    }

    public int getService_rank() {
        return service_rank;
    }

    public int getDeliver_rank() {
        return deliver_rank;
    }

    public String getCreated_at() {
        return created_at;
    }

    public List<String> getImg() {
        return img;
    }

    public List<CommentReply> getComment_reply() {
        return comment_reply;
    }

    public Order getOrder() {
        return order;
    }

    /**
     * A reply of the shop to a comment.
     */
    public static class CommentReply implements Serializable {

        /**
         * Also the reply type of EvaluationBean.comment_reply, so a change here affects both.
         */
        private String content;
        private String created_at;

        public String getContent() {
            return content;
        }

        public String getCreated_at() {
            return created_at;
        }
    }

    /**
     * The commented order; avg_minute is how long its delivery took.
     */
    public static class Order implements Serializable {

        /**
         * Whole minutes; an order never filled reads 0.
         */
        private int avg_minute;

        public int getAvg_minute() {
            return avg_minute;
        }
    }
}
