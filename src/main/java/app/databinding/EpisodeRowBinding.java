/*
 * Gives typed references to the views of the row_episodes layout so callers reach them without
 * their own lookups. Both inflate overloads inflate the layout and hand the root to bind. bind
 * checks each required child by id in a fixed order, then either returns a binding holding all of
 * them or throws a NullPointerException naming the first id it did not find. All fields are final,
 * and getRoot returns the same ConstraintLayout that rootContainer holds.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvobex.easy.player.R;
import com.alletec.player.customviews.SkyRoundCornerLayout;

public final class EpisodeRowBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Refers to the same view as rootView: bind casts the root itself for this field rather than
   * searching for a child.
   */
  @NonNull
  public final ConstraintLayout rootContainer;

  @NonNull
  public final ImageView posterImage;

  @NonNull
  public final SkyRoundCornerLayout posterImageLayout;

  @NonNull
  public final TextView episodeTitle;

  @NonNull
  public final View viewEpisode;

  @NonNull
  public final View viewEpisodeLeft;

  @NonNull
  public final View viewEpisodeRight;

  public EpisodeRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rootContainer, @NonNull ImageView posterImage,
      @NonNull SkyRoundCornerLayout posterImageLayout, @NonNull TextView episodeTitle,
      @NonNull View viewEpisode, @NonNull View viewEpisodeLeft,
      @NonNull View viewEpisodeRight) {
    this.rootView = rootView;
    this.rootContainer = rootContainer;
    this.posterImage = posterImage;
    this.posterImageLayout = posterImageLayout;
    this.episodeTitle = episodeTitle;
    this.viewEpisode = viewEpisode;
    this.viewEpisodeLeft = viewEpisodeLeft;
    this.viewEpisodeRight = viewEpisodeRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EpisodeRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the row gets no parent layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EpisodeRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; a given parent only supplies layout params, and attaching
    // is done explicitly below.
    View root = inflater.inflate(R.layout.row_episodes, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EpisodeRowBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block to the code after it, which turns the last id
    // tried into an exception; a complete pass returns from inside the block, so reaching the
    // throw always means a view was missing.
    missingId: {
      // Throws ClassCastException if the view passed in is not a ConstraintLayout.
      ConstraintLayout rootContainer = (ConstraintLayout) rootView;

      // id is assigned before every lookup so that, after a break, it holds the id that was not
      // found; with posterImage present but posterImageLayout absent, the message names
      // posterImageLayout.
      id = R.id.posterImage;
      ImageView posterImage = ViewBindings.findChildViewById(rootView, id);
      if (posterImage == null) {
        break missingId;
      }

      id = R.id.posterImageLayout;
      SkyRoundCornerLayout posterImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (posterImageLayout == null) {
        break missingId;
      }

      // The episodeTitle field is filled from the view whose id is txtEpisodeTitle.
      id = R.id.txtEpisodeTitle;
      TextView episodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (episodeTitle == null) {
        break missingId;
      }

      id = R.id.viewEpisode;
      View viewEpisode = ViewBindings.findChildViewById(rootView, id);
      if (viewEpisode == null) {
        break missingId;
      }

      id = R.id.viewEpisodeLeft;
      View viewEpisodeLeft = ViewBindings.findChildViewById(rootView, id);
      if (viewEpisodeLeft == null) {
        break missingId;
      }

      id = R.id.viewEpisodeRight;
      View viewEpisodeRight = ViewBindings.findChildViewById(rootView, id);
      if (viewEpisodeRight == null) {
        break missingId;
      }

      return new EpisodeRowBinding((ConstraintLayout) rootView, rootContainer, posterImage,
          posterImageLayout, episodeTitle, viewEpisode, viewEpisodeLeft, viewEpisodeRight);
    }
    // getResourceName turns the missing id into its full resource name, so the message shows a
    // readable name instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
