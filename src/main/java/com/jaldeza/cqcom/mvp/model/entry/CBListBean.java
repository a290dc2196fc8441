package com.jaldeza.cqcom.mvp.model.entry;

import java.util.List;

/** One banner page of sub-categories. */
public class CBListBean {

    private int index;
    private List<GoodsCategoryT.DataBean.LevelBean> data;

    public CBListBean(int index, List<GoodsCategoryT.DataBean.LevelBean> data) {
        this.index = index;
        this.data = data;
    }

    public List<GoodsCategoryT.DataBean.LevelBean> getData() {
        return data;
    }
}
