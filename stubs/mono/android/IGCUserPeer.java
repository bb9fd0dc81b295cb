/* Stand-in for the Xamarin.Android runtime (a host program): it keeps what it is given; no managed runtime runs here. */
package mono.android;

public interface IGCUserPeer {
    void monodroidAddReference(Object obj);

    void monodroidClearReferences();
}
