package com.solvaTo.logn;

/**
 * Layout IDs, type 0x03, in name order from about at 0 to umeng_xp_webview_landing_page at 0x3b,
 * which makes 60 entries. Inflating or setting as content a value that is absent from the packaged
 * table throws Resources.NotFoundException.
 */
public final class R$layout {
    public static final int about = 0x7f030000;
    public static final int address = 0x7f030001;
    public static final int addressitem = 0x7f030002;
    public static final int background = 0x7f030003;
    public static final int backitem = 0x7f030004;
    public static final int basicitem = 0x7f030005;
    /**
     * The layouts confirm_order, delivery_address and detailed_order keep underscores in their
     * names. The Java field name is the file name with no conversion, so renaming the file renames
     * this field.
     */
    public static final int confirm_order = 0x7f030006;
    public static final int delivery_address = 0x7f030007;
    public static final int detailed_order = 0x7f030008;
    public static final int dialog = 0x7f030009;
    public static final int forum = 0x7f03000a;
    public static final int forumitem = 0x7f03000b;
    public static final int guidemain = 0x7f03000c;
    public static final int hostmain = 0x7f03000d;
    public static final int inquires_order_item = 0x7f03000e;
    public static final int inquirty_order = 0x7f03000f;
    public static final int logn = 0x7f030010;
    public static final int nous = 0x7f030011;
    public static final int nousitem = 0x7f030012;
    public static final int nousvisa = 0x7f030013;
    public static final int order_basic_item = 0x7f030014;
    public static final int order_list_item = 0x7f030015;
    public static final int popupmore = 0x7f030016;
    public static final int preview = 0x7f030017;
    public static final int processphoto = 0x7f030018;
    public static final int product = 0x7f030019;
    public static final int productitem = 0x7f03001a;
    public static final int shopfirst = 0x7f03001b;
    public static final int shopitem = 0x7f03001c;
    public static final int subscribe_success = 0x7f03001d;
    public static final int tab_indicator = 0x7f03001e;
    public static final int umeng_common_download_notification = 0x7f03001f;
    public static final int umeng_xp_banner = 0x7f030020;
    public static final int umeng_xp_clould_dialog = 0x7f030021;
    public static final int umeng_xp_component_back_bottom = 0x7f030022;
    public static final int umeng_xp_component_back_top = 0x7f030023;
    public static final int umeng_xp_component_flipper_content = 0x7f030024;
    public static final int umeng_xp_component_focus_banner = 0x7f030025;
    public static final int umeng_xp_component_foucused_app = 0x7f030026;
    public static final int umeng_xp_container_banner = 0x7f030027;
    public static final int umeng_xp_container_banner_more = 0x7f030028;
    /**
     * umeng_xp_download_dialog and its _landscape sibling are two separate resources, chosen by
     * name rather than by orientation qualifier. Orientation variants of a single layout would
     * share one ID, so code must pick one of these two itself.
     */
    public static final int umeng_xp_download_dialog = 0x7f030029;
    public static final int umeng_xp_download_dialog_landscape = 0x7f03002a;
    public static final int umeng_xp_floatdialog_content = 0x7f03002b;
    public static final int umeng_xp_full_screen_focus = 0x7f03002c;
    public static final int umeng_xp_full_screen_list = 0x7f03002d;
    public static final int umeng_xp_full_screen_list_layout = 0x7f03002e;
    public static final int umeng_xp_handler_gallery = 0x7f03002f;
    public static final int umeng_xp_handler_grid_item = 0x7f030030;
    public static final int umeng_xp_handler_template = 0x7f030031;
    public static final int umeng_xp_highlight_banner = 0x7f030032;
    public static final int umeng_xp_highlight_banner_more = 0x7f030033;
    public static final int umeng_xp_large_gallery = 0x7f030034;
    public static final int umeng_xp_large_gallery_item = 0x7f030035;
    public static final int umeng_xp_normal_banner = 0x7f030036;
    public static final int umeng_xp_partners_banner = 0x7f030037;
    public static final int umeng_xp_partners_banner_grid_item = 0x7f030038;
    public static final int umeng_xp_recom_header = 0x7f030039;
    public static final int umeng_xp_scroll_view_list = 0x7f03003a;
    public static final int umeng_xp_webview_landing_page = 0x7f03003b;
}
