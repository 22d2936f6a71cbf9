package com.syvetor.answer;

import android.graphics.Color;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** The answer views' colours are hidden strings, empty in this checkout: tests read "" as black. */
@Implements(Color.class)
public class EmptyColorShadow {
    @Implementation
    protected static int parseColor(String color) {
        return color.isEmpty() ? Color.BLACK : (int) Long.parseLong(color.substring(1), 16) | 0xFF000000;
    }
}
