/*
 * Wraps an inflated track-selection dialog layout whose root is a ScrollView, holding typed
 * references to that root and to the TrackSelectionView inside it. Both inflate overloads inflate
 * the layout and hand the result to bind. bind casts the root, looks the child up by id, and
 * either builds the binding or throws naming the missing id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.dorvobex.easy.player.R;
import com.alletec.player.utils.TrackSelectionView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ExoTrackSelectionDialogBinding implements ViewBinding {
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final ScrollView rootScrollView;

  @NonNull
  public final TrackSelectionView trackSelectionView;

  /**
   * bind passes the same root ScrollView for both scrollView and rootScrollView, so the two fields
   * always refer to one view.
   */
  public ExoTrackSelectionDialogBinding(@NonNull ScrollView scrollView,
      @NonNull ScrollView rootScrollView, @NonNull TrackSelectionView trackSelectionView) {
    this.scrollView = scrollView;
    this.rootScrollView = rootScrollView;
    this.trackSelectionView = trackSelectionView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return scrollView;
  }

  @NonNull
  public static ExoTrackSelectionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExoTrackSelectionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching so bind receives the layout's own root, then
    // attached by hand. Calling this with attachToParent true and a null parent fails at
    // parent.addView.
    View root = inflater.inflate(R.layout.exo_track_selection_dialognew, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExoTrackSelectionDialogBinding bind(@NonNull View rootView) {
    int id;
    // A missing child breaks out of this labelled block to the exception path below. rootView must
    // be a ScrollView, or the first cast throws ClassCastException before any lookup happens.
    missingId: {
      ScrollView rootScrollView = (ScrollView) rootView;

      id = R.id.exo_track_selection_view;
      TrackSelectionView trackSelectionView = (TrackSelectionView) ViewBindings.findChildViewById(rootView, id);
      if (trackSelectionView == null) {
        break missingId;
      }

      return new ExoTrackSelectionDialogBinding((ScrollView) rootView, rootScrollView,
          trackSelectionView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
