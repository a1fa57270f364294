package app.config;

import d.a.a.b;
import e.d.a.a.h_2;

public class UpdatePaths {
    /**
     * Computed once at class load: the package name followed by ".fileProvider".
     */
    public static final String fileProviderAuthority = b.A().getPackageName() + ".fileProvider";
    public static final String rootPath = h_2.a();
    /**
     * Ends with a slash, so file names can be appended directly.
     */
    public static final String updatePath = rootPath + "/AppUpdate/";
}
