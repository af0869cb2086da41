/*
 * Declares the views of the row_playlist layout as final fields. A concrete subclass supplies the
 * views through the constructor, and the static inflate and bind overloads hand the layout id
 * R.layout.row_playlist to the data-binding library, which creates the binding object. The short
 * overloads fill in DataBindingUtil.getDefaultComponent() and, for inflate, no parent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorvobex.easy.player.R;
import com.alletec.player.customviews.SkyRoundCornerLayout;

public abstract class RowPlaylistBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final ImageView imgLoginMode;

  @NonNull
  public final ImageView imgPlaylistIcon;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final SkyRoundCornerLayout playlistRowLayout;

  @NonNull
  public final TextView txtLoginMode;

  @NonNull
  public final TextView txtPlaylistType;

  @NonNull
  public final TextView txtPlaylistUrl;

  @NonNull
  public final View viewBgPlaylistRow;

  @NonNull
  public final View viewLeftMargin;

  @NonNull
  public final View viewRightMargin;

  /**
   * Stores each view unchanged after ViewDataBinding records the component, the root and the
   * observed-field count. ImageView, TextView and View parameters each repeat, so swapped
   * arguments of one type would still compile.
   */
  public RowPlaylistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgDelete, ImageView imgLoginMode, ImageView imgPlaylistIcon,
      ConstraintLayout rootLayout, SkyRoundCornerLayout playlistRowLayout, TextView txtLoginMode,
      TextView txtPlaylistType, TextView txtPlaylistUrl, View viewBgPlaylistRow,
      View viewLeftMargin, View viewRightMargin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgDelete = imgDelete;
    this.imgLoginMode = imgLoginMode;
    this.imgPlaylistIcon = imgPlaylistIcon;
    this.rootLayout = rootLayout;
    this.playlistRowLayout = playlistRowLayout;
    this.txtLoginMode = txtLoginMode;
    this.txtPlaylistType = txtPlaylistType;
    this.txtPlaylistUrl = txtPlaylistUrl;
    this.viewBgPlaylistRow = viewBgPlaylistRow;
    this.viewLeftMargin = viewLeftMargin;
    this.viewRightMargin = viewRightMargin;
  }

  @NonNull
  public static RowPlaylistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowPlaylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true and root is non-null, the inflated row is added to root. root also
    // supplies its layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowPlaylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Goes through DataBindingUtil's inflation for the row_playlist layout id. The type argument
    // fixes the return type to this class.
    return ViewDataBinding.<RowPlaylistBinding>inflateInternal(inflater, R.layout.row_playlist, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RowPlaylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowPlaylistBinding>inflateInternal(inflater, R.layout.row_playlist, null, false, component);
  }

  /**
   * Uses the default component for a view already inflated from row_playlist.
   */
  public static RowPlaylistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowPlaylistBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding object for this layout id through the data-binding mapper. The cast
    // assumes it is a RowPlaylistBinding, and an ItemPlaylistRowBinding also passes because it
    // extends this class.
    return (RowPlaylistBinding)bind(component, view, R.layout.row_playlist);
  }
}
