/*
 * Recycler adapter for order summary items; every position inflates the single item_advice_type_1
 * layout, because getItemLayoutId ignores the index it receives.
 */
package com.th.supcom.hlwyy.ydcf.phone.visits.adapter;

import com.th.supcom.hlwyy.ydcf.lib_base.http.response.OrderSummaryResponseBody;
import com.th.supcom.hlwyy.ydcf.phone.R;
import com.xuexiang.xui.adapter.recyclerview.BaseRecyclerAdapter;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;

public class AdviceListAdapter extends BaseRecyclerAdapter<OrderSummaryResponseBody> {
    /**
     * Eighteen public int codes numbered consecutively from 100001, with TYPE_Z at 100017 and
     * TYPE_ALL at 100018.
     */
    public static final int TYPE_A = 100001, TYPE_B = 100002, TYPE_C = 100003, TYPE_D = 100004, TYPE_E = 100005,
            TYPE_F = 100006, TYPE_G = 100007, TYPE_H = 100008, TYPE_I = 100009, TYPE_J = 100010, TYPE_K = 100011,
            TYPE_L = 100012, TYPE_M = 100013, TYPE_O = 100014, TYPE_P = 100015, TYPE_Q = 100016,
            TYPE_Z = 100017, TYPE_ALL = 100018;

    @Override
    protected int getItemLayoutId(int i) {
        return R.layout.item_advice_type_1;
    }

    @Override
    protected void bindData(RecyclerViewHolder holder, int position, OrderSummaryResponseBody itemBean) {
    }
}
