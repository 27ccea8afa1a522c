/*
 * Runs every test against one dedicated-server start, made once in start, whose returned folder
 * holds the written config files. The tests check the mod's registry entries, the default entry
 * counts of each config file, and that armour types, armour items, decorations and melee weapons
 * take their values from ThirtyYearsWar.CONFIG. They also check the plain ingredient items and the
 * creative tab's contents. The helpers ours and color are shared by several tests. No client
 * instance, model layer or custom renderer may exist.
 */
package com.ixrino.thirtyyearswar;

import static org.junit.jupiter.api.Assertions.*;

import blue.endless.jankson.Jankson;
import blue.endless.jankson.JsonObject;
import com.ixrino.config.ArmorConfig.ArmorTypeConfig;
import com.ixrino.item.DyeableArmorDecorationItem;
import com.ixrino.item.MedievalWeaponItem;
import com.ixrino.item.ModItemTier;
import com.ixrino.item.ModItems;
import com.ixrino.item.armor.ArmorType;
import com.ixrino.item.armor.DyeableWearableArmorDecorationItem;
import com.ixrino.item.armor.WearableArmorDecorationItem;
import com.ixrino.thirtyyearswar.item.AddonItems;
import com.ixrino.thirtyyearswar.item.armor.AddonArmorTypes;

import java.nio.file.Path;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.core.MappedRegistry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.DyeableLeatherItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.ForgeHooksClient;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class ServerTest {
    static Path config;

    @BeforeAll
    static void start() throws Exception {
        // Runs once for the whole class with an empty override map, so every test sees the config
        // that the first start wrote.
        config = Game.start(Dist.DEDICATED_SERVER, Map.of());
    }

    static List<ResourceLocation> ours(MappedRegistry<?> registry) {
        // Keeps the ids whose m_135827_ equals ThirtyYearsWar.ID, in the order that m_6566_
        // streams them. The creative tab test compares lists, so it depends on this order.
        return registry.m_6566_().stream().filter(id -> id.m_135827_().equals(ThirtyYearsWar.ID)).toList();
    }

    static int color(Item item) {
        // The cast throws ClassCastException for an item that is not dyeable. The dyeable item
        // classes shown return the default colour they were built with from m_41121_, whatever the
        // stack holds.
        return ((DyeableLeatherItem) item).m_41121_(new ItemStack(item));
    }

    @Test
    void job1_loadsOnDedicatedServerWithoutTouchingTheClient() {
        // Each of these registries must hold exactly the listed id in the mod's namespace, and the
        // item registry f_257033_ must hold 84.
        assertEquals(List.of(ThirtyYearsWar.id("gunshot")), ours(BuiltInRegistries.f_256894_));
        assertEquals(List.of(ThirtyYearsWar.id("bullet_hole")), ours(BuiltInRegistries.f_257034_));
        assertEquals(84, ours(BuiltInRegistries.f_257033_).size());
        assertEquals(List.of(ThirtyYearsWar.id("thirtyyearswar")), ours(BuiltInRegistries.f_279662_));
        // Minecraft.m_91087_ must give null, ForgeHooksClient must add no layer definitions to the
        // map, and the musket's client extensions must have no custom renderer.
        assertNull(Minecraft.m_91087_());
        Map<Object, Object> layers = new HashMap<>();
        ForgeHooksClient.loadLayerDefinitions((Map) layers);
        assertTrue(layers.isEmpty());
        assertNull(IClientItemExtensions.of(AddonItems.BAROQUE_MATCHLOCK_MUSKET.get()).getCustomRenderer());
    }

    @Test
    void job3_firstStartWritesEveryDefaultEntry() throws Exception {
        // Each file's first top-level value is a JSON object whose size is counted. The defaults
        // must therefore write 67 armour types, 9 weapons, 36 decorations and 2 guns. The file
        // name is passed as the message, so a failure names the file.
        Map<String, Integer> entries = Map.of("armor", 67, "weapons", 9, "decorations", 36, "guns", 2);
        for (Map.Entry<String, Integer> file : entries.entrySet()) {
            JsonObject json = Jankson.builder().build().load(config.resolve(file.getKey() + ".json5").toFile());
            assertEquals(file.getValue(), ((JsonObject) json.values().iterator().next()).size(), file.getKey());
        }
    }

    @Test
    void job4_armourTypesTakeTheirArmorEntryBySlot() {
        ArmorTypeConfig entry = ThirtyYearsWar.CONFIG.armor.get("baroque_skull_cap");
        ArmorType type = AddonArmorTypes.BAROQUE_SKULL_CAP;
        // values() runs helmet, chestplate, leggings, boots, so the expected arrays list the
        // config fields in that order, even though ArmorType stores its arrays reversed.
        ArmorItem.Type[] slots = ArmorItem.Type.values();
        assertArrayEquals(new int[] {entry.helmetDurability, entry.chestplateDurability, entry.leggingsDurability, entry.bootsDurability},
                Arrays.stream(slots).mapToInt(type::m_266425_).toArray());
        assertArrayEquals(new int[] {entry.helmetDefense, entry.chestplateDefense, entry.leggingsDefense, entry.bootsDefense},
                Arrays.stream(slots).mapToInt(type::m_7366_).toArray());
        assertEquals(entry.toughness, type.m_6651_());
        assertEquals(entry.knockbackResistance, type.m_6649_());
        assertEquals(entry.enchantmentValue, type.m_6646_());
        // The skull cap must use SoundEvents.f_11677_ and accept ModItems.STEEL_INGOT for repair.
        // The doublet must use f_11678_ and accept woollen cloth.
        assertSame(SoundEvents.f_11677_, type.m_7344_());
        assertTrue(type.m_6230_().test(new ItemStack(ModItems.STEEL_INGOT.get())));
        assertSame(SoundEvents.f_11678_, AddonArmorTypes.BAROQUE_DOUBLET.m_7344_());
        assertTrue(AddonArmorTypes.BAROQUE_DOUBLET.m_6230_().test(new ItemStack(AddonItems.WOOLLEN_CLOTH.get())));
    }

    @Test
    void job5_armourClothingAndDecorations() {
        ArmorItem helmet = AddonItems.BAROQUE_SKULL_CAP.get(), boots = AddonItems.BAROQUE_SKIRT_BOOTS.get();
        assertEquals(ArmorItem.Type.HELMET, helmet.m_266204_());
        // Each piece reads the durability field of its own slot: the helmet reads helmetDurability
        // and the boots read bootsDurability.
        assertEquals(ThirtyYearsWar.CONFIG.armor.get("baroque_skull_cap").helmetDurability, helmet.m_41462_());
        assertEquals(ThirtyYearsWar.CONFIG.armor.get("baroque_skirt_boots").bootsDurability, boots.m_41462_());
        assertEquals(ThirtyYearsWar.CONFIG.decorations.get("baroque_doublet").defaultColor, color(AddonItems.BAROQUE_DOUBLET.get()));
        // Each cloak must be a chestplate-slot item. Its config key is its m_135815_ with
        // "_decoration" removed, so baroque_cloak_decoration would read the baroque_cloak entry.
        for (var cloak : List.of(AddonItems.BAROQUE_CLOAK, AddonItems.BAROQUE_OPEN_CLOAK, AddonItems.BAROQUE_PANEL_CLOAK, AddonItems.COURT_ROBE)) {
            DyeableWearableArmorDecorationItem item = cloak.get();
            assertEquals(ArmorItem.Type.CHESTPLATE, item.m_266204_());
            assertEquals(ThirtyYearsWar.CONFIG.decorations.get(cloak.getId().m_135815_().replace("_decoration", "")).defaultColor, color(item));
        }
        DyeableArmorDecorationItem sash = AddonItems.BAROQUE_WAIST_SASH.get();
        assertEquals(ThirtyYearsWar.CONFIG.decorations.get("baroque_waist_sash").defaultColor, color(sash));
        assertEquals(ThirtyYearsWar.id("baroque_waist_sash"), sash.id);
        assertInstanceOf(DyeableArmorDecorationItem.class, AddonItems.BAROQUE_SHOULDER_SASH.get());
        assertInstanceOf(WearableArmorDecorationItem.class, AddonItems.BAROQUE_SHORT_RUFF.get());
        assertInstanceOf(WearableArmorDecorationItem.class, AddonItems.BAROQUE_RUFF.get());
    }

    @Test
    void job6_meleeWeaponsOfSteelWithTheirWeaponsEntry() {
        // Melee weapons are picked out by type from the mod's items. The count of 9 matches the
        // weapons file entry count checked above.
        List<ResourceLocation> weapons = ours(BuiltInRegistries.f_257033_).stream()
                .filter(id -> BuiltInRegistries.f_257033_.m_7745_(id) instanceof MedievalWeaponItem).toList();
        assertEquals(9, weapons.size());
        for (ResourceLocation id : weapons) {
            MedievalWeaponItem weapon = (MedievalWeaponItem) BuiltInRegistries.f_257033_.m_7745_(id);
            assertSame(ModItemTier.STEEL, weapon.m_43314_());
            // assertSame requires the very WeaponType object held in the config, not an equal
            // copy.
            assertSame(ThirtyYearsWar.CONFIG.weapons.get(id.m_135815_()), weapon.weaponType);
        }
    }

    @Test
    void job7_ingredients() {
        for (String name : List.of("felt_fabric", "paper_cartridge", "wool_fibers", "woollen_cloth")) {
            // This compares classes exactly rather than with instanceof, so each ingredient must
            // be a plain Item and not a subclass.
            assertSame(Item.class, BuiltInRegistries.f_257033_.m_7745_(ThirtyYearsWar.id(name)).getClass());
        }
    }

    @Test
    void job15_creativeTabListsEveryItemOfTheMod() {
        CreativeModeTab tab = BuiltInRegistries.f_279662_.m_7745_(ThirtyYearsWar.id("thirtyyearswar"));
        assertEquals("Thirty Years' War", tab.m_40786_().getString());
        // The tab's m_260957_ stacks, turned into items, must equal the mod's registered items in
        // registry order. Each item therefore appears once, and the tab holds nothing else.
        assertEquals(ours(BuiltInRegistries.f_257033_).stream().map(BuiltInRegistries.f_257033_::m_7745_).toList(),
                tab.m_260957_().stream().map(ItemStack::m_41720_).toList());
    }
}
