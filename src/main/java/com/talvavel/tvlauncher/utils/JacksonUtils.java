package com.talvavel.tvlauncher.utils;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.HashMap;
import java.util.Map;

public class JacksonUtils {
    private static final ObjectMapper MAPPER = new ObjectMapper();

    /**
     * The JSON object in json as a map; an empty map when the text is no JSON object.
     */
    public static Map<String, Object> jsonToMap(String json) {
        try {
            Map<String, Object> map = MAPPER.readValue(json, new TypeReference<Map<String, Object>>() {
            });
            return map != null ? map : new HashMap<String, Object>();
        } catch (Exception e) {
            return new HashMap<>();
        }
    }

    /**
     * object as JSON text; null when it cannot be written.
     */
    public static String objectToJson(Object object) {
        try {
            return MAPPER.writeValueAsString(object);
        } catch (Exception e) {
            return null;
        }
    }
}
