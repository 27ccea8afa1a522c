/*
 * Builds the geometry of every armour and decoration layer in AddonModels and of the two gun models
 * that GunRenderer bakes. These are placeholders: each armour layer is the plain humanoid mesh, and
 * each gun is one small box per part, named as GunRenderer looks the parts up.
 */
package com.ixrino.thirtyyearswar.client;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;

/**
 * All members are static and the constructor is private, so the class is only used through its
 * static methods, and each method builds a new LayerDefinition on every call.
 */
public final class EquipmentGeometry {
    private EquipmentGeometry() {
    }

    /**
     * Each of the 36 methods from here down to rich_doublet returns humanoid() unchanged, so all
     * of these layers share one mesh shape; giving one its own shape means changing only that
     * method's body.
     */
    public static LayerDefinition baroque_apron_skirt_boots_model() { return humanoid(); }
    public static LayerDefinition baroque_apron_skirt_leggings_model() { return humanoid(); }
    public static LayerDefinition baroque_breeches_boots_model() { return humanoid(); }
    public static LayerDefinition baroque_breeches_leggings_model() { return humanoid(); }
    public static LayerDefinition baroque_riders_breeches_boots_model() { return humanoid(); }
    public static LayerDefinition baroque_riders_breeches_leggings_model() { return humanoid(); }
    public static LayerDefinition baroque_skirt_boots_model() { return humanoid(); }
    public static LayerDefinition baroque_skirt_leggings_model() { return humanoid(); }
    public static LayerDefinition court_robe() { return humanoid(); }
    public static LayerDefinition knights_baroque_breeches() { return humanoid(); }
    public static LayerDefinition knights_baroque_cabasset_helmet() { return humanoid(); }
    public static LayerDefinition knights_baroque_cavalier_hat() { return humanoid(); }
    public static LayerDefinition knights_baroque_cavalry_armour() { return humanoid(); }
    public static LayerDefinition knights_baroque_cloak() { return humanoid(); }
    public static LayerDefinition knights_baroque_closed_helmet() { return humanoid(); }
    public static LayerDefinition knights_baroque_cuirassier_armour() { return humanoid(); }
    public static LayerDefinition knights_baroque_doublet() { return humanoid(); }
    public static LayerDefinition knights_baroque_dutch_cap() { return humanoid(); }
    public static LayerDefinition knights_baroque_flat_cap() { return humanoid(); }
    public static LayerDefinition knights_baroque_grilled_closed_burgonet() { return humanoid(); }
    public static LayerDefinition knights_baroque_lobstertail_helmet() { return humanoid(); }
    public static LayerDefinition knights_baroque_monmouth_cap() { return humanoid(); }
    public static LayerDefinition knights_baroque_open_burgonet() { return humanoid(); }
    public static LayerDefinition knights_baroque_pikeman_pot_helmet() { return humanoid(); }
    public static LayerDefinition knights_baroque_ruff() { return humanoid(); }
    public static LayerDefinition knights_baroque_savoyard_helmet() { return humanoid(); }
    public static LayerDefinition knights_baroque_short_ruff() { return humanoid(); }
    public static LayerDefinition knights_baroque_shoulder_sash() { return humanoid(); }
    public static LayerDefinition knights_baroque_skirt() { return humanoid(); }
    public static LayerDefinition knights_baroque_skull_cap() { return humanoid(); }
    public static LayerDefinition knights_baroque_slouch_hat() { return humanoid(); }
    public static LayerDefinition knights_baroque_waist_sash() { return humanoid(); }
    public static LayerDefinition knights_pikeman_armour() { return humanoid(); }
    public static LayerDefinition renaissance_cap() { return humanoid(); }
    public static LayerDefinition rich_breeches() { return humanoid(); }
    public static LayerDefinition rich_doublet() { return humanoid(); }

    // Musket: rightitem > weapon > cock > wick, and weapon > cover.
    public static LayerDefinition knights_baroque_matchlock_musket() {
        // weapon() puts rightitem under the mesh root and weapon under rightitem, so every part
        // added below hangs two levels deep, where ClientTest looks it up.
        MeshDefinition mesh = new MeshDefinition();
        // With length 16 the stock runs from z = -8 to z = 8, twice the pistol's 8 (-4 to 4).
        PartDefinition weapon = weapon(mesh, 16F);
        // wick is chained onto the part this call returns, so it is a child of cock and its offset
        // (0, -1, 0) is measured from cock; it follows cock whenever the renderer turns cock.
        weapon.m_171599_("cock", box(), PartPose.m_171419_(0F, -1F, 2F))
                .m_171599_("wick", box(), PartPose.m_171419_(0F, -1F, 0F));
        // cover is a direct child of weapon, beside cock rather than under it, so turning cock
        // leaves cover where it is.
        weapon.m_171599_("cover", box(), PartPose.m_171419_(1F, -1F, 3F));
        // These two numbers are 32 and 32 here, where humanoid() passes 64 and 32.
        return LayerDefinition.m_171565_(mesh, 32, 32);
    }

    // Pistol: rightitem > weapon > hammer, and weapon > spanner.
    public static LayerDefinition knights_baroque_wheellock_pistol() {
        MeshDefinition mesh = new MeshDefinition();
        PartDefinition weapon = weapon(mesh, 8F);
        // hammer and spanner are both direct children of weapon, so each one can be posed without
        // moving the other.
        weapon.m_171599_("hammer", box(), PartPose.m_171419_(0F, -1F, 1F));
        weapon.m_171599_("spanner", box(), PartPose.m_171419_(1F, 0F, 1F));
        return LayerDefinition.m_171565_(mesh, 32, 32);
    }

    // The humanoid parts, grown a little past the body as armour is.
    private static LayerDefinition humanoid() {
        // The deformation of 0.5 is applied to every cube of the humanoid mesh, and ClientTest
        // looks up the parts head, hat, body, right_arm, left_arm, right_leg and left_leg in every
        // baked layer.
        return LayerDefinition.m_171565_(HumanoidModel.m_170681_(new CubeDeformation(0.5F), 0F), 64, 32);
    }

    // The rightitem group holding the weapon's stock, a box of the given length along z.
    private static PartDefinition weapon(MeshDefinition mesh, float length) {
        // The box corner is (-0.5, -1, -length/2) and its size is (1, 2, length), so it is centred
        // on the pivot in x and z; for length 8 it spans x -0.5..0.5, y -1..1 and z -4..4. The
        // weapon part is returned instead of rightitem, so callers attach mechanism parts straight
        // to the stock.
        return mesh.m_171576_().m_171599_("rightitem", CubeListBuilder.m_171558_(), PartPose.f_171404_)
                .m_171599_("weapon", CubeListBuilder.m_171558_().m_171481_(-0.5F, -1F, -length / 2F, 1F, 2F, length), PartPose.f_171404_);
    }

    /**
     * A unit cube centred in x and z that spans y -1..0; each call makes a new builder, so no two
     * parts share one.
     */
    private static CubeListBuilder box() {
        return CubeListBuilder.m_171558_().m_171481_(-0.5F, -1F, -0.5F, 1F, 1F, 1F);
    }
}
