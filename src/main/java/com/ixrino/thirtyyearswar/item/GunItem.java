/*
 * Implements a single-shot firearm on top of the crossbow item. Holding use loads one paper
 * cartridge once the reload time has passed, and the next use fires an instant traced shot. Use
 * first checks the "Charged" tag: if it is set, the gun fires and the tag is cleared. Otherwise
 * the matchlock's offhand flint and steel and the ammunition are checked before the hold starts.
 * While the hold lasts, the server tick plays the reload sounds, and release loads the gun. Firing
 * traces blocks and then entities along a randomly spread direction, applies armor-piercing
 * damage, puts the inventory on cooldown and wears the gun.
 */
package com.ixrino.thirtyyearswar.item;

import com.ixrino.item.ModItems;
import com.ixrino.thirtyyearswar.ThirtyYearsWar;
import com.ixrino.thirtyyearswar.config.GunsConfig;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import net.minecraft.ChatFormatting;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.stats.Stats;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.Arrow;
import net.minecraft.world.entity.projectile.ProjectileUtil;
import net.minecraft.world.item.CrossbowItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

public class GunItem extends CrossbowItem {
    /**
     * Key of the bullet damage type, resolved through the level's registry each time a hit is
     * dealt.
     */
    public static final ResourceKey<DamageType> BULLET =
            ResourceKey.m_135785_(Registries.f_268580_, ThirtyYearsWar.id("bullet"));
    public static final int WHEELLOCK_PHASE_PAUSE_TICKS = 10;
    public static final int WHEELLOCK_HAMMER_COCK_TICKS = 4;
    public static final int WHEELLOCK_SPANNER_ROTATION_TICKS = 30;
    public static final int WHEELLOCK_HAMMER_RETURN_TICKS = 5;
    public static final int MATCHLOCK_FIRST_PHASE_DELAY_TICKS = 24;
    public static final int MATCHLOCK_PHASE_DELAY_TICKS = 8;
    public static final int MATCHLOCK_COCK_ROTATION_TICKS = 6;
    public static final int MATCHLOCK_COVER_ROTATION_TICKS = 6;
    public static final int MATCHLOCK_POST_SHOT_TICKS = 4;

    /**
     * The musket's ready click tick equals its minimum reload, so with the default reload the
     * click lines up with the earliest tick at which it can load.
     */
    private static final int MATCHLOCK_READY_SOUND_TICK = 52;
    private static final int MIN_MATCHLOCK_RELOAD_TICKS = 52;
    public static final int WHEELLOCK_ACTIVE_TICKS = 39;
    /**
     * The wheellock minimum equals the pistol's default reload of 59.
     */
    private static final int MIN_WHEELLOCK_RELOAD_TICKS = 59;
    /**
     * A fixed id lets the temporary armor modifier be removed by id both before and after each
     * hit.
     */
    private static final UUID ARMOR_PIERCING_MODIFIER_ID = UUID.fromString("5e05e30f-6f96-4b74-b805-98e07790ab61");
    private static final long WARNING_COOLDOWN_TICKS = 100L;
    /**
     * Last warning tick per player id, shared by all gun items and by both kinds of warning.
     */
    private static final Map<UUID, Long> LAST_GUN_WARNING_TICK = new HashMap<>();

    public final String id;
    public final GunsConfig.GunSettings config;
    public final MechanismType mechanismType;

    public GunItem(String id, GunsConfig.GunSettings config, MechanismType mechanismType) {
        // Durability is read once from the settings when the item is constructed.
        super(new Item.Properties().m_41503_(config.durability));
        this.id = id;
        this.config = config;
        this.mechanismType = mechanismType;
    }

    /**
     * Scans inventory slots in index order and returns the first paper cartridge stack itself, so
     * the caller can shrink it. Returns the empty stack when no cartridge is found.
     */
    private ItemStack ammunition(Player player) {
        Item ammoItem = AddonItems.PAPER_CARTRIDGE.get();

        for (int i = 0; i < player.m_150109_().m_6643_(); i++) {
            ItemStack slot = player.m_150109_().m_8020_(i);
            if (slot.m_150930_(ammoItem)) {
                return slot;
            }
        }

        return ItemStack.f_41583_;
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand usedHand) {
        ItemStack itemstack = player.m_21120_(usedHand);

        // A loaded gun fires without any flint and steel or ammunition check. The tag is cleared
        // on both sides, even though the shot itself only runs on the server.
        if (isCharged(itemstack)) {
            performShooting(itemstack, level, player);
            setCharged(itemstack, false);
            return InteractionResultHolder.m_19096_(itemstack);
        }
        // A matchlock needs flint and steel in the offhand to begin reloading, and an already
        // charged matchlock skips this check.
        if (this.mechanismType == MechanismType.MATCHLOCK
                && !player.m_21206_().m_150930_(Items.f_42409_)) {
            warnPlayer(level, player, Component.m_237115_(
                    "message.thirtyyearswar.matchlock_requires_flint_and_steel"));
            return InteractionResultHolder.m_19100_(itemstack);
        }

        // When the abilities flag checked here is set, no cartridge is needed. Otherwise an empty
        // search fails the use. Ammunition is only tested here and is consumed on release.
        if (!player.m_150110_().f_35937_ && ammunition(player).m_41619_()) {
            warnPlayer(level, player, Component.m_237110_(
                    "message.thirtyyearswar.gun_requires_ammunition",
                    Component.m_237115_(AddonItems.PAPER_CARTRIDGE.get().m_5524_())));
            return InteractionResultHolder.m_19100_(itemstack);
        } else if (!level.f_46443_
                && this.mechanismType == MechanismType.MATCHLOCK
                && !player.m_150110_().f_35937_) {
            // Each server-side start of a matchlock reload takes one point from the offhand item,
            // unless the same abilities flag is set.
            player.m_21206_().m_41622_(1, player, holder -> holder.m_21190_(InteractionHand.OFF_HAND));
        }

        // This only starts the hold; loading happens in the release callback.
        player.m_6672_(usedHand);
        return InteractionResultHolder.m_19096_(itemstack);
    }

    /**
     * Runs on the server only and is rate-limited per player: a message is sent only if at least
     * 100 ticks have passed since that player's last gun warning. For example, a warning at tick
     * 1000 blocks any further warning until tick 1100.
     */
    private static void warnPlayer(Level level, Player player, Component message) {
        if (level.f_46443_) {
            return;
        }

        long currentTick = level.m_46467_();
        UUID playerId = player.m_20148_();
        Long lastWarningTick = LAST_GUN_WARNING_TICK.get(playerId);
        if (lastWarningTick == null || currentTick - lastWarningTick >= WARNING_COOLDOWN_TICKS) {
            player.m_5661_(message, false);
            LAST_GUN_WARNING_TICK.put(playerId, currentTick);
        }
    }

    @Override
    public int m_8105_(ItemStack itemStack) {
        // Elapsed hold time elsewhere is this 72000 minus the remaining duration, which is why the
        // config caps reload ticks at 72000.
        return 72000;
    }

    @Override
    public UseAnim m_6164_(ItemStack itemStack) {
        return UseAnim.CROSSBOW;
    }

    @Override
    public boolean m_41463_(ItemStack itemStack) {
        return true;
    }

    @Override
    public void m_7373_(ItemStack itemstack, Level level, List<Component> tooltip, TooltipFlag isAdvanced) {
        // Damage is formatted with at most two decimals using root-locale symbols, so 18.0 shows
        // as "18" and 12.5 shows as "12.5".
        tooltip.add(Component.m_237110_(
                "attribute.modifier.equals.0",
                new DecimalFormat("#.##", DecimalFormatSymbols.getInstance(Locale.ROOT)).format(this.config.damage),
                Component.m_237115_(Attributes.f_22281_.m_22087_())
        )
        .m_130940_(ChatFormatting.DARK_GREEN));

        tooltip.add(Component.m_237110_(
                "tooltip.thirtyyearswar.gun_ammunition",
                Component.m_237115_(AddonItems.PAPER_CARTRIDGE.get().m_5524_())
        )
        .m_130940_(ChatFormatting.BLUE));
        tooltip.add(Component.m_237110_(
                "tooltip.thirtyyearswar.gun_armor_penetration",
                this.config.armorPiercing
        )
        .m_130940_(ChatFormatting.BLUE));
    }

    /**
     * The minimum reload depends on a substring of the id. Wheellock pistols never go below 59
     * ticks and muskets never below 52, so the musket's configured 45 becomes 52. Other ids use
     * the configured value as it is.
     */
    public int getReloadTicks() {
        if (this.id.contains("wheellock_pistol")) {
            return Math.max(this.config.reloadTicks, MIN_WHEELLOCK_RELOAD_TICKS);
        }

        if (this.id.contains("musket")) {
            return Math.max(this.config.reloadTicks, MIN_MATCHLOCK_RELOAD_TICKS);
        }

        return this.config.reloadTicks;
    }

    @Override
    public void m_5929_(Level level, LivingEntity user, ItemStack itemstack, int remainingUseDuration) {
        int useDuration = this.m_8105_(itemstack) - remainingUseDuration;

        if (level.f_46443_) {
            return;
        }

        // Muskets play a start sound once, when the elapsed time equals 1.
        if (this.id.contains("musket")) {
            if (useDuration == 1) {
                level.m_6263_(null, user.m_20185_(), user.m_20186_(), user.m_20189_(), SoundEvents.f_144098_, SoundSource.PLAYERS, 0.6f, 1.0F);
            }
        }

        // Muskets click at the fixed tick 52, and other guns at their effective reload time, for
        // example 59 for the wheellock pistol. A musket configured with a reload over 52 clicks
        // before release can load it.
        int readyTick = this.id.contains("musket")
                ? MATCHLOCK_READY_SOUND_TICK
                : this.getReloadTicks();

        if (useDuration == readyTick) {
            level.m_6263_(null, user.m_20185_(), user.m_20186_(), user.m_20189_(), SoundEvents.f_12088_, SoundSource.PLAYERS, 0.6f, 1.35F);
        }
    }

    @Override
    public boolean m_6832_(ItemStack itemstack, ItemStack material) {
        // Returns true only when the material stack is the steel ingot.
        return material.m_150930_(ModItems.STEEL_INGOT.get());
    }

    @Override
    public void m_5551_(ItemStack itemStack, Level level, LivingEntity user, int remainingUseDuration) {
        // Loading runs only on the server and only for players.
        if (!(level instanceof ServerLevel) || !(user instanceof Player player)) {
            return;
        }

        int usedDuration = this.m_8105_(itemStack) - remainingUseDuration;
        // Release loads nothing if the hold was shorter than the effective reload, if this item is
        // on cooldown, or if the gun is already charged. In each of these cases no cartridge is
        // taken.
        if (usedDuration < this.getReloadTicks()
                || player.m_36335_().m_41519_(this)
                || isCharged(itemStack)) {
            return;
        }

        ItemStack ammunition = ammunition(player);
        // One cartridge is taken from the first matching stack, and players with the abilities
        // flag set keep theirs.
        if (player.m_150110_().f_35937_ || !ammunition.m_41619_()) {
            if (!player.m_150110_().f_35937_) {
                ammunition.m_41774_(1);
            }

            setCharged(itemStack, true);
            // user is already known to be a Player here, so PLAYERS is the source chosen.
            SoundSource soundSource = user instanceof Player ? SoundSource.PLAYERS : SoundSource.HOSTILE;
            level.m_6263_(null, user.m_20185_(), user.m_20186_(), user.m_20189_(), SoundEvents.f_11841_, soundSource, 1.0F, 1.0F / (level.m_213780_().m_188501_() * 0.5F + 1.0F) + 0.2F);
        }
    }

    /**
     * The loaded state lives in the stack's "Charged" boolean, and a stack with no tag reads as
     * unloaded.
     */
    public static boolean isCharged(ItemStack itemStack) {
        CompoundTag compoundtag = itemStack.m_41783_();
        return compoundtag != null && compoundtag.m_128471_("Charged");
    }

    public static void setCharged(ItemStack itemStack, boolean hasAmmunition) {
        // Creates the tag if it is absent before writing to it.
        CompoundTag compoundtag = itemStack.m_41784_();
        compoundtag.m_128379_("Charged", hasAmmunition);
    }

    public void performShooting(ItemStack itemstack, Level level, LivingEntity user) {
        // On the client this returns at once, so every effect below happens only on the server.
        if (!(level instanceof ServerLevel serverLevel)) {
            return;
        }

        boolean isMusket = this.id.contains("musket");
        double maxDistance = this.config.range;

        Vec3 gunPosition = user.m_146892_();

        Vec3 shotDirection = user.m_20154_();

        double spread = this.config.spread;
        // Each axis of the look vector gets a random offset scaled by spread, and the result is
        // normalized again. The musket's 0.006 spreads shots a third as much as the pistol's
        // 0.018.
        shotDirection = shotDirection.m_82520_(
                level.f_46441_.m_188583_() * spread,
                level.f_46441_.m_188583_() * spread,
                serverLevel.f_46441_.m_188583_() * spread
        ).m_82541_();

        // The block trace runs to the full range, and its end point then bounds the entity search,
        // so entities behind a struck block are not hit.
        Vec3 blockClipEnd = gunPosition.m_82549_(shotDirection.m_82490_(maxDistance));

        BlockHitResult blockHitResult = level.m_45547_(
                new ClipContext(gunPosition, blockClipEnd, ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, user)
        );

        if (blockHitResult.m_6662_() == HitResult.Type.BLOCK) {
            BlockState hitState = level.m_8055_(blockHitResult.m_82425_());
            SoundType soundType = hitState.m_60827_();
            // Plays the struck block's sound at adjusted volume and pitch: a base volume of 1
            // gives (1 + 1) / 2 = 1, and the pitch is 0.8 times the base.
            level.m_5594_(null, blockHitResult.m_82425_(), soundType.m_56775_(), SoundSource.BLOCKS, (soundType.m_56773_() + 1.0F) / 2.0F, soundType.m_56774_() * 0.8F);

            // Bullet-hole particles appear only on non-glass blocks that pass the state check at
            // the hit position, aimed along the struck face's normal.
            if (!isGlass(hitState) && hitState.m_60804_(level, blockHitResult.m_82425_())) {
                Direction face = blockHitResult.m_82434_();
                serverLevel.m_8767_(ThirtyYearsWar.BULLET_HOLE.get(), blockHitResult.m_82450_().f_82479_, blockHitResult.m_82450_().f_82480_, blockHitResult.m_82450_().f_82481_, 0, face.m_122429_(), face.m_122430_(), face.m_122431_(), 1.0);
            }

            // For the two listed blocks, an Arrow carrying the shot direction is handed to the
            // block's projectile-hit handling without being added to the world here. Glass matched
            // by isGlass is broken at the hit position instead.
            if (hitState.m_60713_(Blocks.f_50716_) || hitState.m_60713_(Blocks.f_50680_)) {
                Arrow bullet = new Arrow(level, user);
                bullet.m_20256_(shotDirection);
                hitState.m_60669_(level, hitState, blockHitResult, bullet);
            } else if (isGlass(hitState)) {
                level.m_46961_(blockHitResult.m_82425_(), false);
            }
        }

        // If no block was hit, this is the trace end, so the entity search covers the full range.
        Vec3 entityRaytraceTarget = blockHitResult.m_82450_();
        // The search box is the user's bounds stretched along the shot to full range and grown by
        // 1 block on every side.
        AABB boundingBox = user.m_20191_().m_82369_(shotDirection.m_82490_(maxDistance)).m_82400_(1.0D);
        // The shooter is excluded, and the last argument, the squared distance to the block trace
        // end, limits hits to entities nearer than that point.
        EntityHitResult entityHitResult = ProjectileUtil.m_37287_(
                user,
                gunPosition,
                entityRaytraceTarget,
                boundingBox,
                entity -> !entity.m_5833_() && entity.m_6087_() && entity != user,
                gunPosition.m_82557_(entityRaytraceTarget)
        );

        if (entityHitResult != null) {
            entityRaytraceTarget = entityHitResult.m_82450_();
            boolean shouldDamage = true;

            // A hit on a player deals damage only if the shooter's check against the target allows
            // it. All other targets are damaged.
            if (entityHitResult.m_82443_() instanceof Player target && user instanceof Player player) {
                shouldDamage = player.m_7099_(target);
            }

            if (shouldDamage) {
                DamageSource damageSource = new DamageSource(level.m_9598_().m_175515_(Registries.f_268580_).m_246971_(BULLET), user);

                hurtWithArmorPiercing(entityHitResult.m_82443_(), damageSource, this.config.damage, this.config.armorPiercing);
            }
        }

        // Only player shooters get the cooldown, gun wear and use statistic. Wear goes to the hand
        // that holds this stack, found by comparing the stack by identity with the offhand stack.
        if (user instanceof Player player) {
            applyCooldownToInventory(player);
            InteractionHand hand = user.m_21206_() == itemstack ? InteractionHand.OFF_HAND : InteractionHand.MAIN_HAND;
            itemstack.m_41622_(1, user, holder -> holder.m_21190_(hand));
            player.m_36246_(Stats.f_12982_.m_12902_(this));
        }

        // Smoke appears 0.9 blocks ahead of the eye along the shot. Impact particles appear at the
        // entity hit if there is one, otherwise at the block trace end.
        Vec3 smokeOrigin = gunPosition.m_82549_(shotDirection.m_82490_(0.9D));
        serverLevel.m_8767_(ParticleTypes.f_123777_, smokeOrigin.f_82479_, smokeOrigin.f_82480_, smokeOrigin.f_82481_, 12, 0.12D, 0.12D, 0.12D, 0.025D);
        serverLevel.m_8767_(ParticleTypes.f_123762_, entityRaytraceTarget.f_82479_, entityRaytraceTarget.f_82480_, entityRaytraceTarget.f_82481_, 5, 0.04D, 0.04D, 0.04D, 0.01D);
        // The musket's report is pitched lower than the other guns': 0.9 against 1.15.
        level.m_6263_(null, user.m_20185_(), user.m_20186_(), user.m_20189_(), ThirtyYearsWar.SHOT.get(), SoundSource.PLAYERS, 4.0F, isMusket ? 0.9F : 1.15F);
    }

    /**
     * Puts every non-empty item that is not already cooling down on cooldown, not only guns. The
     * length is this gun's cooldown, or a held gun's own cooldown when that is longer. Firing the
     * musket (80) sets the pistol to 80. Firing the pistol (40) sets the musket to 80 and other
     * items to 40. Items that are already cooling down keep their remaining time.
     */
    private void applyCooldownToInventory(Player player) {
        for (int i = 0; i < player.m_150109_().m_6643_(); i++) {
            ItemStack slot = player.m_150109_().m_8020_(i);
            Item item = slot.m_41720_();
            if (!slot.m_41619_() && !player.m_36335_().m_41519_(item)) {
                int cooldownTicks = this.config.cooldownTicks;
                if (item instanceof GunItem gunItem && gunItem.config.cooldownTicks > cooldownTicks) {
                    cooldownTicks = gunItem.config.cooldownTicks;
                }
                player.m_36335_().m_41524_(item, cooldownTicks);
            }
        }
    }

    /**
     * Non-living targets, zero piercing, or a missing armor attribute mean plain damage. Otherwise
     * armor is scaled by a multiply-total modifier of minus piercing/100 for a single hurt call,
     * so piercing 50 turns 10 armor into 5 and piercing 100 turns it into 0. A leftover modifier
     * with the same id is removed first.
     */
    private static void hurtWithArmorPiercing(Entity target, DamageSource damageSource, float damage, int armorPiercing) {
        if (armorPiercing <= 0 || !(target instanceof LivingEntity livingTarget)) {
            target.m_6469_(damageSource, damage);
            return;
        }

        AttributeInstance armor = livingTarget.m_21051_(Attributes.f_22284_);
        if (armor == null) {
            target.m_6469_(damageSource, damage);
            return;
        }

        // The armor reduction only applies for the duration of this hit
        armor.m_22120_(ARMOR_PIERCING_MODIFIER_ID);
        armor.m_22118_(new AttributeModifier(
                ARMOR_PIERCING_MODIFIER_ID,
                "Gun armor piercing",
                -armorPiercing / 100.0D,
                AttributeModifier.Operation.MULTIPLY_TOTAL
        ));

        // The finally block removes the modifier even if the hurt call throws, so armor is not
        // left reduced.
        try {
            target.m_6469_(damageSource, damage);
        } finally {
            armor.m_22120_(ARMOR_PIERCING_MODIFIER_ID);
        }
    }

    /**
     * Matches only glass in the "minecraft" namespace: plain, tinted, panes and all stained
     * variants. Blocks from other namespaces return false.
     */
    private static boolean isGlass(BlockState blockState) {
        String blockId = BuiltInRegistries.f_256975_.m_7981_(blockState.m_60734_()).toString();

        if (!blockId.startsWith("minecraft:")) {
            return false;
        }

        String path = blockId.substring("minecraft:".length());
        return path.equals("glass")
                || path.equals("glass_pane")
                || path.equals("tinted_glass")
                || path.endsWith("_stained_glass")
                || path.endsWith("_stained_glass_pane");
    }

    /**
     * Chosen for each item when it is created, and only the matchlock requires offhand flint and
     * steel to reload. Timing and sounds elsewhere depend on the id substring instead.
     */
    public enum MechanismType {
        MATCHLOCK,
        WHEELLOCK
    }
}
