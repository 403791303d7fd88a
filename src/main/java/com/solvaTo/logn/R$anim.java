package com.solvaTo.logn;

/**
 * Animation resource IDs. Each value packs 0x7f for the app's own package, then 0x04 for the
 * animation type, then a 16-bit entry index. The packaged resource table must hold the same
 * numbers, so a hand-edited value makes lookups miss or hit the wrong animation.
 */
public final class R$anim {
    public static final int fade = 0x7f040000;
    public static final int hold = 0x7f040001;
    public static final int hyperspace_in = 0x7f040002;
    public static final int hyperspace_out = 0x7f040003;
    public static final int other = 0x7f040004;
    public static final int push_left_in = 0x7f040005;
    public static final int push_left_out = 0x7f040006;
    public static final int push_up_in = 0x7f040007;
    public static final int push_up_out = 0x7f040008;
    /**
     * Worked example: 0x7f040009 is entry 9. That is the tenth name in this alphabetical run,
     * which starts with fade at entry 0.
     */
    public static final int umeng_xp_fade_in = 0x7f040009;
    public static final int umeng_xp_fade_out = 0x7f04000a;
    public static final int umeng_xp_large_gallery_in = 0x7f04000b;
    public static final int umeng_xp_progressbar = 0x7f04000c;
    public static final int umeng_xp_push_down_out = 0x7f04000d;
    public static final int umeng_xp_push_up_in = 0x7f04000e;
    public static final int umeng_xp_push_up_out = 0x7f04000f;
    public static final int umeng_xp_slide_in_from_bottom = 0x7f040010;
    public static final int umeng_xp_slide_in_from_left = 0x7f040011;
    public static final int umeng_xp_slide_in_from_right = 0x7f040012;
    public static final int umeng_xp_slide_in_from_top = 0x7f040013;
    public static final int umeng_xp_slide_out_from_bottom = 0x7f040014;
    public static final int umeng_xp_slide_out_from_left = 0x7f040015;
    public static final int umeng_xp_slide_out_from_right = 0x7f040016;
    public static final int umeng_xp_slide_out_from_top = 0x7f040017;
    public static final int umeng_xp_zoom_in = 0x7f040018;
    public static final int umeng_xp_zoom_out = 0x7f040019;
    public static final int zoom_enter = 0x7f04001a;
    public static final int zoom_exit = 0x7f04001b;
}
