package com.jaldeza.cqcom.mvp.model.entry;

/** Name-and-icon holders for category and picture grids. */
public class GoodsCategory {

    public static class RetDataBean {

        public static class ListBeanX {

            private String name;
            private String icon;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getIcon() {
                return icon;
            }

            public void setIcon(String icon) {
                this.icon = icon;
            }

            public static class ListBean {

                private String name;
                private int icon;

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public int getIcon() {
                    return icon;
                }

                public void setIcon(int icon) {
                    this.icon = icon;
                }
            }
        }
    }
}
