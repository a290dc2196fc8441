// Stand-in for Tencent place search's query: a keyword within a named region.
package com.tencent.lbssearch.object.param;

public class SearchParam {
    public final String keyword;
    public final Region region;

    public SearchParam(String keyword, Region region) {
        this.keyword = keyword;
        this.region = region;
    }

    public static class Region {
        public final String name;
        public boolean autoExtend = true;

        public Region(String name) {
            this.name = name;
        }

        public Region autoExtend(boolean autoExtend) {
            this.autoExtend = autoExtend;
            return this;
        }
    }
}
