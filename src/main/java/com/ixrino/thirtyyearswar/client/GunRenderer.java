/*
 * Draws gun items with a musket or a pistol model, chosen by whether the gun id contains "musket",
 * and poses the lock parts from the stack's charged state, the player's ticks of use, and a short
 * window after a musket shot. The two models are built once and mutated on every render, so each
 * render first resets the parts it animates and then lets the reload or post-shot animation
 * override that pose. Stacks are tracked by reference identity across frames, in three pairs of
 * fields: last seen stack and its damage, a stack awaiting its charged flag, and a stack in its
 * post-shot window. Long.MIN_VALUE marks a missing timestamp throughout.
 */
package com.ixrino.thirtyyearswar.client;

import com.ixrino.thirtyyearswar.ThirtyYearsWar;
import com.ixrino.thirtyyearswar.item.GunItem;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;

import dev.architectury.platform.Platform;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;

public final class GunRenderer extends BlockEntityWithoutLevelRenderer
{
    private final ModelPart musket = createMusketModel();
    private final ModelPart pistol = createPistolModel();
    private ItemStack observedMusketStack = ItemStack.f_41583_;
    /**
     * -1 is a baseline below any real damage until the first observed stack sets it.
     */
    private int observedMusketDamage = -1;
    private ItemStack pendingChargedMusketStack = ItemStack.f_41583_;
    /**
     * Game time at which reloading reached its full length; read only while the pending stack
     * matches.
     */
    private long pendingChargedMusketSince = Long.MIN_VALUE;
    private ItemStack postShotStack = ItemStack.f_41583_;
    private long postShotStart = Long.MIN_VALUE;

    public GunRenderer()
    {
        super(Minecraft.m_91087_().m_167982_(), Minecraft.m_91087_().m_167973_());
    }

    public void m_108829_(ItemStack stack, ItemDisplayContext context, PoseStack pose, MultiBufferSource buffer, int light, int overlay)
    {
        if (stack.m_41720_() instanceof GunItem gun)
        {
            pose.m_85836_();
            Minecraft minecraft = Minecraft.m_91087_();
            // Reloading only when the player is using an item and that in-use stack is this exact
            // instance, not an equal copy.
            boolean reloading = minecraft.f_91074_ != null && minecraft.f_91074_.m_6117_() && minecraft.f_91074_.m_21211_() == stack;

            // Requiring a player here lets applyFirstPersonTransform read the player field without
            // its own null check.
            boolean firstPerson = minecraft.f_91074_ != null && (context == ItemDisplayContext.FIRST_PERSON_LEFT_HAND || context == ItemDisplayContext.FIRST_PERSON_RIGHT_HAND);
            if (firstPerson)
                applyFirstPersonTransform(stack, context, pose, minecraft, reloading);

            pose.m_85837_(0.5D, 0.5D, 0.5D);
            float scale = 0.8F;
            pose.m_85841_(scale, scale, scale);

            // Any gun whose id lacks "musket" falls through to the pistol model.
            boolean isMusket = gun.id.contains("musket");
            ModelPart model = isMusket ? this.musket : this.pistol;
            ModelPart weapon = model.m_171324_("rightitem").m_171324_("weapon");
            // Called before resetWeaponMechanism because it may clear the pending-charged state
            // that the reset reads.
            float postShotProgress = isMusket ? updatePostShot(stack, minecraft) : -1F;
            // The shared model keeps whatever rotations and visibility the previous frame set, so
            // they must be reset before animating.
            resetWeaponMechanism(stack, gun, minecraft, weapon, isMusket, reloading);

            // Reloading outranks the post-shot animation when both apply.
            if (reloading)
                animateReloading(weapon, minecraft, stack, gun);
            else if (postShotProgress >= 0F)
                animateMusketAfterShot(weapon, postShotProgress);

            // Texture path is derived from the id, so id "x" loads "textures/item/x_model.png".
            model.m_104301_(pose, buffer.m_6299_(RenderType.m_110458_(ThirtyYearsWar.id("textures/item/" + gun.id + "_model.png"))), light, overlay);

            pose.m_85849_();
        }
    }

    private void resetWeaponMechanism(ItemStack stack, GunItem gun, Minecraft minecraft, ModelPart weapon, boolean isMusket, boolean reloading)
    {
        if (isMusket)
        {
            long gameTime = minecraft.f_91073_ == null ? Long.MIN_VALUE : minecraft.f_91073_.m_46467_();
            // Used ticks are the full use duration minus the remaining use ticks; once they reach
            // the reload length the stack is remembered as about to be charged.
            if (reloading && minecraft.f_91074_ != null && gun.m_8105_(stack) - minecraft.f_91074_.m_21212_() >= gun.getReloadTicks())
            {
                this.pendingChargedMusketStack = stack;
                this.pendingChargedMusketSince = gameTime;
            }

            // Keep showing the musket as charged for a few ticks after reloading finishes, until the stack reports it
            boolean charged = GunItem.isCharged(stack);
            if (charged)
                clearPendingChargedMusket(stack);
            else if (this.pendingChargedMusketStack == stack && gameTime != Long.MIN_VALUE)
            {
                // Grace window of 5 ticks: reload reached at game time 100 still shows charged at
                // 105 and is dropped at 106. Without a level the window is skipped.
                if (gameTime - this.pendingChargedMusketSince <= 5L)
                    charged = true;
                else
                    clearPendingChargedMusket(stack);
            }

            // Charged pose raises the cock 60° on one axis, shows the wick, and opens the cover
            // 90° on another axis; uncharged returns all three to rest.
            weapon.m_171324_("cock").f_104203_ = charged ? degrees(60F) : 0F;
            weapon.m_171324_("cock").m_171324_("wick").f_104207_ = charged;
            weapon.m_171324_("cover").f_104205_ = charged ? degrees(90F) : 0F;
        }
        else
        {
            // The pistol's rest pose is hammer down and spanner at 90° but hidden, matching the
            // start of its reload animation.
            weapon.m_171324_("hammer").f_104203_ = 0F;
            ModelPart spanner = weapon.m_171324_("spanner");
            spanner.f_104203_ = degrees(90F);
            spanner.f_104207_ = false;
        }
    }

    /**
     * Every offset is mirrored by sign between the right and left hand, and Forge uses different
     * offsets from other platforms.
     */
    private void applyFirstPersonTransform(ItemStack stack, ItemDisplayContext context, PoseStack pose, Minecraft minecraft, boolean reloading)
    {
        HumanoidArm renderedArm = context == ItemDisplayContext.FIRST_PERSON_RIGHT_HAND ? HumanoidArm.RIGHT : HumanoidArm.LEFT;

        if (Platform.isForge())
        {
            if (GunItem.isCharged(stack))
            {
                // The charged offset applies only when the rendered hand matches the arm the
                // player reports and the player's per-frame value is under 0.001.
                if (renderedArm == minecraft.f_91074_.m_5737_() && minecraft.f_91074_.m_21324_(minecraft.m_91296_()) < 0.001F)
                {
                    pose.m_252781_(Axis.f_252392_.m_252977_(renderedArm == HumanoidArm.RIGHT ? 10.0F : -10.0F));
                    pose.m_85837_(renderedArm == HumanoidArm.RIGHT ? 0.34D : -0.34D, 0.25D, 0.0D);
                }
            }
            else if (reloading)
            {
                pose.m_252781_(Axis.f_252392_.m_252977_(renderedArm == HumanoidArm.RIGHT ? 30.0F : -30.0F));
                pose.m_252781_(Axis.f_252495_.m_252977_(-15.0F));
                pose.m_85837_(renderedArm == HumanoidArm.RIGHT ? 0.3D : -0.3D, 0.25D, -0.25D);
            }
        }
        else if (GunItem.isCharged(stack))
        {
            if (renderedArm == minecraft.f_91074_.m_5737_() && minecraft.f_91074_.m_21324_(minecraft.m_91296_()) < 0.001F)
                pose.m_85837_(renderedArm == HumanoidArm.RIGHT ? -0.43D : 0.43D, 0.25D, 0.0D);
        }
        else if (reloading)
        {
            pose.m_252781_(Axis.f_252392_.m_252977_(renderedArm == HumanoidArm.RIGHT ? 15.0F : -15.0F));
            pose.m_85837_(renderedArm == HumanoidArm.RIGHT ? 0.2D : -0.2D, -0.5D, -0.8D);
        }
    }

    /**
     * The wick starts hidden so an unrendered musket looks uncharged.
     */
    private static ModelPart createMusketModel()
    {
        ModelPart model = EquipmentGeometry.knights_baroque_matchlock_musket().m_171564_();

        ModelPart weapon = model.m_171324_("rightitem").m_171324_("weapon");
        weapon.m_171324_("cock").m_171324_("wick").f_104207_ = false;

        return model;
    }

    private static ModelPart createPistolModel()
    {
        ModelPart model = EquipmentGeometry.knights_baroque_wheellock_pistol().m_171564_();

        ModelPart weapon = model.m_171324_("rightitem").m_171324_("weapon");
        weapon.m_171324_("spanner").f_104207_ = false;

        return model;
    }

    private void animateReloading(ModelPart model, Minecraft minecraft, ItemStack stack, GunItem gun)
    {
        boolean isMusket = gun.id.contains("musket");
        // Same used-tick count as the charge check in resetWeaponMechanism.
        int usedTicks = gun.m_8105_(stack) - minecraft.f_91074_.m_21212_();

        if (isMusket)
            animateMusketReloading(model, usedTicks);
        else
            animatePistolReloading(model, gun, usedTicks);
    }

    private void animatePistolReloading(ModelPart model, GunItem gun, int usedTicks)
    {
        ModelPart hammer = model.m_171324_("hammer");
        ModelPart spanner = model.m_171324_("spanner");

        int reloadTicks = gun.getReloadTicks();

        // The last 20 reload ticks are excluded, and cocking and spanner rotation scale by
        // activeTicks over the base value while pauses stay fixed; twice the base doubles both
        // phases.
        float activeTicks = reloadTicks - 20F;
        float baseActiveTicks = GunItem.WHEELLOCK_ACTIVE_TICKS;

        float hammerCockEnd = GunItem.WHEELLOCK_HAMMER_COCK_TICKS * activeTicks / baseActiveTicks;
        float spannerStart = hammerCockEnd + GunItem.WHEELLOCK_PHASE_PAUSE_TICKS;
        float spannerRotationTicks = GunItem.WHEELLOCK_SPANNER_ROTATION_TICKS * activeTicks / baseActiveTicks;
        float spannerEnd = spannerStart + spannerRotationTicks;
        float hammerReturnStart = spannerEnd + GunItem.WHEELLOCK_PHASE_PAUSE_TICKS;

        float hammerProgress;
        // Hammer rises to 90° while cocking, holds through the spanner phase, then eases back to 0
        // from hammerReturnStart until reloadTicks.
        if (usedTicks < hammerCockEnd)
            hammerProgress = smoothstep(usedTicks / hammerCockEnd);
        else if (usedTicks < hammerReturnStart)
            hammerProgress = 1F;
        else
            hammerProgress = 1F - smoothstep((usedTicks - hammerReturnStart) / (reloadTicks - hammerReturnStart));
        hammer.f_104203_ = degrees(90F * hammerProgress);

        // The spanner is visible only inside its own rotation window.
        spanner.f_104207_ = usedTicks >= spannerStart && usedTicks < spannerEnd;
        float stepProgress = smoothstep((usedTicks - spannerStart) / spannerRotationTicks);
        // Sweeps from 90° to 405°; smoothstep clamps, so before the window it stays at 90°.
        spanner.f_104203_ = degrees(90F + 315F * stepProgress);
    }

    /**
     * Musket reload runs in sequence: the wick appears, then after a delay the cock turns 60°,
     * then after another delay the cover turns 90°; clamping keeps each part at rest until its
     * start.
     */
    private void animateMusketReloading(ModelPart model, int usedTicks)
    {
        float wickStart = GunItem.MATCHLOCK_FIRST_PHASE_DELAY_TICKS;
        float cockStart = wickStart + GunItem.MATCHLOCK_PHASE_DELAY_TICKS;
        float cockEnd = cockStart + GunItem.MATCHLOCK_COCK_ROTATION_TICKS;
        float coverStart = cockEnd + GunItem.MATCHLOCK_PHASE_DELAY_TICKS;

        ModelPart cock = model.m_171324_("cock");
        ModelPart cover = model.m_171324_("cover");

        cock.m_171324_("wick").f_104207_ = usedTicks >= wickStart;
        cock.f_104203_ = degrees(60F * smoothstep((usedTicks - cockStart) / GunItem.MATCHLOCK_COCK_ROTATION_TICKS));
        cover.f_104205_ = degrees(90F * smoothstep((usedTicks - coverStart) / GunItem.MATCHLOCK_COVER_ROTATION_TICKS));
    }

    /**
     * After a shot the cock stays raised and the wick is hidden while the cover closes from 90° to
     * 0 as progress runs from 0 to 1.
     */
    private void animateMusketAfterShot(ModelPart weapon, float progress)
    {
        weapon.m_171324_("cock").f_104203_ = degrees(60F);
        weapon.m_171324_("cock").m_171324_("wick").f_104207_ = false;
        weapon.m_171324_("cover").f_104205_ = degrees(90F * (1F - smoothstep(progress)));
    }

    /**
     * A shot is detected as a damage increase on the same stack instance; a new instance only
     * records its damage as the baseline, and a drop just lowers the baseline. Returns progress in
     * [0, 1) or -1 when no window is active.
     */
    private float updatePostShot(ItemStack stack, Minecraft minecraft)
    {
        int damage = stack.m_41773_();
        if (this.observedMusketStack != stack)
        {
            this.observedMusketStack = stack;
            this.observedMusketDamage = damage;
        }
        else if (damage > this.observedMusketDamage)
        {
            this.observedMusketDamage = damage;
            this.postShotStack = stack;
            this.postShotStart = minecraft.f_91073_ == null ? Long.MIN_VALUE : minecraft.f_91073_.m_46467_();
            // Dropping the pending charge stops the grace window from showing the musket charged
            // again right after firing.
            clearPendingChargedMusket(stack);
        }
        else
        {
            this.observedMusketDamage = damage;
        }

        if (this.postShotStack == stack && minecraft.f_91073_ != null && this.postShotStart != Long.MIN_VALUE)
        {
            // Elapsed game ticks over MATCHLOCK_POST_SHOT_TICKS, so halfway through the window
            // gives 0.5.
            float progress = (minecraft.f_91073_.m_46467_() - this.postShotStart) / (float) GunItem.MATCHLOCK_POST_SHOT_TICKS;
            if (progress >= 1F)
            {
                this.postShotStack = ItemStack.f_41583_;
                this.postShotStart = Long.MIN_VALUE;
                return -1F;
            }

            // Clamped so that game time earlier than the recorded start still yields 0.
            return Math.max(0F, progress);
        }

        return -1F;
    }

    /**
     * Only the matching instance is cleared, so another stack's pending state survives.
     */
    private void clearPendingChargedMusket(ItemStack stack)
    {
        if (this.pendingChargedMusketStack == stack)
        {
            this.pendingChargedMusketStack = ItemStack.f_41583_;
            this.pendingChargedMusketSince = Long.MIN_VALUE;
        }
    }

    private static float degrees(float angle)
    {
        // Degrees to radians: 90 gives about 1.5708.
        return angle * ((float) Math.PI / 180F);
    }

    /**
     * Clamps to [0, 1] and returns 3t² − 2t³, easing both ends; 0.25 gives 0.15625 and 0.5 gives
     * 0.5.
     */
    private static float smoothstep(float progress)
    {
        float clamped = Math.min(1F, Math.max(0F, progress));
        return clamped * clamped * (3F - 2F * clamped);
    }
}
