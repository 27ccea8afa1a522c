/*
 * Server-side tests of GunItem, with default config and a new ServerLevel for each player, so
 * recorded sounds, particles and messages never leak between tests. The helpers simulate input:
 * use presses use once, load holds it for a number of ticks and releases it, and fireMusketAt
 * fires a charged musket at one block. The tests cover what loading needs and how long it takes;
 * which entity or block a shot hits and how blocks react; team rules; armour piercing that lasts
 * for one hit; the tooltip; and repair.
 */
package com.ixrino.thirtyyearswar;

import static org.junit.jupiter.api.Assertions.*;
import static net.minecraft.world.InteractionHand.MAIN_HAND;
import static net.minecraft.world.InteractionHand.OFF_HAND;

import com.ixrino.item.ModItems;
import com.ixrino.thirtyyearswar.item.AddonItems;
import com.ixrino.thirtyyearswar.item.GunItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.stats.Stats;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.damagesource.CombatRules;
import net.minecraftforge.api.distmarker.Dist;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class GunTest {
    /**
     * These are set once in start and shared by every test; only players and levels are created
     * anew.
     */
    static GunItem musket, pistol;

    @BeforeAll
    static void start() throws Exception {
        Game.start(Dist.DEDICATED_SERVER, Map.of());
        musket = (GunItem) AddonItems.BAROQUE_MATCHLOCK_MUSKET.get();
        pistol = (GunItem) AddonItems.BAROQUE_WHEELLOCK_PISTOL.get();
    }

    /** A player at the origin of a new level, looking along +z, holding a gun and the given items. */
    static ServerPlayer player(Item gun, ItemStack... inventory) {
        ServerLevel level = new ServerLevel(1);
        ServerPlayer player = new ServerPlayer(level);
        // Centred on block (0, 0); a target at x 0.5 and some z therefore lies straight ahead.
        player.m_6034_(0.5, 0, 0.5);
        player.m_21008_(MAIN_HAND, new ItemStack(gun));
        for (ItemStack stack : inventory) {
            player.m_150109_().m_36054_(stack);
        }
        return player;
    }

    static InteractionResult use(ServerPlayer player) {
        return player.m_21120_(MAIN_HAND).m_41682_(player.m_9236_(), player, MAIN_HAND).m_19089_();
    }

    /** Holds use for the given ticks and releases. */
    static void load(ServerPlayer player, int ticks) {
        // The number of ticks decides the outcome against the reload time: with the musket's 52, a
        // 51-tick hold leaves it uncharged and a 53-tick hold charges it.
        use(player);
        for (int i = 0; i < ticks; i++) {
            player.m_8119_();
        }
        player.m_21253_();
    }

    /**
     * The zombie stands at x 0.5, on the player's line of fire, z blocks ahead.
     */
    static LivingEntity zombie(ServerLevel level, double z) {
        Zombie zombie = new Zombie(level);
        zombie.m_6034_(0.5, 0, z);
        level.m_7967_(zombie);
        return zombie;
    }

    static ServerLevel fireMusketAt(Block block) {
        ServerPlayer player = player(musket);
        GunItem.setCharged(player.m_21120_(MAIN_HAND), true);
        ServerLevel level = (ServerLevel) player.m_9236_();
        // The block at (0, 1, 6) is the only obstacle, and the player holds no cartridge.
        level.m_46597_(new BlockPos(0, 1, 6), block.m_49966_());
        use(player);
        return level;
    }

    @Test
    void job8_loadingNeedsFlintAndSteelACartridgeAndTheReloadTime() {
        ItemStack cartridges = new ItemStack(AddonItems.PAPER_CARTRIDGE.get(), 2);
        ServerPlayer player = player(musket, cartridges);
        ItemStack gun = player.m_21120_(MAIN_HAND), flint = new ItemStack(Items.f_42409_);
        // Without the off-hand item, use fails and sends the message.
        assertEquals(InteractionResult.FAIL, use(player));
        assertEquals("A matchlock needs flint and steel in the off hand to be loaded", player.messages.get(0).getString());
        player.m_21008_(OFF_HAND, flint);
        load(player, 51);
        assertFalse(GunItem.isCharged(gun));
        load(player, 53);
        assertTrue(GunItem.isCharged(gun));
        assertEquals(1, cartridges.m_41613_());
        // After both holds, one cartridge is spent and the flint's damage is 2.
        assertEquals(2, flint.m_41773_());
        assertEquals(List.of(SoundEvents.f_144098_, SoundEvents.f_144098_, SoundEvents.f_12088_, SoundEvents.f_11841_),
                ((ServerLevel) player.m_9236_()).sounds.stream().map(s -> s.sound()).toList());
    }

    @Test
    void loadingRules() {
        ServerPlayer player = player(pistol);
        ServerLevel level = (ServerLevel) player.m_9236_();
        assertEquals(InteractionResult.FAIL, use(player));
        level.setGameTime(99);
        // At game time 99 a second use adds no message; at 100 it does.
        use(player);
        assertEquals(1, player.messages.size());
        assertEquals("Loading needs a Paper Cartridge", player.messages.get(0).getString());
        level.setGameTime(100);
        use(player);
        assertEquals(2, player.messages.size());
        assertEquals(52, musket.getReloadTicks());
        assertEquals(59, pistol.getReloadTicks());

        // With this flag and an empty inventory, loading still needs the full 59 ticks: 58 ticks
        // leave the pistol uncharged.
        player.m_150110_().f_35937_ = true;
        ItemStack gun = player.m_21120_(MAIN_HAND);
        load(player, 58);
        assertFalse(GunItem.isCharged(gun));
        // After this call with 70, a full 59-tick hold does not charge the pistol, but the next
        // hold does.
        player.m_36335_().m_41524_(pistol, 70);
        load(player, 59);
        assertFalse(GunItem.isCharged(gun));
        load(player, 59);
        assertTrue(GunItem.isCharged(gun));

        ItemStack cartridge = new ItemStack(AddonItems.PAPER_CARTRIDGE.get());
        ServerPlayer survival = player(pistol, cartridge);
        GunItem.setCharged(survival.m_21120_(MAIN_HAND), true);
        // Releasing an already charged pistol leaves the only cartridge in the inventory.
        survival.m_21120_(MAIN_HAND).m_41720_().m_5551_(survival.m_21120_(MAIN_HAND), survival.m_9236_(), survival, 72000 - 60);
        assertEquals(1, cartridge.m_41613_());
    }

    @Test
    void job9_shotHitsTheNearestEntityBeforeTheWall() {
        ServerPlayer player = player(musket, new ItemStack(AddonItems.PAPER_CARTRIDGE.get()));
        ServerLevel level = (ServerLevel) player.m_9236_();
        // The front zombie is at z 4, the stone at z 6 and the second zombie at z 9, so the shot
        // must stop at the first thing in its path.
        LivingEntity front = zombie(level, 4), behind = zombie(level, 9);
        level.m_46597_(new BlockPos(0, 1, 6), Blocks.f_50069_.m_49966_());
        ItemStack gun = player.m_21120_(MAIN_HAND);
        GunItem.setCharged(gun, true);
        assertEquals(InteractionResult.CONSUME, use(player));
        assertFalse(GunItem.isCharged(gun));
        // The armour figure 1 is half of the zombie's armour of 2, as checked below, which matches
        // the tooltip's 50% penetration.
        assertEquals(20 - CombatRules.m_19272_(18, 1, 0), front.m_21223_(), 1.0E-4);
        assertEquals(ThirtyYearsWar.id("bullet"), ((Holder.Reference<?>) front.m_21225_().m_269150_()).m_205785_().m_135782_());
        assertEquals(20, behind.m_21223_());
        // The armour value is 2 again after the hit, so the lowering does not last.
        assertEquals(2, front.m_21051_(Attributes.f_22284_).m_22135_());
        assertEquals(1, gun.m_41773_());
        assertTrue(player.m_36335_().m_41519_(musket) && player.m_36335_().m_41519_(AddonItems.PAPER_CARTRIDGE.get()));
        assertEquals(1, player.stats.get(Stats.f_12982_.m_12902_(musket)));
        // The bullet hole comes first, followed by two vanilla particles; the last one is within
        // 0.4 of the zombie's z.
        assertEquals(List.of(ThirtyYearsWar.BULLET_HOLE.get(), ParticleTypes.f_123777_, ParticleTypes.f_123762_),
                level.particles.stream().map(p -> p.type()).toList());
        assertEquals(4.0, level.particles.get(2).z(), 0.4);
        var shot = level.sounds.get(level.sounds.size() - 1);
        assertEquals(ThirtyYearsWar.SHOT.get(), shot.sound());
        assertEquals(0.9F, shot.pitch());
    }

    @Test
    void blocksReactToTheShotByKind() {
        ServerLevel stone = fireMusketAt(Blocks.f_50069_);
        var hole = stone.particles.get(0);
        assertEquals(ThirtyYearsWar.BULLET_HOLE.get(), hole.type());
        // The hole sits on the block's near face at z 6.0, and its last three values form the
        // normal (0, 0, -1), pointing back at the shooter; ClientTest builds the quad from those
        // same three values.
        assertEquals(List.of(6.0, 0.0, 0.0, -1.0), List.of(hole.z(), hole.xDist(), hole.yDist(), hole.zDist()));
        ServerLevel glass = fireMusketAt(Blocks.f_50058_);
        // Glass becomes air, and no bullet hole is spawned for it.
        assertTrue(glass.m_8055_(new BlockPos(0, 1, 6)).m_60795_());
        assertNotEquals(ThirtyYearsWar.BULLET_HOLE.get(), glass.particles.get(0).type());
        assertEquals(List.of(new BlockPos(0, 1, 6)), fireMusketAt(Blocks.f_50716_).projectileHits);
    }

    @Test
    void playersAreShotOnlyWhereTheShooterMayHarmThem() {
        // A shooter on team "red" hurts a target with no team but not a teammate.
        for (String team : new String[] {null, "red"}) {
            ServerPlayer shooter = player(pistol);
            ServerPlayer target = new ServerPlayer((ServerLevel) shooter.m_9236_());
            target.m_6034_(0.5, 0, 4);
            shooter.m_9236_().m_7967_(target);
            shooter.team = "red";
            target.team = team;
            GunItem.setCharged(shooter.m_21120_(MAIN_HAND), true);
            use(shooter);
            assertEquals(team == null, target.m_21223_() < 20);
        }
    }

    @Test
    void armourPiercingLowersArmourForThatHitAlone() {
        ServerPlayer player = player(musket);
        LivingEntity target = zombie((ServerLevel) player.m_9236_(), 4);
        target.m_21051_(Attributes.f_22284_).m_22100_(20);
        GunItem.setCharged(player.m_21120_(MAIN_HAND), true);
        use(player);
        // An armour of 20 is counted as 10 for this hit, and the attribute is 20 again afterwards.
        assertEquals(20 - CombatRules.m_19272_(18, 10, 0), target.m_21223_(), 1.0E-4);
        assertEquals(20, target.m_21051_(Attributes.f_22284_).m_22135_());
    }

    @Test
    void job10_tooltipReadsAsText() {
        List<Component> tooltip = new ArrayList<>();
        musket.m_7373_(new ItemStack(musket), null, tooltip, null);
        assertEquals(List.of("18 Attack Damage", "Ammunition: Paper Cartridge", "Armor penetration: 50%"),
                tooltip.stream().map(Component::getString).toList());
    }

    @Test
    void job11_onlyASteelIngotRepairsAGun() {
        ItemStack gun = new ItemStack(pistol);
        // The steel ingot repairs the gun, while the two other items do not.
        assertTrue(pistol.m_6832_(gun, new ItemStack(ModItems.STEEL_INGOT.get())));
        assertFalse(pistol.m_6832_(gun, new ItemStack(Items.f_42454_)));
        assertFalse(pistol.m_6832_(gun, new ItemStack(AddonItems.WOOLLEN_CLOTH.get())));
    }
}
