/*
 * One row of parts data: tid, assembly and sub-assembly names with their enable values and ids,
 * picture fields, kps code and name, remarks, and a per-row num. Every field but num is a String
 * left null until set; num is an int that starts at 1. The six catalogue-style fields match
 * BrandCatalogueBean by name and type, and a PartsInfoByTidBean holds a list of these rows.
 */
package com.telmevia.qipei.bean;

public class PartsInfoByTidPicNumBean {

    /**
     * Every text field is stored as given; setters neither trim nor validate, so an empty string
     * and null stay distinct.
     */
    private String tid;
    private String timer_assembly;
    private String pic_sequence;
    /**
     * enable, sub_assembly_enable and assembly_enable are text values, so any test of them is a
     * string comparison made by the caller.
     */
    private String enable;
    private String sub_assembly;
    private String timer_sub_assembly;
    /**
     * pic_num, pic_sequence and per_use_num are Strings, so sorting rows by them compares text:
     * "10" sorts before "9" unless the caller parses them first.
     */
    private String pic_num;
    private String sub_assembly_enable;
    private String assembly;
    private String kps_code;
    private String timer_sub_assembly_id;
    private String remark_detail;
    private String pic_path;
    private String gp_id;
    private String timer_id;
    private String per_use_num;
    private String pic_name;
    private String epc_no;
    private String assembly_enable;
    private String remark_brief;
    private String kps_name;
    private String timer_assembly_id;
    /**
     * kps_code_tmp is a separate field from kps_code; setting one never changes the other.
     */
    private String kps_code_tmp;
    private String timer_name;
    private String timer_stand_name;

    /**
     * The accessors for timer_name, kps_code_tmp and timer_stand_name come before the others;
     * field and method order in Java has no effect on behaviour.
     */
    public String getTimer_name() {
        return timer_name;
    }

    public void setTimer_name(String timer_name) {
        this.timer_name = timer_name;
    }

    public String getKps_code_tmp() {
        return kps_code_tmp;
    }

    public void setKps_code_tmp(String kps_code_tmp) {
        this.kps_code_tmp = kps_code_tmp;
    }

    public String getTimer_stand_name() {
        return timer_stand_name;
    }

    public void setTimer_stand_name(String timer_stand_name) {
        this.timer_stand_name = timer_stand_name;
    }

    public String getTid() {
        return tid;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }

    public String getTimer_assembly() {
        return timer_assembly;
    }

    public void setTimer_assembly(String timer_assembly) {
        this.timer_assembly = timer_assembly;
    }

    public String getPic_sequence() {
        return pic_sequence;
    }

    public void setPic_sequence(String pic_sequence) {
        this.pic_sequence = pic_sequence;
    }

    public String getEnable() {
        return enable;
    }

    public void setEnable(String enable) {
        this.enable = enable;
    }

    public String getSub_assembly() {
        return sub_assembly;
    }

    public void setSub_assembly(String sub_assembly) {
        this.sub_assembly = sub_assembly;
    }

    public String getTimer_sub_assembly() {
        return timer_sub_assembly;
    }

    public void setTimer_sub_assembly(String timer_sub_assembly) {
        this.timer_sub_assembly = timer_sub_assembly;
    }

    public String getPic_num() {
        return pic_num;
    }

    public void setPic_num(String pic_num) {
        this.pic_num = pic_num;
    }

    public String getSub_assembly_enable() {
        return sub_assembly_enable;
    }

    public void setSub_assembly_enable(String sub_assembly_enable) {
        this.sub_assembly_enable = sub_assembly_enable;
    }

    public String getAssembly() {
        return assembly;
    }

    public void setAssembly(String assembly) {
        this.assembly = assembly;
    }

    public String getKps_code() {
        return kps_code;
    }

    public void setKps_code(String kps_code) {
        this.kps_code = kps_code;
    }

    public String getTimer_sub_assembly_id() {
        return timer_sub_assembly_id;
    }

    public void setTimer_sub_assembly_id(String timer_sub_assembly_id) {
        this.timer_sub_assembly_id = timer_sub_assembly_id;
    }

    public String getRemark_detail() {
        return remark_detail;
    }

    public void setRemark_detail(String remark_detail) {
        this.remark_detail = remark_detail;
    }

    public String getPic_path() {
        return pic_path;
    }

    public void setPic_path(String pic_path) {
        this.pic_path = pic_path;
    }

    public String getGp_id() {
        return gp_id;
    }

    public void setGp_id(String gp_id) {
        this.gp_id = gp_id;
    }

    public String getTimer_id() {
        return timer_id;
    }

    public void setTimer_id(String timer_id) {
        this.timer_id = timer_id;
    }

    public String getPer_use_num() {
        return per_use_num;
    }

    public void setPer_use_num(String per_use_num) {
        this.per_use_num = per_use_num;
    }

    public String getPic_name() {
        return pic_name;
    }

    public void setPic_name(String pic_name) {
        this.pic_name = pic_name;
    }

    public String getEpc_no() {
        return epc_no;
    }

    public void setEpc_no(String epc_no) {
        this.epc_no = epc_no;
    }

    public String getAssembly_enable() {
        return assembly_enable;
    }

    public void setAssembly_enable(String assembly_enable) {
        this.assembly_enable = assembly_enable;
    }

    public String getRemark_brief() {
        return remark_brief;
    }

    public void setRemark_brief(String remark_brief) {
        this.remark_brief = remark_brief;
    }

    public String getKps_name() {
        return kps_name;
    }

    public void setKps_name(String kps_name) {
        this.kps_name = kps_name;
    }

    public String getTimer_assembly_id() {
        return timer_assembly_id;
    }

    public void setTimer_assembly_id(String timer_assembly_id) {
        this.timer_assembly_id = timer_assembly_id;
    }

    /**
     * The only numeric field and the only one with a non-default start value: a new row counts as
     * 1, so a row added without calling setNum already carries a quantity of one.
     */
    private int num=1;

    /**
     * Unlike BuyInfoPartsBean.num, which is a String, this returns an int, so moving a count
     * between the two needs String.valueOf or Integer.parseInt.
     */
    public int getNum() {
        return num;
    }

    /**
     * No bounds check: 0 or a negative count is stored as given, so any caller that decrements
     * must enforce its own lower limit.
     */
    public void setNum(int num) {
        this.num = num;
    }
}
