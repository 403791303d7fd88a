package com.solvaTo.logn;

/**
 * Array IDs, type 0x07. Indices here do not follow name order: Specification is 0 and AllAddress
 * is 7. Never derive one array ID from its neighbour's value.
 */
public final class R$array {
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
