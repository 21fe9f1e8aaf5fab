/*
 * Item subclass whose constructor adds method_66332 with class_1740.field_21977 and
 * class_8051.field_41937 plus a method_7889 value of 1. Its method_7836 override puts the result
 * of method_7971(1) on the held stack into slot class_1304.field_6166 when that slot is empty.
 */
package caldevik.item;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1304;
import net.minecraft.class_1657;
import net.minecraft.class_1740;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_8051;

public class SpiderBootsItem extends class_1792 {

    public SpiderBootsItem(class_1792.class_1793 settings) {
        super(settings
                .method_66332(class_1740.field_21977, class_8051.field_41937)
                .method_7889(1)
        );
    }

    @Override
    public boolean method_7886(class_1799 stack) { return true; }

    @Override
    public class_1799 method_7854() {
        return new class_1799(this);
    }

    @Override
    public class_1269 method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        class_1799 heldStack = user.method_5998(hand);
        class_1799 boots = user.method_6118(class_1304.field_6166);

        // When the slot already holds something, nothing moves and field_5811 is returned instead
        // of field_5812.
        if (boots.method_7960()) {
            // Equip the item
            user.method_5673(class_1304.field_6166, heldStack.method_7971(1));
            return class_1269.field_5812;
        }
        return class_1269.field_5811;
    }
}
