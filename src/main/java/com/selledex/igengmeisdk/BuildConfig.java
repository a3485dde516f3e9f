package com.selledex.igengmeisdk;

public final class BuildConfig {
    public static final boolean DEBUG = false;
}
