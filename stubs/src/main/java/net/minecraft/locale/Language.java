// Stand-in for Minecraft 1.20.1's Language: en_us text read from assets/<namespace>/lang/en_us.json on the class path.
package net.minecraft.locale;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.util.ClasspathData;

public class Language {
    private static Language instance;
    private final Map<String, String> storage = new HashMap<>();

    /**
     * Loads en_us once and keeps it; vanilla lets the client inject another language.
     */
    public static synchronized Language getInstance() {
        if (instance == null) {
            instance = new Language();
            ClasspathData.read("assets", "lang").forEach((location, json) -> {
                if (location.m_135815_().equals("en_us")) {
                    json.forEach((key, value) -> instance.storage.put(key, json.get(String.class, key)));
                }
            });
        }
        return instance;
    }

    public String m_6834_(String key) {
        return storage.getOrDefault(key, key);
    }
}
