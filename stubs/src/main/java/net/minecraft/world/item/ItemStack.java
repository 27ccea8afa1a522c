// Stand-in for Minecraft 1.20.1's ItemStack: an item with a count, damage and tag.
package net.minecraft.world.item;

import java.util.function.Consumer;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.stats.Stats;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;

public final class ItemStack {
    public static final ItemStack f_41583_ = new ItemStack((ItemLike) null);
    private final Item item;
    private int count;
    private int damage;
    private CompoundTag tag;

    public ItemStack(ItemLike item) {
        this(item, 1);
    }

    public ItemStack(ItemLike item, int count) {
        this.item = item == null ? null : item.m_5456_();
        this.count = count;
    }

    public Item m_41720_() {
        return m_41619_() ? Items.f_41852_ : item;
    }

    public boolean m_41619_() {
        return item == null || item == Items.f_41852_ || count <= 0;
    }

    public boolean m_150930_(Item other) {
        return m_41720_() == other;
    }

    public int m_41613_() {
        return count;
    }

    public void m_41774_(int amount) {
        count -= amount;
    }

    public int m_41773_() {
        return damage;
    }

    public void m_41721_(int damage) {
        // Kept in a field; the game stores damage in the tag under the Damage key, so the tag here
        // never shows it.
        this.damage = Math.max(0, damage);
    }

    public int m_41776_() {
        return m_41720_().m_41462_();
    }

    public boolean m_41763_() {
        return !m_41619_() && m_41776_() > 0;
    }

    public CompoundTag m_41783_() {
        return tag;
    }

    public CompoundTag m_41784_() {
        if (tag == null) {
            tag = new CompoundTag();
        }
        return tag;
    }

    /** Damages the stack unless the user is in creative, and breaks it (onBroken, shrink, stat) at its max damage. */
    public <T extends LivingEntity> void m_41622_(int amount, T entity, Consumer<T> onBroken) {
        // The game also exempts stacks tagged Unbreakable and lets an Unbreaking roll cancel
        // damage points; neither happens here.
        if (!entity.m_9236_().f_46443_ && !(entity instanceof Player p && p.m_150110_().f_35937_) && m_41763_()) {
            m_41721_(damage + amount);
            if (damage >= m_41776_()) {
                onBroken.accept(entity);
                Item broken = m_41720_();
                m_41774_(1);
                if (entity instanceof Player p) {
                    p.m_36246_(Stats.f_12983_.m_12902_(broken));
                }
                m_41721_(0);
            }
        }
    }

    public InteractionResultHolder<ItemStack> m_41682_(Level level, Player player, InteractionHand hand) {
        return m_41720_().m_7203_(level, player, hand);
    }

    public void m_41731_(Level level, LivingEntity user, int remainingTicks) {
        m_41720_().m_5929_(level, user, this, remainingTicks);
    }

    public void m_41674_(Level level, LivingEntity user, int timeLeft) {
        m_41720_().m_5551_(this, level, user, timeLeft);
    }

    public int m_41779_() {
        return m_41720_().m_8105_(this);
    }

    public boolean m_41781_() {
        return m_41720_().m_41463_(this);
    }
}
