/*
 * Reads the province asset with Gson and returns two parallel lists for a two-level picker: the
 * provinces, and each province's cities at the same index.
 */
package com.jalvadex.yinduoduo.conpoment.utils;

import android.util.Log;

import com.blankj.utilcode.util.Utils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jalvadex.yinduoduo.entity.JsonBean;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 省市选择器的数据源: assets/province.json
 */
public class RegionSelectorSourceUtil {

    /**
     * @return "province" -> ArrayList&lt;JsonBean&gt;, "city" -> ArrayList&lt;ArrayList&lt;String&gt;&gt;(与省份同序)
     */
    public static Map<String, Object> getAreaMap() {
        ArrayList<JsonBean> provinceItems = new ArrayList<>();
        ArrayList<ArrayList<String>> cityItems = new ArrayList<>();
        // Try-with-resources closes the reader. If the asset can't be opened, the error is logged
        // and the map still comes back with empty lists.
        try (Reader reader = new InputStreamReader(Utils.getApp().getAssets().open("province.json"), "UTF-8")) {
            List<JsonBean> provinces = new Gson().fromJson(reader, new TypeToken<List<JsonBean>>() {
            }.getType());
            for (JsonBean province : provinces) {
                provinceItems.add(province);
                // Each city list is copied into a fresh ArrayList, so every province in the file
                // must carry a cities array.
                cityItems.add(new ArrayList<>(province.getCities()));
            }
        } catch (IOException e) {
            Log.e("RegionSelectorSourceUtil", "province.json", e);
        }
        Map<String, Object> areaMap = new HashMap<>();
        areaMap.put("province", provinceItems);
        areaMap.put("city", cityItems);
        return areaMap;
    }
}
