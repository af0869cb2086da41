/*
 * Holds typed references to the views of the fragment_xstream_playlist_login layout, a form of
 * text inputs, their TextInputLayout wrappers, a submit button and message texts, as an abstract
 * data-binding base. The inflate overloads end in ViewDataBinding.inflateInternal with
 * R.layout.fragment_xstream_playlist_login, and the bind overloads end in ViewDataBinding.bind
 * with the same id. Overloads without a component use DataBindingUtil.getDefaultComponent(). All
 * fields are final and assigned once in the constructor.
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

/**
 * Abstract, so callers obtain an instance only through inflate or bind, which return the subclass
 * the framework maps to this layout.
 */
public abstract class XstreamPlaylistLoginBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnXstreamSubmit;

  @NonNull
  public final TextInputEditText edtXstreamPlaylistName;

  /**
   * The text field itself; its TextInputLayout wrapper is held separately in txtXstreamPwd.
   */
  @NonNull
  public final TextInputEditText edtXstreamPwd;

  /**
   * The editable field; txtXstreamUrl is its wrapper layout.
   */
  @NonNull
  public final TextInputEditText edtXstreamUrl;

  @NonNull
  public final TextInputEditText edtXstreamUsername;

  @NonNull
  public final TextView txtLegalMsg;

  @NonNull
  public final TextView txtTitleM3u;

  @NonNull
  public final TextView txtXstreamAddPlaylist;

  @NonNull
  public final TextInputLayout txtXstreamPwd;

  @NonNull
  public final TextInputLayout txtXstreamUrl;

  @NonNull
  public final TextInputLayout txtXstreamUsername;

  @NonNull
  public final TextInputLayout txtXstremaName;

  /**
   * Parameters are positional and include both the edit fields and their wrapper layouts. A
   * subclass must pass each in this exact order, or fields end up holding the wrong views.
   */
  public XstreamPlaylistLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnXstreamSubmit, TextInputEditText edtXstreamPlaylistName,
      TextInputEditText edtXstreamPwd, TextInputEditText edtXstreamUrl,
      TextInputEditText edtXstreamUsername, TextView txtLegalMsg, TextView txtTitleM3u,
      TextView txtXstreamAddPlaylist, TextInputLayout txtXstreamPwd, TextInputLayout txtXstreamUrl,
      TextInputLayout txtXstreamUsername, TextInputLayout txtXstremaName) {
    // Must run first so the base class stores the component, root and observed-field count before
    // the views are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnXstreamSubmit = btnXstreamSubmit;
    this.edtXstreamPlaylistName = edtXstreamPlaylistName;
    this.edtXstreamPwd = edtXstreamPwd;
    this.edtXstreamUrl = edtXstreamUrl;
    this.edtXstreamUsername = edtXstreamUsername;
    this.txtLegalMsg = txtLegalMsg;
    this.txtTitleM3u = txtTitleM3u;
    this.txtXstreamAddPlaylist = txtXstreamAddPlaylist;
    this.txtXstreamPwd = txtXstreamPwd;
    this.txtXstreamUrl = txtXstreamUrl;
    this.txtXstreamUsername = txtXstreamUsername;
    this.txtXstremaName = txtXstremaName;
  }

  @NonNull
  public static XstreamPlaylistLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, inflating with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static XstreamPlaylistLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, with the default component supplied.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static XstreamPlaylistLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout into root only when attachToRoot is true, and returns the binding made
    // for that layout id.
    return ViewDataBinding.<XstreamPlaylistLoginBinding>inflateInternal(inflater, R.layout.fragment_xstream_playlist_login, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static XstreamPlaylistLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root element's layout parameters are not resolved against any
    // container.
    return ViewDataBinding.<XstreamPlaylistLoginBinding>inflateInternal(inflater, R.layout.fragment_xstream_playlist_login, null, false, component);
  }

  public static XstreamPlaylistLoginBinding bind(@NonNull View view) {
    // For a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static XstreamPlaylistLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The framework chooses the binding class by layout id, and the cast narrows the result to
    // this type.
    return (XstreamPlaylistLoginBinding)bind(component, view, R.layout.fragment_xstream_playlist_login);
  }
}
