/*
 * Adds a background color int, white by default, to the text color and font inherited from
 * TextStyle.
 */
package com.velvetec.ecomsdk.data.style;

import android.graphics.Color;

public class BlockTitleTextStyle extends TextStyle {
  private int backgroundColor = Color.WHITE;

  public BlockTitleTextStyle() {
  }

  public int getBackgroundColor() {
    return backgroundColor;
  }

  public void setBackgroundColor(int backgroundColor) {
    this.backgroundColor = backgroundColor;
  }

  public BlockTitleTextStyle(int textColor, int textFont, int backgroundColor) {
    super(textColor, textFont);
    this.backgroundColor = backgroundColor;
  }

  /**
   * super(source) copies text color and font; a null source gives white text, font 0 and a white
   * background.
   */
  public BlockTitleTextStyle(BlockTitleTextStyle source) {
    super(source);
    this.backgroundColor = Color.WHITE;
    if (source != null) {
      this.backgroundColor = source.backgroundColor;
    }
  }
}
