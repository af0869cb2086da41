/*
 * Holds typed references to the views of the fragment_dns_code_login layout. The eleven fields
 * cover a title, three TextInputLayout and TextInputEditText pairs for playlist name, username and
 * password, a dnsDropDown TextView, submit and change-code TextViews, and a legal message. The
 * class is abstract: DnsCodeLoginBindingImpl maps the inflated views and passes them to the
 * constructor. The static inflate and bind methods go through the data binding library with the
 * layout id, and their short forms fill in the default binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.dorvobex.easy.player.R;

public abstract class DnsCodeLoginBinding extends ViewDataBinding {
	@NonNull
	public final TextView btnDnsCodeLoginChangeCode;

	@NonNull
	public final TextView btnDnsCodeLoginSubmit;

	/**
	 * Typed TextView, so only TextView and View methods are available on dnsDropDown without a
	 * cast.
	 */
	@NonNull
	public final TextView dnsDropDown;

	/**
	 * Editable field for the playlist name. Its TextInputLayout wrapper is
	 * txtDnsCodeLoginPlaylistName, which carries the hint and error display, while the text itself
	 * is read from this field.
	 */
	@NonNull
	public final TextInputEditText edtDnsCodeLoginPlaylistName;

	@NonNull
	public final TextInputEditText edtDnsCodeLoginPwd;

	@NonNull
	public final TextInputEditText edtDnsCodeLoginUsername;

	@NonNull
	public final TextView txtDnsCodeLogin;

	@NonNull
	public final TextInputLayout txtDnsCodeLoginPlaylistName;

	@NonNull
	public final TextInputLayout txtDnsCodeLoginPwd;

	@NonNull
	public final TextInputLayout txtDnsCodeLoginUsername;

	@NonNull
	public final TextView txtLegalMsg;

	/**
	 * Parameters follow the alphabetical order of the field names, not the layout order.
	 * DnsCodeLoginBindingImpl depends on this order when it reads slots out of its bindings array.
	 */
	public DnsCodeLoginBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnDnsCodeLoginChangeCode, TextView btnDnsCodeLoginSubmit, TextView dnsDropDown, TextInputEditText edtDnsCodeLoginPlaylistName, TextInputEditText edtDnsCodeLoginPwd, TextInputEditText edtDnsCodeLoginUsername, TextView txtDnsCodeLogin, TextInputLayout txtDnsCodeLoginPlaylistName, TextInputLayout txtDnsCodeLoginPwd, TextInputLayout txtDnsCodeLoginUsername, TextView txtLegalMsg) {
		super(_bindingComponent, _root, _localFieldCount);
		this.btnDnsCodeLoginChangeCode = btnDnsCodeLoginChangeCode;
		this.btnDnsCodeLoginSubmit = btnDnsCodeLoginSubmit;
		this.dnsDropDown = dnsDropDown;
		this.edtDnsCodeLoginPlaylistName = edtDnsCodeLoginPlaylistName;
		this.edtDnsCodeLoginPwd = edtDnsCodeLoginPwd;
		this.edtDnsCodeLoginUsername = edtDnsCodeLoginUsername;
		this.txtDnsCodeLogin = txtDnsCodeLogin;
		this.txtDnsCodeLoginPlaylistName = txtDnsCodeLoginPlaylistName;
		this.txtDnsCodeLoginPwd = txtDnsCodeLoginPwd;
		this.txtDnsCodeLoginUsername = txtDnsCodeLoginUsername;
		this.txtLegalMsg = txtLegalMsg;
	}

	@NonNull
	public static DnsCodeLoginBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static DnsCodeLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
		// The layout is fragment_dns_code_login, whose name differs from the class name. A null
		// root with false returns a tree that is not attached to anything.
		return ViewDataBinding.<DnsCodeLoginBinding>inflateInternal(inflater, R.layout.fragment_dns_code_login, null, false, _bindingComponent);
	}

	@NonNull
	public static DnsCodeLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
			boolean attachToRoot) {
		// Fills in the default component. When attachToRoot is true, the inflated root is also
		// added to root.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static DnsCodeLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
			boolean attachToRoot, @Nullable Object _bindingComponent) {
		return ViewDataBinding.<DnsCodeLoginBinding>inflateInternal(inflater, R.layout.fragment_dns_code_login, root, attachToRoot, _bindingComponent);
	}

	public static DnsCodeLoginBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static DnsCodeLoginBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
		// Builds the binding for a view already inflated from fragment_dns_code_login. The cast
		// narrows the library's ViewDataBinding result to this type.
		return (DnsCodeLoginBinding)bind(_bindingComponent, view, R.layout.fragment_dns_code_login);
	}
}
