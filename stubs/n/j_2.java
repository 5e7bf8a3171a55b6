// Stand-in for the size formatter: bytes as B, KB, MB or GB (steps of 1024) with the given decimals.
package n;

import java.util.Locale;

public class j_2 {
    public static String a(long bytes, int decimals) {
        String[] units = {"B", "KB", "MB", "GB"};
        double size = bytes;
        int unit = 0;
        while (size >= 1024 && unit < units.length - 1) {
            size /= 1024;
            unit++;
        }
        return String.format(Locale.US, "%." + decimals + "f", size) + units[unit];
    }
}
