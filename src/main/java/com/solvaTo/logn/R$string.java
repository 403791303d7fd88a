package com.solvaTo.logn;

/**
 * String IDs, type 0x06. These 61 entries fill 0x00 to 0x3c, and their indices do not follow name
 * order. hello is 0, app_name is 1, and rateUrl is the highest at 0x3c (60).
 */
public final class R$string {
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
