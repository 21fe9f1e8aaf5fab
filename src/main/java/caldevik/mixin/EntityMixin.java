/*
 * Injects at the head of handleFallDamage on class_1297 and acts only for class_1657 instances,
 * only when field_9236 is false, and only when slot class_1304.field_6166 holds SPIDER_BOOTS_ITEM.
 * For a fall distance of 5 or more, it fills empty positions around the player with
 * class_2246.field_10343, may apply a reduced damage amount, and sets the return value to false so
 * the original method body is skipped.
 */
package caldevik.mixin;

import net.minecraft.class_1282;
import net.minecraft.class_1297;
import net.minecraft.class_1304;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_3218;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import caldevik.SpiderBoots;

@Mixin(class_1297.class)
public class EntityMixin {

    @Inject(method = "handleFallDamage", at = @At("HEAD"), cancellable = true)
    private void spider_boots$preventFallDamage(
            double fallDistance,
            float damagePerDistance,
            class_1282 damageSource,
            CallbackInfoReturnable<Boolean> cir) {

        class_1297 self = (class_1297) (Object) this;

        if (!(self instanceof class_1657)) {
            return;
        }
        class_1657 player = (class_1657) self;

        if (self.method_37908().field_9236) { return; }

        class_1799 boots = player.method_6118(class_1304.field_6166);

        if (!boots.method_7960() && boots.method_7909() == SpiderBoots.SPIDER_BOOTS_ITEM) {

            if (fallDistance >= 5) {

                class_1937 world = player.method_37908();
                class_2338 playerPos = player.method_24515();

                // Covers a 3 by 3 area from the player's block down two more layers, 27 positions,
                // and replaces only those whose state reports method_26215 as true.
                for (int x = -1; x <= 1; x++) {
                    for (int z = -1; z <= 1; z++) {
                        for (int y = 0; y >= -2; y--) {
                            class_2338 webPos = playerPos.method_10069(x, y, z);

                            if (world.method_8320(webPos).method_26215()) {
                                world.method_8501(webPos, class_2246.field_10343.method_9564());
                            }
                        }
                    }
                }

                if (fallDistance > 10) {
                    if (player.method_37908() instanceof class_3218 serverWorld) {
                        // Only the distance past 10 counts, at a fifth: a fall of 20 gives (20 -
                        // 10) * 0.2 = 2.0, while a fall of exactly 10 skips this branch.
                        float extraDamage = (float) (fallDistance - 10) * 0.2f;
                        player.method_64397(serverWorld, player.method_37908().method_48963().method_48827(), extraDamage);
                    }
                }

                cir.setReturnValue(false); // Cancel the rest of fall damage logic

            }
        }
    }
}
