/*
 * View binding for a layout whose root is a LinearLayoutCompat holding four line charts, a summary
 * TextView and a GridLayout. The static bind looks up each child by ID in a fixed order and builds
 * the binding only when every one is found. The first missing view ends the lookup and is reported
 * by its resource name.
 */
package chart;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.View;
import android.widget.GridLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.ixdezo.android_avocado.R;

import com.github.mikephil.charting.charts.LineChart;

public final class ChartLayoutBinding implements ViewBinding {
  public final LineChart chartFour;

  public final LineChart chartOne;

  public final LineChart chartThree;

  public final LineChart chartTwo;

  public final GridLayout gridLayout;

  public final TextView summaryText;

  /**
   * Kept private and exposed through getRoot as the ViewBinding contract requires.
   */
  private final LinearLayoutCompat rootView;

  private ChartLayoutBinding(LinearLayoutCompat rootView, LineChart chartOne,
      LineChart chartTwo, LineChart chartThree, LineChart chartFour,
      TextView summaryText, GridLayout gridLayout) {
    this.rootView = rootView;
    this.chartOne = chartOne;
    this.chartTwo = chartTwo;
    this.chartThree = chartThree;
    this.chartFour = chartFour;
    this.summaryText = summaryText;
    this.gridLayout = gridLayout;
  }

  /**
   * rootView must be the layout's LinearLayoutCompat root, or the cast at construction throws
   * ClassCastException; each child is searched for under rootView.
   */
  public static ChartLayoutBinding bind(View rootView) {
    // Declared outside the labelled block so that after a break it still holds the ID of the view
    // that was missing.
    int id;
    missingId:
    {
      id = R.id.chartOne;
      LineChart chartOne = (LineChart) ViewBindings.findChildViewById(rootView, id);
      if (chartOne == null) {
        break missingId;
      }

      id = R.id.chartTwo;
      LineChart chartTwo = (LineChart) ViewBindings.findChildViewById(rootView, id);
      if (chartTwo == null) {
        break missingId;
      }

      id = R.id.chartThree;
      LineChart chartThree = (LineChart) ViewBindings.findChildViewById(rootView, id);
      if (chartThree == null) {
        break missingId;
      }

      id = R.id.chartFour;
      LineChart chartFour = (LineChart) ViewBindings.findChildViewById(rootView, id);
      if (chartFour == null) {
        break missingId;
      }

      id = R.id.summaryText;
      TextView summaryText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (summaryText == null) {
        break missingId;
      }

      id = R.id.gridLayout;
      GridLayout gridLayout = (GridLayout) ViewBindings.findChildViewById(rootView, id);
      if (gridLayout == null) {
        break missingId;
      }

      return new ChartLayoutBinding((LinearLayoutCompat) rootView, chartOne, chartTwo, chartThree,
          chartFour, summaryText, gridLayout);
    }
    // Example: if chartThree is absent, id is R.id.chartThree and the exception message ends with
    // that resource's full name.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @Override
  public LinearLayoutCompat getRoot() {
    return rootView;
  }
}
