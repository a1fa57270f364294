// Build tool: rewrites android.support.* references in library jars to their androidx names with the
// Jetifier, for the libraries that were built on the support library (SmartRefreshLayout, vlayout,
// BGABanner). Run by tools/aar.sh as `java -cp 'target/jetifier/*' tools/Jetify.java in out [in out ...]`.
import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;

import java.io.File;
import java.util.HashSet;
import java.util.Set;

public class Jetify {
    public static void main(String[] args) {
        Set<FileMapping> mappings = new HashSet<>();
        // Arguments are read as input/output pairs, and a trailing unpaired argument is ignored.
        for (int i = 0; i + 1 < args.length; i += 2) {
            mappings.add(new FileMapping(new File(args[i]), new File(args[i + 1])));
        }
        // Jetifier's bundled default configuration supplies the support-to-androidx mapping, and
        // all the pairs are transformed in this single call.
        Processor.Companion.createProcessor3(ConfigParser.INSTANCE.loadDefaultConfig(), false, false, true,
                false, true, null).transform2(mappings, true, false);
    }
}
