/*
 * Adds a vault over entities and a frontal damage shield to the player. On each tick where the
 * player is a class_3222, onTick watches for the moment of take-off and calls
 * performVaultIfPossible. That method checks the cooldown, finds an entity ahead, checks its
 * height and the room above it, then pushes the player forward and up. The fields lastVaultTime
 * and wasOnGround belong to each player object. A separate hook on isInvulnerableTo returns true
 * for a sprinting player hit by an attacker close in front.
 */
package com.example.vaulting.mixin;

import com.example.vaulting.VaultingMod;

import java.util.List;

import net.minecraft.class_1282;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_238;
import net.minecraft.class_243;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3417;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1657.class)
public abstract class PlayerEntityMixin {

    /**
     * Tick count of the last vault. Starting at 0 means the first vault is allowed once field_6012
     * reaches the cooldown.
     */
    private long lastVaultTime = 0;
    /**
     * Ground state from the previous tick. Starting true lets a jump on the very first tick count
     * as take-off.
     */
    private boolean wasOnGround = true;

    @Inject(method = "tick", at = @At("HEAD"))
    private void onTick(CallbackInfo ci) {
        class_1657 player = (class_1657) (Object) this;
        if (!(player instanceof class_3222 sp)) return;

        class_3218 world = sp.method_51469();
        boolean onGround = player.method_24828();
        // Fires only on the tick the player goes from grounded to airborne with vertical speed
        // above 0.1, so one jump gives at most one attempt.
        if (wasOnGround && !onGround && player.method_18798().field_1351 > 0.1) {
            performVaultIfPossible(player, world);
        }
        // Stored after the check, so the next tick compares against this tick's state.
        wasOnGround = onGround;
    }

    private void performVaultIfPossible(class_1657 player, class_3218 world) {
        long gameTime = player.field_6012;
        // Example: with a cooldown of 20 and lastVaultTime 100, ticks 100 to 119 return here and
        // tick 120 may vault.
        if (gameTime - lastVaultTime < VaultingMod.CONFIG.vaultCooldownTicks) return;

        // Проверяем, что игрок бежит, не планирует, не в режиме наблюдателя и не летает
        if (player.method_5624() && !player.method_6128() && !player.method_7325()
                && (!player.method_68878() || !player.method_31549().field_7479)) {
            // Ищем цель впереди игрока
            class_243 look = player.method_5828(1.0f);
            double range = VaultingMod.CONFIG.horizontalRange;
            // Grows the player's box by look times range on the two horizontal axes and by 0.8
            // vertically. For example, range 2 while facing along +X reaches 2 blocks further that
            // way.
            class_238 searchBox = player.method_5829().method_1012(look.field_1352 * range, 0.8, look.field_1350 * range);
            List<class_1309> candidates = world.method_8390(class_1309.class, searchBox,
                    e -> e != player && e.method_5805() && !e.method_7325() && e.method_5829().method_994(searchBox));

            if (candidates.isEmpty()) return;
            // Takes the first match in the order the query returns. Candidates are not sorted
            // here.
            class_1309 target = candidates.get(0);

            // Проверяем высоту цели
            if (target.method_5829().field_1325 - player.method_23318() > VaultingMod.CONFIG.maxMobHeight) return;

            // Проверяем, что над целью есть место для игрока
            class_238 path = new class_238(target.method_23317() - 0.3, target.method_5829().field_1325 + 0.5, target.method_23321() - 0.3,
                               target.method_23317() + 0.3, target.method_5829().field_1325 + 2.3, target.method_23321() + 0.3);
            // The column is 0.6 wide and 1.8 tall, starting 0.5 above the target's box top. The
            // vault is dropped unless that space is free for the player.
            if (!world.method_8587(player, path)) return;

            // Ускоряем игрока
            class_243 forward = player.method_5828(1.0f).method_18805(1, 0, 1).method_1029();
            // The look vector is flattened by zeroing its vertical part, so looking up or down
            // does not change the horizontal direction of the push.
            player.method_18800(forward.field_1352 * VaultingMod.CONFIG.vaultForwardMultiplier,
                               VaultingMod.CONFIG.vaultUpwardVelocity,
                               forward.field_1350 * VaultingMod.CONFIG.vaultForwardMultiplier);
            player.field_6037 = true;
            
            if (VaultingMod.CONFIG.fallDamageImmuneDuringVault) {
                player.field_6017 = 0;
            }
            
            // Also moves the player half a block along forward, on top of the new velocity.
            player.method_33574(player.method_73189().method_1019(forward.method_18805(0.5, 0, 0.5)));

            // The cooldown starts only after a completed vault. Every early return above leaves it
            // unchanged, so the next take-off can try again.
            lastVaultTime = gameTime;
            
            // Звук
            if (player instanceof class_3222 sp) {
                sp.method_5783(class_3417.field_14831, 1.0f, 0.8f);
            }
        }
    }

    /**
     * Runs after the original result is computed and overrides it with true when the checks below
     * pass.
     */
    @Inject(method = "isInvulnerableTo", at = @At("RETURN"), cancellable = true)
    private void onIsInvulnerableTo(class_3218 world, class_1282 source, CallbackInfoReturnable<Boolean> cir) {
        class_1657 player = (class_1657) (Object) this;
        if (!player.method_5624()) return;

        if (source.method_5529() instanceof class_1309 attacker) {
            // Damage the player causes to themselves keeps the original result.
            if (attacker == player) return;
            class_243 look = player.method_5828(1.0f);
            class_243 toMob = attacker.method_73189().method_1020(player.method_73189());
            double distance = toMob.method_1033();
            // Straight-line distance limit between the two positions, one block beyond the vault
            // range.
            double maxDist = VaultingMod.CONFIG.horizontalRange + 1;
            if (distance <= maxDist) {
                // This is the cosine of the angle between the look direction and the direction to
                // the attacker. An attacker straight ahead gives 1 and one directly to the side
                // gives 0. Anything above 0.3 lies within about 72 degrees of straight ahead.
                double dot = look.method_1029().method_1026(toMob.method_1029());
                if (dot > 0.3) {
                    cir.setReturnValue(true);
                    cir.cancel();
                }
            }
        }
    }
}
