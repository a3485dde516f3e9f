/*
 * Plain data holder; both public fields stay null until something assigns them.
 */
package com.selledex.igengmeisdk.bean;

import android.graphics.Point;
import android.graphics.Rect;

import java.util.List;

/**
 * One detected face: its rectangle and five landmark points, filled by Native.
 */
public class Face {

    public Rect rect;
    public List<Point> list;
}
