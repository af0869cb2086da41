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
 * Typed handle over R.layout.fragment_xstream_playlist_login. It holds each input field with its
 * wrapping TextInputLayout and its label, all fixed at construction.
 */
public abstract class XstreamPlaylistLoginBinding extends ViewDataBinding {
  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextInputEditText edtUsername;

  @NonNull
  public final TextInputEditText edtPassword;

  @NonNull
  public final TextInputEditText edtServerUrl;

  @NonNull
  public final TextInputEditText edtPlaylistName;

  @NonNull
  public final TextView txtUsernameLabel;

  @NonNull
  public final TextView txtPasswordLabel;

  @NonNull
  public final TextView txtUrlLabel;

  @NonNull
  public final TextInputLayout tilUsername;

  @NonNull
  public final TextInputLayout tilPassword;

  @NonNull
  public final TextInputLayout tilServerUrl;

  @NonNull
  public final TextInputLayout tilPlaylistName;

  /**
   * Nine of the parameters share a type with at least one other. Keep the call order identical to
   * this list, or the edit texts and layouts bind crossed.
   */
  public XstreamPlaylistLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView txtTitle, TextInputEditText edtUsername, TextInputEditText edtPassword,
      TextInputEditText edtServerUrl, TextInputEditText edtPlaylistName, TextView txtUsernameLabel,
      TextView txtPasswordLabel, TextView txtUrlLabel, TextInputLayout tilUsername,
      TextInputLayout tilPassword, TextInputLayout tilServerUrl, TextInputLayout tilPlaylistName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtTitle = txtTitle;
    this.edtUsername = edtUsername;
    this.edtPassword = edtPassword;
    this.edtServerUrl = edtServerUrl;
    this.edtPlaylistName = edtPlaylistName;
    this.txtUsernameLabel = txtUsernameLabel;
    this.txtPasswordLabel = txtPasswordLabel;
    this.txtUrlLabel = txtUrlLabel;
    this.tilUsername = tilUsername;
    this.tilPassword = tilPassword;
    this.tilServerUrl = tilServerUrl;
    this.tilPlaylistName = tilPlaylistName;
  }

  @NonNull
  public static XstreamPlaylistLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and returns a detached root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static XstreamPlaylistLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static XstreamPlaylistLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout resource fixed here must match the layout the subclass's slot table was generated
    // from.
    return ViewDataBinding.<XstreamPlaylistLoginBinding>inflateInternal(inflater, R.layout.fragment_xstream_playlist_login, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static XstreamPlaylistLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with no attach gives a standalone root view.
    return ViewDataBinding.<XstreamPlaylistLoginBinding>inflateInternal(inflater, R.layout.fragment_xstream_playlist_login, null, false, component);
  }

  public static XstreamPlaylistLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static XstreamPlaylistLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only when the view came from fragment_xstream_playlist_login.
    return (XstreamPlaylistLoginBinding)bind(component, view, R.layout.fragment_xstream_playlist_login);
  }

  // The layout's ids, the names the screens use for these views
  public TextInputEditText getEdtXstreamPlaylistName() { return edtUsername; }
  public TextInputEditText getEdtXstreamUsername() { return edtPlaylistName; }
  public TextInputEditText getEdtXstreamPwd() { return edtPassword; }
  public TextInputEditText getEdtXstreamUrl() { return edtServerUrl; }
  public TextView getBtnXstreamSubmit() { return txtTitle; }
}
