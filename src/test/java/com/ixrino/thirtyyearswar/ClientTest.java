package com.ixrino.thirtyyearswar;

import static org.junit.jupiter.api.Assertions.*;

import com.ixrino.item.armor.ArmorType;
import com.ixrino.thirtyyearswar.client.*;
import com.ixrino.thirtyyearswar.item.*;
import com.ixrino.thirtyyearswar.item.armor.AddonArmorTypes;
import com.mojang.blaze3d.vertex.*;
import java.lang.reflect.*;
import java.nio.file.*;
import java.util.*;
import net.minecraft.client.*;
import net.minecraft.client.model.geom.*;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.*;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.ForgeHooksClient;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;
import org.junit.jupiter.api.*;

class ClientTest {
    static final List<Object[]> LOG = new ArrayList<>();
    static final VertexConsumer VC = (VertexConsumer) Proxy.newProxyInstance(ClientTest.class.getClassLoader(),
            new Class<?>[] {VertexConsumer.class}, (p, m, a) -> {
                LOG.add(new Object[] {m.getName(), a});
                return m.getReturnType() == void.class ? null : p;
            });
    static Minecraft MC;
    static ClientLevel L;
    static LocalPlayer P;

    @BeforeAll
    static void start() throws Exception {
        Game.start(Dist.CLIENT, Map.of());
        MC = Minecraft.m_91087_();
        MC.f_91073_ = L = new ClientLevel(7);
        MC.f_91074_ = P = new LocalPlayer(L);
    }

    static <T> List<T> statics(Class<?> c, Class<T> t) throws Exception {
        List<T> r = new ArrayList<>();
        for (Field f : c.getFields()) if (f.getType() == t) r.add(t.cast(f.get(null)));
        return r;
    }

    static GunRenderer renderer(Item i) {
        return (GunRenderer) IClientItemExtensions.of(i).getCustomRenderer();
    }

    static List<Object[]> calls(String name) {
        return LOG.stream().filter(c -> c[0].equals(name)).map(c -> (Object[]) c[1]).toList();
    }

    // Jobs 2 and 14: one bake of each layer serves both.
    @Test
    void clientLoadRegistersAndBakesArmourLayersProviderAndGunRenderers() throws Exception {
        Map<ModelLayerLocation, LayerDefinition> m = new HashMap<>();
        ForgeHooksClient.loadLayerDefinitions(m);
        List<ModelLayerLocation> layers = statics(AddonModels.class, ModelLayerLocation.class);
        assertEquals(Set.copyOf(layers), m.keySet());
        for (ModelLayerLocation l : layers) {
            ModelPart root = MC.m_167973_().m_171103_(l);
            for (String p : "head hat body right_arm left_arm right_leg left_leg".split(" ")) root.m_171324_(p);
        }
        for (ArmorType t : statics(AddonArmorTypes.class, ArmorType.class))
            assertTrue(m.containsKey(new ModelLayerLocation(t.model, "main")), t.model.toString());
        assertNotNull(MC.f_91061_.providers.get(ThirtyYearsWar.id("bullet_hole")));
        assertNotNull(renderer(AddonItems.BAROQUE_MATCHLOCK_MUSKET.get()));
        assertNotNull(renderer(AddonItems.BAROQUE_WHEELLOCK_PISTOL.get()));
    }

    static long deg(float r) {
        return Math.round(Math.toDegrees(r));
    }

    static String draw(GunRenderer r, ItemStack s, long t) throws Exception {
        L.setGameTime(t);
        r.m_108829_(s, ItemDisplayContext.FIRST_PERSON_RIGHT_HAND, new PoseStack(), x -> VC, 15728880, 0);
        boolean musket = s.m_41720_() == AddonItems.BAROQUE_MATCHLOCK_MUSKET.get();
        Field f = GunRenderer.class.getDeclaredField(musket ? "musket" : "pistol");
        f.setAccessible(true);
        ModelPart w = ((ModelPart) f.get(r)).m_171324_("rightitem").m_171324_("weapon");
        if (!musket) return deg(w.m_171324_("hammer").f_104203_) + " " + w.m_171324_("spanner").f_104207_;
        ModelPart c = w.m_171324_("cock");
        return deg(c.f_104203_) + " " + c.m_171324_("wick").f_104207_ + " " + deg(w.m_171324_("cover").f_104205_);
    }

    static void reload(GunRenderer r, ItemStack s, Map<Integer, String> want) throws Exception {
        P.m_21008_(InteractionHand.MAIN_HAND, s);
        s.m_41682_(L, P, InteractionHand.MAIN_HAND);
        for (int k = 0; k <= Collections.max(want.keySet()); k++, P.m_8119_()) {
            String p = draw(r, s, k);
            if (want.containsKey(k)) assertEquals(want.get(k), p, "tick " + k);
        }
        P.m_21253_();
    }

    @Test
    void gunRendererAnimatesReloadChargeShotAndResetsPerStack() throws Exception {
        Item musket = AddonItems.BAROQUE_MATCHLOCK_MUSKET.get();
        GunRenderer r = renderer(musket);
        ItemStack s = new ItemStack(musket);
        P.m_150110_().f_35937_ = true;
        P.m_21008_(InteractionHand.OFF_HAND, new ItemStack(Items.f_42409_));
        reload(r, s, Map.of(23, "0 false 0", 24, "0 true 0", 35, "30 true 0", 49, "60 true 45", 52, "60 true 90"));
        assertEquals("60 true 90", draw(r, s, 57));
        assertEquals("0 false 0", draw(r, s, 58));
        GunItem.setCharged(s, true);
        assertEquals("60 true 90", draw(r, s, 60));
        s.m_41682_(L, P, InteractionHand.MAIN_HAND);
        s.m_41721_(s.m_41773_() + 1);
        assertEquals("60 false 90", draw(r, s, 61));
        assertEquals("60 false 45", draw(r, s, 63));
        assertEquals("0 false 0", draw(r, s, 65));
        GunItem.setCharged(s, true);
        draw(r, s, 70);
        assertEquals("0 false 0", draw(r, new ItemStack(musket), 70));
        Item pistol = AddonItems.BAROQUE_WHEELLOCK_PISTOL.get();
        reload(renderer(pistol), new ItemStack(pistol),
                Map.of(2, "45 false", 13, "90 false", 14, "90 true", 44, "90 false", 59, "0 false"));
    }

    static List<Object> alphas(Particle q) {
        LOG.clear();
        q.m_5744_(VC, new Camera(), 0f);
        return calls("m_6122_").stream().map(a -> a[3]).distinct().toList();
    }

    @Test
    void bulletHoleFacesNormalLivesAndFades() {
        Particle q = null;
        for (double[] n : new double[][] {{0, 0, 0, 0, 1, 0}, {2, 4, 4, 1 / 3d, 2 / 3d, 2 / 3d}}) {
            q = MC.f_91061_.m_107370_(ThirtyYearsWar.BULLET_HOLE.get(), 1, 2, 3, n[0], n[1], n[2]);
            assertEquals(List.of(255), alphas(q));
            assertEquals(4, calls("m_5752_").size());
            List<Object[]> v = calls("m_5483_");
            assertEquals(4, v.size());
            for (Object[] p : v) {
                double dot = 0, len = 0;
                for (int i = 0; i < 3; i++) {
                    double d = (Double) p[i] - (i + 1 + n[i + 3] * .002);
                    dot += d * n[i + 3];
                    len += d * d;
                }
                assertEquals(0, dot, 1e-6);
                assertEquals(.5, len, 1e-6);
            }
        }
        Map<Integer, Integer> fade = Map.of(360, 255, 361, 248, 380, 127);
        for (int age = 1; age <= 400; age++) {
            q.m_5989_();
            assertEquals(age < 400, q.m_107276_(), "age " + age);
            if (fade.containsKey(age)) assertEquals(List.of(fade.get(age)), alphas(q), "age " + age);
        }
    }

    @Test
    void platformBuildsForgeGunWithRendererAndTargetsForge() throws Exception {
        Item g = WarPlatform.createGun("baroque_matchlock_musket",
                ThirtyYearsWar.CONFIG.guns.get("baroque_matchlock_musket"), GunItem.MechanismType.MATCHLOCK);
        assertInstanceOf(GunItem.class, g);
        assertNotNull(renderer(g));
        Path root = Path.of("target/classes");
        try (var files = Files.walk(root)) {
            Path p = files.filter(f -> f.endsWith("PlatformMethods.class")).findFirst().get();
            String name = root.relativize(p).toString().replace(".class", "").replace(root.getFileSystem().getSeparator(), ".");
            assertEquals("forge", Class.forName(name).getMethod("getCurrentTarget").invoke(null));
        }
    }
}
