/*
 * Builds the server addresses the app uses. A static flag picks between two host pairs, and the
 * notice and after-sale page links are formed by appending a fixed path and an id to the chosen
 * image host.
 */
package com.mivilio.customer.mode.base;

import java.io.Serializable;

public class BaseApi implements Serializable {

    public static boolean isOut = true;
    private static final String INNER_BASE_URL = "http://api-develop.shop-app.example/";
    private static final String INNER_BASE_IMAGE_URL = "https://img.shop-app.example/";
    // The hosts can be set (system properties api.base.url, api.image.url), so runs and tests
    // point the app at a server on this machine.
    private static final String OUT_BASE_URL = System.getProperty("api.base.url", "https://api.shop-app.example/");
    private static final String OUT_BASE_IMAGE_URL = System.getProperty("api.image.url", "https://img.shop-app.example/");
    private static final String CUSTOMER_NOTICE_URL = "/Mobile/Article/detail/article_id/";
    private static final String AFTER_SALE_URL = "/mobile/AfterSales/index?order_id=";

    /**
     * Reads isOut on every call, so flipping it redirects later calls. The OUT_ hosts come from
     * system properties only once, when the class loads, so setting a property afterwards has no
     * effect.
     */
    public static String getBaseUrl() {
        return isOut ? BaseApi.OUT_BASE_URL : BaseApi.INNER_BASE_URL;
    }

    /**
     * Uses the image host. Example: id 7 gives that host, then the notice path, then 7, with no
     * encoding.
     */
    public static String getCustomerNoticeUrl(int article_id) {
        return getBaseImageUrl() + CUSTOMER_NOTICE_URL + article_id;
    }

    public static String getAfterSaleUrl(int order_id) {
        return getBaseImageUrl() + AFTER_SALE_URL + order_id;
    }

    public static String getBaseImageUrl() {
        return isOut ? BaseApi.OUT_BASE_IMAGE_URL : BaseApi.INNER_BASE_IMAGE_URL;
    }
}
