/*
 * Plain holder for an assembly and sub-assembly pair, each with an enable value and an id, all
 * kept as Strings that start null and are stored unchanged by every setter.
 */
package com.telmevia.qipei.bean;

public class BrandCatalogueBean {

    /**
     * These six fields recur with the same names and String type in PartsInfoByTidPicNumBean, so
     * values can be copied across one for one.
     */
    private String sub_assembly;
    /**
     * The enable values are text, so any test of them is a string comparison; a null here means
     * the value was never set.
     */
    private String sub_assembly_enable;
    private String assembly;
    private String assembly_enable;
    private String timer_assembly_id;
    private String timer_sub_assembly_id;

    public String getTimer_sub_assembly_id() {
        return timer_sub_assembly_id;
    }

    public void setTimer_sub_assembly_id(String timer_sub_assembly_id) {
        this.timer_sub_assembly_id = timer_sub_assembly_id;
    }

    public String getSub_assembly() {
        return sub_assembly;
    }

    public void setSub_assembly(String sub_assembly) {
        this.sub_assembly = sub_assembly;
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

    public String getAssembly_enable() {
        return assembly_enable;
    }

    public void setAssembly_enable(String assembly_enable) {
        this.assembly_enable = assembly_enable;
    }

    public String getTimer_assembly_id() {
        return timer_assembly_id;
    }

    public void setTimer_assembly_id(String timer_assembly_id) {
        this.timer_assembly_id = timer_assembly_id;
    }
}
