package _internalTool2;

import java.util.Locale;

/** Système d'exploitation courant, lu sur la propriété os.name. */
public class SystemUtils {

    public static final boolean IS_OS_WINDOWS = System.getProperty("os.name", "").toLowerCase(Locale.ROOT).startsWith("windows");
    public static final boolean IS_OS_MAC = System.getProperty("os.name", "").toLowerCase(Locale.ROOT).startsWith("mac");
}
