/*
 * Declares every client model layer the addon uses for armour and cosmetic decorations. A single
 * shared provider instance is created first. Each static field then asks that instance for a layer
 * by name and geometry source, so loading the class adds the whole list in declaration order.
 * ThirtyYearsWar.init calls INSTANCE.init with the item set only on the client, and by then all
 * these locations exist.
 */
package com.ixrino.thirtyyearswar.client;

import com.ixrino.api.client.render.model.ModModelsProvider;
import com.ixrino.thirtyyearswar.ThirtyYearsWar;

import net.minecraft.client.model.geom.ModelLayerLocation;

public final class AddonModels extends ModModelsProvider {
    /**
     * Must stay declared above the location fields. Static initializers run in textual order, so a
     * field reading INSTANCE before this assignment would get null and fail. The field is public
     * and not final, but every location below is already bound to the instance created here.
     */
    public static AddonModels INSTANCE = new AddonModels();

    // ARMOUR GEOMETRY

    // BAROQUE ARMOUR

    public static final ModelLayerLocation KNIGHTS_BAROQUE_SKIRT_LOCATION = INSTANCE.addArmorModel("knights_baroque_skirt", EquipmentGeometry::knights_baroque_skirt);
    /**
     * Each call pairs a layer name with the EquipmentGeometry method that builds its shape; the
     * skirt declared just above follows the same pattern.
     */
    public static final ModelLayerLocation KNIGHTS_PIKEMAN_ARMOUR_LOCATION = INSTANCE.addArmorModel("knights_pikeman_armour", EquipmentGeometry::knights_pikeman_armour);
    /**
     * In this group the field name, the layer name and the geometry method name all match; keep
     * the three in step when renaming.
     */
    public static final ModelLayerLocation KNIGHTS_BAROQUE_GRILLED_CLOSED_BURGONET_LOCATION = INSTANCE.addArmorModel("knights_baroque_grilled_closed_burgonet", EquipmentGeometry::knights_baroque_grilled_closed_burgonet);
    public static final ModelLayerLocation KNIGHTS_BAROQUE_LOBSTERTAIL_HELMET_LOCATION = INSTANCE.addArmorModel("knights_baroque_lobstertail_helmet", EquipmentGeometry::knights_baroque_lobstertail_helmet);
    /**
     * These doublet and breeches layers use knights_baroque_ geometry. They are separate from the
     * expansion breeches further down, which have their own leggings and boots pieces.
     */
    public static final ModelLayerLocation KNIGHTS_BAROQUE_DOUBLET_LOCATION = INSTANCE.addArmorModel("knights_baroque_doublet", EquipmentGeometry::knights_baroque_doublet);
    public static final ModelLayerLocation KNIGHTS_BAROQUE_BREECHES_LOCATION = INSTANCE.addArmorModel("knights_baroque_breeches", EquipmentGeometry::knights_baroque_breeches);
    public static final ModelLayerLocation KNIGHTS_BAROQUE_CAVALRY_ARMOUR_LOCATION = INSTANCE.addArmorModel("knights_baroque_cavalry_armour", EquipmentGeometry::knights_baroque_cavalry_armour);
    public static final ModelLayerLocation KNIGHTS_BAROQUE_CABASSET_HELMET_LOCATION = INSTANCE.addArmorModel("knights_baroque_cabasset_helmet", EquipmentGeometry::knights_baroque_cabasset_helmet);
    public static final ModelLayerLocation KNIGHTS_BAROQUE_CAVALIER_HAT_LOCATION = INSTANCE.addArmorModel("knights_baroque_cavalier_hat", EquipmentGeometry::knights_baroque_cavalier_hat);
    /**
     * The same knights_baroque_cloak geometry backs three decoration layers below, so changing
     * that method changes all four layers.
     */
    public static final ModelLayerLocation KNIGHTS_BAROQUE_CLOAK_LOCATION = INSTANCE.addArmorModel("knights_baroque_cloak", EquipmentGeometry::knights_baroque_cloak);
    public static final ModelLayerLocation KNIGHTS_BAROQUE_CLOSED_HELMET_LOCATION = INSTANCE.addArmorModel("knights_baroque_closed_helmet", EquipmentGeometry::knights_baroque_closed_helmet);
    public static final ModelLayerLocation KNIGHTS_BAROQUE_CUIRASSIER_ARMOUR_LOCATION = INSTANCE.addArmorModel("knights_baroque_cuirassier_armour", EquipmentGeometry::knights_baroque_cuirassier_armour);
    public static final ModelLayerLocation KNIGHTS_BAROQUE_SAVOYARD_HELMET_LOCATION = INSTANCE.addArmorModel("knights_baroque_savoyard_helmet", EquipmentGeometry::knights_baroque_savoyard_helmet);
    public static final ModelLayerLocation KNIGHTS_BAROQUE_OPEN_BURGONET_LOCATION = INSTANCE.addArmorModel("knights_baroque_open_burgonet", EquipmentGeometry::knights_baroque_open_burgonet);
    public static final ModelLayerLocation KNIGHTS_BAROQUE_PIKEMAN_POT_HELMET_LOCATION = INSTANCE.addArmorModel("knights_baroque_pikeman_pot_helmet", EquipmentGeometry::knights_baroque_pikeman_pot_helmet);
    /**
     * The caps and hats from here to the skull cap each get a layer of their own; none of them is
     * shared with a decoration.
     */
    public static final ModelLayerLocation KNIGHTS_BAROQUE_DUTCH_CAP_LOCATION = INSTANCE.addArmorModel("knights_baroque_dutch_cap", EquipmentGeometry::knights_baroque_dutch_cap);
    public static final ModelLayerLocation KNIGHTS_BAROQUE_FLAT_CAP_LOCATION = INSTANCE.addArmorModel("knights_baroque_flat_cap", EquipmentGeometry::knights_baroque_flat_cap);
    public static final ModelLayerLocation KNIGHTS_BAROQUE_MONMOUTH_CAP_LOCATION = INSTANCE.addArmorModel("knights_baroque_monmouth_cap", EquipmentGeometry::knights_baroque_monmouth_cap);
    public static final ModelLayerLocation KNIGHTS_BAROQUE_SLOUCH_HAT_LOCATION = INSTANCE.addArmorModel("knights_baroque_slouch_hat", EquipmentGeometry::knights_baroque_slouch_hat);
    public static final ModelLayerLocation KNIGHTS_BAROQUE_SKULL_CAP_LOCATION = INSTANCE.addArmorModel("knights_baroque_skull_cap", EquipmentGeometry::knights_baroque_skull_cap);

    /**
     * Both ruffs exist as armour layers here and again as decoration layers below, and each pair
     * points at the same geometry method under different layer names.
     */
    public static final ModelLayerLocation KNIGHTS_BAROQUE_RUFF_LOCATION = INSTANCE.addArmorModel("knights_baroque_ruff", EquipmentGeometry::knights_baroque_ruff);
    public static final ModelLayerLocation KNIGHTS_BAROQUE_SHORT_RUFF_LOCATION = INSTANCE.addArmorModel("knights_baroque_short_ruff", EquipmentGeometry::knights_baroque_short_ruff);

    // RENAISSANCE ROBE

    public static final ModelLayerLocation COURT_ROBE_LOCATION = INSTANCE.addArmorModel("knights_court_robe", EquipmentGeometry::court_robe);

    /**
     * The robe just above has a field without the prefix but the layer name knights_court_robe.
     * These renaissance layers differ from their geometry methods only by the knights_ prefix.
     */
    public static final ModelLayerLocation RENAISSANCE_CAP_LOCATION = INSTANCE.addArmorModel("knights_renaissance_cap", EquipmentGeometry::renaissance_cap);
    public static final ModelLayerLocation RICH_BREECHES_LOCATION = INSTANCE.addArmorModel("knights_rich_breeches", EquipmentGeometry::rich_breeches);
    public static final ModelLayerLocation RICH_DOUBLET_LOCATION = INSTANCE.addArmorModel("knights_rich_doublet", EquipmentGeometry::rich_doublet);

    // BAROQUE EXPANSION

    public static final ModelLayerLocation BAROQUE_APRON_SKIRT_LEGGINGS_MODEL_LOCATION = INSTANCE.addArmorModel("baroque_apron_skirt_leggings_model", EquipmentGeometry::baroque_apron_skirt_leggings_model);
    public static final ModelLayerLocation BAROQUE_APRON_SKIRT_BOOTS_MODEL_LOCATION = INSTANCE.addArmorModel("baroque_apron_skirt_boots_model", EquipmentGeometry::baroque_apron_skirt_boots_model);

    /**
     * Breeches, riders' breeches and skirt repeat the apron skirt's leggings-and-boots pattern.
     */
    public static final ModelLayerLocation BAROQUE_BREECHES_LEGGINGS_MODEL_LOCATION = INSTANCE.addArmorModel("baroque_breeches_leggings_model", EquipmentGeometry::baroque_breeches_leggings_model);
    public static final ModelLayerLocation BAROQUE_BREECHES_BOOTS_MODEL_LOCATION = INSTANCE.addArmorModel("baroque_breeches_boots_model", EquipmentGeometry::baroque_breeches_boots_model);

    public static final ModelLayerLocation BAROQUE_RIDERS_BREECHES_LEGGINGS_MODEL_LOCATION = INSTANCE.addArmorModel("baroque_riders_breeches_leggings_model", EquipmentGeometry::baroque_riders_breeches_leggings_model);
    public static final ModelLayerLocation BAROQUE_RIDERS_BREECHES_BOOTS_MODEL_LOCATION = INSTANCE.addArmorModel("baroque_riders_breeches_boots_model", EquipmentGeometry::baroque_riders_breeches_boots_model);

    public static final ModelLayerLocation BAROQUE_SKIRT_LEGGINGS_MODEL_LOCATION = INSTANCE.addArmorModel("baroque_skirt_leggings_model", EquipmentGeometry::baroque_skirt_leggings_model);
    public static final ModelLayerLocation BAROQUE_SKIRT_BOOTS_MODEL_LOCATION = INSTANCE.addArmorModel("baroque_skirt_boots_model", EquipmentGeometry::baroque_skirt_boots_model);

    // Armour decorations for baroque clothing
    public static final ModelLayerLocation BAROQUE_OPEN_CLOAK_DECORATION_LOCATION = INSTANCE.addDecorationModel("baroque_open_cloak", EquipmentGeometry::knights_baroque_cloak);
    /**
     * The open cloak declared just above, this plain cloak and the panel cloak all use
     * knights_baroque_cloak geometry, so they differ only by the name passed to
     * addDecorationModel.
     */
    public static final ModelLayerLocation BAROQUE_CLOAK_DECORATION_LOCATION = INSTANCE.addDecorationModel("baroque_cloak", EquipmentGeometry::knights_baroque_cloak);
    public static final ModelLayerLocation BAROQUE_PANEL_CLOAK_DECORATION_LOCATION = INSTANCE.addDecorationModel("baroque_panel_cloak", EquipmentGeometry::knights_baroque_cloak);
    /**
     * Sashes appear only as decorations; no armour layer in this class uses their geometry
     * methods.
     */
    public static final ModelLayerLocation BAROQUE_SHOULDER_SASH_DECORATION_LOCATION = INSTANCE.addDecorationModel("baroque_shoulder_sash", EquipmentGeometry::knights_baroque_shoulder_sash);
    public static final ModelLayerLocation BAROQUE_WAIST_SASH_DECORATION_LOCATION = INSTANCE.addDecorationModel("baroque_waist_sash", EquipmentGeometry::knights_baroque_waist_sash);
    /**
     * These are decoration counterparts of the two armour ruff layers above and share their
     * geometry; here the names lack the knights_ prefix.
     */
    public static final ModelLayerLocation BAROQUE_RUFF_DECORATION_LOCATION = INSTANCE.addDecorationModel("baroque_ruff", EquipmentGeometry::knights_baroque_ruff);
    public static final ModelLayerLocation BAROQUE_SHORT_RUFF_DECORATION_LOCATION = INSTANCE.addDecorationModel("baroque_short_ruff", EquipmentGeometry::knights_baroque_short_ruff);

    /**
     * Shares court_robe geometry with COURT_ROBE_LOCATION, which is added as an armour layer named
     * knights_court_robe.
     */
    public static final ModelLayerLocation COURT_ROBE_DECORATION_LOCATION = INSTANCE.addDecorationModel("court_robe", EquipmentGeometry::court_robe);

    /**
     * Passes the addon id thirtyyearswar to ModModelsProvider. The constructor is public, yet
     * every location here comes from the single INSTANCE.
     */
    public AddonModels() {
        super(ThirtyYearsWar.ID);
    }
}
