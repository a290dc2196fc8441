package com.jaldeza.cqcom.mvp.model.entry;

import org.json.JSONObject;
import java.util.ArrayList;
import java.util.List;

/** One row of a multi-type list (viewType) holding JSON objects, or a coded page of them. */
public class JSONBean {

    private int viewType;
    private String code;
    private List<JSONObject> data;

    public JSONBean() {
    }

    public JSONBean(int viewType) {
        this.viewType = viewType;
    }

    public JSONBean(int viewType, JSONObject obj) {
        this.viewType = viewType;
        data = new ArrayList<>();
        data.add(obj);
    }

    public JSONBean(List<JSONObject> data) {
        this.data = data;
    }

    public int getViewType() {
        return viewType;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public List<JSONObject> getData() {
        return data;
    }

    public void setData(List<JSONObject> data) {
        this.data = data;
    }
}
