package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorvobex.easy.player.R;

/**
 * Abstract binding for the live TV description panel, which nests a shimmer include as a binding
 * of its own.
 */
public abstract class IncludeHomeLivetvDescriptionBinding extends ViewDataBinding {
  @NonNull
  public final TextView txtLivetvTitle;

  @NonNull
  public final TextView txtLivetvSubtitle;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final Group groupDetails;

  @NonNull
  public final ImageView imgChannelLogo;

  /**
   * Stored as a child binding rather than a view; reach its views through this field.
   */
  @NonNull
  public final ShimmerHomeDescriptionBinding includeHeader;

  @NonNull
  public final TextView txtProgramTitle;

  @NonNull
  public final TextView txtProgramTime;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtGenre;

  @NonNull
  public final TextView txtRating;

  @NonNull
  public final TextView txtDuration;

  @NonNull
  public final TextView txtChannelName;

  /**
   * Parameter order fixes which view lands in which field; adjacent TextView parameters make swaps
   * compile silently.
   */
  public IncludeHomeLivetvDescriptionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView txtLivetvTitle, TextView txtLivetvSubtitle,
      ConstraintLayout rootLayout, Group groupDetails, ImageView imgChannelLogo,
      ShimmerHomeDescriptionBinding includeHeader, TextView txtProgramTitle, TextView txtProgramTime,
      TextView txtDescription, TextView txtGenre, TextView txtRating, TextView txtDuration,
      TextView txtChannelName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtLivetvTitle = txtLivetvTitle;
    this.txtLivetvSubtitle = txtLivetvSubtitle;
    this.rootLayout = rootLayout;
    this.groupDetails = groupDetails;
    this.imgChannelLogo = imgChannelLogo;
    this.includeHeader = includeHeader;
    this.txtProgramTitle = txtProgramTitle;
    this.txtProgramTime = txtProgramTime;
    this.txtDescription = txtDescription;
    this.txtGenre = txtGenre;
    this.txtRating = txtRating;
    this.txtDuration = txtDuration;
    this.txtChannelName = txtChannelName;
  }

  @NonNull
  public static IncludeHomeLivetvDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Default component keeps this in step with bind calls that omit one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncludeHomeLivetvDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeHomeLivetvDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout and returns its generated subclass.
    return ViewDataBinding.<IncludeHomeLivetvDescriptionBinding>inflateInternal(inflater, R.layout.include_home_livetv_description, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static IncludeHomeLivetvDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parentless inflate; the caller must add the root to a container.
    return ViewDataBinding.<IncludeHomeLivetvDescriptionBinding>inflateInternal(inflater, R.layout.include_home_livetv_description, null, false, component);
  }

  public static IncludeHomeLivetvDescriptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeHomeLivetvDescriptionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from this description layout.
    return (IncludeHomeLivetvDescriptionBinding)bind(component, view, R.layout.include_home_livetv_description);
  }
}
