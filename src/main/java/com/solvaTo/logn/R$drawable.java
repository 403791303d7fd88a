package com.solvaTo.logn;

/**
 * Drawable IDs, type 0x02. Entry indices follow name order with no gaps, from about at 0 to
 * zhengjian at 0xdc, which gives 221 entries. These are compile-time constants, so Java copies the
 * number into every class that reads one. A class built against an older copy keeps using the old
 * index until it is rebuilt. Adding or removing any drawable renumbers every entry whose name
 * sorts after it.
 */
public final class R$drawable {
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
     * This blue is a drawable and has a different value from R$color.blue. Passing one where the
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
