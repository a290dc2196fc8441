package com.jaldeza.cqcom.mvp.model.entry;

/** A home-page category tab. */
public class IndexCata {

    public static class DataBean {

        private String name;

        public String getName() {
            return name;
        }
    }
}
