package com.jaldeza.cqcom.bean;

/** A banner or grid entry of the home page: picture, title (type) and target (typeValue). */
public class Images {

    private String image;
    private String type;
    private String typeValue;

    public String getImage() {
        return image;
    }

    public String getType() {
        return type;
    }

    public String getTypeValue() {
        return typeValue;
    }
}
