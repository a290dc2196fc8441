package com.jaldeza.cqcom.mvp.model.entry;

import java.util.ArrayList;

/** A business type of myshop.php business_apply, with its sub-types (level2). */
public class ShopType {

    public static class DataBean {

        private String businesstypeid;
        private ArrayList<Level2Bean> level2;
        private String business_type_name;

        public String getPickerViewText() {
            return business_type_name;
        }

        public String getBusinesstypeid() {
            return businesstypeid;
        }

        public ArrayList<Level2Bean> getLevel2() {
            return level2;
        }

        public static class Level2Bean {

            private String businesstypeid;
            private String business_type_name;

            public String getPickerViewText() {
                return business_type_name;
            }

            public String getBusinesstypeid() {
                return businesstypeid;
            }
        }
    }
}
