package com.developer.mobilelocator;

/**
 * Input checks and number clean-up shared by the tracker, the code lookups and the contacts list.
 */
public class SupportMethods {

    // One or more digits and nothing else.
    public static boolean isNumeric(String value) {
        return value.matches("[0-9]+");
    }

    // Letters, digits, spaces and the punctuation used in the app's own names, such as
    // NEW-ZEALAND, ST.HELENA, BOSNIA&HERZEGOVINA, KOREA(NORTH) and COTE-D'IVORIE.
    public static boolean alphaNumeric(String value) {
        return value.matches("[A-Za-z0-9 .&'()-]+");
    }

    // "011" gives "11".
    public static String removeZero(String value) {
        return value.replaceFirst("^0+", "");
    }

    // "+919876543210" and "09876543210" both give "9876543210".
    public static String removePlusAndZero(String number) {
        return number.replaceFirst("^\\+(91)?|^0+", "");
    }
}
