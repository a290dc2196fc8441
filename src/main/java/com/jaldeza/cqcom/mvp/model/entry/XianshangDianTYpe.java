package com.jaldeza.cqcom.mvp.model.entry;

import java.util.List;

/** An online-shop type of shop.php get_shop_type, with its sub-types (level2). */
public class XianshangDianTYpe {

    public static class DataBean {

        private String business_type_name;
        private List<Level2Bean> level2;

        public String getBusiness_type_name() {
            return business_type_name;
        }

        public List<Level2Bean> getLevel2() {
            return level2;
        }

        public static class Level2Bean {

            private String business_type_name;
            private String pic;
            private String businesstypeid;

            public String getBusiness_type_name() {
                return business_type_name;
            }

            public String getPic() {
                return pic;
            }

            public String getBusinesstypeid() {
                return businesstypeid;
            }
        }
    }
}
