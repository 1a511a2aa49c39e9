// Stand-in for the Weex SDK (not served).
package com.taobao.weex;

import com.taobao.weex.common.WXException;
import java.util.HashMap;
import java.util.Map;

public class WXSDKEngine {
    public static final Map<String, String> OPTIONS = new HashMap<>();
    /**
     * Modules and components share this map; Weex registers them separately.
     */
    public static final Map<String, Class<?>> REGISTERED = new HashMap<>();

    public static void addCustomOptions(String key, String value) { OPTIONS.put(key, value); }

    public static void registerComponent(String type, Class<?> clazz, boolean appendTree) throws WXException {
        REGISTERED.put(type, clazz);
    }

    public static void registerModule(String name, Class<?> clazz) throws WXException { REGISTERED.put(name, clazz); }
}
