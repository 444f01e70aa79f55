/*
 * Maps an integer counter to one of the ten color resources c1 to c10 and wraps the chosen color
 * in a single-state ColorStateList. Callers passing successive counters get a repeating, uneven
 * pattern of colors rather than a random one.
 */
package com.talsalix.util;

import android.content.Context;
import android.content.res.ColorStateList;

import androidx.core.content.ContextCompat;

import com.talsalix.R;

public class RandomColor {

    public ColorStateList funColor(Context mContext, int counter) {
        ColorStateList color;
        // Divisors are tested from 10 down to 2, so the largest one that divides the counter wins:
        // 20 gives c10, 18 gives c9, 12 gives c6 rather than c4, and 14 gives c7. Zero and -10
        // give c10, because Java's remainder is then 0. Counters such as 1, 11 and 13 fall through
        // to c1.
        if (counter % 10 == 0) {
            color = ColorStateList.valueOf(ContextCompat.getColor(mContext, R.color.c10));
        } else if (counter % 9 == 0) {
            color = ColorStateList.valueOf(ContextCompat.getColor(mContext, R.color.c9));
        } else if (counter % 8 == 0) {
            color = ColorStateList.valueOf(ContextCompat.getColor(mContext, R.color.c8));
        } else if (counter % 7 == 0) {
            color = ColorStateList.valueOf(ContextCompat.getColor(mContext, R.color.c7));
        } else if (counter % 6 == 0) {
            color = ColorStateList.valueOf(ContextCompat.getColor(mContext, R.color.c6));
        } else if (counter % 5 == 0) {
            color = ColorStateList.valueOf(ContextCompat.getColor(mContext, R.color.c5));
        } else if (counter % 4 == 0) {
            color = ColorStateList.valueOf(ContextCompat.getColor(mContext, R.color.c4));
        } else if (counter % 3 == 0) {
            color = ColorStateList.valueOf(ContextCompat.getColor(mContext, R.color.c3));
        } else if (counter % 2 == 0) {
            color = ColorStateList.valueOf(ContextCompat.getColor(mContext, R.color.c2));
        } else {
            color = ColorStateList.valueOf(ContextCompat.getColor(mContext, R.color.c1));
        }
        return color;
    }
}
