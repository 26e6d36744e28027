package com.mivilio.customer.mode.bean;

import java.io.Serializable;

/**
 * Screen position and half size of a tapped add button, where the cart animation starts.
 */
public class PointBean implements Serializable {

    /**
     * Screen coordinates, not positions within the list row.
     */
    private int x;
    private int y;
    /**
     * Half sizes. Example: a button 100 px wide gives width 50.
     */
    private int width;
    private int height;

    public PointBean(int x, int y, int width, int height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
