package com.jaldeza.cqcom.mvp.model.entry;

import java.io.Serializable;
import java.util.List;

/** A goods category of taobao.php get_sdl_cates, with its sub-categories (level). */
public class GoodsCategoryT implements Serializable {

    public static class DataBean implements Serializable {

        private String cid;
        private String cname;
        private String cpic;
        private String id;
        private List<LevelBean> level;

        public String getCid() {
            return cid;
        }

        public String getCname() {
            return cname;
        }

        public String getCpic() {
            return cpic;
        }

        public String getId() {
            return id;
        }

        public List<LevelBean> getLevel() {
            return level;
        }

        public static class LevelBean implements Serializable {

            private String cname;
            private String cpic;
            private String id;
            private List<LevelBean3> level;
            private String cid;

            public String getCname() {
                return cname;
            }

            public void setCname(String cname) {
                this.cname = cname;
            }

            public String getCpic() {
                return cpic;
            }

            public void setCpic(String cpic) {
                this.cpic = cpic;
            }

            public String getId() {
                return id;
            }

            public List<LevelBean3> getLevel() {
                return level;
            }

            public String getCid() {
                return cid;
            }

            public static class LevelBean3 implements Serializable {

                private String cname;
                private String id;

                public String getCname() {
                    return cname;
                }

                public String getId() {
                    return id;
                }
            }
        }
    }
}
