package com.oz.utils;

public class IndexedValues {

    int[] labels = new int[]{};

    int[] codes =new int[]{};

    public int getCode(int index) {
        return codes[index];

    }

    public int getLabel(int index) {
        return labels[index];
    }
}
