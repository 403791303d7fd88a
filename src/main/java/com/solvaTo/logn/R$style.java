package com.solvaTo.logn;

/**
 * Style IDs, type 0x08. Java field names cannot contain dots, so a style declared with dots in its
 * name appears here with underscores. Search the style resources accordingly when tracing one of
 * these.
 */
public final class R$style {
    public static final int Dialog_Fullscreen = 0x7f080003;
    public static final int Mydialog = 0x7f080001;
    public static final int Theme_loginActivity = 0x7f080000;
    public static final int dialog = 0x7f080002;
    public static final int umeng_xp_dialog_animations = 0x7f08000b;
    public static final int umeng_xp_dialog_but = 0x7f080007;
    public static final int umeng_xp_dialog_cancel = 0x7f080009;
    public static final int umeng_xp_dialog_download = 0x7f080008;
    public static final int umeng_xp_dialog_download_window = 0x7f08000a;
    public static final int umeng_xp_download_but = 0x7f080005;
    public static final int umeng_xp_grad_but = 0x7f080004;
    public static final int umeng_xp_more_but = 0x7f080006;
}
