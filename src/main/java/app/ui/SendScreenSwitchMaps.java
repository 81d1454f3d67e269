/*
 * Builds two ordinal lookup tables once, when the class loads; SendScreen's switches index them by
 * an enum constant's ordinal.
 */
package app.ui;

import app.lamp2.LampPrompt;

/**
 * Switch maps of SendScreen: enum ordinals to case numbers from 1; unlisted ordinals map to 0.
 * Only the wireless step numbers its lines; a refused camera is case 1, no camera case 2.
 */
public final class SendScreenSwitchMaps {
    public static final int[] $SwitchMap$app$lamp2$LampPrompt;
    public static final int[] $SwitchMap$app$ui$CameraProblem;

    static {
        // Sized from values().length, so every ordinal has a slot; a constant later added to
        // LampPrompt gets one too but reads 0 until it is given a case here.
        int[] prompts = new int[LampPrompt.values().length];
        prompts[LampPrompt.wireless.ordinal()] = 1;
        $SwitchMap$app$lamp2$LampPrompt = prompts;
        int[] problems = new int[CameraProblem.values().length];
        problems[CameraProblem.refused.ordinal()] = 1;
        problems[CameraProblem.noCamera.ordinal()] = 2;
        $SwitchMap$app$ui$CameraProblem = problems;
    }

    private SendScreenSwitchMaps() {
    }
}
