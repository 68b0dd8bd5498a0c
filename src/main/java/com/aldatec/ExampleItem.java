/*
 * Holds a pair of int values fixed at construction and read back through two getters.
 */
package com.aldatec;

public class ExampleItem {
    private int mLine1;
   private int mLine2;


    public ExampleItem(int line1, int line2) {
        mLine1 = line1;
        mLine2 = line2;

    }

    public int getLine1() {
        return mLine1;
    }

    public int getLine2() {
        return mLine2;
    }
}
