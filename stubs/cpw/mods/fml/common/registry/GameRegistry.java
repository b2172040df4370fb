// Stand-in for FML's GameRegistry (stubs/, not FML's code): the item registry; a name is taken once.
package cpw.mods.fml.common.registry;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.item.Item;

public class GameRegistry {
    private static final Map<String, Item> items = new HashMap<>();

    public static void registerItem(Item item, String name) {
        if (items.putIfAbsent(name, item) != null) {
            throw new IllegalArgumentException("Item name already registered: " + name);
        }
    }

    public static Item findItem(String modId, String name) {
        return items.get(name);
    }
}
