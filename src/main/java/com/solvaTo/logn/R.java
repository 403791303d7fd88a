package com.solvaTo.logn;

public final class R {
    /**
     * No attribute IDs are declared, so any field reference into this class fails to compile.
     */
    public static final class attr {
    }

    /**
     * Drawable IDs, type 0x02. Entry indices follow name order with no gaps, from about at 0 to
     * zhengjian at 0xdc, which gives 221 entries. These are compile-time constants, so Java copies the
     * number into every class that reads one. A class built against an older copy keeps using the old
     * index until it is rebuilt. Adding or removing any drawable renumbers every entry whose name
     * sorts after it.
     */
    public static final class drawable {
        public static final int about = 0x7f020000;
        public static final int aboutlogo = 0x7f020001;
        public static final int add = 0x7f020002;
        public static final int affirmance = 0x7f020003;
        public static final int album = 0x7f020004;
        public static final int amount = 0x7f020005;
        public static final int anniu = 0x7f020006;
        public static final int area = 0x7f020007;
        public static final int arrow_bottomleft = 0x7f020008;
        public static final int arrow_bottomright = 0x7f020009;
        public static final int arrow_topleft = 0x7f02000a;
        public static final int arrow_topright = 0x7f02000b;
        public static final int awards = 0x7f02000c;
        public static final int back = 0x7f02000d;
        /**
         * back and back1 are two separate images. The trailing digit is part of the resource name, not
         * a density or configuration qualifier, so the system never picks one in place of the other.
         */
        public static final int back1 = 0x7f02000e;
        public static final int backgroundmain = 0x7f02000f;
        public static final int backphoto = 0x7f020010;
        public static final int base = 0x7f020011;
        public static final int basicinformation = 0x7f020012;
        /**
         * This blue is a drawable and has a different value from R.color.blue. Passing one where the
         * other type is expected resolves to an unrelated resource or fails the lookup.
         */
        public static final int blue = 0x7f020013;
        public static final int blueback = 0x7f020014;
        public static final int bluefog = 0x7f020015;
        public static final int cancel = 0x7f020016;
        public static final int cancelorder = 0x7f020017;
        public static final int confirmbutton = 0x7f020018;
        public static final int count = 0x7f020019;
        public static final int customerphoto = 0x7f02001a;
        public static final int customertel = 0x7f02001b;
        public static final int cut = 0x7f02001c;
        public static final int deepblue = 0x7f02001d;
        public static final int delete = 0x7f02001e;
        public static final int details = 0x7f02001f;
        public static final int disaddress = 0x7f020020;
        public static final int distribution = 0x7f020021;
        public static final int downloadfloor = 0x7f020022;
        public static final int duidegoto = 0x7f020023;
        public static final int elevenyuan = 0x7f020024;
        public static final int favorable = 0x7f020025;
        public static final int first = 0x7f020026;
        public static final int fornlogo = 0x7f020027;
        public static final int fullscreen = 0x7f020028;
        public static final int gratefultext = 0x7f020029;
        public static final int guide_dot_black = 0x7f02002a;
        public static final int guide_dot_white = 0x7f02002b;
        public static final int guidefalse = 0x7f02002c;
        public static final int guidetrue = 0x7f02002d;
        public static final int hasdistribution = 0x7f02002e;
        public static final int ic_action_search = 0x7f02002f;
        public static final int ic_launcher = 0x7f020030;
        public static final int image = 0x7f020031;
        public static final int infobutton = 0x7f020032;
        public static final int input_box = 0x7f020033;
        public static final int inquirying = 0x7f020034;
        public static final int inquiryingc = 0x7f020035;
        public static final int japanvisa = 0x7f020036;
        public static final int left = 0x7f020037;
        public static final int logn = 0x7f020038;
        public static final int making = 0x7f020039;
        public static final int makingc = 0x7f02003a;
        public static final int more = 0x7f02003b;
        public static final int morec = 0x7f02003c;
        public static final int next = 0x7f02003d;
        public static final int next1 = 0x7f02003e;
        public static final int nous = 0x7f02003f;
        public static final int nousback = 0x7f020040;
        public static final int open_up = 0x7f020041;
        public static final int orderbackground = 0x7f020042;
        public static final int ordercellimg = 0x7f020043;
        public static final int ordererror = 0x7f020044;
        /**
         * orders_0 to orders_4 sit at consecutive indices 0x45 to 0x49. Adding an offset to orders_0
         * reaches orders_n only while no other drawable name sorts between them. Example: 0x7f020045 +
         * 3 = 0x7f020048, which is orders_3.
         */
        public static final int orders_0 = 0x7f020045;
        public static final int orders_1 = 0x7f020046;
        public static final int orders_2 = 0x7f020047;
        public static final int orders_3 = 0x7f020048;
        public static final int orders_4 = 0x7f020049;
        public static final int othervisa = 0x7f02004a;
        public static final int othervisa1 = 0x7f02004b;
        public static final int pack_up = 0x7f02004c;
        public static final int paymodebg = 0x7f02004d;
        public static final int phone = 0x7f02004e;
        public static final int photobackground = 0x7f02004f;
        public static final int photograph = 0x7f020050;
        public static final int pink = 0x7f020051;
        public static final int popupmore = 0x7f020052;
        public static final int printing = 0x7f020053;
        public static final int productinformation = 0x7f020054;
        public static final int prompt = 0x7f020055;
        public static final int protitle = 0x7f020056;
        public static final int rate = 0x7f020057;
        public static final int recommend = 0x7f020058;
        public static final int red = 0x7f020059;
        public static final int right = 0x7f02005a;
        public static final int save = 0x7f02005b;
        public static final int second = 0x7f02005c;
        public static final int selectedaddress = 0x7f02005d;
        public static final int sendtime = 0x7f02005e;
        public static final int settlement = 0x7f02005f;
        public static final int shopcat = 0x7f020060;
        public static final int shopping = 0x7f020061;
        public static final int shoppingc = 0x7f020062;
        public static final int sign = 0x7f020063;
        public static final int sixyuan = 0x7f020064;
        public static final int successlogn = 0x7f020065;
        public static final int threeyuan = 0x7f020066;
        public static final int top = 0x7f020067;
        public static final int toptext = 0x7f020068;
        public static final int transpopup = 0x7f020069;
        /**
         * The umeng_xp_ entries run from 0x6a (106) to 0xcc (204), 99 entries in all. They share the
         * app's 0x7f package byte and sort among the app's own names. Adding or renaming an app
         * drawable that sorts before usa therefore shifts their indices as well.
         */
        public static final int umeng_xp_ad_action_bg = 0x7f02006a;
        public static final int umeng_xp_ad_action_bg_clicked = 0x7f02006b;
        public static final int umeng_xp_ad_action_bg_selector = 0x7f02006c;
        public static final int umeng_xp_ad_action_browse = 0x7f02006d;
        public static final int umeng_xp_ad_action_browse_clicked = 0x7f02006e;
        public static final int umeng_xp_ad_action_browse_selector = 0x7f02006f;
        public static final int umeng_xp_ad_action_download = 0x7f020070;
        public static final int umeng_xp_ad_action_download_clicked = 0x7f020071;
        public static final int umeng_xp_ad_action_download_selector = 0x7f020072;
        public static final int umeng_xp_ad_action_open = 0x7f020073;
        public static final int umeng_xp_ad_action_open_clicked = 0x7f020074;
        public static final int umeng_xp_ad_action_open_selector = 0x7f020075;
        public static final int umeng_xp_ad_action_phone = 0x7f020076;
        public static final int umeng_xp_ad_action_phone_clicked = 0x7f020077;
        public static final int umeng_xp_ad_action_phone_selector = 0x7f020078;
        public static final int umeng_xp_back = 0x7f020079;
        public static final int umeng_xp_back_button = 0x7f02007a;
        public static final int umeng_xp_back_button_normal = 0x7f02007b;
        public static final int umeng_xp_back_button_selected = 0x7f02007c;
        public static final int umeng_xp_back_click = 0x7f02007d;
        public static final int umeng_xp_banner_grey = 0x7f02007e;
        public static final int umeng_xp_btn_gradient_dark_grey = 0x7f02007f;
        public static final int umeng_xp_btn_gradient_grey = 0x7f020080;
        public static final int umeng_xp_button_cancel = 0x7f020081;
        public static final int umeng_xp_button_cancel_click = 0x7f020082;
        public static final int umeng_xp_button_cancel_selector = 0x7f020083;
        public static final int umeng_xp_button_download = 0x7f020084;
        public static final int umeng_xp_button_download_click = 0x7f020085;
        public static final int umeng_xp_button_download_selector = 0x7f020086;
        public static final int umeng_xp_container_banner_background_selector = 0x7f020087;
        public static final int umeng_xp_darkbg = 0x7f020088;
        public static final int umeng_xp_detail = 0x7f020089;
        public static final int umeng_xp_detail365 = 0x7f02008a;
        public static final int umeng_xp_detail_bg = 0x7f02008b;
        public static final int umeng_xp_download_dialog_bg = 0x7f02008c;
        public static final int umeng_xp_download_dialog_close = 0x7f02008d;
        public static final int umeng_xp_download_dialog_close_clicked = 0x7f02008e;
        public static final int umeng_xp_download_dialog_close_selector = 0x7f02008f;
        public static final int umeng_xp_download_gradient_grey = 0x7f020090;
        public static final int umeng_xp_gradient_grey = 0x7f020091;
        public static final int umeng_xp_gradient_grey1 = 0x7f020092;
        public static final int umeng_xp_gradient_grey2 = 0x7f020093;
        public static final int umeng_xp_handler_rc = 0x7f020094;
        public static final int umeng_xp_highlight_banner_background_selector = 0x7f020095;
        public static final int umeng_xp_highlight_banner_bg = 0x7f020096;
        public static final int umeng_xp_highlight_footview_dashed_line = 0x7f020097;
        public static final int umeng_xp_highlight_footview_loading = 0x7f020098;
        public static final int umeng_xp_highlight_item_bg = 0x7f020099;
        public static final int umeng_xp_highlight_item_bg_clicked = 0x7f02009a;
        public static final int umeng_xp_highlight_item_bg_selector = 0x7f02009b;
        public static final int umeng_xp_horizontal_divider = 0x7f02009c;
        public static final int umeng_xp_icon_background = 0x7f02009d;
        public static final int umeng_xp_icon_background_clicked = 0x7f02009e;
        public static final int umeng_xp_icon_background_selector = 0x7f02009f;
        public static final int umeng_xp_kaijuan_bg = 0x7f0200a0;
        public static final int umeng_xp_large_gallery_failed = 0x7f0200a1;
        public static final int umeng_xp_large_gallery_item_bg = 0x7f0200a2;
        public static final int umeng_xp_link_radius_shape = 0x7f0200a3;
        public static final int umeng_xp_list_item_text_selector = 0x7f0200a4;
        public static final int umeng_xp_loading = 0x7f0200a5;
        public static final int umeng_xp_loading_seek = 0x7f0200a6;
        public static final int umeng_xp_more_bottom = 0x7f0200a7;
        public static final int umeng_xp_more_top = 0x7f0200a8;
        public static final int umeng_xp_new_tip = 0x7f0200a9;
        public static final int umeng_xp_new_tip_bg = 0x7f0200aa;
        public static final int umeng_xp_new_tip_button = 0x7f0200ab;
        public static final int umeng_xp_normal_banner_background_selector = 0x7f0200ac;
        public static final int umeng_xp_point_normal = 0x7f0200ad;
        public static final int umeng_xp_point_selected = 0x7f0200ae;
        public static final int umeng_xp_progressbar = 0x7f0200af;
        public static final int umeng_xp_radius_shape = 0x7f0200b0;
        public static final int umeng_xp_recommend_titile_bg = 0x7f0200b1;
        public static final int umeng_xp_recoright = 0x7f0200b2;
        public static final int umeng_xp_seek = 0x7f0200b3;
        public static final int umeng_xp_seek_bg = 0x7f0200b4;
        public static final int umeng_xp_selector_back = 0x7f0200b5;
        public static final int umeng_xp_selector_cancel = 0x7f0200b6;
        public static final int umeng_xp_selector_download = 0x7f0200b7;
        public static final int umeng_xp_shadow_bg = 0x7f0200b8;
        public static final int umeng_xp_shape_gradient_blue = 0x7f0200b9;
        public static final int umeng_xp_shape_gradient_blue_container = 0x7f0200ba;
        public static final int umeng_xp_shape_gradient_blue_v2 = 0x7f0200bb;
        public static final int umeng_xp_shape_gradient_gray_stroke = 0x7f0200bc;
        public static final int umeng_xp_shape_gradient_grey_0 = 0x7f0200bd;
        public static final int umeng_xp_shape_gradient_grey_1 = 0x7f0200be;
        public static final int umeng_xp_shape_gradient_grey_2 = 0x7f0200bf;
        public static final int umeng_xp_shape_gradient_grey_3 = 0x7f0200c0;
        public static final int umeng_xp_shape_gradient_grey_4 = 0x7f0200c1;
        public static final int umeng_xp_shape_gradient_grey_5 = 0x7f0200c2;
        /**
         * grey_7 takes the index right after grey_5 (0xc2, then 0xc3) because no grey_6 exists. Suffix
         * numbers in a name never reserve an index.
         */
        public static final int umeng_xp_shape_gradient_grey_7 = 0x7f0200c3;
        public static final int umeng_xp_shape_gradient_grey_list = 0x7f0200c4;
        public static final int umeng_xp_shape_grey = 0x7f0200c5;
        public static final int umeng_xp_standalone_bg = 0x7f0200c6;
        public static final int umeng_xp_strock_bg_1 = 0x7f0200c7;
        public static final int umeng_xp_vertical_divider = 0x7f0200c8;
        public static final int umeng_xp_x_button = 0x7f0200c9;
        public static final int umeng_xp_x_button_clicked = 0x7f0200ca;
        public static final int umeng_xp_x_button_selector = 0x7f0200cb;
        public static final int umeng_xp_zhanwei = 0x7f0200cc;
        public static final int usa = 0x7f0200cd;
        public static final int usavisa1 = 0x7f0200ce;
        public static final int usvisa = 0x7f0200cf;
        /**
         * version1 to version6 occupy 0xd0 to 0xd5 in a row. The same offset rule as orders_ applies:
         * versionN equals version1 + (N - 1) only while nothing else sorts between them.
         */
        public static final int version1 = 0x7f0200d0;
        public static final int version2 = 0x7f0200d1;
        public static final int version3 = 0x7f0200d2;
        public static final int version4 = 0x7f0200d3;
        public static final int version5 = 0x7f0200d4;
        public static final int version6 = 0x7f0200d5;
        public static final int waitacceptance = 0x7f0200d6;
        public static final int waitdistribution = 0x7f0200d7;
        public static final int waitmaking = 0x7f0200d8;
        public static final int warningcontext = 0x7f0200d9;
        public static final int warningtitle = 0x7f0200da;
        public static final int white = 0x7f0200db;
        public static final int zhengjian = 0x7f0200dc;
    }

    /**
     * Layout IDs, type 0x03, in name order from about at 0 to umeng_xp_webview_landing_page at 0x3b,
     * which makes 60 entries. Inflating or setting as content a value that is absent from the packaged
     * table throws Resources.NotFoundException.
     */
    public static final class layout {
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

    /**
     * Animation resource IDs. Each value packs 0x7f for the app's own package, then 0x04 for the
     * animation type, then a 16-bit entry index. The packaged resource table must hold the same
     * numbers, so a hand-edited value makes lookups miss or hit the wrong animation.
     */
    public static final class anim {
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

    /**
     * Color IDs, type 0x05. The names red, blue and white also appear in R.drawable with different
     * values. A color lookup needs 0x7f050005 for red, not the drawable's 0x7f020059.
     */
    public static final class color {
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

    /**
     * String IDs, type 0x06. These 61 entries fill 0x00 to 0x3c, and their indices do not follow name
     * order. hello is 0, app_name is 1, and rateUrl is the highest at 0x3c (60).
     */
    public static final class string {
        /**
         * The ...BroadcastValue entries (indices 2 to 6) are plain strings like any other. Whatever
         * they are used for, only their resolved text matters, never the ID itself.
         */
        public static final int AddBroadcastValue = 0x7f060005;
        public static final int Address = 0x7f060019;
        public static final int Area = 0x7f06001c;
        /**
         * Fields whose names end in Url hold only an ID. The text itself lives in the string resource,
         * so changing an address means editing that resource; the number here stays the same.
         */
        public static final int BasicInfoUrl = 0x7f060038;
        public static final int CancelOrderUrl = 0x7f06003a;
        public static final int CityUrl = 0x7f060034;
        public static final int ConfrimOrder = 0x7f060013;
        public static final int ContextAddress = 0x7f060020;
        public static final int CountiesUrl = 0x7f060035;
        public static final int DataBase = 0x7f060014;
        public static final int Delivery_Address = 0x7f06001d;
        public static final int FloorPhotoUrl = 0x7f06003b;
        public static final int MoreBroadcastValue = 0x7f060006;
        public static final int Name = 0x7f06001a;
        public static final int OrderInquirty = 0x7f06001f;
        public static final int OrderInquirtyUrl = 0x7f060037;
        public static final int OrderStatus = 0x7f060021;
        public static final int OrderSuccess = 0x7f06001e;
        public static final int Payment = 0x7f060012;
        public static final int Preview = 0x7f060016;
        public static final int PriceUrl = 0x7f060036;
        public static final int Process = 0x7f060015;
        public static final int ProductsInfoUrl = 0x7f060039;
        public static final int Prompt = 0x7f060017;
        public static final int ProvinceUrl = 0x7f060033;
        public static final int ServiceTel = 0x7f060022;
        public static final int ShopCart = 0x7f060018;
        public static final int TabBroadcastValue = 0x7f060003;
        public static final int Tel = 0x7f06001b;
        public static final int Univalent = 0x7f060023;
        public static final int UserBroadcastValue = 0x7f060004;
        public static final int aboutContextTitle = 0x7f060008;
        public static final int aboutTitle = 0x7f060007;
        public static final int app_name = 0x7f060001;
        public static final int awardsAbout = 0x7f06000b;
        public static final int goodsSize = 0x7f060011;
        public static final int hello = 0x7f060000;
        public static final int loadBroadcastValue = 0x7f060002;
        public static final int nousIntroduction = 0x7f06000d;
        public static final int nousJapanText = 0x7f06000f;
        public static final int nousOtherText = 0x7f060010;
        public static final int nousTitle = 0x7f06000c;
        public static final int nousUsText = 0x7f06000e;
        public static final int paperAbout = 0x7f06000a;
        public static final int publicAbout = 0x7f060009;
        public static final int rateUrl = 0x7f06003c;
        public static final int umeng_xp_action_browse = 0x7f060026;
        public static final int umeng_xp_action_callphone = 0x7f060031;
        public static final int umeng_xp_action_download = 0x7f060027;
        public static final int umeng_xp_action_open = 0x7f060025;
        public static final int umeng_xp_back = 0x7f06002b;
        public static final int umeng_xp_back_to_top = 0x7f060029;
        public static final int umeng_xp_dowloadOrNot = 0x7f06002f;
        public static final int umeng_xp_dowload_dialog_cinfo = 0x7f06002e;
        public static final int umeng_xp_dowload_dialog_dinfo = 0x7f06002d;
        public static final int umeng_xp_failed_loading = 0x7f060030;
        public static final int umeng_xp_more = 0x7f06002a;
        public static final int umeng_xp_network_break_alert = 0x7f060028;
        public static final int umeng_xp_no_browser_tips = 0x7f060032;
        public static final int umeng_xp_size = 0x7f060024;
        public static final int umeng_xp_title_info = 0x7f06002c;
    }

    /**
     * Array IDs, type 0x07. Indices here do not follow name order: Specification is 0 and AllAddress
     * is 7. Never derive one array ID from its neighbour's value.
     */
    public static final class array {
        public static final int AllAddress = 0x7f070007;
        public static final int BasicInfoUrlParameters = 0x7f070009;
        public static final int FirstUrlParameters = 0x7f07000a;
        public static final int PhotoSize = 0x7f070004;
        public static final int Preferential = 0x7f070006;
        public static final int Specification = 0x7f070000;
        public static final int StencilModel = 0x7f070003;
        public static final int ThirdUrlParameters = 0x7f07000b;
        public static final int UploadUrl = 0x7f070008;
        public static final int myColor = 0x7f070005;
        public static final int nousVisa = 0x7f070001;
        public static final int nousVisaName = 0x7f070002;
    }

    /**
     * Style IDs, type 0x08. Java field names cannot contain dots, so a style declared with dots in its
     * name appears here with underscores. Search the style resources accordingly when tracing one of
     * these.
     */
    public static final class style {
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

    /**
     * View IDs, type 0x09. These 234 fields fill 0x00 to 0xe9. Their indices do not follow name order:
     * titileLayout is 0 and horizontalScrolView_list_id is 0xe9. findViewById with one of these
     * returns null when the current view hierarchy holds no view carrying that ID. Each ID therefore
     * has to be looked up under the layout that declares it.
     */
    public static final class id {
        public static final int HorizontalScrollView01 = 0x7f0900e8;
        /**
         * Layout1 to Layout8 are not numbered in sequence. Layout1 is 0x0d, Layout3 is 0x0e and
         * Layout2 is 0x10, so Layout1 + 1 yields Layout3, not Layout2.
         */
        public static final int Layout1 = 0x7f09000d;
        public static final int Layout2 = 0x7f090010;
        public static final int Layout3 = 0x7f09000e;
        public static final int Layout4 = 0x7f090036;
        public static final int Layout5 = 0x7f09003d;
        public static final int Layout6 = 0x7f090040;
        public static final int Layout7 = 0x7f090043;
        public static final int Layout8 = 0x7f09003a;
        public static final int SingleBitmap = 0x7f09008e;
        public static final int SmallallBitmap = 0x7f09008c;
        public static final int SpecificationText = 0x7f09008f;
        public static final int aboutImage = 0x7f090080;
        public static final int aboutLognImage = 0x7f090007;
        public static final int aboutScroll = 0x7f090004;
        public static final int acceptTime = 0x7f090070;
        public static final int addImage = 0x7f090090;
        public static final int addOneName = 0x7f09002b;
        public static final int addOneText = 0x7f09002d;
        public static final int addThreeName = 0x7f09002f;
        public static final int addThreeText = 0x7f090030;
        public static final int addTwoName = 0x7f09002c;
        public static final int addTwoText = 0x7f09002e;
        public static final int address = 0x7f09003c;
        public static final int addressEdit = 0x7f09003e;
        public static final int album = 0x7f090047;
        /**
         * amOneName to amFourName run 0x22 to 0x25, and the four ...Text IDs run 0x26 to 0x29. That
         * adjacency is incidental and must not be used for arithmetic.
         */
        public static final int amFourName = 0x7f090025;
        public static final int amFourText = 0x7f090029;
        public static final int amOneName = 0x7f090022;
        public static final int amOneText = 0x7f090026;
        public static final int amThreeName = 0x7f090024;
        public static final int amThreeText = 0x7f090028;
        public static final int amTwoName = 0x7f090023;
        public static final int amTwoText = 0x7f090027;
        public static final int area = 0x7f09003b;
        public static final int awardsImage = 0x7f09000b;
        public static final int awardsText = 0x7f09000c;
        public static final int backImage = 0x7f090001;
        public static final int backblue = 0x7f09001b;
        public static final int baseImage = 0x7f09007a;
        public static final int basicButton = 0x7f090031;
        public static final int button1 = 0x7f090055;
        public static final int button2 = 0x7f090056;
        public static final int button3 = 0x7f090057;
        public static final int button4 = 0x7f090058;
        public static final int cancel = 0x7f090049;
        public static final int cancelOrder = 0x7f090045;
        public static final int change = 0x7f090038;
        public static final int companyCall = 0x7f090079;
        public static final int confirmImage = 0x7f090035;
        public static final int context = 0x7f09000f;
        public static final int contextImage = 0x7f090037;
        public static final int contextLayout = 0x7f090003;
        public static final int contextTitleText = 0x7f090006;
        public static final int countText = 0x7f0900a1;
        /**
         * customertel also exists as a drawable with a different value (0x7f02001b). The id and the
         * drawable are never interchangeable.
         */
        public static final int customertel = 0x7f09009c;
        public static final int cutImage = 0x7f090093;
        public static final int dateText = 0x7f09005d;
        public static final int dateValue = 0x7f090061;
        public static final int deleteShop = 0x7f09008b;
        /**
         * The dis...Text IDs are split: One to Three sit at 0x1e to 0x20, while Four to Seven sit at
         * 0x73 to 0x78 with waybill and logistics in between. Loops that step through them by offset
         * would read the wrong views.
         */
        public static final int disFiveText = 0x7f090074;
        public static final int disFourText = 0x7f090073;
        public static final int disLayout1 = 0x7f09001d;
        public static final int disLayout2 = 0x7f090021;
        public static final int disLayout3 = 0x7f09002a;
        public static final int disLayout4 = 0x7f09006c;
        public static final int disOneText = 0x7f09001e;
        public static final int disSevenText = 0x7f090078;
        public static final int disSixText = 0x7f090077;
        public static final int disThreeText = 0x7f090020;
        public static final int disTwoText = 0x7f09001f;
        public static final int divider = 0x7f0900b9;
        public static final int dlCon = 0x7f0900c5;
        public static final int effectText = 0x7f09008d;
        public static final int floorImage = 0x7f090065;
        public static final int frontierLognImage = 0x7f090009;
        public static final int gallery = 0x7f09004d;
        public static final int gratefultext = 0x7f09009a;
        public static final int horizontalScrolView_list_id = 0x7f0900e9;
        public static final int image = 0x7f090019;
        public static final int imageLayout = 0x7f090059;
        /**
         * Resource names are case-sensitive. layout1 (0x12) and Layout1 (0x0d) are different views, as
         * are sendTime (0x72) and sendtime (0x98).
         */
        public static final int layout1 = 0x7f090012;
        public static final int linear01 = 0x7f090016;
        public static final int linear02 = 0x7f090017;
        public static final int linear03 = 0x7f090018;
        public static final int linearLayout1 = 0x7f090015;
        public static final int linear_Central = 0x7f09004c;
        public static final int listView1 = 0x7f090066;
        public static final int logistics = 0x7f090075;
        public static final int logn = 0x7f090067;
        public static final int lognImage = 0x7f09009e;
        public static final int makeTime = 0x7f090071;
        public static final int moneyText = 0x7f090034;
        public static final int name = 0x7f09003f;
        public static final int nameEdit = 0x7f090041;
        public static final int nameText = 0x7f09005c;
        public static final int nameValue = 0x7f090060;
        public static final int nextImage = 0x7f090013;
        public static final int nousImage = 0x7f09007f;
        public static final int nousLayout = 0x7f090068;
        public static final int nousText = 0x7f090069;
        public static final int nouslistView = 0x7f09006a;
        public static final int numRelative = 0x7f090091;
        public static final int numText = 0x7f090092;
        public static final int orderAmountText = 0x7f09005f;
        public static final int orderAmountValue = 0x7f090063;
        public static final int orderCell = 0x7f09005a;
        public static final int orderDate = 0x7f09006d;
        public static final int orderNo = 0x7f09006e;
        public static final int orderNum = 0x7f090096;
        public static final int orderNumText = 0x7f09005e;
        public static final int orderNumValue = 0x7f090062;
        public static final int orderText = 0x7f090095;
        public static final int paperAbout = 0x7f09000a;
        public static final int paymentText = 0x7f090033;
        public static final int photograph = 0x7f090048;
        public static final int preferentialText = 0x7f09008a;
        public static final int priceImage = 0x7f090039;
        public static final int productBackground = 0x7f090087;
        public static final int productButton = 0x7f090032;
        public static final int productImage = 0x7f090085;
        public static final int productName = 0x7f09007b;
        public static final int productSize = 0x7f090086;
        public static final int prompt = 0x7f09004a;
        public static final int provinceList = 0x7f090011;
        public static final int pulbicAboutText = 0x7f090008;
        public static final int rateImage = 0x7f09007d;
        public static final int receivableText = 0x7f090089;
        public static final int recommendImage = 0x7f09007e;
        public static final int relativeLayout1 = 0x7f090005;
        public static final int relativeLayout2 = 0x7f09005b;
        public static final int relativeLayout3 = 0x7f090097;
        public static final int relativeLayout4 = 0x7f090099;
        public static final int relativeLayout5 = 0x7f09009b;
        public static final int relativeLayout6 = 0x7f09009d;
        public static final int relativePhoto = 0x7f090046;
        public static final int remark = 0x7f09004b;
        public static final int right = 0x7f090084;
        public static final int rotate = 0x7f090083;
        public static final int saveImage = 0x7f090081;
        public static final int scrollView1 = 0x7f09001c;
        /**
         * sendTime and sendtime differ only in case and have separate IDs. A view found under one is
         * never returned for the other.
         */
        public static final int sendTime = 0x7f090072;
        public static final int sendtime = 0x7f090098;
        public static final int showImage = 0x7f090082;
        public static final int showRelative = 0x7f090014;
        public static final int signImage = 0x7f090094;
        public static final int sizeText = 0x7f09004e;
        public static final int stateImage = 0x7f090064;
        public static final int tabId = 0x7f09009f;
        public static final int tabLayout = 0x7f0900a0;
        /**
         * The tablinear IDs start at 2, with tablinear2 to tablinear5 at 0x51 to 0x54. No tablinear1
         * ID exists. button1 to button4 follow directly at 0x55 to 0x58.
         */
        public static final int tablinear2 = 0x7f090051;
        public static final int tablinear3 = 0x7f090052;
        public static final int tablinear4 = 0x7f090053;
        public static final int tablinear5 = 0x7f090054;
        public static final int telEdit = 0x7f090044;
        public static final int telphone = 0x7f090042;
        public static final int text = 0x7f09001a;
        public static final int titileLayout = 0x7f090000;
        public static final int titleName = 0x7f09007c;
        public static final int titleText = 0x7f090002;
        public static final int totalText = 0x7f090088;
        public static final int umeng_common_app = 0x7f0900a2;
        public static final int umeng_common_appIcon = 0x7f0900a3;
        public static final int umeng_common_description = 0x7f0900a7;
        public static final int umeng_common_notification = 0x7f0900a5;
        public static final int umeng_common_progress_bar = 0x7f0900a8;
        public static final int umeng_common_progress_text = 0x7f0900a4;
        public static final int umeng_common_title = 0x7f0900a6;
        public static final int umeng_xp_ScrollView = 0x7f0900c3;
        public static final int umeng_xp_actionBar = 0x7f0900b0;
        public static final int umeng_xp_appIcon0 = 0x7f0900ac;
        public static final int umeng_xp_appname = 0x7f0900c1;
        public static final int umeng_xp_back = 0x7f0900b7;
        public static final int umeng_xp_banner = 0x7f0900be;
        public static final int umeng_xp_banner_bg = 0x7f0900ab;
        public static final int umeng_xp_banner_more_txt = 0x7f0900ce;
        public static final int umeng_xp_bottom = 0x7f0900b6;
        public static final int umeng_xp_cancel = 0x7f0900b1;
        public static final int umeng_xp_content = 0x7f0900cd;
        public static final int umeng_xp_content0 = 0x7f0900bd;
        public static final int umeng_xp_des = 0x7f0900cb;
        public static final int umeng_xp_des0 = 0x7f0900c4;
        public static final int umeng_xp_detail0 = 0x7f0900bf;
        public static final int umeng_xp_dev = 0x7f0900c2;
        public static final int umeng_xp_display_first = 0x7f0900aa;
        public static final int umeng_xp_display_second = 0x7f0900ae;
        public static final int umeng_xp_display_switch = 0x7f0900a9;
        public static final int umeng_xp_dlCon = 0x7f0900d1;
        public static final int umeng_xp_download = 0x7f0900c0;
        public static final int umeng_xp_download_popup_title = 0x7f0900d5;
        public static final int umeng_xp_flipper = 0x7f0900ad;
        public static final int umeng_xp_float_dialog_close = 0x7f0900d7;
        public static final int umeng_xp_float_dialog_root = 0x7f0900d6;
        public static final int umeng_xp_gallery = 0x7f0900db;
        public static final int umeng_xp_gallery_entity = 0x7f0900e0;
        public static final int umeng_xp_gallery_errorpage = 0x7f0900e3;
        public static final int umeng_xp_gallery_page_pointer = 0x7f0900dc;
        public static final int umeng_xp_gallery_pointer = 0x7f0900e1;
        public static final int umeng_xp_gallery_progress = 0x7f0900e2;
        public static final int umeng_xp_handler_grid_item_icon = 0x7f0900dd;
        public static final int umeng_xp_handler_grid_item_tv = 0x7f0900de;
        public static final int umeng_xp_icon = 0x7f0900c8;
        public static final int umeng_xp_icon_area = 0x7f0900c7;
        public static final int umeng_xp_large_gallery_item_imv = 0x7f0900e4;
        public static final int umeng_xp_large_gallery_item_progressbar = 0x7f0900e5;
        public static final int umeng_xp_list = 0x7f0900d9;
        public static final int umeng_xp_loading = 0x7f0900b4;
        public static final int umeng_xp_loading_progress = 0x7f0900b5;
        public static final int umeng_xp_loading_view = 0x7f0900b3;
        public static final int umeng_xp_message = 0x7f0900d0;
        public static final int umeng_xp_more = 0x7f0900b8;
        public static final int umeng_xp_name = 0x7f0900ca;
        public static final int umeng_xp_name0 = 0x7f0900bb;
        public static final int umeng_xp_new_tip = 0x7f0900c9;
        public static final int umeng_xp_ok = 0x7f0900d4;
        public static final int umeng_xp_open_type = 0x7f0900df;
        public static final int umeng_xp_panelHeight = 0x7f0900cf;
        public static final int umeng_xp_pb = 0x7f0900c6;
        public static final int umeng_xp_photo = 0x7f0900d2;
        public static final int umeng_xp_recom = 0x7f0900e7;
        public static final int umeng_xp_rootId = 0x7f0900d8;
        public static final int umeng_xp_scroll_view_item_id = 0x7f0900e6;
        public static final int umeng_xp_size = 0x7f0900d3;
        public static final int umeng_xp_size0 = 0x7f0900bc;
        public static final int umeng_xp_template_content = 0x7f0900da;
        public static final int umeng_xp_web_main = 0x7f0900af;
        /**
         * umeng_xp_ad_action_btn sits at 0xcc, out of alphabetical position. This shows again that the
         * listing order here says nothing about the numeric order.
         */
        public static final int umeng_xp_ad_action_btn = 0x7f0900cc;
        public static final int umeng_xp_titleContainer = 0x7f0900ba;
        public static final int uploadTime = 0x7f09006f;
        public static final int viewGroup = 0x7f090050;
        public static final int viewPager = 0x7f09004f;
        public static final int visaText = 0x7f09006b;
        public static final int waybill = 0x7f090076;
        public static final int webView = 0x7f0900b2;
    }
}
