/*
 * Base pair of a text color int, white by default, and a font int, 0 by default, used by
 * DialogStyle, BlockTitleTextStyle and AppStyle.
 */
package com.velvetec.ecomsdk.data.style;

import android.graphics.Color;

import java.io.Serializable;

public class TextStyle implements Serializable {
  private int textColor = Color.WHITE;
  private int font;

  public TextStyle() {
  }

  public int getFont() {
    return font;
  }

  public int getTextColor() {
    return textColor;
  }

  public void setFont(int font) {
    this.font = font;
  }

  public void setTextColor(int textColor) {
    this.textColor = textColor;
  }

  public TextStyle(int textColor, int font) {
    this.textColor = textColor;
    this.font = font;
  }

  /**
   * Null-tolerant copy: a null source gives white text and font 0; otherwise both fields are
   * copied.
   */
  public TextStyle(TextStyle source) {
    this.textColor = Color.WHITE;
    if (source != null) {
      this.textColor = source.textColor;
      this.font = source.font;
    }
  }
}
