/*
 * Ids for bindable variables: setVariable matches viewModel as 5, and LiveData changes arrive as
 * _all.
 */
package com.syvitro.inventoryreporter;

public class BR {
    public static final int _all = 0;

    public static final int description = 1;

    public static final int imageUrl = 2;

    public static final int model = 3;

    public static final int name = 4;

    public static final int viewModel = 5;
}
