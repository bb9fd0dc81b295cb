/* Stand-in for the Xamarin.Android runtime (a host program): it keeps what it is given; no managed runtime runs here. */
package mono.android;

import java.util.ArrayList;
import java.util.List;

public class Runtime {
    /** One entry per register call: the managed type name, the Java class and its native methods. */
    public static final List<Object[]> registered = new ArrayList<>();

    public static void register(String managedType, Class<?> javaClass, String methods) {
        registered.add(new Object[] {managedType, javaClass, methods});
    }
}
