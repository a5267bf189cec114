/*
 * Single-method callback that receives the info object of a chosen group.
 */
package com.th.supcom.hlwyy.im.share;

import com.th.supcom.hlwyy.im.http.response.HcsGroupInfoResponseBody;

public interface OnClickGroupListener {

    void onClickGroup(HcsGroupInfoResponseBody groupBean);

}
