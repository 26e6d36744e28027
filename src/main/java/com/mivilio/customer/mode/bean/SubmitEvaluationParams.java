package com.mivilio.customer.mode.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Body of submitEvaluation, sent as JSON by Gson (fields only): ranks are the star counts as
 * text, img the uploaded image URLs joined by commas.
 */
public class SubmitEvaluationParams implements Serializable {

    private int order_id;
    /**
     * Comma-joined, e.g. two image URLs u1 and u2 are sent as "u1,u2".
     */
    private String img;
    private String content;
    /**
     * Star counts are sent as text, e.g. five stars is sent as "5".
     */
    private String deliver_rank;//配送评分
    private String service_rank;//商家评分
    /**
     * Holds one entry per rated goods line. There are no getters because Gson reads the fields
     * directly.
     */
    private List<GoodsBean> goods;

    public void setOrder_id(int order_id) {
        this.order_id = order_id;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setDeliver_rank(String deliver_rank) {
        this.deliver_rank = deliver_rank;
    }

    public void setService_rank(String service_rank) {
        this.service_rank = service_rank;
    }

    public void setGoods(List<GoodsBean> goods) {
        this.goods = goods;
    }

    /**
     * The rating of one goods line: praise 1 good, stamp 1 bad.
     */
    public static class GoodsBean implements Serializable {

        private int goods_id;
        /**
         * Praise and stamp are ints, so a line left unrated is sent with 0 for both.
         */
        private int praise;
        private int stamp;

        public void setGoods_id(int goods_id) {
            this.goods_id = goods_id;
        }

        public void setPraise(int praise) {
            this.praise = praise;
        }

        public void setStamp(int stamp) {
            this.stamp = stamp;
        }
    }
}
