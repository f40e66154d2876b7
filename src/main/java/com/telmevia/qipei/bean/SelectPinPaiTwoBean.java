/*
 * Plain record with an image string, an int isDeleted and several String brand, name, letter and
 * id fields, each set and read unchanged.
 */
package com.telmevia.qipei.bean;

public class SelectPinPaiTwoBean {
    private String img;
    /**
     * The only int field, so it starts at 0 rather than null; a freshly built instance reads as 0
     * until setIsDeleted is called, and the check is numeric, unlike the String isDeleted in the
     * other beans.
     */
    private int isDeleted;
    private String gmtCreate;
    private String gmtModified;
    /**
     * The c_oem_ fields, t_letter and the two timing ids are separate Strings; setting one never
     * updates another, and all start null.
     */
    private String brand_id_timing;
    private String c_oem_brand;
    private String c_oem_name_show;
    private String t_letter;
    private String c_oem_name;
    private String make_id_timing;

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    /**
     * Returns a primitive int, so callers compare with == and never meet null here.
     */
    public int getIsDeleted() {
        return isDeleted;
    }

    public void setIsDeleted(int isDeleted) {
        this.isDeleted = isDeleted;
    }

    public String getGmtCreate() {
        return gmtCreate;
    }

    public void setGmtCreate(String gmtCreate) {
        this.gmtCreate = gmtCreate;
    }

    public String getGmtModified() {
        return gmtModified;
    }

    public void setGmtModified(String gmtModified) {
        this.gmtModified = gmtModified;
    }

    public String getBrand_id_timing() {
        return brand_id_timing;
    }

    public void setBrand_id_timing(String brand_id_timing) {
        this.brand_id_timing = brand_id_timing;
    }

    public String getC_oem_brand() {
        return c_oem_brand;
    }

    public void setC_oem_brand(String c_oem_brand) {
        this.c_oem_brand = c_oem_brand;
    }

    public String getC_oem_name_show() {
        return c_oem_name_show;
    }

    public void setC_oem_name_show(String c_oem_name_show) {
        this.c_oem_name_show = c_oem_name_show;
    }

    public String getT_letter() {
        return t_letter;
    }

    public void setT_letter(String t_letter) {
        this.t_letter = t_letter;
    }

    public String getC_oem_name() {
        return c_oem_name;
    }

    public void setC_oem_name(String c_oem_name) {
        this.c_oem_name = c_oem_name;
    }

    public String getMake_id_timing() {
        return make_id_timing;
    }

    public void setMake_id_timing(String make_id_timing) {
        this.make_id_timing = make_id_timing;
    }
}
