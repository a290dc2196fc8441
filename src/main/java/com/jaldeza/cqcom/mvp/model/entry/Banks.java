/*
 * Holds a name and an int tvColor value. The only constructor requires both, and the setters can
 * change either later without any validation.
 */
package com.jaldeza.cqcom.mvp.model.entry;

public class Banks {

    private int tvColor;
    private String name;

    public Banks(int tvColor, String name) {
        this.tvColor = tvColor;
        this.name = name;
    }

    public int getTvColor() {
        return tvColor;
    }

    public void setTvColor(int tvColor) {
        this.tvColor = tvColor;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

}
