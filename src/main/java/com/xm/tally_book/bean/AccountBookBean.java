/*
 * Data holder for one month's bills: the month's totals plus one entry per day. Each day carries
 * its own totals and its bills as BillClassificationBean.DataBean items. DayBillAdapter binds one
 * DatasBean per row and hands that day's list to a nested BillClassificationAdapter.
 */
package com.xm.tally_book.bean;

import java.util.List;

/**
 * 月度账单：本月合计与按天分组的账单
 */
public class AccountBookBean {

    private int code;
    private double incomeMoney;
    private double expenditureMoney;
    private double balanceMoney;
    /**
     * Holds one entry per day; each entry becomes one row of DayBillAdapter.
     */
    private List<DatasBean> datas;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public double getIncomeMoney() {
        return incomeMoney;
    }

    public void setIncomeMoney(double incomeMoney) {
        this.incomeMoney = incomeMoney;
    }

    public double getExpenditureMoney() {
        return expenditureMoney;
    }

    public void setExpenditureMoney(double expenditureMoney) {
        this.expenditureMoney = expenditureMoney;
    }

    public double getBalanceMoney() {
        return balanceMoney;
    }

    public void setBalanceMoney(double balanceMoney) {
        this.balanceMoney = balanceMoney;
    }

    public List<DatasBean> getDatas() {
        return datas;
    }

    public void setDatas(List<DatasBean> datas) {
        this.datas = datas;
    }

    public static class DatasBean {

        private String date; //yyyy-MM-dd
        private String week; //星期一..星期日
        private double incomeMoney;
        /**
         * Together with incomeMoney, this is the day's total that DayBillAdapter shows after the
         * 收入 and 支出 labels.
         */
        private double expenditureMoney;
        /**
         * The day's bills, passed as is to BillClassificationAdapter.replaceData for the row's
         * inner list.
         */
        private List<BillClassificationBean.DataBean> list;

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public String getWeek() {
            return week;
        }

        public void setWeek(String week) {
            this.week = week;
        }

        public double getIncomeMoney() {
            return incomeMoney;
        }

        public void setIncomeMoney(double incomeMoney) {
            this.incomeMoney = incomeMoney;
        }

        public double getExpenditureMoney() {
            return expenditureMoney;
        }

        public void setExpenditureMoney(double expenditureMoney) {
            this.expenditureMoney = expenditureMoney;
        }

        public List<BillClassificationBean.DataBean> getList() {
            return list;
        }

        public void setList(List<BillClassificationBean.DataBean> list) {
            this.list = list;
        }
    }
}
