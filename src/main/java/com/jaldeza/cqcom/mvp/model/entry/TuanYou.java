package com.jaldeza.cqcom.mvp.model.entry;

/** Answer of gasoline.php: the page url. */
public class TuanYou {

    public static class DataBean {

        private String url;

        public String getUrl() {
            return url;
        }
    }
}
