package com.jaldeza.cqcom.mvp.model.entry;

import java.util.ArrayList;

/** An area of the three-level area list (assets city.txt): id, name and the areas under it. */
public class City {

    private String id;
    private String cityname;
    private ArrayList<Level2Bean> level2;
    private boolean select;

    public City(String cityname) {
        this.cityname = cityname;
    }

    public City(String id, String cityname) {
        this.id = id;
        this.cityname = cityname;
    }

    public City(City city) {
        id = city.id;
        cityname = city.cityname;
    }

    public String getPickerViewText() {
        return cityname;
    }

    public String getId() {
        return id;
    }

    public String getCityname() {
        return cityname;
    }

    public ArrayList<Level2Bean> getLevel2() {
        return level2;
    }

    public void setLevel2(ArrayList<Level2Bean> level2) {
        this.level2 = level2;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public static class Level2Bean {

        private String id;
        private String cityname;
        private ArrayList<Level3Bean> level3;
        private boolean select;

        public Level2Bean(Level2Bean bean) {
            id = bean.id;
            cityname = bean.cityname;
        }

        public String getPickerViewText() {
            return cityname;
        }

        public String getId() {
            return id;
        }

        public String getCityname() {
            return cityname;
        }

        public ArrayList<Level3Bean> getLevel3() {
            return level3;
        }

        public void setLevel3(ArrayList<Level3Bean> level3) {
            this.level3 = level3;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }

        public static class Level3Bean {

            private String id;
            private String cityname;
            private String latitude;
            private String longitude;
            private String parentName;
            private boolean select;

            public String getPickerViewText() {
                return cityname;
            }

            public String getId() {
                return id;
            }

            public String getCityname() {
                return cityname;
            }

            public void setCityname(String cityname) {
                this.cityname = cityname;
            }

            public void setLatitude(String latitude) {
                this.latitude = latitude;
            }

            public void setLongitude(String longitude) {
                this.longitude = longitude;
            }

            public void setParentName(String parentName) {
                this.parentName = parentName;
            }

            public boolean isSelect() {
                return select;
            }

            public void setSelect(boolean select) {
                this.select = select;
            }
        }
    }
}
