/*
 * Maps xml resource names to the int ids 2132017152 through 2132017161, one per field, rising by
 * one with no gaps.
 */
package com.lanlelia.commonlib;

/**
 * Static constants only, read by name; no value here matches an id in R$string.
 */
public final class R$xml {
    public static final int accessibility_service_config = 2132017152;
    public static final int file_paths_public = 2132017153;
    public static final int network_security_config = 2132017154;
    public static final int provider_paths = 2132017155;
    public static final int standalone_badge = 2132017156;
    public static final int standalone_badge_gravity_bottom_end = 2132017157;
    public static final int standalone_badge_gravity_bottom_start = 2132017158;
    public static final int standalone_badge_gravity_top_start = 2132017159;
    public static final int standalone_badge_offset = 2132017160;
    /**
     * Last and largest id, nine above the first.
     */
    public static final int util_code_provider_paths = 2132017161;
}
