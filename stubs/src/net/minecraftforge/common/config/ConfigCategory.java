// Stand-in for Forge 1.8.9's ConfigCategory (stubs/): a named group of properties in a Configuration.
package net.minecraftforge.common.config;

import java.util.Collection;
import java.util.Map;
import java.util.TreeMap;

public class ConfigCategory {
    private final String name;
    private final Map<String, Property> properties = new TreeMap<String, Property>();

    public ConfigCategory(String name) {
        this.name = name;
    }

    String getName() {
        return name;
    }

    public boolean containsKey(String key) {
        return properties.containsKey(key);
    }

    public Property get(String key) {
        return properties.get(key);
    }

    public Property remove(String key) {
        return properties.remove(key);
    }

    /**
     * Keyed by the property's own name; Forge's category is a Map with a public put(key,
     * property).
     */
    void put(Property property) {
        properties.put(property.getName(), property);
    }

    Collection<Property> getProperties() {
        return properties.values();
    }
}
