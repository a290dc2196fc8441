package com.jaldeza.cqcom.mvp.model.entry;

/** An icon-and-title entry of a menu grid, with an optional count. */
public class IvTvBean {

    private String id;
    private int logo;
    private String title;
    private int cont;

    public IvTvBean(String id, int logo, String title) {
        this.id = id;
        this.logo = logo;
        this.title = title;
    }

    public String getId() {
        return id;
    }

    public int getLogo() {
        return logo;
    }

    public String getTitle() {
        return title;
    }

    public int getCont() {
        return cont;
    }

    public void setCont(int cont) {
        this.cont = cont;
    }
}
