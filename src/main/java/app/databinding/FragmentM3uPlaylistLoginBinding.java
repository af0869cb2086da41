/*
 * Declares the views of the M3U playlist form layout as final fields: three TextInputEditText
 * fields, three TextInputLayout fields and four TextViews. A subclass constructor passes the views
 * in. The static inflate and bind overloads delegate to the data-binding library for
 * R.layout.fragment_m3u_playlist_login, and the overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent(), so the deprecated forms that take a component do the
 * work.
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

public abstract class FragmentM3uPlaylistLoginBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnAddPlaylistM3u;

  @NonNull
  public final TextView btnAddPlaylistSubmit;

  @NonNull
  public final TextInputEditText edtEpgUrl;

  @NonNull
  public final TextInputEditText edtPlayListName;

  @NonNull
  public final TextInputEditText edtPlaylistUrl;

  @NonNull
  public final TextInputLayout txtEpgUrl;

  @NonNull
  public final TextView txtLegalMsg;

  @NonNull
  public final TextInputLayout txtPlaylistName;

  @NonNull
  public final TextInputLayout txtPlaylistUrl;

  @NonNull
  public final TextView txtTitleM3u;

  /**
   * Stores each view as given. Parameter types repeat (three TextInputEditText, three
   * TextInputLayout and four TextView parameters), so the argument order must match exactly; a
   * swap within one type would still compile.
   */
  public FragmentM3uPlaylistLoginBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnAddPlaylistM3u, TextView btnAddPlaylistSubmit,
      TextInputEditText edtEpgUrl, TextInputEditText edtPlayListName,
      TextInputEditText edtPlaylistUrl, TextInputLayout txtEpgUrl, TextView txtLegalMsg,
      TextInputLayout txtPlaylistName, TextInputLayout txtPlaylistUrl, TextView txtTitleM3u) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddPlaylistM3u = btnAddPlaylistM3u;
    this.btnAddPlaylistSubmit = btnAddPlaylistSubmit;
    this.edtEpgUrl = edtEpgUrl;
    this.edtPlayListName = edtPlayListName;
    this.edtPlaylistUrl = edtPlaylistUrl;
    this.txtEpgUrl = txtEpgUrl;
    this.txtLegalMsg = txtLegalMsg;
    this.txtPlaylistName = txtPlaylistName;
    this.txtPlaylistUrl = txtPlaylistUrl;
    this.txtTitleM3u = txtTitleM3u;
  }

  @NonNull
  public static FragmentM3uPlaylistLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, no attachment and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentM3uPlaylistLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentM3uPlaylistLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes all four arguments to DataBindingUtil's inflation for this layout id, and the result
    // is typed as this class.
    return ViewDataBinding.<FragmentM3uPlaylistLoginBinding>inflateInternal(inflater, R.layout.fragment_m3u_playlist_login, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentM3uPlaylistLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentM3uPlaylistLoginBinding>inflateInternal(inflater, R.layout.fragment_m3u_playlist_login, null, false, component);
  }

  public static FragmentM3uPlaylistLoginBinding bind(@NonNull View view) {
    // Binds an already inflated fragment_m3u_playlist_login view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentM3uPlaylistLoginBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The inherited bind resolves the binding object for this layout id through the data-binding
    // mapper. The cast assumes that object is a FragmentM3uPlaylistLoginBinding.
    return (FragmentM3uPlaylistLoginBinding)bind(component, view, R.layout.fragment_m3u_playlist_login);
  }
}
