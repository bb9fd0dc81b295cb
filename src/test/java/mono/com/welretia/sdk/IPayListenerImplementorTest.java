/*
 * Checks that constructing an IPayListenerImplementor registers the class with
 * mono.android.Runtime under its managed type name and records an activation of that exact
 * instance with TypeManager, while an anonymous subclass instance is never activated.
 */
package mono.com.welretia.sdk;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import mono.android.Runtime;
import mono.android.TypeManager;

import org.junit.Test;

public class IPayListenerImplementorTest {
    /**
     * The managed type name and assembly, matched against entry[0] in both lists.
     */
    private static final String TYPE = "Com.Welretia.Sdk.IPayListenerImplementor, WelreTiaSDK";

    @Test
    public void registersWithTheRuntimeAndActivatesOnlyTheExactClass() {
        IPayListenerImplementor peer = new IPayListenerImplementor();
        IPayListenerImplementor subclass = new IPayListenerImplementor() { };
        assertTrue(Runtime.registered.stream().anyMatch(
                entry -> TYPE.equals(entry[0]) && entry[1] == IPayListenerImplementor.class));
        assertTrue(TypeManager.activated.stream().anyMatch(entry -> TYPE.equals(entry[0]) && entry[2] == peer));
        // A subclass instance must appear in no activation entry.
        assertFalse(TypeManager.activated.stream().anyMatch(entry -> entry[2] == subclass));
    }
}
