/*
 * Defines an item that, when used, calls down TNT around its holder after a delay. method_7836
 * enforces a per-stack cooldown from a world-time stamp stored under LastUse in the stack's custom
 * data, then schedules spawnTntRain about seven seconds later through the server executor. The
 * tooltip reads the same LastUse key to decide whether to show its status line.
 */
package dravonia.item;

import java.lang.reflect.Method;
import java.util.Random;
import java.util.function.Consumer;

import net.minecraft.class_10712;
import net.minecraft.class_124;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1541;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1937;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_9279;
import net.minecraft.class_9334;

public class TntCallInItem extends class_1792 {
    // NBT key holding the world time of the last use
    private static final String LAST_USE_KEY = "LastUse";
    /**
     * Compared against differences of world time; the cooldown message divides the remainder by 20
     * to show seconds.
     */
    private static final int COOLDOWN_TICKS = 300; // 15 seconds cooldown (in ticks)
    private static final int DELAY_TICKS = 140; // 7 seconds delay
    /**
     * One TNT is spawned per loop pass in spawnTntRain.
     */
    private static final int TNT_COUNT = 20;
    /**
     * Exclusive upper bound of each TNT's horizontal distance from the player.
     */
    private static final int RADIUS = 20;
    
    public TntCallInItem(class_1792.class_1793 settings) {
        super(settings);
    }
    
    @Override
    public class_1269 method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        class_1799 stack = user.method_5998(hand);
        
        // When field_9236 is set the use ends here, so the stamp, messages and spawning happen
        // only where it is false.
        if (world.field_9236) {
            return class_1269.field_5812;
        }
        
        long worldTime = world.method_8510();
        
        // Check cooldown using NBT
        class_2487 nbt = stack.method_58695(class_9334.field_49628, class_9279.field_49302).method_57461();
        // A stack that was never used counts as used one cooldown before tick 0, so it is never on
        // cooldown.
        long lastUseTime = nbt.method_10545(LAST_USE_KEY) ? nbt.method_10537(LAST_USE_KEY).orElse(0L) : -COOLDOWN_TICKS;
        // Example: last use at tick 1000 and now 1150 gives 150 < 300, so the use is refused; at
        // tick 1300 the difference reaches 300 and the use goes through.
        if (worldTime - lastUseTime < COOLDOWN_TICKS) {
            // Continuing the example: 300 - 150 = 150 ticks, shown as 7.5 seconds.
            long remainingTicks = COOLDOWN_TICKS - (worldTime - lastUseTime);
            double remainingSeconds = remainingTicks / 20.0;
            user.method_7353(class_2561.method_43470("Tnt Call In on cooldown: " + String.format("%.1f", remainingSeconds) + " seconds remaining"), true);
            // The stored stamp is left untouched here, so refused attempts do not extend the
            // cooldown.
            return class_1269.field_5814;
        }
        
        // Update last use time in NBT
        nbt.method_10544(LAST_USE_KEY, worldTime);
        // Writing the compound back is what persists the stamp, so each stack carries its own
        // cooldown.
        stack.method_57379(class_9334.field_49628, class_9279.method_57456(nbt));
        
        world.method_43128(null, user.method_23317(), user.method_23318(), user.method_23321(), 
            class_3417.field_14962, class_3419.field_15248, 1.0F, 1.2F);
        
        user.method_7353(class_2561.method_43470("TNT strike called in! ETA 7 seconds..."), true);
        
        // Spawn TNT rain after delay
        if (world instanceof class_3218 serverWorld) {
            // The helper thread only sleeps; spawning is handed back to the server executor so
            // world changes go through it rather than the helper thread.
            serverWorld.method_8503().execute(() -> {
                // Wait on a separate thread, then spawn on the server thread
                new Thread(() -> {
                    try {
                        // Measured in real milliseconds, not in world ticks.
                        Thread.sleep(7000); // 7 seconds delay
                        serverWorld.method_8503().execute(() -> {
                            spawnTntRain(serverWorld, user);
                        });
                    } catch (InterruptedException e) {
                        // Restores the interrupt flag; an interrupted sleep skips spawnTntRain, so
                        // that strike never lands.
                        Thread.currentThread().interrupt();
                    }
                }).start();
            });
        }
        
        // Success is reported right away, before any TNT exists, because the cooldown was already
        // recorded above.
        return class_1269.field_5812;
    }
    
    /**
     * Runs after the delay, so it uses the player's position at that moment, not where the item
     * was used.
     */
    private void spawnTntRain(class_3218 world, class_1657 player) {
        // If the player is gone by now, no sound, TNT or message is produced.
        if (player == null || player.method_31481()) {
            return;
        }
        
        Random random = new Random();
        double playerX = player.method_23317();
        double playerY = player.method_23318();
        double playerZ = player.method_23321();
        
        // Play sound effect
        world.method_43128(null, playerX, playerY, playerZ, 
            class_3417.field_15079, class_3419.field_15251, 1.0F, 0.8F);
        
        // Spawn TNT entities raining down
        for (int i = 0; i < TNT_COUNT; i++) {
            // A uniform angle and a uniform distance in [0, RADIUS) place more TNT near the centre
            // than an even spread over the disc would. Example: angle 0 and distance 10 give
            // offsetX 10 and offsetZ 0.
            double angle = random.nextDouble() * 2 * Math.PI;
            double distance = random.nextDouble() * RADIUS;
            double offsetX = Math.cos(angle) * distance;
            double offsetZ = Math.sin(angle) * distance;
            double spawnY = playerY + 30 + random.nextDouble() * 10; // Spawn 30-40 blocks above player
            
            class_1541 tnt = new class_1541(world, playerX + offsetX, spawnY, playerZ + offsetZ, player);
            // nextInt(40) yields 0 to 39, so the fuse ranges from 40 to 79 ticks.
            tnt.method_6967(40 + random.nextInt(40)); // Fuse between 2-4 seconds
            world.method_8649(tnt);
        }
        
        player.method_7353(class_2561.method_43470("TNT strike incoming!"), true);
    }
    
    @Override
    public boolean method_7886(class_1799 stack) {
        return true; // Always show enchantment glint
    }
    
    /**
     * Tooltip order: description, then either the four detail lines or the hold-shift hint, then a
     * status line if LastUse is present.
     */
    @Override
    public void method_67187(class_1799 stack, class_1792.class_9635 context, class_10712 displayComponent, Consumer<class_2561> textConsumer, class_1836 type) {
        // Always show description first
        textConsumer.accept(class_2561.method_43471("item.tnt-call-in-5fptu2ny.dravonia.tooltip.description").method_27692(class_124.field_1080));
        
        // Check if SHIFT is held
        boolean isShiftDown = false;
        // Resolved by name at runtime; any failure, such as the class being absent, falls to the
        // catch and shows the hint instead.
        try {
            // Use reflection to check Screen.hasShiftDown()
            Class<?> screenClass = Class.forName("net.minecraft.client.gui.screen.Screen");
            Method hasShiftDownMethod = screenClass.getMethod("hasShiftDown");
            isShiftDown = (Boolean) hasShiftDownMethod.invoke(null);
        } catch (Exception e) {
            // Fallback: assume not holding shift if the method can't be called
            isShiftDown = false;
        }
        
        if (isShiftDown) {
            // Expanded details when holding SHIFT
            textConsumer.accept(class_2561.method_43471("item.tnt-call-in-5fptu2ny.dravonia.tooltip.delay").method_27692(class_124.field_1054));
            textConsumer.accept(class_2561.method_43471("item.tnt-call-in-5fptu2ny.dravonia.tooltip.count").method_27692(class_124.field_1061));
            textConsumer.accept(class_2561.method_43471("item.tnt-call-in-5fptu2ny.dravonia.tooltip.radius").method_27692(class_124.field_1065));
            textConsumer.accept(class_2561.method_43471("item.tnt-call-in-5fptu2ny.dravonia.tooltip.cooldown").method_27692(class_124.field_1075));
        } else {
            // Show hint to hold SHIFT
            textConsumer.accept(class_2561.method_43471("tooltip.tnt-call-in-5fptu2ny.hold_shift").method_27695(class_124.field_1054, class_124.field_1056));
        }
        
        // Show status once the item has been used (always show this)
        class_2487 nbt = stack.method_58695(class_9334.field_49628, class_9279.field_49302).method_57461();
        // The key appears only after a successful use, so a fresh stack never shows the status
        // line.
        if (nbt.method_10545(LAST_USE_KEY)) {
            textConsumer.accept(class_2561.method_43471("item.tnt-call-in-5fptu2ny.dravonia.tooltip.status").method_27692(class_124.field_1078));
        }
    }
}
