/*
 * Starts a dedicated server once, with four config files that change some values, switch some
 * entries off and leave others out. It then checks that edited values reach the items, that
 * entries left out keep their defaults, that switched-off items leave their AddonItems field null
 * and are missing from both the registry and the creative tab, and that a dyeable armour type
 * depends on its decorations entry while other types ignore theirs.
 */
package com.ixrino.thirtyyearswar;

import static org.junit.jupiter.api.Assertions.*;

import com.ixrino.item.MedievalWeaponItem;
import com.ixrino.thirtyyearswar.item.AddonItems;
import com.ixrino.thirtyyearswar.item.GunItem;
import com.ixrino.thirtyyearswar.item.armor.AddonArmorTypes;

import java.util.Map;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraftforge.api.distmarker.Dist;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** A start with config files that a user edited: changed values, switched-off entries and entries left out. */
class EditedConfigTest {
    @BeforeAll
    static void start() throws Exception {
        // Each file names only a few keys, so every value that isn't named must keep its default.
        Game.start(Dist.DEDICATED_SERVER, Map.of(
                "guns", "{ guns: { baroque_matchlock_musket: { damage: 21.5, reloadTicks: 60 }, baroque_wheellock_pistol: { enabled: false } } }",
                "weapons", "{ meleeWeapons: { baroque_steel_halberd: { attackDamage: 9.5 } } }",
                "armor", "{ armorTypes: { baroque_skull_cap: { helmetDurability: 999 }, baroque_open_cloak: { enabled: false },"
                        + " baroque_ruff: { enabled: false } } }",
                "decorations", "{ decorations: { baroque_doublet: { defaultColor: 255 }, baroque_coat: { enabled: false },"
                        + " baroque_waist_sash: { enabled: false }, baroque_skull_cap: { enabled: false } } }"));
    }

    @Test
    void job3_editedValuesAreUsedOnTheNextStart() {
        GunItem musket = (GunItem) AddonItems.BAROQUE_MATCHLOCK_MUSKET.get();
        assertEquals(21.5F, musket.config.damage);
        assertEquals(60, musket.getReloadTicks());
        // A gun switched off in the guns file is never registered, and its field stays null.
        assertNull(AddonItems.BAROQUE_WHEELLOCK_PISTOL);
        assertEquals(9.5F, ((MedievalWeaponItem) AddonItems.BAROQUE_STEEL_HALBERD.get()).weaponType.attackDamage);
        // The rapier isn't in the weapons file, so its default of 3.4 applies.
        assertEquals(3.4F, ((MedievalWeaponItem) AddonItems.BAROQUE_STEEL_RAPIER.get()).weaponType.attackDamage);
        assertEquals(999, AddonItems.BAROQUE_SKULL_CAP.get().m_41462_());
        assertEquals(255, ServerTest.color(AddonItems.BAROQUE_DOUBLET.get()));
        assertNull(AddonItems.BAROQUE_OPEN_CLOAK);
        assertNull(AddonItems.BAROQUE_RUFF);
        assertNull(AddonItems.BAROQUE_WAIST_SASH);
        // The same count in the registry and in the tab shows that the tab lists each registered
        // item of the addon once.
        assertEquals(79, ServerTest.ours(BuiltInRegistries.f_257033_).size());
        CreativeModeTab tab = BuiltInRegistries.f_279662_.m_7745_(ThirtyYearsWar.id("thirtyyearswar"));
        assertEquals(79, tab.m_260957_().size());
    }

    @Test
    void dyeableTypesNeedTheirDecorationsEntryOnAndOthersIgnoreIt() {
        // The coat is dyeable, so its decorations entry being off disables the type. The skull
        // cap's decorations entry is off too, but the type stays enabled. The ruff is switched off
        // in the armor file instead.
        assertTrue(AddonArmorTypes.BAROQUE_COAT.isDisabled());
        assertNull(AddonItems.BAROQUE_COAT);
        assertFalse(AddonArmorTypes.BAROQUE_SKULL_CAP.isDisabled());
        assertTrue(AddonArmorTypes.BAROQUE_RUFF.isDisabled());
        // The doublet's decorations entry only changes its colour, so the type stays enabled.
        assertFalse(AddonArmorTypes.BAROQUE_DOUBLET.isDisabled());
    }
}
