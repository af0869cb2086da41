/*
 * Exposes the three views of the row_audio_subtitle layout to code that inflates or wraps one row.
 * Every inflate overload goes to the library's inflateInternal with that layout id, and every bind
 * overload goes to the library's layout lookup. Both produce the concrete subclass, which fills
 * the three final fields in its constructor.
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

public abstract class RowAudioSubtitleBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView radioAudioSubtitle;

  @NonNull
  public final TextView txtAudioSubtitle;

  public RowAudioSubtitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, ImageView radioAudioSubtitle, TextView txtAudioSubtitle) {
    // _localFieldCount sizes the base class's slots for observed fields; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.radioAudioSubtitle = radioAudioSubtitle;
    this.txtAudioSubtitle = txtAudioSubtitle;
  }

  @NonNull
  public static RowAudioSubtitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so callers that need no custom component can skip that argument.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowAudioSubtitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, detached and without parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowAudioSubtitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the row is added to root; otherwise root only supplies layout params.
    return ViewDataBinding.<RowAudioSubtitleBinding>inflateInternal(inflater, R.layout.row_audio_subtitle, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RowAudioSubtitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false give a detached row.
    return ViewDataBinding.<RowAudioSubtitleBinding>inflateInternal(inflater, R.layout.row_audio_subtitle, null, false, component);
  }

  public static RowAudioSubtitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowAudioSubtitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout lookup returning the subclass that belongs to
    // row_audio_subtitle.
    return (RowAudioSubtitleBinding)bind(component, view, R.layout.row_audio_subtitle);
  }
}
