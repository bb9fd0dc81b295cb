/* Stand-in for the Xamarin.Android runtime (a host program): it keeps what it is given; no managed runtime runs here. */
package mono.android;

import java.util.ArrayList;
import java.util.List;

public class TypeManager {
    /** One entry per Activate call: the managed type name, the signature, the Java peer and its arguments. */
    public static final List<Object[]> activated = new ArrayList<>();

    public static void Activate(String typeName, String signature, Object instance, Object[] parameters) {
        activated.add(new Object[] {typeName, signature, instance, parameters});
    }
}
