/*
 * Defines the add-on's fixed set of armor types as static constants, each built by one private
 * factory from a key name, a model name, a dyeable flag, an equip sound and a lazily supplied
 * repair ingredient. Java runs every constant's create call in declaration order during static
 * initialisation, and each call reads ThirtyYearsWar.CONFIG, so that config must already be loaded
 * when this class is first touched. Durability, defense, toughness, knockback resistance and
 * enchantment value all come from the per-name armor config, not from these declarations. Whether
 * a type is enabled depends on its armor entry and, for dyeable types, also on its decorations
 * entry.
 */
package com.ixrino.thirtyyearswar.item.armor;

import com.ixrino.config.ArmorConfig;
import com.ixrino.item.ModItems;
import com.ixrino.item.armor.ArmorType;
import com.ixrino.thirtyyearswar.ThirtyYearsWar;
import com.ixrino.thirtyyearswar.item.AddonItems;

import java.util.function.Supplier;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.Ingredient;

/**
 * Holds only static constants and a private factory, with no mutable state; being final, it cannot
 * be subclassed.
 */
public final class AddonArmorTypes
{
    /**
     * Argument order for every constant: config key and material name, model name, dyeable flag,
     * equip sound, repair ingredient supplier. The lambda means AddonItems.WOOLLEN_CLOTH.get()
     * runs only when the supplier is invoked, not while this constant is being initialised.
     */
    public static final ArmorType BAROQUE_APRON_SKIRT = create("baroque_apron_skirt", "baroque_apron_skirt_leggings_model", true, SoundEvents.f_11678_, () -> Ingredient.m_43929_(AddonItems.WOOLLEN_CLOTH.get()));
    /**
     * Several types reuse one model name; here the full armour and the cuirass below both point at
     * knights_pikeman_armour but keep separate config keys, so their stats and enabled states are
     * set independently.
     */
    public static final ArmorType BAROQUE_ARMOUR = create("baroque_armour", "knights_pikeman_armour", false, SoundEvents.f_11677_, () -> Ingredient.m_43929_(ModItems.STEEL_INGOT.get()));
    public static final ArmorType BAROQUE_BARRED_CLOSED_BURGONET = create("baroque_barred_closed_burgonet", "knights_baroque_grilled_closed_burgonet", false, SoundEvents.f_11677_, () -> Ingredient.m_43929_(ModItems.STEEL_INGOT.get()));
    public static final ArmorType BAROQUE_BARRED_LOBSTERTAIL_HELMET = create("baroque_barred_lobstertail_helmet", "knights_baroque_lobstertail_helmet", false, SoundEvents.f_11677_, () -> Ingredient.m_43929_(ModItems.STEEL_INGOT.get()));
    public static final ArmorType BAROQUE_BODICE = create("baroque_bodice", "knights_baroque_doublet", true, SoundEvents.f_11678_, () -> Ingredient.m_43929_(AddonItems.WOOLLEN_CLOTH.get()));
    public static final ArmorType BAROQUE_BREECHES = create("baroque_breeches", "baroque_breeches_leggings_model", true, SoundEvents.f_11678_, () -> Ingredient.m_43929_(AddonItems.WOOLLEN_CLOTH.get()));
    /**
     * Buff leather pieces repair with a vanilla item from Items rather than cloth or steel, yet
     * pass the same equip sound as the cloth pieces; across all constants, steel-repaired types
     * pass SoundEvents.f_11677_ and every other type passes f_11678_.
     */
    public static final ArmorType BAROQUE_BUFF_COAT = create("baroque_buff_coat", "knights_baroque_cavalry_armour", true, SoundEvents.f_11678_, () -> Ingredient.m_43929_(Items.f_42454_));
    public static final ArmorType BAROQUE_BUFF_WAISTCOAT = create("baroque_buff_waistcoat", "knights_baroque_doublet", true, SoundEvents.f_11678_, () -> Ingredient.m_43929_(Items.f_42454_));
    public static final ArmorType BAROQUE_CABASSET_HELMET = create("baroque_cabasset_helmet", "knights_baroque_cabasset_helmet", false, SoundEvents.f_11677_, () -> Ingredient.m_43929_(ModItems.STEEL_INGOT.get()));
    public static final ArmorType BAROQUE_CAVALIER_HAT = create("baroque_cavalier_hat", "knights_baroque_cavalier_hat", true, SoundEvents.f_11678_, () -> Ingredient.m_43929_(AddonItems.WOOLLEN_CLOTH.get()));
    /**
     * Dyeable steel armour: the true flag ties its enabled state to the decorations config as
     * well, even though it repairs with steel.
     */
    public static final ArmorType BAROQUE_CAVALRY_ARMOUR = create("baroque_cavalry_armour", "knights_baroque_cavalry_armour", true, SoundEvents.f_11677_, () -> Ingredient.m_43929_(ModItems.STEEL_INGOT.get()));
    /**
     * The gauntlet has its own config key and material id but the same model name as the cavalry
     * armour above, so a change to that model affects both.
     */
    public static final ArmorType BAROQUE_CAVALRY_ARMOUR_GAUNTLET = create("baroque_cavalry_armour_gauntlet", "knights_baroque_cavalry_armour", true, SoundEvents.f_11677_, () -> Ingredient.m_43929_(ModItems.STEEL_INGOT.get()));
    public static final ArmorType BAROQUE_CLOAK = create("baroque_cloak", "knights_baroque_cloak", true, SoundEvents.f_11678_, () -> Ingredient.m_43929_(AddonItems.WOOLLEN_CLOTH.get()));
    public static final ArmorType BAROQUE_CLOSED_HELMET = create("baroque_closed_helmet", "knights_baroque_closed_helmet", false, SoundEvents.f_11677_, () -> Ingredient.m_43929_(ModItems.STEEL_INGOT.get()));
    public static final ArmorType BAROQUE_COAT = create("baroque_coat", "knights_baroque_doublet", true, SoundEvents.f_11678_, () -> Ingredient.m_43929_(AddonItems.WOOLLEN_CLOTH.get()));
    public static final ArmorType BAROQUE_CUIRASS = create("baroque_cuirass", "knights_pikeman_armour", false, SoundEvents.f_11677_, () -> Ingredient.m_43929_(ModItems.STEEL_INGOT.get()));
    public static final ArmorType BAROQUE_CUIRASSIER_ARMOUR = create("baroque_cuirassier_armour", "knights_baroque_cuirassier_armour", false, SoundEvents.f_11677_, () -> Ingredient.m_43929_(ModItems.STEEL_INGOT.get()));
    public static final ArmorType COURT_ROBE = create("court_robe", "knights_court_robe", true, SoundEvents.f_11678_, () -> Ingredient.m_43929_(AddonItems.WOOLLEN_CLOTH.get()));
    public static final ArmorType BAROQUE_DARK_BARRED_CLOSED_BURGONET = create("baroque_dark_barred_closed_burgonet", "knights_baroque_grilled_closed_burgonet", false, SoundEvents.f_11677_, () -> Ingredient.m_43929_(ModItems.STEEL_INGOT.get()));
    public static final ArmorType BAROQUE_DARK_BARRED_LOBSTERTAIL_HELMET = create("baroque_dark_barred_lobstertail_helmet", "knights_baroque_lobstertail_helmet", false, SoundEvents.f_11677_, () -> Ingredient.m_43929_(ModItems.STEEL_INGOT.get()));
    public static final ArmorType BAROQUE_DARK_CABASSET_HELMET = create("baroque_dark_cabasset_helmet", "knights_baroque_cabasset_helmet", false, SoundEvents.f_11677_, () -> Ingredient.m_43929_(ModItems.STEEL_INGOT.get()));
    /**
     * This dark variant differs from BAROQUE_CAVALRY_ARMOUR only in its key, so it gets its own
     * config entry and material id while reusing the same model, flag, sound and ingredient.
     */
    public static final ArmorType BAROQUE_DARK_CAVALRY_ARMOUR = create("baroque_dark_cavalry_armour", "knights_baroque_cavalry_armour", true, SoundEvents.f_11677_, () -> Ingredient.m_43929_(ModItems.STEEL_INGOT.get()));
    public static final ArmorType BAROQUE_DARK_CAVALRY_ARMOUR_GAUNTLET = create("baroque_dark_cavalry_armour_gauntlet", "knights_baroque_cavalry_armour", true, SoundEvents.f_11677_, () -> Ingredient.m_43929_(ModItems.STEEL_INGOT.get()));
    public static final ArmorType BAROQUE_DARK_CLOSED_HELMET = create("baroque_dark_closed_helmet", "knights_baroque_closed_helmet", false, SoundEvents.f_11677_, () -> Ingredient.m_43929_(ModItems.STEEL_INGOT.get()));
    public static final ArmorType BAROQUE_DARK_CUIRASSIER_ARMOUR = create("baroque_dark_cuirassier_armour", "knights_baroque_cuirassier_armour", false, SoundEvents.f_11677_, () -> Ingredient.m_43929_(ModItems.STEEL_INGOT.get()));
    /**
     * The death helmets reuse the savoyard helmet model name, so only the key and material id set
     * this apart from BAROQUE_DARK_SAVOYARD_HELMET.
     */
    public static final ArmorType BAROQUE_DARK_DEATH_HELMET = create("baroque_dark_death_helmet", "knights_baroque_savoyard_helmet", false, SoundEvents.f_11677_, () -> Ingredient.m_43929_(ModItems.STEEL_INGOT.get()));
    public static final ArmorType BAROQUE_DARK_GRILLED_CLOSED_BURGONET = create("baroque_dark_grilled_closed_burgonet", "knights_baroque_grilled_closed_burgonet", false, SoundEvents.f_11677_, () -> Ingredient.m_43929_(ModItems.STEEL_INGOT.get()));
    public static final ArmorType BAROQUE_DARK_LOBSTERTAIL_HELMET = create("baroque_dark_lobstertail_helmet", "knights_baroque_lobstertail_helmet", false, SoundEvents.f_11677_, () -> Ingredient.m_43929_(ModItems.STEEL_INGOT.get()));
    public static final ArmorType BAROQUE_DARK_OFFICER_ARMOUR = create("baroque_dark_officer_armour", "knights_baroque_doublet", true, SoundEvents.f_11677_, () -> Ingredient.m_43929_(ModItems.STEEL_INGOT.get()));
    public static final ArmorType BAROQUE_DARK_OPEN_BURGONET = create("baroque_dark_open_burgonet", "knights_baroque_open_burgonet", false, SoundEvents.f_11677_, () -> Ingredient.m_43929_(ModItems.STEEL_INGOT.get()));
    public static final ArmorType BAROQUE_DARK_OPEN_CLOSED_BURGONET = create("baroque_dark_open_closed_burgonet", "knights_baroque_grilled_closed_burgonet", false, SoundEvents.f_11677_, () -> Ingredient.m_43929_(ModItems.STEEL_INGOT.get()));
    public static final ArmorType BAROQUE_DARK_PIKEMAN_ARMOUR = create("baroque_dark_pikeman_armour", "knights_pikeman_armour", true, SoundEvents.f_11677_, () -> Ingredient.m_43929_(ModItems.STEEL_INGOT.get()));
    public static final ArmorType BAROQUE_DARK_PIKEMAN_CUIRASS = create("baroque_dark_pikeman_cuirass", "knights_pikeman_armour", true, SoundEvents.f_11677_, () -> Ingredient.m_43929_(ModItems.STEEL_INGOT.get()));
    public static final ArmorType BAROQUE_DARK_PIKEMAN_POT_HELMET = create("baroque_dark_pikeman_pot_helmet", "knights_baroque_pikeman_pot_helmet", false, SoundEvents.f_11677_, () -> Ingredient.m_43929_(ModItems.STEEL_INGOT.get()));
    public static final ArmorType BAROQUE_DARK_SAVOYARD_HELMET = create("baroque_dark_savoyard_helmet", "knights_baroque_savoyard_helmet", false, SoundEvents.f_11677_, () -> Ingredient.m_43929_(ModItems.STEEL_INGOT.get()));
    public static final ArmorType BAROQUE_DEATH_HELMET = create("baroque_death_helmet", "knights_baroque_savoyard_helmet", false, SoundEvents.f_11677_, () -> Ingredient.m_43929_(ModItems.STEEL_INGOT.get()));
    public static final ArmorType BAROQUE_DOUBLET = create("baroque_doublet", "knights_baroque_doublet", true, SoundEvents.f_11678_, () -> Ingredient.m_43929_(AddonItems.WOOLLEN_CLOTH.get()));
    public static final ArmorType BAROQUE_DUTCH_CAP = create("baroque_dutch_cap", "knights_baroque_dutch_cap", true, SoundEvents.f_11678_, () -> Ingredient.m_43929_(AddonItems.WOOLLEN_CLOTH.get()));
    public static final ArmorType BAROQUE_FLAT_CAP = create("baroque_flat_cap", "knights_baroque_flat_cap", true, SoundEvents.f_11678_, () -> Ingredient.m_43929_(AddonItems.WOOLLEN_CLOTH.get()));
    public static final ArmorType BAROQUE_GRILLED_CLOSED_BURGONET = create("baroque_grilled_closed_burgonet", "knights_baroque_grilled_closed_burgonet", false, SoundEvents.f_11677_, () -> Ingredient.m_43929_(ModItems.STEEL_INGOT.get()));
    public static final ArmorType BAROQUE_LOBSTERTAIL_HELMET = create("baroque_lobstertail_helmet", "knights_baroque_lobstertail_helmet", false, SoundEvents.f_11677_, () -> Ingredient.m_43929_(ModItems.STEEL_INGOT.get()));
    public static final ArmorType BAROQUE_MONMOUTH_CAP = create("baroque_monmouth_cap", "knights_baroque_monmouth_cap", true, SoundEvents.f_11678_, () -> Ingredient.m_43929_(AddonItems.WOOLLEN_CLOTH.get()));
    public static final ArmorType BAROQUE_OFFICER_ARMOUR = create("baroque_officer_armour", "knights_baroque_doublet", true, SoundEvents.f_11677_, () -> Ingredient.m_43929_(ModItems.STEEL_INGOT.get()));
    public static final ArmorType BAROQUE_OFFICER_DOUBLET = create("baroque_officer_doublet", "knights_baroque_doublet", true, SoundEvents.f_11678_, () -> Ingredient.m_43929_(AddonItems.WOOLLEN_CLOTH.get()));
    public static final ArmorType BAROQUE_OPEN_BURGONET = create("baroque_open_burgonet", "knights_baroque_open_burgonet", false, SoundEvents.f_11677_, () -> Ingredient.m_43929_(ModItems.STEEL_INGOT.get()));
    public static final ArmorType BAROQUE_OPEN_CLOAK = create("baroque_open_cloak", "knights_baroque_cloak", true, SoundEvents.f_11678_, () -> Ingredient.m_43929_(AddonItems.WOOLLEN_CLOTH.get()));
    public static final ArmorType BAROQUE_OPEN_CLOSED_BURGONET = create("baroque_open_closed_burgonet", "knights_baroque_grilled_closed_burgonet", false, SoundEvents.f_11677_, () -> Ingredient.m_43929_(ModItems.STEEL_INGOT.get()));
    public static final ArmorType BAROQUE_PANEL_CLOAK = create("baroque_panel_cloak", "knights_baroque_cloak", true, SoundEvents.f_11678_, () -> Ingredient.m_43929_(AddonItems.WOOLLEN_CLOTH.get()));
    /**
     * The ruff repairs with woollen cloth but is not dyeable, so its enabled state depends only on
     * its armor config entry and no decorations entry is read for it.
     */
    public static final ArmorType BAROQUE_RUFF = create("baroque_ruff", "knights_baroque_ruff", false, SoundEvents.f_11678_, () -> Ingredient.m_43929_(AddonItems.WOOLLEN_CLOTH.get()));
    public static final ArmorType BAROQUE_PIKEMAN_ARMOUR = create("baroque_pikeman_armour", "knights_pikeman_armour", true, SoundEvents.f_11677_, () -> Ingredient.m_43929_(ModItems.STEEL_INGOT.get()));
    public static final ArmorType BAROQUE_PIKEMAN_CUIRASS = create("baroque_pikeman_cuirass", "knights_pikeman_armour", true, SoundEvents.f_11677_, () -> Ingredient.m_43929_(ModItems.STEEL_INGOT.get()));
    public static final ArmorType BAROQUE_PIKEMAN_POT_HELMET = create("baroque_pikeman_pot_helmet", "knights_baroque_pikeman_pot_helmet", false, SoundEvents.f_11677_, () -> Ingredient.m_43929_(ModItems.STEEL_INGOT.get()));
    public static final ArmorType BAROQUE_RIDERS_BREECHES = create("baroque_riders_breeches", "baroque_riders_breeches_leggings_model", true, SoundEvents.f_11678_, () -> Ingredient.m_43929_(AddonItems.WOOLLEN_CLOTH.get()));
    public static final ArmorType RENAISSANCE_CAP = create("renaissance_cap", "knights_renaissance_cap", true, SoundEvents.f_11678_, () -> Ingredient.m_43929_(AddonItems.WOOLLEN_CLOTH.get()));
    public static final ArmorType RICH_BREECHES = create("rich_breeches", "knights_rich_breeches", true, SoundEvents.f_11678_, () -> Ingredient.m_43929_(AddonItems.WOOLLEN_CLOTH.get()));
    public static final ArmorType RICH_DOUBLET = create("rich_doublet", "knights_rich_doublet", true, SoundEvents.f_11678_, () -> Ingredient.m_43929_(AddonItems.WOOLLEN_CLOTH.get()));
    public static final ArmorType BAROQUE_SAVOYARD_HELMET = create("baroque_savoyard_helmet", "knights_baroque_savoyard_helmet", false, SoundEvents.f_11677_, () -> Ingredient.m_43929_(ModItems.STEEL_INGOT.get()));
    public static final ArmorType BAROQUE_SHIRT = create("baroque_shirt", "knights_baroque_doublet", true, SoundEvents.f_11678_, () -> Ingredient.m_43929_(AddonItems.WOOLLEN_CLOTH.get()));
    public static final ArmorType BAROQUE_SHORT_RUFF = create("baroque_short_ruff", "knights_baroque_short_ruff", false, SoundEvents.f_11678_, () -> Ingredient.m_43929_(AddonItems.WOOLLEN_CLOTH.get()));
    public static final ArmorType BAROQUE_SKIRT = create("baroque_skirt", "baroque_skirt_leggings_model", true, SoundEvents.f_11678_, () -> Ingredient.m_43929_(AddonItems.WOOLLEN_CLOTH.get()));
    public static final ArmorType BAROQUE_SKULL_CAP = create("baroque_skull_cap", "knights_baroque_skull_cap", false, SoundEvents.f_11677_, () -> Ingredient.m_43929_(ModItems.STEEL_INGOT.get()));
    public static final ArmorType BAROQUE_SLOUCH_HAT = create("baroque_slouch_hat", "knights_baroque_slouch_hat", true, SoundEvents.f_11678_, () -> Ingredient.m_43929_(AddonItems.WOOLLEN_CLOTH.get()));
    public static final ArmorType BAROQUE_WAISTCOAT = create("baroque_waistcoat", "knights_baroque_doublet", true, SoundEvents.f_11678_, () -> Ingredient.m_43929_(AddonItems.WOOLLEN_CLOTH.get()));
    /**
     * The four boot types at the end use their own boots model names and are not dyeable; the
     * matching leggings-model types above, such as BAROQUE_APRON_SKIRT, are separate constants
     * with their own config entries.
     */
    public static final ArmorType BAROQUE_APRON_SKIRT_BOOTS = create("baroque_apron_skirt_boots", "baroque_apron_skirt_boots_model", false, SoundEvents.f_11678_, () -> Ingredient.m_43929_(Items.f_42454_));
    public static final ArmorType BAROQUE_BREECHES_BOOTS = create("baroque_breeches_boots", "baroque_breeches_boots_model", false, SoundEvents.f_11678_, () -> Ingredient.m_43929_(Items.f_42454_));
    public static final ArmorType BAROQUE_RIDERS_BREECHES_BOOTS = create("baroque_riders_breeches_boots", "baroque_riders_breeches_boots_model", false, SoundEvents.f_11678_, () -> Ingredient.m_43929_(Items.f_42454_));
    public static final ArmorType BAROQUE_SKIRT_BOOTS = create("baroque_skirt_boots", "baroque_skirt_boots_model", false, SoundEvents.f_11678_, () -> Ingredient.m_43929_(Items.f_42454_));

    /**
     * Builds one ArmorType from the per-name config. The name serves as the key into both config
     * maps and as the material path, while the model name goes only into the model identifier.
     */
    private static ArmorType create(String name, String model, boolean dyeable, SoundEvent equipSound, Supplier<Ingredient> repairIngredient)
    {
        // The lookup result is dereferenced with no fallback, so every name declared above needs
        // an armor config entry before this class initialises.
        ArmorConfig.ArmorTypeConfig config = ThirtyYearsWar.CONFIG.armor.get(name);
        // For a non-dyeable type the && short-circuits at the negated flag and the decorations map
        // is never read. Example: baroque_doublet (dyeable) is enabled only if both its armor and
        // its decorations entries are enabled; baroque_skull_cap (not dyeable) needs just its
        // armor entry.
        boolean enabled = config.enabled && (!dyeable || ThirtyYearsWar.CONFIG.decorations.get(name).enabled);
        // Cloaks keep an explicit "thirtyyearswar" namespace for their material id
        ResourceLocation materialId = switch (name) {
            // Only the material id is affected by this branch; the model id for the cloaks,
            // knights_baroque_cloak, still goes through ThirtyYearsWar.id at the constructor call
            // like every other model.
            case "baroque_cloak", "baroque_open_cloak", "baroque_panel_cloak" -> new ResourceLocation("thirtyyearswar", name);
            // Every name other than the three cloaks lands here, building the material id with the
            // same helper used for all model ids.
            default -> ThirtyYearsWar.id(name);
        };

        // Arguments are positional: material id, model id, toughness, knockback resistance, then
        // the durability and defense arrays, both ordered boots, leggings, chestplate, helmet, so
        // index 0 is boots and index 3 is helmet and reordering entries would move stats between
        // slots. The enchantment value, equip sound, computed enabled state and the repair
        // supplier follow, the supplier passed on without being invoked.
        return new ArmorType(
            materialId,
            ThirtyYearsWar.id(model),
            config.toughness,
            config.knockbackResistance,
            new Integer[] {
                config.bootsDurability,
                config.leggingsDurability,
                config.chestplateDurability,
                config.helmetDurability
            },
            new Integer[] {
                config.bootsDefense,
                config.leggingsDefense,
                config.chestplateDefense,
                config.helmetDefense
            },
            config.enchantmentValue,
            equipSound,
            enabled,
            repairIngredient
        );
    }
}
