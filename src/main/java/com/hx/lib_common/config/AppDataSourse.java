/*
 * Supplies the fixed rows for the user menu and for the expense and income category pickers,
 * building a fresh ArrayList on every call. It also offers two lookups that turn a stored category
 * label back into its icon and color resource ids. For each label in the two category lists,
 * getIcon and getColor return the same ids as that label's list entry, so a saved record looks
 * like its picker entry.
 */
package com.hx.lib_common.config;

import com.hx.lib_common.R;
import com.hx.lib_common.bean.BillBean;
import com.hx.lib_common.bean.MineBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Only static methods; it keeps no state, so calls can happen in any order.
 */
public class AppDataSourse {
    /**
     * Returns four MineBean rows in fixed order: an icon resource id, then a label, then an empty
     * string for each row.
     */
    public static List<MineBean> getMinne(){
        // Each call makes a new list, so a caller may add, remove or reorder rows without changing
        // what later calls return.
        List<MineBean> list = new ArrayList<>();
        list.add(new MineBean(R.mipmap.ic_my_service,"客服QQ：123456789",""));
        list.add(new MineBean(R.mipmap.ic_my_feedback,"意见反馈",""));
        list.add(new MineBean(R.mipmap.ic_my_about_us,"关于我们",""));
        list.add(new MineBean(R.mipmap.ic_log_out,"注销账号",""));
        return list;
    }

    /**
     * Thirteen expense categories in picker order. Each label here must match a case label in
     * getIcon and getColor exactly; otherwise records saved under it show the fallback icon and
     * color.
     */
    public static List<BillBean> getExpenditure(){
        List<BillBean> list = new ArrayList<>();
        list.add(new BillBean(R.mipmap.ic_zc_cy,"餐饮",R.color.cy));
        list.add(new BillBean(R.mipmap.ic_zc_cx,"出行",R.color.cx));
        list.add(new BillBean(R.mipmap.ic_zc_zf,"住房",R.color.zf));
        list.add(new BillBean(R.mipmap.ic_zc_gw,"购物",R.color.gw));
        list.add(new BillBean(R.mipmap.ic_zc_rq,"人情",R.color.rq));
        list.add(new BillBean(R.mipmap.ic_zc_yiliao,"医疗",R.color.yiliao));
        list.add(new BillBean(R.mipmap.ic_zc_yule,"娱乐",R.color.yule));
        list.add(new BillBean(R.mipmap.ic_zc_xx,"学习",R.color.xx));
        list.add(new BillBean(R.mipmap.ic_zc_tx,"通讯",R.color.tx));
        list.add(new BillBean(R.mipmap.ic_zc_tz,"投资",R.color.tz));
        list.add(new BillBean(R.mipmap.ic_zc_cw,"宠物",R.color.cw));
        list.add(new BillBean(R.mipmap.ic_zc_hk,"还款",R.color.hk));
        // 其它 comes last and uses ic_other and qt, the same ids that getIcon and getColor start
        // from as their defaults.
        list.add(new BillBean(R.mipmap.ic_other,"其它",R.color.qt));
        return list;
    }

    /**
     * Ten income categories, built like getExpenditure. Only 其它 also appears in the expense list,
     * so one lookup table can serve both lists.
     */
    public static List<BillBean> getIncome(){
        List<BillBean> list = new ArrayList<>();
        list.add(new BillBean(R.mipmap.ic_sr_gz,"工资",R.color.gz));
        list.add(new BillBean(R.mipmap.ic_sr_yy,"营业",R.color.yy));
        list.add(new BillBean(R.mipmap.ic_sr_jz,"兼职",R.color.jz));
        list.add(new BillBean(R.mipmap.ic_sr_lx,"利息",R.color.lx));
        list.add(new BillBean(R.mipmap.ic_sr_gp,"股票",R.color.gp));
        list.add(new BillBean(R.mipmap.ic_sr_jj,"基金",R.color.jj));
        list.add(new BillBean(R.mipmap.ic_sr_qh,"期货",R.color.qh));
        list.add(new BillBean(R.mipmap.ic_sr_zj,"中奖",R.color.zj));
        list.add(new BillBean(R.mipmap.ic_sr_qy,"亲友",R.color.qy));
        // Same 其它 entry as in getExpenditure, so an 'other' record looks the same whether it is
        // income or expense.
        list.add(new BillBean(R.mipmap.ic_other,"其它",R.color.qt));
        return list;
    }

    /**
     * Maps a category label to a mipmap resource id; for example, getIcon("住房") returns
     * R.mipmap.ic_zc_zf, while a label that is not listed, such as "food", keeps ic_other.
     */
    public static int getIcon(String category){
        int icon = R.mipmap.ic_other;
        // A null category throws NullPointerException here, because a switch on a String calls
        // hashCode on it. Matching uses String equality, so a trailing space or any other variant
        // misses every case.
        switch (category){
            case "餐饮":
                icon = R.mipmap.ic_zc_cy;
                break;
            case "出行":
                icon = R.mipmap.ic_zc_cx;
                break;
            case "住房":
                icon = R.mipmap.ic_zc_zf;
                break;
            case "购物":
                icon = R.mipmap.ic_zc_gw;
                break;
            case "人情":
                icon = R.mipmap.ic_zc_rq;
                break;
            case "医疗":
                icon = R.mipmap.ic_zc_yiliao;
                break;
            case "娱乐":
                icon = R.mipmap.ic_zc_yule;
                break;
            case "学习":
                icon = R.mipmap.ic_zc_xx;
                break;
            case "通讯":
                icon = R.mipmap.ic_zc_tx;
                break;
            case "投资":
                icon = R.mipmap.ic_zc_tz;
                break;
            case "宠物":
                icon = R.mipmap.ic_zc_cw;
                break;
            case "还款":
                icon = R.mipmap.ic_zc_hk;
                break;

            case "工资" :
                icon = R.mipmap.ic_sr_gz;
                break;
            case "营业":
                icon = R.mipmap.ic_sr_yy;
                break;
            case "兼职":
                icon = R.mipmap.ic_sr_jz;
                break;
            case "利息":
                icon = R.mipmap.ic_sr_lx;
                break;
            case "股票":
                icon = R.mipmap.ic_sr_gp;
                break;
            case "基金":
                icon = R.mipmap.ic_sr_jj;
                break;
            case "期货":
                icon = R.mipmap.ic_sr_qh;
                break;
            case "中奖":
                icon = R.mipmap.ic_sr_zj;
                break;
            case "亲友":
                icon = R.mipmap.ic_sr_qy;
                break;

            case "其它":
                icon = R.mipmap.ic_other;
                break;
        }
        return icon;
    }

    /**
     * Returns a color resource id, not an ARGB value, so callers must resolve it through resources
     * before drawing. It takes the same labels as getIcon and behaves the same on null; for
     * example, getColor("工资") yields R.color.gz.
     */
    public static int getColor(String category){
        int color = R.color.qt;
        switch (category){
            case "餐饮":
                color = R.color.cy;
                break;
            case "出行":
                color = R.color.cx;
                break;
            case "住房":
                color = R.color.zf;
                break;
            case "购物":
                color = R.color.gw;
                break;
            case "人情":
                color = R.color.rq;
                break;
            case "医疗":
                color = R.color.yiliao;
                break;
            case "娱乐":
                color = R.color.yule;
                break;
            case "学习":
                color = R.color.xx;
                break;
            case "通讯":
                color = R.color.tx;
                break;
            case "投资":
                color = R.color.tz;
                break;
            case "宠物":
                color = R.color.cw;
                break;
            case "还款":
                color = R.color.hk;
                break;

            case "工资" :
                color = R.color.gz;
                break;
            case "营业":
                color = R.color.yy;
                break;
            case "兼职":
                color = R.color.jz;
                break;
            case "利息":
                color = R.color.lx;
                break;
            case "股票":
                color = R.color.gp;
                break;
            case "基金":
                color = R.color.jj;
                break;
            case "期货":
                color = R.color.qh;
                break;
            case "中奖":
                color = R.color.zj;
                break;
            case "亲友":
                color = R.color.qy;
                break;

            case "其它":
                color = R.color.qt;
                break;
        }
        return color;
    }
}
