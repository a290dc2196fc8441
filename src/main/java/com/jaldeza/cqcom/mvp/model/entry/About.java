package com.jaldeza.cqcom.mvp.model.entry;

/** Answer of index.php get_agree_about: the about text. */
public class About {

    public static class DataBean {

        private String about;

        public String getAbout() {
            return about;
        }
    }
}
