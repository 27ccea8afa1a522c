/*
 * Declares and registers every item of the thirtyyearswar namespace through one singleton
 * provider: worn armour and clothing, dyeable and plain decorations, steel melee weapons,
 * firearms, crafting ingredients and boots. All the work happens during static initialisation. The
 * fields run top to bottom, and each hands an id, an armour type or config entry, and an equipment
 * slot to an inherited add method on INSTANCE. Default dye colours, weapon stats and gun settings
 * come from the shared addon config. Several fields hold null instead of a supplier when their
 * item is switched off, so code reading them must check for null first.
 */
package com.ixrino.thirtyyearswar.item;

import com.ixrino.api.item.ModItemsProvider;
import com.ixrino.item.DyeableArmorDecorationItem;
import com.ixrino.item.MedievalWeaponItem;
import com.ixrino.item.ModItemTier;
import com.ixrino.item.armor.DyeableWearableArmorDecorationItem;
import com.ixrino.item.armor.MedievalArmorItem;
import com.ixrino.item.armor.WearableArmorDecorationItem;
import com.ixrino.thirtyyearswar.ThirtyYearsWar;
import com.ixrino.thirtyyearswar.WarPlatform;
import com.ixrino.thirtyyearswar.config.AddonConfig;
import com.ixrino.thirtyyearswar.config.GunsConfig;
import com.ixrino.thirtyyearswar.item.armor.AddonArmorTypes;

import dev.architectury.registry.registries.RegistrySupplier;

import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.Item;

/**
 * Final, with a private constructor, so INSTANCE is the only provider. Every item field is public
 * static final and is fixed when the class first loads. Touching any field therefore runs every
 * add call below in declaration order.
 */
public final class AddonItems extends ModItemsProvider
{
    /**
     * Copied once from ThirtyYearsWar.CONFIG when this class initialises. That config must already
     * be non-null and loaded at that point, because the field initialisers below dereference its
     * decorations, weapons and guns lookups straight away.
     */
    public static final AddonConfig CONFIG = ThirtyYearsWar.CONFIG;
    
    /**
     * Must stay above every RegistrySupplier field. Static initialisers run in textual order, so a
     * field declared before this line would see INSTANCE as null and throw when it called an add
     * method.
     */
    public static final AddonItems INSTANCE = new AddonItems();
    
    /**
     * Passes the namespace string to the parent provider. The parent presumably uses it to qualify
     * the plain ids, such as "baroque_armour", given to the add methods below.
     */
    private AddonItems()
    {
        super("thirtyyearswar");
    }
    
    /**
     * Dyeable armour: the id doubles as the key into CONFIG.decorations, and that entry's
     * defaultColor becomes the item's starting colour. The lookup result is dereferenced at once,
     * so every key used this way must exist in the config before class load. This call runs
     * whether or not the entry is enabled.
     */
    public static final RegistrySupplier<MedievalArmorItem> BAROQUE_APRON_SKIRT = INSTANCE.addDyeableMedievalArmorItem("baroque_apron_skirt", AddonArmorTypes.BAROQUE_APRON_SKIRT, ArmorItem.Type.LEGGINGS, new Item.Properties(), CONFIG.decorations.get("baroque_apron_skirt").defaultColor);

    /**
     * Non-dyeable armour takes no colour and no config lookup. Its behaviour comes entirely from
     * the AddonArmorTypes constant and the slot.
     */
    public static final RegistrySupplier<MedievalArmorItem> BAROQUE_ARMOUR = INSTANCE.addMedievalArmorItem("baroque_armour", AddonArmorTypes.BAROQUE_ARMOUR, ArmorItem.Type.CHESTPLATE, new Item.Properties());
    public static final RegistrySupplier<MedievalArmorItem> BAROQUE_BARRED_CLOSED_BURGONET = INSTANCE.addMedievalArmorItem("baroque_barred_closed_burgonet", AddonArmorTypes.BAROQUE_BARRED_CLOSED_BURGONET, ArmorItem.Type.HELMET, new Item.Properties());
    public static final RegistrySupplier<MedievalArmorItem> BAROQUE_BARRED_LOBSTERTAIL_HELMET = INSTANCE.addMedievalArmorItem("baroque_barred_lobstertail_helmet", AddonArmorTypes.BAROQUE_BARRED_LOBSTERTAIL_HELMET, ArmorItem.Type.HELMET, new Item.Properties());
    public static final RegistrySupplier<MedievalArmorItem> BAROQUE_BODICE = INSTANCE.addDyeableMedievalArmorItem("baroque_bodice", AddonArmorTypes.BAROQUE_BODICE, ArmorItem.Type.CHESTPLATE, new Item.Properties(), CONFIG.decorations.get("baroque_bodice").defaultColor);
    public static final RegistrySupplier<MedievalArmorItem> BAROQUE_BREECHES = INSTANCE.addDyeableMedievalArmorItem("baroque_breeches", AddonArmorTypes.BAROQUE_BREECHES, ArmorItem.Type.LEGGINGS, new Item.Properties(), CONFIG.decorations.get("baroque_breeches").defaultColor);
    public static final RegistrySupplier<MedievalArmorItem> BAROQUE_BUFF_COAT = INSTANCE.addDyeableMedievalArmorItem("baroque_buff_coat", AddonArmorTypes.BAROQUE_BUFF_COAT, ArmorItem.Type.CHESTPLATE, new Item.Properties(), CONFIG.decorations.get("baroque_buff_coat").defaultColor);
    public static final RegistrySupplier<MedievalArmorItem> BAROQUE_BUFF_WAISTCOAT = INSTANCE.addDyeableMedievalArmorItem("baroque_buff_waistcoat", AddonArmorTypes.BAROQUE_BUFF_WAISTCOAT, ArmorItem.Type.CHESTPLATE, new Item.Properties(), CONFIG.decorations.get("baroque_buff_waistcoat").defaultColor);
    public static final RegistrySupplier<MedievalArmorItem> BAROQUE_CABASSET_HELMET = INSTANCE.addMedievalArmorItem("baroque_cabasset_helmet", AddonArmorTypes.BAROQUE_CABASSET_HELMET, ArmorItem.Type.HELMET, new Item.Properties());
    public static final RegistrySupplier<MedievalArmorItem> BAROQUE_CAVALIER_HAT = INSTANCE.addDyeableMedievalArmorItem("baroque_cavalier_hat", AddonArmorTypes.BAROQUE_CAVALIER_HAT, ArmorItem.Type.HELMET, new Item.Properties(), CONFIG.decorations.get("baroque_cavalier_hat").defaultColor);
    public static final RegistrySupplier<MedievalArmorItem> BAROQUE_CAVALRY_ARMOUR = INSTANCE.addDyeableMedievalArmorItem("baroque_cavalry_armour", AddonArmorTypes.BAROQUE_CAVALRY_ARMOUR, ArmorItem.Type.CHESTPLATE, new Item.Properties(), CONFIG.decorations.get("baroque_cavalry_armour").defaultColor);
    /**
     * The slot argument, not the id, decides which equipment slot the item fills. Here it is the
     * chestplate slot, the same as the cavalry armour on the line above.
     */
    public static final RegistrySupplier<MedievalArmorItem> BAROQUE_CAVALRY_ARMOUR_GAUNTLET = INSTANCE.addDyeableMedievalArmorItem("baroque_cavalry_armour_gauntlet", AddonArmorTypes.BAROQUE_CAVALRY_ARMOUR_GAUNTLET, ArmorItem.Type.CHESTPLATE, new Item.Properties(), CONFIG.decorations.get("baroque_cavalry_armour_gauntlet").defaultColor);
    /**
     * Registered only when the armour type reports itself enabled; otherwise the field is null and
     * nothing is added to the registry. The registry id carries a "_decoration" suffix, while the
     * colour is looked up under the bare "baroque_cloak" key. Both names must stay in step with
     * the config.
     */
    public static final RegistrySupplier<DyeableWearableArmorDecorationItem> BAROQUE_CLOAK = !AddonArmorTypes.BAROQUE_CLOAK.isDisabled() ? INSTANCE.addDyeableWearableArmorDecorationItem("baroque_cloak_decoration", AddonArmorTypes.BAROQUE_CLOAK, ArmorItem.Type.CHESTPLATE, new Item.Properties(), CONFIG.decorations.get("baroque_cloak").defaultColor) : null;
    public static final RegistrySupplier<MedievalArmorItem> BAROQUE_CLOSED_HELMET = INSTANCE.addMedievalArmorItem("baroque_closed_helmet", AddonArmorTypes.BAROQUE_CLOSED_HELMET, ArmorItem.Type.HELMET, new Item.Properties());
    public static final RegistrySupplier<MedievalArmorItem> BAROQUE_COAT = INSTANCE.addDyeableMedievalArmorItem("baroque_coat", AddonArmorTypes.BAROQUE_COAT, ArmorItem.Type.CHESTPLATE, new Item.Properties(), CONFIG.decorations.get("baroque_coat").defaultColor);
    public static final RegistrySupplier<MedievalArmorItem> BAROQUE_CUIRASS = INSTANCE.addMedievalArmorItem("baroque_cuirass", AddonArmorTypes.BAROQUE_CUIRASS, ArmorItem.Type.CHESTPLATE, new Item.Properties());
    public static final RegistrySupplier<MedievalArmorItem> BAROQUE_CUIRASSIER_ARMOUR = INSTANCE.addMedievalArmorItem("baroque_cuirassier_armour", AddonArmorTypes.BAROQUE_CUIRASSIER_ARMOUR, ArmorItem.Type.CHESTPLATE, new Item.Properties());

    /**
     * Same guarded pattern as the cloak: a null field means the court robe type is disabled. The
     * colour key drops the "_decoration" suffix used by the registry id.
     */
    public static final RegistrySupplier<DyeableWearableArmorDecorationItem> COURT_ROBE = !AddonArmorTypes.COURT_ROBE.isDisabled() ? INSTANCE.addDyeableWearableArmorDecorationItem("court_robe_decoration", AddonArmorTypes.COURT_ROBE, ArmorItem.Type.CHESTPLATE, new Item.Properties(), CONFIG.decorations.get("court_robe").defaultColor) : null;
    /**
     * Each dark variant has its own AddonArmorTypes constant and id rather than a colour option. A
     * dark piece is a separate item, not a dyed copy of the plain one.
     */
    public static final RegistrySupplier<MedievalArmorItem> BAROQUE_DARK_BARRED_CLOSED_BURGONET = INSTANCE.addMedievalArmorItem("baroque_dark_barred_closed_burgonet", AddonArmorTypes.BAROQUE_DARK_BARRED_CLOSED_BURGONET, ArmorItem.Type.HELMET, new Item.Properties());
    public static final RegistrySupplier<MedievalArmorItem> BAROQUE_DARK_BARRED_LOBSTERTAIL_HELMET = INSTANCE.addMedievalArmorItem("baroque_dark_barred_lobstertail_helmet", AddonArmorTypes.BAROQUE_DARK_BARRED_LOBSTERTAIL_HELMET, ArmorItem.Type.HELMET, new Item.Properties());
    public static final RegistrySupplier<MedievalArmorItem> BAROQUE_DARK_CABASSET_HELMET = INSTANCE.addMedievalArmorItem("baroque_dark_cabasset_helmet", AddonArmorTypes.BAROQUE_DARK_CABASSET_HELMET, ArmorItem.Type.HELMET, new Item.Properties());
    public static final RegistrySupplier<MedievalArmorItem> BAROQUE_DARK_CAVALRY_ARMOUR = INSTANCE.addDyeableMedievalArmorItem("baroque_dark_cavalry_armour", AddonArmorTypes.BAROQUE_DARK_CAVALRY_ARMOUR, ArmorItem.Type.CHESTPLATE, new Item.Properties(), CONFIG.decorations.get("baroque_dark_cavalry_armour").defaultColor);
    public static final RegistrySupplier<MedievalArmorItem> BAROQUE_DARK_CAVALRY_ARMOUR_GAUNTLET = INSTANCE.addDyeableMedievalArmorItem("baroque_dark_cavalry_armour_gauntlet", AddonArmorTypes.BAROQUE_DARK_CAVALRY_ARMOUR_GAUNTLET, ArmorItem.Type.CHESTPLATE, new Item.Properties(), CONFIG.decorations.get("baroque_dark_cavalry_armour_gauntlet").defaultColor);
    public static final RegistrySupplier<MedievalArmorItem> BAROQUE_DARK_CLOSED_HELMET = INSTANCE.addMedievalArmorItem("baroque_dark_closed_helmet", AddonArmorTypes.BAROQUE_DARK_CLOSED_HELMET, ArmorItem.Type.HELMET, new Item.Properties());
    public static final RegistrySupplier<MedievalArmorItem> BAROQUE_DARK_CUIRASSIER_ARMOUR = INSTANCE.addMedievalArmorItem("baroque_dark_cuirassier_armour", AddonArmorTypes.BAROQUE_DARK_CUIRASSIER_ARMOUR, ArmorItem.Type.CHESTPLATE, new Item.Properties());
    public static final RegistrySupplier<MedievalArmorItem> BAROQUE_DARK_DEATH_HELMET = INSTANCE.addMedievalArmorItem("baroque_dark_death_helmet", AddonArmorTypes.BAROQUE_DARK_DEATH_HELMET, ArmorItem.Type.HELMET, new Item.Properties());
    public static final RegistrySupplier<MedievalArmorItem> BAROQUE_DARK_GRILLED_CLOSED_BURGONET = INSTANCE.addMedievalArmorItem("baroque_dark_grilled_closed_burgonet", AddonArmorTypes.BAROQUE_DARK_GRILLED_CLOSED_BURGONET, ArmorItem.Type.HELMET, new Item.Properties());
    public static final RegistrySupplier<MedievalArmorItem> BAROQUE_DARK_LOBSTERTAIL_HELMET = INSTANCE.addMedievalArmorItem("baroque_dark_lobstertail_helmet", AddonArmorTypes.BAROQUE_DARK_LOBSTERTAIL_HELMET, ArmorItem.Type.HELMET, new Item.Properties());
    /**
     * The dark officer armour is dyeable, unlike the dark helmets around it. It needs its own
     * "baroque_dark_officer_armour" decoration entry, separate from the light officer armour's
     * entry.
     */
    public static final RegistrySupplier<MedievalArmorItem> BAROQUE_DARK_OFFICER_ARMOUR = INSTANCE.addDyeableMedievalArmorItem("baroque_dark_officer_armour", AddonArmorTypes.BAROQUE_DARK_OFFICER_ARMOUR, ArmorItem.Type.CHESTPLATE, new Item.Properties(), CONFIG.decorations.get("baroque_dark_officer_armour").defaultColor);
    public static final RegistrySupplier<MedievalArmorItem> BAROQUE_DARK_OPEN_BURGONET = INSTANCE.addMedievalArmorItem("baroque_dark_open_burgonet", AddonArmorTypes.BAROQUE_DARK_OPEN_BURGONET, ArmorItem.Type.HELMET, new Item.Properties());
    public static final RegistrySupplier<MedievalArmorItem> BAROQUE_DARK_OPEN_CLOSED_BURGONET = INSTANCE.addMedievalArmorItem("baroque_dark_open_closed_burgonet", AddonArmorTypes.BAROQUE_DARK_OPEN_CLOSED_BURGONET, ArmorItem.Type.HELMET, new Item.Properties());
    public static final RegistrySupplier<MedievalArmorItem> BAROQUE_DARK_PIKEMAN_ARMOUR = INSTANCE.addDyeableMedievalArmorItem("baroque_dark_pikeman_armour", AddonArmorTypes.BAROQUE_DARK_PIKEMAN_ARMOUR, ArmorItem.Type.CHESTPLATE, new Item.Properties(), CONFIG.decorations.get("baroque_dark_pikeman_armour").defaultColor);
    public static final RegistrySupplier<MedievalArmorItem> BAROQUE_DARK_PIKEMAN_CUIRASS = INSTANCE.addDyeableMedievalArmorItem("baroque_dark_pikeman_cuirass", AddonArmorTypes.BAROQUE_DARK_PIKEMAN_CUIRASS, ArmorItem.Type.CHESTPLATE, new Item.Properties(), CONFIG.decorations.get("baroque_dark_pikeman_cuirass").defaultColor);
    public static final RegistrySupplier<MedievalArmorItem> BAROQUE_DARK_PIKEMAN_POT_HELMET = INSTANCE.addMedievalArmorItem("baroque_dark_pikeman_pot_helmet", AddonArmorTypes.BAROQUE_DARK_PIKEMAN_POT_HELMET, ArmorItem.Type.HELMET, new Item.Properties());
    public static final RegistrySupplier<MedievalArmorItem> BAROQUE_DARK_SAVOYARD_HELMET = INSTANCE.addMedievalArmorItem("baroque_dark_savoyard_helmet", AddonArmorTypes.BAROQUE_DARK_SAVOYARD_HELMET, ArmorItem.Type.HELMET, new Item.Properties());
    public static final RegistrySupplier<MedievalArmorItem> BAROQUE_DEATH_HELMET = INSTANCE.addMedievalArmorItem("baroque_death_helmet", AddonArmorTypes.BAROQUE_DEATH_HELMET, ArmorItem.Type.HELMET, new Item.Properties());
    public static final RegistrySupplier<MedievalArmorItem> BAROQUE_DOUBLET = INSTANCE.addDyeableMedievalArmorItem("baroque_doublet", AddonArmorTypes.BAROQUE_DOUBLET, ArmorItem.Type.CHESTPLATE, new Item.Properties(), CONFIG.decorations.get("baroque_doublet").defaultColor);
    public static final RegistrySupplier<MedievalArmorItem> BAROQUE_DUTCH_CAP = INSTANCE.addDyeableMedievalArmorItem("baroque_dutch_cap", AddonArmorTypes.BAROQUE_DUTCH_CAP, ArmorItem.Type.HELMET, new Item.Properties(), CONFIG.decorations.get("baroque_dutch_cap").defaultColor);
    public static final RegistrySupplier<MedievalArmorItem> BAROQUE_FLAT_CAP = INSTANCE.addDyeableMedievalArmorItem("baroque_flat_cap", AddonArmorTypes.BAROQUE_FLAT_CAP, ArmorItem.Type.HELMET, new Item.Properties(), CONFIG.decorations.get("baroque_flat_cap").defaultColor);
    public static final RegistrySupplier<MedievalArmorItem> BAROQUE_GRILLED_CLOSED_BURGONET = INSTANCE.addMedievalArmorItem("baroque_grilled_closed_burgonet", AddonArmorTypes.BAROQUE_GRILLED_CLOSED_BURGONET, ArmorItem.Type.HELMET, new Item.Properties());
    public static final RegistrySupplier<MedievalArmorItem> BAROQUE_LOBSTERTAIL_HELMET = INSTANCE.addMedievalArmorItem("baroque_lobstertail_helmet", AddonArmorTypes.BAROQUE_LOBSTERTAIL_HELMET, ArmorItem.Type.HELMET, new Item.Properties());
    /**
     * Goes through the private addGun below. The field is null when the "baroque_matchlock_musket"
     * guns entry is disabled, and that entry must exist because addGun reads it without a null
     * check.
     */
    public static final RegistrySupplier<Item> BAROQUE_MATCHLOCK_MUSKET = INSTANCE.addGun("baroque_matchlock_musket", CONFIG.guns.get("baroque_matchlock_musket"), GunItem.MechanismType.MATCHLOCK);
    public static final RegistrySupplier<MedievalArmorItem> BAROQUE_MONMOUTH_CAP = INSTANCE.addDyeableMedievalArmorItem("baroque_monmouth_cap", AddonArmorTypes.BAROQUE_MONMOUTH_CAP, ArmorItem.Type.HELMET, new Item.Properties(), CONFIG.decorations.get("baroque_monmouth_cap").defaultColor);
    public static final RegistrySupplier<MedievalArmorItem> BAROQUE_OFFICER_ARMOUR = INSTANCE.addDyeableMedievalArmorItem("baroque_officer_armour", AddonArmorTypes.BAROQUE_OFFICER_ARMOUR, ArmorItem.Type.CHESTPLATE, new Item.Properties(), CONFIG.decorations.get("baroque_officer_armour").defaultColor);
    public static final RegistrySupplier<MedievalArmorItem> BAROQUE_OFFICER_DOUBLET = INSTANCE.addDyeableMedievalArmorItem("baroque_officer_doublet", AddonArmorTypes.BAROQUE_OFFICER_DOUBLET, ArmorItem.Type.CHESTPLATE, new Item.Properties(), CONFIG.decorations.get("baroque_officer_doublet").defaultColor);
    /**
     * Uses the same dyeable pattern and its own "renaissance_cap" decoration entry. Its place in
     * the list only affects the order in which it is added.
     */
    public static final RegistrySupplier<MedievalArmorItem> RENAISSANCE_CAP = INSTANCE.addDyeableMedievalArmorItem("renaissance_cap", AddonArmorTypes.RENAISSANCE_CAP, ArmorItem.Type.HELMET, new Item.Properties(), CONFIG.decorations.get("renaissance_cap").defaultColor);
    public static final RegistrySupplier<MedievalArmorItem> BAROQUE_OPEN_BURGONET = INSTANCE.addMedievalArmorItem("baroque_open_burgonet", AddonArmorTypes.BAROQUE_OPEN_BURGONET, ArmorItem.Type.HELMET, new Item.Properties());
    /**
     * Guarded like the other cloaks: null when the open cloak armour type is disabled. The id has
     * the "_decoration" suffix, and the colour key does not.
     */
    public static final RegistrySupplier<DyeableWearableArmorDecorationItem> BAROQUE_OPEN_CLOAK = !AddonArmorTypes.BAROQUE_OPEN_CLOAK.isDisabled() ? INSTANCE.addDyeableWearableArmorDecorationItem("baroque_open_cloak_decoration", AddonArmorTypes.BAROQUE_OPEN_CLOAK, ArmorItem.Type.CHESTPLATE, new Item.Properties(), CONFIG.decorations.get("baroque_open_cloak").defaultColor) : null;
    public static final RegistrySupplier<MedievalArmorItem> BAROQUE_OPEN_CLOSED_BURGONET = INSTANCE.addMedievalArmorItem("baroque_open_closed_burgonet", AddonArmorTypes.BAROQUE_OPEN_CLOSED_BURGONET, ArmorItem.Type.HELMET, new Item.Properties());
    /**
     * Same guard and naming split as the open cloak. The panel cloak has its own armour type and
     * decoration entry, so either cloak can be disabled alone.
     */
    public static final RegistrySupplier<DyeableWearableArmorDecorationItem> BAROQUE_PANEL_CLOAK = !AddonArmorTypes.BAROQUE_PANEL_CLOAK.isDisabled() ? INSTANCE.addDyeableWearableArmorDecorationItem("baroque_panel_cloak_decoration", AddonArmorTypes.BAROQUE_PANEL_CLOAK, ArmorItem.Type.CHESTPLATE, new Item.Properties(), CONFIG.decorations.get("baroque_panel_cloak").defaultColor) : null;
    public static final RegistrySupplier<MedievalArmorItem> BAROQUE_PIKEMAN_ARMOUR = INSTANCE.addDyeableMedievalArmorItem("baroque_pikeman_armour", AddonArmorTypes.BAROQUE_PIKEMAN_ARMOUR, ArmorItem.Type.CHESTPLATE, new Item.Properties(), CONFIG.decorations.get("baroque_pikeman_armour").defaultColor);
    public static final RegistrySupplier<MedievalArmorItem> BAROQUE_PIKEMAN_CUIRASS = INSTANCE.addDyeableMedievalArmorItem("baroque_pikeman_cuirass", AddonArmorTypes.BAROQUE_PIKEMAN_CUIRASS, ArmorItem.Type.CHESTPLATE, new Item.Properties(), CONFIG.decorations.get("baroque_pikeman_cuirass").defaultColor);
    public static final RegistrySupplier<MedievalArmorItem> BAROQUE_PIKEMAN_POT_HELMET = INSTANCE.addMedievalArmorItem("baroque_pikeman_pot_helmet", AddonArmorTypes.BAROQUE_PIKEMAN_POT_HELMET, ArmorItem.Type.HELMET, new Item.Properties());
    public static final RegistrySupplier<MedievalArmorItem> BAROQUE_RIDERS_BREECHES = INSTANCE.addDyeableMedievalArmorItem("baroque_riders_breeches", AddonArmorTypes.BAROQUE_RIDERS_BREECHES, ArmorItem.Type.LEGGINGS, new Item.Properties(), CONFIG.decorations.get("baroque_riders_breeches").defaultColor);
    public static final RegistrySupplier<MedievalArmorItem> BAROQUE_SAVOYARD_HELMET = INSTANCE.addMedievalArmorItem("baroque_savoyard_helmet", AddonArmorTypes.BAROQUE_SAVOYARD_HELMET, ArmorItem.Type.HELMET, new Item.Properties());
    public static final RegistrySupplier<MedievalArmorItem> BAROQUE_SHIRT = INSTANCE.addDyeableMedievalArmorItem("baroque_shirt", AddonArmorTypes.BAROQUE_SHIRT, ArmorItem.Type.CHESTPLATE, new Item.Properties(), CONFIG.decorations.get("baroque_shirt").defaultColor);

    /**
     * Unlike the cloaks, this sash is gated directly on the config entry's enabled flag and has no
     * AddonArmorTypes constant. The item is built in a supplier lambda that reads the decoration
     * entry again when the supplier runs. The resource location passed in is the bare
     * "baroque_shoulder_sash", while the registry id carries "_decoration".
     */
    public static final RegistrySupplier<DyeableArmorDecorationItem> BAROQUE_SHOULDER_SASH = CONFIG.decorations.get("baroque_shoulder_sash").enabled ? INSTANCE.addDyeableArmorDecorationItem("baroque_shoulder_sash_decoration", () -> new DyeableArmorDecorationItem(ThirtyYearsWar.id("baroque_shoulder_sash"), new Item.Properties(), ArmorItem.Type.CHESTPLATE, CONFIG.decorations.get("baroque_shoulder_sash").defaultColor)) : null;
    /**
     * Non-dyeable wearable decoration with no colour argument. There is no guard here, so the add
     * call always runs and the field is never null in this code.
     */
    public static final RegistrySupplier<WearableArmorDecorationItem> BAROQUE_RUFF = INSTANCE.addWearableArmorDecorationItem("baroque_ruff_decoration", AddonArmorTypes.BAROQUE_RUFF, ArmorItem.Type.CHESTPLATE, new Item.Properties());
    public static final RegistrySupplier<WearableArmorDecorationItem> BAROQUE_SHORT_RUFF = INSTANCE.addWearableArmorDecorationItem("baroque_short_ruff_decoration", AddonArmorTypes.BAROQUE_SHORT_RUFF, ArmorItem.Type.CHESTPLATE, new Item.Properties());
    public static final RegistrySupplier<MedievalArmorItem> BAROQUE_SKIRT = INSTANCE.addDyeableMedievalArmorItem("baroque_skirt", AddonArmorTypes.BAROQUE_SKIRT, ArmorItem.Type.LEGGINGS, new Item.Properties(), CONFIG.decorations.get("baroque_skirt").defaultColor);
    public static final RegistrySupplier<MedievalArmorItem> BAROQUE_SKULL_CAP = INSTANCE.addMedievalArmorItem("baroque_skull_cap", AddonArmorTypes.BAROQUE_SKULL_CAP, ArmorItem.Type.HELMET, new Item.Properties());
    public static final RegistrySupplier<MedievalArmorItem> BAROQUE_SLOUCH_HAT = INSTANCE.addDyeableMedievalArmorItem("baroque_slouch_hat", AddonArmorTypes.BAROQUE_SLOUCH_HAT, ArmorItem.Type.HELMET, new Item.Properties(), CONFIG.decorations.get("baroque_slouch_hat").defaultColor);
    /**
     * Melee weapons all share the STEEL tier, and each gets its stats from the weapons config
     * entry named after its id. That entry is passed through unchecked, so a missing key reaches
     * the add method as whatever the lookup returns.
     */
    public static final RegistrySupplier<MedievalWeaponItem> BAROQUE_STEEL_CUPHILT_RAPIER = INSTANCE.addMedievalWeaponItem("baroque_steel_cuphilt_rapier", new Item.Properties(), ModItemTier.STEEL, CONFIG.weapons.get("baroque_steel_cuphilt_rapier"));
    /**
     * The halberd, partisan, pike and pollax follow the same tier-plus-config pattern. Only their
     * config entries tell them apart here.
     */
    public static final RegistrySupplier<MedievalWeaponItem> BAROQUE_STEEL_HALBERD = INSTANCE.addMedievalWeaponItem("baroque_steel_halberd", new Item.Properties(), ModItemTier.STEEL, CONFIG.weapons.get("baroque_steel_halberd"));
    public static final RegistrySupplier<MedievalWeaponItem> BAROQUE_STEEL_PARTISAN = INSTANCE.addMedievalWeaponItem("baroque_steel_partisan", new Item.Properties(), ModItemTier.STEEL, CONFIG.weapons.get("baroque_steel_partisan"));
    public static final RegistrySupplier<MedievalWeaponItem> BAROQUE_STEEL_PIKE = INSTANCE.addMedievalWeaponItem("baroque_steel_pike", new Item.Properties(), ModItemTier.STEEL, CONFIG.weapons.get("baroque_steel_pike"));
    public static final RegistrySupplier<MedievalWeaponItem> BAROQUE_STEEL_POLLAX = INSTANCE.addMedievalWeaponItem("baroque_steel_pollax", new Item.Properties(), ModItemTier.STEEL, CONFIG.weapons.get("baroque_steel_pollax"));
    public static final RegistrySupplier<MedievalWeaponItem> BAROQUE_STEEL_RAPIER = INSTANCE.addMedievalWeaponItem("baroque_steel_rapier", new Item.Properties(), ModItemTier.STEEL, CONFIG.weapons.get("baroque_steel_rapier"));
    public static final RegistrySupplier<MedievalWeaponItem> BAROQUE_STEEL_SIDESWORD = INSTANCE.addMedievalWeaponItem("baroque_steel_sidesword", new Item.Properties(), ModItemTier.STEEL, CONFIG.weapons.get("baroque_steel_sidesword"));
    public static final RegistrySupplier<MedievalWeaponItem> BAROQUE_STEEL_SWEPTHILT_RAPIER = INSTANCE.addMedievalWeaponItem("baroque_steel_swepthilt_rapier", new Item.Properties(), ModItemTier.STEEL, CONFIG.weapons.get("baroque_steel_swepthilt_rapier"));
    public static final RegistrySupplier<MedievalWeaponItem> BAROQUE_STEEL_WALLOON_SWORD = INSTANCE.addMedievalWeaponItem("baroque_steel_walloon_sword", new Item.Properties(), ModItemTier.STEEL, CONFIG.weapons.get("baroque_steel_walloon_sword"));
    /**
     * Same structure as the shoulder sash: gated on its own config enabled flag and built lazily
     * from a lambda. It is null when that flag is false.
     */
    public static final RegistrySupplier<DyeableArmorDecorationItem> BAROQUE_WAIST_SASH = CONFIG.decorations.get("baroque_waist_sash").enabled ? INSTANCE.addDyeableArmorDecorationItem("baroque_waist_sash_decoration", () -> new DyeableArmorDecorationItem(ThirtyYearsWar.id("baroque_waist_sash"), new Item.Properties(), ArmorItem.Type.CHESTPLATE, CONFIG.decorations.get("baroque_waist_sash").defaultColor)) : null;
    public static final RegistrySupplier<MedievalArmorItem> BAROQUE_WAISTCOAT = INSTANCE.addDyeableMedievalArmorItem("baroque_waistcoat", AddonArmorTypes.BAROQUE_WAISTCOAT, ArmorItem.Type.CHESTPLATE, new Item.Properties(), CONFIG.decorations.get("baroque_waistcoat").defaultColor);
    public static final RegistrySupplier<MedievalArmorItem> RICH_BREECHES = INSTANCE.addDyeableMedievalArmorItem("rich_breeches", AddonArmorTypes.RICH_BREECHES, ArmorItem.Type.LEGGINGS, new Item.Properties(), CONFIG.decorations.get("rich_breeches").defaultColor);
    public static final RegistrySupplier<MedievalArmorItem> RICH_DOUBLET = INSTANCE.addDyeableMedievalArmorItem("rich_doublet", AddonArmorTypes.RICH_DOUBLET, ArmorItem.Type.CHESTPLATE, new Item.Properties(), CONFIG.decorations.get("rich_doublet").defaultColor);
    /**
     * The second gun, using the wheellock mechanism. It is null when its guns config entry is
     * disabled, like the musket.
     */
    public static final RegistrySupplier<Item> BAROQUE_WHEELLOCK_PISTOL = INSTANCE.addGun("baroque_wheellock_pistol", CONFIG.guns.get("baroque_wheellock_pistol"), GunItem.MechanismType.WHEELLOCK);

    /**
     * Crafting ingredients are plain Items with default properties and no config gate. Each is
     * built inside a supplier so it is created only when the registry asks for it.
     */
    public static final RegistrySupplier<Item> FELT_FABRIC = INSTANCE.addIngredientItem("felt_fabric", () -> new Item(new Item.Properties()));
    public static final RegistrySupplier<Item> PAPER_CARTRIDGE = INSTANCE.addIngredientItem("paper_cartridge", () -> new Item(new Item.Properties()));
    public static final RegistrySupplier<Item> WOOL_FIBERS = INSTANCE.addIngredientItem("wool_fibers", () -> new Item(new Item.Properties()));
    public static final RegistrySupplier<Item> WOOLLEN_CLOTH = INSTANCE.addIngredientItem("woollen_cloth", () -> new Item(new Item.Properties()));

    /**
     * Boots use the non-dyeable path and fill the BOOTS slot. Each has its own armour type,
     * separate from the leggings whose names they share.
     */
    public static final RegistrySupplier<MedievalArmorItem> BAROQUE_APRON_SKIRT_BOOTS = INSTANCE.addMedievalArmorItem("baroque_apron_skirt_boots", AddonArmorTypes.BAROQUE_APRON_SKIRT_BOOTS, ArmorItem.Type.BOOTS, new Item.Properties());
    public static final RegistrySupplier<MedievalArmorItem> BAROQUE_BREECHES_BOOTS = INSTANCE.addMedievalArmorItem("baroque_breeches_boots", AddonArmorTypes.BAROQUE_BREECHES_BOOTS, ArmorItem.Type.BOOTS, new Item.Properties());
    public static final RegistrySupplier<MedievalArmorItem> BAROQUE_RIDERS_BREECHES_BOOTS = INSTANCE.addMedievalArmorItem("baroque_riders_breeches_boots", AddonArmorTypes.BAROQUE_RIDERS_BREECHES_BOOTS, ArmorItem.Type.BOOTS, new Item.Properties());
    public static final RegistrySupplier<MedievalArmorItem> BAROQUE_SKIRT_BOOTS = INSTANCE.addMedievalArmorItem("baroque_skirt_boots", AddonArmorTypes.BAROQUE_SKIRT_BOOTS, ArmorItem.Type.BOOTS, new Item.Properties());

    /**
     * Registers one firearm if its config allows it, and returns null when it does not. The config
     * and mechanism are captured by the supplier lambda, and WarPlatform.createGun builds the
     * actual item when the registry invokes that supplier.
     */
    private RegistrySupplier<Item> addGun(String id, GunsConfig.GunSettings config, GunItem.MechanismType mechanismType)
    {
        // A disabled gun is neither registered nor added to rangedWeaponItems, and the caller's
        // field stays null. A null config throws here, because enabled is read directly.
        if(!config.enabled)
            return null;
        // items is the inherited registry. register keeps the supplier rather than an item
        // instance, so gun construction waits until registration actually happens.
        var item = items.register(id, () -> WarPlatform.createGun(id, config, mechanismType));
        // Only guns that were really registered are tracked in the inherited rangedWeaponItems
        // collection. Anything iterating that collection will therefore never see a disabled gun.
        rangedWeaponItems.add(item);
        return item;
    }
}
