/*
 * Loads a three-level area hierarchy from the city.txt asset, parsed as JSON into City objects
 * with Level2Bean and Level3Bean children, and drives a three-column options picker over it.
 * initArea must run before show or the getCode lookups, because it fills the shared lists and
 * builds the picker; until then the lookups return an empty string. A picked selection is handed
 * to the caller as a City holding one path. Its indices are saved under a key chosen by type, so
 * the next initArea reopens at the same place.
 */
package com.jaldeza.cqcom.utils;

import android.app.Activity;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jaldeza.cqcom.interfaces.CallBackObj;
import com.jaldeza.cqcom.mvp.model.entry.City;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class AreaUtils {

    /**
     * Keys for saved picker positions in SpUtils: types 0 and 2 share AREA_POS, and type 1 uses
     * ADDRESS_POS.
     */
    public static final String area_pos_xxd = "AREA_POS";
    public static final String area_pos_adr = "ADDRESS_POS";
    public static final String areaCode = "AREA_CODE";
    public static final String areaName = "AREA_NAME";
    public static final String addHistory = "ADDRESS_HISTORY";
    public static final String addMy = "MY_ADDRESS";
    /**
     * Parallel lists fed to the picker: options2Items.get(i) holds the second level under
     * options1Items.get(i), and options3Items.get(i).get(j) holds the third level under that, so
     * the same indices address all three.
     */
    private ArrayList<City> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<City.Level2Bean>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<City.Level2Bean.Level3Bean>>> options3Items = new ArrayList<>();
    private OptionsPickerView pvOptions;
    /**
     * Flat list of every third-level entry across the hierarchy, refilled by each initArea.
     */
    private List<City.Level2Bean.Level3Bean> level3Beans = new ArrayList<>();
    private int type = 1;

    private static volatile AreaUtils instance;

    /**
     * Double-checked locking on the volatile field creates the single instance lazily; volatile
     * keeps other threads from seeing a half-built object.
     */
    public static AreaUtils getInstance() {
        if (instance == null) {
            synchronized (AreaUtils.class) {
                if (instance == null) {
                    instance = new AreaUtils();
                }
            }
        }
        return instance;
    }

    /**
     * Returns this so calls can chain before initArea. initArea reads the field once to restore
     * the selection, and the picker listener reads it again at each selection.
     */
    public AreaUtils type(int type) {
        this.type = type;
        return this;
    }

    /**
     * Finds the third-level entry whose id matches and returns its first- and second-level
     * ancestor ids joined by a comma, such as "a,b". Returns "" when nothing matches or no data
     * has been loaded.
     */
    public String getCode12(String addres) {
        if (!options1Items.isEmpty()) {
            for (City city : options1Items) {
                for (City.Level2Bean level2Bean : city.getLevel2()) {
                    for (City.Level2Bean.Level3Bean level3Bean : level2Bean.getLevel3()) {
                        if (level3Bean.getId().equals(addres)) {
                            return city.getId() + "," + level2Bean.getId();
                        }
                    }
                }
            }
        }
        return "";
    }

    /**
     * Searches only under the first-level entry with id cAId, matching the third level by name
     * rather than id, and returns the id of the second-level parent of the first match, or "".
     */
    public String getCode2(String cAId, String currentAddres) {
        if (!options1Items.isEmpty()) {
            for (City city : options1Items) {
                if (city.getId().equals(cAId)) {
                    for (City.Level2Bean level2Bean : city.getLevel2()) {
                        for (City.Level2Bean.Level3Bean level3Bean : level2Bean.getLevel3()) {
                            if (level3Bean.getCityname().equals(currentAddres)) {
                                return level2Bean.getId();
                            }
                        }
                    }
                }
            }
        }
        return "";
    }

    // 初始化地址
    public void initArea(Activity context, CallBackObj callBackObj) {
        String area = getAreaString(context);
        // When the asset cannot be read, this returns before clearing, so earlier data and the
        // earlier picker stay in place.
        if (area == null) return;
        // Clearing first keeps a repeated call from appending a second copy of the hierarchy.
        options1Items.clear();
        options2Items.clear();
        options3Items.clear();
        level3Beans.clear();

        ArrayList<City> areaLists = new Gson().fromJson(area, new TypeToken<ArrayList<City>>() {}.getType());
        //解析的地址
        options1Items.addAll(areaLists);

        // 市
        for (int i = 0; i < options1Items.size(); i++) {
            ArrayList<City.Level2Bean> Level2BeanList = options1Items.get(i).getLevel2();
            options2Items.add(Level2BeanList);
        }
        // 区
        for (int i = 0; i < options1Items.size(); i++) {
            City cityBean = options1Items.get(i);
            ArrayList<ArrayList<City.Level2Bean.Level3Bean>> cs = new ArrayList<>();
            for (int d = 0; d < cityBean.getLevel2().size(); d++) {
                City.Level2Bean Level2Bean = cityBean.getLevel2().get(d);
                ArrayList<City.Level2Bean.Level3Bean> level3Beans = Level2Bean.getLevel3();
                for (City.Level2Bean.Level3Bean itemBean : level3Beans) {
                    // Each third-level entry gets a path name of the form first,second,third built
                    // from the three levels' names.
                    itemBean.setParentName(cityBean.getCityname() + "," + Level2Bean.getCityname() + "," + itemBean.getCityname());
                }
                cs.add(level3Beans);
                // this. is needed because the local list shadows the field of the same name.
                this.level3Beans.addAll(level3Beans);
            }
            options3Items.add(cs);
        }
        pvOptions = new OptionsPickerBuilder(context, (options1, options2, options3, v) -> {
            ArrayList<City.Level2Bean.Level3Bean> level3Beans1 = new ArrayList<>();
            // New City and Level2Bean objects are built from the chosen entries and given one-item
            // child lists, so the callback receives a single path down to the picked entry.
            level3Beans1.add(options3Items.get(options1).get(options2).get(options3));
            City.Level2Bean Level2Bean = new City.Level2Bean(options2Items.get(options1).get(options2));
            Level2Bean.setLevel3(level3Beans1);

            ArrayList<City.Level2Bean> Level2Beans = new ArrayList<>();
            Level2Beans.add(Level2Bean);
            City city = new City(options1Items.get(options1));
            city.setLevel2(Level2Beans);

            callBackObj.callback(city);

            // Indices are saved as "i,j,k", for example "3,0,2", which the restore step below
            // splits back into three ints.
            String position = options1 + "," + options2 + "," + options3;
            // Types 0 and 2 write the same key, type 1 writes a separate one, and any other type
            // saves nothing.
            switch (type) {
                case 0:
                    SpUtils.putInfo(context, area_pos_xxd, position);
                    break;
                case 1:
                    SpUtils.putInfo(context, area_pos_adr, position);
                    break;
                case 2:
                    SpUtils.putInfo(context, area_pos_xxd, position);
                    break;
                default:
            }
        })
                .setDecorView(context.getWindow().getDecorView().findViewById(android.R.id.content))
                .setOutSideCancelable(true)
                .build();

        pvOptions.setPicker(options1Items, options2Items, options3Items);
        // Default used when type matches no case; for types 0 to 2 the stored string replaces it.
        String position = "0,0,0";
        switch (type) {
            case 0:
                position = SpUtils.getInfo(context, area_pos_xxd);
                break;
            case 1:
                position = SpUtils.getInfo(context,  area_pos_adr);
                break;
            case 2:
                position = SpUtils.getInfo(context, area_pos_xxd);
                break;
            default:
        }
        // Only a value with exactly three comma-separated parts restores the selection. A saved
        // "3,0,2" reopens at those indices, while any other value leaves the picker at its
        // default.
        if (position.contains(",")) {
            String[] split = position.split(",");
            if (split.length == 3) {
                pvOptions.setSelectOptions(Integer.parseInt(split[0]), Integer.parseInt(split[1]), Integer.parseInt(split[2]));
            }
        }
    }

    /**
     * Does nothing before initArea has built the picker or while it is already open, so repeated
     * calls do not stack dialogs.
     */
    public void show() {
        if (pvOptions != null && !pvOptions.isShowing()) {
            pvOptions.show();
        }
    }

    /**
     * Reads the asset in one read sized by available() and decodes it as UTF-8; any exception
     * yields null, which initArea treats as nothing to load.
     */
    private String getAreaString(Activity context) {
        try {
            InputStream is = context.getAssets().open("city.txt");
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            return new String(buffer, StandardCharsets.UTF_8);
        } catch (Exception e) {
            return null;
        }
    }
}
