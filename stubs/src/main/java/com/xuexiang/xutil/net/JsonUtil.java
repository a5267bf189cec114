/* Stand-in for XUtil's JsonUtil (com.github.xuexiangjys.XUtil:xutil-core, not served here): JSON via Jackson, field-based like Gson. */
package com.xuexiang.xutil.net;

import android.text.TextUtils;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.PropertyAccessor;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.xuexiang.xutil.common.logger.Logger;

public final class JsonUtil {

    private static final String TAG = "JsonUtil";

    // Reads and writes object fields (not getters), skips nulls and ignores unknown keys.
    private static final ObjectMapper MAPPER = new ObjectMapper()
            .setVisibility(PropertyAccessor.ALL, JsonAutoDetect.Visibility.NONE)
            .setVisibility(PropertyAccessor.FIELD, JsonAutoDetect.Visibility.ANY)
            .setSerializationInclusion(JsonInclude.Include.NON_NULL)
            .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
            .configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false);

    private JsonUtil() {
    }

    // JSON text of the object ("null" for null), or null if it cannot be serialized.
    public static String toJson(Object obj) {
        try {
            return MAPPER.writeValueAsString(obj);
        } catch (Exception e) {
            Logger.eTag(TAG, "toJson failed: " + e);
            return null;
        }
    }

    // The parsed object, or null for empty or invalid JSON.
    public static <T> T fromJson(String json, Class<T> classOfT) {
        if (TextUtils.isEmpty(json) || classOfT == null) {
            return null;
        }
        try {
            return MAPPER.readValue(json, classOfT);
        } catch (Exception e) {
            Logger.eTag(TAG, "fromJson failed: " + e);
            return null;
        }
    }
}
