// Stand-in for Minecraft 1.7.10's NBTTagCompound (stubs/, not the game's code): a map of named
// values; a missing key or one of another type reads as the default.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

public class NBTTagCompound {
    private final Map<String, Object> tagMap = new HashMap<>();

    public void func_74757_a(String key, boolean value) {
        tagMap.put(key, value);
    }

    public boolean func_74767_n(String key) {
        return Boolean.TRUE.equals(tagMap.get(key));
    }

    public void func_74778_a(String key, String value) {
        tagMap.put(key, value);
    }

    public String func_74779_i(String key) {
        Object value = tagMap.get(key);
        return value instanceof String ? (String) value : "";
    }

    public void func_74768_a(String key, int value) {
        tagMap.put(key, value);
    }

    public int func_74762_e(String key) {
        Object value = tagMap.get(key);
        return value instanceof Integer ? (Integer) value : 0;
    }
}
