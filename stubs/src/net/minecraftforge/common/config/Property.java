// Stand-in for Forge 1.8.9's Property (stubs/): one typed value or list of values of a config category, kept as text as it is stored in the file.
package net.minecraftforge.common.config;

import java.util.ArrayList;
import java.util.List;

public class Property {
    /** The type letter written before the name in the file. */
    enum Type {
        STRING('S'), INTEGER('I'), DOUBLE('D'), BOOLEAN('B');

        final char id;

        Type(char id) {
            this.id = id;
        }

        static Type of(char id) {
            for (Type t : values())
                if (t.id == id)
                    return t;
            return null;
        }
    }

    private final String name;
    private Type type;
    private boolean isList;
    private String value = "";
    private String[] values = new String[0];

    Property(String name, Type type, String value) {
        this.name = name;
        this.type = type;
        this.value = value;
    }

    Property(String name, Type type, String[] values) {
        this.name = name;
        this.type = type;
        this.isList = true;
        this.values = values.clone();
    }

    String getName() {
        return name;
    }

    Type getType() {
        return type;
    }

    boolean isList() {
        return isList;
    }

    String getRawValue() {
        return value;
    }

    String[] getRawValues() {
        return values.clone();
    }

    public String getString() {
        return isList ? String.join(",", values) : value;
    }

    /** 0 when the value is not an int. */
    public int getInt() {
        Integer i = parseInt(value);
        return i == null ? 0 : i;
    }

    /** 0 when the value is not a number. */
    public double getDouble() {
        Double d = parseDouble(value);
        return d == null ? 0.0D : d;
    }

    /** false when the value is neither true nor false. */
    public boolean getBoolean() {
        Boolean b = parseBoolean(value);
        return b != null && b;
    }

    /** The list's int values; entries that are not ints are left out. */
    public int[] getIntList() {
        List<Integer> ints = new ArrayList<Integer>();
        for (String s : values) {
            Integer i = parseInt(s);
            if (i != null)
                ints.add(i);
        }
        int[] result = new int[ints.size()];
        for (int k = 0; k < result.length; k++)
            result[k] = ints.get(k);
        return result;
    }

    public void set(String value) {
        setSingle(Type.STRING, value == null ? "" : value);
    }

    public void set(int value) {
        setSingle(Type.INTEGER, Integer.toString(value));
    }

    public void set(boolean value) {
        setSingle(Type.BOOLEAN, Boolean.toString(value));
    }

    public void set(double value) {
        setSingle(Type.DOUBLE, Double.toString(value));
    }

    public void set(int[] values) {
        String[] text = new String[values.length];
        for (int i = 0; i < values.length; i++)
            text[i] = Integer.toString(values[i]);
        this.type = Type.INTEGER;
        this.isList = true;
        this.values = text;
        this.value = "";
    }

    private void setSingle(Type type, String value) {
        this.type = type;
        this.isList = false;
        this.value = value;
        this.values = new String[0];
    }

    /**
     * Makes this a single value of the given type as Configuration.get asks: a value that already
     * reads as that type is kept, anything else becomes the default.
     */
    void conformSingle(Type wanted, String defaultValue) {
        boolean valid = !isList && isValid(wanted, value);
        setSingle(wanted, valid ? value : defaultValue);
    }

    /** As conformSingle, for an int list: a list whose entries are all ints is kept. */
    void conformIntList(int[] defaultValues) {
        boolean valid = isList;
        if (valid)
            for (String s : values)
                if (parseInt(s) == null)
                    valid = false;
        if (!valid)
            set(defaultValues);
        else
            type = Type.INTEGER;
    }

    private static boolean isValid(Type type, String text) {
        switch (type) {
            case INTEGER:
                return parseInt(text) != null;
            case DOUBLE:
                return parseDouble(text) != null;
            case BOOLEAN:
                return parseBoolean(text) != null;
            default:
                return true;
        }
    }

    private static Integer parseInt(String text) {
        try {
            return Integer.valueOf(text.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static Double parseDouble(String text) {
        try {
            return Double.valueOf(text.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static Boolean parseBoolean(String text) {
        String t = text.trim();
        if (t.equalsIgnoreCase("true"))
            return Boolean.TRUE;
        if (t.equalsIgnoreCase("false"))
            return Boolean.FALSE;
        return null;
    }
}
