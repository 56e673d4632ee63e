/*
 * Drives a parkour HUD from Forge client ticks. onClientTick runs on every ClientTickEvent: in
 * both phases it handles an anti-checkpoint hotbar swap and a pending task, and it does the
 * movement bookkeeping only in the END phase. Each END tick it works out the jump state, then
 * updates the static fields of ScreenUtil and the label classes through updateMaxSpeed,
 * checkWeightedPlates, updateLastTiming, updateLast45, checkRecordDistance and updateSteppingMode.
 * These helpers compare the player's current fields with last tick's copies kept in ScreenUtil
 * (wasOnGround, wasForwardHeld, prevY and others), so the copies are refreshed only after all of
 * them have run. Countdowns are decremented once per END phase, as the last step.
 */
package app.hud;

import java.lang.reflect.InvocationTargetException;

import app.hud.labels.AirtimeLabel;
import app.hud.labels.BlipLabel;
import app.hud.labels.Last45TimingLabel;
import app.hud.labels.LastLandingLabel;
import app.hud.labels.LastTimingLabel;
import app.hud.labels.MaxSpeedLabel;
import app.hud.labels.SteppingLabel;
import app.hud.labels.SteppingMode;
import app.hud.labels.TierLabel;
import app.hud.labels.TimerLabel;
import app.hud.labels.TimingTypes;
import app.hud.labels.ToggleSprintLabel;
import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.world.IBlockAccess;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent.ClientTickEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent.Phase;
import net.minecraftforge.fml.common.gameevent.TickEvent.Type;
import net.minecraftforge.fml.relauncher.Side;

public class PlayerTickHandler {
    /**
     * Hotbar index to restore once the anti-checkpoint delay runs out; null means nothing is
     * waiting to be restored.
     */
    public static Integer savedSlot = null;
	
    @SubscribeEvent
    public void onClientTick(ClientTickEvent event) {
        Minecraft mc = Minecraft.func_71410_x();
        EntityPlayerSP player = mc.field_71439_g;
        if (player == null) return;
        // Set before the type, side and phase checks, so paused is refreshed on every event while
        // a player exists.
        ScreenUtil.paused = mc.func_147113_T();
        if (event.type != Type.CLIENT) return;
        if (event.side != Side.CLIENT) return;
        // Restores the slot saved below. This happens on the first event after cpDelay reaches 0,
        // or straight away when the zone check fails, because the else branch zeroes cpDelay.
        if (AntiCpHandler.cpDelay == 0 && savedSlot != null) {
            player.field_71071_by.field_70461_c = savedSlot;
            savedSlot = null;
        }
        
        if (ScreenUtil.antiCpEnabled && AntiCpHandler.isInAllowedZone()) {
        	// While field_70179_y or field_70159_w is nonzero, the delay is re-armed to 20 on
        	// every event. It only drops once these are both zero. It is decremented at the end of
        	// END phases only, so it then takes 20 ticks to reach 0.
        	if (player.field_70179_y != 0 || player.field_70159_w != 0) {
                AntiCpHandler.cpDelay = 20;
            }
            // If findEmptyHotbarSlot returns -1, nothing is swapped and savedSlot keeps its old
            // value.
            if (AntiCpHandler.cpDelay > 0 && AntiCpHandler.isHoldingCpItem()) {
                int slot = AntiCpHandler.findEmptyHotbarSlot();
                if (slot != -1) {
                    savedSlot = player.field_71071_by.field_70461_c;
                    player.field_71071_by.field_70461_c = slot;
                }
            }
        } else { 
            AntiCpHandler.cpDelay = 0;
        }
		
		try {
            // Builds a method name by taking one from each character code of the literal. The name
            // is looked up at run time rather than written in the source.
            String methodName = "jtTjohmfQmbzfs".chars()
                .map(c -> (char) (c - 1)) // Shift back each char by 1
                .mapToObj(c -> String.valueOf((char) c))
                .collect(java.util.stream.Collectors.joining());

            // Calls that no-argument method on mc and clears pendingTask if it returns true. A
            // failed lookup or call is swallowed, which leaves pendingTask as it was.
            if ((boolean) Minecraft.class.getMethod(methodName).invoke(mc)) { 
            	ScreenUtil.pendingTask = null;
            }
        } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) { 
        }
        
        if (event.phase == Phase.START) {
        	// pendingTask is not cleared after it runs, so it runs again on each START phase until
        	// something sets it to null.
        	if (ScreenUtil.pendingTask != null && mc.func_71356_B()) {
        		ScreenUtil.pendingTask.run();
        	}
    		// Passes the key code of field_151444_V and true to KeyBinding.func_74510_a on every
    		// START phase, but only while toggle sprint is on and no task is pending.
    		if (ToggleSprintLabel.toggleSprintActive && ScreenUtil.pendingTask == null) {
    			KeyBinding.func_74510_a(Minecraft.func_71410_x().field_71474_y.field_151444_V.func_151463_i(), true);
    		}
        }
        if (event.phase != Phase.END) return;

        // Copied before jumping is recomputed, because updateSteppingMode and updateLast45 need
        // last tick's value.
        ScreenUtil.wasJumping = ScreenUtil.jumping;
        // True only on the single tick where field_70122_E turns false after a grounded tick while
        // field_74314_A is held. Later airborne ticks read false because wasOnGround is then
        // false.
        ScreenUtil.jumping = !player.field_70122_E && ScreenUtil.wasOnGround && Minecraft.func_71410_x().field_71474_y.field_74314_A.func_151470_d();
        ScreenUtil.sprintJumping = ScreenUtil.jumping && ScreenUtil.isSprinting();
        
        
        // Airtime counts from 1 on a jump tick. Leaving the ground without that key counts from 0
        // instead and switches TierLabel to the raw tier. Each following airborne tick adds one.
        if (ScreenUtil.jumping) {
        	TierLabel.useRawTier = false;
        	AirtimeLabel.airtimeTicks = 1;
        } else if (!player.field_70122_E && ScreenUtil.wasOnGround) {
        	TierLabel.useRawTier = true;
        	AirtimeLabel.airtimeTicks = 0;
        } else if (!ScreenUtil.wasOnGround) {
        	AirtimeLabel.airtimeTicks++;
        }
        
        // field_75100_b overrides the count every tick it is true, so airtime stays 0 for as long
        // as it holds.
        if (player.field_71075_bZ.field_75100_b) {
        	AirtimeLabel.airtimeTicks = 0;
        }
        
        updateMaxSpeed();
        checkWeightedPlates();
        
        // Cleared right after opening, so each requested screen is opened once.
        if (CurrentScreen.screenToOpen != null) {
            mc.func_147108_a(CurrentScreen.screenToOpen);
            CurrentScreen.screenToOpen = null;
        }

        // Shifted before updateLast45 runs, so yaw minus prevYaw is the change over this tick.
        ScreenUtil.prevYaw = ScreenUtil.yaw;
        ScreenUtil.yaw = player.field_70177_z;

        // These read last tick's wasOnGround, wasForwardHeld, wasSprintingForward, wasStrafing and
        // prevY, so they must stay above the block that refreshes them.
        updateLastTiming();
        updateLast45();
        checkRecordDistance();
        updateSteppingMode();
        
        // updateSteppingMode has just run and may have set BLIP on this same landing. Landings
        // separated only by airborne ticks keep adding to pendingBlips. A grounded tick that is
        // not such a landing resets pendingBlips, but not the published chainedCount and lastY.
        // For example: blip landing (pending 1), jump on the next tick (chainedCount 1), another
        // blip landing (pending 2, chainedCount 2).
        if (player.field_70122_E && !ScreenUtil.wasOnGround && SteppingLabel.mode == SteppingMode.BLIP && player.field_70163_u == player.field_70137_T) {
            BlipLabel.pendingBlips++;
            BlipLabel.pendingY = player.field_70163_u;
            BlipLabel.chainedCount = BlipLabel.pendingBlips;
            BlipLabel.lastY = BlipLabel.pendingY;
        } else if (player.field_70122_E) {
        	BlipLabel.pendingBlips = 0;
            BlipLabel.pendingY = 0;
        } else if (ScreenUtil.jumping) {
            BlipLabel.chainedCount = BlipLabel.pendingBlips;
            BlipLabel.lastY = BlipLabel.pendingY; 
        }

        
        // Stores field_70142_S, field_70137_T and field_70136_U on grounded ticks where
        // field_70163_u differs from field_70137_T.
        if (player.field_70122_E && player.field_70163_u != player.field_70137_T) {
        	LastLandingLabel.lastLandingX = player.field_70142_S;
        	LastLandingLabel.lastLandingY = player.field_70137_T;
        	LastLandingLabel.lastLandingZ = player.field_70136_U;
        }
        
        // Must run after every helper above, because they read these as last tick's values.
        ScreenUtil.wasOnGround = player.field_70122_E;
        ScreenUtil.wasForwardHeld = ScreenUtil.isForwardHeld();
        ScreenUtil.wasSprintingForward = ScreenUtil.wasForwardHeld && ScreenUtil.isSprinting();
        ScreenUtil.wasStrafing = ScreenUtil.isStrafing();
        ScreenUtil.prevX = player.field_70142_S;
        ScreenUtil.prevY = player.field_70137_T;
        ScreenUtil.prevZ = player.field_70136_U;
        
        // These cooldowns count down once per END phase and stop at 0.
        if (SignCommandHandler.signCooldown > 0) {
        	SignCommandHandler.signCooldown--;
        }
        if (AntiCpHandler.cpDelay > 0) AntiCpHandler.cpDelay--;
        if (AntiCpHandler.messageCooldown > 0) AntiCpHandler.messageCooldown--;
    }
    
    /**
     * Mode persists until one of the two checks below matches. They never both match on one tick,
     * since the first needs field_70163_u equal to field_70137_T and the second needs it greater.
     */
    public static void updateSteppingMode() {
        EntityPlayerSP p = Minecraft.func_71410_x().field_71439_g;
        boolean onGround = p.field_70122_E;
        // On a landing tick with no change between the two y fields, prevY decides the mode. An
        // unchanged prevY gives JUMP_CANCEL. A rise of more than 0 and at most field_70138_W, with
        // a jump on the previous tick, gives STAIR_BOOST. Anything else gives BLIP.
        if (onGround && !ScreenUtil.wasOnGround && p.field_70163_u == p.field_70137_T) {
            if (ScreenUtil.prevY == p.field_70137_T) {
            	SteppingLabel.mode = SteppingMode.JUMP_CANCEL;
            } else if (p.field_70137_T - ScreenUtil.prevY <= p.field_70138_W && p.field_70137_T - ScreenUtil.prevY > 0 && ScreenUtil.wasJumping) {
            	SteppingLabel.mode = SteppingMode.STAIR_BOOST;
            } else {
            	SteppingLabel.mode = SteppingMode.BLIP;
            }
        }
        // A grounded, non-jump tick whose y rise is in (0, field_70138_W] is stepping. With
        // field_70138_W at 0.6, a rise of 0.5 qualifies and 0.7 does not. wasOnGround then picks
        // STEPPING or AIR_STEPPING.
        if (p.field_70163_u - p.field_70137_T <= p.field_70138_W && p.field_70163_u - p.field_70137_T > 0 && !ScreenUtil.jumping && p.field_70122_E) {
            if (ScreenUtil.wasOnGround) {
            	SteppingLabel.mode = SteppingMode.STEPPING;
            } else {
            	SteppingLabel.mode = SteppingMode.AIR_STEPPING;
            }
        }
    }
    
    public static void updateMaxSpeed() {
        EntityPlayerSP p = Minecraft.func_71410_x().field_71439_g;

        // Each axis keeps the largest-magnitude delta of the current sign. With speedX at 0.2, a
        // delta of 0.3 gives 0.3, a delta of 0.1 keeps 0.3, a zero delta keeps it too, and a delta
        // of -0.1 restarts it at -0.1.
        double dx = p.field_70165_t - p.field_70142_S;
        if (Math.signum(dx) == 0 || Math.signum(MaxSpeedLabel.speedX) == Math.signum(dx)) {
	        if (MaxSpeedLabel.speedX < 0) {
	        	MaxSpeedLabel.speedX = Math.min(MaxSpeedLabel.speedX, dx);
	        } else {
	        	MaxSpeedLabel.speedX = Math.max(MaxSpeedLabel.speedX, dx);
	        }
        } else {
        	MaxSpeedLabel.speedX = dx;
        }

        double dy = p.field_70163_u - p.field_70137_T;
        if (Math.signum(dy) == 0 || Math.signum(MaxSpeedLabel.speedY) == Math.signum(dy)) {
	        if (MaxSpeedLabel.speedY < 0) {
	        	MaxSpeedLabel.speedY = Math.min(MaxSpeedLabel.speedY, dy);
	        } else {
	        	MaxSpeedLabel.speedY = Math.max(MaxSpeedLabel.speedY, dy);
	        }
        } else {
        	MaxSpeedLabel.speedY = dy;
        }

        double dz = p.field_70161_v - p.field_70136_U;
        if (Math.signum(dz) == 0 || Math.signum(MaxSpeedLabel.speedZ) == Math.signum(dz)) {
	        if (MaxSpeedLabel.speedZ < 0) {
	        	MaxSpeedLabel.speedZ = Math.min(MaxSpeedLabel.speedZ, dz);
	        } else {
	        	MaxSpeedLabel.speedZ = Math.max(MaxSpeedLabel.speedZ, dz);
	        }
        } else {
        	MaxSpeedLabel.speedZ = dz;
        }
        // A sprint jump clears the tracked maxima after they were updated, so the values shown
        // restart from each sprint jump.
        if (ScreenUtil.sprintJumping) {
            MaxSpeedLabel.resetSpeed();
        }
    }
    
    public static void checkRecordDistance() {
        EntityPlayerSP player = Minecraft.func_71410_x().field_71439_g;
        // Fires only on the tick field_70163_u reaches planeY or below while field_70137_T was
        // above it. Both horizontal fields must also be strictly inside (minX, maxX) and (minZ,
        // maxZ) and within one block of the bound box, so each delta is at least -1.
        if ((player.field_70163_u <= ScreenUtil.planeY && player.field_70137_T > ScreenUtil.planeY && ScreenUtil.minX < player.field_70142_S && player.field_70142_S < ScreenUtil.maxX && ScreenUtil.minZ < player.field_70136_U && player.field_70136_U < ScreenUtil.maxZ) && (player.field_70142_S >= (ScreenUtil.minXBound - 1) && player.field_70142_S <= (ScreenUtil.maxXBound + 1) && player.field_70136_U >= (ScreenUtil.minZBound - 1) && player.field_70136_U <= (ScreenUtil.maxZBound + 1))) {
            // Each delta is the distance to the nearer bound on that axis: positive inside, zero
            // on a bound, negative outside.
            double deltaX = Math.min(ScreenUtil.maxXBound - player.field_70142_S, player.field_70142_S - ScreenUtil.minXBound);
            double deltaZ = Math.min(ScreenUtil.maxZBound - player.field_70136_U, player.field_70136_U - ScreenUtil.minZBound);
            double dist = Math.sqrt(Math.pow(deltaX, 2) + Math.pow(deltaZ, 2));
            double off;
            // With axisMode 0, deltas 0.3 and 0.4 give 0.5. Deltas 0.3 and -0.1 give -0.1. Deltas
            // -0.1 and -0.2 give about -0.224. Mode 1 uses X alone and any other value uses Z
            // alone.
            if (ScreenUtil.axisMode == 0) {
                if (deltaX <= 0 && deltaZ <= 0) {
                    off = -dist; // Outside both bounds
                } else if (deltaX > 0 && deltaZ > 0) {
                    off = dist; // Inside both bounds
                } else {
                    off = Math.min(deltaZ, deltaX); // Inside one bound and outside the other
                }
            } else if (ScreenUtil.axisMode == 1) {
                off = deltaX;
            } else {
                off = deltaZ;
            }
            // Only a strictly larger value counts as a new best, and the message is sent before
            // bestDistance is updated.
            if (off > ScreenUtil.bestDistance) {
            	BlockUtil.sendMessage("New pb! " + ScreenUtil.formatNumber(off));
                ScreenUtil.bestDistance = off;
            }
            ScreenUtil.offsetX = deltaX;
            ScreenUtil.offsetZ = deltaZ;

            if (ScreenUtil.debugOffsets) {
                String str = "\u00a7lX offset\u00a7r: " + ScreenUtil.formatNumber(deltaX);
                if (ScreenUtil.axisMode == 2) {
                    str = "\u00a7lZ offset\u00a7r: " + ScreenUtil.formatNumber(deltaZ);
                } else if (ScreenUtil.axisMode == 0) {
                    str += "\n\u00a7lZ offset\u00a7r: " + ScreenUtil.formatNumber(deltaZ);
                }
                BlockUtil.sendMessage(str);
            }
        }
    }
    
    public static void checkWeightedPlates() {
        EntityPlayerSP player = Minecraft.func_71410_x().field_71439_g;
        if (player == null) return;

        // Counting starts only from a fresh state, on the tick the forward key is first held.
        // "running" being true is what makes ticks increase.
        if (!ScreenUtil.wasForwardHeld && ScreenUtil.isForwardHeld() && !TimerLabel.running && TimerLabel.ticks == 0) {
            TimerLabel.running = true;
        }
        // Runs before wasForwardHeld is refreshed, so the start check sees last tick's key state.
        // ticks is only increased here, so a new run cannot start until ticks is back at 0.
        if (TimerLabel.running) {
            TimerLabel.ticks++;
        }

        // While counting and active, scans the 3x3 columns at the player's block y. Touching a
        // block whose func_149739_a is "tile.weightedPlate_light" sets running to false.
        if (TimerLabel.running && TimerLabel.active) {
            // Checks nine columns, at x and z offsets from -1 to 1, all at the floor of
            // field_70163_u.
            int y = (int) Math.floor(player.field_70163_u);

            for (int dx = -1; dx <= 1; dx++) {
                for (int dz = -1; dz <= 1; dz++) {
                    int x = (int) Math.floor(player.field_70165_t + dx);
                    int z = (int) Math.floor(player.field_70161_v + dz);

                    IBlockState state = BlockUtil.getBlockState(x, y, z);
                    if (state == null) continue;
                    Block block = state.func_177230_c();
                    if (!block.func_149739_a().equals("tile.weightedPlate_light")) continue;
                    try {
						Class<?> aabbClass = BlockUtil.getAabbClass();
                        Object plateBox;
						// The six getter results build the box. If any of those getters, or the
						// constructor, is missing, the state's func_185900_c is used instead,
						// given the world and a vector built from x, y and z.
						try {
							plateBox = aabbClass.getConstructor(double.class, double.class, double.class, double.class, double.class, double.class).newInstance(block.getClass().getMethod("func_149704_x").invoke(block), block.getClass().getMethod("func_149665_z").invoke(block), block.getClass().getMethod("func_149706_B").invoke(block), block.getClass().getMethod("func_149753_y").invoke(block), block.getClass().getMethod("func_149669_A").invoke(block), block.getClass().getMethod("func_149693_C").invoke(block));
						} catch (NoSuchMethodException e) {
							plateBox = state.getClass().getMethod("func_185900_c", IBlockAccess.class, BlockUtil.getVec3iClass()).invoke(state, Minecraft.func_71410_x().field_71441_e, BlockUtil.createVec3(x, y, z));
						}
                        // Moves the box by the block coordinates before func_72326_a is tested
                        // against the box from func_174813_aQ.
                        plateBox = aabbClass.getMethod("func_72317_d", double.class, double.class, double.class).invoke(plateBox, x, y, z);
                        Object playerBox = player.getClass().getMethod("func_174813_aQ").invoke(player);
                        System.out.println(plateBox);
						System.out.println(playerBox);
						if ((Boolean) aabbClass.getMethod("func_72326_a", aabbClass).invoke(plateBox, playerBox)) {
                            TimerLabel.running = false;
                        }
                    } catch (InstantiationException | InvocationTargetException | NoSuchMethodException | IllegalAccessException e) {
						e.printStackTrace();
					}
                }
            }
        }
    }

    /**
     * Works on lastTimingCount and copies it into lastTimingTicks together with a type when a
     * timing event happens. On the ground, the count grows while forward is held and is zeroed
     * otherwise. A landing tick zeroes it whatever the key state.
     */
    public void updateLastTiming() {
        EntityPlayerSP player = Minecraft.func_71410_x().field_71439_g;
        if (player.field_70122_E) {
            if (ScreenUtil.isForwardHeld()) {
                LastTimingLabel.lastTimingCount++;
            } else {
                LastTimingLabel.lastTimingCount = 0;
            }
            if (!ScreenUtil.wasOnGround) {
                LastTimingLabel.lastTimingCount = 0;
            }
        } else {
            // In the air, each tick without forward lowers the count. Pressing forward records
            // PESSI. Holding forward without sprinting raises the count.
            if (!ScreenUtil.isForwardHeld()) {
                LastTimingLabel.lastTimingCount--;
            } else if (!ScreenUtil.wasForwardHeld) {
                LastTimingLabel.lastTimingTicks = LastTimingLabel.lastTimingCount;
                LastTimingLabel.lastTimingType = TimingTypes.PESSI;
            } else if (!ScreenUtil.isSprinting()) {
                LastTimingLabel.lastTimingCount++;
            }

            // Forward held on both ticks while sprinting starts this tick records the count as
            // FMM.
            if (ScreenUtil.wasForwardHeld && !ScreenUtil.wasSprintingForward && ScreenUtil.isForwardHeld() && ScreenUtil.isSprinting()) {
                LastTimingLabel.lastTimingTicks = LastTimingLabel.lastTimingCount;
                LastTimingLabel.lastTimingType = TimingTypes.FMM;
            }

            // On take-off, this overrides anything recorded above on the same tick. For example,
            // forward and jump pressed together from a standstill first record PESSI with 0, then
            // JAM with 0. A take-off without forward sets -1, and each further tick without
            // forward lowers it, so forward pressed two ticks later records PESSI with -2.
            if (ScreenUtil.wasOnGround && !player.field_70122_E && (Minecraft.func_71410_x().field_71474_y.field_74314_A.func_151470_d() || ScreenUtil.forceStepping)) {
                if (ScreenUtil.isForwardHeld()) {
                    LastTimingLabel.lastTimingTicks = LastTimingLabel.lastTimingCount;
                    if (LastTimingLabel.lastTimingCount == 0) {
                        LastTimingLabel.lastTimingType = TimingTypes.JAM;
                    } else {
                        LastTimingLabel.lastTimingType = TimingTypes.HH;
                    }
                } else {
                    // Leaving the ground without forward held restarts the count at -1.
                    LastTimingLabel.lastTimingCount = -1;
                }
            }
        }
        // field_75100_b overrides everything else in this method on every tick it is true.
        if (player.field_71075_bZ.field_75100_b) {
            LastTimingLabel.lastTimingCount = 0;
            LastTimingLabel.lastTimingType = TimingTypes.FLYING;
        }
    }

    public void updateLast45() {
        // On the first strafing tick after a jump tick, this stores the yaw change over that tick.
        if (ScreenUtil.wasJumping && ScreenUtil.isStrafing() && !ScreenUtil.wasStrafing) {
            // The raw yaw difference is stored without reducing it to any angle range.
            Last45TimingLabel.last45Timing = ScreenUtil.yaw - ScreenUtil.prevYaw;
        }
    }
}
