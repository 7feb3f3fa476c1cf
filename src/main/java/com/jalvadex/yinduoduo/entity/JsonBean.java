/*
 * One province from the province asset: its name is the text the picker shows, and its city names
 * become that province's second column.
 */
package com.jalvadex.yinduoduo.entity;

import com.bigkoo.pickerview.model.IPickerViewData;

import java.util.List;

/**
 * 省份及其下属城市(assets/province.json)
 */
public class JsonBean implements IPickerViewData {

    private String name;
    private List<String> cities;

    public List<String> getCities() {
        return cities;
    }

    @Override
    public String getPickerViewText() {
        return name;
    }
}
