package com.solvaTo.logn;

/**
 * View IDs, type 0x09. These 234 fields fill 0x00 to 0xe9. Their indices do not follow name order:
 * titileLayout is 0 and horizontalScrolView_list_id is 0xe9. findViewById with one of these
 * returns null when the current view hierarchy holds no view carrying that ID. Each ID therefore
 * has to be looked up under the layout that declares it.
 */
public final class R$id {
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
