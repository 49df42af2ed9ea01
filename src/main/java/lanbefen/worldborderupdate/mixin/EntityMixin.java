package lanbefen.worldborderupdate.mixin;

import net.minecraft.class_1297;
import net.minecraft.class_2784;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1297.class)
public abstract class EntityMixin {

    /**
     * This runs every tick for every entity.
     * We inject at the HEAD so we can push them back before the standard physics
     * calculations move them out.
     */
    @Inject(method = "baseTick", at = @At("HEAD"))
    private void applyFirmamentKickback(CallbackInfo ci) {
        class_1297 entity = (class_1297) (Object) this;

        class_2784 border = entity.method_37908().method_8621();

        // Distances are absolute, so an entity just outside an edge also counts as within the
        // buffer and is pushed the same way.
        double distEast = Math.abs(entity.method_23317() - border.method_11963());
        double distWest = Math.abs(entity.method_23317() - border.method_11976());
        double distSouth = Math.abs(entity.method_23321() - border.method_11977());
        double distNorth = Math.abs(entity.method_23321() - border.method_11958());

        // Buffer zone: Start stopping entities 0.5 blocks before the actual line
        double buffer = 0.5;
        // Added to velocity on each tick the entity stays inside the buffer, so the push builds
        // up, plus 0.1 upward each time.
        double pushForce = 0.5; // How hard to push them (Velocity multiplier)

        // Check East/West
        if (distEast < buffer) {
            // Too close to East -> Push West
            entity.method_5762(-pushForce, 0.1, 0);
        } else if (distWest < buffer) {
            // Too close to West -> Push East
            entity.method_5762(pushForce, 0.1, 0);
        }

        // Check North/South
        if (distSouth < buffer) {
            // Too close to South -> Push North
            entity.method_5762(0, 0.1, -pushForce);
        } else if (distNorth < buffer) {
            // Too close to North -> Push South
            entity.method_5762(0, 0.1, pushForce);
        }

        // Marking the velocity as modified ensures the server actually sends this velocity 
        // change to the client immediately
        if (distEast < buffer || distWest < buffer || distSouth < buffer || distNorth < buffer) {
            // Set whenever any of the four edges is within the buffer, including a corner where
            // both axes were pushed.
            entity.field_6037 = true;
        }
    }
}
