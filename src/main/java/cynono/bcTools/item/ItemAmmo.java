package cynono.bcTools.item;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import cynono.bcTools.api.IAmmunition;
import cynono.bcTools.api.IDescripted;
import cynono.bcTools.core.helper.UnitHelper;
import cynono.bcTools.entity.EntityBullet;
import cynono.bcTools.lib.LangKey;
import cynono.bcTools.lib.Names;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.world.World;

/**
 * The nails the pneumatic gun fires, one per damage value in Names.SUB_NAMES_AMMO_ITEM order. Each
 * fires an EntityBullet of the AmmoType with the same ordinal.
 */
public class ItemAmmo extends MultiItem implements IAmmunition, IDescripted {
    public ItemAmmo(int id) {
        super(id, Names.SUB_NAMES_AMMO_ITEM, "ammoItem");
        for (int i = 0; i < Names.SUB_NAMES_AMMO_ITEM.length; i++)
            ammunitions.add(new ItemStack(this, 1, i));
    }

    @Override
    public EntityThrowable getProjectile(EntityPlayer player, World world, ItemStack ammo) {
        return new EntityBullet(world, player, AmmoType.values()[ammo.func_77960_j()]);
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void func_77624_a(ItemStack stack, EntityPlayer player, List list, boolean extraInfo) {
        addInformation(stack, player, list, extraInfo);
    }

    @Override
    public void addInformation(ItemStack stack, EntityPlayer player, List list, boolean extraInfo) {
        UnitHelper.addDefaultDescription(this, list, stack);
    }

    @Override
    public String getDescription(ItemStack stack) {
        return LangKey.DESCRIPTION_AMMO.localize() + " " + AmmoType.values()[stack.func_77960_j()].description.localize();
    }

    /**
     * What a bullet does: damage on hit (when hitEntity), an effect on a living target, and a
     * per-tick check that may force a hit on an entity.
     */
    public static enum AmmoType {
        NAIL_PLAIN(true, 4.0F, LangKey.DESCRIPTION_AMMO_NAIL_PLAIN),
        /**
         * Knocks the target back along the flight.
         */
        NAIL_PERCUSSIVE(true, 4.0F, LangKey.DESCRIPTION_AMMO_NAIL_PERCUSSIVE) {
            @Override
            public void applyEffect(EntityBullet bullet, EntityLiving target) {
                target.func_70024_g(bullet.field_70159_w * 0.5D, 0.4D, bullet.field_70179_y * 0.5D);
            }
        },
        /**
         * Sets the target on fire for 5 seconds.
         */
        NAIL_FIERY(true, 4.0F, LangKey.DESCRIPTION_AMMO_NAIL_FIERY) {
            @Override
            public void applyEffect(EntityBullet bullet, EntityLiving target) {
                target.func_70015_d(5);
            }
        },
        NAIL_HEAVY(true, 8.0F, LangKey.DESCRIPTION_AMMO_NAIL_HEAVY),
        /**
         * Poisons the target for 5 seconds.
         */
        NAIL_RUSTY(true, 2.0F, LangKey.DESCRIPTION_AMMO_NAIL_RUSTY) {
            @Override
            public void applyEffect(EntityBullet bullet, EntityLiving target) {
                target.func_70690_d(new PotionEffect(Potion.field_76436_u.field_76415_H, 100, 0));
            }
        },
        /**
         * Does no damage: it hits the first living entity that comes within 2 blocks and takes the
         * shooter to it, as an ender pearl would.
         */
        NAIL_ENDER(false, 0.0F, LangKey.DESCRIPTION_AMMO_NAIL_ENDER) {
            @Override
            public Entity causeUpdate(EntityBullet bullet) {
                List list = bullet.field_70170_p.func_72839_b(bullet, AxisAlignedBB.func_72330_a(bullet.field_70165_t - 2, bullet.field_70163_u - 2, bullet.field_70161_v - 2,
                        bullet.field_70165_t + 2, bullet.field_70163_u + 2, bullet.field_70161_v + 2));
                for (Object entity : list)
                    if (entity instanceof EntityLiving)
                        return (Entity) entity;
                return null;
            }

            @Override
            public void applyEffect(EntityBullet bullet, EntityLiving target) {
                EntityLivingBase shooter = bullet.func_85052_h();
                if (shooter != null)
                    shooter.func_70634_a(target.field_70165_t, target.field_70163_u, target.field_70161_v);
            }
        };

        public final boolean hitEntity;
        public final float damage;
        public final LangKey description;

        private AmmoType(boolean hitEntity, float damage, LangKey description) {
            this.hitEntity = hitEntity;
            this.damage = damage;
            this.description = description;
        }

        /**
         * Called each tick of the bullet; a non-null entity is hit at once.
         */
        public Entity causeUpdate(EntityBullet bullet) {
            return null;
        }

        public void applyEffect(EntityBullet bullet, EntityLiving target) {
        }
    }
}
