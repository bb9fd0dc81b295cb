/*
 * Forwards payment callbacks from Java into the Mono runtime. The static block registers the class
 * and its table of native methods. The constructor activates the managed counterpart, and each
 * callback passes its argument unchanged to a native method. A list created on first use keeps
 * objects added for the runtime.
 */
package mono.com.welretia.sdk;

public class IPayListenerImplementor
	implements
		mono.android.IGCUserPeer,
		com.welretia.sdk.IPayListener
{
/** @hide */
	public static final String __md_methods = 
			"n_onPaid:(Lcom/welretia/sdk/PayResult;)V:GetOnPaid_Lcom_welretia_sdk_PayResult_Handler:Com.Welretia.Sdk.IPayListenerInvoker, WelreTiaSDK\n" +
			"n_onPayFailed:(Ljava/lang/String;)V:GetOnPayFailed_Ljava_lang_String_Handler:Com.Welretia.Sdk.IPayListenerInvoker, WelreTiaSDK\n" +
			"";
	static {
		mono.android.Runtime.register ("Com.Welretia.Sdk.IPayListenerImplementor, WelreTiaSDK", IPayListenerImplementor.class, __md_methods);
	}


	public IPayListenerImplementor ()
	{
		// Activation runs only when the instance is exactly this class, not a subclass.
		if (getClass () == IPayListenerImplementor.class)
			mono.android.TypeManager.Activate ("Com.Welretia.Sdk.IPayListenerImplementor, WelreTiaSDK", "", this, new java.lang.Object[] {  });
	}


	public void onPaid (com.welretia.sdk.PayResult p0)
	{
		n_onPaid (p0);
	}

	private native void n_onPaid (com.welretia.sdk.PayResult p0);


	public void onPayFailed (java.lang.String p0)
	{
		n_onPayFailed (p0);
	}

	private native void n_onPayFailed (java.lang.String p0);

	private java.util.ArrayList refList;
	public void monodroidAddReference (java.lang.Object obj)
	{
		// The list is created on the first add. Clearing before any add does nothing.
		if (refList == null)
			refList = new java.util.ArrayList ();
		refList.add (obj);
	}

	public void monodroidClearReferences ()
	{
		if (refList != null)
			refList.clear ();
	}
}
