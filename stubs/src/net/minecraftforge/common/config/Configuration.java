// Stand-in for Forge 1.8.9's Configuration (stubs/): keeps values in the config file for real, as categories of typed keys in plain text.
package net.minecraftforge.common.config;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.nio.file.AtomicMoveNotSupportedException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * The file looks like this (names and values are written as they are):
 * <pre>
 * mycategory {
 *     S:name=text
 *     I:count=5
 *     D:scale=0.5
 *     B:shown=true
 *     I:list &lt;
 *         1
 *         2
 *      &gt;
 * }
 * </pre>
 */
public class Configuration {
    private final File file;
    private final Map<String, ConfigCategory> categories = new TreeMap<String, ConfigCategory>();

    /**
     * Does not read the file, unlike Forge, whose constructor loads it; call load() before reading
     * values.
     */
    public Configuration(File file) {
        this.file = file;
    }

    /** Reads the file, replacing what this object holds; a missing file leaves it empty. */
    public void load() {
        categories.clear();
        // A missing file is not created here, unlike Forge, whose load creates the file and its
        // folders.
        if (!file.isFile())
            return;
        try (BufferedReader in = Files.newBufferedReader(file.toPath(), StandardCharsets.UTF_8)) {
            parse(in);
        } catch (IOException e) {
            throw new RuntimeException("Cannot read " + file, e);
        }
    }

    /** Writes every category to the file, creating its folder when needed. */
    public void save() {
        try {
            File parent = file.getAbsoluteFile().getParentFile();
            if (!parent.isDirectory())
                parent.mkdirs();
            Path target = file.toPath();
            // Writes a temporary file and moves it over the target, where Forge writes the file in
            // place.
            Path tmp = Files.createTempFile(parent.toPath(), file.getName(), ".tmp");
            try (Writer out = Files.newBufferedWriter(tmp, StandardCharsets.UTF_8)) {
                write(out);
            }
            try {
                Files.move(tmp, target, StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.ATOMIC_MOVE);
            } catch (AtomicMoveNotSupportedException e) {
                Files.move(tmp, target, StandardCopyOption.REPLACE_EXISTING);
            }
        } catch (IOException e) {
            System.err.println("Cannot save configuration file " + file + ": " + e);
        }
    }

    public boolean hasCategory(String category) {
        return categories.containsKey(category);
    }

    /** The category of that name, added empty when missing. */
    public ConfigCategory getCategory(String category) {
        ConfigCategory cat = categories.get(category);
        if (cat == null) {
            cat = new ConfigCategory(category);
            categories.put(category, cat);
        }
        return cat;
    }

    /** Removes the category with the same name as the one given. */
    public void removeCategory(ConfigCategory category) {
        categories.remove(category.getName());
    }

    // get: an absent property is added with the default; a present one of another type, or whose
    // value does not read as this type, takes the default.

    public Property get(String category, String key, String defaultValue) {
        return getSingle(category, key, Property.Type.STRING, defaultValue == null ? "" : defaultValue);
    }

    public Property get(String category, String key, int defaultValue) {
        return getSingle(category, key, Property.Type.INTEGER, Integer.toString(defaultValue));
    }

    public Property get(String category, String key, boolean defaultValue) {
        return getSingle(category, key, Property.Type.BOOLEAN, Boolean.toString(defaultValue));
    }

    public Property get(String category, String key, double defaultValue) {
        return getSingle(category, key, Property.Type.DOUBLE, Double.toString(defaultValue));
    }

    public Property get(String category, String key, int[] defaultValues) {
        ConfigCategory cat = getCategory(category);
        Property prop = cat.get(key);
        if (prop == null) {
            prop = new Property(key, Property.Type.INTEGER, new String[0]);
            prop.set(defaultValues);
            cat.put(prop);
        } else {
            prop.conformIntList(defaultValues);
        }
        return prop;
    }

    private Property getSingle(String category, String key, Property.Type type, String defaultValue) {
        ConfigCategory cat = getCategory(category);
        Property prop = cat.get(key);
        if (prop == null) {
            prop = new Property(key, type, defaultValue);
            cat.put(prop);
        } else {
            prop.conformSingle(type, defaultValue);
        }
        return prop;
    }

    // ---- the file layout ----

    private void write(Writer out) throws IOException {
        String nl = "\n";
        out.write("# Configuration file: categories of typed keys (S string, I int, D double, B boolean; lists one value a line)" + nl);
        for (ConfigCategory cat : categories.values()) {
            out.write(nl);
            out.write(cat.getName() + " {" + nl);
            for (Property prop : cat.getProperties()) {
                String head = "    " + prop.getType().id + ":" + prop.getName();
                if (prop.isList()) {
                    out.write(head + " <" + nl);
                    for (String v : prop.getRawValues())
                        out.write("        " + v + nl);
                    out.write("     >" + nl);
                } else {
                    out.write(head + "=" + prop.getRawValue() + nl);
                }
            }
            out.write("}" + nl);
        }
    }

    private void parse(BufferedReader in) throws IOException {
        ConfigCategory cat = null;
        // The list being read: its type, name and values so far.
        Property.Type listType = null;
        String listName = null;
        List<String> listValues = null;
        String line;
        while ((line = in.readLine()) != null) {
            String lead = stripLeading(line);
            String t = lead.trim();
            if (listValues != null) {
                if (t.equals(">")) {
                    cat.put(new Property(listName, listType, listValues.toArray(new String[0])));
                    listValues = null;
                } else if (!t.isEmpty()) {
                    listValues.add(t);
                }
                continue;
            }
            if (t.isEmpty() || t.startsWith("#"))
                continue;
            if (cat == null) {
                if (t.endsWith("{")) {
                    String[] name = new String[1];
                    int end = readName(t, 0, name);
                    if (end > 0 && t.substring(end).trim().equals("{"))
                        cat = getCategory(name[0]);
                }
                continue;
            }
            if (t.equals("}")) {
                cat = null;
                continue;
            }
            if (lead.length() < 3 || lead.charAt(1) != ':')
                continue;
            Property.Type type = Property.Type.of(lead.charAt(0));
            String[] name = new String[1];
            int end = readName(lead, 2, name);
            if (type == null || end < 0)
                continue;
            String rest = lead.substring(end);
            if (rest.startsWith("=")) {
                cat.put(new Property(name[0], type, rest.substring(1)));
            } else if (rest.trim().equals("<")) {
                listType = type;
                listName = name[0];
                listValues = new ArrayList<String>();
            }
        }
    }

    private static String stripLeading(String s) {
        int i = 0;
        while (i < s.length() && Character.isWhitespace(s.charAt(i)))
            i++;
        return s.substring(i);
    }

    /** Reads the name starting at from into out[0]; returns the index after it, or -1. */
    private static int readName(String s, int from, String[] out) {
        int i = from;
        while (i < s.length()) {
            char c = s.charAt(i);
            if (c == '=' || c == '<' || c == '{' || Character.isWhitespace(c))
                break;
            i++;
        }
        if (i == from)
            return -1;
        out[0] = s.substring(from, i);
        return i;
    }
}
