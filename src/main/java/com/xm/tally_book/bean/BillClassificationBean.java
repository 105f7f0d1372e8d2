/*
 * Data holder for one page of bills: a status code and message, the page count, and the bills on
 * the page. Each DataBean is one bill. BillClassificationAdapter reads it for its row and passes
 * its fields one by one to BillingDetailsActivity.
 */
package com.xm.tally_book.bean;

import java.util.List;

/**
 * 账单列表（一页）
 */
public class BillClassificationBean {

    private int code;
    private String msg;
    /**
     * Number of pages available for this list, as sent with the reply.
     */
    private int maxPage;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getMaxPage() {
        return maxPage;
    }

    public void setMaxPage(int maxPage) {
        this.maxPage = maxPage;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Identifies the bill; BillClassificationAdapter passes it to BillingDetailsActivity.
         */
        private int id;
        /**
         * Id of the user the bill belongs to.
         */
        private int userid;
        private String bookName; //分类名称
        private String bookbz; //备注
        private String bookTime; //日期 yyyy-MM-dd
        private int bookType; //1 收入 2 支出
        /**
         * BillClassificationAdapter shows this value through String.valueOf, so a 25.5 spending
         * stored as -25.5 appears as -25.5.
         */
        private double bookMoney; //金额，支出为负

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getUserid() {
            return userid;
        }

        public void setUserid(int userid) {
            this.userid = userid;
        }

        public String getBookName() {
            return bookName;
        }

        public void setBookName(String bookName) {
            this.bookName = bookName;
        }

        public String getBookbz() {
            return bookbz;
        }

        public void setBookbz(String bookbz) {
            this.bookbz = bookbz;
        }

        public String getBookTime() {
            return bookTime;
        }

        public void setBookTime(String bookTime) {
            this.bookTime = bookTime;
        }

        public int getBookType() {
            return bookType;
        }

        public void setBookType(int bookType) {
            this.bookType = bookType;
        }

        public double getBookMoney() {
            return bookMoney;
        }

        public void setBookMoney(double bookMoney) {
            this.bookMoney = bookMoney;
        }
    }
}
