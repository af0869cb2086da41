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
 * Binding for fragment_m3u_playlist_login; fields include both input layouts and their edit texts.
 */
public abstract class FragmentM3uPlaylistLoginBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextInputEditText urlInput;

  @NonNull
  public final TextInputEditText usernameInput;

  @NonNull
  public final TextInputEditText passwordInput;

  @NonNull
  public final TextInputLayout urlLayout;

  @NonNull
  public final TextView helperText;

  @NonNull
  public final TextInputLayout usernameLayout;

  @NonNull
  public final TextInputLayout passwordLayout;

  @NonNull
  public final TextView loginButtonText;

  /**
   * A subclass must pass views in exactly this order; swapping same-typed arguments such as the
   * two TextInputEditText views compiles but binds the wrong views.
   */
  public FragmentM3uPlaylistLoginBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView titleText, TextView subtitleText,
      TextInputEditText urlInput, TextInputEditText usernameInput,
      TextInputEditText passwordInput, TextInputLayout urlLayout, TextView helperText,
      TextInputLayout usernameLayout, TextInputLayout passwordLayout, TextView loginButtonText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.urlInput = urlInput;
    this.usernameInput = usernameInput;
    this.passwordInput = passwordInput;
    this.urlLayout = urlLayout;
    this.helperText = helperText;
    this.usernameLayout = usernameLayout;
    this.passwordLayout = passwordLayout;
    this.loginButtonText = loginButtonText;
  }

  @NonNull
  public static FragmentM3uPlaylistLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Falls back to DataBindingUtil's default component.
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
    // Every inflate variant ends here with the fragment_m3u_playlist_login layout id.
    return ViewDataBinding.<FragmentM3uPlaylistLoginBinding>inflateInternal(inflater, R.layout.fragment_m3u_playlist_login, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentM3uPlaylistLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach.
    return ViewDataBinding.<FragmentM3uPlaylistLoginBinding>inflateInternal(inflater, R.layout.fragment_m3u_playlist_login, null, false, component);
  }

  public static FragmentM3uPlaylistLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentM3uPlaylistLoginBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast fails if the view was bound to a different layout.
    return (FragmentM3uPlaylistLoginBinding)bind(component, view, R.layout.fragment_m3u_playlist_login);
  }

  // The layout's ids, the names the screens use for these views
  public TextInputEditText getEdtPlayListName() { return usernameInput; }
  public TextInputEditText getEdtPlaylistUrl() { return passwordInput; }
  public TextInputEditText getEdtEpgUrl() { return urlInput; }
  public TextView getBtnAddPlaylistSubmit() { return subtitleText; }
}
