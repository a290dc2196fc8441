/*
 * Wraps one list row: viewType is given to the constructor and can be changed later, while data1
 * holds a XIanxiaDian.DataBean.ShopListBean and data2 a XIanxiaDian.DataBean.mtShopList. Both data
 * fields start null, and nothing here ties viewType to which one is set.
 */
package com.jaldeza.cqcom.bean;

import com.jaldeza.cqcom.mvp.model.entry.XIanxiaDian;

public class XxdShopList {

    private int viewType;
    private XIanxiaDian.DataBean.ShopListBean data1;
    private XIanxiaDian.DataBean.mtShopList data2;

    public XxdShopList(int viewType) {
        this.viewType = viewType;
    }

    public int getViewType() {
        return viewType;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    public XIanxiaDian.DataBean.ShopListBean getData1() {
        return data1;
    }

    public void setData1(XIanxiaDian.DataBean.ShopListBean data1) {
        this.data1 = data1;
    }

    public XIanxiaDian.DataBean.mtShopList getData2() {
        return data2;
    }

    public void setData2(XIanxiaDian.DataBean.mtShopList data2) {
        this.data2 = data2;
    }


}
