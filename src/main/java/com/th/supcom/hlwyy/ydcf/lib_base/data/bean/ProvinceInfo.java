/*
 * Province, city and county nodes form a tree, each province owning a city list and each city a
 * county list, created empty so none starts null. Each node supplies its name as picker text, and
 * all three types are Serializable so a tree built on these lists can be written out through Java
 * serialization.
 */
package com.th.supcom.hlwyy.ydcf.lib_base.data.bean;

import com.xuexiang.xui.widget.picker.wheelview.interfaces.IPickerViewItem;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 省
 */
public class ProvinceInfo implements IPickerViewItem, Serializable {


    /*
        "code":"130000000000",
     "name":"河北省",
         "cities":[//如果需要返回格式带值，必填，不需要可不填
    {
        "code":"130300000000",
            "name":"秦皇岛市",
            "provinceCode":"130000000000",
            "counties":[//如果需要返回格式带值，必填，不需要可不填
        {
            "cityCode":"130522000000",
                "code":"130522000000",
                "name":"昌黎县"

        }
        ]
    }
    ]
    */
    public String code;
    public String name;
    public List<City> cities ;

    public ProvinceInfo() {
        cities = new ArrayList<>();
    }

    @Override
    public String getPickerViewText() {
        // Returns name unchanged, so a null name gives null, whereas City and County return an
        // empty string instead.
        return name;
    }

    public static class City implements IPickerViewItem, Serializable {
        public String code;
        public String name;
        public String provinceCode;

        public List<County> counties ;

        public City() {
            counties = new ArrayList<>();
        }

        @Override
        public String getPickerViewText() {
            return name == null ? "" : name;
        }
    }

    public static class County implements IPickerViewItem, Serializable {
        public  String cityCode;
        public String code;
        public String name;
        @Override
        public String getPickerViewText() {
            return name == null ? "" : name;
        }
    }
}
