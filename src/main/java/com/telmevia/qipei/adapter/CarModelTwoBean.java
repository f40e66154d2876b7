/*
 * Plain data holder for one car model entry, read and written only through its getters and
 * setters. The price is held as an int and every other value as a string.
 */
package com.telmevia.qipei.adapter;

public class CarModelTwoBean {
        /**
         * Being an int, the price reads 0 when never set, so an unset price and a price of zero
         * look the same.
         */
        int c_MSRP_new_launach;//价格
        String img;//尺寸图片
        String extInfo;//排气量,驱动类型
        String tid;
        String c_timer_model_name;//名称
        String c_model_year;//年款
        /**
         * Kept as a string exactly as supplied; nothing here parses or checks it as a number.
         */
        String c_capacity_in_litre_L;//映射排气量

    public String getC_capacity_in_litre_L() {
        return c_capacity_in_litre_L;
    }

    public void setC_capacity_in_litre_L(String c_capacity_in_litre_L) {
        this.c_capacity_in_litre_L = c_capacity_in_litre_L;
    }

    public int getC_MSRP_new_launach() {
        return c_MSRP_new_launach;
    }

    public void setC_MSRP_new_launach(int c_MSRP_new_launach) {
        this.c_MSRP_new_launach = c_MSRP_new_launach;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getExtInfo() {
        return extInfo;
    }

    public void setExtInfo(String extInfo) {
        this.extInfo = extInfo;
    }

    public String getTid() {
        return tid;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }

    public String getC_timer_model_name() {
        return c_timer_model_name;
    }

    public void setC_timer_model_name(String c_timer_model_name) {
        this.c_timer_model_name = c_timer_model_name;
    }

    public String getC_model_year() {
        return c_model_year;
    }

    public void setC_model_year(String c_model_year) {
        this.c_model_year = c_model_year;
    }
}
