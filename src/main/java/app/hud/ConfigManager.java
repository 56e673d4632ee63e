/*
 * Reads and writes typed values in one Forge configuration file under config/, one category and
 * key at a time. Every public call builds a new Configuration from the current path, loads it,
 * does its single read or write, and saves in a finally block. As a result, even reads rewrite the
 * file, and each call sees what earlier calls saved. Plain readers return a zero value for a
 * missing key, while the OrDefault readers write the default into the file and return it. Any
 * exception prints one message, and the method then falls back to its default result.
 */
package app.hud;

import java.io.File;

import net.minecraftforge.common.config.ConfigCategory;
import net.minecraftforge.common.config.Configuration;

public class ConfigManager
{
    /**
     * Shared by all methods and reassigned at the start of each. It is not kept loaded between
     * calls, so code reading it directly gets the object from the last call.
     */
    public static Configuration configuration;

    /**
     * A relative path, resolved against the working directory. setFile changes it for every later
     * call.
     */
    private static String file = "config/mpkmod.cfg";

    /**
     * The save in finally runs even when load throws, so the file is written out after this call
     * either way.
     */
    public static void init() {
        configuration = new Configuration(new File(file));
        try {
            configuration.load();
        } catch (Exception e) {
            System.out.println("Cannot load configuration file!");
        } finally {
            configuration.save();
        }
    }

    /**
     * Removes the named category only if the loaded file has it. Otherwise the file is saved back
     * as it was loaded.
     */
    public static void removeCategory(String category) {
        configuration = new Configuration(new File(file));
        try {
            configuration.load();
            if (configuration.hasCategory(category)) {
                configuration.removeCategory(new ConfigCategory(category));
            }
        } catch (Exception e) {
            System.out.println("Cannot load configuration file!");
        } finally {
            configuration.save();
        }
    }

    /**
     * Removes one key from the category if present; the other keys in that category stay.
     */
    public static void removeKey(String category, String key) {
        configuration = new Configuration(new File(file));
        try {
            configuration.load();
            if (configuration.getCategory(category).containsKey(key)) {
                configuration.getCategory(category).remove(key);
            }
        } catch (Exception e) {
            System.out.println("Cannot load configuration file!");
        } finally {
            configuration.save();
        }
    }

    /**
     * Returns 0 both for a missing key and when an exception is thrown, so a stored 0 cannot be
     * told apart from an absent key; hasKey makes that distinction.
     */
    public static int readInt(final String category, final String key) {
        configuration = new Configuration(new File(file));
        try {
            configuration.load();
            if (!configuration.getCategory(category).containsKey(key))
                return 0;
            return configuration.get(category, key, 0).getInt();
        } catch (Exception e) {
            System.out.println("Cannot load configuration file!");
        } finally {
            configuration.save();
        }
        return 0;
    }

    /**
     * For a missing key, the default is written to the file and then returned, so the next call
     * finds the key. For a present key, the stored value is returned and defaultValue is ignored.
     */
    public static int readIntOrDefault(final String category, final String key, final int defaultValue) {
        configuration = new Configuration(new File(file));
        try {
            configuration.load();
            if (configuration.getCategory(category).containsKey(key)) {
                return configuration.get(category, key, 0).getInt();
            } else {
                // writeInt replaces the configuration field with its own loaded copy, so the
                // finally below saves that copy, which already holds the new key.
                writeInt(category, key, defaultValue);
            }
        } catch (Exception e) {
            System.out.println("Cannot load configuration file!");
        } finally {
            configuration.save();
        }
        return defaultValue;
    }

    /**
     * Same as readInt, for doubles: a missing key or a failure gives 0.0.
     */
    public static double readDouble(final String category, final String key) {
        configuration = new Configuration(new File(file));
        try {
            configuration.load();
            if (!configuration.getCategory(category).containsKey(key))
                return 0.0D;
            return configuration.get(category, key, 0.0D).getDouble();
        } catch (Exception e) {
            System.out.println("Cannot load configuration file!");
        } finally {
            configuration.save();
        }
        return 0.0D;
    }

    /**
     * defaultValue is a boxed Double. With a null default and a missing key, unboxing for
     * writeDouble throws inside the try and is caught, but unboxing for the final return throws to
     * the caller.
     */
    public static double readDoubleOrDefault(final String category, final String key, final Double defaultValue) {
        configuration = new Configuration(new File(file));
        try {
            configuration.load();
            if (configuration.getCategory(category).containsKey(key)) {
                return configuration.get(category, key, 0.0D).getDouble();
            } else {
                writeDouble(category, key, defaultValue);
            }
        } catch (Exception e) {
            System.out.println("Cannot load configuration file!");
        } finally {
            configuration.save();
        }
        return defaultValue;
    }

    /**
     * Floats are stored in the file as double properties, and the stored double is narrowed with a
     * cast on read.
     */
    public static float readFloat(final String category, final String key) {
        configuration = new Configuration(new File(file));
        try {
            configuration.load();
            if (!configuration.getCategory(category).containsKey(key))
                return 0.0F;
            return (float) configuration.get(category, key, 0.0D).getDouble();
        } catch (Exception e) {
            System.out.println("Cannot load configuration file!");
        } finally {
            configuration.save();
        }
        return 0.0F;
    }

    /**
     * Same pattern as readDoubleOrDefault, with a boxed Float default written through writeFloat.
     */
    public static float readFloatOrDefault(final String category, final String key, final Float defaultValue) {
        configuration = new Configuration(new File(file));
        try {
            configuration.load();
            if (configuration.getCategory(category).containsKey(key)) {
                return (float) configuration.get(category, key, 0.0D).getDouble();
            } else {
                writeFloat(category, key, defaultValue);
            }
        } catch (Exception e) {
            System.out.println("Cannot load configuration file!");
        } finally {
            configuration.save();
        }
        return defaultValue;
    }

    /**
     * Returns an empty string for a missing key or on failure, which is indistinguishable from a
     * stored empty value.
     */
    public static String getString(final String category, final String key) {
        configuration = new Configuration(new File(file));
        try {
            configuration.load();
            if (!configuration.getCategory(category).containsKey(key))
                return "";
            return configuration.get(category, key, "").getString();
        } catch (Exception e) {
            System.out.println("Cannot load configuration file!");
        } finally {
            configuration.save();
        }
        return "";
    }

    /**
     * This overload writes defaultValue into the file when the key is missing, then returns it.
     */
    public static String getString(final String category, final String key, final String defaultValue) {
        configuration = new Configuration(new File(file));
        try {
            configuration.load();
            if (configuration.getCategory(category).containsKey(key)) {
                return configuration.get(category, key, "").getString();
            } else {
                writeString(category, key, defaultValue);
            }
        } catch (Exception e) {
            System.out.println("Cannot load configuration file!");
        } finally {
            configuration.save();
        }
        return defaultValue;
    }

    /**
     * Shorts are stored as int properties, and the cast on read keeps only the low 16 bits, so a
     * stored 40000 reads back as -25536.
     */
    public static short readShort(final String category, final String key) {
        configuration = new Configuration(new File(file));
        try {
            configuration.load();
            if (!configuration.getCategory(category).containsKey(key))
                return 0;
            return (short) configuration.get(category, key, 0).getInt();
        } catch (Exception e) {
            System.out.println("Cannot load configuration file!");
        } finally {
            configuration.save();
        }
        return 0;
    }

    /**
     * Writes the default through writeShort when the key is missing; a present value is narrowed
     * as in readShort.
     */
    public static short readShortOrDefault(final String category, final String key, final short defaultValue) {
        configuration = new Configuration(new File(file));
        try {
            configuration.load();
            if (configuration.getCategory(category).containsKey(key)) {
                return (short) configuration.get(category, key, 0).getInt();
            } else {
                writeShort(category, key, defaultValue);
            }
        } catch (Exception e) {
            System.out.println("Cannot load configuration file!");
        } finally {
            configuration.save();
        }
        return defaultValue;
    }

    /**
     * Bytes are stored as ints and narrowed on read: a stored 300 reads back as 44, and 200 as
     * -56.
     */
    public static byte readByte(final String category, final String key) {
        configuration = new Configuration(new File(file));
        try {
            configuration.load();
            if (!configuration.getCategory(category).containsKey(key))
                return 0;
            return (byte) configuration.get(category, key, 0).getInt();
        } catch (Exception e) {
            System.out.println("Cannot load configuration file!");
        } finally {
            configuration.save();
        }
        return 0;
    }

    public static byte readByteOrDefault(final String category, final String key, final byte defaultValue) {
        configuration = new Configuration(new File(file));
        try {
            configuration.load();
            if (configuration.getCategory(category).containsKey(key)) {
                return (byte) configuration.get(category, key, 0).getInt();
            } else {
                writeByte(category, key, defaultValue);
            }
        } catch (Exception e) {
            System.out.println("Cannot load configuration file!");
        } finally {
            configuration.save();
        }
        return defaultValue;
    }

    /**
     * Returns false both for a missing key and on failure.
     */
    public static boolean readBoolean(final String category, final String key) {
        configuration = new Configuration(new File(file));
        try {
            configuration.load();
            if (!configuration.getCategory(category).containsKey(key))
                return false;
            return configuration.get(category, key, false).getBoolean();
        } catch (Exception e) {
            System.out.println("Cannot load configuration file!");
        } finally {
            configuration.save();
        }
        return false;
    }

    public static boolean readBooleanOrDefault(final String category, final String key, final boolean defaultValue) {
        configuration = new Configuration(new File(file));
        try {
            configuration.load();
            if (configuration.getCategory(category).containsKey(key)) {
                return configuration.get(category, key, false).getBoolean();
            } else {
                writeBoolean(category, key, defaultValue);
            }
        } catch (Exception e) {
            System.out.println("Cannot load configuration file!");
        } finally {
            configuration.save();
        }
        return defaultValue;
    }

    /**
     * Delegates with a fresh ElementState, so a missing key gets that new object's array written
     * to the file.
     */
    public static ElementState readIntSettings(final String category, final String key) {
        return readIntSettingsOrDefault(category, key, new ElementState());
    }

    /**
     * The value is stored as an int list and rebuilt with ElementState.fromArray. A missing key
     * writes defaultValue.toArray() and returns defaultValue itself.
     */
    public static ElementState readIntSettingsOrDefault(final String category, final String key, final ElementState defaultValue) {
        configuration = new Configuration(new File(file));
        try {
            configuration.load();
            if (configuration.getCategory(category).containsKey(key)) {
                return ElementState.fromArray(configuration.get(category, key, defaultValue.toArray()).getIntList());
            } else {
                writeIntSettings(category, key, defaultValue);
            }
        } catch (Exception e) {
            System.out.println("Cannot load configuration file!");
        } finally {
            configuration.save();
        }
        return defaultValue;
    }

    /**
     * Same as readIntSettingsOrDefault, for a WidgetBox. WidgetBox.fromArray fills in any entries
     * the stored list lacks, so shorter lists still load.
     */
    public static WidgetBox readBoxOrDefault(final String category, final String key, final WidgetBox defaultValue) {
        configuration = new Configuration(new File(file));
        try {
            configuration.load();
            if (configuration.getCategory(category).containsKey(key)) {
                return WidgetBox.fromArray(configuration.get(category, key, defaultValue.toArray()).getIntList());
            } else {
                writeBox(category, key, defaultValue);
            }
        } catch (Exception e) {
            System.out.println("Cannot load configuration file!");
        } finally {
            configuration.save();
        }
        return defaultValue;
    }

    /**
     * Calling get with the value as its default creates the property when it is absent, which
     * makes getCategory(category).get(key) non-null for the set that follows. set then overwrites
     * any value that was already there.
     */
    public static void writeString(final String category, final String key, final String value) {
        configuration = new Configuration(new File(file));
        try {
            configuration.load();
            configuration.get(category, key, value).getString();
            configuration.getCategory(category).get(key).set(value);
        } catch (Exception e) {
            System.out.println("Cannot load configuration file!");
        } finally {
            configuration.save();
        }
    }

    /**
     * Same get-then-set steps as writeString, for an int property.
     */
    public static void writeInt(final String category, final String key, final int value) {
        configuration = new Configuration(new File(file));
        try {
            configuration.load();
            configuration.get(category, key, value).getInt();
            configuration.getCategory(category).get(key).set(value);
        } catch (Exception e) {
            System.out.println("Cannot load configuration file!");
        } finally {
            configuration.save();
        }
    }

    /**
     * Same get-then-set steps as writeString, for a boolean property.
     */
    public static void writeBoolean(final String category, final String key, final boolean value) {
        configuration = new Configuration(new File(file));
        try {
            configuration.load();
            configuration.get(category, key, value).getBoolean();
            configuration.getCategory(category).get(key).set(value);
        } catch (Exception e) {
            System.out.println("Cannot load configuration file!");
        } finally {
            configuration.save();
        }
    }

    /**
     * Same get-then-set steps as writeString, for a double property.
     */
    public static void writeDouble(final String category, final String key, final double value) {
        configuration = new Configuration(new File(file));
        try {
            configuration.load();
            configuration.get(category, key, value).getDouble();
            configuration.getCategory(category).get(key).set(value);
        } catch (Exception e) {
            System.out.println("Cannot load configuration file!");
        } finally {
            configuration.save();
        }
    }

    /**
     * The short is widened to int for both get and set, so the file holds a plain int.
     */
    public static void writeShort(final String category, final String key, final short value) {
        configuration = new Configuration(new File(file));
        try {
            configuration.load();
            configuration.get(category, key, value).getInt();
            configuration.getCategory(category).get(key).set(value);
        } catch (Exception e) {
            System.out.println("Cannot load configuration file!");
        } finally {
            configuration.save();
        }
    }

    /**
     * The byte is widened to int for both get and set; readByte narrows it back.
     */
    public static void writeByte(final String category, final String key, final byte value) {
        configuration = new Configuration(new File(file));
        try {
            configuration.load();
            configuration.get(category, key, value).getInt();
            configuration.getCategory(category).get(key).set(value);
        } catch (Exception e) {
            System.out.println("Cannot load configuration file!");
        } finally {
            configuration.save();
        }
    }

    /**
     * The float is widened to double for both get and set; readFloat narrows it back.
     */
    public static void writeFloat(final String category, final String key, final float value) {
        configuration = new Configuration(new File(file));
        try {
            configuration.load();
            configuration.get(category, key, value).getDouble();
            configuration.getCategory(category).get(key).set(value);
        } catch (Exception e) {
            System.out.println("Cannot load configuration file!");
        } finally {
            configuration.save();
        }
    }

    /**
     * Stores value.toArray() as an int list. toArray is called twice: once to create the property
     * and once to set it.
     */
    public static void writeIntSettings(final String category, final String key, final ElementState value) {
        configuration = new Configuration(new File(file));
        try {
            configuration.load();
            configuration.get(category, key, value.toArray()).getIntList();
            configuration.getCategory(category).get(key).set(value.toArray());
        } catch (Exception e) {
            System.out.println("Cannot load configuration file!");
        } finally {
            configuration.save();
        }
    }

    public static void writeBox(final String category, final String key, final WidgetBox value) {
        configuration = new Configuration(new File(file));
        try {
            configuration.load();
            configuration.get(category, key, value.toArray()).getIntList();
            configuration.getCategory(category).get(key).set(value.toArray());
        } catch (Exception e) {
            System.out.println("Cannot load configuration file!");
        } finally {
            configuration.save();
        }
    }

    /**
     * Returns false on failure as well as when the category is absent.
     */
    public static boolean hasCategory(String category) {
        configuration = new Configuration(new File(file));
        try {
            configuration.load();
            return configuration.hasCategory(category);
        } catch (Exception e) {
            System.out.println("Cannot load configuration file!");
        } finally {
            configuration.save();
        }
        return false;
    }

    /**
     * The category is checked first, so getCategory is reached only for a category the file
     * already has.
     */
    public static boolean hasKey(String category, String key) {
        configuration = new Configuration(new File(file));
        try {
            configuration.load();
            if (!configuration.hasCategory(category))
                return false;
            return configuration.getCategory(category).containsKey(key);
        } catch (Exception e) {
            System.out.println("Cannot load configuration file!");
        } finally {
            configuration.save();
        }
        return false;
    }

  /**
   * Joins the name under config/. For example, setFile("other.cfg") makes every later call use
   * config/other.cfg; init is not run again.
   */
  public static void setFile(String file)
  {
    ConfigManager.file = ("config/" + file);
  }

  public static String getFile()
  {
    return file;
  }
}
