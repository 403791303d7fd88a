package com.solvaTo.logn;

/**
 * Color IDs, type 0x05. The names red, blue and white also appear in R$drawable with different
 * values. A color lookup needs 0x7f050005 for red, not the drawable's 0x7f020059.
 */
public final class R$color {
    public static final int background = 0x7f050007;
    public static final int black = 0x7f050002;
    public static final int blue = 0x7f050003;
    public static final int control_back = 0x7f050008;
    public static final int gold = 0x7f050010;
    public static final int gray = 0x7f050004;
    public static final int gridbkcol = 0x7f05000a;
    public static final int gridselectorcol = 0x7f05000b;
    public static final int gridtexttcol = 0x7f050009;
    public static final int maingray = 0x7f050001;
    public static final int red = 0x7f050005;
    public static final int silver = 0x7f050006;
    public static final int transparent = 0x7f05000f;
    public static final int weibo_main_namecol = 0x7f05000c;
    public static final int weibo_main_sourcetcol = 0x7f05000e;
    public static final int weibo_main_textcol = 0x7f05000d;
    public static final int white = 0x7f050000;
}
