/*
 * Shows diagnosis search results as rows of the item_search_diagnose layout, one DiagnoseEntity
 * per row, writing the ICD-10 field and the description into two separate text views.
 */
package com.th.supcom.hlwyy.ydcf.phone.notice.adapter;

import android.widget.TextView;

import androidx.annotation.NonNull;

import com.th.supcom.hlwyy.ydcf.lib_base.data.bean.DiagnoseEntity;
import com.th.supcom.hlwyy.ydcf.phone.R;
import com.xuexiang.xui.adapter.recyclerview.BaseRecyclerAdapter;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;

/**
 * 诊断搜索结果适配器
 */
public class DiagnoseSearchResultAdapter extends BaseRecyclerAdapter<DiagnoseEntity> {


    @Override
    protected int getItemLayoutId(int i) {
        return R.layout.item_search_diagnose;
    }

    /**
     * The code gets a trailing " : " separator, so a code of A01 with description X reads as "A01
     * : " beside "X"; a null code prints as "null : ".
     */
    @Override
    protected void bindData(@NonNull RecyclerViewHolder recyclerViewHolder, int i, DiagnoseEntity diagnoseEntity) {
        // 获取疾病代码控件
        recyclerViewHolder.getTextView(R.id.tvDiagnoseCode).setText(String.format("%s : ", diagnoseEntity.ficd10));

        // 获取疾病名称控件
        TextView tvDiagnoseName = recyclerViewHolder.getView(R.id.tvDiagnoseName);
        tvDiagnoseName.setText(diagnoseEntity.fdesc);
    }

}
