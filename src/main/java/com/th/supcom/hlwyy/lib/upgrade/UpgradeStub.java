/*
 * Retrofit interface for the version check: a GET to a full URL given per call, with the map's
 * entries sent as query parameters.
 */
package com.th.supcom.hlwyy.lib.upgrade;

import com.th.supcom.hlwyy.lib.http.CommonResponse;
import com.th.supcom.hlwyy.lib.upgrade.beans.AppVersionInfo;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public interface UpgradeStub {

    @GET
    Call<CommonResponse<AppVersionInfo>> checkVersion(@Url String url, @QueryMap Map<String, Object> map);

}
