/*
 * Combines one BrandCatalogueBean, a sub-assembly id and a list of PartsInfoByTidPicNumBean rows
 * into a single holder.
 */
package com.telmevia.qipei.bean;

import java.util.ArrayList;
import java.util.List;

public class PartsInfoByTidBean {

    BrandCatalogueBean brandCatalogueBean;
    String subAssemblyId;
    /**
     * Begins empty, not null, so callers can iterate or add at once; setList stores the caller's
     * list reference, so later changes to that list show through getList.
     */
    List<PartsInfoByTidPicNumBean> list=new ArrayList<>();

    public BrandCatalogueBean getBrandCatalogueBean() {
        return brandCatalogueBean;
    }

    public void setBrandCatalogueBean(BrandCatalogueBean brandCatalogueBean) {
        this.brandCatalogueBean = brandCatalogueBean;
    }

    public List<PartsInfoByTidPicNumBean> getList() {
        return list;
    }

    public void setList(List<PartsInfoByTidPicNumBean> list) {
        this.list = list;
    }

    public String getSubAssemblyId() {
        return subAssemblyId;
    }

    public void setSubAssemblyId(String subAssemblyId) {
        this.subAssemblyId = subAssemblyId;
    }
}
