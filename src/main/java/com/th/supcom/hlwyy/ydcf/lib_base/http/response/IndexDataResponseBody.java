/*
 * Carries home-page guide card data bound by Jackson: a list of routine entries and a list of
 * guide groups, each left null if its key is missing from the payload.
 */
package com.th.supcom.hlwyy.ydcf.lib_base.http.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.th.supcom.hlwyy.ydcf.lib_base.data.bean.GuideGroupBean;
import com.th.supcom.hlwyy.ydcf.lib_base.data.bean.RoutineBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 获取首页指南卡片信息
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class IndexDataResponseBody {
    /**
     * 日常章节列表
     */
    private List<RoutineBean> routineList;

    /**
     * 组别
     */
    private ArrayList<GuideGroupBean> guideGroupList;

    public List<RoutineBean> getRoutineList() {
        return routineList;
    }

    public void setRoutineList(List<RoutineBean> routineList) {
        this.routineList = routineList;
    }

    /**
     * Typed as ArrayList rather than List, so Jackson builds an ArrayList here and the setter
     * accepts only that class or a subclass.
     */
    public ArrayList<GuideGroupBean> getGuideGroupList() {
        return guideGroupList;
    }

    public void setGuideGroupList(ArrayList<GuideGroupBean> guideGroupList) {
        this.guideGroupList = guideGroupList;
    }
}
