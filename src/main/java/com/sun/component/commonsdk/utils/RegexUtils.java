package com.sun.component.commonsdk.utils;

import java.util.regex.Pattern;

/**
 * Checks of typed values.
 */
public final class RegexUtils {
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");

    private RegexUtils() {
    }

    /** A mainland mobile number: 11 digits, starting with 13 to 19. */
    public static boolean isMobileExact(CharSequence input) {
        return input != null && MOBILE.matcher(input).matches();
    }
}
