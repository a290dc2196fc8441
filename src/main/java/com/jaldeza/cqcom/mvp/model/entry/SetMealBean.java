package com.jaldeza.cqcom.mvp.model.entry;

import org.json.JSONObject;
import java.util.List;

/** A named group of set-meal items, edited as JSON objects. */
public class SetMealBean {

    private String type_name;
    private List<JSONObject> list;

    public String getType_name() {
        return type_name;
    }

    public void setType_name(String type_name) {
        this.type_name = type_name;
    }

    public List<JSONObject> getList() {
        return list;
    }

    public void setList(List<JSONObject> list) {
        this.list = list;
    }
}
