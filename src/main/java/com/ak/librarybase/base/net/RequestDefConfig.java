package com.ak.librarybase.base.net;

import com.ak.librarybase.helper.SpUtils;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;

/**
 * The parameters every request starts from. Each call returns a new object, so callers add their
 * own keys to it.
 */
public class RequestDefConfig {

    /**
     * Logged-in requests: the current store's tenantCode ("" before one is chosen).
     */
    public static Map<String, String> getDefaultParam() {
        Map<String, String> map = new HashMap<>();
        map.put("tenantCode", SpUtils.getTenantCode());
        return map;
    }

    /**
     * Requests made before login (sign-in, registration, SMS): no common parameter.
     */
    public static Map<String, String> getDefaultNullParam() {
        return new HashMap<>();
    }

    /**
     * JSON bodies: the same tenantCode as getDefaultParam.
     */
    public static JsonObject getDefaultJsonObject() {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("tenantCode", SpUtils.getTenantCode());
        return jsonObject;
    }
}
