/*
 * Client-side tests that start the game once with default config and put a new ClientLevel and
 * LocalPlayer into the Minecraft instance, which every test then uses. They check the model layers
 * that are registered and baked, the frame-by-frame pose of both guns' mechanisms through reload,
 * shot and reset, the bullet-hole particle's geometry and fade, and the gun built through the
 * platform. The state that is shared is LOG, which the proxy vertex consumer fills; the level's
 * game time, which draw sets; and the one player. LOG is cleared only in alphas, so calls is read
 * right after alphas.
 */
package com.ixrino.thirtyyearswar;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ixrino.item.armor.ArmorType;
import com.ixrino.thirtyyearswar.client.AddonModels;
import com.ixrino.thirtyyearswar.client.GunRenderer;
import com.ixrino.thirtyyearswar.item.AddonItems;
import com.ixrino.thirtyyearswar.item.GunItem;
import com.ixrino.thirtyyearswar.item.armor.AddonArmorTypes;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.minecraft.client.Camera;
import net.minecraft.client.Minecraft;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.ForgeHooksClient;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class ClientTest {
    /** Every call drawn into the consumer below: the method's name and its arguments. */
    static final List<Object[]> LOG = new ArrayList<>();
    /**
     * Each call on the proxy is logged. A method with a return value gets the proxy back, so
     * chained vertex calls keep going on the same object; void methods get null.
     */
    static final VertexConsumer CONSUMER = (VertexConsumer) Proxy.newProxyInstance(ClientTest.class.getClassLoader(),
            new Class<?>[] {VertexConsumer.class}, (proxy, method, arguments) -> {
                LOG.add(new Object[] {method.getName(), arguments});
                return method.getReturnType() == void.class ? null : proxy;
            });
    static Minecraft minecraft;
    static ClientLevel level;
    static LocalPlayer player;

    @BeforeAll
    static void start() throws Exception {
        // An empty map writes no config files, so every entry keeps its default.
        Game.start(Dist.CLIENT, Map.of());
        minecraft = Minecraft.m_91087_();
        level = new ClientLevel(7);
        // The level and player are stored in the Minecraft instance, so code that reads the
        // current level or player through it sees these two objects.
        minecraft.f_91073_ = level;
        player = new LocalPlayer(level);
        minecraft.f_91074_ = player;
    }

    /**
     * Only public fields whose declared type is exactly the given type are collected; fields
     * declared as a subtype or supertype are skipped. field.get(null) needs static fields.
     */
    static <T> List<T> statics(Class<?> owner, Class<T> type) throws Exception {
        List<T> values = new ArrayList<>();
        for (Field field : owner.getFields()) {
            if (field.getType() == type) {
                values.add(type.cast(field.get(null)));
            }
        }
        return values;
    }

    /**
     * A renderer of another type throws ClassCastException. A null renderer passes through as
     * null, so assertNotNull can check it.
     */
    static GunRenderer renderer(Item item) {
        return (GunRenderer) IClientItemExtensions.of(item).getCustomRenderer();
    }

    static List<Object[]> calls(String name) {
        // Returns the argument arrays of the logged calls with that method name, in call order;
        // for a method with no arguments the array is null.
        return LOG.stream().filter(call -> call[0].equals(name)).map(call -> (Object[]) call[1]).toList();
    }

    // Jobs 2 and 14: one bake of each layer serves both.
    @Test
    void clientLoadRegistersAndBakesArmourLayersProviderAndGunRenderers() throws Exception {
        Map<ModelLayerLocation, LayerDefinition> definitions = new HashMap<>();
        ForgeHooksClient.loadLayerDefinitions(definitions);
        List<ModelLayerLocation> layers = statics(AddonModels.class, ModelLayerLocation.class);
        // Every static ModelLayerLocation in AddonModels must be registered, and nothing else may
        // be.
        assertEquals(Set.copyOf(layers), definitions.keySet());
        for (ModelLayerLocation layer : layers) {
            ModelPart root = minecraft.m_167973_().m_171103_(layer);
            // The lookups' results are never used, so the loop only checks that none of these
            // lookups fails on a baked layer.
            for (String part : "head hat body right_arm left_arm right_leg left_leg".split(" ")) {
                root.m_171324_(part);
            }
        }
        for (ArmorType type : statics(AddonArmorTypes.class, ArmorType.class)) {
            // Each armour type's model, under the layer name "main", must be one of the registered
            // layers.
            assertTrue(definitions.containsKey(new ModelLayerLocation(type.model, "main")), type.model.toString());
        }
        assertNotNull(minecraft.f_91061_.providers.get(ThirtyYearsWar.id("bullet_hole")));
        assertNotNull(renderer(AddonItems.BAROQUE_MATCHLOCK_MUSKET.get()));
        assertNotNull(renderer(AddonItems.BAROQUE_WHEELLOCK_PISTOL.get()));
    }

    static long degrees(float radians) {
        // Rounds to whole degrees so float error doesn't change the string; for example 0.5236 rad
        // becomes 30.
        return Math.round(Math.toDegrees(radians));
    }

    /** Draws the stack at the given game time and reads the mechanism's pose: hammer and spanner, or cock, wick and cover. */
    static String draw(GunRenderer renderer, ItemStack stack, long time) throws Exception {
        // The level is shared, so the game time set here carries over to the next draw.
        level.setGameTime(time);
        renderer.m_108829_(stack, ItemDisplayContext.FIRST_PERSON_RIGHT_HAND, new PoseStack(), type -> CONSUMER, 15728880, 0);
        boolean musket = stack.m_41720_() == AddonItems.BAROQUE_MATCHLOCK_MUSKET.get();
        // Reads the renderer's private model by reflection, choosing the musket or pistol field by
        // the stack's item. The result looks like "45 false" for the pistol and "30 true 0" for
        // the musket.
        Field field = GunRenderer.class.getDeclaredField(musket ? "musket" : "pistol");
        field.setAccessible(true);
        ModelPart weapon = ((ModelPart) field.get(renderer)).m_171324_("rightitem").m_171324_("weapon");
        if (!musket) {
            return degrees(weapon.m_171324_("hammer").f_104203_) + " " + weapon.m_171324_("spanner").f_104207_;
        }
        ModelPart cock = weapon.m_171324_("cock");
        return degrees(cock.f_104203_) + " " + cock.m_171324_("wick").f_104207_ + " " + degrees(weapon.m_171324_("cover").f_104205_);
    }

    /** Holds use on the stack, drawing it each tick, and checks the pose at the ticks given. */
    static void reload(GunRenderer renderer, ItemStack stack, Map<Integer, String> expected) throws Exception {
        player.m_21008_(InteractionHand.MAIN_HAND, stack);
        stack.m_41682_(level, player, InteractionHand.MAIN_HAND);
        // Runs up to and including the highest expected tick, and the tick also serves as the game
        // time for that frame.
        for (int tick = 0; tick <= Collections.max(expected.keySet()); tick++) {
            String pose = draw(renderer, stack, tick);
            if (expected.containsKey(tick)) {
                assertEquals(expected.get(tick), pose, "tick " + tick);
            }
            player.m_8119_();
        }
        // Releases use after the last tick, the same way GunTest's load ends a hold.
        player.m_21253_();
    }

    @Test
    void gunRendererAnimatesReloadChargeShotAndResetsPerStack() throws Exception {
        Item musket = AddonItems.BAROQUE_MATCHLOCK_MUSKET.get();
        GunRenderer renderer = renderer(musket);
        ItemStack stack = new ItemStack(musket);
        // This is the same ability flag GunTest sets before loading with no cartridge in the
        // inventory; the off-hand item is the one the matchlock needs in order to load.
        player.m_150110_().f_35937_ = true;
        player.m_21008_(InteractionHand.OFF_HAND, new ItemStack(Items.f_42409_));
        // While held, the musket rests until tick 23, sets the wick flag at 24, raises cock to 30°
        // at 35 and to 60° with cover at 45° at 49, and reaches cover 90° at 52, which equals its
        // reload time.
        reload(renderer, stack, Map.of(23, "0 false 0", 24, "0 true 0", 35, "30 true 0", 49, "60 true 45", 52, "60 true 90"));
        assertEquals("60 true 90", draw(renderer, stack, 57));
        // The loaded pose still holds at 57, and at 58 the stack draws the rest pose again.
        assertEquals("0 false 0", draw(renderer, stack, 58));
        GunItem.setCharged(stack, true);
        assertEquals("60 true 90", draw(renderer, stack, 60));
        // Using the charged stack fires it, and its damage is raised by one here; cover then falls
        // from 90° at 61 to 45° at 63 and reaches rest at 65.
        stack.m_41682_(level, player, InteractionHand.MAIN_HAND);
        stack.m_41721_(stack.m_41773_() + 1);
        assertEquals("60 false 90", draw(renderer, stack, 61));
        assertEquals("60 false 45", draw(renderer, stack, 63));
        assertEquals("0 false 0", draw(renderer, stack, 65));
        GunItem.setCharged(stack, true);
        draw(renderer, stack, 70);
        // A new stack of the same item, with the same renderer and at the same time, draws the
        // rest pose, so the animation state must be tied to each stack and not to the renderer.
        assertEquals("0 false 0", draw(renderer, new ItemStack(musket), 70));
        Item pistol = AddonItems.BAROQUE_WHEELLOCK_PISTOL.get();
        // The pistol's hammer turns 45° by tick 2 and 90° by 13, and the spanner flag is true at
        // 14 and false again by 44; all is at rest at 59, the pistol's reload time.
        reload(renderer(pistol), new ItemStack(pistol),
                Map.of(2, "45 false", 13, "90 false", 14, "90 true", 44, "90 false", 59, "0 false"));
    }

    /** Renders the particle and returns the alphas its vertices were drawn with. */
    static List<Object> alphas(Particle particle) {
        LOG.clear();
        particle.m_5744_(CONSUMER, new Camera(), 0f);
        // The fourth argument of each m_6122_ call is the alpha; distinct reduces a quad drawn in
        // one alpha to a single value.
        return calls("m_6122_").stream().map(arguments -> arguments[3]).distinct().toList();
    }

    @Test
    void bulletHoleFacesNormalLivesAndFades() {
        Particle particle = null;
        // In each row the first three numbers go to the particle as its last three arguments, and
        // the last three are the unit normal the test expects. (2, 4, 4) has length 6 and gives
        // (1/3, 2/3, 2/3); the zero vector is expected to give straight up, (0, 1, 0).
        for (double[] normal : new double[][] {{0, 0, 0, 0, 1, 0}, {2, 4, 4, 1 / 3d, 2 / 3d, 2 / 3d}}) {
            particle = minecraft.f_91061_.m_107370_(ThirtyYearsWar.BULLET_HOLE.get(), 1, 2, 3, normal[0], normal[1], normal[2]);
            assertEquals(List.of(255), alphas(particle));
            // Four calls, one for each of the four vertices checked below.
            assertEquals(4, calls("m_5752_").size());
            List<Object[]> vertices = calls("m_5483_");
            assertEquals(4, vertices.size());
            for (Object[] vertex : vertices) {
                double dot = 0;
                double length = 0;
                for (int i = 0; i < 3; i++) {
                    // Each vertex's offset from the centre (1, 2, 3), pushed 0.002 along the
                    // normal. A zero dot product puts the quad in the plane facing the normal, and
                    // a squared length of 0.5 puts each corner about 0.707 from the centre, which
                    // makes a square of side 1.
                    double offset = (Double) vertex[i] - (i + 1 + normal[i + 3] * .002);
                    dot += offset * normal[i + 3];
                    length += offset * offset;
                }
                assertEquals(0, dot, 1e-6);
                assertEquals(.5, length, 1e-6);
            }
        }
        // The expected alphas fit a linear fade over the last 40 ticks, rounded down: 255 × 39/40
        // = 248.6 gives 248, and 255 × 20/40 = 127.5 gives 127.
        Map<Integer, Integer> fade = Map.of(360, 255, 361, 248, 380, 127);
        for (int age = 1; age <= 400; age++) {
            particle.m_5989_();
            // This ticks the particle from the second row; it must be alive through age 399 and no
            // longer alive at 400.
            assertEquals(age < 400, particle.m_107276_(), "age " + age);
            if (fade.containsKey(age)) {
                assertEquals(List.of(fade.get(age)), alphas(particle), "age " + age);
            }
        }
    }

    @Test
    void platformBuildsForgeGunWithRendererAndTargetsForge() throws Exception {
        // This builds a gun through WarPlatform, outside AddonItems, so the check covers the
        // platform path getting a renderer attached.
        Item gun = WarPlatform.createGun("baroque_matchlock_musket",
                ThirtyYearsWar.CONFIG.guns.get("baroque_matchlock_musket"), GunItem.MechanismType.MATCHLOCK);
        assertInstanceOf(GunItem.class, gun);
        assertNotNull(renderer(gun));
        Path root = Path.of("target/classes");
        try (var files = Files.walk(root)) {
            // Takes the first PlatformMethods.class found under the build output; get() throws if
            // none exists.
            Path platform = files.filter(file -> file.endsWith("PlatformMethods.class")).findFirst().get();
            // Turns the relative file path into a class name by dropping ".class" and replacing
            // path separators with dots.
            String name = root.relativize(platform).toString().replace(".class", "").replace(root.getFileSystem().getSeparator(), ".");
            assertEquals("forge", Class.forName(name).getMethod("getCurrentTarget").invoke(null));
        }
    }
}
