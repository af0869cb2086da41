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

/**
 * Binding for R.layout.fragment_dns_code_login. All eleven view fields are final and set once in
 * the constructor, so a view added to or removed from the layout also means changing this
 * constructor.
 */
public abstract class DnsCodeLoginBinding extends ViewDataBinding {
	@NonNull
	public final TextView changeCodeButton;

	@NonNull
	public final TextView submitButton;

	@NonNull
	public final TextView dnsDropDown;

	@NonNull
	public final TextInputEditText playlistNameEdit;

	@NonNull
	public final TextInputEditText passwordEdit;

	@NonNull
	public final TextInputEditText usernameEdit;

	@NonNull
	public final TextView titleText;

	@NonNull
	public final TextInputLayout playlistNameLayout;

	@NonNull
	public final TextInputLayout passwordLayout;

	@NonNull
	public final TextInputLayout usernameLayout;

	@NonNull
	public final TextView legalMessageText;

	/**
	 * Every argument is stored unchanged. A subclass must pass the views in exactly this parameter
	 * order, because swapping two views of the same type still compiles.
	 */
	public DnsCodeLoginBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView changeCodeButton, TextView submitButton, TextView dnsDropDown, TextInputEditText playlistNameEdit, TextInputEditText passwordEdit, TextInputEditText usernameEdit, TextView titleText, TextInputLayout playlistNameLayout, TextInputLayout passwordLayout, TextInputLayout usernameLayout, TextView legalMessageText) {
		super(_bindingComponent, _root, _localFieldCount);
		this.changeCodeButton = changeCodeButton;
		this.submitButton = submitButton;
		this.dnsDropDown = dnsDropDown;
		this.playlistNameEdit = playlistNameEdit;
		this.passwordEdit = passwordEdit;
		this.usernameEdit = usernameEdit;
		this.titleText = titleText;
		this.playlistNameLayout = playlistNameLayout;
		this.passwordLayout = passwordLayout;
		this.usernameLayout = usernameLayout;
		this.legalMessageText = legalMessageText;
	}

	/**
	 * Uses DataBindingUtil's default component. Inflates without a parent, so the root gets no
	 * parent layout params.
	 */
	@NonNull
	public static DnsCodeLoginBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	/**
	 * With a null parent and attachToRoot false, the caller must add the returned root to a view
	 * hierarchy itself.
	 */
	@Deprecated
	@NonNull
	public static DnsCodeLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
		return ViewDataBinding.<DnsCodeLoginBinding>inflateInternal(inflater, R.layout.fragment_dns_code_login, null, false, _bindingComponent);
	}

	/**
	 * When attachToRoot is true, root must be non-null for the inflated view to be added to it.
	 */
	@NonNull
	public static DnsCodeLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
			boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static DnsCodeLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
			boolean attachToRoot, @Nullable Object _bindingComponent) {
		return ViewDataBinding.<DnsCodeLoginBinding>inflateInternal(inflater, R.layout.fragment_dns_code_login, root, attachToRoot, _bindingComponent);
	}

	/**
	 * Binds a view already inflated from fragment_dns_code_login. The cast fails if the view came
	 * from another layout.
	 */
	public static DnsCodeLoginBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static DnsCodeLoginBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
		return (DnsCodeLoginBinding)bind(_bindingComponent, view, R.layout.fragment_dns_code_login);
	}

	// The layout's ids, the names the screens use for these views
	public TextInputEditText getEdtDnsCodeLoginPlaylistName() { return playlistNameEdit; }
	public TextInputEditText getEdtDnsCodeLoginUsername() { return usernameEdit; }
	public TextInputEditText getEdtDnsCodeLoginPwd() { return passwordEdit; }
	public TextView getBtnDnsCodeLoginSubmit() { return submitButton; }
	public TextView getBtnDnsCodeLoginChangeCode() { return changeCodeButton; }
}
