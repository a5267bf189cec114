/*
 * Message page built on VP2LazyFragment that supplies fragment_msg as its layout. Its initView
 * does no setup, so only the layout's own content shows.
 */
package com.th.supcom.hlwyy.remote_consultation;

import com.th.supcom.hlwyy.im.base.fragment.VP2LazyFragment;
import com.th.supcom.hlwyy.remote_consultation.databinding.FragmentMsgBinding;

public class MessageFragment extends VP2LazyFragment<FragmentMsgBinding> {
    @Override
    protected int layoutID() {
        return R.layout.fragment_msg;
    }

    @Override
    protected void initView() {
    }
}
