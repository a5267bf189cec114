/*
 * Builds province, city and county lists for choosing an address, from the assets file areas.json,
 * which is parsed once and cached in DataManager. Both public methods turn the province list into
 * two parallel lists on a ProvinceDataBean. cities.get(i) holds the cities of province i, and
 * counties.get(i).get(j) holds the counties of city j in that province.
 */
package com.th.supcom.hlwyy.ydcf.lib_base.utils;

import com.fasterxml.jackson.core.type.TypeReference;
import com.th.supcom.hlwyy.lib.commons.CommonUtils;
import com.th.supcom.hlwyy.lib.commons.DataManager;
import com.th.supcom.hlwyy.ydcf.lib_base.data.bean.ProvinceDataBean;
import com.th.supcom.hlwyy.ydcf.lib_base.data.bean.ProvinceInfo;
import com.xuexiang.xutil.resource.ResourceUtils;

import java.util.ArrayList;
import java.util.List;

public class ProvinceUtil {

    private static List<ProvinceInfo> getProvinceList(){
        DataManager dataManager = DataManager.getInstance();

        // A cache hit returns the stored list. A miss parses the JSON with Jackson into
        // ProvinceInfo objects and stores the result under the same key for later calls.
        List<ProvinceInfo> provinces = dataManager.get("KEY_PROVINCE_DATA", ArrayList.class);
        if (provinces == null) {
            String json = ResourceUtils.readStringFromAssert("areas.json");//读取assets目录下的JSON文件
            provinces = CommonUtils.fromJson(json, new TypeReference<ArrayList<ProvinceInfo>>() {
            });
            dataManager.put("KEY_PROVINCE_DATA", provinces);
        }
        return provinces;
    }

    public static  void getProvinceData(ProvinceDataBean bean){
        // Results are appended to the bean's existing cities and counties lists; a null bean, or
        // no provinces, leaves the bean unfilled.
        if (bean == null) return;
        bean.provinces = getProvinceList();
        if (bean.provinces == null || bean.provinces.isEmpty()) return;

        for (ProvinceInfo provinceInfo : bean.provinces) {
            List<ProvinceInfo.City> cities = new ArrayList<>();
            List<List<ProvinceInfo.County>> counties = new ArrayList<>();
            // A province with null cities gets one blank City and one blank County so that its
            // index still lines up. A province with an empty but non-null list gets no
            // placeholder, so both of its entries stay empty.
            if (provinceInfo.cities == null) {
                List<ProvinceInfo.County> cc = new ArrayList<>();
                cities.add(new ProvinceInfo.City());
                cc.add(new ProvinceInfo.County());
                counties.add(cc);
            } else {
                //遍历该省份的所有城市
                cities.addAll(provinceInfo.cities);
                for (ProvinceInfo.City cityInfo : provinceInfo.cities) {
                    List<ProvinceInfo.County> temp = new ArrayList<>();
                    // For example, city A with counties x and y plus city B with none give cities
                    // [A, B] and counties [[x, y], [blank County]].
                    if (cityInfo.counties == null || cityInfo.counties.size() == 0) {
                        temp.add(new ProvinceInfo.County());
                    } else {
                        temp.addAll(cityInfo.counties);
                    }
                    counties.add(temp);
                }
            }
            bean.cities.add(cities);
            bean.counties.add(counties);
        }
    }

    /**
     * 获取省市区列表
     */
    public static ProvinceDataBean getAddressData() {
        // Fills the lists the same way as getProvinceData, but on a fresh bean and without the
        // empty-list check.
        ProvinceDataBean bean = new ProvinceDataBean();

        bean.provinces = getProvinceList();

        for (ProvinceInfo province : bean.provinces) {
            List<ProvinceInfo.City> cities = new ArrayList<>();
            List<List<ProvinceInfo.County>> counties = new ArrayList<>();
            if (province.cities == null) {
                List<ProvinceInfo.County> cc = new ArrayList<>();
                cities.add(new ProvinceInfo.City());
                cc.add(new ProvinceInfo.County());
                counties.add(cc);
            } else {
                cities.addAll(province.cities);
                for (ProvinceInfo.City city : province.cities) {
                    List<ProvinceInfo.County> temp = new ArrayList<>();
                    if (city.counties == null || city.counties.size() == 0) {
                        temp.add(new ProvinceInfo.County());
                    } else {
                        temp.addAll(city.counties);
                    }
                    counties.add(temp);
                }
            }
            bean.cities.add(cities);
            bean.counties.add(counties);
        }
        return bean;
    }
}
