/*
 * Callback that receives a scroll step as horizontal and vertical deltas.
 */
package com.drabedex.legacystb.utils;

public interface DevScrollListener {

    public void onScrolled(int dx, int dy);
}
