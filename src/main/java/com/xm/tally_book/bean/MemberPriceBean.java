/*
 * Data holder for the membership plan list. MemberPriceAdapter reads each DataBean's price,
 * original price, name, duration and recommend flag.
 */
package com.xm.tally_book.bean;

import java.util.List;

/**
 * 会员套餐列表
 */
public class MemberPriceBean {

    private int code;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private int id;
        private String name;
        private String duration;
        private double price;
        private double originalPrice;
        /**
         * MemberPriceAdapter shows a plan's recommend badge only when this value is 1.
         */
        private int recommend; //1 推荐

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getDuration() {
            return duration;
        }

        public double getPrice() {
            return price;
        }

        public double getOriginalPrice() {
            return originalPrice;
        }

        public int getRecommend() {
            return recommend;
        }
    }
}
