/*
 * Holds button colors for the normal and pressed states, a font int and a corner radius as a
 * serializable value object. Getters and setters each read or write one field with no checks, and
 * the copy constructor duplicates every field.
 */
package com.velvetec.ecomsdk.data.style;

import android.graphics.Color;

import java.io.Serializable;

public class ButtonStyle implements Serializable {
  /**
   * Colors are ARGB ints, and each defaults to opaque white, so a button left unstyled gets white
   * text on a white background.
   */
  private int   textColor             = Color.WHITE;
  private int   textColorPressed      = Color.WHITE;
  private int   backgroundColor       = Color.WHITE;
  private int   backgroundColorPressed= Color.WHITE;
  /**
   * No initializer, so the font defaults to 0.
   */
  private int   textFont;
  private float cornerRadius          = Color.WHITE;

  public ButtonStyle() {}

  public int getBackgroundColor() {
    return backgroundColor;
  }

  public int getBackgroundColorPressed() {
    return backgroundColorPressed;
  }

  public float getCornerRadius() {
    return cornerRadius;
  }

  public int getTextColor() {
    return textColor;
  }

  public int getTextColorPressed() {
    return textColorPressed;
  }

  public int getTextFont() {
    return textFont;
  }

  public void setBackgroundColor(int backgroundColor) {
    this.backgroundColor = backgroundColor;
  }

  public void setBackgroundColorPressed(int backgroundColorPressed) {
    this.backgroundColorPressed = backgroundColorPressed;
  }

  public void setCornerRadius(float cornerRadius) {
    this.cornerRadius = cornerRadius;
  }

  public void setTextColor(int textColor) {
    this.textColor = textColor;
  }

  public void setTextColorPressed(int textColorPressed) {
    this.textColorPressed = textColorPressed;
  }

  public void setTextFont(int textFont) {
    this.textFont = textFont;
  }

  /**
   * Copies all six fields; with a null source the object keeps its field initializer defaults
   * instead of throwing.
   */
  public ButtonStyle(ButtonStyle source) {
    if (source != null) {
      this.textColor = source.textColor;
      this.textColorPressed = source.textColorPressed;
      this.backgroundColor = source.backgroundColor;
      this.backgroundColorPressed = source.backgroundColorPressed;
      this.cornerRadius = source.cornerRadius;
      this.textFont = source.textFont;
    }
  }
}
