package com.jaldeza.cqcom.mvp.model.entry;

import java.util.List;

/** Answer of article.php: article categories and articles. */
public class Arti {

    public static class DataBean {

        private List<CateListBean> cate_list;
        private List<ContentListBean> content_list;

        public List<CateListBean> getCate_list() {
            return cate_list;
        }

        public List<ContentListBean> getContent_list() {
            return content_list;
        }

        public static class CateListBean {

            private String articlesortid;
            private String sort_title;

            public String getArticlesortid() {
                return articlesortid;
            }

            public String getSort_title() {
                return sort_title;
            }
        }

        public static class ContentListBean {

            private String article_content;
            private String article_describe;
            private List<String> article_pic;
            private String article_time;
            private String article_title;
            private String article_url;

            public String getArticle_content() {
                return article_content;
            }

            public String getArticle_describe() {
                return article_describe;
            }

            public List<String> getArticle_pic() {
                return article_pic;
            }

            public String getArticle_time() {
                return article_time;
            }

            public String getArticle_title() {
                return article_title;
            }

            public String getArticle_url() {
                return article_url;
            }
        }
    }
}
