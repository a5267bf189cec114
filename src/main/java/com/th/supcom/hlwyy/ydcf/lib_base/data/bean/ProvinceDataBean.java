/*
 * Three lists nested one, two and three levels deep, each created empty by the constructor so none
 * starts null.
 */
package com.th.supcom.hlwyy.ydcf.lib_base.data.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * 省市区
 */
public class ProvinceDataBean {
    public List<ProvinceInfo> provinces;
    public List<List<ProvinceInfo.City>> cities;
    public List<List<List<ProvinceInfo.County>>> counties;

    public ProvinceDataBean() {
        provinces = new ArrayList<>();
        cities = new ArrayList<>();
        counties =  new ArrayList<>();
    }

}
