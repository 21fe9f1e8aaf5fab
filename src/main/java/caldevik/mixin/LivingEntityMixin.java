/*
 * Adds two injections on class_1309 that apply only to class_1657 instances with SPIDER_BOOTS_ITEM
 * in slot class_1304.field_6166. At the head of travel, and only when field_9236 is false, a
 * player with field_5976 set and nonzero horizontal input is pushed upward while the air value
 * from method_5669 drains. At the return of isClimbing, a false result becomes true under the same
 * field_5976 and air test.
 */
package caldevik.mixin;

import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_243;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import caldevik.SpiderBoots;

@Mixin(class_1309.class)
public class LivingEntityMixin {

    @Inject(method = "travel", at = @At("HEAD"))
    private void spider_boots$allowWallClimbing(class_243 movementInput, CallbackInfo ci) {
        class_1309 livingEntity = (class_1309) (Object) this;

        if (!(livingEntity instanceof class_1657)) {
            return;
        }
        class_1657 player = (class_1657) livingEntity;

        if (livingEntity.method_37908().field_9236) { return; }

        class_1799 boots = player.method_6118(class_1304.field_6166);

        if (!boots.method_7960() && boots.method_7909() == SpiderBoots.SPIDER_BOOTS_ITEM) {

            if (player.field_5976 && (movementInput.field_1352 != 0 || movementInput.field_1350 != 0)) {
                int currentAir = player.method_5669();

                // Climbing needs an air value above 20, and each boosted tick lowers it by 1;
                // starting from 25, the boost runs five times and stops once the value reaches 20.
                if (currentAir > 20) {

                    // Vertical velocity is only ever raised: it is set to 0.2 when below that and
                    // otherwise left alone, and air drains only on the ticks where this set
                    // happens.
                    if (player.method_18798().field_1351 < 0.2) {
                        player.method_18800(
                                player.method_18798().field_1352,
                                0.2,
                                player.method_18798().field_1350
                        );
                        player.field_6037 = true; // Mark as upward moving
                        player.method_5855(currentAir - 1); // Drain air
                    }
                }
            }
        }
    }

    @Inject(method = "isClimbing", at = @At("RETURN"), cancellable = true)
    private void spider_boots$enableClimbing(CallbackInfoReturnable<Boolean> cir) {
        class_1309 livingEntity = (class_1309) (Object) this;

        if (!(livingEntity instanceof class_1657)) {
            return;
        }
        class_1657 player = (class_1657) livingEntity;

        class_1799 boots = player.method_6118(class_1304.field_6166);

        if (!boots.method_7960() && boots.method_7909() == SpiderBoots.SPIDER_BOOTS_ITEM) {

            // A result that is already true is kept as is, so this injection only turns false into
            // true; it does not check field_9236, so it runs on both sides.
            if (cir.getReturnValue()) {
                return;
            }

            if (player.field_5976 && player.method_5669() > 20) {
                cir.setReturnValue(true);
            }
        }
    }
}
