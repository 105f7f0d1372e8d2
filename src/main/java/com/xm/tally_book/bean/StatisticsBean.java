/*
 * Holds one statistics result as plain mutable state: a status code and result text, summary
 * figures for a set of money amounts, two pairs of lists for a breakdown by category and a per-day
 * series, and a list of per-book rows held in the nested MoneyRankBean. No method computes
 * anything. Each getter returns exactly what its setter last stored, and nothing checks that the
 * summary figures agree with the lists.
 */
package com.xm.tally_book.bean;

import java.util.List;

/**
 * Fields that are never set keep Java defaults: 0 or 0.0 for the numbers and null for the String
 * and every list. A caller that reads a list before it was set must therefore handle null.
 */
public class StatisticsBean {

    private String result;
    /**
     * moneyMin, moneyMax, moneyCount and moneySum are independent fields, and setting one never
     * updates the others. For amounts 2.5 and 7.5, a caller must itself store min 2.5, max 7.5,
     * count 2 and sum 10.0.
     */
    private double moneyMin;
    private int code;
    private double moneyMax;
    private int moneyCount;
    private double moneySum;

    /**
     * Read together with proportionName by index; nothing in this class ties the two list lengths
     * together.
     */
    private List<Double> proportionMoney; //分类的金额
    private List<String> proportionName; //分类名称
    /**
     * Paired by index with dateslist in the same way, one amount for each listed date.
     */
    private List<Double> Moneylist; //金额
    private List<String> dateslist; //每天统计的日期
    private List<MoneyRankBean> moneyRank;

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public double getMoneyMin() {
        return moneyMin;
    }

    public void setMoneyMin(double moneyMin) {
        this.moneyMin = moneyMin;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public double getMoneyMax() {
        return moneyMax;
    }

    public void setMoneyMax(double moneyMax) {
        this.moneyMax = moneyMax;
    }

    public int getMoneyCount() {
        return moneyCount;
    }

    public void setMoneyCount(int moneyCount) {
        this.moneyCount = moneyCount;
    }

    public double getMoneySum() {
        return moneySum;
    }

    public void setMoneySum(double moneySum) {
        this.moneySum = moneySum;
    }

    public List<MoneyRankBean> getMoneyRank() {
        return moneyRank;
    }

    public void setMoneyRank(List<MoneyRankBean> moneyRank) {
        this.moneyRank = moneyRank;
    }

    public List<String> getDateslist() {
        return dateslist;
    }

    public void setDateslist(List<String> dateslist) {
        this.dateslist = dateslist;
    }

    public List<Double> getMoneylist() {
        return Moneylist;
    }

    public void setMoneylist(List<Double> Moneylist) {
        this.Moneylist = Moneylist;
    }

    public List<Double> getProportionMoney() {
        return proportionMoney;
    }

    /**
     * Stores the caller's list reference itself, so later changes the caller makes to that list
     * show through getProportionMoney. Every other list setter here behaves the same way.
     */
    public void setProportionMoney(List<Double> proportionMoney) {
        this.proportionMoney = proportionMoney;
    }

    public List<String> getProportionName() {
        return proportionName;
    }

    public void setProportionName(List<String> proportionName) {
        this.proportionName = proportionName;
    }


    /**
     * Static nested class, so rows can be created without a StatisticsBean instance. Each row
     * holds a book's name, type and id, a userid, its money figures, and limit and page values.
     * Like the outer class it derives nothing, so balanceMoney is not computed here from
     * incomeMoney and expenditureMoney.
     */
    public static class MoneyRankBean {

        private double balanceMoney;
        private double bookMoney;
        private String bookName;
        private int bookType;
        private double expenditureMoney;
        private int id;
        private double incomeMoney;
        private int limit;
        private int page;
        private int userid;

        public double getIncomeMoney() {
            return incomeMoney;
        }

        public void setIncomeMoney(double incomeMoney) {
            this.incomeMoney = incomeMoney;
        }

        public double getBalanceMoney() {
            return balanceMoney;
        }

        public void setBalanceMoney(double balanceMoney) {
            this.balanceMoney = balanceMoney;
        }

        public double getExpenditureMoney() {
            return expenditureMoney;
        }

        public void setExpenditureMoney(double expenditureMoney) {
            this.expenditureMoney = expenditureMoney;
        }

        public double getBookMoney() {
            return bookMoney;
        }

        public void setBookMoney(double bookMoney) {
            this.bookMoney = bookMoney;
        }

        public int getLimit() {
            return limit;
        }

        public void setLimit(int limit) {
            this.limit = limit;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getPage() {
            return page;
        }

        public void setPage(int page) {
            this.page = page;
        }

        public String getBookName() {
            return bookName;
        }

        public void setBookName(String bookName) {
            this.bookName = bookName;
        }

        public int getUserid() {
            return userid;
        }

        public void setUserid(int userid) {
            this.userid = userid;
        }

        public int getBookType() {
            return bookType;
        }

        public void setBookType(int bookType) {
            this.bookType = bookType;
        }
    }
}
