/*
 * Two parallel tables of eight resource ids each, pairing a color with a gradient drawable at each
 * index.
 */
package com.oz.utils;

import com.oz.ioe.R;

public class IndexedValues {

    int[] labels = new int[]{R.color.g_blue, R.color.g_red, R.color.g_green, R.color.g_yellow,
            R.color.g_gold, R.color.g_economic, R.color.primaryColorDark, R.color.darker_gray};

    int[] codes =new int[]{R.drawable.gradient_blue, R.drawable.gradient_red, R.drawable.gradient_green,
            R.drawable.gradient_yellow, R.drawable.gradient_gold, R.drawable.gradient_economic,
            R.drawable.gradient_purple, R.drawable.gradient_black};

    /**
     * Valid indexes are 0 to 7; any other throws ArrayIndexOutOfBoundsException, as it does in
     * getLabel.
     */
    public int getCode(int index) {
        return codes[index];

    }

    public int getLabel(int index) {
        return labels[index];
    }
}
