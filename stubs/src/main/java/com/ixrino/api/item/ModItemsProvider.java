// Replacement for the armour library's ModItemsProvider: one item register for a mod's namespace, with a method per
// kind of item; an item of a switched-off ArmorType is not registered and gives null.
package com.ixrino.api.item;

import com.ixrino.item.DyeableArmorDecorationItem;
import com.ixrino.item.MedievalWeaponItem;
import com.ixrino.item.WeaponType;
import com.ixrino.item.armor.ArmorType;
import com.ixrino.item.armor.DyeableMedievalArmorItem;
import com.ixrino.item.armor.DyeableWearableArmorDecorationItem;
import com.ixrino.item.armor.MedievalArmorItem;
import com.ixrino.item.armor.WearableArmorDecorationItem;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import dev.architectury.registry.registries.DeferredRegister;
import dev.architectury.registry.registries.RegistrySupplier;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Tier;

public class ModItemsProvider {
    public final DeferredRegister<Item> items;
    public final List<RegistrySupplier<Item>> rangedWeaponItems = new ArrayList<>();

    public ModItemsProvider(String modId) {
        this.items = DeferredRegister.create(modId, Registries.f_256913_);
    }

    public void init() {
        items.register();
    }

    private <T extends Item> RegistrySupplier<T> addArmor(String id, ArmorType type, Supplier<T> item) {
        return type.isDisabled() ? null : items.register(id, item);
    }

    public RegistrySupplier<MedievalArmorItem> addMedievalArmorItem(String id, ArmorType type, ArmorItem.Type slot, Item.Properties properties) {
        return addArmor(id, type, () -> new MedievalArmorItem(type, slot, properties));
    }

    public RegistrySupplier<MedievalArmorItem> addDyeableMedievalArmorItem(String id, ArmorType type, ArmorItem.Type slot, Item.Properties properties, int defaultColor) {
        return addArmor(id, type, () -> new DyeableMedievalArmorItem(type, slot, properties, defaultColor));
    }

    public RegistrySupplier<WearableArmorDecorationItem> addWearableArmorDecorationItem(String id, ArmorType type, ArmorItem.Type slot, Item.Properties properties) {
        return addArmor(id, type, () -> new WearableArmorDecorationItem(type, slot, properties));
    }

    public RegistrySupplier<DyeableWearableArmorDecorationItem> addDyeableWearableArmorDecorationItem(String id, ArmorType type, ArmorItem.Type slot, Item.Properties properties, int defaultColor) {
        return addArmor(id, type, () -> new DyeableWearableArmorDecorationItem(type, slot, properties, defaultColor));
    }

    public RegistrySupplier<DyeableArmorDecorationItem> addDyeableArmorDecorationItem(String id, Supplier<DyeableArmorDecorationItem> item) {
        return items.register(id, item);
    }

    public RegistrySupplier<MedievalWeaponItem> addMedievalWeaponItem(String id, Item.Properties properties, Tier tier, WeaponType weaponType) {
        return items.register(id, () -> new MedievalWeaponItem(tier, weaponType, properties));
    }

    public RegistrySupplier<Item> addIngredientItem(String id, Supplier<Item> item) {
        return items.register(id, item);
    }
}
