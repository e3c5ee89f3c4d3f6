// Stand-in for Minecraft.
package net.minecraft.nbt;

import java.util.HashMap;

/**
 * Minecraft's does not extend HashMap.
 */
public class CompoundTag extends HashMap<String, Object> {
    public void m_128359_(String key, String value) {
        put(key, value);
    }

    public String m_128461_(String key) {
        return (String) getOrDefault(key, "");
    }
}
