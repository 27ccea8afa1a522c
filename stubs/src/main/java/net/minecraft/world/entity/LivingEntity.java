// Stand-in for Minecraft 1.20.1's LivingEntity: health lowered through armour, attributes, hands and item use.
package net.minecraft.world.entity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.CombatRules;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class LivingEntity extends Entity {
    private final Map<Attribute, AttributeInstance> attributes = new HashMap<>();
    private final ItemStack[] hands = {ItemStack.f_41583_, ItemStack.f_41583_};
    private float health = 20.0F;
    private DamageSource lastDamageSource;
    private ItemStack useItem = ItemStack.f_41583_;
    private int useItemRemaining;
    private InteractionHand usedHand = InteractionHand.MAIN_HAND;

    protected LivingEntity(Level level) {
        super(level);
        attributes.put(Attributes.f_22284_, new AttributeInstance(Attributes.f_22284_));
        attributes.put(Attributes.f_22285_, new AttributeInstance(Attributes.f_22285_));
    }

    public AttributeInstance m_21051_(Attribute attribute) {
        return attributes.get(attribute);
    }

    public int m_21230_() {
        return (int) Math.floor(m_21051_(Attributes.f_22284_).m_22135_());
    }

    public float m_21223_() {
        return health;
    }

    /**
     * Stored unclamped here, while the game clamps health between 0 and the maximum health.
     */
    public void m_21153_(float health) {
        this.health = health;
    }

    public DamageSource m_21225_() {
        return lastDamageSource;
    }

    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        // Always applies the armour formula and returns true; the game also refuses dead or
        // recently hurt targets and honours damage types that bypass armour, protection
        // enchantments and absorption.
        float damage = CombatRules.m_19272_(amount, m_21230_(), (float) m_21051_(Attributes.f_22285_).m_22135_());
        health -= damage;
        lastDamageSource = source;
        return true;
    }

    @Override
    public boolean m_6087_() {
        return true;
    }

    public ItemStack m_21120_(InteractionHand hand) {
        return hands[hand.ordinal()];
    }

    public void m_21008_(InteractionHand hand, ItemStack stack) {
        hands[hand.ordinal()] = stack;
    }

    public ItemStack m_21206_() {
        return m_21120_(InteractionHand.OFF_HAND);
    }

    public HumanoidArm m_5737_() {
        return HumanoidArm.RIGHT;
    }

    /**
     * Always 0 here; the game returns the interpolated swing progress.
     */
    public float m_21324_(float partialTick) {
        return 0.0F;
    }

    /**
     * Empty here; the game starts the arm swing.
     */
    public void m_21190_(InteractionHand hand) {
    }

    public void m_6672_(InteractionHand hand) {
        ItemStack stack = m_21120_(hand);
        if (!stack.m_41619_() && !m_6117_()) {
            useItem = stack;
            useItemRemaining = stack.m_41779_();
            usedHand = hand;
        }
    }

    public boolean m_6117_() {
        return !useItem.m_41619_();
    }

    public ItemStack m_21211_() {
        return useItem;
    }

    public int m_21212_() {
        return useItemRemaining;
    }

    public void m_21253_() {
        if (m_6117_()) {
            useItem.m_41674_(m_9236_(), this, useItemRemaining);
        }
        m_5810_();
    }

    public void m_5810_() {
        useItem = ItemStack.f_41583_;
        useItemRemaining = 0;
    }

    /** Ticks the item in use as the game does: onUseTick with the remaining ticks, then one tick less. */
    public void m_8119_() {
        if (m_6117_()) {
            if (m_21120_(usedHand) != useItem) {
                m_5810_();
                return;
            }
            useItem.m_41731_(m_9236_(), this, useItemRemaining);
            if (--useItemRemaining == 0 && !m_9236_().f_46443_ && !useItem.m_41781_()) {
                // Only stops the use here, while the game completes it by calling the item's
                // finishUsingItem and putting its result in the hand.
                m_5810_();
            }
        }
    }
}
