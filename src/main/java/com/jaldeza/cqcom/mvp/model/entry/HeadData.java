package com.jaldeza.cqcom.mvp.model.entry;

/** Answer of an image upload: the picture url. */
public class HeadData {

    public static class DataBean {

        private String url;

        public String getUrl() {
            return url;
        }
    }
}
