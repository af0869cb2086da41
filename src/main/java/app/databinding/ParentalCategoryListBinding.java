/*
 * Binds the parental-control category list screen: three tab labels, one per content kind (live
 * TV, movies, series), each paired with a VerticalGridView. bind resolves the six children by id
 * in a fixed order, tabs first and grids second. It raises a NullPointerException with the
 * resource name of the first view absent. The fields are final, so the tabs and grids a caller
 * receives stay the same for the binding's life.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.leanback.widget.VerticalGridView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvobex.easy.player.R;

public final class ParentalCategoryListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tabLiveTv;

  @NonNull
  public final TextView tabMovie;

  @NonNull
  public final TextView tabSeries;

  /**
   * The grid fields have different names from their layout ids: gridLiveTv is found under
   * vgvPCLiveTv, and the movie and series grids follow the same pattern. Searching the layout for
   * gridLiveTv therefore finds nothing.
   */
  @NonNull
  public final VerticalGridView gridLiveTv;

  @NonNull
  public final VerticalGridView gridMovie;

  @NonNull
  public final VerticalGridView gridSeries;

  /**
   * Arguments are positional: the tabs come in the order live TV, movie, series, then the grids in
   * the same order. Swapping two of the same type still compiles but binds the wrong views.
   */
  public ParentalCategoryListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tabLiveTv, @NonNull TextView tabMovie, @NonNull TextView tabSeries,
      @NonNull VerticalGridView gridLiveTv, @NonNull VerticalGridView gridMovie,
      @NonNull VerticalGridView gridSeries) {
    this.rootView = rootView;
    this.tabLiveTv = tabLiveTv;
    this.tabMovie = tabMovie;
    this.tabSeries = tabSeries;
    this.gridLiveTv = gridLiveTv;
    this.gridMovie = gridMovie;
    this.gridSeries = gridSeries;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ParentalCategoryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParentalCategoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, then added with addView only if asked. A null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.fragment_parental_control_category_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParentalCategoryListBinding bind(@NonNull View rootView) {
    // Carries the id being looked up into the error path below.
    int id;
    missingId: {
      id = R.id.tabLiveTv;
      TextView tabLiveTv = ViewBindings.findChildViewById(rootView, id);
      if (tabLiveTv == null) {
        break missingId;
      }

      id = R.id.tabMovie;
      TextView tabMovie = ViewBindings.findChildViewById(rootView, id);
      if (tabMovie == null) {
        break missingId;
      }

      id = R.id.tabSeries;
      TextView tabSeries = ViewBindings.findChildViewById(rootView, id);
      if (tabSeries == null) {
        break missingId;
      }

      id = R.id.vgvPCLiveTv;
      VerticalGridView gridLiveTv = ViewBindings.findChildViewById(rootView, id);
      if (gridLiveTv == null) {
        break missingId;
      }

      id = R.id.vgvPCMovie;
      VerticalGridView gridMovie = ViewBindings.findChildViewById(rootView, id);
      if (gridMovie == null) {
        break missingId;
      }

      id = R.id.vgvPCSeries;
      VerticalGridView gridSeries = ViewBindings.findChildViewById(rootView, id);
      if (gridSeries == null) {
        break missingId;
      }

      // Reached only when all six lookups returned views. The root must be a ConstraintLayout for
      // the cast to succeed.
      return new ParentalCategoryListBinding((ConstraintLayout) rootView, tabLiveTv, tabMovie,
          tabSeries, gridLiveTv, gridMovie, gridSeries);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
